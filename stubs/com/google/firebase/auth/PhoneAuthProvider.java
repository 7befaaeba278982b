// Stand-in for Firebase Auth's PhoneAuthProvider: a verification "sends" a random 6-digit code as an SMS
// would (logged under the tag "SMS") and keeps it; only the last code sent to a number is accepted.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codes = new HashMap<>();    // phone number -> last code sent
    private static final Map<String, String> sessions = new HashMap<>(); // verification id -> phone number

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = FirebaseAuth.randomString(36);
        sessions.put(verificationId, phoneNumber);
        sendSms(phoneNumber);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The SMS gateway of the stand-in (also used by the Cloud Functions stand-in): issues and logs a new code. */
    public static String sendSms(String phoneNumber) {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        codes.put(phoneNumber, code);
        Log.i("SMS", "To " + phoneNumber + ": " + code + " is your verification code.");
        return code;
    }

    /** Test helper: the last code sent to this phone number (e.g. "+919876543210"), or null. */
    public static String lastCode(String phoneNumber) {
        return codes.get(phoneNumber);
    }

    static String phoneFor(String verificationId) {
        return verificationId == null ? null : sessions.get(verificationId);
    }

    static void clear() {
        codes.clear();
        sessions.clear();
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
