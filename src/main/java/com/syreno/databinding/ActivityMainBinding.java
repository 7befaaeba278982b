/*
 * Inflates or wraps the main layout, whose root is a DrawerLayout, and exposes that root along
 * with ten typed views. bind looks up nine of them by id under the root. The drawer field is the
 * root itself, taken by cast rather than lookup, so drawer and getRoot() return the same object. A
 * binding is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * ViewBinding binding class for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
	/**
	 * The root view.
	 */
	@NonNull
	private final DrawerLayout rootView;

	/**
	 * Widget reference with id: bottom_nav.
	 */
	@NonNull
	public final BottomNavigationView bottomNav;

	/**
	 * Widget reference with id: drawer.
	 */
	@NonNull
	public final DrawerLayout drawer;

	/**
	 * Widget reference with id: frame.
	 */
	@NonNull
	public final FrameLayout frame;

	/**
	 * Widget reference with id: home_profile_icon.
	 */
	@NonNull
	public final ImageButton homeProfileIcon;

	/**
	 * Widget reference with id: location_change_text_btn.
	 */
	@NonNull
	public final TextView locationChangeTextBtn;

	/**
	 * Widget reference with id: location_lay.
	 */
	@NonNull
	public final LinearLayout locationLay;

	/**
	 * Widget reference with id: tool_lay.
	 */
	@NonNull
	public final RelativeLayout toolLay;

	/**
	 * Widget reference with id: toolbar.
	 */
	@NonNull
	public final AppBarLayout toolbar;

	/**
	 * Widget reference with id: toolbar_1.
	 */
	@NonNull
	public final Toolbar toolbar1;

	/**
	 * Widget reference with id: up_nav.
	 */
	@NonNull
	public final NavigationView upNav;

	/**
	 * Receives the root twice, as rootView and as drawer, because bind passes the same
	 * DrawerLayout for both.
	 */
	private ActivityMainBinding(@NonNull DrawerLayout rootView,
			@NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawer,
			@NonNull FrameLayout frame, @NonNull ImageButton homeProfileIcon,
			@NonNull TextView locationChangeTextBtn, @NonNull LinearLayout locationLay,
			@NonNull RelativeLayout toolLay, @NonNull AppBarLayout toolbar,
			@NonNull Toolbar toolbar1, @NonNull NavigationView upNav) {
		this.rootView = rootView;
		this.bottomNav = bottomNav;
		this.drawer = drawer;
		this.frame = frame;
		this.homeProfileIcon = homeProfileIcon;
		this.locationChangeTextBtn = locationChangeTextBtn;
		this.locationLay = locationLay;
		this.toolLay = toolLay;
		this.toolbar = toolbar;
		this.toolbar1 = toolbar1;
		this.upNav = upNav;
	}

	/**
	 * Same object as the drawer field.
	 */
	@Override
	@NonNull
	public DrawerLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes no parent and no attachment, so the returned root has no parent.
	 */
	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is deferred to the addView below; with attachToParent true, the parent must be
		// non-null.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// Lookups follow id names: bottom_nav, drawer, frame and so on, ending at up_nav.
		missingId: {
			id = R.id.bottom_nav;
			BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
			if (bottomNav == null) {
				break missingId;
			}

			// The drawer id is not looked up: the root is cast instead, and id keeps
			// R.id.bottom_nav. If rootView is not a DrawerLayout, this cast throws
			// ClassCastException before frame or any later view is checked.
			DrawerLayout drawer = (DrawerLayout) rootView;

			id = R.id.frame;
			FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
			if (frame == null) {
				break missingId;
			}

			id = R.id.home_profile_icon;
			ImageButton homeProfileIcon = ViewBindings.findChildViewById(rootView, id);
			if (homeProfileIcon == null) {
				break missingId;
			}

			id = R.id.location_change_text_btn;
			TextView locationChangeTextBtn = ViewBindings.findChildViewById(rootView, id);
			if (locationChangeTextBtn == null) {
				break missingId;
			}

			id = R.id.location_lay;
			LinearLayout locationLay = ViewBindings.findChildViewById(rootView, id);
			if (locationLay == null) {
				break missingId;
			}

			id = R.id.tool_lay;
			RelativeLayout toolLay = ViewBindings.findChildViewById(rootView, id);
			if (toolLay == null) {
				break missingId;
			}

			// The AppBarLayout has the id toolbar while the Toolbar has toolbar_1; field names
			// follow the ids, not the types.
			id = R.id.toolbar;
			AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.toolbar_1;
			Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
			if (toolbar1 == null) {
				break missingId;
			}

			// Example: if every view but up_nav is present, all earlier checks pass, id becomes
			// R.id.up_nav, and the exception names up_nav.
			id = R.id.up_nav;
			NavigationView upNav = ViewBindings.findChildViewById(rootView, id);
			if (upNav == null) {
				break missingId;
			}

			// This second cast cannot fail, because the drawer step already cast the same object.
			return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, drawer, frame,
					homeProfileIcon, locationChangeTextBtn, locationLay, toolLay, toolbar, toolbar1,
					upNav);
		}
		// The message uses the resource name of whichever id was set last before the break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
