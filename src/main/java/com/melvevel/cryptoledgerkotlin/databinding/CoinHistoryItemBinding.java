/*
 * Wraps the coin_history_item layout: a CardView root and two TextViews. inflate builds the tree
 * and passes it to bind, which casts the root and looks up both TextViews. If either lookup fails,
 * bind throws and names the failing id. The root appears both as rootView and as the public
 * cvLedgerCoin field.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvevel.cryptoledgerkotlin.R;

public final class CoinHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLedgerCoin;

  @NonNull
  public final TextView tvProfitCH;

  @NonNull
  public final TextView tvStatusCH;

  private CoinHistoryItemBinding(@NonNull CardView rootView, @NonNull CardView cvLedgerCoin,
      @NonNull TextView tvProfitCH, @NonNull TextView tvStatusCH) {
    this.rootView = rootView;
    this.cvLedgerCoin = cvLedgerCoin;
    this.tvProfitCH = tvProfitCH;
    this.tvStatusCH = tvStatusCH;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.coin_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException.
      CardView cvLedgerCoin = (CardView) rootView;

      // tvProfitCH is checked first. If both TextViews are missing, the message names tvProfitCH.
      id = R.id.tvProfitCH;
      TextView tvProfitCH = rootView.findViewById(id);
      if (tvProfitCH == null) {
        break missingId;
      }

      id = R.id.tvStatusCH;
      TextView tvStatusCH = rootView.findViewById(id);
      if (tvStatusCH == null) {
        break missingId;
      }

      // The same CardView is passed for both rootView and cvLedgerCoin.
      return new CoinHistoryItemBinding((CardView) rootView, cvLedgerCoin, tvProfitCH, tvStatusCH);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
