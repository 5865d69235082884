/*
 * Wraps the fragment_coin_history layout and holds typed references to five views under a
 * ConstraintLayout root: a FloatingActionButton, a LinearLayout, a RelativeLayout, a RecyclerView
 * and a TextView. inflate builds the tree and passes it to bind. bind resolves each view in a
 * fixed order and creates the holder only when all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is reached through getRoot, not
 * through a public field.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvevel.cryptoledgerkotlin.R;

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBackCH;

  @NonNull
  public final LinearLayout llTopCH;

  @NonNull
  public final RelativeLayout rlLoadingCoinHistory;

  @NonNull
  public final RecyclerView rvCoinHistory;

  @NonNull
  public final TextView tvNameCH;

  private FragmentCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBackCH, @NonNull LinearLayout llTopCH,
      @NonNull RelativeLayout rlLoadingCoinHistory, @NonNull RecyclerView rvCoinHistory,
      @NonNull TextView tvNameCH) {
    this.rootView = rootView;
    this.fabBackCH = fabBackCH;
    this.llTopCH = llTopCH;
    this.rlLoadingCoinHistory = rlLoadingCoinHistory;
    this.rvCoinHistory = rvCoinHistory;
    this.tvNameCH = tvNameCH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without receiving the view. Attaching happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Each lookup first records its id, so a break carries the failing id out of the block. For
      // example, if rvCoinHistory is absent but the first three views exist, the message names
      // rvCoinHistory.
      id = R.id.fabBackCH;
      FloatingActionButton fabBackCH = rootView.findViewById(id);
      if (fabBackCH == null) {
        break missingId;
      }

      id = R.id.llTopCH;
      LinearLayout llTopCH = rootView.findViewById(id);
      if (llTopCH == null) {
        break missingId;
      }

      id = R.id.rlLoadingCoinHistory;
      RelativeLayout rlLoadingCoinHistory = rootView.findViewById(id);
      if (rlLoadingCoinHistory == null) {
        break missingId;
      }

      id = R.id.rvCoinHistory;
      RecyclerView rvCoinHistory = rootView.findViewById(id);
      if (rvCoinHistory == null) {
        break missingId;
      }

      id = R.id.tvNameCH;
      TextView tvNameCH = rootView.findViewById(id);
      if (tvNameCH == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new FragmentCoinHistoryBinding((ConstraintLayout) rootView, fabBackCH, llTopCH,
          rlLoadingCoinHistory, rvCoinHistory, tvNameCH);
    }
    // getResourceName converts the recorded numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
