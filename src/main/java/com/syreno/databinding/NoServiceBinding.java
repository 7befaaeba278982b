/*
 * Binds the no_service layout, a FrameLayout root holding one required LinearLayout,
 * serviceNotAvailable. inflate builds the layout and bind checks that child, throwing with its
 * resource name if it is absent.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class NoServiceBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can hand the root back without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout serviceNotAvailable;

  private NoServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout serviceNotAvailable) {
    this.rootView = rootView;
    this.serviceNotAvailable = serviceNotAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_service, parent, false);
    // attachToParent true needs a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labelled block lets one throw after it serve every failed lookup. Here there is just one
    // lookup, so a break always means service_not_available was not found.
    missingId: {
      id = R.id.service_not_available;
      LinearLayout serviceNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailable == null) {
        break missingId;
      }

      return new NoServiceBinding((FrameLayout) rootView, serviceNotAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
