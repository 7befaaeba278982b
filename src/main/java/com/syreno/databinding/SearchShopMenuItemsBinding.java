/*
 * Binds a menu entry from search_shop_menu_items under a RelativeLayout root: header views, food
 * name and price, a non-veg image, add and plus controls, a minus/plus/quantity group, and an
 * out_of_stok container. It needs the same eleven ids as ShopMenuItemHiddenBinding plus item_add,
 * item_plus and out_of_stok, so both classes resolve shared ids such as food_name against their
 * own root. inflate creates the view and delegates to bind. bind checks all fourteen ids in
 * declaration order, then builds an instance that exposes every view directly, so callers can
 * toggle visibility or update text on any of them without further lookups.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class SearchShopMenuItemsBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes the same view typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These containers are LinearLayouts, so a layout change that gives any of them another type
   * makes bind throw ClassCastException at the matching lookup.
   */
  @NonNull
  public final LinearLayout firstMenuAddBtn;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodPrice;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final TextView itemPlus;

  @NonNull
  public final LinearLayout menuDetailsLay;

  @NonNull
  public final LinearLayout menuHeaderLay;

  @NonNull
  public final TextView menuHeaderName;

  @NonNull
  public final TextView menuMinusButton;

  @NonNull
  public final TextView menuPlusButton;

  @NonNull
  public final TextView menuQuantity;

  @NonNull
  public final ImageView nonVegImage;

  @NonNull
  public final LinearLayout outOfStok;

  @NonNull
  public final LinearLayout secondBtn;

  /**
   * Fifteen parameters in the order bind collects them; adding a view to the layout means
   * extending the field list, this constructor, and bind together, keeping the same order.
   */
  private SearchShopMenuItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstMenuAddBtn, @NonNull TextView foodName,
      @NonNull TextView foodPrice, @NonNull TextView itemAdd, @NonNull TextView itemPlus,
      @NonNull LinearLayout menuDetailsLay, @NonNull LinearLayout menuHeaderLay,
      @NonNull TextView menuHeaderName, @NonNull TextView menuMinusButton,
      @NonNull TextView menuPlusButton, @NonNull TextView menuQuantity,
      @NonNull ImageView nonVegImage, @NonNull LinearLayout outOfStok,
      @NonNull LinearLayout secondBtn) {
    this.rootView = rootView;
    this.firstMenuAddBtn = firstMenuAddBtn;
    this.foodName = foodName;
    this.foodPrice = foodPrice;
    this.itemAdd = itemAdd;
    this.itemPlus = itemPlus;
    this.menuDetailsLay = menuDetailsLay;
    this.menuHeaderLay = menuHeaderLay;
    this.menuHeaderName = menuHeaderName;
    this.menuMinusButton = menuMinusButton;
    this.menuPlusButton = menuPlusButton;
    this.menuQuantity = menuQuantity;
    this.nonVegImage = nonVegImage;
    this.outOfStok = outOfStok;
    this.secondBtn = secondBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShopMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the RelativeLayout root gets layout params only from its own attributes
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchShopMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the RelativeLayout root; with true it
    // would return parent, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.search_shop_menu_items, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null; the root is added only after inflation so bind
      // still receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShopMenuItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run top to bottom and exit on the first null; for example, a layout lacking
    // both item_plus and out_of_stok reports item_plus, which is checked earlier.
    missingId: {
      id = R.id.first_menu_add_btn;
      LinearLayout firstMenuAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuAddBtn == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_price;
      TextView foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      // item_add and item_plus are resolved between the price and detail lookups, so their
      // position in this sequence decides which id is reported when several are missing.
      id = R.id.item_add;
      TextView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_plus;
      TextView itemPlus = ViewBindings.findChildViewById(rootView, id);
      if (itemPlus == null) {
        break missingId;
      }

      id = R.id.menu_details_lay;
      LinearLayout menuDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailsLay == null) {
        break missingId;
      }

      id = R.id.menu_header_lay;
      LinearLayout menuHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLay == null) {
        break missingId;
      }

      id = R.id.menu_header_name;
      TextView menuHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderName == null) {
        break missingId;
      }

      id = R.id.menu_minus_button;
      TextView menuMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (menuMinusButton == null) {
        break missingId;
      }

      id = R.id.menu_plus_button;
      TextView menuPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (menuPlusButton == null) {
        break missingId;
      }

      id = R.id.menu_quantity;
      TextView menuQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuQuantity == null) {
        break missingId;
      }

      id = R.id.non_veg_image;
      ImageView nonVegImage = ViewBindings.findChildViewById(rootView, id);
      if (nonVegImage == null) {
        break missingId;
      }

      // out_of_stok is the only id checked here that is absent from ShopMenuItemHiddenBinding, so
      // a hidden-menu layout bound with this class fails at out_of_stok at the latest.
      id = R.id.out_of_stok;
      LinearLayout outOfStok = ViewBindings.findChildViewById(rootView, id);
      if (outOfStok == null) {
        break missingId;
      }

      id = R.id.second_btn;
      LinearLayout secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      // Reaching here proves all fourteen children were found; the remaining failure is a
      // ClassCastException if rootView is not a RelativeLayout.
      return new SearchShopMenuItemsBinding((RelativeLayout) rootView, firstMenuAddBtn, foodName,
          foodPrice, itemAdd, itemPlus, menuDetailsLay, menuHeaderLay, menuHeaderName,
          menuMinusButton, menuPlusButton, menuQuantity, nonVegImage, outOfStok, secondBtn);
    }
    // id holds the last lookup attempted, which is the one that returned null, so the message
    // names exactly that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
