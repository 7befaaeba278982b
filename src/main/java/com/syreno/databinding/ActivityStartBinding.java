/*
 * Holds typed references to the four required child views of the activity_start layout together
 * with its RelativeLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind can also wrap a tree inflated elsewhere: it finds each child by ID and only then
 * calls the private constructor. If any child is absent, bind throws an exception naming that
 * child's resource instead of returning an instance.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.skyfishjy.library.RippleBackground;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleBackground iconRipple;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final DotProgressBar startProgress;

  /**
   * Reachable only from bind, which has already checked every argument for null, so each public
   * field of a built instance is non-null.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleBackground iconRipple, @NonNull ImageView imgIcon, @NonNull Button startBtn,
      @NonNull DotProgressBar startProgress) {
    this.rootView = rootView;
    this.iconRipple = iconRipple;
    this.imgIcon = imgIcon;
    this.startBtn = startBtn;
    this.startProgress = startProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's layout parameters are resolved against it;
    // attaching is done separately below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block leaves it holding
    // the ID that was not found; when several children are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.icon_ripple;
      RippleBackground iconRipple = ViewBindings.findChildViewById(rootView, id);
      if (iconRipple == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_progress;
      DotProgressBar startProgress = ViewBindings.findChildViewById(rootView, id);
      if (startProgress == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartBinding((RelativeLayout) rootView, iconRipple, imgIcon, startBtn,
          startProgress);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
