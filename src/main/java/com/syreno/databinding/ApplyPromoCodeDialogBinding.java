/*
 * Wraps the apply_promo_code_dialog layout: a RelativeLayout root holding one required
 * MaterialEditText. inflate builds the tree and passes it to bind. bind succeeds only if that
 * single child exists and otherwise throws with its resource name.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ApplyPromoCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child field; a built instance always has it non-null.
   */
  @NonNull
  public final MaterialEditText applyPromoCodeEditText;

  private ApplyPromoCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText applyPromoCodeEditText) {
    this.rootView = rootView;
    this.applyPromoCodeEditText = applyPromoCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attachment happens below, and requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.apply_promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports apply_promo_code_edit_text.
    missingId: {
      id = R.id.apply_promo_code_edit_text;
      // The generic lookup casts to MaterialEditText, so a plain EditText under this ID throws
      // ClassCastException.
      MaterialEditText applyPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeEditText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ApplyPromoCodeDialogBinding((RelativeLayout) rootView, applyPromoCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
