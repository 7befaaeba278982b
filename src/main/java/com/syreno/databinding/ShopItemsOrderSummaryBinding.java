/*
 * Binds one line of an order summary from shop_items_order_summary: a RelativeLayout root with
 * text views for food name, quantity and total price plus an ImageView for the veg/non-veg mark.
 * Both inflate overloads produce the view tree and pass it to bind. bind resolves the four ids in
 * order and returns an instance only when all are present; otherwise it throws, naming the missing
 * id.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class ShopItemsOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFoodName;

  @NonNull
  public final TextView itemFoodQty;

  @NonNull
  public final ImageView itemVegNonvegImage;

  @NonNull
  public final TextView itemsTotalPrice;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private ShopItemsOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFoodName, @NonNull TextView itemFoodQty,
      @NonNull ImageView itemVegNonvegImage, @NonNull TextView itemsTotalPrice) {
    this.rootView = rootView;
    this.itemFoodName = itemFoodName;
    this.itemFoodQty = itemFoodQty;
    this.itemVegNonvegImage = itemVegNonvegImage;
    this.itemsTotalPrice = itemsTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemsOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the line view is created detached, and the caller adds getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemsOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's RelativeLayout root; attaching to parent is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.shop_items_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemsOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups proceed in field order and the first null exits the block; for example, if
    // item_food_qty and items_total_price are both absent, only item_food_qty is reported.
    missingId: {
      id = R.id.item_food_name;
      TextView itemFoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemFoodName == null) {
        break missingId;
      }

      id = R.id.item_food_qty;
      TextView itemFoodQty = ViewBindings.findChildViewById(rootView, id);
      if (itemFoodQty == null) {
        break missingId;
      }

      id = R.id.item_veg_nonveg_image;
      // The variable's type fixes the expected view type, so an item_veg_nonveg_image that is not
      // an ImageView throws ClassCastException here instead of returning null.
      ImageView itemVegNonvegImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVegNonvegImage == null) {
        break missingId;
      }

      id = R.id.items_total_price;
      TextView itemsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemsTotalPrice == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the other four arguments are known to be non-null
      // because each null check above would have exited the block.
      return new ShopItemsOrderSummaryBinding((RelativeLayout) rootView, itemFoodName, itemFoodQty,
          itemVegNonvegImage, itemsTotalPrice);
    }
    // Converts the failing id into its resource name so the exception message reads as a view name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
