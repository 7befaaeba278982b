/*
 * Binds a notification card: a CardView root with an image, a text and a title view. inflate
 * creates notification_item and finishes through bind, which looks up the image, then the text,
 * then the title. It throws with the first absent ID, so a half-filled binding is never returned.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class NotificationItemBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot as a CardView. The three public fields are views found under
   * it by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView notificationItemImage;

  @NonNull
  public final TextView notificationItemText;

  @NonNull
  public final TextView notificationItemTitle;

  private NotificationItemBinding(@NonNull CardView rootView,
      @NonNull ImageView notificationItemImage, @NonNull TextView notificationItemText,
      @NonNull TextView notificationItemTitle) {
    this.rootView = rootView;
    this.notificationItemImage = notificationItemImage;
    this.notificationItemText = notificationItemText;
    this.notificationItemTitle = notificationItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the card, not the parent. The card is then
    // added with addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_item_image;
      ImageView notificationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemImage == null) {
        break missingId;
      }

      id = R.id.notification_item_text;
      TextView notificationItemText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemText == null) {
        break missingId;
      }

      id = R.id.notification_item_title;
      TextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((CardView) rootView, notificationItemImage,
          notificationItemText, notificationItemTitle);
    }
    // For an absent title, the first two lookups succeed and the message ends in
    // ":id/notification_item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
