/*
 * Binds one restaurant list row from resturant_list_items: a LinearLayout root holding an offer
 * container, a SquareImageView and five text views for name, address, rating, delivery time and
 * details. inflate creates the row, optionally adds it to a parent, and always passes it to bind.
 * bind resolves the seven ids in a fixed order before building the instance. Because every field
 * is final and set once, a binding object stays tied to the single row view it was built from,
 * which suits reuse of one binding per recycled row.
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
import com.syreno.SquareImageView;

public final class ResturantListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemOfferLay;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopDeliveryTime;

  @NonNull
  public final TextView shopDetails;

  @NonNull
  public final SquareImageView shopImage;

  @NonNull
  public final TextView shopName;

  private ResturantListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemOfferLay, @NonNull TextView rating,
      @NonNull TextView shopAddress, @NonNull TextView shopDeliveryTime,
      @NonNull TextView shopDetails, @NonNull SquareImageView shopImage,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.listItemOfferLay = listItemOfferLay;
    this.rating = rating;
    this.shopAddress = shopAddress;
    this.shopDeliveryTime = shopDeliveryTime;
    this.shopDetails = shopDetails;
    this.shopImage = shopImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResturantListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the row without a parent; list adapters usually call the
    // three-argument form with the list as parent and false, so row layout params are sized from
    // the list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResturantListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root that bind expects;
    // attaching, when asked, happens separately through addView.
    View root = inflater.inflate(R.layout.resturant_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResturantListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null among the seven lookups ends the block; for example, a layout missing both
    // rating and shop_name reports only rating, because rating is checked earlier.
    missingId: {
      id = R.id.list_item_offer_lay;
      LinearLayout listItemOfferLay = ViewBindings.findChildViewById(rootView, id);
      if (listItemOfferLay == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_delivery_time;
      TextView shopDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (shopDeliveryTime == null) {
        break missingId;
      }

      id = R.id.shop_details;
      TextView shopDetails = ViewBindings.findChildViewById(rootView, id);
      if (shopDetails == null) {
        break missingId;
      }

      id = R.id.shop_image;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a SquareImageView fails with ClassCastException at this assignment rather than returning
      // null.
      SquareImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the unchecked cast here would otherwise throw; the
      // remaining arguments are non-null because each null case already left the block.
      return new ResturantListItemsBinding((LinearLayout) rootView, listItemOfferLay, rating,
          shopAddress, shopDeliveryTime, shopDetails, shopImage, shopName);
    }
    // Resolves the integer id to its resource name so the exception message identifies the view,
    // for example one ending in id/shop_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
