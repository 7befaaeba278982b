/*
 * Wraps the inflated header layout in an object with one typed field per view. inflate builds the
 * view tree and passes its root to bind, which finds each required child by ID and either returns
 * the filled binding or throws. The root is stored as both rootView and userHeader, so those two
 * fields hold the same LinearLayout.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userHeader;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout userHeader,
      @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userHeader = userHeader;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // stays false so the result is the layout's own root, not the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    LinearLayout userHeader = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, userHeader, userMobile, userName);
    }
    // getResourceName gives the package:type/entry form, so a missing user_mobile yields a message
    // ending in ":id/user_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
