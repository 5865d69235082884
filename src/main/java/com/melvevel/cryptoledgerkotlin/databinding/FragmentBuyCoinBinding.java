/*
 * Wraps the fragment_buy_coin layout and holds typed references to its views under a FrameLayout
 * root: one Button, two EditTexts and seven TextViews. inflate builds the tree and passes it to
 * bind. bind looks up all ten children in a fixed order and constructs the holder only when every
 * one is present. A missing view ends the search at once with a NullPointerException naming that
 * view's id. Unlike the card layouts, the root is not exposed as a separate public field. Callers
 * reach it through getRoot.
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

public final class FragmentBuyCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the inflated or supplied root cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btBuyCoinSubmit;

  @NonNull
  public final EditText etBuyAmount;

  @NonNull
  public final EditText etBuyCustomPrice;

  @NonNull
  public final TextView tvBuyCoinId;

  @NonNull
  public final TextView tvBuyCoinName;

  @NonNull
  public final TextView tvBuyCoinPrice;

  @NonNull
  public final TextView tvBuyCoinPrice1h;

  @NonNull
  public final TextView tvBuyCoinPrice24h;

  @NonNull
  public final TextView tvBuyCoinPriceBTC;

  @NonNull
  public final TextView tvBuyCoinPriceETH;

  /**
   * Every field is assigned once here and never changes, so a binding always refers to the views
   * it was built with.
   */
  private FragmentBuyCoinBinding(@NonNull FrameLayout rootView, @NonNull Button btBuyCoinSubmit,
      @NonNull EditText etBuyAmount, @NonNull EditText etBuyCustomPrice,
      @NonNull TextView tvBuyCoinId, @NonNull TextView tvBuyCoinName,
      @NonNull TextView tvBuyCoinPrice, @NonNull TextView tvBuyCoinPrice1h,
      @NonNull TextView tvBuyCoinPrice24h, @NonNull TextView tvBuyCoinPriceBTC,
      @NonNull TextView tvBuyCoinPriceETH) {
    this.rootView = rootView;
    this.btBuyCoinSubmit = btBuyCoinSubmit;
    this.etBuyAmount = etBuyAmount;
    this.etBuyCustomPrice = etBuyCustomPrice;
    this.tvBuyCoinId = tvBuyCoinId;
    this.tvBuyCoinName = tvBuyCoinName;
    this.tvBuyCoinPrice = tvBuyCoinPrice;
    this.tvBuyCoinPrice1h = tvBuyCoinPrice1h;
    this.tvBuyCoinPrice24h = tvBuyCoinPrice24h;
    this.tvBuyCoinPriceBTC = tvBuyCoinPriceBTC;
    this.tvBuyCoinPriceETH = tvBuyCoinPriceETH;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached below if requested, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // The lookups stop at the first null, so the reported id depends on this order. For example,
      // if both etBuyAmount and tvBuyCoinPriceETH are missing, only etBuyAmount is named.
      id = R.id.btBuyCoinSubmit;
      Button btBuyCoinSubmit = rootView.findViewById(id);
      if (btBuyCoinSubmit == null) {
        break missingId;
      }

      id = R.id.etBuyAmount;
      EditText etBuyAmount = rootView.findViewById(id);
      if (etBuyAmount == null) {
        break missingId;
      }

      id = R.id.etBuyCustomPrice;
      EditText etBuyCustomPrice = rootView.findViewById(id);
      if (etBuyCustomPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinId;
      TextView tvBuyCoinId = rootView.findViewById(id);
      if (tvBuyCoinId == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinName;
      TextView tvBuyCoinName = rootView.findViewById(id);
      if (tvBuyCoinName == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinPrice;
      TextView tvBuyCoinPrice = rootView.findViewById(id);
      if (tvBuyCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinPrice1h;
      TextView tvBuyCoinPrice1h = rootView.findViewById(id);
      if (tvBuyCoinPrice1h == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinPrice24h;
      TextView tvBuyCoinPrice24h = rootView.findViewById(id);
      if (tvBuyCoinPrice24h == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinPriceBTC;
      TextView tvBuyCoinPriceBTC = rootView.findViewById(id);
      if (tvBuyCoinPriceBTC == null) {
        break missingId;
      }

      id = R.id.tvBuyCoinPriceETH;
      TextView tvBuyCoinPriceETH = rootView.findViewById(id);
      if (tvBuyCoinPriceETH == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root of another type therefore
      // fails with ClassCastException, and only when no child is missing.
      return new FragmentBuyCoinBinding((FrameLayout) rootView, btBuyCoinSubmit, etBuyAmount,
          etBuyCustomPrice, tvBuyCoinId, tvBuyCoinName, tvBuyCoinPrice, tvBuyCoinPrice1h,
          tvBuyCoinPrice24h, tvBuyCoinPriceBTC, tvBuyCoinPriceETH);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName maps it to
    // the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
