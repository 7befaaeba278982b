/*
 * Drives MapActivity end to end against a local places server that serves three rows from a
 * temporary TSV file. A shadow Geocoder answers only for the Esplanade coordinates. The tests
 * search, pick a suggestion, wait for the reverse-geocoded address, add a landmark and save, then
 * check the stored keys, the intent that follows and the finishing state. State is shared through
 * static fields, namely the adapter's API base URL and the geocoder's fields. setUp sets them for
 * each test, and tearDown puts the URL back and stops the server.
 */
package com.syreno;

import static com.syreno.Backend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Adapter.LocationSearchAdapter;
import com.syreno.LocalData.SaveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import places.PlacesServer;

/**
 * The Config shadow replaces every Geocoder the app creates with CentreGeocoder for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.CentreGeocoder.class)
public class MapActivityTest {

    /** Geocoder that knows one address (Robolectric's own keeps its answer per Geocoder object, and the app makes its own) and notes the thread that asks. */
    @Implements(Geocoder.class)
    public static class CentreGeocoder {
        /**
         * setUp rewrites these for each test. Only a lookup whose coordinates equal them exactly
         * gets the address.
         */
        static double lat, lng;
        static Address address;
        /**
         * Records the last thread that asked, so a test can check that the lookup did not run on
         * the main thread.
         */
        static Thread caller;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            caller = Thread.currentThread();
            // The comparison is exact on doubles. The Patna row (25.5941, 85.1376) therefore gets
            // an empty list, and the second test relies on that.
            return latitude == lat && longitude == lng ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read when the test instance is built, before setUp points the field at the local server, so
     * tearDown can restore it.
     */
    private final String defaultApi = LocationSearchAdapter.PLACES_API;
    private PlacesServer server;

    @Before
    public void setUp() throws Exception {
        File places = tmp.newFile("places.tsv");
        // Tab-separated columns are place id, latitude, longitude and description. "west bengal"
        // matches two descriptions, while "esplanade" and "patna" match one each.
        Files.write(places.toPath(), ("# place_id\tlat\tlng\tdescription\n"
                + "ChIJburdwan\t23.2324\t87.8615\tBurdwan Station, Bardhaman, West Bengal\n"
                + "ChIJkolkata\t22.5726\t88.3639\tEsplanade, Kolkata, West Bengal\n"
                + "ChIJpatna\t25.5941\t85.1376\tPatna, Bihar\n").getBytes(StandardCharsets.UTF_8));
        server = new PlacesServer(places.toPath());
        server.start();
        // The field is static, so the URL would leak into later tests if tearDown did not restore
        // it.
        LocationSearchAdapter.PLACES_API = server.getBaseUrl() + "/maps/api/place/";

        // These are the Esplanade row's exact coordinates, so picking that suggestion resolves to
        // the address below.
        CentreGeocoder.lat = 22.5726;
        CentreGeocoder.lng = 88.3639;
        CentreGeocoder.address = new Address(Locale.ENGLISH);
        CentreGeocoder.address.setAddressLine(0, "Esplanade, Kolkata 700069");
        CentreGeocoder.address.setPostalCode("700069");
    }

    @After
    public void tearDown() {
        LocationSearchAdapter.PLACES_API = defaultApi;
        server.stop();
    }

    /** Volley and the address lookup answer on their own threads and post to the main looper: idle it until the condition holds (at most 10 s). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, not the looper clock, because the answers come from
        // real background threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Results posted from those threads only take effect once the main looper runs them,
            // so the looper is idled before each check.
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            // The 20 ms pause gives the background threads time to answer, which allows at most
            // about 500 rounds before the 10 s deadline.
            Thread.sleep(20);
        }
    }

    private static String saved(MapActivity activity, String key) {
        return SaveData.retriveData(activity, key);
    }

    @Test
    public void searchPickPlaceAddLandmarkAndSave() throws Exception {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle();
        RecyclerView suggestions = activity.findViewById(R.id.search_sugg_recycler);
        TextView address = activity.findViewById(R.id.inp_address);

        ((TextView) activity.findViewById(R.id.loc_search)).setText("west bengal");
        // Both Burdwan and Esplanade descriptions contain "West Bengal". The test expects
        // Esplanade at position 1.
        await("two suggestions", () -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder second = suggestions.findViewHolderForAdapterPosition(1);
        assertEquals("Esplanade, Kolkata, West Bengal",
                ((TextView) second.itemView.findViewById(R.id.upi_suggestion_name)).getText().toString());

        second.itemView.performClick();
        // The address arrives later, from the geocoder answer posted back to the main looper.
        await("the address of the map centre", () -> address.getText().length() > 0);
        assertEquals("Esplanade, Kolkata 700069", address.getText().toString());
        assertNotEquals(Looper.getMainLooper().getThread(), CentreGeocoder.caller);
        // Picking a place empties the suggestion list.
        assertEquals(0, suggestions.getAdapter().getItemCount());

        ((TextView) activity.findViewById(R.id.inp_landmark)).setText("Opposite Metro gate 2");
        // With a landmark set, the save button stores the location keys, opens MainActivity and
        // finishes.
        activity.findViewById(R.id.map_btn).performClick();

        assertEquals("Esplanade, Kolkata 700069", saved(activity, "local_address"));
        assertEquals("Opposite Metro gate 2", saved(activity, "local_landmark"));
        // A delta of 0 demands the exact value after it round-trips through its saved string form.
        assertEquals(22.5726, Double.parseDouble(saved(activity, "local_lat")), 0);
        assertEquals(88.3639, Double.parseDouble(saved(activity, "local_long")), 0);
        assertEquals("700069", saved(activity, "local_pin_code"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The PIN handed to MainActivity is the geocoded postal code.
        assertEquals("700069", next.getStringExtra("PIN"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondPlaceWithoutAddressKeepsNoneOfTheFirst() throws Exception {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle();
        RecyclerView suggestions = activity.findViewById(R.id.search_sugg_recycler);
        TextView search = activity.findViewById(R.id.loc_search);
        TextView address = activity.findViewById(R.id.inp_address);

        search.setText("esplanade");
        await("one suggestion", () -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 1);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the address of the first place", () -> address.getText().length() > 0);

        // The second search reuses the same field and list, and picking Patna moves the map to a
        // point the geocoder does not know.
        search.setText("patna");
        await("one suggestion", () -> suggestions.getAdapter().getItemCount() == 1);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The address never fills for Patna, so the wait uses the emptied suggestion list as the
        // sign that the pick took effect.
        await("the map at the second place", () -> suggestions.getAdapter().getItemCount() == 0);

        ((TextView) activity.findViewById(R.id.inp_landmark)).setText("Gandhi Maidan");
        activity.findViewById(R.id.map_btn).performClick();

        assertEquals(25.5941, Double.parseDouble(saved(activity, "local_lat")), 0);
        // The first place's address and PIN must not carry over once the second place has none.
        assertEquals("", saved(activity, "local_address"));
        assertEquals("", saved(activity, "local_pin_code"));
    }

    @Test
    public void emptyLandmarkSavesNothingAndBackFinishes() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle();
        TextView landmark = activity.findViewById(R.id.inp_landmark);

        // The landmark is empty, so the click only sets an error, and every key checked below
        // stays empty.
        activity.findViewById(R.id.map_btn).performClick();

        assertNotNull(landmark.getError());
        for (String key : new String[] {"local_address", "local_landmark", "local_lat", "local_long", "local_pin_code"}) {
            assertEquals(key, "", saved(activity, key));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.src_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapOnTheBackButtonsWordReachesTheButtonAndFinishes() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle();
        // The label is found by position, as the second child of the back button's parent, so
        // reordering that layout breaks this test.
        TextView word = (TextView) ((ViewGroup) activity.findViewById(R.id.src_back_btn).getParent()).getChildAt(1);
        assertEquals("Back", word.getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // These are the coordinates of the label's centre in the window. Dispatching the touch
        // through the decor view uses the normal hit-testing, unlike performClick on a chosen
        // view.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after the DOWN at the same point makes a tap. The layout must route it to
        // the back button for the activity to finish.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is handled after the UP is dispatched, and idling runs anything it posted
        // before the check.
        idle();
        assertTrue(activity.isFinishing());
    }
}
