/*
 * Binds one search result entry from search_item: a LinearLayout root containing a CardView, an
 * ImageView and two text views. The inflate overloads create the tree and always delegate to bind.
 * bind finds the four children by id in order and either returns a fully populated binding or
 * throws naming the first id that is absent.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView srchCrd;

  @NonNull
  public final ImageView srchImg;

  @NonNull
  public final TextView srchNam;

  @NonNull
  public final TextView srchShop;

  /**
   * Private so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull CardView srchCrd,
      @NonNull ImageView srchImg, @NonNull TextView srchNam, @NonNull TextView srchShop) {
    this.rootView = rootView;
    this.srchCrd = srchCrd;
    this.srchImg = srchImg;
    this.srchNam = srchNam;
    this.srchShop = srchShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the search_item root rather than parent, so bind's cast and
    // lookups see the right tree.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // srch_crd is checked first, so when the card and an inner view are both absent the message
    // names srch_crd.
    missingId: {
      id = R.id.srch_crd;
      CardView srchCrd = ViewBindings.findChildViewById(rootView, id);
      if (srchCrd == null) {
        break missingId;
      }

      id = R.id.srch_img;
      // The view is found by searching under rootView, so srch_img may sit inside the card rather
      // than directly under the root.
      ImageView srchImg = ViewBindings.findChildViewById(rootView, id);
      if (srchImg == null) {
        break missingId;
      }

      id = R.id.srch_nam;
      TextView srchNam = ViewBindings.findChildViewById(rootView, id);
      if (srchNam == null) {
        break missingId;
      }

      id = R.id.srch_shop;
      TextView srchShop = ViewBindings.findChildViewById(rootView, id);
      if (srchShop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example if bind is called
      // on an inner view instead of the layout root.
      return new SearchItemBinding((LinearLayout) rootView, srchCrd, srchImg, srchNam, srchShop);
    }
    // The message carries the full resource name of the failed id, making the missing view
    // identifiable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
