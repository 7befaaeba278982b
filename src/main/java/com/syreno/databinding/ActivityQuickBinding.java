/*
 * Gives typed access to the four child views of the activity_quick layout: a dot progress bar, a
 * recycler view, a toolbar and an app bar under a RelativeLayout root. Instances come only from
 * bind, called directly or through inflate. bind checks every child before the private constructor
 * stores them in final fields.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQuickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotProgressBar quickProgressbar;

  @NonNull
  public final RecyclerView quickRecyclerview;

  @NonNull
  public final Toolbar quickTool;

  @NonNull
  public final AppBarLayout toolbarQuick;

  private ActivityQuickBinding(@NonNull RelativeLayout rootView,
      @NonNull DotProgressBar quickProgressbar, @NonNull RecyclerView quickRecyclerview,
      @NonNull Toolbar quickTool, @NonNull AppBarLayout toolbarQuick) {
    this.rootView = rootView;
    this.quickProgressbar = quickProgressbar;
    this.quickRecyclerview = quickRecyclerview;
    this.quickTool = quickTool;
    this.toolbarQuick = toolbarQuick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout parameters. Attaching is done
    // separately and before bind, so root stays attached to parent even if bind then throws.
    View root = inflater.inflate(R.layout.activity_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Checks run in the order progress bar, recycler view, toolbar, app bar. With both quick_tool
    // and toolbar_quick absent, the message names quick_tool.
    missingId: {
      id = R.id.quick_progressbar;
      DotProgressBar quickProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (quickProgressbar == null) {
        break missingId;
      }

      id = R.id.quick_recyclerview;
      RecyclerView quickRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quickRecyclerview == null) {
        break missingId;
      }

      id = R.id.quick_tool;
      Toolbar quickTool = ViewBindings.findChildViewById(rootView, id);
      if (quickTool == null) {
        break missingId;
      }

      id = R.id.toolbar_quick;
      AppBarLayout toolbarQuick = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuick == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed, so a wrongly typed
      // root fails here with ClassCastException rather than with the missing-view message.
      return new ActivityQuickBinding((RelativeLayout) rootView, quickProgressbar, quickRecyclerview,
          quickTool, toolbarQuick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
