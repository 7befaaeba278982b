/*
 * Binds a LinearLayout-rooted item whose single required child is the upiSuggestionName text view.
 * inflate builds location_search_item and bind checks that child, returning the binding or
 * throwing with the child's resource name.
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

public final class LocationSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upiSuggestionName;

  private LocationSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upiSuggestionName) {
    this.rootView = rootView;
    this.upiSuggestionName = upiSuggestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the item itself rather than the parent.
    // attachToParent true requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.location_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With only one lookup, id can only be upi_suggestion_name when the throw after the block
    // runs.
    missingId: {
      id = R.id.upi_suggestion_name;
      TextView upiSuggestionName = ViewBindings.findChildViewById(rootView, id);
      if (upiSuggestionName == null) {
        break missingId;
      }

      // getRoot later returns this cast root, so a root of another type fails here with
      // ClassCastException instead of at the point of use.
      return new LocationSearchItemBinding((LinearLayout) rootView, upiSuggestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
