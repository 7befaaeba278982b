/*
 * Wraps the fragment_additional layout, whose FrameLayout root has no child views looked up by ID.
 * bind therefore only checks for null and casts, and getRoot is the sole accessor.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syreno.R;

public final class FragmentAdditionalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAdditionalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as layouts with children; attachment is done separately below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard before the cast, so a null root
    // fails with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted as long as it is a FrameLayout; another type throws
    // ClassCastException.
    return new FragmentAdditionalBinding((FrameLayout) rootView);
  }
}
