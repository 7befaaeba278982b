/*
 * Shows the signed-in user's cart for one shop and leads to the order preview. onCreate reads the
 * pin and shop from the intent and builds database references under that pin. It checks the saved
 * delivery address, then runs a chain of single reads in this order: shop record, offer settings,
 * live service flag and distance-based delivery charge. That chain ends in loadMenu, which
 * attaches a live cart listener. That listener resolves each cart entry against the shop menu or
 * the add-on list and refreshes CartAdapter. Static fields hold the totals and the address, and
 * the listeners are detached in onDestroy.
 */
package com.syreno;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Adapter.CartAdapter;
import com.syreno.LocalData.SaveData;
import com.syreno.Model.ConnectionDetactor;
import com.syreno.Model.OfferModel;
import com.syreno.NewModel.CheckModel;
import com.syreno.NewModel.NewCartModel;
import com.syreno.NewModel.NewMenuModel;
import com.syreno.NewModel.ShopModel;
import com.syreno.ViewHolder.ViewHolder9;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.maps.android.SphericalUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Cart screen for one shop; the pay panel slides over the cart once delivery is confirmed for the
 * user's location.
 */
public class CartActivity extends AppCompatActivity {

    /**
     * All of these except mCart sit under Homepage/<pin>, so every read is scoped to the pin
     * passed in by the previous screen.
     */
    private DatabaseReference mCart, mService, mMenu, mOffer, mAdd, mDeliveryCharge;
    private RecyclerView recyclerView, additionItemRecycler;
    private CartAdapter cartAdapter;
    private ArrayList<NewCartModel> menuList;
    private TextView itemTotatText,toPayText,deliverTo,deliveryChargeTxt,discount,km_show,add_on_value;
    private LinearLayout payLay,tax_lay;
    private RelativeLayout bottomLay;
    private NestedScrollView scrollLay;
    private TextView bottomText,packing_charge,gst_tax;
    private FirebaseAuth mAuth;
    private Button placeOrderBtn;
    private DotProgressBar dotProgressBar;
    private TextView deleteAllItems;
    private View backView;
    private EditText note_shop;
    private EditText inpName,inpPhone;
    ConnectionDetactor cd;
    /**
     * userAddress is built from the locally saved address and landmark, and place order checks it
     * is non-empty; being static, these values outlive the activity instance.
     */
    private static String userName, userMobile, userAddress;
    private Boolean serviceOn=false;
    private String locationPin, shopName, shopNo;
    /**
     * Message shown in the dialog when place order is tapped while the service flag is off; it is
     * set by the service and delivery-charge callbacks.
     */
    private static String alert;
    /**
     * min, max and percent come from the shop's offer node and are handed to CartAdapter; tip is
     * reset to 0 in onCreate and sent on as the Tip extra.
     */
    private static double min,max,percent,tip;
    /**
     * Defaults to 5 and is replaced by the offer node's g value; a value of 0 hides the tax row.
     */
    private double tax_percent=5;
    /**
     * Exact distance in kilometres, passed on as the Distance extra; it stays 0 for the pin whose
     * delivery section is hidden.
     */
    private double distance_km=0 ;
    /**
     * Whole kilometres, truncated, used as the child key under DeliveryCharge; 3.78 km gives 3 and
     * reads DeliveryCharge/3.
     */
    private int distance_dc=0;
    /**
     * Totals shared as static fields; loadMenu's lookups reset them to zero before each adapter
     * refresh, and discount_value and delivery_charge are read here when the order intent is
     * built.
     */
    public static double discount_value,packing_value,gst_value,delivery_charge,payable_total,item_total,add_on_total;
    /**
     * Kept so onDestroy can detach them, and so loadMenu can drop the previous cart listener
     * before adding a new one.
     */
    private ValueEventListener serviceListener, cartListener;
    /**
     * Adapter for the horizontal add-on strip; onDestroy calls cleanup on it.
     */
    private FirebaseRecyclerAdapter<NewMenuModel, ViewHolder9> onlineSpecialAdapter;



