/*
 * Exercises the live chat fragment against the realtime database, the notifications the messaging
 * service posts, and the category and slide adapters that open WebAppActivity with user details in
 * the URL. setUp resets database and auth, signs in one phone user and sets a display name, which
 * the web URLs later carry. Chat tests host LiveChatFragment in a bare FragmentActivity and read
 * the database back with a one-shot listener. Notification tests grant or withhold
 * POST_NOTIFICATIONS and inspect what the NotificationManager shadow recorded. Web tests lay views
 * out at a fixed 1080 x 1920 so adapters create their rows and pages before any click.
 */
package com.syreno;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.syreno.Adapter.CategoryAdapter;
import com.syreno.Fragment.LiveChatFragment;
import com.syreno.LocalData.SaveData;
import com.syreno.Notification.MyFirebaseMessagingService;
import com.syreno.Notification.NotificationSoundUtil;
import com.syreno.SlidingImage.SlidingImage_Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syreno.Backend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live chat, push notifications and the web pages, used as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationWebTest {

    /**
     * Channel id that every posted notification is expected on; the tests also check that the
     * channel itself was created.
     */
    private static final String CHANNEL = "khaabarwala_order_status";
    private Application app;
    private FirebaseUser user;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        app = RuntimeEnvironment.getApplication();
        user = FirebaseAuth.signInForTest("+919876543210");
        // The display name set here appears URL-encoded as nm in the web tests; idle() lets the
        // update settle first.
        user.updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Asha Roy").build());
        idle();
    }

    // ---- Live chat ----

    @Test
    public void emptyThreadShowsHelpMessageAndEmptySendWritesNothing() {
        View chat = openChat();
        // An empty thread shows the help message and hides the progress bar once the read
        // completes.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.no_help_message).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.help_progressBar).getVisibility());

        // Send with an empty box must not create LiveChat/<uid>.
        chat.findViewById(R.id.user_send_btn).performClick();
        idle();
        assertFalse(read("LiveChat/" + user.getUid()).exists());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.no_help_message).getVisibility());
    }

    @Test
    public void typedMessageIsPushedAndShownOnSentSideAndClosingTheChatStopsListening() {
        View chat = openChat();
        EditText box = chat.findViewById(R.id.user_type_message);
        box.setText("Where is my order?");
        chat.findViewById(R.id.user_send_btn).performClick();
        idle();

        // One pushed child holds send as typed, an empty replay and a non-empty date string; the
        // input box is cleared after sending.
        DataSnapshot thread = read("LiveChat/" + user.getUid());
        assertEquals(1, thread.getChildrenCount());
        DataSnapshot msg = thread.getChildren().iterator().next();
        assertEquals("Where is my order?", msg.child("send").getValue());
        assertEquals("", msg.child("replay").getValue());
        assertFalse(((String) msg.child("date").getValue()).isEmpty());
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.no_help_message).getVisibility());

        // A sent message shows only the send side of its row.
        View row = onlyRow(chat);
        assertEquals(View.VISIBLE, row.findViewById(R.id.send_message_lay).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.replay_message_lay).getVisibility());
        assertEquals("Where is my order?", text(row, R.id.send_message));

        // One listener while the fragment exists and none after it is removed, so closing the chat
        // stops listening.
        assertEquals(1, Backend.listeners("LiveChat"));
        Fragment fragment = FragmentManager.findFragment(chat);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(0, Backend.listeners("LiveChat"));
    }

    @Test
    public void replyIsShownOnOtherSide() {
        Map<String, Object> reply = new HashMap<>();
        reply.put("send", "");
        reply.put("replay", "On its way");
        reply.put("date", "10:05 AM, 3 Mar 2025");
        // A reply is a child with an empty send and its text in replay; pushing it before the chat
        // opens means the first read already holds it.
        FirebaseDatabase.getInstance().getReference("LiveChat/" + user.getUid()).push().setValue(reply);
        idle();

        View chat = openChat();
        View row = onlyRow(chat);
        // An empty send makes the row show only the reply side, with the date as stored.
        assertEquals(View.VISIBLE, row.findViewById(R.id.replay_message_lay).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.send_message_lay).getVisibility());
        assertEquals("On its way", text(row, R.id.replay_message));
        assertEquals("10:05 AM, 3 Mar 2025", text(row, R.id.replay_date));
        assertEquals(View.GONE, chat.findViewById(R.id.no_help_message).getVisibility());
    }

    // ---- Notifications ----

    @Test
    public void dataMessagePostsNotificationOnChannelOpeningStart() {
        // Permission is granted first; without it nothing is posted, as the fallback test shows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Data payload with title, body and image keys, passed straight to onMessageReceived.
        receive(message("title", "Order accepted", "body", "Your food is being prepared", "image", "n"));

        Notification n = onlyNotification();
        assertEquals(CHANNEL, n.getChannelId());
        assertNotNull(manager().getNotificationChannel(CHANNEL));
        assertEquals("Order accepted", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your food is being prepared", n.extras.getString(Notification.EXTRA_TEXT));
        // The tap intent, read from the pending intent's saved intent, targets StartActivity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void notificationMessageDeliveredToServicePostsNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Notification payload as the platform delivers it: gcm.notification title and body extras
        // on a RECEIVE intent, run through the service's startCommand instead of calling
        // onMessageReceived.
        Intent delivery = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtras(message("gcm.notification.title", "Out for delivery", "gcm.notification.body", "Rider is near"));
        Robolectric.buildService(MyFirebaseMessagingService.class, delivery).create().startCommand(0, 1);

        Notification n = onlyNotification();
        assertEquals(CHANNEL, n.getChannelId());
        assertNotNull(manager().getNotificationChannel(CHANNEL));
        assertEquals("Out for delivery", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rider is near", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(StartActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void missingTitleFallsBackAndNoPermissionOrDisabledBlocks() {
        // Before the permission is granted, the same message posts nothing.
        receive(message("title", "Order accepted", "body", "x", "image", "n"));
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With no title key the notification falls back to a fixed title.
        receive(message("body", "Offer for you", "image", "n"));
        Notification n = onlyNotification();
        assertEquals("Northwind Eats", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Offer for you", n.extras.getString(Notification.EXTRA_TEXT));

        // isNotificationSoundEnabled follows whether the manager has notifications enabled.
        assertTrue(NotificationSoundUtil.isNotificationSoundEnabled(app));
        shadowOf(manager()).setNotificationsEnabled(false);
        assertFalse(NotificationSoundUtil.isNotificationSoundEnabled(app));
    }

    // ---- Web pages ----

    @Test
    public void typenCategoryOpensWebAppWithUserAndBackClosesIt() {
        // The saved address becomes the ad query parameter.
        SaveData.insertData(app, "local_address", "12 Lake Road");
        Activity home = host();
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        // One category string at pin 731101; clicking its row is expected to launch
        // WebAppActivity.
        list.setAdapter(new CategoryAdapter(home, Arrays.asList(
                "7__Grocery__typen-transfer_file:///grocery.png_https://g.typen.in/shop.html"), "731101"));
        // show() lays the list out so the view holder at position 0 exists before the click.
        show(home, list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        String url = openedUrl(home);
        // ud carries the uid, mb the ten-digit number without the country prefix, and nm the
        // display name with its space as %20.
        assertTrue(url, url.startsWith("https://g.typen.in/shop.html?ud=" + user.getUid() + "&mb=9876543210&nm=Asha%20Roy"));
        assertTrue(url, url.contains("&ad=12%20Lake%20Road"));

        // The launch is still queued because openedUrl only peeks at it.
        Activity web = Robolectric.buildActivity(WebAppActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The web view loads exactly the URL from the intent extra.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview_terms)).getLastLoadedUrl());
        web.findViewById(R.id.web_app_back_btn).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void typenSlideOpensWebAppWithUserAndPlainSlideOpensNothing() {
        Activity home = host();
        ViewPager pager = new ViewPager(home);
        // Two slides: a web slide first and a plain image path second.
        pager.setAdapter(new SlidingImage_Adapter(home, Arrays.asList("__tw__typen", "file:///offer.png")));
        show(home, pager);

        // Clicking the plain image slide launches nothing.
        slideImage(pager, 1).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        slideImage(pager, 0).performClick();
        String url = openedUrl(home);
        // From a slide, mb carries the full number with its plus sign encoded as %2B.
        assertTrue(url, url.startsWith("https://g.typen.in/login.html?ud=" + user.getUid()
                + "&mb=%2B919876543210&nm=Asha%20Roy"));
        Activity web = Robolectric.buildActivity(WebAppActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview_terms)).getLastLoadedUrl());
    }

    // ---- helpers ----

    private View openChat() {
        // commitNow and idle make the fragment's view and its first read ready before the view is
        // returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveChatFragment fragment = new LiveChatFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    private static View onlyRow(View chat) {
        RecyclerView list = chat.findViewById(R.id.help_message_recycleview);
        // Measured and laid out at 1080 x 1920 so the list creates its rows; without layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static DataSnapshot read(String path) {
        // A one-element array lets the anonymous listener hand out the snapshot; it stays null if
        // no callback ran before idle returned, or if the read was cancelled.
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return out[0];
    }

    private static Bundle message(String... keyValues) {
        Bundle bundle = new Bundle();
        // Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return bundle;
    }

    private static void receive(Bundle bundle) {
        // Calls onMessageReceived directly on a created service, skipping intent dispatch.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(bundle));
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification onlyNotification() {
        // Fails unless exactly one notification was posted.
        List<Notification> all = shadowOf(manager()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Activity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void show(Activity activity, View view) {
        // The view becomes the whole content and is laid out at a fixed size so adapters create
        // their rows and pages.
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    private static String openedUrl(Activity activity) {
        // peekNextStartedActivity leaves the intent queued for a later getNextStartedActivity;
        // fails unless the launch targets WebAppActivity.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    private static View slideImage(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager places page n at left n x width, so the page is found by its offset; this
            // needs a prior layout.
            if (page.getLeft() == position * pager.getWidth())
                return page.findViewById(R.id.image);
        }
        throw new AssertionError("no slide " + position);
    }
}
