/*
 * Binds the order success dialog layout under a RelativeLayout root. Its children are the timer
 * views (the barTimer ProgressBar, barTimerText and the barTimerlay RelativeLayout), cancel and
 * view-orders buttons, a GifImageView, and three text views named lay2 to lay4. inflate builds
 * order_success_dialog and passes the root to bind, which checks the nine children one after
 * another and throws at the first absent one, naming its resource. Only a layout with all nine
 * views produces a binding, so every public field is non-null once bind returns.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

import pl.droidsonroids.gif.GifImageView;

public final class OrderSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar barTimer;

  @NonNull
  public final TextView barTimerText;

  @NonNull
  public final RelativeLayout barTimerlay;

  @NonNull
  public final Button cancelBarBtn;

  @NonNull
  public final GifImageView lay1;

  @NonNull
  public final TextView lay2;

  @NonNull
  public final TextView lay3;

  @NonNull
  public final TextView lay4;

  @NonNull
  public final Button viewOrdersBtn;

  /**
   * All ten parameters are non-null views that bind supplies in declaration order. Several share a
   * type, so the order is what keeps each field on its intended view.
   */
  private OrderSuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar barTimer,
      @NonNull TextView barTimerText, @NonNull RelativeLayout barTimerlay,
      @NonNull Button cancelBarBtn, @NonNull GifImageView lay1, @NonNull TextView lay2,
      @NonNull TextView lay3, @NonNull TextView lay4, @NonNull Button viewOrdersBtn) {
    this.rootView = rootView;
    this.barTimer = barTimer;
    this.barTimerText = barTimerText;
    this.barTimerlay = barTimerlay;
    this.cancelBarBtn = cancelBarBtn;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.viewOrdersBtn = viewOrdersBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups go in declaration order, barTimer first and viewOrdersBtn last. If both lay_3 and
    // view_orders_btn are absent, only lay_3 is reported.
    missingId: {
      id = R.id.barTimer;
      ProgressBar barTimer = ViewBindings.findChildViewById(rootView, id);
      if (barTimer == null) {
        break missingId;
      }

      id = R.id.bar_timer_text;
      TextView barTimerText = ViewBindings.findChildViewById(rootView, id);
      if (barTimerText == null) {
        break missingId;
      }

      id = R.id.barTimerlay;
      RelativeLayout barTimerlay = ViewBindings.findChildViewById(rootView, id);
      if (barTimerlay == null) {
        break missingId;
      }

      id = R.id.cancel_bar_btn;
      Button cancelBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBarBtn == null) {
        break missingId;
      }

      id = R.id.lay_1;
      // GifImageView comes from the pl.droidsonroids.gif package. The lookup still matches by ID,
      // and the assignment throws ClassCastException if the view under lay_1 is another class.
      GifImageView lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      TextView lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      TextView lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_4;
      TextView lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.view_orders_btn;
      Button viewOrdersBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersBtn == null) {
        break missingId;
      }

      return new OrderSuccessDialogBinding((RelativeLayout) rootView, barTimer, barTimerText,
          barTimerlay, cancelBarBtn, lay1, lay2, lay3, lay4, viewOrdersBtn);
    }
    // Runs only after a break. For example, with cancel_bar_btn absent, the first three lookups
    // succeed and the message ends in ":id/cancel_bar_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
