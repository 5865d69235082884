/*
 * Wraps the ledger_coin layout, whose root is a CardView, and keeps references to its two linear
 * layouts and six text views. The inflate overloads build the layout and delegate to bind, and
 * bind may also be given a root inflated elsewhere. The root card is exposed twice, through
 * getRoot and through cvLedgerCoin, and both point at the same object. Every field is non-null
 * once bind returns, because a missing view aborts with an exception instead.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvevel.cryptoledgerkotlin.R;

public final class LedgerCoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * card is the outermost view of the layout.
   */
  @NonNull
  public final CardView cvLedgerCoin;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLedgerCoinAmount;

  @NonNull
  public final TextView tvLedgerCoinName;

  @NonNull
  public final TextView tvLedgerCoinPrice;

  @NonNull
  public final TextView tvLedgerCoinPurchasePrice;

  @NonNull
  public final TextView tvLedgerCoinValue;

  @NonNull
  public final TextView tvLedgerProfit;

  /**
   * Private; bind passes the cast root twice, once as rootView and once as cvLedgerCoin.
   */
  private LedgerCoinBinding(@NonNull CardView rootView, @NonNull CardView cvLedgerCoin,
      @NonNull LinearLayout llData, @NonNull LinearLayout llTitle,
      @NonNull TextView tvLedgerCoinAmount, @NonNull TextView tvLedgerCoinName,
      @NonNull TextView tvLedgerCoinPrice, @NonNull TextView tvLedgerCoinPurchasePrice,
      @NonNull TextView tvLedgerCoinValue, @NonNull TextView tvLedgerProfit) {
    this.rootView = rootView;
    this.cvLedgerCoin = cvLedgerCoin;
    this.llData = llData;
    this.llTitle = llTitle;
    this.tvLedgerCoinAmount = tvLedgerCoinAmount;
    this.tvLedgerCoinName = tvLedgerCoinName;
    this.tvLedgerCoinPrice = tvLedgerCoinPrice;
    this.tvLedgerCoinPurchasePrice = tvLedgerCoinPurchasePrice;
    this.tvLedgerCoinValue = tvLedgerCoinValue;
    this.tvLedgerProfit = tvLedgerProfit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ledger_coin, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a single child ID is checked.
      CardView cvLedgerCoin = (CardView) rootView;

      // From here on, each ID is recorded in id before its lookup, and the first null breaks out
      // with id still naming that view. For example, a missing tvLedgerCoinPrice leaves id equal
      // to R.id.tvLedgerCoinPrice and skips the last three lookups.
      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvLedgerCoinAmount;
      TextView tvLedgerCoinAmount = rootView.findViewById(id);
      if (tvLedgerCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvLedgerCoinName;
      TextView tvLedgerCoinName = rootView.findViewById(id);
      if (tvLedgerCoinName == null) {
        break missingId;
      }

      id = R.id.tvLedgerCoinPrice;
      TextView tvLedgerCoinPrice = rootView.findViewById(id);
      if (tvLedgerCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvLedgerCoinPurchasePrice;
      TextView tvLedgerCoinPurchasePrice = rootView.findViewById(id);
      if (tvLedgerCoinPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvLedgerCoinValue;
      TextView tvLedgerCoinValue = rootView.findViewById(id);
      if (tvLedgerCoinValue == null) {
        break missingId;
      }

      id = R.id.tvLedgerProfit;
      TextView tvLedgerProfit = rootView.findViewById(id);
      if (tvLedgerProfit == null) {
        break missingId;
      }

      return new LedgerCoinBinding((CardView) rootView, cvLedgerCoin, llData, llTitle,
          tvLedgerCoinAmount, tvLedgerCoinName, tvLedgerCoinPrice, tvLedgerCoinPurchasePrice,
          tvLedgerCoinValue, tvLedgerProfit);
    }
    // Reached only via break. It converts the recorded ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
