/*
 * Binds one order card with a CardView root to its seven child views: six TextViews and the
 * myCalenderLay LinearLayout. inflate builds my_order_items and passes the root to bind, which
 * looks the children up in alphabetical order of their IDs and throws at the first one absent. The
 * binding is only constructed once all seven are present, and callers then read views such as
 * totalBillAmount directly from the public final fields.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class MyOrderItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout myCalenderLay;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalBillAmount;

  /**
   * The parameter order matches the field order, and bind passes its locals in that same order.
   * Swapping two TextView arguments would still compile but would bind the wrong views.
   */
  private MyOrderItemsBinding(@NonNull CardView rootView, @NonNull TextView dateText,
      @NonNull TextView deliveryText, @NonNull TextView monthText,
      @NonNull LinearLayout myCalenderLay, @NonNull TextView shopNameText,
      @NonNull TextView statusText, @NonNull TextView totalBillAmount) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.deliveryText = deliveryText;
    this.monthText = monthText;
    this.myCalenderLay = myCalenderLay;
    this.shopNameText = shopNameText;
    this.statusText = statusText;
    this.totalBillAmount = totalBillAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the card pick up the parent's layout
    // params, while inflate still returns the card itself for bind.
    View root = inflater.inflate(R.layout.my_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the failed lookup. For
    // example, with month_text absent, date_text and delivery_text are found, the block exits at
    // the third check, and the exception names month_text.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.my_calender_lay;
      LinearLayout myCalenderLay = ViewBindings.findChildViewById(rootView, id);
      if (myCalenderLay == null) {
        break missingId;
      }

      id = R.id.shop_name_text;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.total_bill_amount;
      TextView totalBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBillAmount == null) {
        break missingId;
      }

      return new MyOrderItemsBinding((CardView) rootView, dateText, deliveryText, monthText,
          myCalenderLay, shopNameText, statusText, totalBillAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
