/*
 * Inflates or wraps the help layout and exposes its root plus three typed views. bind looks up
 * each id under the root in a fixed order and builds the binding only when all three are present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

/**
 * ViewBinding binding class for R.layout.activity_help.
 */
public final class ActivityHelpBinding implements ViewBinding {
	/**
	 * The root view.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Widget reference with id: call_btn.
	 */
	@NonNull
	public final LinearLayout callBtn;

	/**
	 * Widget reference with id: mail_btn.
	 */
	@NonNull
	public final LinearLayout mailBtn;

	/**
	 * Widget reference with id: toolbar11.
	 */
	@NonNull
	public final Toolbar toolbar11;

	/**
	 * Reached only from bind, so each field is set once to a view already checked for null.
	 */
	private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callBtn,
			@NonNull LinearLayout mailBtn, @NonNull Toolbar toolbar11) {
		this.rootView = rootView;
		this.callBtn = callBtn;
		this.mailBtn = mailBtn;
		this.toolbar11 = toolbar11;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching, then adds the root through
		// addView; the parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_help, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHelpBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// Checks run in the order call_btn, mail_btn, toolbar11. If both mail_btn and toolbar11
		// were absent, mail_btn would be the one reported.
		missingId: {
			id = R.id.call_btn;
			LinearLayout callBtn = ViewBindings.findChildViewById(rootView, id);
			if (callBtn == null) {
				break missingId;
			}

			id = R.id.mail_btn;
			LinearLayout mailBtn = ViewBindings.findChildViewById(rootView, id);
			if (mailBtn == null) {
				break missingId;
			}

			id = R.id.toolbar11;
			Toolbar toolbar11 = ViewBindings.findChildViewById(rootView, id);
			if (toolbar11 == null) {
				break missingId;
			}

			return new ActivityHelpBinding((LinearLayout) rootView, callBtn, mailBtn, toolbar11);
		}
		// getResourceName turns the numeric id into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
