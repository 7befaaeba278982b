/*
 * Binds the location setup screen: a pincode input, a dot progress bar, a second LinearLayout
 * section and a submit text view, all under a RelativeLayout root. inflate builds location_setup
 * and hands the root to bind, which resolves the four children in that order. bind gives up at the
 * first one not found by throwing with its resource name. The fields are public and final, so
 * callers read the views directly once bind has succeeded.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class LocationSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText locationPincode;

  @NonNull
  public final DotProgressBar locationProgressBar;

  @NonNull
  public final LinearLayout locationSecondLay;

  @NonNull
  public final TextView pinCodeSubmit;

  private LocationSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText locationPincode, @NonNull DotProgressBar locationProgressBar,
      @NonNull LinearLayout locationSecondLay, @NonNull TextView pinCodeSubmit) {
    this.rootView = rootView;
    this.locationPincode = locationPincode;
    this.locationProgressBar = locationProgressBar;
    this.locationSecondLay = locationSecondLay;
    this.pinCodeSubmit = pinCodeSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.location_pincode;
      // Matches by ID only. The returned view is cast to MaterialEditText on assignment, so
      // another view class under this ID throws ClassCastException instead of breaking out.
      MaterialEditText locationPincode = ViewBindings.findChildViewById(rootView, id);
      if (locationPincode == null) {
        break missingId;
      }

      id = R.id.location_progress_bar;
      DotProgressBar locationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressBar == null) {
        break missingId;
      }

      id = R.id.location_second_lay;
      LinearLayout locationSecondLay = ViewBindings.findChildViewById(rootView, id);
      if (locationSecondLay == null) {
        break missingId;
      }

      id = R.id.pin_code_submit;
      TextView pinCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeSubmit == null) {
        break missingId;
      }

      return new LocationSetupBinding((RelativeLayout) rootView, locationPincode,
          locationProgressBar, locationSecondLay, pinCodeSubmit);
    }
    // Runs only after a break, when id holds the first lookup that returned null. For a missing
    // progress bar, the message ends in ":id/location_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
