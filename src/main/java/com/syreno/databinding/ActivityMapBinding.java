/*
 * Binds the views of the activity_map layout to typed public fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each of the ten required children by id and constructs the holder only
 * when all of them are found, with the root cast to RelativeLayout. Any missing child makes bind
 * throw instead of returning a partial object, so every public field of an existing instance is
 * non-null. Instances keep no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.skyfishjy.library.RippleBackground;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind only produces an instance when
   * this root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLandmarkBtn;

  @NonNull
  public final TextView inpAddress;

  @NonNull
  public final EditText inpLandmark;

  @NonNull
  public final EditText locSearch;

  @NonNull
  public final LinearLayout map041;

  @NonNull
  public final AppCompatButton mapBtn;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final RecyclerView searchSuggRecycler;

  @NonNull
  public final ImageButton srcBackBtn;

  @NonNull
  public final AppBarLayout toolbarSrc;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView addLandmarkBtn,
      @NonNull TextView inpAddress, @NonNull EditText inpLandmark, @NonNull EditText locSearch,
      @NonNull LinearLayout map041, @NonNull AppCompatButton mapBtn,
      @NonNull RippleBackground rippleBg, @NonNull RecyclerView searchSuggRecycler,
      @NonNull ImageButton srcBackBtn, @NonNull AppBarLayout toolbarSrc) {
    this.rootView = rootView;
    this.addLandmarkBtn = addLandmarkBtn;
    this.inpAddress = inpAddress;
    this.inpLandmark = inpLandmark;
    this.locSearch = locSearch;
    this.map041 = map041;
    this.mapBtn = mapBtn;
    this.rippleBg = rippleBg;
    this.searchSuggRecycler = searchSuggRecycler;
    this.srcBackBtn = srcBackBtn;
    this.toolbarSrc = toolbarSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // left unattached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params and the addView below
    // does any attaching; attachToParent set to true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check leaves the block with id still set to the lookup that failed, and the
    // return at the end of the block is only reached when all ten views are found, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.add_landmark_btn;
      TextView addLandmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLandmarkBtn == null) {
        break missingId;
      }

      id = R.id.inp_address;
      TextView inpAddress = ViewBindings.findChildViewById(rootView, id);
      if (inpAddress == null) {
        break missingId;
      }

      id = R.id.inp_landmark;
      EditText inpLandmark = ViewBindings.findChildViewById(rootView, id);
      if (inpLandmark == null) {
        break missingId;
      }

      id = R.id.loc_search;
      EditText locSearch = ViewBindings.findChildViewById(rootView, id);
      if (locSearch == null) {
        break missingId;
      }

      id = R.id.map_041;
      LinearLayout map041 = ViewBindings.findChildViewById(rootView, id);
      if (map041 == null) {
        break missingId;
      }

      id = R.id.map_btn;
      AppCompatButton mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.ripple_bg;
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      id = R.id.search_sugg_recycler;
      RecyclerView searchSuggRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggRecycler == null) {
        break missingId;
      }

      id = R.id.src_back_btn;
      ImageButton srcBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (srcBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_src;
      AppBarLayout toolbarSrc = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSrc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // raises ClassCastException here rather than the missing-view error.
      return new ActivityMapBinding((RelativeLayout) rootView, addLandmarkBtn, inpAddress,
          inpLandmark, locSearch, map041, mapBtn, rippleBg, searchSuggRecycler, srcBackBtn,
          toolbarSrc);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so when
    // inp_address is the first lookup to return null the message names that view; the lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
