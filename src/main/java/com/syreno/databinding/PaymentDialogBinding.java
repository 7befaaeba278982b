/*
 * Holds direct references to the three amount text views of the payment_dialog layout, whose root
 * is a LinearLayout, so callers can set text without looking views up again. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child id before the
 * private constructor stores the views, so a caller either gets a binding with every field set or
 * an exception naming the first id that could not be found.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class PaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgOrderAmount;

  @NonNull
  public final TextView dlgPayAmount;

  @NonNull
  public final TextView dlgWalletAmount;

  private PaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dlgOrderAmount,
      @NonNull TextView dlgPayAmount, @NonNull TextView dlgWalletAmount) {
    this.rootView = rootView;
    this.dlgOrderAmount = dlgOrderAmount;
    this.dlgPayAmount = dlgPayAmount;
    this.dlgWalletAmount = dlgWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view. The parent is still passed so
    // its layout params apply to the root.
    View root = inflater.inflate(R.layout.payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent; reaching the return means all three were found.
    missingId: {
      id = R.id.dlg_order_amount;
      TextView dlgOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (dlgOrderAmount == null) {
        break missingId;
      }

      id = R.id.dlg_pay_amount;
      TextView dlgPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (dlgPayAmount == null) {
        break missingId;
      }

      id = R.id.dlg_wallet_amount;
      TextView dlgWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (dlgWalletAmount == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the top of payment_dialog; any other
      // view type throws ClassCastException here.
      return new PaymentDialogBinding((LinearLayout) rootView, dlgOrderAmount, dlgPayAmount,
          dlgWalletAmount);
    }
    // id still holds the lookup that failed, so if dlg_pay_amount is absent the message ends with
    // that id's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
