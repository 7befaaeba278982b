/*
 * Inflates or wraps the login layout, a RelativeLayout root holding twenty-three required views,
 * and exposes them as typed final fields. Both inflate overloads lead into bind, which checks each
 * id under the root in id-name order and stops at the first one not found. bind calls the private
 * constructor only when all twenty-three lookups succeed, so a returned binding never has a null
 * field. A missing view yields a NullPointerException carrying that id's resource name. Once all
 * lookups pass, a root that is not a RelativeLayout fails at the final cast instead.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * ViewBinding binding class for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
	/**
	 * The root view.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Widget reference with id: code_sent_mobile.
	 */
	@NonNull
	public final TextView codeSentMobile;

	/**
	 * Widget reference with id: lay_1.
	 */
	@NonNull
	public final ImageView lay1;

	/**
	 * Widget reference with id: lay_2.
	 */
	@NonNull
	public final TextView lay2;

	/**
	 * Widget reference with id: lay_5.
	 */
	@NonNull
	public final RelativeLayout lay5;

	/**
	 * Widget reference with id: login_progressbar.
	 */
	@NonNull
	public final ProgressBar loginProgressbar;

	/**
	 * Widget reference with id: otp_verfication_layout.
	 */
	@NonNull
	public final LinearLayout otpVerficationLayout;

	/**
	 * Widget reference with id: phone_number_error.
	 */
	@NonNull
	public final TextView phoneNumberError;

	/**
	 * Widget reference with id: phone_number_input.
	 */
	@NonNull
	public final EditText phoneNumberInput;

	/**
	 * Widget reference with id: phone_number_layout.
	 */
	@NonNull
	public final LinearLayout phoneNumberLayout;

	/**
	 * Widget reference with id: resend_code.
	 */
	@NonNull
	public final TextView resendCode;

	/**
	 * Widget reference with id: resend_code_timer.
	 */
	@NonNull
	public final TextView resendCodeTimer;

	/**
	 * Widget reference with id: resend_progressbar.
	 */
	@NonNull
	public final ProgressBar resendProgressbar;

	/**
	 * Widget reference with id: save_btn.
	 */
	@NonNull
	public final ImageView saveBtn;

	/**
	 * Widget reference with id: save_email.
	 */
	@NonNull
	public final MaterialEditText saveEmail;

	/**
	 * Widget reference with id: save_name.
	 */
	@NonNull
	public final MaterialEditText saveName;

	/**
	 * Widget reference with id: send_ver_code_button.
	 */
	@NonNull
	public final ImageView sendVerCodeButton;

	/**
	 * Widget reference with id: signup_layout.
	 */
	@NonNull
	public final LinearLayout signupLayout;

	/**
	 * Widget reference with id: signup_progressbar.
	 */
	@NonNull
	public final ProgressBar signupProgressbar;

	/**
	 * Widget reference with id: termButton.
	 */
	@NonNull
	public final TextView termButton;

	/**
	 * Widget reference with id: verification_code_error.
	 */
	@NonNull
	public final TextView verificationCodeError;

	/**
	 * Widget reference with id: verification_code_input.
	 */
	@NonNull
	public final EditText verificationCodeInput;

	/**
	 * Widget reference with id: verification_progressbar.
	 */
	@NonNull
	public final ProgressBar verificationProgressbar;

	/**
	 * Widget reference with id: verify_button.
	 */
	@NonNull
	public final ImageView verifyButton;

	/**
	 * Parameter order matches the field declarations and the lookup order in bind, and all three
	 * must stay in step when a view is added or removed. Adjacent parameters often share a type,
	 * such as resendCode and resendCodeTimer, so a swap would go unnoticed.
	 */
	private ActivityLoginBinding(@NonNull RelativeLayout rootView,
			@NonNull TextView codeSentMobile, @NonNull ImageView lay1, @NonNull TextView lay2,
			@NonNull RelativeLayout lay5, @NonNull ProgressBar loginProgressbar,
			@NonNull LinearLayout otpVerficationLayout, @NonNull TextView phoneNumberError,
			@NonNull EditText phoneNumberInput, @NonNull LinearLayout phoneNumberLayout,
			@NonNull TextView resendCode, @NonNull TextView resendCodeTimer,
			@NonNull ProgressBar resendProgressbar, @NonNull ImageView saveBtn,
			@NonNull MaterialEditText saveEmail, @NonNull MaterialEditText saveName,
			@NonNull ImageView sendVerCodeButton, @NonNull LinearLayout signupLayout,
			@NonNull ProgressBar signupProgressbar, @NonNull TextView termButton,
			@NonNull TextView verificationCodeError, @NonNull EditText verificationCodeInput,
			@NonNull ProgressBar verificationProgressbar, @NonNull ImageView verifyButton) {
		// Each reference is stored as given; the fields are final, so they never change after
		// construction.
		this.rootView = rootView;
		this.codeSentMobile = codeSentMobile;
		this.lay1 = lay1;
		this.lay2 = lay2;
		this.lay5 = lay5;
		this.loginProgressbar = loginProgressbar;
		this.otpVerficationLayout = otpVerficationLayout;
		this.phoneNumberError = phoneNumberError;
		this.phoneNumberInput = phoneNumberInput;
		this.phoneNumberLayout = phoneNumberLayout;
		this.resendCode = resendCode;
		this.resendCodeTimer = resendCodeTimer;
		this.resendProgressbar = resendProgressbar;
		this.saveBtn = saveBtn;
		this.saveEmail = saveEmail;
		this.saveName = saveName;
		this.sendVerCodeButton = sendVerCodeButton;
		this.signupLayout = signupLayout;
		this.signupProgressbar = signupProgressbar;
		this.termButton = termButton;
		this.verificationCodeError = verificationCodeError;
		this.verificationCodeInput = verificationCodeInput;
		this.verificationProgressbar = verificationProgressbar;
		this.verifyButton = verifyButton;
	}

	/**
	 * Returns the RelativeLayout given to bind, typed as such so no cast is needed.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Delegates with a null parent and attachToParent false, yielding a detached tree.
	 */
	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here; attaching is left to the addView below,
		// after inflation completes. attachToParent true with a null parent throws at addView.
		View root = inflater.inflate(R.layout.activity_login, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Both inflate paths end here, so they share bind's checks and its failure message.
		return bind(root);
	}

	@NonNull
	public static ActivityLoginBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		// Each of the twenty-three lookups below first writes id, so a break leaves id naming the
		// lookup that failed.
		missingId: {
			id = R.id.code_sent_mobile;
			TextView codeSentMobile = ViewBindings.findChildViewById(rootView, id);
			if (codeSentMobile == null) {
				break missingId;
			}

			// findChildViewById's generic result is assigned to each declared type. A view of the
			// wrong type under an id therefore fails with ClassCastException at that assignment,
			// not with the missing-view message. For example, lay_1 must be an ImageView and lay_5
			// a RelativeLayout.
			id = R.id.lay_1;
			ImageView lay1 = ViewBindings.findChildViewById(rootView, id);
			if (lay1 == null) {
				break missingId;
			}

			id = R.id.lay_2;
			TextView lay2 = ViewBindings.findChildViewById(rootView, id);
			if (lay2 == null) {
				break missingId;
			}

			id = R.id.lay_5;
			RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
			if (lay5 == null) {
				break missingId;
			}

			// The four ProgressBar ids are spread through the order rather than grouped, because
			// the order follows id names, not view types.
			id = R.id.login_progressbar;
			ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
			if (loginProgressbar == null) {
				break missingId;
			}

			id = R.id.otp_verfication_layout;
			LinearLayout otpVerficationLayout = ViewBindings.findChildViewById(rootView, id);
			if (otpVerficationLayout == null) {
				break missingId;
			}

			id = R.id.phone_number_error;
			TextView phoneNumberError = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumberError == null) {
				break missingId;
			}

			// A plain EditText, unlike save_email and save_name further on, which must be
			// MaterialEditText.
			id = R.id.phone_number_input;
			EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumberInput == null) {
				break missingId;
			}

			id = R.id.phone_number_layout;
			LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumberLayout == null) {
				break missingId;
			}

			// resend_code and resend_code_timer are both TextView, so swapping their ids in the
			// layout would still bind, but each field would then point at the other view.
			id = R.id.resend_code;
			TextView resendCode = ViewBindings.findChildViewById(rootView, id);
			if (resendCode == null) {
				break missingId;
			}

			id = R.id.resend_code_timer;
			TextView resendCodeTimer = ViewBindings.findChildViewById(rootView, id);
			if (resendCodeTimer == null) {
				break missingId;
			}

			id = R.id.resend_progressbar;
			ProgressBar resendProgressbar = ViewBindings.findChildViewById(rootView, id);
			if (resendProgressbar == null) {
				break missingId;
			}

			id = R.id.save_btn;
			ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
			if (saveBtn == null) {
				break missingId;
			}

			// Example: if save_email and signup_layout are both absent, the checks from
			// code_sent_mobile through save_btn pass, id becomes R.id.save_email, and the break
			// reports save_email; signup_layout is never looked up.
			id = R.id.save_email;
			MaterialEditText saveEmail = ViewBindings.findChildViewById(rootView, id);
			if (saveEmail == null) {
				break missingId;
			}

			id = R.id.save_name;
			MaterialEditText saveName = ViewBindings.findChildViewById(rootView, id);
			if (saveName == null) {
				break missingId;
			}

			id = R.id.send_ver_code_button;
			ImageView sendVerCodeButton = ViewBindings.findChildViewById(rootView, id);
			if (sendVerCodeButton == null) {
				break missingId;
			}

			id = R.id.signup_layout;
			LinearLayout signupLayout = ViewBindings.findChildViewById(rootView, id);
			if (signupLayout == null) {
				break missingId;
			}

			id = R.id.signup_progressbar;
			ProgressBar signupProgressbar = ViewBindings.findChildViewById(rootView, id);
			if (signupProgressbar == null) {
				break missingId;
			}

			// termButton is the only camel-case id here, and its field keeps the same spelling.
			id = R.id.termButton;
			TextView termButton = ViewBindings.findChildViewById(rootView, id);
			if (termButton == null) {
				break missingId;
			}

			id = R.id.verification_code_error;
			TextView verificationCodeError = ViewBindings.findChildViewById(rootView, id);
			if (verificationCodeError == null) {
				break missingId;
			}

			id = R.id.verification_code_input;
			EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
			if (verificationCodeInput == null) {
				break missingId;
			}

			id = R.id.verification_progressbar;
			ProgressBar verificationProgressbar = ViewBindings.findChildViewById(rootView, id);
			if (verificationProgressbar == null) {
				break missingId;
			}

			// Last lookup; reaching the return below means all twenty-three views exist under the
			// root.
			id = R.id.verify_button;
			ImageView verifyButton = ViewBindings.findChildViewById(rootView, id);
			if (verifyButton == null) {
				break missingId;
			}

			// The cast to RelativeLayout is the only check on the root's type, and it runs only
			// after every lookup has passed.
			return new ActivityLoginBinding((RelativeLayout) rootView, codeSentMobile, lay1, lay2,
					lay5, loginProgressbar, otpVerficationLayout, phoneNumberError, phoneNumberInput,
					phoneNumberLayout, resendCode, resendCodeTimer, resendProgressbar, saveBtn,
					saveEmail, saveName, sendVerCodeButton, signupLayout, signupProgressbar,
					termButton, verificationCodeError, verificationCodeInput, verificationProgressbar,
					verifyButton);
		}
		// getResourceName gives the full resource name for id, which becomes the suffix of the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
