/*
 * Holds direct references to the views of the home_fragment layout: a FrameLayout root, three
 * buttons, two cards, a text field, three linear layouts, a relative layout, two text views and a
 * WebView. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or pass an already inflated root straight to bind. bind resolves each view by resource
 * ID once and throws if any is absent. As a result, every public field is non-null whenever an
 * instance exists, and fields are final and never looked up again.
 */
package com.melvevel.cryptoledgerkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvevel.cryptoledgerkotlin.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The layout root itself is kept private and exposed only through getRoot. It is typed as
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btEnterKey;

  @NonNull
  public final Button btGetAPIKey;

  @NonNull
  public final Button btSeeAPI;

  @NonNull
  public final CardView cvGit;

  @NonNull
  public final CardView cvTmdIcon;

  @NonNull
  public final EditText etAPIKey;

  @NonNull
  public final LinearLayout llAPIHolder;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llTopMain;

  @NonNull
  public final RelativeLayout rlLoadingMain;

  @NonNull
  public final TextView tvMoreFromTMD;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final WebView webViewHome;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btEnterKey,
      @NonNull Button btGetAPIKey, @NonNull Button btSeeAPI, @NonNull CardView cvGit,
      @NonNull CardView cvTmdIcon, @NonNull EditText etAPIKey, @NonNull LinearLayout llAPIHolder,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llTopMain,
      @NonNull RelativeLayout rlLoadingMain, @NonNull TextView tvMoreFromTMD,
      @NonNull TextView tvTicker, @NonNull WebView webViewHome) {
    this.rootView = rootView;
    this.btEnterKey = btEnterKey;
    this.btGetAPIKey = btGetAPIKey;
    this.btSeeAPI = btSeeAPI;
    this.cvGit = cvGit;
    this.cvTmdIcon = cvTmdIcon;
    this.etAPIKey = etAPIKey;
    this.llAPIHolder = llAPIHolder;
    this.llButtons = llButtons;
    this.llTopMain = llTopMain;
    this.rlLoadingMain = rlLoadingMain;
    this.tvMoreFromTMD = tvMoreFromTMD;
    this.tvTicker = tvTicker;
    this.webViewHome = webViewHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so the first null leaves id
    // naming the missing view, and the break skips every later lookup. For example, if btEnterKey
    // resolves but btGetAPIKey does not, id holds R.id.btGetAPIKey when control reaches the
    // exception below.
    missingId: {
      id = R.id.btEnterKey;
      // findViewById checks rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view the search reaches first.
      Button btEnterKey = rootView.findViewById(id);
      if (btEnterKey == null) {
        break missingId;
      }

      id = R.id.btGetAPIKey;
      Button btGetAPIKey = rootView.findViewById(id);
      if (btGetAPIKey == null) {
        break missingId;
      }

      id = R.id.btSeeAPI;
      Button btSeeAPI = rootView.findViewById(id);
      if (btSeeAPI == null) {
        break missingId;
      }

      id = R.id.cvGit;
      CardView cvGit = rootView.findViewById(id);
      if (cvGit == null) {
        break missingId;
      }

      id = R.id.cvTmdIcon;
      CardView cvTmdIcon = rootView.findViewById(id);
      if (cvTmdIcon == null) {
        break missingId;
      }

      id = R.id.etAPIKey;
      EditText etAPIKey = rootView.findViewById(id);
      if (etAPIKey == null) {
        break missingId;
      }

      id = R.id.llAPIHolder;
      LinearLayout llAPIHolder = rootView.findViewById(id);
      if (llAPIHolder == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llTopMain;
      LinearLayout llTopMain = rootView.findViewById(id);
      if (llTopMain == null) {
        break missingId;
      }

      id = R.id.rlLoadingMain;
      RelativeLayout rlLoadingMain = rootView.findViewById(id);
      if (rlLoadingMain == null) {
        break missingId;
      }

      id = R.id.tvMoreFromTMD;
      TextView tvMoreFromTMD = rootView.findViewById(id);
      if (tvMoreFromTMD == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = rootView.findViewById(id);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.id.webViewHome;
      WebView webViewHome = rootView.findViewById(id);
      if (webViewHome == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all thirteen lookups succeed, so a root of another
      // type passes every ID check and then throws ClassCastException here.
      return new HomeFragmentBinding((FrameLayout) rootView, btEnterKey, btGetAPIKey, btSeeAPI,
          cvGit, cvTmdIcon, etAPIKey, llAPIHolder, llButtons, llTopMain, rlLoadingMain,
          tvMoreFromTMD, tvTicker, webViewHome);
    }
    // Reached only through a break. getResourceName turns the numeric ID recorded above into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
