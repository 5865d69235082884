/*
 * Wraps the fragment_sell_coin layout and holds typed references to nine views under a FrameLayout
 * root: two Buttons, one EditText and six TextViews. inflate builds the tree and passes it to
 * bind. bind searches for each child in a fixed order and builds the holder only if all nine are
 * found. The first missing child ends the search with a NullPointerException naming its id. The
 * root is reached only through getRoot.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvevel.cryptoledgerkotlin.R;

public final class FragmentSellCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the root handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSellCoinSubmit;

  @NonNull
  public final Button btViewHistory;

  @NonNull
  public final EditText etSellAmount;

  @NonNull
  public final TextView tvSellCoinAmountOwned;

  @NonNull
  public final TextView tvSellCoinName;

  @NonNull
  public final TextView tvSellCoinPrice;

  @NonNull
  public final TextView tvSellCoinPurchasePrice;

  @NonNull
  public final TextView tvSellCoinTotalProfit;

  @NonNull
  public final TextView tvSellCoinTrend;

  /**
   * Fields are assigned once here and never reassigned. bind calls this only after all nine
   * lookups have returned non-null views.
   */
  private FragmentSellCoinBinding(@NonNull FrameLayout rootView, @NonNull Button btSellCoinSubmit,
      @NonNull Button btViewHistory, @NonNull EditText etSellAmount,
      @NonNull TextView tvSellCoinAmountOwned, @NonNull TextView tvSellCoinName,
      @NonNull TextView tvSellCoinPrice, @NonNull TextView tvSellCoinPurchasePrice,
      @NonNull TextView tvSellCoinTotalProfit, @NonNull TextView tvSellCoinTrend) {
    this.rootView = rootView;
    this.btSellCoinSubmit = btSellCoinSubmit;
    this.btViewHistory = btViewHistory;
    this.etSellAmount = etSellAmount;
    this.tvSellCoinAmountOwned = tvSellCoinAmountOwned;
    this.tvSellCoinName = tvSellCoinName;
    this.tvSellCoinPrice = tvSellCoinPrice;
    this.tvSellCoinPurchasePrice = tvSellCoinPurchasePrice;
    this.tvSellCoinTotalProfit = tvSellCoinTotalProfit;
    this.tvSellCoinTrend = tvSellCoinTrend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it below when
    // requested, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sell_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // The search order decides what is reported. For example, if btViewHistory and
      // tvSellCoinTrend are both missing, the message names btViewHistory, because the search
      // stops there.
      id = R.id.btSellCoinSubmit;
      Button btSellCoinSubmit = rootView.findViewById(id);
      if (btSellCoinSubmit == null) {
        break missingId;
      }

      id = R.id.btViewHistory;
      Button btViewHistory = rootView.findViewById(id);
      if (btViewHistory == null) {
        break missingId;
      }

      id = R.id.etSellAmount;
      EditText etSellAmount = rootView.findViewById(id);
      if (etSellAmount == null) {
        break missingId;
      }

      id = R.id.tvSellCoinAmountOwned;
      TextView tvSellCoinAmountOwned = rootView.findViewById(id);
      if (tvSellCoinAmountOwned == null) {
        break missingId;
      }

      id = R.id.tvSellCoinName;
      TextView tvSellCoinName = rootView.findViewById(id);
      if (tvSellCoinName == null) {
        break missingId;
      }

      id = R.id.tvSellCoinPrice;
      TextView tvSellCoinPrice = rootView.findViewById(id);
      if (tvSellCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvSellCoinPurchasePrice;
      TextView tvSellCoinPurchasePrice = rootView.findViewById(id);
      if (tvSellCoinPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvSellCoinTotalProfit;
      TextView tvSellCoinTotalProfit = rootView.findViewById(id);
      if (tvSellCoinTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvSellCoinTrend;
      TextView tvSellCoinTrend = rootView.findViewById(id);
      if (tvSellCoinTrend == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a FrameLayout then
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentSellCoinBinding((FrameLayout) rootView, btSellCoinSubmit, btViewHistory,
          etSellAmount, tvSellCoinAmountOwned, tvSellCoinName, tvSellCoinPrice,
          tvSellCoinPurchasePrice, tvSellCoinTotalProfit, tvSellCoinTrend);
    }
    // id still holds the value set before the failed lookup. getResourceName turns it into the
    // resource name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
