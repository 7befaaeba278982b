/*
 * Holds typed references to the views of the activity_order_preview layout so callers can reach
 * them without repeated id lookups. An instance comes only from bind, either directly on an
 * existing view tree or through inflate, which builds the layout first and then calls bind. bind
 * looks up each of the thirty-two child views by id in a fixed order and hands them to the private
 * constructor, which stores them in final fields. Once an instance exists, every field therefore
 * holds a view. If any child is absent, no instance is created and bind throws instead.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Nothing in the class changes after construction, because every view reference is final and set
 * exactly once.
 */
public final class ActivityOrderPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to RelativeLayout, so a tree whose top
   * is another type fails with a ClassCastException even after all children were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view that carries this id, and callers get only the
   * View API for it.
   */
  @NonNull
  public final View backPayView;

  @NonNull
  public final Button checkAddressBtn;

  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final RelativeLayout confirmOrderLay;

  @NonNull
  public final NestedScrollView confirmOrderScroll;

  @NonNull
  public final EditText deliveryAddressCheck;

  @NonNull
  public final TextView deliveryDetailsAddress;

  @NonNull
  public final TextView deliveryDetailsMobile;

  @NonNull
  public final TextView deliveryDetailsName;

  @NonNull
  public final TextView extraDeliveryCharge3;

  @NonNull
  public final LinearLayout lse;

  @NonNull
  public final LinearLayout noteLay;

  @NonNull
  public final DotProgressBar orderPreviewProgressDot;

  @NonNull
  public final Toolbar orderPreviewToolbar;

  /**
   * The p-prefixed fields from pAddOn to pTotal2 are all TextViews except pDeliveryChargeLay,
   * which is a LinearLayout.
   */
  @NonNull
  public final TextView pAddOn;

  @NonNull
  public final TextView pDeliveryAddress;

  @NonNull
  public final TextView pDeliveryCharge;

  @NonNull
  public final LinearLayout pDeliveryChargeLay;

  @NonNull
  public final TextView pDeliveryName;

  @NonNull
  public final TextView pDeliveryTxt;

  @NonNull
  public final TextView pDiscount;

  @NonNull
  public final TextView pItemTotal;

  @NonNull
  public final TextView pNote;

  @NonNull
  public final TextView pPacking;

  @NonNull
  public final TextView pTax;

  @NonNull
  public final TextView pTotal1;

  @NonNull
  public final TextView pTotal2;

  @NonNull
  public final RecyclerView recyclerOrderSummary;

  @NonNull
  public final AppBarLayout sdfe;

  @NonNull
  public final TextView shopNameSummary;

  @NonNull
  public final LinearLayout taxLay2;

  @NonNull
  public final TextView youSaveTextPr;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only copies references.
   */
  private ActivityOrderPreviewBinding(@NonNull RelativeLayout rootView, @NonNull View backPayView,
      @NonNull Button checkAddressBtn, @NonNull Button confirmOrder,
      @NonNull RelativeLayout confirmOrderLay, @NonNull NestedScrollView confirmOrderScroll,
      @NonNull EditText deliveryAddressCheck, @NonNull TextView deliveryDetailsAddress,
      @NonNull TextView deliveryDetailsMobile, @NonNull TextView deliveryDetailsName,
      @NonNull TextView extraDeliveryCharge3, @NonNull LinearLayout lse,
      @NonNull LinearLayout noteLay, @NonNull DotProgressBar orderPreviewProgressDot,
      @NonNull Toolbar orderPreviewToolbar, @NonNull TextView pAddOn,
      @NonNull TextView pDeliveryAddress, @NonNull TextView pDeliveryCharge,
      @NonNull LinearLayout pDeliveryChargeLay, @NonNull TextView pDeliveryName,
      @NonNull TextView pDeliveryTxt, @NonNull TextView pDiscount, @NonNull TextView pItemTotal,
      @NonNull TextView pNote, @NonNull TextView pPacking, @NonNull TextView pTax,
      @NonNull TextView pTotal1, @NonNull TextView pTotal2,
      @NonNull RecyclerView recyclerOrderSummary, @NonNull AppBarLayout sdfe,
      @NonNull TextView shopNameSummary, @NonNull LinearLayout taxLay2,
      @NonNull TextView youSaveTextPr) {
    this.rootView = rootView;
    this.backPayView = backPayView;
    this.checkAddressBtn = checkAddressBtn;
    this.confirmOrder = confirmOrder;
    this.confirmOrderLay = confirmOrderLay;
    this.confirmOrderScroll = confirmOrderScroll;
    this.deliveryAddressCheck = deliveryAddressCheck;
    this.deliveryDetailsAddress = deliveryDetailsAddress;
    this.deliveryDetailsMobile = deliveryDetailsMobile;
    this.deliveryDetailsName = deliveryDetailsName;
    this.extraDeliveryCharge3 = extraDeliveryCharge3;
    this.lse = lse;
    this.noteLay = noteLay;
    this.orderPreviewProgressDot = orderPreviewProgressDot;
    this.orderPreviewToolbar = orderPreviewToolbar;
    this.pAddOn = pAddOn;
    this.pDeliveryAddress = pDeliveryAddress;
    this.pDeliveryCharge = pDeliveryCharge;
    this.pDeliveryChargeLay = pDeliveryChargeLay;
    this.pDeliveryName = pDeliveryName;
    this.pDeliveryTxt = pDeliveryTxt;
    this.pDiscount = pDiscount;
    this.pItemTotal = pItemTotal;
    this.pNote = pNote;
    this.pPacking = pPacking;
    this.pTax = pTax;
    this.pTotal1 = pTotal1;
    this.pTotal2 = pTotal2;
    this.recyclerOrderSummary = recyclerOrderSummary;
    this.sdfe = sdfe;
    this.shopNameSummary = shopNameSummary;
    this.taxLay2 = taxLay2;
    this.youSaveTextPr = youSaveTextPr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // layout parameters and returns the new root rather than the parent. The attach is then done
    // by hand, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the same error path. id is assigned before
    // each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.back_pay_view;
      // A null here means no view with this id lies beneath rootView. Because the lookups run in
      // this fixed order, if both back_pay_view and check_address_btn were absent, only
      // back_pay_view would be reported.
      View backPayView = ViewBindings.findChildViewById(rootView, id);
      if (backPayView == null) {
        break missingId;
      }

      id = R.id.check_address_btn;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this id but another type throws ClassCastException here instead of taking the
      // missing-view path.
      Button checkAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressBtn == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.confirm_order_lay;
      RelativeLayout confirmOrderLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderLay == null) {
        break missingId;
      }

      id = R.id.confirm_order_scroll;
      NestedScrollView confirmOrderScroll = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderScroll == null) {
        break missingId;
      }

      id = R.id.delivery_address_check;
      EditText deliveryAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCheck == null) {
        break missingId;
      }

      id = R.id.delivery_details_address;
      TextView deliveryDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsAddress == null) {
        break missingId;
      }

      id = R.id.delivery_details_mobile;
      TextView deliveryDetailsMobile = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsMobile == null) {
        break missingId;
      }

      id = R.id.delivery_details_name;
      TextView deliveryDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsName == null) {
        break missingId;
      }

      id = R.id.extra_delivery_charge_3;
      TextView extraDeliveryCharge3 = ViewBindings.findChildViewById(rootView, id);
      if (extraDeliveryCharge3 == null) {
        break missingId;
      }

      id = R.id.lse;
      LinearLayout lse = ViewBindings.findChildViewById(rootView, id);
      if (lse == null) {
        break missingId;
      }

      id = R.id.note_lay;
      LinearLayout noteLay = ViewBindings.findChildViewById(rootView, id);
      if (noteLay == null) {
        break missingId;
      }

      id = R.id.order_preview_progress_dot;
      DotProgressBar orderPreviewProgressDot = ViewBindings.findChildViewById(rootView, id);
      if (orderPreviewProgressDot == null) {
        break missingId;
      }

      id = R.id.order_preview_toolbar;
      Toolbar orderPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.p_add_on;
      TextView pAddOn = ViewBindings.findChildViewById(rootView, id);
      if (pAddOn == null) {
        break missingId;
      }

      id = R.id.p_delivery_address;
      TextView pDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (pDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.p_delivery_charge;
      TextView pDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (pDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.p_delivery_charge_lay;
      LinearLayout pDeliveryChargeLay = ViewBindings.findChildViewById(rootView, id);
      if (pDeliveryChargeLay == null) {
        break missingId;
      }

      id = R.id.p_delivery_name;
      TextView pDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (pDeliveryName == null) {
        break missingId;
      }

      id = R.id.p_delivery_txt;
      TextView pDeliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (pDeliveryTxt == null) {
        break missingId;
      }

      id = R.id.p_discount;
      TextView pDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pDiscount == null) {
        break missingId;
      }

      id = R.id.p_item_total;
      TextView pItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (pItemTotal == null) {
        break missingId;
      }

      id = R.id.p_note;
      TextView pNote = ViewBindings.findChildViewById(rootView, id);
      if (pNote == null) {
        break missingId;
      }

      id = R.id.p_packing;
      TextView pPacking = ViewBindings.findChildViewById(rootView, id);
      if (pPacking == null) {
        break missingId;
      }

      id = R.id.p_tax;
      TextView pTax = ViewBindings.findChildViewById(rootView, id);
      if (pTax == null) {
        break missingId;
      }

      id = R.id.p_total_1;
      TextView pTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (pTotal1 == null) {
        break missingId;
      }

      id = R.id.p_total_2;
      TextView pTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (pTotal2 == null) {
        break missingId;
      }

      id = R.id.recycler_order_summary;
      RecyclerView recyclerOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderSummary == null) {
        break missingId;
      }

      id = R.id.sdfe;
      AppBarLayout sdfe = ViewBindings.findChildViewById(rootView, id);
      if (sdfe == null) {
        break missingId;
      }

      id = R.id.shop_name_summary;
      TextView shopNameSummary = ViewBindings.findChildViewById(rootView, id);
      if (shopNameSummary == null) {
        break missingId;
      }

      id = R.id.tax_lay_2;
      LinearLayout taxLay2 = ViewBindings.findChildViewById(rootView, id);
      if (taxLay2 == null) {
        break missingId;
      }

      id = R.id.you_save_text_pr;
      TextView youSaveTextPr = ViewBindings.findChildViewById(rootView, id);
      if (youSaveTextPr == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned a view. The RelativeLayout cast of
      // rootView is checked only at this point.
      return new ActivityOrderPreviewBinding((RelativeLayout) rootView, backPayView, checkAddressBtn,
          confirmOrder, confirmOrderLay, confirmOrderScroll, deliveryAddressCheck,
          deliveryDetailsAddress, deliveryDetailsMobile, deliveryDetailsName, extraDeliveryCharge3,
          lse, noteLay, orderPreviewProgressDot, orderPreviewToolbar, pAddOn, pDeliveryAddress,
          pDeliveryCharge, pDeliveryChargeLay, pDeliveryName, pDeliveryTxt, pDiscount, pItemTotal,
          pNote, pPacking, pTax, pTotal1, pTotal2, recyclerOrderSummary, sdfe, shopNameSummary,
          taxLay2, youSaveTextPr);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/p_tax, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
