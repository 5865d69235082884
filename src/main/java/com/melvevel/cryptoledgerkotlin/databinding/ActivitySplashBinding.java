/*
 * Wraps the activity_splash layout and holds typed references to its root ConstraintLayout and one
 * ImageFilterView. The root is exposed twice, as the private rootView and the public clSplash.
 * inflate builds the tree and passes it to bind. bind checks the single required child and throws,
 * naming its resource, when that child is absent.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvevel.cryptoledgerkotlin.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final ImageFilterView ivSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplash, @NonNull ImageFilterView ivSplash) {
    this.rootView = rootView;
    this.clSplash = clSplash;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is attached below when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root itself serves as clSplash, so it needs no lookup. Because this cast runs before the
    // lookup block, a root that is not a ConstraintLayout fails with ClassCastException rather
    // than the missing-view message.
    ConstraintLayout clSplash = (ConstraintLayout) rootView;

    // Any missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // ivSplash is the only view looked up, so any failure reported below names this id.
      id = R.id.ivSplash;
      ImageFilterView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      // rootView and clSplash receive the same object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplash, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
