/*
 * Wraps the apply_promo_code layout: a LinearLayout root with an error TextView and an EditText
 * for the code. The inflate overloads produce a tree and pass it to bind. bind checks the two
 * children in order and either builds the holder or throws, naming the first missing ID.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class ApplyPromoCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type intact.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorPromocode;

  /**
   * Only the input view is held here; reading, checking or showing an error for the code is left
   * to callers.
   */
  @NonNull
  public final EditText promocodeEdittext;

  private ApplyPromoCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView errorPromocode,
      @NonNull EditText promocodeEdittext) {
    this.rootView = rootView;
    this.errorPromocode = errorPromocode;
    this.promocodeEdittext = promocodeEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag is honoured by the addView below and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.apply_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing child.
    missingId: {
      id = R.id.error_promocode;
      TextView errorPromocode = ViewBindings.findChildViewById(rootView, id);
      if (errorPromocode == null) {
        break missingId;
      }

      id = R.id.promocode_edittext;
      EditText promocodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEdittext == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ApplyPromoCodeBinding((LinearLayout) rootView, errorPromocode, promocodeEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
