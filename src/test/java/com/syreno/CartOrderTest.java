/*
 * Drives the cart, bill, order placement and order history screens under Robolectric: seed() fills
 * the backend, then the tests click through activities and read back what was written. Each test
 * starts from a reset database, Firestore and auth, with one phone-signed-in user whose uid fixes
 * the cart path Cart/<pin>/<uid>. The put, get and click helpers idle the main looper after
 * acting, so listeners and posted work have run before any assertion. Intents an activity launches
 * are taken from its shadow and handed to start() to build the next screen, so a flow such as
 * cart, preview, cancel reason is chained one activity at a time.
 */
package com.syreno;

import static com.syreno.Backend.map;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syreno.Fragment.MyOrderFragment;
import com.syreno.LocalData.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Map;

/** Cart, bill, placing and following an order, driven as a user would on data in the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
    /**
     * Delivery pin used by most tests; the same value goes into the saved location and into every
     * Homepage and Cart path.
     */
    private static final String PIN = "731101";
    /**
     * Bill text views in display order: item total, packing, discount, tax, add-ons, delivery,
     * amount to pay. texts(a, BILL) joins them with | so one string checks the whole bill.
     */
    private static final int[] BILL = {R.id.item_total_bill, R.id.packing_charge, R.id.item_total_discount,
            R.id.item_total_bill_tax, R.id.add_on_value, R.id.item_total_delivery_tip, R.id.item_total_to_pay};
    /**
     * Set in setUp for each test; cart is the signed-in user's cart path under PIN.
     */
    private String uid, cart;

    @Before
    public void setUp() {
        // All three backends are reset before signing in, so no data, listener or user carries
        // over from another test.
        FirebaseDatabase.reset();
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInForTest("+919876543210").getUid();
        cart = "Cart/" + PIN + "/" + uid;
    }

    /**
     * Writes through Backend and then idles, so any screen listening on the path has already
     * reacted when the call returns; tests write null to remove a node.
     */
    private static void put(String path, Object value) {
        Backend.put(path, value);
        idle();
    }

    /**
     * Reads through Backend and then idles; numbers come back as Long, which is why assertions
     * compare against 3L or 10L.
     */
    private static Object get(String path) {
        Object value = Backend.get(path);
        idle();
        return value;
    }

    /**
     * Advances the main looper four times by 500 ms, 2 s in all, so tasks posted by earlier tasks
     * and delays up to that span also run.
     */
    private static void idle() {
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Shop 1001 2.04 km from the saved location; cart: 2 x Paneer Roll, 1 x Chicken Roll, 2 x Raita (add-on). */
    private void seed(String pin, boolean location) {
        // All shop data sits under Homepage/<pin>/, so seeding a second pin leaves the first
        // untouched. Menu items carry price p and packing fields e and f, which the bill combines
        // as e per unit plus f once per item (Paneer Roll: 5 x 2 + 2 = 12).
        String h = "Homepage/" + pin + "/";
        put(h + "Shop/1001", map("a", 1, "n", "Spice Hut", "s", 1001, "x", 23.5, "y", 87.3));
        put(h + "Menu/1001/10011", map("c", "Rolls", "n", "Paneer Roll", "p", 100, "e", 5, "f", 2, "v", 0, "i", 10011));
        put(h + "Menu/1001/10012", map("c", "Rolls", "n", "Chicken Roll", "p", 150, "e", 5, "f", 0, "v", 1, "i", 10012));
        // Add-ons live in one map keyed by the same ids the cart uses, so the cart's 9A01 entry is
        // billed at 20 each: 2 x 20 = 40.
        put(h + "AddOn", map("9A01", map("n", "Raita", "p", 20, "i", 901), "9A02", map("n", "Salad", "p", 15, "i", 902)));
        // Bill rules as the tests read them: m is the minimum item total for a discount, u the
        // discount cap, p the discount percent and g the GST percent.
        put(h + "ShopDetails/1001", map("m", 200, "u", 30, "p", 10, "g", 5));
        put(h + "Check", map("d", "n", "s", true, "t", 1, "v", "F_136"));
        // Charge by whole km of distance; the saved point is about 2.04 km from the shop's x/y, so
        // key 2 (30) applies.
        put(h + "DeliveryCharge", map("1", 20, "2", 30, "3", 40));
        put("User/" + uid + "/Profile", map("name", "Asha", "mobile", "9876543210"));
        // Each cart entry maps an item or add-on id to its name under 0 and its quantity under 1.
        put("Cart/" + pin + "/" + uid, map("10011", map("0", "Paneer Roll", "1", 2),
                "10012", map("0", "Chicken Roll", "1", 1), "9A01", map("0", "Raita", "1", 2)));
        // With location false nothing is saved locally, which is the no-saved-location case.
        if (!location) return;
        String[] saved = {"address", "12 Station Road", "landmark", "Near Bank", "lat", "23.5", "long", "87.32", "pin_code", pin};
        // saved holds key, value pairs stored under a local_ prefix; lat 23.5 and long 87.32 put
        // the delivery point 0.02 degrees of longitude east of the shop.
        for (int i = 0; i < saved.length; i += 2) SaveData.insertData(RuntimeEnvironment.getApplication(), "local_" + saved[i], saved[i + 1]);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, and the looper is then idled so data reads
        // started in those callbacks have been delivered.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Extras the cart screen is given: pin, shop name and shop number; tests vary only the pin.
     */
    private static Intent cartIntent(String pin) {
        return new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("PIN", pin).putExtra("ShopName", "Spice Hut").putExtra("ShopNo", "1001");
    }

    private static CartActivity openCart(String pin) {
        return start(CartActivity.class, cartIntent(pin));
    }

    /** Binds the list's rows again, as a refresh or scrolling them back into view does. */
    private static void rebind(Activity a, int list) {
        ((RecyclerView) a.findViewById(list)).getAdapter().notifyDataSetChanged();
        // Idled so the rebound rows have settled before the bill is read again; the tests expect
        // every bill line unchanged afterwards.
        idle();
    }

    private static String texts(View v, int... ids) {
        StringBuilder sb = new StringBuilder();
        // Joins each view's text with | in the order of ids; each id must name a TextView, or the
        // cast fails.
        for (int id : ids) sb.append(sb.length() > 0 ? "|" : "").append(((TextView) v.findViewById(id)).getText());
        return sb.toString();
    }

    private static String texts(Activity a, int... ids) {
        // Searches only the activity's window, so text inside a dialog is read through the
        // dialog's own decor view instead.
        return texts(a.getWindow().getDecorView(), ids);
    }

    /** Whether the view holds the text (only where every view down to it is visible, if visible is set). */
    private static boolean holds(View v, String text, boolean visible) {
        // Depth-first search; with visible set, a hidden view cuts off its whole subtree, so text
        // inside a GONE container does not count.
        if (visible && v.getVisibility() != View.VISIBLE) return false;
        // Matches the full text, not a substring.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (holds(((ViewGroup) v).getChildAt(i), text, visible)) return true;
        return false;
    }

    private static View row(RecyclerView list, String text) {
        // Looks only at rows currently attached to the list, not at every adapter position, and
        // fails with the missing text.
        for (int i = 0; i < list.getChildCount(); i++) if (holds(list.getChildAt(i), text, false)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a second call sees only later
        // launches; the short class name keeps its leading dot, as in .MainActivity.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is no longer showing; only
        // android.R.id.message is read.
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView(), android.R.id.message) : null;
    }

    /** Continue, then the name and phone and place order: what that starts (null if nothing). */
    private static Intent proceed(CartActivity a, String name, String phone) {
        // Continue must be clicked first to bring up the details panel; then the fields are filled
        // and Place order clicked. The result is null when validation or a notice stops the
        // launch, and the returned intent is consumed from the shadow.
        click(a.findViewById(R.id.confirm_order));
        ((TextView) a.findViewById(R.id.cart_inp_name)).setText(name);
        ((TextView) a.findViewById(R.id.cart_inp_phone)).setText(phone);
        click(a.findViewById(R.id.place_order_button));
        return shadowOf(a).getNextStartedActivity();
    }

    private static MainActivity myCartTab() {
        // A null intent starts MainActivity as a plain launch would; the cart tab is then selected
        // by id and idled so its reads finish.
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_cart);
        idle();
        return main;
    }

    // ---- cart ----

    @Test
    public void myCartTabOpensCartForFirstItemsShopAndRemoveAllEmptiesIt() {
        seed(PIN, true);
        // goneRefresh is static, so it is reset here rather than left as another test set it.
        ShopMenuActivity.goneRefresh = null; // a fresh start: no shop menu opened yet
        // With a cart present, the cart tab launches CartActivity for the shop of the cart's
        // items, passing shop number, name and pin as extras.
        Intent i = shadowOf(myCartTab()).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1001|Spice Hut|" + PIN, i.getStringExtra("ShopNo") + "|" + i.getStringExtra("ShopName") + "|" + i.getStringExtra("PIN"));
        CartActivity a = start(CartActivity.class, i);
        click(a.findViewById(R.id.delete_all_items));
        // The positive button confirms the removal; the whole cart node is then gone and the cart
        // closes itself.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertNull(get(cart));
        assertTrue(a.isFinishing());
    }

    @Test
    public void myCartTabWithoutCartOpensNoCart() {
        seed(PIN, true);
        // With the cart node removed the tab launches nothing and no Proceed text shows in the
        // visible frame.
        put(cart, null);
        MainActivity main = myCartTab();
        assertNull(started(main));
        assertFalse(holds(main.findViewById(R.id.frame), "Proceed", true));
    }

    @Test
    public void myCartTabOpensNoCartWhenLeftBeforeTheShopIsReadOrTheShopIsGone() {
        seed(PIN, true);
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.nav_cart);
        // Committing the cart fragment at once and switching to orders before idling means the
        // user leaves the tab while its shop read is still pending; no launch may follow when that
        // read completes.
        main.getSupportFragmentManager().executePendingTransactions();
        nav.setSelectedItemId(R.id.nav_orders);
        idle();
        assertNull(started(main));
        // Second case: the cart exists but its shop node is deleted, so the tab again opens
        // nothing.
        put("Homepage/" + PIN + "/Shop/1001", null);
        assertNull(started(myCartTab()));
    }

    @Test
    public void cartWithoutSavedLocationAsksPermissionAndCloses() {
        seed(PIN, false);
        CartActivity a = openCart(PIN);
        // With no saved location the cart requests fine location and finishes itself instead of
        // showing a bill.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(a.isFinishing());
        // A granted result with request code 1, fed to the closing activity, starts the map
        // screen.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(".MapActivity", started(a));
    }

    @Test
    public void cartShowsItemsAddOnsAndBill() {
        seed(PIN, true);
        CartActivity a = openCart(PIN);
        RecyclerView items = a.findViewById(R.id.recycler_view_cart_items);
        // Three rows: the two menu items plus the Raita add-on, which shares the list.
        assertEquals(3, items.getAdapter().getItemCount());
        row(items, "Raita");
        assertEquals("Spice Hut|12 Station Road Near Bank.", texts(a, R.id.shop_name_cart, R.id.deliver_address));
        // items 350; packing 5x2+2 + 5x1; discount 10% capped at 30; GST 5% of 350+17-30; add-ons 40; 2 km: 30
        assertEquals("₹ 350.00|₹ 17.00|₹ 30.00|₹ 16.85|₹ 40.00|₹ 30.00|₹ 423.85", texts(a, BILL));
        assertEquals("₹ 423.85", texts(a, R.id.item_total_bottom));
        // Rebinding the rows must not change the bill, so bill amounts are not added up per bind.
        rebind(a, R.id.recycler_view_cart_items);
        assertEquals("₹ 350.00|₹ 17.00|₹ 30.00|₹ 16.85|₹ 40.00|₹ 30.00|₹ 423.85", texts(a, BILL));
    }

    @Test
    public void plusAndMinusChangeCartAndBill() {
        seed(PIN, true);
        CartActivity a = openCart(PIN);
        RecyclerView items = a.findViewById(R.id.recycler_view_cart_items);
        // Plus writes the new quantity straight to the cart: 2 to 3 Paneer Rolls gives items 3 x
        // 100 + 150 = 450 and packing 5 x 3 + 2 + 5 = 22.
        click(row(items, "Paneer Roll").findViewById(R.id.menu_plus_button));
        assertEquals(3L, get(cart + "/10011/1"));
        assertTrue(texts(a, BILL).startsWith("₹ 450.00|₹ 22.00|"));
        click(row(items, "Chicken Roll").findViewById(R.id.menu_minus_button));
        // Minus on a quantity of 1 deletes the item's node instead of storing 0.
        assertNull(get(cart + "/10012"));
        // Items 300, packing 17, discount 30 (10% of 300 equals the cap), GST 5% of 287 = 14.35,
        // total 300 + 17 - 30 + 14.35 + 40 + 30 = 371.35.
        assertEquals("₹ 300.00|₹ 17.00|₹ 30.00|₹ 14.35|₹ 40.00|₹ 30.00|₹ 371.35", texts(a, BILL));
        click(row(items, "Paneer Roll").findViewById(R.id.menu_minus_button));
        // 200 is not above the 200 minimum: the Discount line shows no discount
        assertEquals("₹ 200.00|₹ 12.00|₹ 0.00|₹ 10.60|₹ 40.00|₹ 30.00|₹ 292.60", texts(a, BILL));
    }

    @Test
    public void cartListensOnceWhileOpenAndNotAfterItCloses() {
        seed(PIN, true);
        // The controller is kept so the same activity can later be taken through pause, stop and
        // destroy.
        ActivityController<CartActivity> c = Robolectric.buildActivity(CartActivity.class, cartIntent(PIN)).setup();
        idle();
        put("Homepage/" + PIN + "/Check/t", 2); // the service status changes while the cart is open
        // Exactly one listener on the cart path even after the status change, so reacting to Check
        // does not register another.
        assertEquals(1, Backend.listeners(cart));
        c.pause().stop().destroy();
        // After destroy no listener remains on the cart or on the pin's Homepage node.
        assertEquals(0, Backend.listeners(cart) + Backend.listeners("Homepage/" + PIN));
    }

    @Test
    public void addOnStripAddsAddOn() {
        seed(PIN, true);
        CartActivity a = openCart(PIN);
        // Tapping add on the Salad row of the add-on strip writes a new cart entry with quantity
        // 1; add-ons become 2 x 20 + 15 = 55.
        click(row(a.findViewById(R.id.addition_product_add_recycler), "Salad").findViewById(R.id.first_menu_add_btn));
        assertEquals(map("0", "Salad", "1", 1L), get(cart + "/9A02"));
        assertEquals("₹ 55.00", texts(a, R.id.add_on_value));
    }

    @Test
    public void deleteAllFromShopMenusCartAsksAndEmptiesCart() {
        seed(PIN, true);
        // Starts the shop menu for shop 1001 at PIN so that its view-cart button leads to the
        // cart.
        ShopMenuActivity menu = start(ShopMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopMenuActivity.class)
                .putExtra("TYP", "F").putExtra("ShopId", "1001").putExtra("Location", PIN).putExtra("NAM", "Spice Hut")
                .putExtra("SHD", "Rolls").putExtra("RT", "4.2").putExtra("IMG", "file:///shop.png").putExtra("ON", "1")
                .putExtra("DEL", "30 min").putExtra("OFFER", ""));
        // The cart is reached through the menu's button rather than cartIntent, so the menu stays
        // alive underneath and its cart bar can be checked.
        click(menu.findViewById(R.id.view_cart_btn));
        CartActivity a = start(CartActivity.class, shadowOf(menu).getNextStartedActivity());
        click(a.findViewById(R.id.delete_all_items));
        assertEquals("Are you sure you want to remove all items?", dialogMessage());
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertNull(get(cart));
        assertTrue(a.isFinishing());
        // Once the cart is emptied, the menu hides its cart bar.
        assertEquals(View.GONE, menu.findViewById(R.id.cart_item_display).getVisibility());
    }

    @Test
    public void continueSlidesUpDetailsAndPlaceOrderOpensPreview() {
        seed(PIN, true);
        CartActivity a = openCart(PIN);
        assertEquals("Continue|Asha|9876543210", texts(a, R.id.confirm_order, R.id.cart_inp_name, R.id.cart_inp_phone));
        // Name and mobile are pre-filled from User/<uid>/Profile, and Place order is not shown
        // until Continue is clicked.
        assertFalse(a.findViewById(R.id.place_order_button).isShown());
        click(a.findViewById(R.id.confirm_order));
        assertTrue(a.findViewById(R.id.place_order_button).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.place_order_lay).getVisibility());
        Intent i = proceed(a, "Asha Devi", "9876543210");
        assertEquals(OrderPreviewActivity.class.getName(), i.getComponent().getClassName());
        // The preview gets the edited name, not the profile one, and the delivery charge as a
        // decimal string, 30 becoming 30.0.
        assertEquals("Asha Devi|9876543210|12 Station Road Near Bank.|30.0", i.getStringExtra("UserName") + "|"
                + i.getStringExtra("UserMobile") + "|" + i.getStringExtra("UserAddress") + "|" + i.getStringExtra("DeliveryCharge"));
    }

    @Test
    public void closedShopOrServiceOffShowsNoticeInsteadOfPreview() {
        seed(PIN, true);
        // Shop flag a = 0 marks it closed; Place order then shows a dialog naming the shop instead
        // of launching anything.
        put("Homepage/" + PIN + "/Shop/1001/a", 0);
        assertNull(proceed(openCart(PIN), "Asha", "9876543210"));
        assertEquals("Spice Hut is closed.", dialogMessage());

        put("Homepage/" + PIN + "/Shop/1001/a", 1);
        // With the shop open again, Check s = false stops ordering, and the dialog shows Check's d
        // text as stored.
        put("Homepage/" + PIN + "/Check", map("d", "No delivery during the storm", "s", false, "t", 1, "v", "F_136"));
        assertNull(proceed(openCart(PIN), "Asha", "9876543210"));
        assertEquals("No delivery during the storm", dialogMessage());
    }

    // ---- order ----

    @Test
    public void previewShowsBillPlacesOrderAndViewOrdersOpensMain() {
        seed(PIN, true);
        // The preview is built from the intent Place order produced, so its bill comes from the
        // same cart.
        OrderPreviewActivity p = start(OrderPreviewActivity.class, proceed(openCart(PIN), "Asha Devi", "9876543210"));
        assertEquals("₹ 350.00|₹ 17.00|₹ 30.00|₹ 16.85|₹ 40.00|₹ 30.00|₹ 423.85", texts(p, R.id.p_item_total, R.id.p_packing,
                R.id.p_discount, R.id.p_tax, R.id.p_add_on, R.id.p_delivery_charge, R.id.p_total_1));
        rebind(p, R.id.recycler_order_summary); // the amount placed below stays the bill's
        assertTrue(p.findViewById(R.id.check_address_btn).isShown());
        // Placing deletes the cart and writes one order under Order/<uid>, keyed by a number.
        click(p.findViewById(R.id.check_address_btn));
        assertNull(get(cart));
        @SuppressWarnings("unchecked") Map<String, Map<String, Object>> orders = (Map<String, Map<String, Object>>) get("Order/" + uid);
        assertEquals(1, orders.size());
        String key = orders.keySet().iterator().next();
        Map<String, Object> o = orders.get(key);
        // Order fields as read here: a shop name, s status (0 for a new order), t total, and the
        // name, mobile and address from the preview.
        assertEquals("Spice Hut|0|423.85|Asha Devi|9876543210|12 Station Road Near Bank.", o.get("a") + "|" + o.get("s") + "|"
                + o.get("t") + "|" + o.get("USER_NAME") + "|" + o.get("USER_MOB") + "|" + o.get("ADRS"));
        // The key parses as a long, and d must exceed it.
        assertTrue((Long) o.get("d") > Long.parseLong(key));
        // The success dialog's view-orders button goes back to the main screen.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.view_orders_btn));
        assertEquals(".MainActivity", started(p));
    }

    @Test
    public void cancelFromSuccessDialogStoresReasonAndStatus10() {
        seed(PIN, true);
        OrderPreviewActivity p = start(OrderPreviewActivity.class, proceed(openCart(PIN), "Asha Devi", "9876543210"));
        click(p.findViewById(R.id.check_address_btn));
        // The success dialog's cancel button opens the cancel-reason screen with the new order's
        // id as OrderId.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_bar_btn));
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals(OrderCancelReason.class.getName(), i.getComponent().getClassName());
        OrderCancelReason c = start(OrderCancelReason.class, i);
        ((Spinner) c.findViewById(R.id.cancel_order_spinner)).setSelection(1);
        ((TextView) c.findViewById(R.id.comment_cancel_order)).setText("Too late for lunch");
        // Spinner position 1 is stored as its label text, the comment as typed, and status becomes
        // 10 before the screen finishes.
        click(c.findViewById(R.id.cancel_order_btn));
        String order = "Order/" + uid + "/" + i.getStringExtra("OrderId") + "/";
        assertEquals(10L, get(order + "s"));
        assertEquals("Delivery time is too long|Too late for lunch", get(order + "cancel_reason") + "|" + get(order + "cancel_comment"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void placingOnEmptiedCartAnswersCartNullAndGoesHome() {
        seed(PIN, true);
        OrderPreviewActivity p = start(OrderPreviewActivity.class, proceed(openCart(PIN), "Asha Devi", "9876543210"));
        // The cart is removed after the preview opened, so placing finds nothing: a toast, the
        // main screen, and no order written.
        put(cart, null);
        click(p.findViewById(R.id.check_address_btn));
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", started(p));
        assertNull(get("Order/" + uid));
    }

    @Test
    public void previewDropsStaleCartEntryNotTheMenuItem() {
        seed(PIN, true);
        Intent i = proceed(openCart(PIN), "Asha Devi", "9876543210");
        // Renaming the menu item after Place order leaves the cart's stored name stale.
        put("Homepage/" + PIN + "/Menu/1001/10012/n", "Chicken Kathi Roll");
        OrderPreviewActivity p = start(OrderPreviewActivity.class, i);
        // Opening the preview drops the mismatched cart entry but leaves the renamed menu item
        // alone, and the rest of the cart can still be ordered.
        assertNull(get(cart + "/10012"));
        assertEquals("Chicken Kathi Roll", get("Homepage/" + PIN + "/Menu/1001/10012/n"));
        click(p.findViewById(R.id.check_address_btn));
        assertNotNull(get("Order/" + uid));
    }

    @Test
    public void myOrdersListsStatusAndAmountAndOpensDetails() {
        // Orders are seeded directly; the key is the order id shown and the source of the shown
        // date.
        put("Order/" + uid + "/1700000000000", map("a", "Spice Hut", "s", 3, "t", 423.85, "d", 1700002700000L,
                "USER_NAME", "Asha Devi", "USER_MOB", "9876543210", "ADRS", "12 Station Road"));
        // Status 10 shows as Canceled, and a 99.5 total is shown with two decimals.
        put("Order/" + uid + "/1700000100000", map("a", "Roll Corner", "s", 10, "t", 99.5, "d", 1700002800000L));
        FragmentActivity host = start(FragmentActivity.class, null);
        // MyOrderFragment is hosted in a bare FragmentActivity and committed at once, so its list
        // exists before idle delivers the orders.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyOrderFragment()).commitNow();
        idle();
        RecyclerView list = host.findViewById(R.id.my_order_recyclview);
        View placed = row(list, "Spice Hut");
        // Status 3 reads as Picked Up.
        assertEquals("Picked Up|₹ 423.85", texts(placed, R.id.status_text, R.id.total_bill_amount));
        assertEquals("Canceled|₹ 99.50", texts(row(list, "Roll Corner"), R.id.status_text, R.id.total_bill_amount));
        click(placed);
        Intent i = shadowOf(host).getNextStartedActivity();
        // Tapping a row passes the order key as OrderNo.
        assertEquals("1700000000000", i.getStringExtra("OrderNo"));
        OrderDetailsActivity d = start(OrderDetailsActivity.class, i);
        // The expected date is built with the same pattern in the JVM's default locale and time
        // zone.
        assertEquals("Spice Hut|Order ID: 1700000000000|" + new SimpleDateFormat("d MMM yyyy, hh:mm a").format(1700000000000L)
                        + "|Picked Up|Asha Devi|9876543210|12 Station Road|₹ 423.85",
                texts(d, R.id.order_details_shop_name, R.id.order_details_order_id, R.id.order_details_date, R.id.step_time_1,
                        R.id.order_details_name, R.id.order_details_mobile, R.id.order_details_address, R.id.order_details_total));
    }

    // ---- the bill's rules ----

    @Test
    public void discountNeedsItemTotalAboveMinimumAndIsCappedAtMaximum() {
        seed(PIN, true);
        // Minimum raised to 350: an item total equal to the minimum gets no discount.
        put("Homepage/" + PIN + "/ShopDetails/1001", map("m", 350, "u", 30, "p", 10, "g", 5));
        // 350 is not above 350: GST 5% of 350+17, to pay 367+18.35+40+30
        assertEquals("₹ 18.35|₹ 455.35", texts(openCart(PIN), R.id.item_total_bill_tax, R.id.item_total_to_pay));
        // Cap raised to 50: 10% of 350 = 35 stays below it, so discount 35, GST 5% of 332 = 16.60,
        // total 418.60.
        put("Homepage/" + PIN + "/ShopDetails/1001", map("m", 200, "u", 50, "p", 10, "g", 5));
        assertEquals("₹ 350.00|₹ 17.00|₹ 35.00|₹ 16.60|₹ 40.00|₹ 30.00|₹ 418.60", texts(openCart(PIN), BILL));
    }

    @Test
    public void deliveryChargeByWholeKmNoneFor731204AndNonServiceableWithoutCharge() {
        seed(PIN, true);
        // With no charge for 2 km the cart shows Non Serviceable, and clicking it does not bring
        // up the lse view.
        put("Homepage/" + PIN + "/DeliveryCharge/2", null);
        CartActivity a = openCart(PIN);
        assertEquals("Non Serviceable", texts(a, R.id.confirm_order));
        click(a.findViewById(R.id.confirm_order));
        assertEquals(View.GONE, a.findViewById(R.id.lse).getVisibility());

        // Pin 731204 is seeded fully, including the 2 km charge of 30, yet its total is 423.85 -
        // 30 = 393.85 and the preview gets 0.0.
        seed("731204", true);
        a = openCart("731204");
        assertEquals("Continue", texts(a, R.id.confirm_order));
        assertTrue(texts(a, BILL).endsWith("|₹ 393.85"));
        assertEquals("0.0", proceed(a, "Asha", "9876543210").getStringExtra("DeliveryCharge"));
    }

    @Test
    public void placeOrderNeedsNameOfThreeAndTenDigitPhone() {
        seed(PIN, true);
        CartActivity a = openCart(PIN);
        // A two-letter name fails with an error on the name field and no launch.
        assertNull(proceed(a, "Al", "9876543210"));
        assertEquals("Enter your name", ((TextView) a.findViewById(R.id.cart_inp_name)).getError().toString());
        // An eight-digit phone fails on the phone field.
        assertNull(proceed(a, "Asha", "98765432"));
        assertEquals("Enter your phone number", ((TextView) a.findViewById(R.id.cart_inp_phone)).getError().toString());
        // Three letters and ten digits pass.
        assertNotNull(proceed(a, "Ash", "9876543210"));
    }
}
