/*
 * Binds the fragment_home layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up eleven child views by id and only then calls
 * the private constructor, so an instance exists only when all eleven lookups succeeded. The
 * fields are fixed after construction and point into the one tree whose FrameLayout root getRoot
 * returns. A layout lacking any of the ids makes bind throw instead of returning a partial
 * binding.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomViewLay;

  @NonNull
  public final DotProgressBar bottomViewProgress;

  @NonNull
  public final RecyclerView cartRecyclerShopId;

  @NonNull
  public final TextView catTxt1;

  @NonNull
  public final NestedScrollView homeScrLay;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recylerViewResturantList;

  @NonNull
  public final LinearLayout searchKey;

  @NonNull
  public final RecyclerView specialDishRecyclerView;

  @NonNull
  public final RelativeLayout viewOtherRestaurants;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor itself only stores them.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomViewLay,
      @NonNull DotProgressBar bottomViewProgress, @NonNull RecyclerView cartRecyclerShopId,
      @NonNull TextView catTxt1, @NonNull NestedScrollView homeScrLay,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager pager,
      @NonNull RecyclerView recylerViewResturantList, @NonNull LinearLayout searchKey,
      @NonNull RecyclerView specialDishRecyclerView, @NonNull RelativeLayout viewOtherRestaurants) {
    this.rootView = rootView;
    this.bottomViewLay = bottomViewLay;
    this.bottomViewProgress = bottomViewProgress;
    this.cartRecyclerShopId = cartRecyclerShopId;
    this.catTxt1 = catTxt1;
    this.homeScrLay = homeScrLay;
    this.indicator = indicator;
    this.pager = pager;
    this.recylerViewResturantList = recylerViewResturantList;
    this.searchKey = searchKey;
    this.specialDishRecyclerView = specialDishRecyclerView;
    this.viewOtherRestaurants = viewOtherRestaurants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done by hand below so that bind receives the layout's own root rather
    // than parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that was
      // not found.
      id = R.id.bottom_view_lay;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      LinearLayout bottomViewLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLay == null) {
        break missingId;
      }

      id = R.id.bottom_view_progress;
      DotProgressBar bottomViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewProgress == null) {
        break missingId;
      }

      id = R.id.cart_recycler_shop_id;
      RecyclerView cartRecyclerShopId = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerShopId == null) {
        break missingId;
      }

      id = R.id.cat_txt1;
      TextView catTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (catTxt1 == null) {
        break missingId;
      }

      id = R.id.home_scr_lay;
      NestedScrollView homeScrLay = ViewBindings.findChildViewById(rootView, id);
      if (homeScrLay == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Example: if bottom_view_lay through indicator are found but pager is not, id is R.id.pager
      // when the block is left, and the three later ids are never looked up.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyler_view_resturant_list;
      RecyclerView recylerViewResturantList = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewResturantList == null) {
        break missingId;
      }

      id = R.id.search_key;
      LinearLayout searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.special_dish_recycler_view;
      RecyclerView specialDishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialDishRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_other_restaurants;
      RelativeLayout viewOtherRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherRestaurants == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentHomeBinding((FrameLayout) rootView, bottomViewLay, bottomViewProgress,
          cartRecyclerShopId, catTxt1, homeScrLay, indicator, pager, recylerViewResturantList,
          searchKey, specialDishRecyclerView, viewOtherRestaurants);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, ending in id/pager in the example above, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
