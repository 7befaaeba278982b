/*
 * Connects the views of the activity_order_details layout to typed, final fields so screen code
 * can reach them without its own ID lookups. An instance comes from inflate, which inflates the
 * layout and can attach it to a parent, or from bind, which works on a root that is already
 * inflated. bind is where views are found. It looks up each ID in turn under the root, stops at
 * the first one that is absent and throws an exception naming it. If all are found, it passes them
 * to the private constructor. The finished object only holds references and does no later lookups.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once by the constructor, so a binding always reflects the view tree
 * that bind was given. A freshly inflated tree needs a new binding.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amountPayableTopLay;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RelativeLayout confirmPayLay;

  @NonNull
  public final Button deliveryBoyCallBtn;

  @NonNull
  public final TextView deliveryBoyDetails;

  @NonNull
  public final LinearLayout deliveryBoyLay;

  @NonNull
  public final LinearLayout deliveryChargeViewLay;

  @NonNull
  public final LinearLayout invoiceLay;

  @NonNull
  public final WebView invoiceWebView;

  @NonNull
  public final RelativeLayout ldfe;

  @NonNull
  public final LinearLayout needHelpLay;

  @NonNull
  public final TextView orderDetailsAddOn;

  @NonNull
  public final TextView orderDetailsAddress;

  @NonNull
  public final AppBarLayout orderDetailsAppBar;

  @NonNull
  public final LinearLayout orderDetailsCancelLay;

  @NonNull
  public final TextView orderDetailsDate;

  @NonNull
  public final TextView orderDetailsDeliveryCharge;

  @NonNull
  public final TextView orderDetailsDiscount;

  @NonNull
  public final TextView orderDetailsDiscount2;

  @NonNull
  public final TextView orderDetailsGst;

  @NonNull
  public final TextView orderDetailsItemsTotal;

  @NonNull
  public final TextView orderDetailsMobile;

  @NonNull
  public final TextView orderDetailsName;

  @NonNull
  public final TextView orderDetailsOrderId;

  @NonNull
  public final TextView orderDetailsPackingCharge;

  @NonNull
  public final TextView orderDetailsPayable;

  /**
   * DotProgressBar comes from the dotprogressbar library, so the view with this ID must be that
   * class or a subclass. A plain ProgressBar there would fail with ClassCastException inside bind.
   */
  @NonNull
  public final DotProgressBar orderDetailsProgressbar;

  @NonNull
  public final RecyclerView orderDetailsRecycler;

  @NonNull
  public final NestedScrollView orderDetailsScroll;

  @NonNull
  public final TextView orderDetailsShopName;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The two classes are not
   * related, so the layout must use the appcompat one for bind to succeed.
   */
  @NonNull
  public final Toolbar orderDetailsToolbar;

  @NonNull
  public final TextView orderDetailsTotal;

  @NonNull
  public final ProgressBar orderProgressbar;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView plusDeliveryChargeText;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final LinearLayout rateStarLay;

  @NonNull
  public final LinearLayout ratingDisplayLay;

  @NonNull
  public final RelativeLayout stepCancelLay;

  @NonNull
  public final TextView stepCancelTime1;

  @NonNull
  public final TextView stepCancelTime2;

  @NonNull
  public final ImageView stepImg2;

  @NonNull
  public final ImageView stepImg3;

  @NonNull
  public final ImageView stepImg4;

  @NonNull
  public final ImageView stepImg5;

  @NonNull
  public final RelativeLayout stepLay;

  @NonNull
  public final TextView stepTime1;

  @NonNull
  public final TextView stepTime2;

  @NonNull
  public final TextView stepTime3;

  @NonNull
  public final TextView stepTime4;

  @NonNull
  public final TextView stepTime5;

  /**
   * Typed as plain View, so any view class under view_cancel_lay binds without a cast failure.
   * Callers get only View methods from it.
   */
  @NonNull
  public final View viewCancelLay;

  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountPayableTopLay, @NonNull TextView cancelText,
      @NonNull RelativeLayout confirmPayLay, @NonNull Button deliveryBoyCallBtn,
      @NonNull TextView deliveryBoyDetails, @NonNull LinearLayout deliveryBoyLay,
      @NonNull LinearLayout deliveryChargeViewLay, @NonNull LinearLayout invoiceLay,
      @NonNull WebView invoiceWebView, @NonNull RelativeLayout ldfe,
      @NonNull LinearLayout needHelpLay, @NonNull TextView orderDetailsAddOn,
      @NonNull TextView orderDetailsAddress, @NonNull AppBarLayout orderDetailsAppBar,
      @NonNull LinearLayout orderDetailsCancelLay, @NonNull TextView orderDetailsDate,
      @NonNull TextView orderDetailsDeliveryCharge, @NonNull TextView orderDetailsDiscount,
      @NonNull TextView orderDetailsDiscount2, @NonNull TextView orderDetailsGst,
      @NonNull TextView orderDetailsItemsTotal, @NonNull TextView orderDetailsMobile,
      @NonNull TextView orderDetailsName, @NonNull TextView orderDetailsOrderId,
      @NonNull TextView orderDetailsPackingCharge, @NonNull TextView orderDetailsPayable,
      @NonNull DotProgressBar orderDetailsProgressbar, @NonNull RecyclerView orderDetailsRecycler,
      @NonNull NestedScrollView orderDetailsScroll, @NonNull TextView orderDetailsShopName,
      @NonNull Toolbar orderDetailsToolbar, @NonNull TextView orderDetailsTotal,
      @NonNull ProgressBar orderProgressbar, @NonNull Button payNowBtn,
      @NonNull TextView paymentMethod, @NonNull TextView plusDeliveryChargeText,
      @NonNull ImageView rate1, @NonNull ImageView rate2, @NonNull ImageView rate3,
      @NonNull ImageView rate4, @NonNull ImageView rate5, @NonNull LinearLayout rateStarLay,
      @NonNull LinearLayout ratingDisplayLay, @NonNull RelativeLayout stepCancelLay,
      @NonNull TextView stepCancelTime1, @NonNull TextView stepCancelTime2,
      @NonNull ImageView stepImg2, @NonNull ImageView stepImg3, @NonNull ImageView stepImg4,
      @NonNull ImageView stepImg5, @NonNull RelativeLayout stepLay, @NonNull TextView stepTime1,
      @NonNull TextView stepTime2, @NonNull TextView stepTime3, @NonNull TextView stepTime4,
      @NonNull TextView stepTime5, @NonNull View viewCancelLay) {
    // Only references are stored. The views stay part of the root's hierarchy and no lookup
    // happens here.
    this.rootView = rootView;
    this.amountPayableTopLay = amountPayableTopLay;
    this.cancelText = cancelText;
    this.confirmPayLay = confirmPayLay;
    this.deliveryBoyCallBtn = deliveryBoyCallBtn;
    this.deliveryBoyDetails = deliveryBoyDetails;
    this.deliveryBoyLay = deliveryBoyLay;
    this.deliveryChargeViewLay = deliveryChargeViewLay;
    this.invoiceLay = invoiceLay;
    this.invoiceWebView = invoiceWebView;
    this.ldfe = ldfe;
    this.needHelpLay = needHelpLay;
    this.orderDetailsAddOn = orderDetailsAddOn;
    this.orderDetailsAddress = orderDetailsAddress;
    this.orderDetailsAppBar = orderDetailsAppBar;
    this.orderDetailsCancelLay = orderDetailsCancelLay;
    this.orderDetailsDate = orderDetailsDate;
    this.orderDetailsDeliveryCharge = orderDetailsDeliveryCharge;
    this.orderDetailsDiscount = orderDetailsDiscount;
    this.orderDetailsDiscount2 = orderDetailsDiscount2;
    this.orderDetailsGst = orderDetailsGst;
    this.orderDetailsItemsTotal = orderDetailsItemsTotal;
    this.orderDetailsMobile = orderDetailsMobile;
    this.orderDetailsName = orderDetailsName;
    this.orderDetailsOrderId = orderDetailsOrderId;
    this.orderDetailsPackingCharge = orderDetailsPackingCharge;
    this.orderDetailsPayable = orderDetailsPayable;
    this.orderDetailsProgressbar = orderDetailsProgressbar;
    this.orderDetailsRecycler = orderDetailsRecycler;
    this.orderDetailsScroll = orderDetailsScroll;
    this.orderDetailsShopName = orderDetailsShopName;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.orderDetailsTotal = orderDetailsTotal;
    this.orderProgressbar = orderProgressbar;
    this.payNowBtn = payNowBtn;
    this.paymentMethod = paymentMethod;
    this.plusDeliveryChargeText = plusDeliveryChargeText;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rateStarLay = rateStarLay;
    this.ratingDisplayLay = ratingDisplayLay;
    this.stepCancelLay = stepCancelLay;
    this.stepCancelTime1 = stepCancelTime1;
    this.stepCancelTime2 = stepCancelTime2;
    this.stepImg2 = stepImg2;
    this.stepImg3 = stepImg3;
    this.stepImg4 = stepImg4;
    this.stepImg5 = stepImg5;
    this.stepLay = stepLay;
    this.stepTime1 = stepTime1;
    this.stepTime2 = stepTime2;
    this.stepTime3 = stepTime3;
    this.stepTime4 = stepTime4;
    this.stepTime5 = stepTime5;
    this.viewCancelLay = viewCancelLay;
  }

  /**
   * Returns the same RelativeLayout that bind received. When inflate was called with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for when no parent is at hand. The root comes back unattached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from. The layout_
    // attributes on the layout's top element therefore take effect only once the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on it below.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. With
    // true, the inflater would return the parent instead of the layout's root, so bind would cast
    // the parent and getRoot would return it. Passing parent still lets the inflater build
    // LayoutParams that match the parent's class.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching here, after inflation, gives the same end state as attaching during inflation. The
    // root becomes the parent's last child, carrying the LayoutParams built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If an ID is missing, the exception is thrown while the root is
    // already in the parent, and the caller gets no binding.
    return bind(root);
  }

  /**
   * Works on any RelativeLayout that has every required ID somewhere beneath it. Each call builds
   * a new object and nothing is cached. Two calls on the same root give two bindings that point at
   * the same views.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path
    // after the block. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the ID that was just sought
      // and not found. Each break follows an assignment, which keeps id definitely assigned for
      // the error path.
      id = R.id.amount_payable_top_lay;
      // findChildViewById searches through rootView's children and returns null when nothing
      // matches; rootView's own ID is not checked. The result is cast to the declared type on
      // assignment. A view of an incompatible class therefore throws ClassCastException here
      // rather than taking the missing-ID path.
      LinearLayout amountPayableTopLay = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under the root. The checks run in a fixed
      // order, so when several IDs are absent only the first one in that order is reported.
      if (amountPayableTopLay == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_pay_lay;
      RelativeLayout confirmPayLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayLay == null) {
        break missingId;
      }

      id = R.id.delivery_boy_call_btn;
      Button deliveryBoyCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyCallBtn == null) {
        break missingId;
      }

      id = R.id.delivery_boy_details;
      TextView deliveryBoyDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyDetails == null) {
        break missingId;
      }

      id = R.id.delivery_boy_lay;
      LinearLayout deliveryBoyLay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBoyLay == null) {
        break missingId;
      }

      id = R.id.delivery_charge_view_lay;
      LinearLayout deliveryChargeViewLay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeViewLay == null) {
        break missingId;
      }

      id = R.id.invoice_lay;
      LinearLayout invoiceLay = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLay == null) {
        break missingId;
      }

      id = R.id.invoice_web_view;
      // The lookups have no side effects. A failure partway through simply discards the views
      // already found and leaves the tree as it was.
      WebView invoiceWebView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceWebView == null) {
        break missingId;
      }

      id = R.id.ldfe;
      RelativeLayout ldfe = ViewBindings.findChildViewById(rootView, id);
      if (ldfe == null) {
        break missingId;
      }

      id = R.id.need_help_lay;
      LinearLayout needHelpLay = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLay == null) {
        break missingId;
      }

      id = R.id.order_details_add_on;
      TextView orderDetailsAddOn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddOn == null) {
        break missingId;
      }

      id = R.id.order_details_address;
      TextView orderDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddress == null) {
        break missingId;
      }

      id = R.id.order_details_app_bar;
      AppBarLayout orderDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.order_details_cancel_lay;
      LinearLayout orderDetailsCancelLay = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCancelLay == null) {
        break missingId;
      }

      id = R.id.order_details_date;
      TextView orderDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDate == null) {
        break missingId;
      }

      id = R.id.order_details_delivery_charge;
      TextView orderDetailsDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.order_details_discount;
      TextView orderDetailsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDiscount == null) {
        break missingId;
      }

      id = R.id.order_details_discount_2;
      TextView orderDetailsDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDiscount2 == null) {
        break missingId;
      }

      id = R.id.order_details_gst;
      TextView orderDetailsGst = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGst == null) {
        break missingId;
      }

      id = R.id.order_details_items_total;
      TextView orderDetailsItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsItemsTotal == null) {
        break missingId;
      }

      id = R.id.order_details_mobile;
      TextView orderDetailsMobile = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsMobile == null) {
        break missingId;
      }

      id = R.id.order_details_name;
      TextView orderDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsName == null) {
        break missingId;
      }

      id = R.id.order_details_order_id;
      TextView orderDetailsOrderId = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOrderId == null) {
        break missingId;
      }

      id = R.id.order_details_packing_charge;
      TextView orderDetailsPackingCharge = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPackingCharge == null) {
        break missingId;
      }

      id = R.id.order_details_payable;
      TextView orderDetailsPayable = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPayable == null) {
        break missingId;
      }

      id = R.id.order_details_progressbar;
      DotProgressBar orderDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.order_details_recycler;
      // Only the view is found here. No adapter or layout manager is set on it by this class.
      RecyclerView orderDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.order_details_scroll;
      NestedScrollView orderDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScroll == null) {
        break missingId;
      }

      id = R.id.order_details_shop_name;
      TextView orderDetailsShopName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShopName == null) {
        break missingId;
      }

      id = R.id.order_details_toolbar;
      Toolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.order_details_total;
      TextView orderDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTotal == null) {
        break missingId;
      }

      id = R.id.order_progressbar;
      ProgressBar orderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressbar == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      Button payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.plus_delivery_charge_text;
      TextView plusDeliveryChargeText = ViewBindings.findChildViewById(rootView, id);
      if (plusDeliveryChargeText == null) {
        break missingId;
      }

      // The five images are looked up one by one, so each needs its own ID, rate_1 through rate_5.
      id = R.id.rate_1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.rate_star_lay;
      LinearLayout rateStarLay = ViewBindings.findChildViewById(rootView, id);
      if (rateStarLay == null) {
        break missingId;
      }

      id = R.id.rating_display_lay;
      LinearLayout ratingDisplayLay = ViewBindings.findChildViewById(rootView, id);
      if (ratingDisplayLay == null) {
        break missingId;
      }

      id = R.id.step_cancel_lay;
      RelativeLayout stepCancelLay = ViewBindings.findChildViewById(rootView, id);
      if (stepCancelLay == null) {
        break missingId;
      }

      id = R.id.step_cancel_time_1;
      TextView stepCancelTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stepCancelTime1 == null) {
        break missingId;
      }

      id = R.id.step_cancel_time_2;
      TextView stepCancelTime2 = ViewBindings.findChildViewById(rootView, id);
      if (stepCancelTime2 == null) {
        break missingId;
      }

      id = R.id.step_img_2;
      ImageView stepImg2 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg2 == null) {
        break missingId;
      }

      id = R.id.step_img_3;
      ImageView stepImg3 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg3 == null) {
        break missingId;
      }

      id = R.id.step_img_4;
      ImageView stepImg4 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg4 == null) {
        break missingId;
      }

      id = R.id.step_img_5;
      ImageView stepImg5 = ViewBindings.findChildViewById(rootView, id);
      if (stepImg5 == null) {
        break missingId;
      }

      id = R.id.step_lay;
      RelativeLayout stepLay = ViewBindings.findChildViewById(rootView, id);
      if (stepLay == null) {
        break missingId;
      }

      id = R.id.step_time_1;
      TextView stepTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stepTime1 == null) {
        break missingId;
      }

      id = R.id.step_time_2;
      TextView stepTime2 = ViewBindings.findChildViewById(rootView, id);
      if (stepTime2 == null) {
        break missingId;
      }

      id = R.id.step_time_3;
      TextView stepTime3 = ViewBindings.findChildViewById(rootView, id);
      if (stepTime3 == null) {
        break missingId;
      }

      id = R.id.step_time_4;
      TextView stepTime4 = ViewBindings.findChildViewById(rootView, id);
      if (stepTime4 == null) {
        break missingId;
      }

      id = R.id.step_time_5;
      TextView stepTime5 = ViewBindings.findChildViewById(rootView, id);
      if (stepTime5 == null) {
        break missingId;
      }

      id = R.id.view_cancel_lay;
      // Because the declared type is View, a cast cannot fail here; only a missing ID can.
      View viewCancelLay = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelLay == null) {
        break missingId;
      }

      // This is the first point where the root's class is checked. A root that passes every lookup
      // but is not a RelativeLayout throws ClassCastException here. The arguments must line up one
      // for one with the constructor's parameters.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, amountPayableTopLay,
          cancelText, confirmPayLay, deliveryBoyCallBtn, deliveryBoyDetails, deliveryBoyLay,
          deliveryChargeViewLay, invoiceLay, invoiceWebView, ldfe, needHelpLay, orderDetailsAddOn,
          orderDetailsAddress, orderDetailsAppBar, orderDetailsCancelLay, orderDetailsDate,
          orderDetailsDeliveryCharge, orderDetailsDiscount, orderDetailsDiscount2, orderDetailsGst,
          orderDetailsItemsTotal, orderDetailsMobile, orderDetailsName, orderDetailsOrderId,
          orderDetailsPackingCharge, orderDetailsPayable, orderDetailsProgressbar,
          orderDetailsRecycler, orderDetailsScroll, orderDetailsShopName, orderDetailsToolbar,
          orderDetailsTotal, orderProgressbar, payNowBtn, paymentMethod, plusDeliveryChargeText,
          rate1, rate2, rate3, rate4, rate5, rateStarLay, ratingDisplayLay, stepCancelLay,
          stepCancelTime1, stepCancelTime2, stepImg2, stepImg3, stepImg4, stepImg5, stepLay,
          stepTime1, stepTime2, stepTime3, stepTime4, stepTime5, viewCancelLay);
    }
    // Reached only through a break, so id names the view that was not found. For example, if
    // amount_payable_top_lay is found but cancel_text is not, id is R.id.cancel_text at the break.
    // getResourceName then returns a string of the form package:id/cancel_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding. The message carries the resource name so the absent view can be found in the layout
    // XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
