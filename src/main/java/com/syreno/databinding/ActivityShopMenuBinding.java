/*
 * Wraps the activity_shop_menu layout: a CoordinatorLayout root and twenty-three child views,
 * including an app bar with a collapsing toolbar, two RecyclerViews, a Switch, a dot progress bar
 * and several TextViews and Buttons. Both inflate methods inflate the layout without attaching,
 * add it to the parent on request, then call bind. bind looks up each id in a fixed order and
 * constructs the object only when all are found, so every public field is non-null. The first id
 * that cannot be found ends the lookup and raises a NullPointerException naming it.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityShopMenuBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot and typed as CoordinatorLayout, since bind casts
   * the root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout cartItemDisplay;

  /**
   * A CollapsingToolbarLayout from the Material library; the layout must declare this class or a
   * subclass under collapse_bar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseBar;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView deliveryTimeValue;

  @NonNull
  public final LinearLayout fssaiLay;

  @NonNull
  public final TextView fssaiNumber;

  @NonNull
  public final Button goneButtonRefresh;

  @NonNull
  public final TextView itemTotal;

  /**
   * One of two RecyclerViews held here, kept apart only by their ids load_cart_child and
   * menu_load.
   */
  @NonNull
  public final RecyclerView loadCartChild;

  @NonNull
  public final RecyclerView menuLoad;

  @NonNull
  public final TextView offerDetailsShop;

  @NonNull
  public final LinearLayout offerDetailsShopLay;

  @NonNull
  public final TextView offerIcon;

  @NonNull
  public final LinearLayout ratingLay;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView shopCollapsingImage;

  @NonNull
  public final TextView shopDetailsText;

  @NonNull
  public final AppBarLayout shopMenuAppBar;

  /**
   * DotProgressBar comes from the dotprogressbar library, so the layout must use that class under
   * shop_menu_dot_progress.
   */
  @NonNull
  public final DotProgressBar shopMenuDotProgress;

  @NonNull
  public final Toolbar shopToolbarAnimate;

  @NonNull
  public final TextView totalRateText;

  /**
   * Typed as android.widget.Switch, so the view under veg_switch must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final Switch vegSwitch;

  @NonNull
  public final Button viewCartBtn;

  /**
   * Private so that only bind, after checking every lookup for null, can create an instance.
   */
  private ActivityShopMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout cartItemDisplay, @NonNull CollapsingToolbarLayout collapseBar,
      @NonNull TextView deliveryTimeText, @NonNull TextView deliveryTimeValue,
      @NonNull LinearLayout fssaiLay, @NonNull TextView fssaiNumber,
      @NonNull Button goneButtonRefresh, @NonNull TextView itemTotal,
      @NonNull RecyclerView loadCartChild, @NonNull RecyclerView menuLoad,
      @NonNull TextView offerDetailsShop, @NonNull LinearLayout offerDetailsShopLay,
      @NonNull TextView offerIcon, @NonNull LinearLayout ratingLay, @NonNull TextView ratingText,
      @NonNull ImageView shopCollapsingImage, @NonNull TextView shopDetailsText,
      @NonNull AppBarLayout shopMenuAppBar, @NonNull DotProgressBar shopMenuDotProgress,
      @NonNull Toolbar shopToolbarAnimate, @NonNull TextView totalRateText, @NonNull Switch vegSwitch,
      @NonNull Button viewCartBtn) {
    this.rootView = rootView;
    this.cartItemDisplay = cartItemDisplay;
    this.collapseBar = collapseBar;
    this.deliveryTimeText = deliveryTimeText;
    this.deliveryTimeValue = deliveryTimeValue;
    this.fssaiLay = fssaiLay;
    this.fssaiNumber = fssaiNumber;
    this.goneButtonRefresh = goneButtonRefresh;
    this.itemTotal = itemTotal;
    this.loadCartChild = loadCartChild;
    this.menuLoad = menuLoad;
    this.offerDetailsShop = offerDetailsShop;
    this.offerDetailsShopLay = offerDetailsShopLay;
    this.offerIcon = offerIcon;
    this.ratingLay = ratingLay;
    this.ratingText = ratingText;
    this.shopCollapsingImage = shopCollapsingImage;
    this.shopDetailsText = shopDetailsText;
    this.shopMenuAppBar = shopMenuAppBar;
    this.shopMenuDotProgress = shopMenuDotProgress;
    this.shopToolbarAnimate = shopToolbarAnimate;
    this.totalRateText = totalRateText;
    this.vegSwitch = vegSwitch;
    this.viewCartBtn = viewCartBtn;
  }

  /**
   * Narrows the root to CoordinatorLayout, so callers can use its methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; a non-null
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_shop_menu, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after a break it names the view that failed; if
    // cart_item_display and collapse_bar are found but delivery_time_text is not, id equals
    // R.id.delivery_time_text and later ids are never checked.
    missingId: {
      id = R.id.cart_item_display;
      RelativeLayout cartItemDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDisplay == null) {
        break missingId;
      }

      id = R.id.collapse_bar;
      // findChildViewById is generic, so the declared type is checked by a cast on assignment; a
      // view of the wrong class under an id throws ClassCastException rather than leaving the
      // block.
      CollapsingToolbarLayout collapseBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseBar == null) {
        break missingId;
      }

      id = R.id.delivery_time_text;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.delivery_time_value;
      TextView deliveryTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeValue == null) {
        break missingId;
      }

      id = R.id.fssai_lay;
      LinearLayout fssaiLay = ViewBindings.findChildViewById(rootView, id);
      if (fssaiLay == null) {
        break missingId;
      }

      id = R.id.fssai_number;
      TextView fssaiNumber = ViewBindings.findChildViewById(rootView, id);
      if (fssaiNumber == null) {
        break missingId;
      }

      id = R.id.gone_button_refresh;
      Button goneButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goneButtonRefresh == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.load_cart_child;
      RecyclerView loadCartChild = ViewBindings.findChildViewById(rootView, id);
      if (loadCartChild == null) {
        break missingId;
      }

      id = R.id.menu_load;
      RecyclerView menuLoad = ViewBindings.findChildViewById(rootView, id);
      if (menuLoad == null) {
        break missingId;
      }

      id = R.id.offer_details_shop;
      TextView offerDetailsShop = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsShop == null) {
        break missingId;
      }

      id = R.id.offer_details_shop_lay;
      LinearLayout offerDetailsShopLay = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsShopLay == null) {
        break missingId;
      }

      id = R.id.offer_icon;
      TextView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.rating_lay;
      LinearLayout ratingLay = ViewBindings.findChildViewById(rootView, id);
      if (ratingLay == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.shop_collapsing_image;
      ImageView shopCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (shopCollapsingImage == null) {
        break missingId;
      }

      id = R.id.shop_details_text;
      TextView shopDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsText == null) {
        break missingId;
      }

      id = R.id.shop_menu_app_bar;
      AppBarLayout shopMenuAppBar = ViewBindings.findChildViewById(rootView, id);
      if (shopMenuAppBar == null) {
        break missingId;
      }

      id = R.id.shop_menu_dot_progress;
      DotProgressBar shopMenuDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopMenuDotProgress == null) {
        break missingId;
      }

      id = R.id.shop_toolbar_animate;
      Toolbar shopToolbarAnimate = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbarAnimate == null) {
        break missingId;
      }

      id = R.id.total_rate_text;
      TextView totalRateText = ViewBindings.findChildViewById(rootView, id);
      if (totalRateText == null) {
        break missingId;
      }

      id = R.id.veg_switch;
      // The Switch cast applies here: another widget class under veg_switch fails with
      // ClassCastException, not with the missing-view message.
      Switch vegSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vegSwitch == null) {
        break missingId;
      }

      id = R.id.view_cart_btn;
      Button viewCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCartBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; casting assumes the layout root
      // is a CoordinatorLayout.
      return new ActivityShopMenuBinding((CoordinatorLayout) rootView, cartItemDisplay,
          collapseBar, deliveryTimeText, deliveryTimeValue, fssaiLay, fssaiNumber,
          goneButtonRefresh, itemTotal, loadCartChild, menuLoad, offerDetailsShop,
          offerDetailsShopLay, offerIcon, ratingLay, ratingText, shopCollapsingImage,
          shopDetailsText, shopMenuAppBar, shopMenuDotProgress, shopToolbarAnimate, totalRateText,
          vegSwitch, viewCartBtn);
    }
    // getResourceName converts the numeric id into its readable resource name for the message;
    // only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
