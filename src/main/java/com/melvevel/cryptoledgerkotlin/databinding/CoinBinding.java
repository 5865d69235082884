/*
 * Wraps the coin layout: a CardView root that contains two LinearLayouts and eight TextViews, all
 * exposed as public final fields. inflate creates the tree from R.layout.coin and hands it to
 * bind. bind resolves each child in a fixed order and builds the holder only when all ten are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * stored twice, as rootView and as cvCoin. The holder keeps no other state, and callers read the
 * views straight from its fields.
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

public final class CoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final CardView cvCoin;

  @NonNull
  public final LinearLayout llCryptoPrice;

  @NonNull
  public final LinearLayout llPriceChange;

  @NonNull
  public final TextView tvCoinInCrypto;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinTrend;

  @NonNull
  public final TextView tvPrice1h;

  @NonNull
  public final TextView tvPrice24h;

  @NonNull
  public final TextView tvPriceBTC;

  @NonNull
  public final TextView tvPriceETH;

  /**
   * Each argument is stored unchanged. bind is the only caller, and it passes nothing until every
   * lookup has succeeded.
   */
  private CoinBinding(@NonNull CardView rootView, @NonNull CardView cvCoin,
      @NonNull LinearLayout llCryptoPrice, @NonNull LinearLayout llPriceChange,
      @NonNull TextView tvCoinInCrypto, @NonNull TextView tvCoinName, @NonNull TextView tvCoinPrice,
      @NonNull TextView tvCoinTrend, @NonNull TextView tvPrice1h, @NonNull TextView tvPrice24h,
      @NonNull TextView tvPriceBTC, @NonNull TextView tvPriceETH) {
    this.rootView = rootView;
    this.cvCoin = cvCoin;
    this.llCryptoPrice = llCryptoPrice;
    this.llPriceChange = llPriceChange;
    this.tvCoinInCrypto = tvCoinInCrypto;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinTrend = tvCoinTrend;
    this.tvPrice1h = tvPrice1h;
    this.tvPrice24h = tvPrice24h;
    this.tvPriceBTC = tvPriceBTC;
    this.tvPriceETH = tvPriceETH;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only. The view is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Although this cast sits inside the labelled block, a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cvCoin = (CardView) rootView;

      // The lookups run in this order and stop at the first null. For example, if both tvCoinName
      // and tvPriceETH are absent, only tvCoinName is reported.
      id = R.id.llCryptoPrice;
      LinearLayout llCryptoPrice = rootView.findViewById(id);
      if (llCryptoPrice == null) {
        break missingId;
      }

      id = R.id.llPriceChange;
      LinearLayout llPriceChange = rootView.findViewById(id);
      if (llPriceChange == null) {
        break missingId;
      }

      id = R.id.tvCoinInCrypto;
      TextView tvCoinInCrypto = rootView.findViewById(id);
      if (tvCoinInCrypto == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = rootView.findViewById(id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = rootView.findViewById(id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvCoinTrend;
      TextView tvCoinTrend = rootView.findViewById(id);
      if (tvCoinTrend == null) {
        break missingId;
      }

      id = R.id.tvPrice1h;
      TextView tvPrice1h = rootView.findViewById(id);
      if (tvPrice1h == null) {
        break missingId;
      }

      id = R.id.tvPrice24h;
      TextView tvPrice24h = rootView.findViewById(id);
      if (tvPrice24h == null) {
        break missingId;
      }

      id = R.id.tvPriceBTC;
      TextView tvPriceBTC = rootView.findViewById(id);
      if (tvPriceBTC == null) {
        break missingId;
      }

      id = R.id.tvPriceETH;
      TextView tvPriceETH = rootView.findViewById(id);
      if (tvPriceETH == null) {
        break missingId;
      }

      // The same CardView is passed as both rootView and cvCoin.
      return new CoinBinding((CardView) rootView, cvCoin, llCryptoPrice, llPriceChange,
          tvCoinInCrypto, tvCoinName, tvCoinPrice, tvCoinTrend, tvPrice1h, tvPrice24h, tvPriceBTC,
          tvPriceETH);
    }
    // At this point id still holds the value set just before the failed lookup. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
