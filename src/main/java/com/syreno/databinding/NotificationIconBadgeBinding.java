/*
 * Binds an icon with a badge: a RelativeLayout root holding counterValuePanel, a FrameLayout, and
 * iconBadge, an ImageView. inflate builds notification_icon_badge and hands its root to bind,
 * which resolves both children in turn and throws with the resource name of the first one missing.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class NotificationIconBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout counterValuePanel;

  @NonNull
  public final ImageView iconBadge;

  private NotificationIconBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout counterValuePanel, @NonNull ImageView iconBadge) {
    this.rootView = rootView;
    this.counterValuePanel = counterValuePanel;
    this.iconBadge = iconBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationIconBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationIconBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The badge is attached afterwards by addView when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_icon_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIconBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This ID is camel case in the resources while icon_badge uses underscores, so the error
      // text for it reads ":id/counterValuePanel".
      id = R.id.counterValuePanel;
      FrameLayout counterValuePanel = ViewBindings.findChildViewById(rootView, id);
      if (counterValuePanel == null) {
        break missingId;
      }

      id = R.id.icon_badge;
      ImageView iconBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast then requires the layout
      // root to be a RelativeLayout.
      return new NotificationIconBadgeBinding((RelativeLayout) rootView, counterValuePanel,
          iconBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
