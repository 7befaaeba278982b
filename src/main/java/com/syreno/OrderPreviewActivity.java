/*
 * Shows a summary of one shop's cart and places the order through a Firebase callable function.
 * onCreate reads shop, user, delivery and tax details from the launching Intent and builds
 * Realtime Database references under the location pin. It then reads the shop's offer values
 * before loadMenu builds the adapter, so the adapter always gets min, max and percent already set.
 * loadMenu checks each cart entry against the live menu or add-on record and removes stale ones
 * from the cart. The check-address button runs cod_pay, which calls start_new_order; on success
 * order_success shows a timed dialog, and onDestroy cancels that timer and dialog.
 */
package com.syreno;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Adapter.OverviewAdapter;
import com.syreno.Model.OfferModel;
import com.syreno.NewModel.NewCartModel;
import com.syreno.NewModel.NewMenuModel;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderPreviewActivity extends AppCompatActivity {

    /**
     * Static values shared by every instance and kept after this activity closes. tax_percent
     * starts at 5.0 but onCreate replaces it with the parsed Tax extra. The item and total fields
     * are set to zero after each cart lookup, and start_new_order sends payable_total2,
     * discount_value2, delivery_charge2 and tax_percent as they are when the call is made.
     */
    public static double tax_percent = 5.0, item_total2, add_on_total2, packing_value2, discount_value2, gst_value2, payable_total2, delivery_charge2;
    /**
     * Offer values from the shop's details record, or all 0.00 when that record is absent. They
     * must be set before loadMenu passes them to the adapter constructor.
     */
    private static double min, max, percent;
    private TextView tItemTotal, tAddOn, tPacking, tDiscount, tTax, tPay, tPay2;
    private OverviewAdapter cartAdapter;
    private RecyclerView recyclerView;
    private ArrayList<NewCartModel> menuList;
    private DatabaseReference mCart, mMenu, mAdd;
    private DotProgressBar dotProgressBar;
    private Button confirm;
    private double user_lat, user_long;
    private EditText addressText;
    private RelativeLayout bottomLay;
    private NestedScrollView scrollView;
    /**
     * All come from Intent extras except orderId, which is set from the callable result, and uid,
     * which comes from the signed-in user.
     */
    private String locationPin, shopNo, shopName, userName, userMobile, userAddress, shopNote, orderId, uid;
    /**
     * 0 means no order call is running. cod_pay raises it to 1, and each failure path sets it back
     * to 0 so the user can try again.
     */
    private int orderPending;
    /**
     * Kept as fields so onDestroy can stop the countdown and close the dialog.
     */
    private CountDownTimer successTimer;
    private AlertDialog successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_preview);

        Toolbar toolbar = findViewById(R.id.order_preview_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Order Summary");

        locationPin = getIntent().getStringExtra("Location");
        shopName = getIntent().getStringExtra("ShopName");
        shopNo = getIntent().getStringExtra("ShopNo");
        userName = getIntent().getStringExtra("UserName");
        userMobile = getIntent().getStringExtra("UserMobile");
        userAddress = getIntent().getStringExtra("UserAddress");
        shopNote = getIntent().getStringExtra("ShopNote");
        String tax = getIntent().getStringExtra("Tax");
        orderPending = 0;
        // The launcher must pass DeliveryCharge, Lat, Long and Distance as numeric strings. A
        // missing extra throws NullPointerException and text that is not a number throws
        // NumberFormatException.
        delivery_charge2 = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("DeliveryCharge")));
        user_lat = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("Lat")));
        user_long = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("Long")));
        double shopdistance = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("Distance")));
        // A signed-in user is required here. Their uid keys the cart path below.
        uid = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid();
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        // Paths used: Cart/<pin>/<uid> for this user's cart, Homepage/<pin>/Menu/<shopNo> for shop
        // items, Homepage/<pin>/AddOn for add-ons, and Homepage/<pin>/ShopDetails/<shopNo> for
        // offer values.
        mCart = mDatabase.getReference().child("Cart").child(locationPin).child(uid);
        mMenu = mDatabase.getReference().child("Homepage").child(locationPin).child("Menu").child(shopNo);
        mAdd = mDatabase.getReference().child("Homepage").child(locationPin).child("AddOn");
        DatabaseReference mShop = mDatabase.getReference().child("Homepage").child(locationPin).child("ShopDetails").child(shopNo);
        TextView shopNameTxt = findViewById(R.id.shop_name_summary);
        TextView userNameTxt = findViewById(R.id.delivery_details_name);
        TextView userMobileTxt = findViewById(R.id.delivery_details_mobile);
        confirm = findViewById(R.id.confirm_order);
        dotProgressBar = findViewById(R.id.order_preview_progress_dot);
        bottomLay = findViewById(R.id.confirm_order_lay);
        scrollView = findViewById(R.id.confirm_order_scroll);
        tItemTotal = findViewById(R.id.p_item_total);
        tPacking = findViewById(R.id.p_packing);
        tDiscount = findViewById(R.id.p_discount);
        tPay = findViewById(R.id.p_total_1);
        tPay2 = findViewById(R.id.p_total_2);
        tTax = findViewById(R.id.p_tax);
        tAddOn = findViewById(R.id.p_add_on);
        TextView shopNoteTxt = findViewById(R.id.p_note);
        LinearLayout shopNoteLay = findViewById(R.id.note_lay);
        Button checkDeliveryAddress = findViewById(R.id.check_address_btn);
        addressText = findViewById(R.id.delivery_address_check);
        recyclerView = findViewById(R.id.recycler_order_summary);
        LinearLayout taxLay = findViewById(R.id.tax_lay_2);
        TextView extraCharge = findViewById(R.id.extra_delivery_charge_3);
        LinearLayout deliveryChargeLay = findViewById(R.id.p_delivery_charge_lay);
        TextView deliveryChargeTxt = findViewById(R.id.p_delivery_charge);
        TextView deliveryKmTxt = findViewById(R.id.p_delivery_txt);
        TextView userNameSummary = findViewById(R.id.p_delivery_name);
        TextView userAddressSummary = findViewById(R.id.p_delivery_address);

        userNameSummary.setText(userName);
        userAddressSummary.setText(userAddress + "\n" + "Mobile: " + userMobile);

        // For this one pin value, the extra-charge text is shown in place of the delivery-charge
        // row. For any other pin, distance and charge are shown to two decimals; for example, a
        // Distance of 3.456 is shown as "(3.46 km)".
        if (locationPin.equals("731204")) {
            extraCharge.setVisibility(View.VISIBLE);
            deliveryChargeLay.setVisibility(View.GONE);
        } else {
            extraCharge.setVisibility(View.GONE);
            deliveryKmTxt.setText("Delivery Charge" + " (" + String.format("%.2f", shopdistance) + " km)");
            deliveryChargeTxt.setText("\u20B9" + " " + String.format("%.2f", delivery_charge2));
            deliveryChargeLay.setVisibility(View.VISIBLE);
        }

        // The test is on the text, so only the exact string "0.0" hides the tax row. The Tax extra
        // must not be null, because both this test and the parse below would throw.
        if (tax.equals("0.0")) {
            taxLay.setVisibility(View.GONE);
        }

        tax_percent = Double.parseDouble(tax);
        menuList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        shopNameTxt.setText(shopName);

        // Reads the shop details once. loadMenu runs only from this callback, so the list is never
        // filled before the offer values are known. If the read is cancelled, loadMenu is not
        // called at all.
        mShop.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    OfferModel model = snapshot.getValue(OfferModel.class);
                    min = model.getM();
                    max = model.getU();
                    percent = model.getP();
                    loadMenu();
                } else {
                    min = 0.00;
                    max = 0.00;
                    percent = 0.00;
                    loadMenu();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                dotProgressBar.setVisibility(View.GONE);
                Toast.makeText(OrderPreviewActivity.this, "Technical Error: please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the note row.
        if (TextUtils.isEmpty(shopNote)) {
            shopNoteLay.setVisibility(View.GONE);
        } else {
            shopNoteTxt.setText(shopNote);
            shopNoteLay.setVisibility(View.VISIBLE);
        }

        userNameTxt.setText(userName);
        userMobileTxt.setText(userMobile);

        // This button is the path that places the order. It goes through cod_pay's pending check.
        checkDeliveryAddress.setOnClickListener(view -> cod_pay());

        // Prefill is skipped if the substring "null" appears anywhere in the address. userAddress
        // must not be null here.
        if (!userAddress.contains("null"))
            addressText.setText(userAddress);

        confirm.setOnClickListener(view -> {
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the adapter over menuList, then reads the cart once. Each cart child stores a name at
     * "0" and a quantity at "1". Entries that have a name and a non-zero quantity are checked by
     * key against the live AddOn or Menu record. A matching record adds a row to menuList; a
     * missing record or a different name deletes the entry from the cart. An empty or missing cart
     * closes the screen.
     */
    private void loadMenu() {
        // The adapter gets the cart reference, the total TextViews and the offer values. This is
        // why the offer values must be set before this line.
        cartAdapter = new OverviewAdapter(this, menuList, mCart, tItemTotal, tPacking, tDiscount, tTax, tAddOn, tPay, min, max, percent, tPay2);
        recyclerView.setAdapter(cartAdapter);
        mCart.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Cleared before refilling so the list does not keep rows from an earlier
                    // read.
                    menuList.clear();
                    for (DataSnapshot postsnap : snapshot.getChildren()) {
                        String nam = postsnap.child("0").getValue(String.class);
                        // The value is unboxed into an int, so each entry must have a quantity at
                        // "1". A missing one makes getValue return null, and unboxing then throws.
                        int qty = postsnap.child("1").getValue(Integer.class);
                        // Entries with no name or with zero quantity are skipped. They are neither
                        // shown nor removed from the cart.
                        if (nam != null && qty != 0) {
                            // Keys containing "A" are add-ons, the rest are menu items of this shop
                            if (Objects.requireNonNull(postsnap.getKey()).contains("A")) {
                                // Each lookup runs on its own, so rows are added in whatever order
                                // the replies arrive, not in cart order.
                                mAdd.child(postsnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        NewMenuModel menuModel = snapshot.getValue(NewMenuModel.class);
                                        // Removal deletes the entry from the database cart, not
                                        // only from this list. That happens when the record is
                                        // missing or its name differs from the name saved in the
                                        // cart.
                                        if (menuModel == null) {
                                            mCart.child(postsnap.getKey()).removeValue();
                                        } else if (!nam.equals(menuModel.getN())) {
                                            mCart.child(postsnap.getKey()).removeValue();
                                        } else {
                                            // The row takes the name and quantity from the cart
                                            // and its other fields from the live record, so
                                            // current values replace whatever the cart stored.
                                            NewCartModel model = new NewCartModel(nam, menuModel.getP(), menuModel.getE(), menuModel.getF(), qty, menuModel.getV(), postsnap.getKey());
                                            menuList.add(model);
                                        }
                                        // Every reply sets all shared totals to zero before
                                        // notifying the adapter, including replies that removed an
                                        // entry, so each refresh begins from zero values.
                                        item_total2 = 0.00;
                                        add_on_total2 = 0.00;
                                        packing_value2 = 0.00;
                                        discount_value2 = 0.00;
                                        gst_value2 = 0.00;
                                        payable_total2 = 0.00;
                                        cartAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            } else {
                                // Same check as the add-on branch, but against this shop's Menu
                                // node for the same key.
                                mMenu.child(postsnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        NewMenuModel menuModel = snapshot.getValue(NewMenuModel.class);
                                        if (menuModel == null) {
                                            mCart.child(postsnap.getKey()).removeValue();
                                        } else if (!nam.equals(menuModel.getN())) {
                                            mCart.child(postsnap.getKey()).removeValue();
                                        } else {
                                            NewCartModel model = new NewCartModel(nam, menuModel.getP(), menuModel.getE(), menuModel.getF(), qty, menuModel.getV(), postsnap.getKey());
                                            menuList.add(model);
                                        }
                                        // Same reset as the add-on branch, run on every menu
                                        // lookup reply.
                                        item_total2 = 0.00;
                                        add_on_total2 = 0.00;
                                        packing_value2 = 0.00;
                                        discount_value2 = 0.00;
                                        gst_value2 = 0.00;
                                        payable_total2 = 0.00;
                                        cartAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            }
                        }
                    }
                    // The summary and bottom bar appear 1500 ms after the cart read, whether or
                    // not the item lookups have finished. Rows whose replies come later are added
                    // to the list while it is visible.
                    new Handler().postDelayed(() -> {
                        bottomLay.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.VISIBLE);
                        dotProgressBar.setVisibility(View.GONE);
                    }, 1500);
                } else {
                    // A missing cart node leaves nothing to show, so the screen closes.
                    finish();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                dotProgressBar.setVisibility(View.GONE);
                Toast.makeText(OrderPreviewActivity.this, "Technical Error: please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the summary, shows progress and disables confirm before the pending check. A second
     * tap while a call is running changes the views again but does not start a second order.
     */
    private void cod_pay() {
        confirm.setEnabled(false);
        dotProgressBar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        bottomLay.setVisibility(View.INVISIBLE);
        // Guards against placing the same order twice
        if (orderPending == 0) {
            // Success never resets this to 0, so after an order goes through no further call can
            // start from this screen.
            orderPending++;
            start_new_order();
        }
    }

    private void start_new_order() {
        // Payload for the callable. AMT and DISC are read from the static totals at the moment of
        // the call, and NOTE may be null when no shop note was passed.
        Map<String, Object> data = new HashMap<>();
        data.put("UID", uid);
        data.put("AMT", payable_total2);
        data.put("KEY", "YOUR_ORDER_KEY");
        data.put("NOTE", shopNote);
        data.put("SID", shopNo);
        data.put("ADRS", userAddress);
        data.put("PIN", locationPin);
        data.put("DISC", discount_value2);
        data.put("SHOP", shopName);
        data.put("DELIVERY_CHARGE", delivery_charge2);
        data.put("USER_LAT", user_lat);
        data.put("USER_LONG", user_long);
        data.put("USER_NAME", userName);
        data.put("USER_MOB", userMobile);
        data.put("TAX_PERCENT", tax_percent);

        FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
        // The completion listener is registered without an executor, so it runs on the main thread
        // and can touch views directly.
        mFunctions.getHttpsCallable("khaabarwala_create_order_v2")
                .call(data)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // The reply is expected to be a map with "status", plus "order" on success
                        // or "error" and "message" on failure.
                        HashMap<String, Object> result = (HashMap<String, Object>) task.getResult().getData();
                        Log.e("SVM", Objects.requireNonNull(task.getResult().getData()).toString());
                        if (result != null) {
                            Boolean status = (Boolean) result.get("status");
                            // Boolean.TRUE.equals treats a missing or null status as failure
                            // rather than throwing.
                            if (Boolean.TRUE.equals(status)) {
                                orderId = (String) result.get("order");
                                if (orderId != null) {
                                    order_success();
                                }
                            } else {
                                // The failure branch shows the server message, restores the views
                                // and clears the pending flag. It then acts on the error code:
                                // null_value, add_on_null and menu_null close this screen,
                                // cart_null opens MainActivity and then closes, and any other code
                                // leaves the screen open for a retry. error must not be null,
                                // because equals is called on it.
                                String error = (String) result.get("error");
                                String msg = (String) result.get("message");
                                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

                                confirm.setEnabled(true);
                                dotProgressBar.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                bottomLay.setVisibility(View.VISIBLE);
                                orderPending = 0;

                                if (error.equals("null_value")) {
                                    finish();
                                } else if (error.equals("add_on_null")) {
                                    finish();
                                } else if (error.equals("menu_null")) {
                                    finish();
                                } else if (error.equals("cart_null")) {
                                    startActivity(new Intent(this, MainActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            // A null reply map is handled like a failed call: show a toast,
                            // restore the views, and allow another try.
                            Toast.makeText(this, "Technical Error: please try again", Toast.LENGTH_SHORT).show();

                            confirm.setEnabled(true);
                            dotProgressBar.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            bottomLay.setVisibility(View.VISIBLE);
                            orderPending = 0;
                        }
                    } else {
                        // The call itself failed, for example with a network or function error.
                        // The views and the pending flag are reset so the user can tap again.
                        Toast.makeText(this, "Technical Error: please try again", Toast.LENGTH_SHORT).show();

                        confirm.setEnabled(true);
                        dotProgressBar.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        bottomLay.setVisibility(View.VISIBLE);
                        orderPending = 0;
                    }
                });
    }

    /**
     * Shows a dialog the user cannot dismiss, with a 60-second countdown that ticks every 500 ms.
     * From it the user can view orders or cancel the order just placed.
     */
    private void order_success() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.order_success_dialog, null);
        Button viewOrder = view.findViewById(R.id.view_orders_btn);
        ProgressBar progressBar = view.findViewById(R.id.barTimer);
        Button cancel_btn = view.findViewById(R.id.cancel_bar_btn);
        TextView timer_text = view.findViewById(R.id.bar_timer_text);
        alert.setView(view).setCancelable(false);
        successDialog = alert.create();
        successDialog.show();

        successTimer = new CountDownTimer(60 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress and text show whole seconds left. For example, 42,700 ms left gives val
                // 42, so the bar is set to 42 and the text reads "42".
                progressBar.setProgress((int) (millisUntilFinished / 1000));
                int val = (int) (millisUntilFinished / 1000);
                timer_text.setText(String.valueOf(val % 60));
                // When 1000 to 1999 ms remain, val is 1. The cancel button is hidden and the
                // activity finishes, which ends the chance to cancel about a second before the
                // timer would run out.
                if ((val % 60) == 1) {
                    cancel_btn.setVisibility(View.GONE);
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

        // Opens MainActivity with the location pin and closes this screen. onDestroy then stops
        // the timer.
        viewOrder.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("PIN", locationPin);
            startActivity(intent);
            finish();
        });

        // Passes the new order id to the cancel-reason screen. orderId is set here, because this
        // dialog only opens after a non-null id was received.
        cancel_btn.setOnClickListener(view1 -> {
            Intent intent = new Intent(this, OrderCancelReason.class);
            intent.putExtra("OrderId", orderId);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (successTimer != null) {
            successTimer.cancel();
        }
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }
}
