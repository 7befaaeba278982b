/*
 * Inflates or wraps the join-us layout, whose root is a RelativeLayout, and collects nine typed
 * views from under it. inflate always delegates to bind, which checks each id in turn and builds
 * the binding only after all nine are found. The first absent id is turned into its resource name
 * and thrown as a NullPointerException. Callers therefore get either a fully populated binding or
 * none.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * ViewBinding binding class for R.layout.activity_join_us.
 */
public final class ActivityJoinUsBinding implements ViewBinding {
	/**
	 * The root view.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Widget reference with id: bike_yes.
	 */
	@NonNull
	public final Spinner bikeYes;

	/**
	 * Widget reference with id: join_details_save.
	 */
	@NonNull
	public final Button joinDetailsSave;

	/**
	 * Widget reference with id: join_us_toolbar.
	 */
	@NonNull
	public final Toolbar joinUsToolbar;

	/**
	 * Widget reference with id: smarthphone_yes.
	 */
	@NonNull
	public final Spinner smarthphoneYes;

	/**
	 * Widget reference with id: toll_2.
	 */
	@NonNull
	public final AppBarLayout toll2;

	/**
	 * Widget reference with id: your_address.
	 */
	@NonNull
	public final MaterialEditText yourAddress;

	/**
	 * Widget reference with id: your_age.
	 */
	@NonNull
	public final MaterialEditText yourAge;

	/**
	 * Widget reference with id: your_mobile.
	 */
	@NonNull
	public final MaterialEditText yourMobile;

	/**
	 * Widget reference with id: your_name.
	 */
	@NonNull
	public final MaterialEditText yourName;

	/**
	 * Private; bind is the only caller, so no field is ever null.
	 */
	private ActivityJoinUsBinding(@NonNull RelativeLayout rootView, @NonNull Spinner bikeYes,
			@NonNull Button joinDetailsSave, @NonNull Toolbar joinUsToolbar,
			@NonNull Spinner smarthphoneYes, @NonNull AppBarLayout toll2,
			@NonNull MaterialEditText yourAddress, @NonNull MaterialEditText yourAge,
			@NonNull MaterialEditText yourMobile, @NonNull MaterialEditText yourName) {
		this.rootView = rootView;
		this.bikeYes = bikeYes;
		this.joinDetailsSave = joinDetailsSave;
		this.joinUsToolbar = joinUsToolbar;
		this.smarthphoneYes = smarthphoneYes;
		this.toll2 = toll2;
		this.yourAddress = yourAddress;
		this.yourAge = yourAge;
		this.yourMobile = yourMobile;
		this.yourName = yourName;
	}

	/**
	 * The covariant return type gives callers the RelativeLayout without a cast.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Shorthand for inflating with no parent and no attachment.
	 */
	@NonNull
	public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityJoinUsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so that attaching, when requested, happens in one place
		// below. A null parent with attachToParent true fails at addView.
		View root = inflater.inflate(R.layout.activity_join_us, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityJoinUsBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// Lookups follow id-name order, bike_yes first and your_name last; this order decides
		// which id is reported when several are missing.
		missingId: {
			id = R.id.bike_yes;
			Spinner bikeYes = ViewBindings.findChildViewById(rootView, id);
			if (bikeYes == null) {
				break missingId;
			}

			id = R.id.join_details_save;
			Button joinDetailsSave = ViewBindings.findChildViewById(rootView, id);
			if (joinDetailsSave == null) {
				break missingId;
			}

			id = R.id.join_us_toolbar;
			Toolbar joinUsToolbar = ViewBindings.findChildViewById(rootView, id);
			if (joinUsToolbar == null) {
				break missingId;
			}

			id = R.id.smarthphone_yes;
			Spinner smarthphoneYes = ViewBindings.findChildViewById(rootView, id);
			if (smarthphoneYes == null) {
				break missingId;
			}

			id = R.id.toll_2;
			AppBarLayout toll2 = ViewBindings.findChildViewById(rootView, id);
			if (toll2 == null) {
				break missingId;
			}

			// The four MaterialEditText ids are checked one after another. Example: if only
			// your_age is missing, your_address passes, id becomes R.id.your_age, and the break
			// skips your_mobile and your_name.
			id = R.id.your_address;
			MaterialEditText yourAddress = ViewBindings.findChildViewById(rootView, id);
			if (yourAddress == null) {
				break missingId;
			}

			id = R.id.your_age;
			MaterialEditText yourAge = ViewBindings.findChildViewById(rootView, id);
			if (yourAge == null) {
				break missingId;
			}

			id = R.id.your_mobile;
			MaterialEditText yourMobile = ViewBindings.findChildViewById(rootView, id);
			if (yourMobile == null) {
				break missingId;
			}

			id = R.id.your_name;
			MaterialEditText yourName = ViewBindings.findChildViewById(rootView, id);
			if (yourName == null) {
				break missingId;
			}

			// Casts the root to RelativeLayout; a root of any other type fails here with
			// ClassCastException.
			return new ActivityJoinUsBinding((RelativeLayout) rootView, bikeYes, joinDetailsSave,
					joinUsToolbar, smarthphoneYes, toll2, yourAddress, yourAge, yourMobile,
					yourName);
		}
		// id is always assigned before any break, so it names exactly the lookup that returned
		// null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
