/*
 * Wraps the addition_item_lay layout, whose root is a CardView, in a holder of ten typed child
 * views. The children are an image, name and price text, two LinearLayout containers, and several
 * TextViews for adding, plus, minus and quantity. Callers either inflate a fresh tree through one
 * of the inflate overloads or pass an existing tree to bind. bind looks up each child in a fixed
 * order and builds the holder only when all ten are present; otherwise it throws, naming the first
 * missing ID. getRoot hands back the CardView, for example for a caller that must add or reuse the
 * view itself.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class AdditionItemLayBinding implements ViewBinding {
  /**
   * Typed as CardView rather than the RelativeLayout or LinearLayout used by other layouts, so
   * getRoot and the cast in bind both depend on this layout's root element.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  /**
   * firstMenuAddBtn and secondBtn are LinearLayouts, not Buttons, so any click handling is
   * attached to the container views.
   */
  @NonNull
  public final LinearLayout firstMenuAddBtn;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final TextView itemPlus;

  /**
   * The minus, plus and quantity controls are all plain TextViews; nothing here keeps a count, so
   * a quantity exists only as the text callers set.
   */
  @NonNull
  public final TextView menuMinusButton;

  @NonNull
  public final TextView menuPlusButton;

  @NonNull
  public final TextView menuQuantity;

  @NonNull
  public final LinearLayout secondBtn;

  /**
   * Takes the ten children in the same order bind resolves them; private so an instance can only
   * come from bind's checked lookups.
   */
  private AdditionItemLayBinding(@NonNull CardView rootView, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull TextView dishPrice,
      @NonNull LinearLayout firstMenuAddBtn, @NonNull TextView itemAdd, @NonNull TextView itemPlus,
      @NonNull TextView menuMinusButton, @NonNull TextView menuPlusButton,
      @NonNull TextView menuQuantity, @NonNull LinearLayout secondBtn) {
    this.rootView = rootView;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.firstMenuAddBtn = firstMenuAddBtn;
    this.itemAdd = itemAdd;
    this.itemPlus = itemPlus;
    this.menuMinusButton = menuMinusButton;
    this.menuPlusButton = menuPlusButton;
    this.menuQuantity = menuQuantity;
    this.secondBtn = secondBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false lets a caller get correct layout
    // parameters and still decide who adds the view, by passing false and adding it elsewhere.
    View root = inflater.inflate(R.layout.addition_item_lay, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionItemLayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with id still naming that view, so only
    // the first missing child in this order is reported.
    missingId: {
      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.first_menu_add_btn;
      LinearLayout firstMenuAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuAddBtn == null) {
        break missingId;
      }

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

      id = R.id.menu_minus_button;
      // The lookup is generic; if the view under this ID is not a TextView, the assignment throws
      // ClassCastException instead of yielding null.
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

      id = R.id.second_btn;
      LinearLayout secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      // All ten children were found; the cast needs the bound root to be a CardView.
      return new AdditionItemLayBinding((CardView) rootView, dishImage, dishName, dishPrice,
          firstMenuAddBtn, itemAdd, itemPlus, menuMinusButton, menuPlusButton, menuQuantity,
          secondBtn);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
