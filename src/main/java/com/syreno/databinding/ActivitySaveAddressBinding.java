/*
 * Wraps the activity_save_address layout, whose ConstraintLayout root is the only view it holds,
 * so binding only checks for null and casts. Both inflate methods inflate without attaching, add
 * the root to the parent when asked, and pass it to bind.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syreno.R;

public final class ActivitySaveAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySaveAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root itself comes back; an attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAddressBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this check is the only guard;
    // the cast below throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySaveAddressBinding((ConstraintLayout) rootView);
  }
}
