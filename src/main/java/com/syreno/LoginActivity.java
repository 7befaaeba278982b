/*
 * Signs a user in by phone number on one screen that switches between three panels: phone entry,
 * code entry and a first-time profile form. The remotely set login_type picks the route. A value
 * of 0 uses Firebase phone verification through the callbacks object. Any other value asks a cloud
 * callable to send a code, then signs in with an email and a password built from the callable's
 * reply. Both routes end in verification_completed, which stores the messaging token and either
 * opens StartActivity for a known profile or shows the sign-up form, which can credit a referral
 * wallet bonus from the incoming link. Fields set by one step, such as phoneNumber, otp_key,
 * user_email and mVerificationId, are read by later steps, so a code must be sent before it can be
 * verified.
 */
package com.syreno;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syreno.Model.ConnectionDetactor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Nearly all state lives in fields because each step finishes in an asynchronous callback, and the
 * next button press or callback reads what the previous one stored.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Shared by both verify routes and by signInWithPhoneAuthCredential. The instance is fetched
     * once in onCreate.
     */
    private FirebaseAuth mAuth;
    /**
     * Captured once in onCreate, before any sign-in on this screen. onStart uses it only to skip
     * this screen for a user who was already signed in when the activity was created.
     */
    private FirebaseUser currentUser;

    private EditText InputUserPhoneNumber;
    private EditText InputUserVerificationCode;
    private ImageView SendVerificationCodeButton;
    private ImageView VerifyButton;
    private TextView reSendCode;
    private TextView reSendCodeTimer;
    private TextView codeSendMobile;

    private TextView phoneError;
    private TextView codeError;
    private ProgressBar loginProgressBar;
    private ProgressBar resendProgressBar;
    private ProgressBar verificationProgressBar;

    private TextView termButton;
    ConnectionDetactor cd;

    /**
     * Assigned at the end of onCreate. Click listeners can only fire after onCreate returns, so it
     * is non-null whenever verifyPhoneNumber is called.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    /**
     * Set only by onCodeSent and read by the verify button when login_type is 0. With the callable
     * route it stays unset and is not used.
     */
    private String mVerificationId;
    /**
     * phoneNumber holds the digits as typed, without the "+91" prefix that each network call adds.
     * uid is filled only after a successful sign-in.
     */
    private String phoneNumber, uid;

    private ImageView saveBtn;
    private MaterialEditText saveName, saveEmail;
    private ProgressBar signUpProgressBar;
    /**
     * Read from the "link" intent extra. After sign-up it is compared to "no" and searched for an
     * "ib=" referral marker.
     */
    private String dynamic_link;

    /**
     * Each transition sets all three visibilities, so only one panel shows at a time.
     */
    private LinearLayout phoneNumberLayout, otpVerificationLayout, signUpLayout;

    // 0 = Firebase phone auth, otherwise OTP via cloud function and email/password sign-in
    private int login_type=1;
    /**
     * Filled from a successful login callable reply. otp_key and user_email become the sign-in
     * credentials, and otp_token is sent back on resend. They start as empty strings until a code
     * is sent.
     */
    private String otp_uid="",otp_key="",user_email="",otp_token="";

    private static int DELAY_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The current user is read before any listener is attached, so it reflects the session
        // that existed when the screen opened.
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

        InputUserPhoneNumber = findViewById(R.id.phone_number_input);
        InputUserVerificationCode = findViewById(R.id.verification_code_input);
        SendVerificationCodeButton = findViewById(R.id.send_ver_code_button);
        VerifyButton = findViewById(R.id.verify_button);
        reSendCode = findViewById(R.id.resend_code);
        reSendCodeTimer = findViewById(R.id.resend_code_timer);
        codeSendMobile = findViewById(R.id.code_sent_mobile);
        phoneError = findViewById(R.id.phone_number_error);
        codeError = findViewById(R.id.verification_code_error);
        loginProgressBar = findViewById(R.id.login_progressbar);
        resendProgressBar = findViewById(R.id.resend_progressbar);
        verificationProgressBar = findViewById(R.id.verification_progressbar);
        termButton = findViewById(R.id.termButton);

        saveName = findViewById(R.id.save_name);
        saveEmail = findViewById(R.id.save_email);
        signUpProgressBar = findViewById(R.id.signup_progressbar);
        saveBtn = findViewById(R.id.save_btn);
        // cd.isConnected() gates every network step below. When it reports no connection, each
        // step restores its button and shows a "No network connection" toast instead.
        cd = new ConnectionDetactor(this);

        phoneNumberLayout = findViewById(R.id.phone_number_layout);
        otpVerificationLayout= findViewById(R.id.otp_verfication_layout);
        signUpLayout = findViewById(R.id.signup_layout);

        // Remote config resolves asynchronously. Until it succeeds, login_type keeps its default
        // of 1, and it also keeps that value if the fetch fails, so an early tap on send uses the
        // callable route.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activate();
                // getLong returns a long, which is narrowed to int. Only the value 0 selects
                // phone-auth verification. Every other value, including an absent key read as 0 or
                // any other number, is checked later only against 0.
                login_type = (int) remoteConfig.getLong("khaabarwala_main_app_login");
            }
        }).addOnFailureListener(this,e->{

        });

        // Can be absent when the activity is started without the extra. The sign-up flow later
        // calls equals on it.
        dynamic_link = getIntent().getStringExtra("link");

        // Any edit to the phone field clears the error styling left by an empty submit or a failed
        // verification. Both onTextChanged and afterTextChanged reset it.
        InputUserPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputUserPhoneNumber.setHintTextColor(getResources().getColor(R.color.correctHintColor));
                InputUserPhoneNumber.setTextColor(getResources().getColor(R.color.correctTextColor));
                phoneError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                InputUserPhoneNumber.setHintTextColor(getResources().getColor(R.color.correctHintColor));
                InputUserPhoneNumber.setTextColor(getResources().getColor(R.color.correctTextColor));
                phoneError.setVisibility(View.INVISIBLE);
            }
        });

        // Same reset for the code field: editing hides codeError and removes the red text set
        // after a failed sign-in.
        InputUserVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputUserVerificationCode.setHintTextColor(getResources().getColor(R.color.correctHintColor));
                InputUserVerificationCode.setTextColor(getResources().getColor(R.color.correctTextColor));
                codeError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                InputUserVerificationCode.setHintTextColor(getResources().getColor(R.color.correctHintColor));
                InputUserVerificationCode.setTextColor(getResources().getColor(R.color.correctTextColor));
                codeError.setVisibility(View.INVISIBLE);
            }
        });

        // Opens TermsActivity with a fixed title and page address passed as extras.
        termButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent termsIntent = new Intent(LoginActivity.this,TermsActivity.class);
                termsIntent.putExtra("title","Terms & Conditions");
                termsIntent.putExtra("url","https://app.example/terms-and-conditions.html");
                startActivity(termsIntent);
            }
        });

        SendVerificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard. getCurrentFocus() can return null when nothing has
                // focus, and the empty catch absorbs the resulting exception so the click still
                // proceeds.
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                // The button is swapped for a spinner at once. Every failure branch below swaps
                // them back, and on success the whole phone panel is hidden instead.
                loginProgressBar.setVisibility(View.VISIBLE);
                SendVerificationCodeButton.setVisibility(View.GONE);

                phoneNumber = InputUserPhoneNumber.getText().toString();
                // An empty number only turns the hint red and restores the button; no request is
                // made.
                if (TextUtils.isEmpty(phoneNumber))
                {
                    InputUserPhoneNumber.setHintTextColor(getResources().getColor(R.color.errorRedColor));
                    SendVerificationCodeButton.setVisibility(View.VISIBLE);
                    loginProgressBar.setVisibility(View.GONE);
                }
                else if(cd.isConnected())
                {
                    if(login_type==0){
                        // Requests a code with a 60-second timeout. The outcome arrives through
                        // callbacks: onCodeSent, onVerificationCompleted or onVerificationFailed.
                        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + phoneNumber, 60, TimeUnit.SECONDS, LoginActivity.this, callbacks);
                    }
                    else{
                        // The callable receives the full number with the prefix. Its reply is read
                        // as a map with status, phone, uid, key, email, token and message entries.
                        Map<String,String> data = new HashMap<>();
                        data.put("phone", "+91"+phoneNumber);
                        FirebaseFunctions.getInstance().getHttpsCallable("khaabarwala_phone_otp_login")
                                .call(data).addOnCompleteListener(task -> {
                            if(task.isSuccessful()){
                                // A null data map falls to the generic error branch. A present map
                                // must carry a boolean status, or the cast throws.
                                HashMap map = (HashMap)task.getResult().getData();
                                if(map!=null){
                                    if((boolean) map.get("status")){
                                        // The echoed phone must equal the number just sent, for
                                        // example "+91" plus "9876543210". Otherwise the reply is
                                        // treated as a technical error and the credentials are not
                                        // stored.
                                        if(((String) map.get("phone")).equals("+91"+phoneNumber)){
                                            // These four values feed later steps: key and email
                                            // form the sign-in password and address, and token
                                            // goes back with a resend request.
                                            otp_uid = (String) map.get("uid");
                                            otp_key=(String) map.get("key");
                                            user_email = (String) map.get("email");
                                            otp_token = (String) map.get("token");

                                            codeSendMobile.setText("Please enter verification code we sent to your mobile number "
                                                    + phoneNumber);
                                            // Switches to the code panel. The resend link stays
                                            // hidden until the countdown ends.
                                            phoneNumberLayout.setVisibility(View.GONE);
                                            signUpLayout.setVisibility(View.GONE);
                                            otpVerificationLayout.setVisibility(View.VISIBLE);
                                            resendProgressBar.setVisibility(View.GONE);
                                            reSendCode.setVisibility(View.INVISIBLE);
                                            reSendCodeTimer.setVisibility(View.VISIBLE);

                                            // Counts down 60 seconds in 1-second ticks. With 45000
                                            // ms left the label reads "Resend code 45 sec".
                                            // onFinish swaps the label for the resend link.
                                            new CountDownTimer(60000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    reSendCodeTimer.setText("Resend code " + millisUntilFinished / 1000 + " sec");
                                                }

                                                @Override
                                                public void onFinish() {
                                                    reSendCodeTimer.setVisibility(View.GONE);
                                                    reSendCode.setVisibility(View.VISIBLE);
                                                }
                                            }.start();
                                        }else{
                                            Toast.makeText(LoginActivity.this,"Technical Error, please try again",Toast.LENGTH_SHORT).show();
                                            SendVerificationCodeButton.setVisibility(View.VISIBLE);
                                            loginProgressBar.setVisibility(View.GONE);
                                        }
                                    }
                                    else{
                                        // A false status carries a server message, which is shown
                                        // as-is before the send button is restored.
                                        String ms = (String) map.get("message");
                                        Toast.makeText(LoginActivity.this,ms,Toast.LENGTH_SHORT).show();
                                        SendVerificationCodeButton.setVisibility(View.VISIBLE);
                                        loginProgressBar.setVisibility(View.GONE);
                                    }
                                }
                                else{
                                    Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                    SendVerificationCodeButton.setVisibility(View.VISIBLE);
                                    loginProgressBar.setVisibility(View.GONE);
                                }
                            }
                            else{
                                Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                SendVerificationCodeButton.setVisibility(View.VISIBLE);
                                loginProgressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                }else{
                    Toast.makeText(LoginActivity.this,"No network connection",Toast.LENGTH_SHORT).show();
                    SendVerificationCodeButton.setVisibility(View.VISIBLE);
                    loginProgressBar.setVisibility(View.GONE);
                }
            }
        });

        reSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend link hides behind its spinner. Every failure branch brings the link
                // back.
                reSendCode.setVisibility(View.INVISIBLE);
                resendProgressBar.setVisibility(View.VISIBLE);
                if(cd.isConnected()) {
                    // Runs the resend 100 ms later. The Handler is created on the UI thread, so
                    // the runnable also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(login_type==0) {
                                // This route reads the current text of the phone field, not the
                                // stored phoneNumber, so an edit made after the first send would
                                // change the number used.
                                PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + InputUserPhoneNumber.getText(), 60,
                                        TimeUnit.SECONDS, LoginActivity.this, callbacks);
                            }else{
                                Map<String,String> data = new HashMap<>();
                                // Sends the stored phoneNumber and the otp_token from the earlier
                                // login reply. A resend therefore relies on a prior successful
                                // send in this same screen.
                                data.put("phone", phoneNumber);
                                data.put("token",otp_token);
                                FirebaseFunctions.getInstance().getHttpsCallable("khaabarwala_phone_otp_resend")
                                        .call(data).addOnCompleteListener(new OnCompleteListener<HttpsCallableResult>() {
                                    @Override
                                    public void onComplete(@NonNull Task<HttpsCallableResult> task) {
                                        if(task.isSuccessful()){
                                            HashMap map = (HashMap)task.getResult().getData();
                                            if(map!=null){
                                                // On success the panel layout and a fresh 60-second
                                                // countdown are set up exactly as after the first
                                                // send.
                                                if((boolean) map.get("status")){
                                                    codeSendMobile.setText("Please enter verification code we sent to your mobile number "
                                                            + InputUserPhoneNumber.getText());
                                                    phoneNumberLayout.setVisibility(View.GONE);
                                                    signUpLayout.setVisibility(View.GONE);
                                                    otpVerificationLayout.setVisibility(View.VISIBLE);
                                                    resendProgressBar.setVisibility(View.GONE);
                                                    reSendCode.setVisibility(View.INVISIBLE);
                                                    reSendCodeTimer.setVisibility(View.VISIBLE);
                                                    new CountDownTimer(60000, 1000) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            reSendCodeTimer.setText("Resend code " + millisUntilFinished / 1000 + " sec");
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            reSendCodeTimer.setVisibility(View.GONE);
                                                            reSendCode.setVisibility(View.VISIBLE);
                                                        }
                                                    }.start();
                                                }
                                                else{
                                                    // A false status shows the server message and
                                                    // restores the resend link without restarting the
                                                    // timer.
                                                    String ms = (String) map.get("message");
                                                    Toast.makeText(LoginActivity.this,ms,Toast.LENGTH_SHORT).show();
                                                    resendProgressBar.setVisibility(View.GONE);
                                                    reSendCode.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            else{
                                                Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                                resendProgressBar.setVisibility(View.GONE);
                                                reSendCode.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        else{
                                            Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                            resendProgressBar.setVisibility(View.GONE);
                                            reSendCode.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }
                    }, 100);
                }else{
                    Toast.makeText(LoginActivity.this,"No network connection",Toast.LENGTH_SHORT).show();
                    resendProgressBar.setVisibility(View.GONE);
                    reSendCode.setVisibility(View.VISIBLE);
                }
            }
        });

        // Verifies the entered code by the route chosen by login_type. Both routes lead to
        // verification_completed on success.
        VerifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                // The button hides behind its spinner. The failure branches here, in the sign-in
                // callbacks and in verification_completed restore it.
                verificationProgressBar.setVisibility(View.VISIBLE);
                VerifyButton.setVisibility(View.GONE);

                // Keeps the code panel showing during verification.
                phoneNumberLayout.setVisibility(View.GONE);
                signUpLayout.setVisibility(View.GONE);
                otpVerificationLayout.setVisibility(View.VISIBLE);

                String verificationCode = InputUserVerificationCode.getText().toString();
                // An empty code only turns the hint red; no sign-in is attempted.
                if (TextUtils.isEmpty(verificationCode))
                {
                    InputUserVerificationCode.setHintTextColor(getResources().getColor(R.color.errorRedColor));
                    VerifyButton.setVisibility(View.VISIBLE);
                    verificationProgressBar.setVisibility(View.GONE);
                }
                else if(cd.isConnected()) {
                    if (login_type == 0) {
                        // Pairs the code with the verification id stored by onCodeSent.
                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, verificationCode);
                        signInWithPhoneAuthCredential(credential);
                    } else {
                        verificationProgressBar.setVisibility(View.VISIBLE);
                        // password is the server-issued key followed by the entered OTP
                        mAuth.signInWithEmailAndPassword(user_email, otp_key + verificationCode)
                                .addOnCompleteListener(LoginActivity.this, task -> {
                                    if (task.isSuccessful()) {
                                        // The signed-in uid is stored in the field because
                                        // verification_completed and the referral logic compare
                                        // and write against it.
                                        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                        FirebaseUser currentUser = task.getResult().getUser();
                                        verification_completed(uid, currentUser);

                                    } else{
                                        // A failed sign-in marks the code red and shows codeError.
                                        // The text watcher clears both on the next edit.
                                        InputUserVerificationCode.setTextColor(getResources().getColor(R.color.errorRedColor));
                                        codeError.setVisibility(View.VISIBLE);
                                        VerifyButton.setVisibility(View.VISIBLE);
                                        verificationProgressBar.setVisibility(View.GONE);
                                    }
                                });
                    }
                }else{
                    Toast.makeText(LoginActivity.this,"No network connection",Toast.LENGTH_SHORT).show();
                    VerifyButton.setVisibility(View.VISIBLE);
                    verificationProgressBar.setVisibility(View.GONE);
                }
            }
        });

        // Phone-auth state handlers used only on the login_type 0 route, both for the first send
        // and for a resend.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Shows the exception text, marks the number red and returns to the phone panel
                // with the send button restored.
                Toast.makeText(LoginActivity.this,e.toString(),Toast.LENGTH_SHORT).show();
                InputUserPhoneNumber.setTextColor(getResources().getColor(R.color.errorRedColor));
                phoneError.setVisibility(View.VISIBLE);
                SendVerificationCodeButton.setVisibility(View.VISIBLE);
                loginProgressBar.setVisibility(View.GONE);

                otpVerificationLayout.setVisibility(View.GONE);
                signUpLayout.setVisibility(View.GONE);
                phoneNumberLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token)
            {
                // Stores the id that the verify button needs to build a credential from the typed
                // code.
                mVerificationId = verificationId;

                codeSendMobile.setText("Please enter verification code we sent to your mobile number "
                        + InputUserPhoneNumber.getText());
                phoneNumberLayout.setVisibility(View.GONE);
                signUpLayout.setVisibility(View.GONE);
                otpVerificationLayout.setVisibility(View.VISIBLE);
                resendProgressBar.setVisibility(View.GONE);
                reSendCode.setVisibility(View.INVISIBLE);
                reSendCodeTimer.setVisibility(View.VISIBLE);

                // This route's resend countdown is 30 seconds, not the 60 seconds used on the
                // callable route. For example, 12000 ms left shows "Resend code 12 sec".
                new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        reSendCodeTimer.setText("Resend code " + millisUntilFinished / 1000 + " sec");
                    }

                    @Override
                    public void onFinish() {
                        reSendCodeTimer.setVisibility(View.GONE);
                        reSendCode.setVisibility(View.VISIBLE);
                    }
                }.start();

            }
        };
    }

    /**
     * Signs in with a phone credential, whether it was built from the typed code or delivered to
     * onVerificationCompleted. On success it hands the new uid and user to verification_completed.
     * On failure it marks the code field red, shows codeError and restores the verify button.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        verificationProgressBar.setVisibility(View.VISIBLE);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {

                        // The uid comes from FirebaseAuth's current user, while currentUser comes
                        // from the task result. Both refer to the account just signed in.
                        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                        FirebaseUser currentUser = task.getResult().getUser();
                        verification_completed(uid,currentUser);

                    }
                    else {
                        InputUserVerificationCode.setTextColor(getResources().getColor(R.color.errorRedColor));
                        codeError.setVisibility(View.VISIBLE);
                        VerifyButton.setVisibility(View.VISIBLE);
                        verificationProgressBar.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Decides between a returning user and a new one by reading the User/<uid>/Profile node once.
     * Both branches first fetch the messaging token. A returning user's token and display name are
     * updated, then StartActivity opens. A new user gets mobile and token written, then the
     * sign-up panel is shown.
     */
    private void verification_completed(String uid,FirebaseUser currentUser){
        DatabaseReference mUser = FirebaseDatabase.getInstance().getReference().child("User")
                .child(uid)
                .child("Profile");

        // A single read, so later changes to the profile do not re-enter this handler.
        mUser.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An existing profile means the account has already completed sign-up.
                if(snapshot.exists()){
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if(task.isSuccessful()){
                                String token = task.getResult();
                                // The token write is not awaited. Navigation proceeds regardless
                                // of whether it lands.
                                mUser.child("token").setValue(token);
                                // The stored name becomes the Auth display name. A missing name
                                // yields null.
                                String profilename = snapshot.child("name").getValue(String.class);
                                UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                        .setDisplayName(profilename)
                                        .build();

                                // Both outcomes of the profile update open StartActivity, so a
                                // failed display-name update does not block login.
                                currentUser.updateProfile(profileUpdates).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        if (task.isSuccessful()) {
                                            SendUserToMainActivity();
                                            finish();
                                        } else {
                                            SendUserToMainActivity();
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        // If the token fetch fails, the user stays on the code panel with the
                        // verify button back.
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                            VerifyButton.setVisibility(View.VISIBLE);
                            verificationProgressBar.setVisibility(View.GONE);
                        }
                    });
                }
                else{
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if(task.isSuccessful()){
                                String token = task.getResult();
                                HashMap userMap = new HashMap();
                                // Saves the number without the "+91" prefix, exactly as typed,
                                // next to the messaging token.
                                userMap.put("mobile",phoneNumber);
                                userMap.put("token",token);

                                // The sign-up panel appears only after this write succeeds. If the
                                // write fails, the spinner remains and no panel change happens.
                                mUser.updateChildren(userMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        otpVerificationLayout.setVisibility(View.GONE);
                                        phoneNumberLayout.setVisibility(View.GONE);
                                        signUpLayout.setVisibility(View.VISIBLE);
                                        // The save handler is attached only here, so the save
                                        // button does nothing until a new profile's first write
                                        // has succeeded. mUser and currentUser are captured from
                                        // this call.
                                        saveBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    InputMethodManager inputManager = (InputMethodManager)
                                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                                } catch (Exception e) {
                                                }
                                                String name = saveName.getText().toString();
                                                String email = saveEmail.getText().toString();

                                                // Name is checked before email, so only the first
                                                // missing field gets an error on each tap. The email
                                                // text is not checked for format.
                                                if(TextUtils.isEmpty(name)){
                                                    saveName.setError("Enter your name");
                                                }
                                                else if(TextUtils.isEmpty(email)){
                                                    saveEmail.setError("Enter your email id");
                                                }
                                                else if(cd.isConnected()){
                                                    // The progress bar is shown, but the save button
                                                    // stays enabled while the requests run.
                                                    signUpProgressBar.setVisibility(View.VISIBLE);
                                                    HashMap userMap = new HashMap();
                                                    userMap.put("name",name);
                                                    userMap.put("email",email);

                                                    // Name and email are written without waiting. The
                                                    // flow continues on the display-name update, not on
                                                    // this write.
                                                    mUser.updateChildren(userMap);

                                                    UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                                            .setDisplayName(name)
                                                            .build();

                                                    currentUser.updateProfile(profileUpdates).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                        @Override
                                                        public void onComplete(@NonNull Task<Void> task) {
                                                            // If the display-name update fails, the else branch
                                                            // at the end opens StartActivity without any
                                                            // referral handling.
                                                            if (task.isSuccessful()){
                                                                // "no" means the link carried nothing, and the user
                                                                // goes straight in.
                                                                if(dynamic_link.equals("no")){
                                                                    SendUserToMainActivity();
                                                                    finish();
                                                                }else{
                                                                    if(dynamic_link.contains("ib=")){
                                                                        String refer_uid = dynamic_link.split("ib=")[1];
                                                                        // a referrer is credited only when the link's id is one key under User/ and not the new user's own
                                                                        boolean refer_ok = refer_uid.matches("[^/.#$\\[\\]]+") && !refer_uid.equals(uid);
                                                                        // Reads the configured reward amounts once.
                                                                        // refer_new_user_amount goes to the new user and
                                                                        // refer_old_user_amount to the referrer.
                                                                        FirebaseDatabase.getInstance().getReference().child("ServerValue").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                Double new_user_amount = snapshot.child("refer_new_user_amount").getValue(Double.class);
                                                                                Double old_user_amount = snapshot.child("refer_old_user_amount").getValue(Double.class);
                                                                                // When refer_ok is false this reads the new user's
                                                                                // own w node. The value is then ignored, because the
                                                                                // branch below requires refer_ok.
                                                                                FirebaseDatabase.getInstance().getReference().child("User").child(refer_ok ? refer_uid : uid).child("w")
                                                                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                            @Override
                                                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                                                // The referrer's w node is read and rewritten only
                                                                                                // when the id passed the check and the node already
                                                                                                // exists.
                                                                                                Double balance = 0.00;
                                                                                                if(refer_ok && snapshot.exists()){
                                                                                                    balance = snapshot.getValue(Double.class);
                                                                                                    // Adds the reward to the referrer's current value.
                                                                                                    // For example, w of 50.0 with an old-user amount of
                                                                                                    // 25.0 writes 75.0. The read and the write are
                                                                                                    // separate calls, not one atomic update.
                                                                                                    balance=balance+old_user_amount;
                                                                                                    FirebaseDatabase.getInstance().getReference().child("User").child(refer_uid).child("w").setValue(balance);
                                                                                                }
                                                                                                // Builds the new user's wallet entry: a is the
                                                                                                // server timestamp, b and c both hold the new-user
                                                                                                // amount, d is 0 and e is the label. This runs even
                                                                                                // when refer_ok is false.
                                                                                                HashMap balanceMap = new HashMap();
                                                                                                balanceMap.put("a",ServerValue.TIMESTAMP);
                                                                                                balanceMap.put("b",new_user_amount);
                                                                                                balanceMap.put("c",new_user_amount);
                                                                                                balanceMap.put("d",0);
                                                                                                balanceMap.put("e","Refer Balance");

                                                                                                // The entry key is the device clock in milliseconds,
                                                                                                // while field a uses the server's time.
                                                                                                FirebaseDatabase.getInstance().getReference().child("Wallet")
                                                                                                        .child(uid)
                                                                                                        .child("b")
                                                                                                        .child(String.valueOf(System.currentTimeMillis()))
                                                                                                        .setValue(balanceMap)
                                                                                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                                            @Override
                                                                                                            public void onSuccess(Void unused) {
                                                                                                                // The new user's w is set to the new-user amount,
                                                                                                                // replacing any earlier value. StartActivity opens
                                                                                                                // only after the wallet entry has been saved.
                                                                                                                FirebaseDatabase.getInstance().getReference().child("User")
                                                                                                                        .child(uid)
                                                                                                                        .child("w")
                                                                                                                        .setValue(new_user_amount);

                                                                                                                SendUserToMainActivity();
                                                                                                                finish();
                                                                                                            }
                                                                                                        });
                                                                                            }

                                                                                            // A failed balance read keeps the user on the
                                                                                            // sign-up panel with an error toast and the spinner
                                                                                            // hidden.
                                                                                            @Override
                                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                                Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                                                                                signUpProgressBar.setVisibility(View.GONE);
                                                                                            }
                                                                                        });
                                                                            }

                                                                            // A failed read of the reward amounts ends the same
                                                                            // way.
                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {
                                                                                Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                                                                                signUpProgressBar.setVisibility(View.GONE);
                                                                            }
                                                                        });
                                                                    }else{
                                                                        // A link that is neither "no" nor carries "ib="
                                                                        // skips the referral and opens StartActivity.
                                                                        SendUserToMainActivity();
                                                                        finish();
                                                                    }
                                                                }
                                                            }
                                                            else{
                                                                SendUserToMainActivity();
                                                                finish();
                                                            }
                                                        }
                                                    });
                                                }
                                                else{
                                                    // No connection leaves the form as it is. The
                                                    // progress bar has not been shown yet, so there is
                                                    // nothing to hide.
                                                    Toast.makeText(LoginActivity.this,"No network connection",Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                            VerifyButton.setVisibility(View.VISIBLE);
                            verificationProgressBar.setVisibility(View.GONE);
                        }
                    });

                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled profile read returns the user to a usable verify button.
                Toast.makeText(LoginActivity.this,"Technical Error. Please try again later",Toast.LENGTH_SHORT).show();
                VerifyButton.setVisibility(View.VISIBLE);
                verificationProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Uses the user captured in onCreate, so a sign-in made on this screen does not trigger
        // this. Those paths navigate on their own.
        if (currentUser != null)
        {
            SendUserToMainActivity();
        }
    }

    /**
     * Opens StartActivity and finishes this activity, so the back button does not return to the
     * login screen. Callers that also call finish() afterwards repeat the same request.
     */
    private void SendUserToMainActivity()
    {
        Intent mainIntent = new Intent(LoginActivity.this, StartActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
