/*
 * Binds the views of the activity_about_us layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up the progress bar, toolbar19, toolbarBe and the WebView by
 * id, in that order, and only then calls the private constructor, so every instance holds all four
 * views. The first view that cannot be found ends binding with a NullPointerException that names
 * its id.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar termProgressbar;

  @NonNull
  public final Toolbar toolbar19;

  @NonNull
  public final AppBarLayout toolbarBe;

  @NonNull
  public final WebView webviewTerms;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar termProgressbar, @NonNull Toolbar toolbar19,
      @NonNull AppBarLayout toolbarBe, @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.termProgressbar = termProgressbar;
    this.toolbar19 = toolbar19;
    this.toolbarBe = toolbarBe;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are ignored, because there is no
    // container to build LayoutParams for; this suits a root passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies the root's LayoutParams and
    // inflate returns the layout root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break missingId skips the return and reaches the throw with id
    // still holding the id that failed.
    missingId: {
      id = R.id.term_progressbar;
      ProgressBar termProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (termProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar19;
      Toolbar toolbar19 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar19 == null) {
        break missingId;
      }

      id = R.id.toolbar_be;
      AppBarLayout toolbarBe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBe == null) {
        break missingId;
      }

      id = R.id.webview_terms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast needs activity_about_us to have a RelativeLayout root; any other root class
      // throws ClassCastException here.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, termProgressbar, toolbar19,
          toolbarBe, webviewTerms);
    }
    // For example, if webview_terms is absent, id still holds R.id.webview_terms and the message
    // ends with a resource name of the form package:id/webview_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
