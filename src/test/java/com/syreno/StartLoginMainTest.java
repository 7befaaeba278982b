/*
 * Tests start-up routing, both phone sign-in paths, sign-up, referral credit, the terms page and
 * the main screen. The remote-config key "khaabarwala_main_app_login" chooses the path: 0 for the
 * phone-auth path and 1 for the OTP-functions path. Each test resets the Firebase singletons and
 * then selects path 0 by default. Helpers build activities, type a number or code and tap, and
 * wait out the resend timer. Sent messages are counted through log lines tagged "SMS", and
 * started(...) pops and checks the next started intent. Data for a test is seeded before the
 * activity under test is built.
 */
package com.syreno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syreno.Fragment.HomeFragment;
import com.syreno.Fragment.LiveChatFragment;
import com.syreno.Fragment.MyCartFragment;
import com.syreno.Fragment.MyOrderFragment;
import com.syreno.Fragment.NoServiceFragment;
import com.syreno.LocalData.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import static com.syreno.Backend.get;
import static com.syreno.Backend.idle;
import static com.syreno.Backend.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start routing, both sign-in paths with sign-up, referral and terms, and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginMainTest {

    /**
     * PHONE is the ten-digit national number and E164 adds the +91 prefix. PIN is the pin code
     * used for the home-page data.
     */
    private static final String PHONE = "9876543210", E164 = "+91" + PHONE, PIN = "731101";

    @Before
    public void reset() {
        // The Firebase singletons keep state across tests, so every test starts from empty stores
        // and no signed-in user.
        FirebaseDatabase.reset();
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        loginType(0);
    }

    // ---- StartActivity ----

    @Test
    public void signedOutStartButtonOpensLoginWithTheLinkOrNo() {
        // The whole link, including its ib parameter, is expected to reach LoginActivity unchanged
        // in the "link" extra.
        String link = "https://khaabarwala.app/?ib=REF1";
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        View button = start.findViewById(R.id.start_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(link, started(start, LoginActivity.class).getStringExtra("link"));

        StartActivity plain = Robolectric.buildActivity(StartActivity.class).setup().get();
        plain.findViewById(R.id.start_btn).performClick();
        // With no link in the launching intent, the extra is the string "no". The login helper
        // uses the same value.
        assertEquals("no", started(plain, LoginActivity.class).getStringExtra("link"));
    }

    @Test
    public void signedInStartGoesToMapWithoutLocationElseToMainWithPin() {
        // Signed in but with no saved pin code, StartActivity sends the user to the map.
        FirebaseAuth.signInForTest(E164);
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        started(first, MapActivity.class);

        // Once a pin code is saved, a new StartActivity goes to MainActivity and passes the pin as
        // the PIN extra.
        SaveData.insertData(first, "local_pin_code", PIN);
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(PIN, started(again, MainActivity.class).getStringExtra("PIN"));
    }

    // ---- LoginActivity ----

    @Test
    public void phoneAuthResendsAfterTheTimerAndSignsInAKnownUser() {
        FirebaseUser account = FirebaseAuth.userForPhone(E164);
        // Seeding a profile makes this a known user, so verification signs straight in instead of
        // showing sign-up.
        seedProfile(account);
        LoginActivity login = login("no");
        sendCode(login, PHONE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.otp_verfication_layout).getVisibility());
        // The phone-auth path's resend timer is 30 s.
        resendAfterTimer(login, 30);
        verify(login, PhoneAuthProvider.lastCode(E164));

        // The display name is taken from the seeded profile, and a string token is written into
        // it.
        assertEquals(account, FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Asha", account.getDisplayName());
        assertTrue(get("User/" + account.getUid() + "/Profile/token") instanceof String);
        started(login, StartActivity.class);
    }

    @Test
    public void otpFunctionsRejectAWrongCodeResendAfterTheTimerAndSignIn() {
        // Path 1 uses the OTP functions, whose resend timer is 60 s.
        loginType(1);
        LoginActivity login = login("no");
        sendCode(login, PHONE);
        assertTrue(((TextView) login.findViewById(R.id.code_sent_mobile)).getText().toString().contains(PHONE));
        String code = PhoneAuthProvider.lastCode(E164);
        // This always picks a code that differs from the real one: if the real code is 000000 it
        // sends 111111, otherwise 000000.
        verify(login, code.equals("000000") ? "111111" : "000000");
        assertEquals(View.VISIBLE, login.findViewById(R.id.verification_code_error).getVisibility());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        resendAfterTimer(login, 60);
        verify(login, PhoneAuthProvider.lastCode(E164));
        assertEquals(E164, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        // No profile is seeded, so a successful sign-in leads to the sign-up group.
        assertEquals(View.VISIBLE, login.findViewById(R.id.signup_layout).getVisibility());
    }

    @Test
    public void sendingACodeFailsOnEmptyPhoneBadNumberAndNoNetwork() {
        LoginActivity login = login("no");
        // With an empty number, the hint turns red, the code layout stays gone and no SMS is
        // logged.
        login.findViewById(R.id.send_ver_code_button).performClick();
        idle();
        assertEquals(login.getResources().getColor(R.color.errorRedColor),
                ((EditText) login.findViewById(R.id.phone_number_input)).getCurrentHintTextColor());
        assertEquals(View.GONE, login.findViewById(R.id.otp_verfication_layout).getVisibility());
        assertEquals(0, sms());

        // On path 0 a two-digit number shows an inline error and keeps the phone layout. On path 1
        // the same number only raises a toast.
        sendCode(login, "12");
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_number_error).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_number_layout).getVisibility());
        loginType(1);
        LoginActivity otp = login("no");
        sendCode(otp, "12");
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, otp.findViewById(R.id.otp_verfication_layout).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) otp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network disconnected, sending stops at a toast, no SMS goes out and the
        // send button stays visible.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        sendCode(otp, PHONE);
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sms());
        assertEquals(View.VISIBLE, otp.findViewById(R.id.send_ver_code_button).getVisibility());
    }

    @Test
    public void newUserMustGiveNameAndEmailThenProfileIsSaved() {
        LoginActivity login = signUpScreen("no");
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        EditText name = login.findViewById(R.id.save_name), email = login.findViewById(R.id.save_email);
        View save = login.findViewById(R.id.save_btn);
        // Name is checked before email, so the first tap reports only the name and the second only
        // the email. Nothing starts until both are given.
        save.performClick();
        assertEquals("Enter your name", String.valueOf(name.getError()));
        name.setText("Asha");
        save.performClick();
        assertEquals("Enter your email id", String.valueOf(email.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());

        email.setText("asha@example.com");
        save.performClick();
        idle();
        // The saved profile holds the typed name and email, the national number without +91, and a
        // string token.
        Map<?, ?> profile = (Map<?, ?>) get("User/" + user.getUid() + "/Profile");
        assertEquals("Asha", profile.get("name"));
        assertEquals("asha@example.com", profile.get("email"));
        assertEquals(PHONE, profile.get("mobile"));
        assertTrue(profile.get("token") instanceof String);
        assertEquals("Asha", user.getDisplayName());
        started(login, StartActivity.class);
    }

    @Test
    public void referralLinkCreditsTheNewUserAndTheReferrer() {
        // The new user earns 50 and the referrer 25. The referrer, taken from ib=REFUID, starts
        // with 120.
        FirebaseDatabase.getInstance().getReference("ServerValue")
                .setValue(map("refer_new_user_amount", 50, "refer_old_user_amount", 25));
        FirebaseDatabase.getInstance().getReference("User/REFUID/w").setValue(120);
        LoginActivity login = signUpScreen("https://khaabarwala.app/?ib=REFUID");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ((EditText) login.findViewById(R.id.save_name)).setText("Asha");
        ((EditText) login.findViewById(R.id.save_email)).setText("asha@example.com");
        login.findViewById(R.id.save_btn).performClick();
        idle();

        // The new user gets 50, and the referrer's balance becomes 120 + 25 = 145.
        assertEquals(50L, get("User/" + uid + "/w"));
        assertEquals(145L, get("User/REFUID/w"));
        // Exactly one wallet entry is written for the new user: amount 50, label "Refer Balance"
        // and a Long under "a".
        Map<?, ?> entries = (Map<?, ?>) get("Wallet/" + uid + "/b");
        assertEquals(1, entries.size());
        Map<?, ?> entry = (Map<?, ?>) entries.values().iterator().next();
        assertEquals(50L, entry.get("b"));
        assertEquals("Refer Balance", entry.get("e"));
        assertTrue(entry.get("a") instanceof Long);
        started(login, StartActivity.class);
    }

    @Test
    public void termsLinkOpensTermsPageWithTitleAndUrl() {
        LoginActivity login = login("no");
        login.findViewById(R.id.termButton).performClick();
        // The intent's "url" extra is what TermsActivity loads into its WebView.
        Intent terms = started(login, TermsActivity.class);

        TermsActivity page = Robolectric.buildActivity(TermsActivity.class, terms).setup().get();
        assertEquals("Terms & Conditions", ((Toolbar) page.findViewById(R.id.toolbar19)).getTitle());
        assertEquals(terms.getStringExtra("url"),
                shadowOf((WebView) page.findViewById(R.id.webview_terms)).getLastLoadedUrl());
    }

    // ---- MainActivity ----

    @Test
    public void mainTakesPinExtraOrSavedPinAndGivesItToHome() {
        FirebaseAuth.signInForTest(E164);
        seedCheck();
        // The PIN extra lands in the static MainActivity.locationPin and in the HomeFragment's
        // "PinCode" argument.
        MainActivity main = main(new Intent().putExtra("PIN", PIN));
        assertEquals(PIN, MainActivity.locationPin);
        Fragment home = frame(main);
        assertTrue(home instanceof HomeFragment);
        assertEquals(PIN, home.getArguments().getString("PinCode"));

        // A second MainActivity without the extra falls back to the saved pin. locationPin is
        // static, so this reads the newest value.
        SaveData.insertData(main, "local_pin_code", "700001");
        main(new Intent());
        assertEquals("700001", MainActivity.locationPin);
    }

    @Test
    public void mainShowsNoServiceWhereThePinHasNoCheck() {
        FirebaseAuth.signInForTest(E164);
        // No Check data is seeded for this PIN, so the frame holds NoServiceFragment instead of
        // HomeFragment.
        assertTrue(frame(main(new Intent().putExtra("PIN", PIN))) instanceof NoServiceFragment);
    }

    @Test
    public void bottomNavigationSwitchesTheFragments() {
        FirebaseAuth.signInForTest(E164);
        seedCheck();
        MainActivity main = main(new Intent().putExtra("PIN", PIN));
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        // Each selection swaps the fragment in R.id.frame. frame() idles first so the transaction
        // has been applied.
        nav.setSelectedItemId(R.id.nav_orders);
        assertTrue(frame(main) instanceof MyOrderFragment);
        nav.setSelectedItemId(R.id.nav_cart);
        assertTrue(frame(main) instanceof MyCartFragment);
        nav.setSelectedItemId(R.id.nav_chat);
        assertTrue(frame(main) instanceof LiveChatFragment);
        nav.setSelectedItemId(R.id.nav_home);
        assertTrue(frame(main) instanceof HomeFragment);
    }

    @Test
    public void drawerShowsTheProfileAndOpensFromTheProfileIcon() {
        seedProfile(FirebaseAuth.signInForTest(E164));
        MainActivity main = main(new Intent().putExtra("PIN", PIN));
        // The drawer header shows the name and mobile number from the seeded profile.
        View header = ((NavigationView) main.findViewById(R.id.up_nav)).getHeaderView(0);
        assertEquals("Asha", ((TextView) header.findViewById(R.id.user_name)).getText().toString());
        assertEquals(PHONE, ((TextView) header.findViewById(R.id.user_mobile)).getText().toString());

        main.findViewById(R.id.home_profile_icon).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // The drawer slides in as frames are drawn. The loop draws onto an off-screen 480×800
        // bitmap, advancing 20 ms per frame for at most 40 frames (800 ms), and stops once the
        // drawer is open.
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int f = 0; f < 40 && !drawer.isDrawerOpen(GravityCompat.START); f++) { // slides in as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(screen);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void locationButtonShowsTheSavedAddressAndOpensTheMap() {
        FirebaseAuth.signInForTest(E164);
        // The address is saved before MainActivity is built, so it shows on the location button.
        SaveData.insertData(RuntimeEnvironment.getApplication(), "local_address", "12 Station Road");
        MainActivity main = main(new Intent().putExtra("PIN", PIN));
        TextView location = main.findViewById(R.id.location_change_text_btn);
        assertEquals("12 Station Road", location.getText().toString());
        location.performClick();
        started(main, MapActivity.class);
    }

    // ---- helpers ----

    private static void loginType(int type) {
        // The value is set as a remote-config default, which the login screen reads when it is
        // built, so loginType must run before login().
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(map("khaabarwala_main_app_login", type));
    }

    private static void seedProfile(FirebaseUser user) {
        FirebaseDatabase.getInstance().getReference("User/" + user.getUid() + "/Profile")
                .setValue(map("name", "Asha", "mobile", PHONE));
    }

    private static void seedCheck() {
        // Writing both the HomePage document and the Check node for PIN makes MainActivity show
        // HomeFragment. Without them it shows NoServiceFragment, as the no-service test checks.
        FirebaseFirestore.getInstance().collection("HomePage").document(PIN)
                .set(map("Slides", new ArrayList<String>(), "Category", new ArrayList<String>()));
        FirebaseDatabase.getInstance().getReference("Homepage/" + PIN + "/Check")
                .setValue(map("d", "n", "s", true, "t", 1L, "v", "F_135"));
    }

    private static int sms() {
        // Counts every log line tagged "SMS". Tests compare counts before and after an action.
        return ShadowLog.getLogsForTag("SMS").size();
    }

    private static LoginActivity login(String link) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("link", link)).setup().get();
        // Idling lets startup work posted to the main looper finish before the test touches the
        // screen.
        idle();
        return login;
    }

    private static void sendCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.phone_number_input)).setText(phone);
        login.findViewById(R.id.send_ver_code_button).performClick();
        idle();
    }

    private static void verify(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.verification_code_input)).setText(code);
        login.findViewById(R.id.verify_button).performClick();
        idle();
    }

    /** Waits out the timer (resend shows only at its end), taps resend: one more SMS goes out. */
    private static void resendAfterTimer(LoginActivity login, int seconds) {
        View resend = login.findViewById(R.id.resend_code);
        int sent = sms();
        // Worked for 30 s: at 28 s resend is still hidden, and at 31 s it is visible. The timer
        // must therefore end between seconds − 2 and seconds + 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 2));
        assertNotEquals(View.VISIBLE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // The 200 ms idle lets the resend's posted work run before the SMS count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(sent + 1, sms());
    }

    /** A new user signed in by phone auth, on the sign-up group. */
    private static LoginActivity signUpScreen(String link) {
        // Signing in with no seeded profile makes this user new, which is why the sign-up group
        // appears.
        LoginActivity login = login(link);
        sendCode(login, PHONE);
        verify(login, PhoneAuthProvider.lastCode(E164));
        assertEquals(View.VISIBLE, login.findViewById(R.id.signup_layout).getVisibility());
        return login;
    }

    private static Intent started(Activity from, Class<? extends Activity> to) {
        // Each call takes the next intent off the activity's started queue, so repeated calls see
        // later intents.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    private static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static Fragment frame(MainActivity main) {
        // Idling first applies pending fragment transactions, so the lookup returns the fragment
        // now in the frame.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
