/*
 * Maps the prices_fragment layout onto typed, final fields: a nested ConstraintLayout, a search
 * EditText, three floating action buttons, a RelativeLayout, a RecyclerView and a WebView, all
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind, which can also bind a root inflated elsewhere. bind looks up all eight children in a fixed
 * order and either builds the binding with every field set or throws on the first missing one.
 * Nothing here configures the views; it only hands out references.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevel.cryptoledgerkotlin.R;

public final class PricesFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout when constructing
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomPrices;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabClear;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final FloatingActionButton fabSort;

  @NonNull
  public final RelativeLayout rlLoadingPrices;

  @NonNull
  public final RecyclerView rvCoins;

  /**
   * Only located here; no WebView settings, client or URL are applied by the binding.
   */
  @NonNull
  public final WebView webViewPrices;

  /**
   * Private, so each binding is created by bind with arguments that already passed its null
   * checks.
   */
  private PricesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomPrices, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabClear, @NonNull FloatingActionButton fabMenu,
      @NonNull FloatingActionButton fabSort, @NonNull RelativeLayout rlLoadingPrices,
      @NonNull RecyclerView rvCoins, @NonNull WebView webViewPrices) {
    this.rootView = rootView;
    this.clBottomPrices = clBottomPrices;
    this.etSearch = etSearch;
    this.fabClear = fabClear;
    this.fabMenu = fabMenu;
    this.fabSort = fabSort;
    this.rlLoadingPrices = rlLoadingPrices;
    this.rvCoins = rvCoins;
    this.webViewPrices = webViewPrices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prices_fragment, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break exits with id
    // pointing at that view. For example, a missing rvCoins leaves id as R.id.rvCoins, and
    // webViewPrices is never searched.
    missingId: {
      id = R.id.clBottomPrices;
      ConstraintLayout clBottomPrices = rootView.findViewById(id);
      if (clBottomPrices == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabClear;
      FloatingActionButton fabClear = rootView.findViewById(id);
      if (fabClear == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = rootView.findViewById(id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabSort;
      FloatingActionButton fabSort = rootView.findViewById(id);
      if (fabSort == null) {
        break missingId;
      }

      id = R.id.rlLoadingPrices;
      RelativeLayout rlLoadingPrices = rootView.findViewById(id);
      if (rlLoadingPrices == null) {
        break missingId;
      }

      id = R.id.rvCoins;
      RecyclerView rvCoins = rootView.findViewById(id);
      if (rvCoins == null) {
        break missingId;
      }

      id = R.id.webViewPrices;
      WebView webViewPrices = rootView.findViewById(id);
      if (webViewPrices == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; any other root type
      // throws ClassCastException here.
      return new PricesFragmentBinding((ConstraintLayout) rootView, clBottomPrices, etSearch,
          fabClear, fabMenu, fabSort, rlLoadingPrices, rvCoins, webViewPrices);
    }
    // Reached only through a break. The numeric ID recorded in id is resolved to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
