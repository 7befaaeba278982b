/*
 * Inflates or wraps the edit-profile layout and holds typed references to five of its views, so
 * callers need no per-view lookups. Both inflate overloads end in bind, which looks up each
 * required id under the given root. Only bind calls the private constructor, so every instance
 * holds non-null references. If a view is absent, bind throws a NullPointerException that names
 * the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * ViewBinding binding class for R.layout.activity_edit_profile.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
	/**
	 * The root view.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Widget reference with id: edit_Old_Email.
	 */
	@NonNull
	public final MaterialEditText editOldEmail;

	/**
	 * Widget reference with id: edit_Old_Name.
	 */
	@NonNull
	public final MaterialEditText editOldName;

	/**
	 * Widget reference with id: toolbar1.
	 */
	@NonNull
	public final Toolbar toolbar1;

	/**
	 * Widget reference with id: user_mobile_view.
	 */
	@NonNull
	public final TextView userMobileView;

	/**
	 * Widget reference with id: verified_user_mobile.
	 */
	@NonNull
	public final ImageView verifiedUserMobile;

	/**
	 * Private so that instances come only from bind, after every view has been found.
	 */
	private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
			@NonNull MaterialEditText editOldEmail, @NonNull MaterialEditText editOldName,
			@NonNull Toolbar toolbar1, @NonNull TextView userMobileView,
			@NonNull ImageView verifiedUserMobile) {
		this.rootView = rootView;
		this.editOldEmail = editOldEmail;
		this.editOldName = editOldName;
		this.toolbar1 = toolbar1;
		this.userMobileView = userMobileView;
		this.verifiedUserMobile = verifiedUserMobile;
	}

	/**
	 * Returns the same LinearLayout that bind received, with no copy or second lookup.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and false, so the inflated tree stays detached and gets no layout
	 * params from a parent.
	 */
	@NonNull
	public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here: a given parent only shapes the root's layout params,
		// and attaching happens separately below. With attachToParent true the parent must be
		// non-null, because addView is called on it directly.
		View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityEditProfileBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			id = R.id.edit_Old_Email;
			MaterialEditText editOldEmail = ViewBindings.findChildViewById(rootView, id);
			if (editOldEmail == null) {
				break missingId;
			}

			id = R.id.edit_Old_Name;
			MaterialEditText editOldName = ViewBindings.findChildViewById(rootView, id);
			if (editOldName == null) {
				break missingId;
			}

			id = R.id.toolbar1;
			Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
			if (toolbar1 == null) {
				break missingId;
			}

			id = R.id.user_mobile_view;
			TextView userMobileView = ViewBindings.findChildViewById(rootView, id);
			if (userMobileView == null) {
				break missingId;
			}

			id = R.id.verified_user_mobile;
			ImageView verifiedUserMobile = ViewBindings.findChildViewById(rootView, id);
			if (verifiedUserMobile == null) {
				break missingId;
			}

			// The cast requires a root whose runtime type is LinearLayout; any other type throws
			// ClassCastException here, but only after every lookup has passed.
			return new ActivityEditProfileBinding((LinearLayout) rootView, editOldEmail,
					editOldName, toolbar1, userMobileView, verifiedUserMobile);
		}
		// Example: if edit_Old_Email is found but edit_Old_Name is not, id still holds
		// R.id.edit_Old_Name at the break, so that name is reported and the later ids are never
		// checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
