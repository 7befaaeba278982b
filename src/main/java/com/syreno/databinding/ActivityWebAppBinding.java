/*
 * Holds typed references to the four required children of the activity_web_app layout and its
 * RelativeLayout root: a DotProgressBar, two LinearLayouts and a WebView. Both inflate overloads
 * end in bind, which finds every child by ID and only then constructs the holder. A failed lookup
 * makes bind throw with the missing ID's resource name.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

public final class ActivityWebAppBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotProgressBar termProgressbar;

  @NonNull
  public final LinearLayout toolbarBe;

  @NonNull
  public final LinearLayout webAppBackBtn;

  /**
   * The WebView is found like any other child; bind does not configure it or load content.
   */
  @NonNull
  public final WebView webviewTerms;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ActivityWebAppBinding(@NonNull RelativeLayout rootView,
      @NonNull DotProgressBar termProgressbar, @NonNull LinearLayout toolbarBe,
      @NonNull LinearLayout webAppBackBtn, @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.termProgressbar = termProgressbar;
    this.toolbarBe = toolbarBe;
    this.webAppBackBtn = webAppBackBtn;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_web_app, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so after a break it names the first child that
    // was not found.
    missingId: {
      id = R.id.term_progressbar;
      DotProgressBar termProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (termProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_be;
      LinearLayout toolbarBe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBe == null) {
        break missingId;
      }

      id = R.id.web_app_back_btn;
      LinearLayout webAppBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (webAppBackBtn == null) {
        break missingId;
      }

      id = R.id.webview_terms;
      // The generic lookup casts to WebView; a different view class under this ID throws
      // ClassCastException here.
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout, or the cast throws.
      return new ActivityWebAppBinding((RelativeLayout) rootView, termProgressbar, toolbarBe,
          webAppBackBtn, webviewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
