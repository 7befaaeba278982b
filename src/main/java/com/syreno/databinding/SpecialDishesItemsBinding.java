/*
 * Binds the special_dishes_items layout, a LinearLayout root holding a SquareImageView and a
 * TextView. The inflate overloads inflate that layout and hand its root to bind. bind resolves
 * dish_image and then dish_name, stopping at the first missing one and throwing a
 * NullPointerException with its resource name. The constructor is private and runs only after both
 * lookups succeed, so dishImage and dishName are always non-null.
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
import com.syreno.SquareImageView;

public final class SpecialDishesItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareImageView dishImage;

    @NonNull
    public final TextView dishName;

    private SpecialDishesItemsBinding(@NonNull LinearLayout rootView,
            @NonNull SquareImageView dishImage, @NonNull TextView dishName) {
        this.rootView = rootView;
        this.dishImage = dishImage;
        this.dishName = dishName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialDishesItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialDishesItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects, while the
        // parent, if any, still provides layout params. The addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.special_dishes_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialDishesItemsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // dish_image is checked first, so if both ids are absent the error names dish_image.
        missingId: {
            id = R.id.dish_image;
            // A view with this id that is not a SquareImageView fails here with a
            // ClassCastException instead of reaching the missing-view path.
            SquareImageView dishImage = ViewBindings.findChildViewById(rootView, id);
            if (dishImage == null) {
                break missingId;
            }

            id = R.id.dish_name;
            TextView dishName = ViewBindings.findChildViewById(rootView, id);
            if (dishName == null) {
                break missingId;
            }

            return new SpecialDishesItemsBinding((LinearLayout) rootView, dishImage, dishName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
