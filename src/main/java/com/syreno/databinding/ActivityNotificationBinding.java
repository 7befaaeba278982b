/*
 * Gives typed access to the views of the activity_notification layout, including a
 * swipe-to-refresh container, a list, two progress indicators and a toolbar. The inflate overloads
 * create the view tree from that layout and hand its root to bind. bind finds each of the nine
 * required children by id in a fixed order, stops at the first one that is absent, and reports
 * that id in an exception. When every lookup succeeds, it wraps the root, cast to RelativeLayout,
 * together with the found views in an immutable holder. Callers therefore either get a binding
 * whose fields are all present or get no binding at all.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Top of the inflated view tree, handed back by getRoot; it is the same object bind received,
   * only typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearNotificationBtn;

  @NonNull
  public final RelativeLayout clearNotificationLay;

  @NonNull
  public final ProgressBar clearNotificationProgressbar;

  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final DotProgressBar notificationProgressBar;

  @NonNull
  public final RecyclerView notificationRecyclview;

  @NonNull
  public final Toolbar notificationToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout toolbar13;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearNotificationBtn, @NonNull RelativeLayout clearNotificationLay,
      @NonNull ProgressBar clearNotificationProgressbar, @NonNull TextView noNotificationText,
      @NonNull DotProgressBar notificationProgressBar, @NonNull RecyclerView notificationRecyclview,
      @NonNull Toolbar notificationToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppBarLayout toolbar13) {
    this.rootView = rootView;
    this.clearNotificationBtn = clearNotificationBtn;
    this.clearNotificationLay = clearNotificationLay;
    this.clearNotificationProgressbar = clearNotificationProgressbar;
    this.noNotificationText = noNotificationText;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationRecyclview = notificationRecyclview;
    this.notificationToolbar = notificationToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar13 = toolbar13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attaching; the root then carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root is always returned and can be passed to bind;
    // attaching happens separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this block is the only success exit, so falling out of the block always
    // means one of the nine lookups came back null.
    missingId: {
      id = R.id.clear_notification_btn;
      ImageView clearNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearNotificationBtn == null) {
        break missingId;
      }

      id = R.id.clear_notification_lay;
      RelativeLayout clearNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (clearNotificationLay == null) {
        break missingId;
      }

      id = R.id.clear_notification_progressbar;
      ProgressBar clearNotificationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clearNotificationProgressbar == null) {
        break missingId;
      }

      id = R.id.no_notification_text;
      TextView noNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      // Ids are matched exactly as the layout declares them, including mixed-case names such as
      // notification_progressBar and swipeRefreshLayout, so renaming one in the layout requires
      // the same change here.
      id = R.id.notification_progressBar;
      DotProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_recyclview;
      RecyclerView notificationRecyclview = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclview == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      Toolbar notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar13;
      AppBarLayout toolbar13 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar13 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout, even though
      // every child lookup succeeded.
      return new ActivityNotificationBinding((RelativeLayout) rootView, clearNotificationBtn,
          clearNotificationLay, clearNotificationProgressbar, noNotificationText,
          notificationProgressBar, notificationRecyclview, notificationToolbar, swipeRefreshLayout,
          toolbar13);
    }
    // Only one id is reported: if clear_notification_lay is missing, the lookup stops there and
    // later views such as the toolbar are never checked, so fixing one missing view can reveal the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
