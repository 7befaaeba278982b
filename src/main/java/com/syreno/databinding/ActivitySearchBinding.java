/*
 * Wraps the activity_search layout: a RelativeLayout root plus six child views, among them an
 * EditText, a RecyclerView and an ImageButton, each looked up by id. Both inflate methods build
 * the tree and hand it to bind, which resolves the ids in order and creates the object only when
 * none is missing, so all six public fields are non-null. A missing id ends in a
 * NullPointerException that names it.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton homeBackSearch;

  @NonNull
  public final RecyclerView menuLoadSearch;

  @NonNull
  public final TextView noSearchData;

  @NonNull
  public final LinearLayout searchLaySearch;

  @NonNull
  public final EditText searchTextSearch;

  @NonNull
  public final AppBarLayout toolbarSearch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton homeBackSearch, @NonNull RecyclerView menuLoadSearch,
      @NonNull TextView noSearchData, @NonNull LinearLayout searchLaySearch,
      @NonNull EditText searchTextSearch, @NonNull AppBarLayout toolbarSearch) {
    this.rootView = rootView;
    this.homeBackSearch = homeBackSearch;
    this.menuLoadSearch = menuLoadSearch;
    this.noSearchData = noSearchData;
    this.searchLaySearch = searchLaySearch;
    this.searchTextSearch = searchTextSearch;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Returns the root narrowed to RelativeLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent only
    // supplies layout params here, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order; with home_back_search present and menu_load_search absent, id
    // still holds R.id.menu_load_search when the block is left, so that name goes into the
    // message.
    missingId: {
      id = R.id.home_back_search;
      ImageButton homeBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBackSearch == null) {
        break missingId;
      }

      id = R.id.menu_load_search;
      RecyclerView menuLoadSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuLoadSearch == null) {
        break missingId;
      }

      id = R.id.no_search_data;
      TextView noSearchData = ViewBindings.findChildViewById(rootView, id);
      if (noSearchData == null) {
        break missingId;
      }

      id = R.id.search_lay_search;
      LinearLayout searchLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (searchLaySearch == null) {
        break missingId;
      }

      id = R.id.search_text_search;
      // The EditText type is enforced by a cast on assignment, so a different view class under
      // search_text_search throws ClassCastException rather than being reported as missing.
      EditText searchTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTextSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      AppBarLayout toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivitySearchBinding((RelativeLayout) rootView, homeBackSearch, menuLoadSearch,
          noSearchData, searchLaySearch, searchTextSearch, toolbarSearch);
    }
    // Only the first missing id in lookup order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