    /**
     * Wires the views, checks the saved address, starts the shop, offer, service and charge reads,
     * and sets the button handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        /*Toolbar*/
        Toolbar toolbar = findViewById(R.id.my_cart_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the theme supplies no action bar, instead of failing
        // later at setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Cart");

        /*Getting location pin & ShopName & ShopNumber from previous activity*/
        locationPin = getIntent().getStringExtra("PIN");
        shopName = getIntent().getStringExtra("ShopName");
        shopNo = getIntent().getStringExtra("ShopNo");

        /*Firebase authentication*/
        mAuth = FirebaseAuth.getInstance();
        // requireNonNull throws if no user is signed in; the uid keys both the cart node and the
        // profile node.
        String uid = Objects.requireNonNull(mAuth.getCurrentUser()).getUid();

        /*Database path*/
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // Cart/<pin>/<uid> is the same node the add-on buttons write to and the loadMenu listener
        // reads.
        mCart = firebaseDatabase.getReference().child("Cart").child(locationPin).child(uid);
        mService= firebaseDatabase.getReference().child("Homepage").child(locationPin).child("Check");
        mMenu = firebaseDatabase.getReference().child("Homepage").child(locationPin).child("Menu").child(shopNo);
        DatabaseReference mShopDetails = firebaseDatabase.getReference().child("Homepage").child(locationPin).child("Shop").child(shopNo);
        mOffer = firebaseDatabase.getReference().child("Homepage").child(locationPin).child("ShopDetails").child(shopNo);
        mAdd = firebaseDatabase.getReference().child("Homepage").child(locationPin).child("AddOn");
        DatabaseReference mName = firebaseDatabase.getReference().child("User").child(uid).child("Profile");
        // DeliveryCharge holds one child per whole-kilometre distance, read with distance_dc as
        // the key.
        mDeliveryCharge = firebaseDatabase.getReference().child("Homepage").child(locationPin).child("DeliveryCharge");

        /*Assign views from id*/
        recyclerView = findViewById(R.id.recycler_view_cart_items);
        RecyclerView recyclerTotalPrice = findViewById(R.id.recycler_total_value);
        bottomText = findViewById(R.id.item_total_bottom);
        itemTotatText = findViewById(R.id.item_total_bill);
        toPayText = findViewById(R.id.item_total_to_pay);
        deliverTo = findViewById(R.id.deliver_to);
        TextView deliverAddress = findViewById(R.id.deliver_address);
        TextView shopNameText = findViewById(R.id.shop_name_cart);
        ImageView deleteAllItemsImg = findViewById(R.id.delete_all_items_img);
        deleteAllItems = findViewById(R.id.delete_all_items);
        bottomLay = findViewById(R.id.place_order_lay);
        scrollLay = findViewById(R.id.cart_scroll_lay);
        dotProgressBar = findViewById(R.id.cart_progress_dot);
        placeOrderBtn = findViewById(R.id.place_order_button);
        Button changeAddressButton = findViewById(R.id.change_address_btn);
        TextView deliveryCheckText = findViewById(R.id.delivery_address_check);
        deliveryChargeTxt = findViewById(R.id.item_total_delivery_tip);
        discount = findViewById(R.id.item_total_discount);
        additionItemRecycler = findViewById(R.id.addition_product_add_recycler);
        note_shop= findViewById(R.id.note_to_shop);
        packing_charge= findViewById(R.id.packing_charge);
        gst_tax= findViewById(R.id.item_total_bill_tax);
        add_on_value= findViewById(R.id.add_on_value);
        tax_lay= findViewById(R.id.tax_lay);
        Button btnContinue= findViewById(R.id.confirm_order);
        payLay = findViewById(R.id.lse);
        backView = findViewById(R.id.back_pay_view);
        inpName = findViewById(R.id.cart_inp_name);
        inpPhone = findViewById(R.id.cart_inp_phone);
        Button btnChange= findViewById(R.id.change_cart_address);
        LinearLayout deliveryLay= findViewById(R.id.cart_delivery_lay);
        TextView extra_delivery_charge1 = findViewById(R.id.extra_delivery_charge_1);
        TextView extra_delivery_charge2 = findViewById(R.id.extra_delivery_charge_2);
        km_show = findViewById(R.id.distance_txt);

        cd=new ConnectionDetactor(this);

        // tip is static, so it is zeroed here to keep a value from an earlier instance from
        // reaching the order.
        tip=0;

        /*LayoutManager for RecyclerView*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical list of cart rows; CartAdapter is attached to it later, in loadMenu.
        recyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerTotalPrice.setLayoutManager(new LinearLayoutManager(this));

        // Horizontal list that loadSpecialDishes fills with add-on dishes.
        additionItemRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));

        mLinearLayoutManager.setReverseLayout(true);
        mLinearLayoutManager.setStackFromEnd(true);

        //Getting pinCode, address, landmark, latitude and longitude from local storage
        String pinCode = SaveData.retriveData(this,"local_pin_code");
        String add = SaveData.retriveData(this,"local_address");
        String land = SaveData.retriveData(this,"local_landmark");
        String local_lat= SaveData.retriveData(this,"local_lat");
        String local_long= SaveData.retriveData(this,"local_long");

        /*Set Address*/
        if (land.equals("null") || add.equals("null") || pinCode.equals("null") ||
                local_lat.equals("null") ||local_long.equals("null")||
                TextUtils.isEmpty(local_lat) || TextUtils.isEmpty(local_long)) {
            location_permisssion();
            finish();
            return;
        } else {
            // Address and landmark joined with a space and a trailing full stop, e.g. "12 Park
            // Road Near school.".
            userAddress = add +" "+ land+".";
            deliverAddress.setText(userAddress);
            deliveryCheckText.setText(userAddress);
        }

        // For this one literal pin the delivery section is hidden, no distance is computed and the
        // delivery charge is fixed at 0.
        if (locationPin.equals("731204")){
            deliveryLay.setVisibility(View.GONE);
            extra_delivery_charge2.setVisibility(View.VISIBLE);
            extra_delivery_charge2.setVisibility(View.VISIBLE);
            delivery_charge=0;
        }
        else {
            deliveryLay.setVisibility(View.VISIBLE);
            extra_delivery_charge1.setVisibility(View.INVISIBLE);
            extra_delivery_charge2.setVisibility(View.GONE);
        }
        // Each read below starts inside the previous one's callback, so distance_dc, min, max,
        // percent and tax_percent are set before loadMenu passes them to CartAdapter.
        mShopDetails.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ShopModel model = snapshot.getValue(ShopModel.class);
                // For the pin handled above, this block is skipped, so distance_km and distance_dc
                // stay 0.
                if (!locationPin.equals("731204")){
                    Double lat_shop = model.getX();
                    Double long_shop = model.getY();
                    double latitude = Double.parseDouble(local_lat);
                    double longitude = Double.parseDouble(local_long);
                    // computeDistanceBetween returns metres, and dividing by 1000 gives
                    // kilometres; 3780 m becomes 3.78, shown as "Delivery Charge (3.78 km)", with
                    // distance_dc 3.
                    double distance = SphericalUtil.computeDistanceBetween(new LatLng(lat_shop, long_shop), new LatLng(latitude, longitude)) / 1000;
                    distance_km = distance;
                    String extra_txt= "Delivery Charge ("+String.format("%.2f", distance_km)+" km)";
                    km_show.setText(extra_txt);
                    distance_dc=(int) distance;
                }

                mOffer.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshots) {
                        // Without an offer node there is no discount range or percentage, and tax
                        // falls back to 5.
                        if (snapshots.exists()) {
                            OfferModel model = snapshots.getValue(OfferModel.class);
                            min=Objects.requireNonNull(model).getM();
                            max=model.getU();
                            percent=model.getP();
                            tax_percent= Objects.requireNonNull(model).getG();
                            // A shop tax of 0 hides the tax row but leaves tax_percent at 0 for
                            // the adapter and the Tax extra.
                            if (tax_percent==0){
                                tax_lay.setVisibility(View.GONE);
                            }
                        }
                        else {
                            min=0;
                            max=0;
                            percent=0;
                            tax_percent=5;
                        }

                        // This model is the ShopModel from the outer callback, since the
                        // OfferModel variable is scoped to the if block; its A value above zero
                        // lets the service check run, otherwise the shop is shown as closed.
                        if (model.getA()>0){
                            // A persistent listener: each change to the Check node runs this
                            // again, and every run ends in loadMenu, which builds a fresh adapter.
                            serviceListener = mService.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {

                                    CheckModel serviceModel = snapshot.getValue(CheckModel.class);
                                    serviceOn = Objects.requireNonNull(serviceModel).getS();
                                    if (serviceOn){
                                        // The fixed-charge pin skips the distance lookup and loads
                                        // the cart straight away.
                                        if (locationPin.equals("731204")){
                                            loadMenu();
                                            placeOrderBtn.setBackgroundResource(R.drawable.green_button_background);
                                        }
                                        else {
                                            // Looks up the charge for the truncated distance; a
                                            // missing key means the shop does not deliver that
                                            // far.
                                            mDeliveryCharge.child(String.valueOf(distance_dc)).addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    if (snapshot.exists()){
                                                        placeOrderBtn.setBackgroundResource(R.drawable.green_button_background);
                                                        // requireNonNull throws if the node's value reads as
                                                        // null; the charge shows to two decimals, e.g. 25.0
                                                        // as "₹ 25.00".
                                                        delivery_charge= Objects.requireNonNull(snapshot.getValue(Double.class));
                                                        deliveryChargeTxt.setText("\u20B9 " +String.format("%.2f", delivery_charge));
                                                        loadMenu();
                                                        // Continue only opens the pay panel while its text
                                                        // is exactly "Continue", so enabling and relabelling
                                                        // go together.
                                                        btnContinue.setEnabled(true);
                                                        btnContinue.setText("Continue");
                                                    }
                                                    else {
                                                        // serviceOn stays true on this path, so ordering is
                                                        // held back by the disabled Continue button rather
                                                        // than by the alert dialog.
                                                        btnContinue.setEnabled(false);
                                                        btnContinue.setText("Non Serviceable");
                                                        btnContinue.setBackgroundResource(R.drawable.service_not_availabe_background);
                                                        alert="Currently restaurant not deliver at your location";
                                                        // The cart is still loaded so the user can see and
                                                        // edit items even when delivery is unavailable.
                                                        loadMenu();
                                                    }
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });
                                        }
                                    }
                                    else {
                                        // Service off: the cart still loads, the button turns
                                        // grey, and the dialog text comes from the Check node's d
                                        // field.
                                        loadMenu();
                                        placeOrderBtn.setBackgroundResource(R.drawable.service_not_availabe_background);
                                        alert = serviceModel.getD();
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {
                                    // A cancelled read greys the button and sets a closed message
                                    // but does not call loadMenu.
                                    placeOrderBtn.setBackgroundResource(R.drawable.service_not_availabe_background);
                                    alert = shopName + " is closed.";
                                }
                            });

                        }
                        else {
                            loadMenu();
                            placeOrderBtn.setBackgroundResource(R.drawable.service_not_availabe_background);
                            alert = shopName + " is closed.";
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // The add-on strip loads on its own, separate from the shop, offer and service chain.
        loadSpecialDishes();
        shopNameText.setText(shopName);

        // Created before any database callback can run, because callbacks arrive on the main
        // thread after onCreate returns, and loadMenu fills this list.
        menuList = new ArrayList<>();

        // Pre-fills the name and phone fields from the user's profile; a missing profile signs the
        // user out.
        mName.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    userName = snapshot.child("name").getValue(String.class);
                    userMobile = snapshot.child("mobile").getValue(String.class);
                    deliverTo.setText(userName);
                    inpName.setText(userName);
                    inpPhone.setText(userMobile);
                }
                else {  //If the user no longer exists in the database
                    mAuth.signOut();
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        /*Deleting all items from Cart*/
        deleteAllItems.setOnClickListener(view -> {
            // Yes shows the progress dots, hides the cart, removes the whole cart node and leaves
            // the screen; No just closes the dialog.
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        dotProgressBar.setVisibility(View.VISIBLE);
                        scrollLay.setVisibility(View.INVISIBLE);
                        bottomLay.setVisibility(View.INVISIBLE);
                        mCart.removeValue();
                        // Clicks a static view on the shop menu screen, when one exists, so that
                        // screen reflects the emptied cart.
                        if (ShopMenuActivity.goneRefresh != null) ShopMenuActivity.goneRefresh.performClick();
                        super.onBackPressed();
                        finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
            builder.setTitle("Remove Items").setMessage("Are you sure you want to remove all items?").
                    setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);
            // This local dialog hides the static alert field inside the lambda.
            AlertDialog alert = builder.create();
            alert.show();
            // The buttons exist only after show(), so their colours are set after it.
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(Color.BLACK);
            Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            pbutton.setTextColor(Color.BLACK);
        });
        // The bin icon does the same as the delete text by clicking it.
        deleteAllItemsImg.setOnClickListener(view -> deleteAllItems.performClick());

        changeAddressButton.setOnClickListener(view -> location_permisssion());

        // Tapping the dimmed backdrop closes the pay panel and brings back the bottom bar.
        backView.setOnClickListener(view -> {
            slideDown(payLay);
            bottomLay.setVisibility(View.VISIBLE);
        });

        btnChange.setOnClickListener(view -> location_permisssion());

        // Gates on the button's label, which is set to "Continue" only after a delivery charge has
        // been found.
        btnContinue.setOnClickListener(view -> {
            if (btnContinue.getText().equals("Continue")){
                bottomLay.setVisibility(View.GONE);
                slideUp(payLay);
            }else {
                Toast.makeText(this, "Service not available at your location", Toast.LENGTH_SHORT).show();
            }

        });

        /*Place order(Proceed)*/
        placeOrderBtn.setOnClickListener(v -> {
            // With the service off, only a dialog with the current alert text appears.
            if (!serviceOn) {
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                };
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage(alert).setPositiveButton("OK", dialogClickListener);
                AlertDialog alert1 = builder1.create();
                alert1.show();
                Button pbutton = alert1.getButton(DialogInterface.BUTTON_POSITIVE);
                pbutton.setTextColor(Color.BLACK);
            } else {
                /*Getting values for summary page*/
                String custName = inpName.getText().toString();
                String custMobile = inpPhone.getText().toString();
                boolean isValid = true;
                // Validation rules: name at least 3 characters, phone exactly 10 characters, and a
                // non-empty address; "Al" fails the name check and "98765" fails the phone check.
                if (TextUtils.isEmpty(custName) || custName.length() < 3) {
                    inpName.setError("Enter your name");
                    isValid = false;
                }
                if (TextUtils.isEmpty(custMobile) || custMobile.length() != 10) {
                    inpPhone.setError("Enter your phone number");
                    isValid = false;
                }
                if (TextUtils.isEmpty(userAddress)) {
                    Toast.makeText(this, "Please select your address", Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                if (isValid) {
                    // Tax, DeliveryCharge and Distance go as strings, while Tip and Discount go as
                    // doubles, so the receiver must read each with the matching type.
                    Intent orderSummary = new Intent(CartActivity.this, OrderPreviewActivity.class);
                    orderSummary.putExtra("Location", locationPin);
                    orderSummary.putExtra("ShopName", shopName);
                    orderSummary.putExtra("ShopNo", shopNo);
                    orderSummary.putExtra("UserName", custName);
                    orderSummary.putExtra("UserAddress", userAddress);
                    orderSummary.putExtra("UserMobile", custMobile);
                    orderSummary.putExtra("Tip", tip);
                    orderSummary.putExtra("Discount", discount_value);
                    orderSummary.putExtra("ShopNote", note_shop.getText().toString());
                    orderSummary.putExtra("Tax", String.valueOf(tax_percent));
                    orderSummary.putExtra("DeliveryCharge", String.valueOf(delivery_charge));
                    orderSummary.putExtra("Lat", local_lat);
                    orderSummary.putExtra("Long", local_long);
                    orderSummary.putExtra("Distance", String.valueOf(distance_km));
                    startActivity(orderSummary);
                }
            }
        });
    }

    /**
     * The up arrow in the toolbar acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the adapter with the current offer and tax values and swaps in a new cart listener,
     * because the service listener may call this many times.
     */
    private void loadMenu(){
        cartAdapter = new CartAdapter(CartActivity.this, menuList, mCart, itemTotatText,
                packing_charge,discount,gst_tax,add_on_value,toPayText, min,max,percent,bottomText,tax_percent);
        recyclerView.setAdapter(cartAdapter);
        // Removing the old listener first keeps repeated calls from stacking listeners that would
        // each rebuild the list.
        if (cartListener != null) {
            mCart.removeEventListener(cartListener);
        }
        cartListener = mCart.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // An empty or deleted cart closes the screen, which also happens after delete-all.
                if (dataSnapshot.exists()) {
                    // The list is cleared and then refilled asynchronously, as each lookup below
                    // returns and appends its row.
                    menuList.clear();
                    for (DataSnapshot postsnap : dataSnapshot.getChildren()) {
                        // Each cart entry stores the dish name under "0" and the quantity under
                        // "1", the same shape the add-on buttons write.
                        String nam = postsnap.child("0").getValue(String.class);
                        int qty = postsnap.child("1").getValue(Integer.class);
                        // Entries with no name or a zero quantity are skipped, and they are not
                        // removed.
                        if (nam != null && qty != 0) {
                            // Keys containing "A" are resolved in the AddOn list, all others in
                            // this shop's menu.
                            if (Objects.requireNonNull(postsnap.getKey()).contains("A")) {
                                mAdd.child(postsnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        if (dataSnapshot.exists()) {
                                            NewMenuModel model = dataSnapshot.getValue(NewMenuModel.class);
                                            // The stored name must still match the catalogue
                                            // entry; if it does not, the entry is deleted from the
                                            // cart, which fires the cart listener again.
                                            if (model != null && nam.equals(model.getN())) {
                                                // Price and the other row fields come from the
                                                // catalogue, and only the name and quantity come
                                                // from the cart.
                                                NewCartModel mClass = new NewCartModel(nam, model.getP(), model.getE(), model.getF(), qty,model.getV(), postsnap.getKey());
                                                menuList.add(mClass);
                                            }
                                            else {
                                                mCart.child(postsnap.getKey()).removeValue();
                                            }
                                            // The shared totals are zeroed before each refresh, so
                                            // values built for an earlier list do not carry over.
                                            item_total=0;
                                            add_on_total=0;
                                            packing_value=0;
                                            discount_value=0;
                                            gst_value=0;
                                            payable_total=0;
                                            cartAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                    }
                                });

                            }
                            else {
                                mMenu.child(postsnap.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        if (dataSnapshot.exists()) {
                                            NewMenuModel model = dataSnapshot.getValue(NewMenuModel.class);
                                            // A menu entry counts only if it still has an "n"
                                            // child; when it doesn't, the cart entry is left as it
                                            // is and no refresh happens.
                                            if (dataSnapshot.child("n").exists()) {
                                                if (model != null && nam.equals(model.getN())) {
                                                    NewCartModel mClass = new NewCartModel(nam, model.getP(), model.getE(), model.getF(), qty,model.getV(), postsnap.getKey());
                                                    menuList.add(mClass);
                                                }
                                                else {
                                                    mCart.child(postsnap.getKey()).removeValue();
                                                }
                                                item_total=0;
                                                add_on_total=0;
                                                packing_value=0;
                                                discount_value=0;
                                                gst_value=0;
                                                payable_total=0;
                                                cartAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                    }
                                });
                            }
                        }
                    }

                    // The content is shown 1.5 s after the cart data arrives, giving the per-item
                    // lookups time to return; nothing waits for them to finish.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        bottomLay.setVisibility(View.VISIBLE);
                        scrollLay.setVisibility(View.VISIBLE);
                        dotProgressBar.setVisibility(View.GONE);
                    }, 1500);
                }
                else {
                    finish();
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Also finishes explicitly, so leaving the screen always ends this instance.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Detaches the persistent listeners so the service listener cannot keep calling loadMenu, and
     * the cart listener cannot keep updating views, after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceListener != null) {
            mService.removeEventListener(serviceListener);
        }
        if (cartListener != null) {
            mCart.removeEventListener(cartListener);
        }
        if (onlineSpecialAdapter != null) {
            onlineSpecialAdapter.cleanup();
        }
    }

    /**
     * Lists every AddOn entry ordered by its "i" child, with add, plus and minus controls that
     * write straight to the cart node.
     */
    private void loadSpecialDishes(){
        onlineSpecialAdapter = new FirebaseRecyclerAdapter<NewMenuModel, ViewHolder9>(NewMenuModel.class, R.layout.addition_item_lay,
                ViewHolder9.class, mAdd.orderByChild("i")) {
            @Override
            protected void populateViewHolder(final ViewHolder9 viewHolder, final NewMenuModel dish, final int position) {

                // Loads the dish image from the entry's u value.
                Picasso.with(CartActivity.this).load(dish.getU()).into(viewHolder.dish_image);
                viewHolder.dish_name.setText(dish.getN());
                viewHolder.dish_price.setText("\u20B9" + dish.getP());

                // The first add writes {"0": name, "1": 1} under the add-on's own key, and the
                // cart listener then picks it up and resolves it through the AddOn list.
                viewHolder.firstBtn.setOnClickListener(view -> {
                    viewHolder.firstBtn.setVisibility(View.GONE);
                    viewHolder.secondBtn.setVisibility(View.VISIBLE);
                    viewHolder.foodQuantity.setText("1");
                    HashMap<String, Object> addMap = new HashMap<>();
                    addMap.put("0", dish.getN());
                    addMap.put("1", 1);
                    mCart.child(Objects.requireNonNull(getRef(position).getKey())).setValue(addMap);
                });
                viewHolder.plusBtn.setOnClickListener(view -> {
                    // The new count is worked out from the number shown on the row, not read from
                    // the database; 2 shown becomes 3 written.
                    int count = Integer.parseInt(viewHolder.foodQuantity.getText().toString());
                    count = count + 1;
                    viewHolder.foodQuantity.setText(String.valueOf(count));
                    mCart.child(Objects.requireNonNull(getRef(position).getKey())).child("1").setValue(count);
                });
                viewHolder.minusBtn.setOnClickListener(view -> {
                    int count = Integer.parseInt(viewHolder.foodQuantity.getText().toString());
                    count = count - 1;
                    // Dropping to zero deletes the cart entry and brings back the add button,
                    // instead of storing a quantity of 0.
                    if (count == 0) {
                        viewHolder.secondBtn.setVisibility(View.GONE);
                        viewHolder.firstBtn.setVisibility(View.VISIBLE);
                        mCart.child(Objects.requireNonNull(getRef(position).getKey())).removeValue();
                    }
                    else {
                        viewHolder.foodQuantity.setText(String.valueOf(count));
                        mCart.child(Objects.requireNonNull(getRef(position).getKey())).child("1").setValue(count);
                    }
                });

                // An empty click handler is set.
                viewHolder.setItemClickListener((view1, position1, isLongClick) -> {
                    /*Nothing to write inside here*/
                });
            }
        };
        additionItemRecycler.setAdapter(onlineSpecialAdapter);
    }

    //Pay LayOut Setup*******************************************************************************

    public void slideUp(View view) {
        backView.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        // fillAfter keeps the panel at the end position of the animation.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Slides the panel down by its own height and hides the backdrop at once; the panel view
     * itself stays VISIBLE.
     */
    public void slideDown(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        backView.setVisibility(View.GONE);
    }
    /*Check Absolute Permission***********************************************************************/
    private static final String[] REQUIRED_SDK_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    /**
     * Collects the permissions not yet granted and requests them; if all are granted, it calls the
     * result handler directly so both paths end in the same place.
     */
    protected void location_permisssion() {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : REQUIRED_SDK_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // Request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[0]);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            // A result array marked all granted, so the handler goes straight to opening the map.
            final int[] grantResults = new int[REQUIRED_SDK_PERMISSIONS.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(REQUEST_CODE_ASK_PERMISSIONS, REQUIRED_SDK_PERMISSIONS,
                    grantResults);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks the results from the last one down; the first denial shows the settings dialog and
        // returns without opening the map.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            int index = permissions.length - 1;
            while (index >= 0) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    // Ask the user to grant the missing permission from the app settings
                    DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent();
                                // Opens this app's system settings page so the user can grant
                                // location access by hand.
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                finish();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
                    builder.setMessage("Allow QuickBite to access this device's location from settings?").setPositiveButton("Allow", dialogClickListener).
                            setCancelable(false);
                    AlertDialog alert = builder.create();
                    alert.show();

                    return;
                }
                index--;
            }

            // All granted: opens the map screen and finishes this one a second later, so a changed
            // address is read afresh when the cart is opened again.
            Intent intent = new Intent(CartActivity.this, MapActivity.class);
            startActivity(intent);
            Handler handle = new Handler();
            handle.postDelayed(this::finish,1000);
        }
    }
}
