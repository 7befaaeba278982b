// Stand-in for Firebase Auth's FirebaseAuth: accounts and the signed-in user are kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<FirebaseUser> users = new ArrayList<>();
    private static FirebaseUser current;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return current;
    }

    public void signOut() {
        current = null;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            String phone = PhoneAuthProvider.phoneFor(credential.verificationId);
            if (phone == null || credential.code == null || !credential.code.equals(PhoneAuthProvider.lastCode(phone)))
                throw new FirebaseException("The sms verification code used to create the phone auth credential is invalid.");
            return signedIn(userForPhone(phone));
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            for (FirebaseUser u : users)
                if (u.email != null && u.email.equalsIgnoreCase(email)) {
                    if (u.password == null || !u.password.equals(password))
                        throw new FirebaseException("The password is invalid or the user does not have a password.");
                    return signedIn(u);
                }
            throw new FirebaseException("There is no user record corresponding to this identifier.");
        });
    }

    private static AuthResult signedIn(FirebaseUser user) {
        current = user;
        return () -> user;
    }

    /** Server side (used by the Cloud Functions stand-in): the account of a phone number, made when missing. */
    public static FirebaseUser userForPhone(String phone) {
        for (FirebaseUser u : users)
            if (phone.equals(u.phone)) return u;
        FirebaseUser u = new FirebaseUser(randomString(28), phone);
        users.add(u);
        return u;
    }

    /** Server side (used by the Cloud Functions stand-in): sets an account's email and password. */
    public static void setEmailAndPassword(FirebaseUser user, String email, String password) {
        user.email = email;
        user.password = password;
    }

    /** Test helper: signs in the account of this phone number at once (made when missing). */
    public static FirebaseUser signInForTest(String phone) {
        return signedIn(userForPhone(phone)).getUser();
    }

    /** Test helper: forgets every account, the signed-in user and the codes sent. */
    public static void reset() {
        users.clear();
        current = null;
        PhoneAuthProvider.clear();
    }

    /** Random letters and digits, as Firebase ids are made of. */
    static String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }
}
