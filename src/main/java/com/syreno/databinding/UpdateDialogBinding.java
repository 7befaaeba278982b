/*
 * Gives typed access to the update_dialog layout, a LinearLayout root with one required TextView.
 * inflate inflates R.layout.update_dialog and passes its root to bind. bind finds app_update_now
 * and builds the binding, or throws a NullPointerException carrying that id's resource name when
 * the view is missing.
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

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null by construction, because bind returns a binding only after finding this view.
     */
    @NonNull
    public final TextView appUpdateNow;

    private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appUpdateNow) {
        this.rootView = rootView;
        this.appUpdateNow = appUpdateNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the LinearLayout root for bind. The parent only supplies layout
        // params here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.app_update_now;
            TextView appUpdateNow = ViewBindings.findChildViewById(rootView, id);
            if (appUpdateNow == null) {
                break missingId;
            }

            return new UpdateDialogBinding((LinearLayout) rootView, appUpdateNow);
        }
        // app_update_now is the only view that can be missing here, so its name is always the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
