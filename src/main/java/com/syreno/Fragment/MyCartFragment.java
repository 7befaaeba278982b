/*
 * Opens the cart for the signed-in user at the current location pin by redirecting to CartActivity
 * rather than drawing the cart itself. On view creation it binds many views and builds the
 * database paths from the pin and uid. It then chains two one-shot reads: the first cart entry's
 * key gives a shop number, and that shop's record gives the name passed on. The view is returned
 * at once and the reads finish later, so nothing after onCreateView may assume shop_no or
 * shop_name are set. Static fields are shared by every instance of the fragment.
 */
package com.syreno.Fragment;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Adapter.CartAdapter;
import com.syreno.CartActivity;
import com.syreno.MainActivity;
import com.syreno.Model.ConnectionDetactor;
import com.syreno.NewModel.NewCartModel;
import com.syreno.NewModel.ShopModel;
import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class MyCartFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView, additionItemRecycler;
    private CartAdapter cartAdapter;
    private FirebaseAuth mAuth;
    private FirebaseUser currentUser;
    private FirebaseFirestore db;
    private FirebaseDatabase database;
    private DocumentReference dUser;
    private String uid;
    private RecyclerView totalCartRecyclerView;
    private DatabaseReference mService, mPromoCode, mAdd, mAddress, mCart, nMenu, nShop, nOffer;
    private TextView bottomText, discount, deliverTo, deliverAddress, shopNameText, discount2, youSave, packing_charge;

    private ImageView deleteAllItemImage;
    private TextView deleteAllItems, add_on_value;
    private RelativeLayout bottomLay, couponLay;
    private NestedScrollView scrollLay;
    private DotProgressBar dotProgressBar;
    private Button placeOrderBtn, changeAddress, tipTen, tipTwenty, tipThirty, tipOther;
    private TextView deliveryTip, itemTotatText, toPayText, gst_tax;
    private String shop_name;
    private Boolean serviceOn;
    private String type;
    /**
     * These totals are public static, so their values are shared by every instance and can be read
     * by other classes without a reference to the fragment.
     */
    public static double item_total;
    public static double add_on_total;
    public static double packing_value;
    public static double gst_value;
    public static double discount_value;
    public static double payable_total;
    /**
     * Placeholder until the cart read replaces it with the four-character shop number; it keeps
     * this value when the cart is empty.
     */
    private String shop_no = "n";
    private EditText enterTip, note_shop;
    /**
     * Static, so a tip would outlive the fragment; onCreateView resets it to 0.0 each time the
     * view is built.
     */
    private static double tip;
    private String locationPin;
    private static int star = 1;
    private static int totalValue;
    private static String gps_address = "";
    private static String gps_pin = "";
    private static double max;
    private static double min;
    private static double disc;
    private static String alert;
    private static String firs = "Please wait...";
    ConnectionDetactor cd;
    private LocationManager locationManager;
    private static String old_pin;

    private static double percent;
    private static String offer = "Wait";
    private static String shop_id_m;
    private static String userName;
    private static String userAddress;
    private static String userMobile;

    private ArrayList<NewCartModel> menuList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_cart, container, false);
        // The pin is copied once here, so each reference built below stays tied to this value even
        // if MainActivity.locationPin changes later.
        locationPin = MainActivity.locationPin;
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // Requires a signed-in user: getCurrentUser() returns null otherwise, and getUid() on it
        // throws before any view is set up.
        uid = mAuth.getCurrentUser().getUid();
        database = FirebaseDatabase.getInstance();
        db = FirebaseFirestore.getInstance();
        dUser = db.collection("User").document(uid);
        // Cart entries live under Cart/<pin>/<uid>, so a cart belongs to both the user and the
        // delivery area.
        mCart = database.getReference().child("Cart").child(locationPin).child(uid);
        mAddress = database.getReference().child("User").child(uid).child("Address");
        mService = database.getReference().child("Homepage").child(locationPin).child("Check");
        mPromoCode = database.getReference().child("PromoCode");
        mAdd = database.getReference().child("Homepage").child(locationPin).child("AddOn");

        recyclerView = view.findViewById(R.id.recycler_view_cart_items);
        totalCartRecyclerView = view.findViewById(R.id.recycler_total_value);
        bottomText = view.findViewById(R.id.item_total_bottom);
        itemTotatText = view.findViewById(R.id.item_total_bill);
        toPayText = view.findViewById(R.id.item_total_to_pay);
        deliverTo = view.findViewById(R.id.deliver_to);
        deliverAddress = view.findViewById(R.id.deliver_address);
        shopNameText = view.findViewById(R.id.shop_name_cart);
        deleteAllItemImage = view.findViewById(R.id.delete_all_items_img);
        deleteAllItems = view.findViewById(R.id.delete_all_items);
        bottomLay = view.findViewById(R.id.place_order_lay);
        scrollLay = view.findViewById(R.id.cart_scroll_lay);
        dotProgressBar = view.findViewById(R.id.cart_progress_dot);
        placeOrderBtn = view.findViewById(R.id.place_order_button);
        changeAddress = view.findViewById(R.id.change_address_btn);
        tipTen = view.findViewById(R.id.tip_ten);
        tipTwenty = view.findViewById(R.id.tip_twinty);
        tipThirty = view.findViewById(R.id.tip_thirty);
        tipOther = view.findViewById(R.id.tip_others);
        deliveryTip = view.findViewById(R.id.item_total_delivery_tip);
        discount = view.findViewById(R.id.item_total_discount);
        discount2 = view.findViewById(R.id.item_total_discount_2);
        youSave = view.findViewById(R.id.you_save_text);
        enterTip = view.findViewById(R.id.enter_tip_amount);
        couponLay = view.findViewById(R.id.promo_code_lay);
        additionItemRecycler = view.findViewById(R.id.addition_product_add_recycler);
        note_shop = view.findViewById(R.id.note_to_shop);
        packing_charge = view.findViewById(R.id.packing_charge);
        gst_tax = view.findViewById(R.id.item_total_bill_tax);
        add_on_value = view.findViewById(R.id.add_on_value);
        cd = new ConnectionDetactor(getActivity());
        // Resets the shared static tip on every view creation so a tip from an earlier visit is
        // not carried into a new cart.
        tip = 0.0;

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        totalCartRecyclerView.setLayoutManager(linearLayoutManager4);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        // The add-on product list scrolls sideways, unlike the two vertical lists above it.
        additionItemRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        linearLayout.setReverseLayout(true);
        linearLayout.setStackFromEnd(true);

        // The shop number is the first four characters of the first cart entry's key
        mCart.orderByKey().limitToFirst(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An empty cart gives a snapshot that does not exist; nothing is started and the
                // fragment just shows its own layout.
                if (snapshot.exists()) {
                    // With limitToFirst(1) this loop runs at most once, on the entry whose key
                    // sorts first; for a key such as "AB12xyz" the shop number is "AB12".
                    for (DataSnapshot data : snapshot.getChildren()) {
                        String key = data.getKey();
                        // The key must have at least four characters or substring throws.
                        shop_no = key.substring(0, 4);
                        // Menu, Shop and ShopDetails references share the same pin and shop
                        // number; only nShop is read in this method.
                        nMenu = database.getReference().child("Homepage").child(locationPin).child("Menu").child(shop_no);
                        nShop = database.getReference().child("Homepage").child(locationPin).child("Shop").child(shop_no);
                        nOffer = database.getReference().child("Homepage").child(locationPin).child("ShopDetails").child(shop_no);
                        nShop.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // getValue returns null when nothing is stored at Shop/<shop_no>,
                                // which the check below handles.
                                ShopModel shopModel = snapshot.getValue(ShopModel.class);
                                // No cart to open for a shop that is gone, nor once the user has left this tab
                                if (shopModel == null || !isAdded()) {
                                    return;
                                }
                                // getN supplies the shop name that is shown to CartActivity as
                                // "ShopName".
                                shop_name = shopModel.getN();
                                // The extra names are plain strings, so any reader of this intent
                                // must use exactly "PIN", "ShopName" and "ShopNo".
                                Intent intent = new Intent(getActivity(), CartActivity.class);
                                intent.putExtra("PIN", locationPin);
                                intent.putExtra("ShopName", shop_name);
                                intent.putExtra("ShopNo", shop_no);
                                // Runs each time the view is created with a non-empty cart, so
                                // returning to this tab opens the cart activity again.
                                startActivity(intent);
                            }

                            // A failed shop read is silent: no message is shown and no activity
                            // starts.
                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }
                }
            }

            // A failed cart read is equally silent, leaving the user on this fragment's layout.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Returned before either read completes; the redirect happens later on the listener
        // callbacks.
        return view;
    }
}
