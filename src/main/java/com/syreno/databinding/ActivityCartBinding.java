/*
 * Binds the views of the activity_cart layout to typed final fields, so callers reach them without
 * repeated findViewById calls. inflate builds the layout, attaches it to a parent only when asked,
 * and passes the root to bind. bind looks up 44 child views by id, one after another, and calls
 * the private constructor only after every lookup has returned a view. As a result every instance
 * is fully populated, and a layout that lacks any of these ids cannot be bound at all. getRoot
 * hands back the RelativeLayout root for use as the screen's content.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * The root of activity_cart. It is kept private and handed out only through getRoot, whose
   * return type fixes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOnValue;

  @NonNull
  public final RecyclerView additionProductAddRecycler;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout places at
   * back_pay_view.
   */
  @NonNull
  public final View backPayView;

  @NonNull
  public final LinearLayout cartDeliveryLay;

  /**
   * MaterialEditText comes from the materialedittext library, so cart_inp_name must use that class
   * in the layout or the typed lookup in bind fails with ClassCastException; cartInpPhone below
   * has the same requirement.
   */
  @NonNull
  public final MaterialEditText cartInpName;

  @NonNull
  public final MaterialEditText cartInpPhone;

  /**
   * DotProgressBar comes from the dotprogressbar library; the view at cart_progress_dot must be
   * declared with that class for bind to succeed.
   */
  @NonNull
  public final DotProgressBar cartProgressDot;

  @NonNull
  public final NestedScrollView cartScrollLay;

  @NonNull
  public final Button changeAddressBtn;

  @NonNull
  public final Button changeCartAddress;

  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final TextView deleteAllItems;

  @NonNull
  public final ImageView deleteAllItemsImg;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView deliverTo;

  @NonNull
  public final TextView deliveryAddressCheck;

  @NonNull
  public final TextView distanceTxt;

  /**
   * The field takes the name of its id, e9903, as it stands, as lse does below. Only its
   * AppBarLayout type is fixed here.
   */
  @NonNull
  public final AppBarLayout e9903;

  @NonNull
  public final EditText enterTipAmount;

  @NonNull
  public final TextView extraDeliveryCharge1;

  @NonNull
  public final TextView extraDeliveryCharge2;

  @NonNull
  public final TextView itemTotalBill;

  @NonNull
  public final TextView itemTotalBillTax;

  @NonNull
  public final TextView itemTotalBottom;

  @NonNull
  public final TextView itemTotalDeliveryTip;

  @NonNull
  public final TextView itemTotalDiscount;

  @NonNull
  public final TextView itemTotalDiscount2;

  @NonNull
  public final TextView itemTotalToPay;

  @NonNull
  public final LinearLayout lse;

  @NonNull
  public final Toolbar myCartToolbar;

  @NonNull
  public final EditText noteToShop;

  @NonNull
  public final TextView packingCharge;

  @NonNull
  public final Button placeOrderButton;

  @NonNull
  public final RelativeLayout placeOrderLay;

  @NonNull
  public final RelativeLayout promoCodeLay;

  @NonNull
  public final RecyclerView recyclerTotalValue;

  @NonNull
  public final RecyclerView recyclerViewCartItems;

  @NonNull
  public final TextView shopNameCart;

  @NonNull
  public final LinearLayout taxLay;

  /**
   * The four tip buttons are separate required fields, so the layout must declare every one of
   * tip_others, tip_ten, tip_thirty and tip_twinty, or binding stops.
   */
  @NonNull
  public final Button tipOthers;

  @NonNull
  public final Button tipTen;

  @NonNull
  public final Button tipThirty;

  @NonNull
  public final Button tipTwinty;

  @NonNull
  public final TextView youSaveText;

  /**
   * Private, so the only way to get an instance is bind, which passes the root and 44 views that
   * have each already been checked for null. The parameter order must match the argument order in
   * bind, because several neighbouring parameters share a type (for example the TextView runs) and
   * a swap would still compile.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOnValue, @NonNull RecyclerView additionProductAddRecycler,
      @NonNull View backPayView, @NonNull LinearLayout cartDeliveryLay,
      @NonNull MaterialEditText cartInpName, @NonNull MaterialEditText cartInpPhone,
      @NonNull DotProgressBar cartProgressDot, @NonNull NestedScrollView cartScrollLay,
      @NonNull Button changeAddressBtn, @NonNull Button changeCartAddress,
      @NonNull Button confirmOrder, @NonNull TextView deleteAllItems,
      @NonNull ImageView deleteAllItemsImg, @NonNull TextView deliverAddress,
      @NonNull TextView deliverTo, @NonNull TextView deliveryAddressCheck,
      @NonNull TextView distanceTxt, @NonNull AppBarLayout e9903,
      @NonNull EditText enterTipAmount, @NonNull TextView extraDeliveryCharge1,
      @NonNull TextView extraDeliveryCharge2, @NonNull TextView itemTotalBill,
      @NonNull TextView itemTotalBillTax, @NonNull TextView itemTotalBottom,
      @NonNull TextView itemTotalDeliveryTip, @NonNull TextView itemTotalDiscount,
      @NonNull TextView itemTotalDiscount2, @NonNull TextView itemTotalToPay,
      @NonNull LinearLayout lse, @NonNull Toolbar myCartToolbar,
      @NonNull EditText noteToShop, @NonNull TextView packingCharge,
      @NonNull Button placeOrderButton, @NonNull RelativeLayout placeOrderLay,
      @NonNull RelativeLayout promoCodeLay, @NonNull RecyclerView recyclerTotalValue,
      @NonNull RecyclerView recyclerViewCartItems, @NonNull TextView shopNameCart,
      @NonNull LinearLayout taxLay, @NonNull Button tipOthers, @NonNull Button tipTen,
      @NonNull Button tipThirty, @NonNull Button tipTwinty, @NonNull TextView youSaveText) {
    // Every field is final and set exactly once here, so an instance never changes which views it
    // refers to. Binding the same root again yields a new object that points at the same views.
    this.rootView = rootView;
    this.addOnValue = addOnValue;
    this.additionProductAddRecycler = additionProductAddRecycler;
    this.backPayView = backPayView;
    this.cartDeliveryLay = cartDeliveryLay;
    this.cartInpName = cartInpName;
    this.cartInpPhone = cartInpPhone;
    this.cartProgressDot = cartProgressDot;
    this.cartScrollLay = cartScrollLay;
    this.changeAddressBtn = changeAddressBtn;
    this.changeCartAddress = changeCartAddress;
    this.confirmOrder = confirmOrder;
    this.deleteAllItems = deleteAllItems;
    this.deleteAllItemsImg = deleteAllItemsImg;
    this.deliverAddress = deliverAddress;
    this.deliverTo = deliverTo;
    this.deliveryAddressCheck = deliveryAddressCheck;
    this.distanceTxt = distanceTxt;
    this.e9903 = e9903;
    this.enterTipAmount = enterTipAmount;
    this.extraDeliveryCharge1 = extraDeliveryCharge1;
    this.extraDeliveryCharge2 = extraDeliveryCharge2;
    this.itemTotalBill = itemTotalBill;
    this.itemTotalBillTax = itemTotalBillTax;
    this.itemTotalBottom = itemTotalBottom;
    this.itemTotalDeliveryTip = itemTotalDeliveryTip;
    this.itemTotalDiscount = itemTotalDiscount;
    this.itemTotalDiscount2 = itemTotalDiscount2;
    this.itemTotalToPay = itemTotalToPay;
    this.lse = lse;
    this.myCartToolbar = myCartToolbar;
    this.noteToShop = noteToShop;
    this.packingCharge = packingCharge;
    this.placeOrderButton = placeOrderButton;
    this.placeOrderLay = placeOrderLay;
    this.promoCodeLay = promoCodeLay;
    this.recyclerTotalValue = recyclerTotalValue;
    this.recyclerViewCartItems = recyclerViewCartItems;
    this.shopNameCart = shopNameCart;
    this.taxLay = taxLay;
    this.tipOthers = tipOthers;
    this.tipTen = tipTen;
    this.tipThirty = tipThirty;
    this.tipTwinty = tipTwinty;
    this.youSaveText = youSaveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers can use RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored, because there is no
    // container to build LayoutParams for. This form suits passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent is used only to build the root's LayoutParams
    // and inflate returns the cart layout's own root rather than the parent. The addView below
    // does the attaching, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception comes only
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. Each null result breaks out of the labeled
    // block before id changes again, so the throw below reports exactly the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. ViewBindings.findChildViewById
      // searches the children of rootView and returns null when no view there carries the id, so a
      // view missing early hides any later ones that are also missing.
      id = R.id.add_on_value;
      // The found view is cast to the declared type. If the view at add_on_value is not a
      // TextView, this throws ClassCastException rather than the missing-view exception below.
      TextView addOnValue = ViewBindings.findChildViewById(rootView, id);
      if (addOnValue == null) {
        break missingId;
      }

      id = R.id.addition_product_add_recycler;
      RecyclerView additionProductAddRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionProductAddRecycler == null) {
        break missingId;
      }

      id = R.id.back_pay_view;
      // Requested only as a View, so this check fails only when back_pay_view is absent, never
      // because of the view's class.
      View backPayView = ViewBindings.findChildViewById(rootView, id);
      if (backPayView == null) {
        break missingId;
      }

      id = R.id.cart_delivery_lay;
      LinearLayout cartDeliveryLay = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryLay == null) {
        break missingId;
      }

      id = R.id.cart_inp_name;
      MaterialEditText cartInpName = ViewBindings.findChildViewById(rootView, id);
      if (cartInpName == null) {
        break missingId;
      }

      id = R.id.cart_inp_phone;
      MaterialEditText cartInpPhone = ViewBindings.findChildViewById(rootView, id);
      if (cartInpPhone == null) {
        break missingId;
      }

      id = R.id.cart_progress_dot;
      // A null here means cart_progress_dot is absent. A view with the right id but a different
      // class fails at the cast instead, before this check runs.
      DotProgressBar cartProgressDot = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressDot == null) {
        break missingId;
      }

      id = R.id.cart_scroll_lay;
      NestedScrollView cartScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (cartScrollLay == null) {
        break missingId;
      }

      id = R.id.change_address_btn;
      Button changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.change_cart_address;
      Button changeCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeCartAddress == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.delete_all_items;
      TextView deleteAllItems = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllItems == null) {
        break missingId;
      }

      id = R.id.delete_all_items_img;
      ImageView deleteAllItemsImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllItemsImg == null) {
        break missingId;
      }

      id = R.id.deliver_address;
      TextView deliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddress == null) {
        break missingId;
      }

      id = R.id.deliver_to;
      TextView deliverTo = ViewBindings.findChildViewById(rootView, id);
      if (deliverTo == null) {
        break missingId;
      }

      id = R.id.delivery_address_check;
      TextView deliveryAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressCheck == null) {
        break missingId;
      }

      id = R.id.distance_txt;
      TextView distanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanceTxt == null) {
        break missingId;
      }

      // Handled like every other lookup; with e9903 absent, the message names id/e9903.
      id = R.id.e9903;
      AppBarLayout e9903 = ViewBindings.findChildViewById(rootView, id);
      if (e9903 == null) {
        break missingId;
      }

      id = R.id.enter_tip_amount;
      EditText enterTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (enterTipAmount == null) {
        break missingId;
      }

      id = R.id.extra_delivery_charge_1;
      TextView extraDeliveryCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (extraDeliveryCharge1 == null) {
        break missingId;
      }

      id = R.id.extra_delivery_charge_2;
      TextView extraDeliveryCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (extraDeliveryCharge2 == null) {
        break missingId;
      }

      id = R.id.item_total_bill;
      TextView itemTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalBill == null) {
        break missingId;
      }

      id = R.id.item_total_bill_tax;
      TextView itemTotalBillTax = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalBillTax == null) {
        break missingId;
      }

      id = R.id.item_total_bottom;
      TextView itemTotalBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalBottom == null) {
        break missingId;
      }

      id = R.id.item_total_delivery_tip;
      TextView itemTotalDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalDeliveryTip == null) {
        break missingId;
      }

      id = R.id.item_total_discount;
      TextView itemTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalDiscount == null) {
        break missingId;
      }

      id = R.id.item_total_discount_2;
      TextView itemTotalDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalDiscount2 == null) {
        break missingId;
      }

      id = R.id.item_total_to_pay;
      TextView itemTotalToPay = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalToPay == null) {
        break missingId;
      }

      // With lse absent, binding stops here and all later lookups, from my_cart_toolbar to
      // you_save_text, are skipped.
      id = R.id.lse;
      LinearLayout lse = ViewBindings.findChildViewById(rootView, id);
      if (lse == null) {
        break missingId;
      }

      id = R.id.my_cart_toolbar;
      Toolbar myCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCartToolbar == null) {
        break missingId;
      }

      id = R.id.note_to_shop;
      EditText noteToShop = ViewBindings.findChildViewById(rootView, id);
      if (noteToShop == null) {
        break missingId;
      }

      id = R.id.packing_charge;
      TextView packingCharge = ViewBindings.findChildViewById(rootView, id);
      if (packingCharge == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.place_order_lay;
      RelativeLayout placeOrderLay = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLay == null) {
        break missingId;
      }

      id = R.id.promo_code_lay;
      RelativeLayout promoCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLay == null) {
        break missingId;
      }

      id = R.id.recycler_total_value;
      RecyclerView recyclerTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTotalValue == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart_items;
      RecyclerView recyclerViewCartItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartItems == null) {
        break missingId;
      }

      id = R.id.shop_name_cart;
      TextView shopNameCart = ViewBindings.findChildViewById(rootView, id);
      if (shopNameCart == null) {
        break missingId;
      }

      id = R.id.tax_lay;
      LinearLayout taxLay = ViewBindings.findChildViewById(rootView, id);
      if (taxLay == null) {
        break missingId;
      }

      id = R.id.tip_others;
      Button tipOthers = ViewBindings.findChildViewById(rootView, id);
      if (tipOthers == null) {
        break missingId;
      }

      id = R.id.tip_ten;
      Button tipTen = ViewBindings.findChildViewById(rootView, id);
      if (tipTen == null) {
        break missingId;
      }

      id = R.id.tip_thirty;
      Button tipThirty = ViewBindings.findChildViewById(rootView, id);
      if (tipThirty == null) {
        break missingId;
      }

      // The id must match the layout exactly as tip_twinty; any spelling difference makes this
      // lookup return null, and bind throws.
      id = R.id.tip_twinty;
      Button tipTwinty = ViewBindings.findChildViewById(rootView, id);
      if (tipTwinty == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 44 views were found.
      id = R.id.you_save_text;
      TextView youSaveText = ViewBindings.findChildViewById(rootView, id);
      if (youSaveText == null) {
        break missingId;
      }

      // The cast requires the root of activity_cart to be a RelativeLayout. Any other root class
      // throws ClassCastException here, even after every child view was found.
      return new ActivityCartBinding((RelativeLayout) rootView, addOnValue,
          additionProductAddRecycler, backPayView, cartDeliveryLay, cartInpName, cartInpPhone,
          cartProgressDot, cartScrollLay, changeAddressBtn, changeCartAddress, confirmOrder,
          deleteAllItems, deleteAllItemsImg, deliverAddress, deliverTo, deliveryAddressCheck,
          distanceTxt, e9903, enterTipAmount, extraDeliveryCharge1, extraDeliveryCharge2,
          itemTotalBill, itemTotalBillTax, itemTotalBottom, itemTotalDeliveryTip, itemTotalDiscount,
          itemTotalDiscount2, itemTotalToPay, lse, myCartToolbar, noteToShop, packingCharge,
          placeOrderButton, placeOrderLay, promoCodeLay, recyclerTotalValue, recyclerViewCartItems,
          shopNameCart, taxLay, tipOthers, tipTen, tipThirty, tipTwinty, youSaveText);
    }
    // For example, if cart_inp_phone is missing, the checks stop there with id equal to
    // R.id.cart_inp_phone. getResourceName then yields a name of the form
    // package:id/cart_inp_phone, and the exception message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
