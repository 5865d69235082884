/*
 * Binds the ledger_fragment layout, whose root is a ConstraintLayout, to typed fields for a nested
 * ConstraintLayout, a search EditText, three floating action buttons, a RelativeLayout and a
 * RecyclerView. Instances come only from bind, which is reached directly or through either inflate
 * overload. bind returns only after all seven child views have been found, so callers can use the
 * fields without null checks. The binding only holds references: it sets no listeners, text or
 * adapters.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevel.cryptoledgerkotlin.R;

public final class LedgerFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLedger;

  @NonNull
  public final EditText etSearchLedger;

  @NonNull
  public final FloatingActionButton fabClearLedger;

  @NonNull
  public final FloatingActionButton fabMenuLedger;

  @NonNull
  public final FloatingActionButton fabSortLedger;

  @NonNull
  public final RelativeLayout rlLoadingLedger;

  /**
   * No adapter is attached here, so the list shows nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvLedgerCoins;

  private LedgerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLedger, @NonNull EditText etSearchLedger,
      @NonNull FloatingActionButton fabClearLedger, @NonNull FloatingActionButton fabMenuLedger,
      @NonNull FloatingActionButton fabSortLedger, @NonNull RelativeLayout rlLoadingLedger,
      @NonNull RecyclerView rvLedgerCoins) {
    this.rootView = rootView;
    this.clBottomLedger = clBottomLedger;
    this.etSearchLedger = etSearchLedger;
    this.fabClearLedger = fabClearLedger;
    this.fabMenuLedger = fabMenuLedger;
    this.fabSortLedger = fabSortLedger;
    this.rlLoadingLedger = rlLoadingLedger;
    this.rvLedgerCoins = rvLedgerCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ledger_fragment, parent, false);
    // Calling with true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id and then looks it up; a null result breaks out at once with
    // id identifying the missing view. For example, if fabMenuLedger is absent, id equals
    // R.id.fabMenuLedger, and fabSortLedger, rlLoadingLedger and rvLedgerCoins are never searched.
    missingId: {
      id = R.id.clBottomLedger;
      ConstraintLayout clBottomLedger = rootView.findViewById(id);
      if (clBottomLedger == null) {
        break missingId;
      }

      id = R.id.etSearchLedger;
      EditText etSearchLedger = rootView.findViewById(id);
      if (etSearchLedger == null) {
        break missingId;
      }

      id = R.id.fabClearLedger;
      FloatingActionButton fabClearLedger = rootView.findViewById(id);
      if (fabClearLedger == null) {
        break missingId;
      }

      id = R.id.fabMenuLedger;
      FloatingActionButton fabMenuLedger = rootView.findViewById(id);
      if (fabMenuLedger == null) {
        break missingId;
      }

      id = R.id.fabSortLedger;
      FloatingActionButton fabSortLedger = rootView.findViewById(id);
      if (fabSortLedger == null) {
        break missingId;
      }

      id = R.id.rlLoadingLedger;
      RelativeLayout rlLoadingLedger = rootView.findViewById(id);
      if (rlLoadingLedger == null) {
        break missingId;
      }

      id = R.id.rvLedgerCoins;
      RecyclerView rvLedgerCoins = rootView.findViewById(id);
      if (rvLedgerCoins == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all lookups, so a root of a
      // different type gets past the ID checks and fails with ClassCastException.
      return new LedgerFragmentBinding((ConstraintLayout) rootView, clBottomLedger, etSearchLedger,
          fabClearLedger, fabMenuLedger, fabSortLedger, rlLoadingLedger, rvLedgerCoins);
    }
    // Only reachable via break; the recorded ID becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
