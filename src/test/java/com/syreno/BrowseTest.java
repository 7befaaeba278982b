/*
 * Drives the browsing screens under Robolectric against an in-memory Firebase. Each test writes
 * fixtures below Homepage/PIN with Backend.put, and homePage writes the home slides and categories
 * to Firestore. The test builds the activity with buildActivity().setup() and then reads its
 * views. Rows of a RecyclerView are bound only after a measured and laid-out pass, so count, row,
 * text and shown all call layout first. Started screens are checked with next, which takes the
 * next started intent and checks its class, and with has, which compares string extras in pairs.
 */
package com.syreno;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syreno.Fragment.NoServiceFragment;
import com.syreno.LocalData.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syreno.Backend.get;
import static com.syreno.Backend.idle;
import static com.syreno.Backend.map;
import static com.syreno.Backend.put;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Browsing: home page, category and closed-shop lists, shop and category menus, search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Every fixture path starts with HP; for example, HP + "Shop/1001" is
     * Homepage/731204/Shop/1001.
     */
    private static final String PIN = "731204", HP = "Homepage/" + PIN + "/";
    /**
     * RecyclerView ids of the home shop list, of both menu screens' item list, and of the category
     * shop list.
     */
    private static final int SHOPS = R.id.recyler_view_resturant_list, MENU = R.id.menu_load, QUICK = R.id.quick_recyclerview;
    private String uid;

    /**
     * Each test starts from an empty database, Firestore and sign-in state, then signs in one user
     * whose uid forms part of the cart path.
     */
    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInForTest("+919800000001").getUid();
    }

    @Test
    public void homeShowsNoticeSlidesCategoriesAndShopsEightAtATimeByOpenOrder() {
        // Ten shops with open values from 10 down to 1 (Shop 1010 has 1), plus Shop 1011 with open
        // 0 and closed rank 7. The home list is expected to start at Shop 1010 and end at ten
        // rows, never showing Shop 1011.
        for (int k = 1; k <= 10; k++) shop(1000 + k, 11 - k, 0);
        shop(1011, 0, 7);
        homePage();
        // The notice "Fresh offers" is expected in cat_txt1, and the Check timestamp of 100 ends
        // up saved under the per-pin key.
        Activity a = home("Fresh offers", "F_135");

        assertTrue(shown(a, R.id.cat_txt1));
        assertEquals("Fresh offers", text(a, R.id.cat_txt1));
        // Two slides and two categories come from the Firestore document that homePage writes.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(2, count(a, R.id.special_dish_recycler_view));
        assertEquals("100", SaveData.retriveData(a, "last_save_timestamp_" + PIN));
        // The first page holds eight rows, and bottom_view_lay stays hidden while more pages may
        // follow.
        assertEquals(8, count(a, SHOPS));
        assertEquals("Shop 1010", text(row(a, SHOPS, 0), R.id.shop_name));
        assertFalse(shown(a, R.id.bottom_view_lay));

        // Scrolling to the end loads the next page, which holds the remaining two shops; after
        // that the end marker shows.
        scrollToEnd(a);
        assertEquals(10, count(a, SHOPS));
        assertTrue(shown(a, R.id.bottom_view_lay));
    }

    @Test
    public void homeTapsOpenCategoryOtherRestaurantsSearchAndShop() {
        shop(1001, 3, 0);
        homePage();
        Activity a = home("n", "F_135");

        row(a, R.id.special_dish_recycler_view, 0).performClick();
        has(next(a, QuickActivity.class), "QUICKID", "c1", "NAME", "Pizza", "PIN", PIN);
        a.findViewById(R.id.view_other_restaurants).performClick();
        // The other-restaurants link opens the same QuickActivity with the id DD.
        has(next(a, QuickActivity.class), "QUICKID", "DD", "PIN", PIN);
        a.findViewById(R.id.search_key).performClick();
        has(next(a, SearchActivity.class), "PIN", PIN);
        row(a, SHOPS, 0).performClick();
        // The shop row's extras match those ShopAdapter builds; RT is String.valueOf(4.5), and ON
        // is the shop's open value 3.
        has(next(a, ShopMenuActivity.class), "TYP", "F", "ShopId", "1001", "Location", PIN, "NAM", "Shop 1001",
                "SHD", "Details 1001", "RT", "4.5", "ON", "3", "DEL", "23 min", "OFFER", "10% off", "FSSAI", "FS1001");
    }

    @Test
    public void homeTakesSlidesAndCategoriesFromSavedDataWhenTimestampUnchangedAndHidesNoticeN() {
        shop(1001, 3, 0);
        // A bare Activity serves only as a Context for seeding SaveData with a timestamp equal to
        // the Check value of 100 that home writes.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        SaveData.insertData(host, "last_save_timestamp_" + PIN, "100");
        SaveData.insertArrayList(host, "save_slide_list_" + PIN, Arrays.asList("file:///s1.png"));
        SaveData.insertArrayList(host, "save_category_list_" + PIN, Arrays.asList("c1__Pizza__file:///c1.png"));
        Activity a = home("n", "F_135"); // Firestore is empty: reading it would fail

        // The notice "n" leaves cat_txt1 hidden, and the single saved slide and category are shown
        // rather than any read from Firestore.
        assertFalse(shown(a, R.id.cat_txt1));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Pizza", text(row(a, R.id.special_dish_recycler_view, 0), R.id.dish_name));
        assertEquals(1, count(a, SHOPS));
    }

    @Test
    public void homePagingStopsOnAnEmptyPageAfterExactlyEightShops() {
        // Exactly one full page: only the first scroll, which fetches an empty page, reveals the
        // end marker.
        for (int k = 1; k <= 8; k++) shop(1000 + k, k, 0);
        homePage();
        Activity a = home("n", "F_135");
        assertFalse(shown(a, R.id.bottom_view_lay));

        scrollToEnd(a);
        assertEquals(8, count(a, SHOPS));
        assertTrue(shown(a, R.id.bottom_view_lay));
    }

    @Test
    public void homeVersionCheckAsksToUpdateAbove135AndForbidsDismissWithF() {
        shop(1001, 3, 0);
        homePage();
        // Version F_135 raises no dialog.
        home("n", "F_135");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // F_136 shows an update dialog that cannot be dismissed, and no shops are listed behind
        // it.
        Activity a = home("n", "F_136");
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(forced.isShowing() && forced.findViewById(R.id.app_update_now) != null);
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(0, count(a, SHOPS));

        // S_140 shows a dismissible dialog, and the shop is still listed.
        a = home("n", "S_140");
        AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(optional != forced && optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());
        assertEquals(1, count(a, SHOPS));
    }

    @Test
    public void homeBackFromTheBackStackListsShopsFromTheFirstAndItsSlideTimerStopsWithTheView() throws Exception {
        for (int k = 1; k <= 10; k++) shop(1000 + k, 11 - k, 0);
        homePage();
        // Live Timer threads are counted before the home screen opens, so only the slider's own
        // timer is measured.
        long before = timers();
        Activity a = home("n", "F_135");
        assertEquals(8, count(a, SHOPS));

        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // Replacing the home fragment through the back stack destroys its view but keeps the
        // fragment.
        fm.beginTransaction().replace(R.id.frame, new NoServiceFragment()).addToBackStack(null).commit();
        idle();
        // The timer thread ends asynchronously, so the count is polled for up to two seconds, 100
        // waits of 20 ms.
        for (int w = 0; w < 100 && timers() > before; w++) Thread.sleep(20);
        assertEquals(before, timers());

        // Popping recreates the view, which must again list exactly the first page, starting at
        // Shop 1010.
        fm.popBackStack();
        assertEquals(8, count(a, SHOPS));
        assertEquals("Shop 1010", text(row(a, SHOPS, 0), R.id.shop_name));
    }

    @Test
    public void quickListsCategoryShopsGreyingClosedOnesAndOpensTheMenu() {
        shop(1001, 3, 0);
        // Shop 1002 is closed (open 0) and has its u value emptied. Shop 1003 has c2 but not c1,
        // so only two shops belong to c1.
        shop(1002, 0, 0);
        put(HP + "Shop/1002/u", "");
        put(HP + "Shop/1003", map("a", 4, "n", "Shop 1003", "s", 1003, "c2", true));
        Activity a = quick("c1");

        // Open Shop 1001 comes first, and the closed shop follows, labelled Closed and without a
        // delivery time.
        assertEquals(2, count(a, QUICK));
        View open = row(a, QUICK, 0), closed = row(a, QUICK, 1);
        assertTrue(shown(open, R.id.shop_delivery_time));
        assertEquals("23 min", text(open, R.id.shop_delivery_time));
        assertEquals("10% off", text(open, R.id.shop_address));
        assertEquals("4.5\u2605", text(open, R.id.rating));
        assertEquals("Closed", text(closed, R.id.shop_details));
        assertFalse(shown(closed, R.id.shop_delivery_time));

        open.performClick();
        // QID carries the category id on to the menu.
        has(next(a, ShopMenuActivity.class), "TYP", "F", "ShopId", "1001", "Location", PIN, "DEL", "23 min", "QID", "c1");

        put(HP + "Shop/1002/a", 3); // the closed shop opens: neither row stays grey
        // Once the shop opens, neither row may keep the grey name colour or any rating background.
        for (int k = 0; k < 2; k++) {
            assertNotEquals(0xFFA7A7A7, ((TextView) view(row(a, QUICK, k), R.id.shop_name)).getCurrentTextColor());
            assertNull(view(row(a, QUICK, k), R.id.rating).getBackground());
        }
        // Tapping the reopened shop must start a menu screen that can itself be set up.
        row(a, QUICK, 1).performClick();
        Robolectric.buildActivity(ShopMenuActivity.class, next(a, ShopMenuActivity.class)).setup();
    }

    @Test
    public void quickWithDDListsShopsRankedClosedAndOpensTheirCategoryMenu() {
        shop(1001, 3, 0);
        // Closed ranks are 1 for Shop 1002 (with u emptied), 499 for 1003 and 500 for 1004, while
        // 1001 is open with rank 0. DD is expected to list two of these four, with Shop 1002
        // first.
        shop(1002, 0, 1);
        put(HP + "Shop/1002/u", "");
        shop(1003, 0, 499);
        shop(1004, 0, 500);
        Activity a = quick("DD");

        assertEquals(2, count(a, QUICK));
        View first = row(a, QUICK, 0);
        assertEquals("Shop 1002", text(first, R.id.shop_name));
        assertEquals("Closed", text(first, R.id.shop_details));
        first.performClick();
        // Rows of the DD list open QuickMenuActivity rather than ShopMenuActivity.
        Intent menu = next(a, QuickMenuActivity.class);
        has(menu, "TYP", "F", "ShopId", "1002", "Location", PIN, "QID", "DD");
        Robolectric.buildActivity(QuickMenuActivity.class, menu).setup();
    }

    @Test
    public void shopMenuShowsShopAndMenuAndAddPlusMinusWriteTheCart() {
        menuOf1001();
        // extras() mirrors what a shop row sends, with QID c1 added.
        Activity a = Robolectric.buildActivity(ShopMenuActivity.class, extras()).setup().get();

        assertEquals("Details 1001", text(a, R.id.shop_details_text));
        // The 12 written to Rating/1001/t is shown as the rating count.
        assertEquals("12 rating", text(a, R.id.total_rate_text));
        assertEquals("23 min", text(a, R.id.delivery_time_value));
        assertEquals("FS1001", text(a, R.id.fssai_number));
        // Three items in two categories: a header appears only on the first item of each category.
        // Dal, with o of 1, shows out_of_stok in place of ADD.
        assertEquals(3, count(a, MENU));
        View first = row(a, MENU, 0), second = row(a, MENU, 1), third = row(a, MENU, 2);
        assertEquals("Starters", text(first, R.id.menu_header_name));
        assertFalse(shown(second, R.id.menu_header_lay));
        assertEquals("Mains", text(third, R.id.menu_header_name));
        assertTrue(shown(third, R.id.out_of_stok) && !shown(third, R.id.first_menu_add_btn));

        // ADD followed by plus gives Paneer Tikka a quantity of 2, and ADD on Chicken Tikka gives
        // 1. Each cart entry stores the name under "0" and the quantity under "1", which reads
        // back as a Long.
        first.findViewById(R.id.first_menu_add_btn).performClick();
        first.findViewById(R.id.menu_plus_button).performClick();
        second.findViewById(R.id.first_menu_add_btn).performClick();
        idle();
        assertEquals(map("100101", map("0", "Paneer Tikka", "1", 2L), "100102", map("0", "Chicken Tikka", "1", 1L)), get(cart()));
        assertTrue(shown(a, R.id.cart_item_display));
        // The bar counts distinct items, so quantities of 2 and 1 give "2 ITEMS", not 3.
        assertEquals("2 ITEMS", text(a, R.id.item_total));
        // Minus from 2 leaves 1; minus from 1 deletes the entry and brings ADD back.
        first.findViewById(R.id.menu_minus_button).performClick();
        idle();
        assertEquals(1L, get(cart() + "/100101/1"));
        first.findViewById(R.id.menu_minus_button).performClick();
        idle();
        assertNull(get(cart() + "/100101"));
        assertTrue(shown(first, R.id.first_menu_add_btn));
        assertEquals("1 ITEMS", text(a, R.id.item_total));

        a.findViewById(R.id.view_cart_btn).performClick();
        has(next(a, CartActivity.class), "PIN", PIN, "ShopNo", "1001", "ShopName", "Shop 1001");
        // The search menu item opens SearchActivity for this shop and location.
        shadowOf(a).clickMenuItem(R.id.app_shop_search);
        has(next(a, SearchActivity.class), "ShopId", "1001", "Location", PIN);
    }

    @Test
    public void quickMenuListsTheCategoryItemsAndAddWritesTheCart() {
        menuOf1001();
        Activity a = Robolectric.buildActivity(QuickMenuActivity.class, extras()).setup().get();

        // Only the items flagged c1 are listed, Paneer Tikka and Dal, while Chicken Tikka is left
        // out.
        assertEquals(2, count(a, MENU));
        View first = row(a, MENU, 0);
        assertEquals("Paneer Tikka", text(first, R.id.food_name));
        assertEquals("Dal", text(row(a, MENU, 1), R.id.food_name));
        first.findViewById(R.id.first_menu_add_btn).performClick();
        idle();
        assertEquals(map("0", "Paneer Tikka", "1", 1L), get(cart() + "/100101"));
        assertEquals("1 ITEMS", text(a, R.id.item_total));
        a.findViewById(R.id.view_cart_btn).performClick();
        has(next(a, CartActivity.class), "PIN", PIN, "ShopNo", "1001", "ShopName", "Shop 1001");
        shadowOf(a).clickMenuItem(R.id.app_shop_search);
        has(next(a, SearchActivity.class), "ShopId", "1001", "Location", PIN);
    }

    @Test
    public void menusReadTheShopThemselvesWhenOnlyGivenItsIdAndShowItsDeliveryTime() {
        menuOf1001();
        // The u value is emptied, and only TYP S, ShopId, Location, NAM and QID are given. Each
        // menu must then read the delivery time, the details and the rating count from the
        // database.
        put(HP + "Shop/1001/u", "");
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(ShopMenuActivity.class, QuickMenuActivity.class)) {
            Intent in = new Intent().putExtra("TYP", "S").putExtra("ShopId", "1001")
                    .putExtra("Location", PIN).putExtra("NAM", "Shop 1001").putExtra("QID", "c1");
            Activity a = Robolectric.buildActivity(c, in).setup().get();
            assertEquals("23 min", text(a, R.id.delivery_time_value));
            assertEquals("Details 1001", text(a, R.id.shop_details_text));
            assertEquals("12 rating", text(a, R.id.total_rate_text));
            assertEquals("Paneer Tikka", text(row(a, MENU, 0), R.id.food_name));
        }
    }

    @Test
    public void vegSwitchListsOnlyVegItemsWithTheirStock() {
        menuOf1001();
        Activity a = Robolectric.buildActivity(ShopMenuActivity.class, extras()).setup().get();
        View veg = a.findViewById(R.id.veg_switch);

        // With the switch on, only the items with v of 0 remain: Paneer Tikka in stock and Dal out
        // of stock. Switching it off restores all three.
        veg.performClick();
        assertEquals(2, count(a, MENU));
        View paneer = row(a, MENU, 0), dal = row(a, MENU, 1);
        assertEquals("Paneer Tikka", text(paneer, R.id.food_name));
        assertEquals("Dal", text(dal, R.id.food_name));
        assertTrue(shown(paneer, R.id.first_menu_add_btn) && !shown(paneer, R.id.out_of_stok));
        assertTrue(shown(dal, R.id.out_of_stok) && !shown(dal, R.id.first_menu_add_btn));

        veg.performClick();
        assertEquals(3, count(a, MENU));
    }

    @Test
    public void anItemFromAnotherShopAsksFirstAndYesEmptiesTheCartBeforeAdding() {
        menuOf1001();
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(ShopMenuActivity.class, QuickMenuActivity.class)) {
            // Before each screen the cart is seeded with two items of another shop. They do not
            // count as this shop's cart, so the cart bar stays hidden.
            put(cart(), map("200101", map("0", "Roll", "1", 2L), "200102", map("0", "Tea", "1", 1L)));
            Activity a = Robolectric.buildActivity(c, extras()).setup().get();
            assertFalse(shown(a, R.id.cart_item_display));
            View add = row(a, MENU, 0).findViewById(R.id.first_menu_add_btn);

            add.performClick();
            androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you want to add item from different restaurant?", text(ask.getWindow().getDecorView(), android.R.id.message));
            // Answering no keeps both foreign entries.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertEquals(2, ((Map<?, ?>) get(cart())).size());

            // Answering yes empties the cart and then adds the item. Running 300 ms of main-looper
            // time lets delayed work complete before the cart is read.
            add.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(map("100101", map("0", "Paneer Tikka", "1", 1L)), get(cart()));
            assertTrue(shown(a, R.id.cart_item_display));
            assertEquals("1 ITEMS", text(a, R.id.item_total));
        }
    }

    @Test
    public void searchFiltersByTypedTextAndOpensTheItemsShop() {
        // Three search entries, two of them Paneer dishes from different shops.
        put(HP + "Search", map("100101", map("n", "Paneer Tikka", "s", "Shop 1001", "i", 100101L),
                "200201", map("n", "Paneer Roll", "s", "Shop 2002", "i", 200201L),
                "100102", map("n", "Chicken Tikka", "s", "Shop 1001", "i", 100102L)));
        Activity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("PIN", PIN)).setup().get();
        idle();
        EditText box = a.findViewById(R.id.search_text_search);

        // Matching ignores case: "paneer" finds both Paneer dishes, while "pizza" finds none and
        // shows no_search_data.
        box.setText("paneer");
        assertEquals(2, count(a, R.id.menu_load_search));
        box.setText("pizza");
        assertEquals(0, count(a, R.id.menu_load_search));
        assertTrue(shown(a, R.id.no_search_data));
        box.setText("Roll");
        View hit = row(a, R.id.menu_load_search, 0);
        assertEquals(1, count(a, R.id.menu_load_search));
        assertEquals("Paneer Roll", text(hit, R.id.srch_nam));
        assertEquals("Shop 2002", text(hit, R.id.srch_shop));

        hit.performClick();
        // The hit opens ShopMenuActivity without TYP F. The expected ShopId 2002 equals the first
        // four digits of the item id 200201.
        Intent i = next(a, ShopMenuActivity.class);
        assertNotEquals("F", i.getStringExtra("TYP"));
        has(i, "ShopId", "2002", "Location", PIN, "NAM", "Shop 2002");
    }

    @Test
    public void quickListStopsListeningWhenClosed() {
        shop(1001, 3, 0);
        Intent in = new Intent().putExtra("QUICKID", "c1").putExtra("NAME", "List").putExtra("PIN", PIN);
        ActivityController<QuickActivity> list = Robolectric.buildActivity(QuickActivity.class, in).setup();
        // While open, the list holds exactly one continuous listener under the shop node, and
        // destroying the activity must remove it.
        assertEquals(1, Backend.listeners(HP + "Shop"));
        list.destroy();
        assertEquals(0, Backend.listeners(HP + "Shop"));
    }

    @Test
    public void menuRowsKeepTheirOwnHeaderAndCartQuantityWhenScrolledBothWays() {
        shop(1001, 3, 0);
        Map<String, Object> menu = new HashMap<>();
        // Twelve items, all with o of 0: six Starters, then six Mains, with ids 100110 to 100121.
        for (int k = 0; k < 12; k++) {
            menu.put(String.valueOf(100110 + k), map("c", k < 6 ? "Starters" : "Mains", "i", 100110L + k, "n", "Dish " + k, "o", 0, "p", 100, "v", 0, "c1", true));
        }
        put(HP + "Menu/1001", menu);
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(ShopMenuActivity.class, QuickMenuActivity.class)) {
            // Written again for each screen so that both start with Dish 0 at quantity 2.
            put(cart() + "/100110", map("0", "Dish 0", "1", 2L));
            Activity a = Robolectric.buildActivity(c, extras()).setup().get();
            RecyclerView list = a.findViewById(MENU);
            menuRows(a);
            // Scrolls to the bottom and then back up in 100-pixel steps, checking each screenful,
            // so reused holders must be rebound with their own header and buttons.
            list.scrollToPosition(11);
            for (int k = 0; k < 12; k++) {
                menuRows(a);
                list.scrollBy(0, -100);
            }
            // Dish 0 keeps its quantity of 2 after scrolling, and a later database change to 3
            // reaches the row without reopening the screen.
            assertEquals("2", text(row(a, MENU, 0), R.id.menu_quantity));
            put(cart() + "/100110/1", 3L); // changed on the cart screen
            assertEquals("3", text(row(a, MENU, 0), R.id.menu_quantity));
        }
    }

    /** Every menu row on screen has a header only where a category starts (each sixth row), and quantity controls only for the item in the cart (the first). */
    private static void menuRows(Activity a) {
        layout(a);
        RecyclerView list = a.findViewById(MENU);
        for (int k = 0; k < list.getChildCount(); k++) {
            View r = list.getChildAt(k);
            int p = list.getChildAdapterPosition(r);
            assertEquals("header at " + p, p % 6 == 0, shown(r, R.id.menu_header_lay));
            assertEquals("quantity at " + p, p == 0, shown(r, R.id.second_btn));
            assertEquals("ADD at " + p, p != 0, shown(r, R.id.first_menu_add_btn));
        }
    }

    private Activity home(String notice, String version) {
        // notice is written to d and version to v, next to the service flag and the timestamp 100
        // that other tests compare with. The PIN extra points MainActivity straight at this pin.
        put(HP + "Check", map("d", notice, "s", true, "t", 100L, "v", version));
        Activity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("PIN", PIN)).setup().get();
        layout(a);
        return a;
    }

    private static void homePage() {
        List<String> slides = Arrays.asList("file:///s1.png", "file:///s2.png");
        List<String> categories = Arrays.asList("c1__Pizza__file:///c1.png", "c2__Rolls__file:///c2.png");
        // The HomePage document for PIN holds slide image strings and category strings of the form
        // id__name__image.
        FirebaseFirestore.getInstance().collection("HomePage").document(PIN).set(map("Slides", slides, "Category", categories));
    }

    private static Activity quick(String id) {
        Intent in = new Intent().putExtra("QUICKID", id).putExtra("NAME", "List").putExtra("PIN", PIN);
        return Robolectric.buildActivity(QuickActivity.class, in).setup().get();
    }

    /**
     * open is written to a and closedRank to b. The delivery text is 20 plus open minutes, so an
     * open value of 3 gives "23 min".
     */
    private static void shop(int id, int open, int closedRank) {
        put(HP + "Shop/" + id, map("a", open, "b", closedRank, "d", "Details " + id, "f", "FS" + id, "n", "Shop " + id,
                "o", "10% off", "r", 4.5, "s", id, "t", (20 + open) + " min", "x", 23.6, "y", 87.7, "c1", true));
    }

    private static void menuOf1001() {
        shop(1001, 3, 0);
        // Paneer Tikka has v 0 and c1, is in stock and sorts first. Chicken Tikka has v 1 and no
        // c1, and Dal has v 0, o 1 and c1.
        put(HP + "Rating/1001/t", 12);
        put(HP + "Menu/1001", map(
                "100101", map("c", "Starters", "i", 100101L, "n", "Paneer Tikka", "o", 0, "p", 120, "v", 0, "c1", true),
                "100102", map("c", "Starters", "i", 100102L, "n", "Chicken Tikka", "o", 0, "p", 180, "v", 1),
                "100103", map("c", "Mains", "i", 100103L, "n", "Dal", "o", 1, "p", 90, "v", 0, "c1", true)));
    }

    private static Intent extras() {
        return new Intent().putExtra("TYP", "F").putExtra("ShopId", "1001").putExtra("Location", PIN)
                .putExtra("NAM", "Shop 1001").putExtra("SHD", "Details 1001").putExtra("RT", "4.5")
                .putExtra("ON", "3").putExtra("DEL", "23 min").putExtra("OFFER", "10% off")
                .putExtra("FSSAI", "FS1001").putExtra("QID", "c1");
    }

    /**
     * The cart path is separate for each pin and each user.
     */
    private String cart() {
        return "Cart/" + PIN + "/" + uid;
    }

    /** Runs what is posted, then measures and lays the screen out as a 480x800 window would. */
    private static void layout(Activity a) {
        idle();
        View root = a.getWindow().getDecorView();
        // Exact 480 by 800 specs make the RecyclerViews lay out and bind rows. Idling before and
        // after runs the callbacks posted around the pass.
        root.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
    }

    /** Live java.util.Timer threads (the home slider's). */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    private static void scrollToEnd(Activity a) {
        NestedScrollView scroll = a.findViewById(R.id.home_scr_lay);
        // Scrolling by the content height reaches the bottom, which triggers loading of the next
        // page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        layout(a);
    }

    private static int count(Activity a, int recyclerId) {
        layout(a);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(recyclerId)).getAdapter();
        // A list with no adapter yet counts as zero rows, as behind the forced update dialog.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(Activity a, int recyclerId, int position) {
        layout(a);
        // Returns the view of a bound row. A position that is not on screen has no holder, so the
        // test fails with a NullPointerException.
        return ((RecyclerView) a.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    private static boolean shown(Object in, int id) {
        return view(in, id).getVisibility() == View.VISIBLE;
    }

    private static View view(Object in, int id) {
        // An Activity is laid out first so its views are current; a View is searched as it is.
        if (in instanceof Activity) layout((Activity) in);
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Each call takes one started intent, so the calls must follow the order in which the taps
        // were made.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void has(Intent i, String... extras) {
        // Arguments alternate extra name and expected string, and the name serves as the assertion
        // message.
        for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k], extras[k + 1], i.getStringExtra(extras[k]));
    }
}
