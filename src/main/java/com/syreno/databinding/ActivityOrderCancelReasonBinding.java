/*
 * Binds the activity_order_cancel_reason layout, a cancel button, a reason spinner, a comment
 * field and a toolbar in an app bar, to typed fields. Inflation goes through bind, which resolves
 * the five required children by id and throws on the first one it cannot find. A constructed
 * instance therefore always holds non-null references to all five views and to the RelativeLayout
 * root.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOrderCancelReasonBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelOrderBtn;

  @NonNull
  public final Spinner cancelOrderSpinner;

  @NonNull
  public final EditText commentCancelOrder;

  @NonNull
  public final AppBarLayout ldfe;

  @NonNull
  public final Toolbar orderCancelToolbar;

  private ActivityOrderCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelOrderBtn, @NonNull Spinner cancelOrderSpinner,
      @NonNull EditText commentCancelOrder, @NonNull AppBarLayout ldfe,
      @NonNull Toolbar orderCancelToolbar) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cancelOrderSpinner = cancelOrderSpinner;
    this.commentCancelOrder = commentCancelOrder;
    this.ldfe = ldfe;
    this.orderCancelToolbar = orderCancelToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; adding to it happens
    // separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside this labeled block is the only success path, so reaching the code after it
    // means one of the five lookups returned null.
    missingId: {
      id = R.id.cancel_order_btn;
      Button cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cancel_order_spinner;
      Spinner cancelOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderSpinner == null) {
        break missingId;
      }

      id = R.id.comment_cancel_order;
      EditText commentCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (commentCancelOrder == null) {
        break missingId;
      }

      id = R.id.ldfe;
      AppBarLayout ldfe = ViewBindings.findChildViewById(rootView, id);
      if (ldfe == null) {
        break missingId;
      }

      id = R.id.order_cancel_toolbar;
      Toolbar orderCancelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelToolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityOrderCancelReasonBinding((RelativeLayout) rootView, cancelOrderBtn,
          cancelOrderSpinner, commentCancelOrder, ldfe, orderCancelToolbar);
    }
    // Resolves the id of the first failing lookup to its package:type/entry name; when
    // cancel_order_spinner is absent, that is the name in the message, and the lookups for
    // comment_cancel_order, ldfe and order_cancel_toolbar never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
