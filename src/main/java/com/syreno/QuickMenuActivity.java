/*
 * Shows one shop's menu, limited to the items flagged for a quick-menu id, and lets the signed-in
 * user add, raise and remove those items in a cart kept in Firebase Realtime Database. onCreate
 * fills the shop header either from intent extras (type "F") or from one read of the shop record,
 * and calls loadMenu only after that, so openVal is set before any row binds. A long-lived cart
 * listener keeps cartItems, cnt, cart_check and cartSame current and rebinds the rows. Row buttons
 * write to the same cart node, and those writes come back through that listener. The search action
 * waits until the listener has produced its first reading.
 */
package com.syreno;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.NewModel.NewMenuModel;
import com.syreno.NewModel.ShopModel;
import com.syreno.ViewHolder.ViewHolder4;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class QuickMenuActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private FirebaseDatabase database;
    private FirebaseAuth mAuth;
    private FirebaseUser currentUser;
    /**
     * uid is the signed-in user's id and is the last key of the cart path, so each user has one
     * cart per served pin.
     */
    private String uid,id;
    private String shopName,shopDetails,shopImage;
    private String shopId;
    private RecyclerView recyclerView;
    private RecyclerView cartRecyclerView;
    private RelativeLayout cartViewLay;
    private TextView item_total;
    private Button cartViewBtn;
    private DotProgressBar dotProgressBar;
    /**
     * Public and static, so every instance shares it and other classes can reach it; onDestroy
     * sets it back to null.
     */
    public static Button goneRefresh;
    private DatabaseReference mMnu,mShop,mCrt,mAddOn;
    private String locationPin;
    private ArrayList<NewMenuModel> menu_list;
    private static String check = "0";
    /**
     * Starts as "Wait" and becomes "true" or "false" when the cart listener first fires; being
     * static, a value set by one instance stays for later ones.
     */
    private static String same = "Wait";
    private static int count_it;
    private TextView shopDetailsText,totalRateText,ratingText,deliveryTimeText,deliveryTimeValue,offerDetails;
    private LinearLayout ratingLay,offerLay;
    private String totalRate;
    private ImageView shopImageView;
    private Boolean openVal;
    private AppBarLayout appBarLayout;
    private Switch swt;
    private CollapsingToolbarLayout collapBar;
    private String quick_name,quick_id;
    /**
     * cart_check becomes true once the cart has been read or written here, and the ADD button
     * ignores taps until then; cartSame says whether items from this shop can go in without
     * clearing the cart.
     */
    private Boolean cart_check = false, cartSame = false;
    /**
     * Number of entries in the cart snapshot, 0 when the cart node is absent.
     */
    private int cnt = 0;
    /**
     * Latest cart snapshot, null until the first callback; rows read quantities from it.
     */
    private DataSnapshot cartItems;
    private ValueEventListener cartListener;
    private FirebaseRecyclerAdapter<NewMenuModel, ViewHolder4> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_menu);

        toolbar = findViewById(R.id.shop_toolbar_animate);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        shopDetailsText = findViewById(R.id.shop_details_text);
        shopImageView = findViewById(R.id.shop_collapsing_image);
        recyclerView = findViewById(R.id.menu_load);
        cartRecyclerView = findViewById(R.id.load_cart_child);
        cartViewLay = findViewById(R.id.cart_item_display);
        item_total = findViewById(R.id.item_total);
        cartViewBtn = findViewById(R.id.view_cart_btn);
        dotProgressBar = findViewById(R.id.shop_menu_dot_progress);
        goneRefresh = findViewById(R.id.gone_button_refresh);
        ratingLay = findViewById(R.id.rating_lay);
        totalRateText = findViewById(R.id.total_rate_text);
        ratingText = findViewById(R.id.rating_text);
        offerDetails = findViewById(R.id.offer_details_shop);
        offerLay = findViewById(R.id.offer_details_shop_lay);
        deliveryTimeText = findViewById(R.id.delivery_time_text);
        deliveryTimeValue = findViewById(R.id.delivery_time_value);
        appBarLayout = findViewById(R.id.shop_menu_app_bar);
        collapBar = findViewById(R.id.collapse_bar);
        swt = findViewById(R.id.veg_switch);




        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // Requires a signed-in user, since getCurrentUser() returns null otherwise and getUid()
        // would then throw.
        uid = mAuth.getCurrentUser().getUid();



        database = FirebaseDatabase.getInstance();


        // "F" means the caller passed the shop header in extras; any other value loads it from the
        // database. The extra must be present, as equals is called on it.
        String type = getIntent().getStringExtra("TYP");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        cartRecyclerView.setLayoutManager(linearLayoutManager1);



        // Location and ShopId are required too: equals is called on the pin, and the shop id is
        // used as a path key.
        locationPin = getIntent().getStringExtra("Location");
        shopId = getIntent().getStringExtra("ShopId");
        quick_id = getIntent().getStringExtra("QID");
        menu_list=new ArrayList<>();

        // Any pin other than 731101 is served from the 731204 data
        if(!locationPin.equals("731101"))
        {
            locationPin="731204";
        }
        // Cart, menu and add-on references all sit under the served pin chosen just above.
        mCrt = database.getReference().child("Cart").child(locationPin).child(uid);
        mMnu = database.getReference().child("Homepage").child(locationPin).child("Menu").child(shopId);
        mAddOn = database.getReference().child("Homepage").child(locationPin).child("AddOn");

        shopName = getIntent().getStringExtra("NAM");
        getSupportActionBar().setTitle(shopName);

        if(type.equals("F")) {
            shopDetails = getIntent().getStringExtra("SHD");
            shopDetailsText.setText(shopDetails);

            // RT is parsed as a double and shown with one decimal, e.g. "4" becomes "4.0★".
            Double rate_txt = Double.parseDouble(getIntent().getStringExtra("RT"));
            ratingText.setText(String.format("%.1f", rate_txt) + "\u2605");
            shopImage = getIntent().getStringExtra("IMG");
            Picasso.with(this).load(TextUtils.isEmpty(shopImage) ? null : shopImage).into(shopImageView);

            // ON is parsed as an integer and any value above zero marks the shop open; "0" hides
            // the delivery label and shows "Unserviceable".
            if (Integer.parseInt(getIntent().getStringExtra("ON")) > 0) {
                openVal = true;

                deliveryTimeText.setVisibility(View.VISIBLE);
                deliveryTimeValue.setText(getIntent().getStringExtra("DEL"));
            } else {
                openVal = false;

                deliveryTimeText.setVisibility(View.GONE);
                deliveryTimeValue.setText("Unserviceable");
            }

            // An empty OFFER hides the offer row; this needs the extra to be present.
            if (getIntent().getStringExtra("OFFER").equals("")) {
                offerLay.setVisibility(View.GONE);
            } else {
                offerDetails.setText(getIntent().getStringExtra("OFFER"));
                offerLay.setVisibility(View.VISIBLE);
            }

            totalRateText.setText("rating");

            // The total rating count is read once from the 731204 branch whatever the served pin
            // is; 12 shows "12 rating", and a missing node leaves the plain "rating" set above.
            database.getReference().child("Homepage").child("731204").child("Rating").child(shopId).child("t").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    if(snapshot.exists())
                    {
                        int totalRateIn = snapshot.getValue(Integer.class);
                        totalRateText.setText(String.valueOf(totalRateIn) + " rating");

                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

            // Called only after openVal is set in both branches above, because every row binding
            // reads it.
            loadMenu();

        }

        else{
            // The shop record is read once, and the whole header and the menu wait for that reply.
            mShop = database.getReference().child("Homepage").child(locationPin).child("Shop").child(shopId);
            mShop.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ShopModel shopModel = snapshot.getValue(ShopModel.class);

                    shopDetails = shopModel.getD();
                    shopImage = shopModel.getU();
                    // getA works like the ON extra: above zero marks the shop open.
                    if (shopModel.getA() > 0) {
                        openVal = true;
                        deliveryTimeText.setVisibility(View.VISIBLE);
                        deliveryTimeValue.setText(shopModel.getT());
                    } else {
                        openVal = false;
                        deliveryTimeText.setVisibility(View.GONE);
                        deliveryTimeValue.setText("Unserviceable");
                    }
                    shopDetailsText.setText(shopDetails);
                    Picasso.with(QuickMenuActivity.this).load(TextUtils.isEmpty(shopImage) ? null : shopImage).into(shopImageView);


                    // Same one-decimal star format as the extras path, taking getR.
                    ratingText.setText(String.format("%.1f", shopModel.getR()) + "\u2605");
                    totalRateText.setText("rating");

                    database.getReference().child("Homepage").child("731204").child("Rating").child(shopId).child("t").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            if(snapshot.exists())
                            {
                                int totalRateIn = snapshot.getValue(Integer.class);
                                totalRateText.setText(String.valueOf(totalRateIn) + " rating");

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // An empty getO string hides the offer row; otherwise its text is shown.
                    if(shopModel.getO().equals(""))
                        offerLay.setVisibility(View.GONE);
                    else{

                        offerDetails.setText(shopModel.getO());
                        offerLay.setVisibility(View.VISIBLE);
                    }


                    // The menu loads only after the shop record arrives, so openVal comes from
                    // this record.
                    loadMenu();

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }


        // Stays attached until onDestroy. Every change to this user's cart refreshes the count,
        // the cart bar and the shop-match flags.
        cartListener = mCrt.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                cartItems = snapshot;
                if(snapshot.exists()){
                    cnt=(int)snapshot.getChildrenCount();
                    // For example, 3 entries show "3 ITEMS".
                    item_total.setText(String.valueOf(cnt)+" ITEMS");
                    // Each child overwrites cartSame and the cart bar's visibility, so the last
                    // child in snapshot order decides the result.
                    for(DataSnapshot d : snapshot.getChildren()){
                        // Cart item keys start with the shop id
                        String splitKey = d.getKey().substring(0,4);
                        // For example, with shopId "ab12", a key "ab12007" matches and keeps
                        // adding allowed without clearing.
                        if(splitKey.equals(shopId)){
                            cart_check = true;
                            cartSame = true;
                            cartViewLay.setVisibility(View.VISIBLE);
                        }
                        else{
                            cart_check = true;
                            cartSame = false;
                            cartViewLay.setVisibility(View.GONE);

                        }
                    }
                }
                else{
                    // An empty cart can take items from any shop, so both flags are set true.
                    cnt=0;
                    cartViewLay.setVisibility(View.GONE);
                    cart_check = true;
                    cartSame = true;
                }
                // The search item waits for this first reading of the cart
                same = String.valueOf(cartSame);
                // Rebinds the rows so their quantity badges follow the cart; adapter is null if
                // the menu has not loaded yet.
                if (adapter != null) adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Opens the cart for the served pin with this shop's name and id.
        cartViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuickMenuActivity.this, CartActivity.class);
                intent.putExtra("PIN", locationPin);
                intent.putExtra("ShopName",shopName);
                intent.putExtra("ShopNo",shopId);
                startActivity(intent);
            }
        });

        swt.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the cart listener and stops the adapter's own listener so neither calls back
        // into a destroyed activity.
        mCrt.removeEventListener(cartListener);
        if (adapter != null) adapter.cleanup();
        goneRefresh = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_toolbar_menu, menu);

        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else if(id == R.id.app_shop_search){

            // Until the cart has been read once, the tap falls through to the default handling and
            // nothing opens.
            if(!same.equals("Wait")) {
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("Open", openVal);
                intent1.putExtra("ShopName", shopName);
                intent1.putExtra("Same", same);
                intent1.putExtra("ShopId", shopId);
                intent1.putExtra("Location", locationPin);
                startActivity(intent1);
                return true;
            }

        }

        return super.onOptionsItemSelected(item);
    }


    private void loadMenu()
    {
        // Keeps only the menu entries whose child named by quick_id equals true.
        Query quickm = mMnu.orderByChild(quick_id).equalTo(true);
        adapter = new FirebaseRecyclerAdapter<NewMenuModel, ViewHolder4>(
                NewMenuModel.class,
                R.layout.shop_menu_items,
                ViewHolder4.class,
                quickm
        ) {


            @Override
            protected void populateViewHolder(final ViewHolder4 viewHolder4, final NewMenuModel model, final int i) {

                // Each bind appends the model, so rows that bind again are appended again.
                menu_list.add(model);

                // A header shows when the row is first or its getC value differs from the row
                // above; values A, A, B give headers on rows 0 and 2 only.
                if (i == 0 || !Objects.equals(getItem(i - 1).getC(), model.getC())) {
                    viewHolder4.menuHeader.setVisibility(View.VISIBLE);
                    viewHolder4.headerName.setText(model.getC());
                } else {
                    viewHolder4.menuHeader.setVisibility(View.GONE);

                }

                final String food_name = model.getN();
                viewHolder4.foodName.setText(food_name);
                // An open shop shows the ADD or quantity control, or the outStock view when getO
                // is nonzero.
                if (openVal) {
                    if (model.getO() == 0) {
                        // An item already in the cart shows its quantity in place of ADD
                        if (cartItems != null && cartItems.child(String.valueOf(model.getI())).exists()) {
                            viewHolder4.firstBtn.setVisibility(View.GONE);
                            viewHolder4.secondBtn.setVisibility(View.VISIBLE);
                            // The quantity is child "1" of the cart entry keyed by the item's getI
                            // value.
                            viewHolder4.foodQuantity.setText(String.valueOf(cartItems.child(String.valueOf(model.getI())).child("1").getValue()));
                        } else {
                            viewHolder4.firstBtn.setVisibility(View.VISIBLE);
                            viewHolder4.secondBtn.setVisibility(View.GONE);
                        }
                        viewHolder4.outStock.setVisibility(View.GONE);
                    } else {
                        viewHolder4.firstBtn.setVisibility(View.GONE);
                        viewHolder4.secondBtn.setVisibility(View.GONE);
                        viewHolder4.outStock.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For a closed shop the controls are only greyed and ADD disabled; their
                    // visibility is left as the layout sets it.
                    viewHolder4.itemPlus.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder4.itemAdd.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder4.firstBtn.setEnabled(false);

                }

                // getV of 0 picks veg_logo and any other value picks non_veg_logo; the price text
                // is the same in both cases.
                if (model.getV() == 0) {
                    viewHolder4.nonVegImg.setImageResource(R.drawable.veg_logo);
                    viewHolder4.foodPrice.setText("\u20B9 " + model.getP());
                } else {
                    viewHolder4.nonVegImg.setImageResource(R.drawable.non_veg_logo);
                    viewHolder4.foodPrice.setText("\u20B9 " + model.getP());

                }

                viewHolder4.firstBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps before the first cart reading do nothing.
                        if (cart_check) {
                            if (cartSame) {
                                viewHolder4.firstBtn.setVisibility(View.GONE);
                                viewHolder4.secondBtn.setVisibility(View.VISIBLE);
                                viewHolder4.foodQuantity.setText("1");
                                // A cart entry maps "0" to the item name and "1" to the quantity,
                                // starting at 1.
                                final HashMap temp = new HashMap();
                                temp.put("0",food_name);
                                temp.put("1",1);
                                mCrt.child(String.valueOf(model.getI())).setValue(temp);
                                cartViewLay.setVisibility(View.VISIBLE);
                            } else {
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:

                                                // Deletes this user's whole cart at this pin before
                                                // the new shop's item goes in.
                                                mCrt.removeValue();
                                                cartSame = true;
                                                cart_check = true;

                                                // The new entry is written 200 ms later on this
                                                // thread's Handler, after removeValue has been
                                                // issued; the cart listener then sees the one new
                                                // item and sets cartSame from its key.
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {


                                                        viewHolder4.firstBtn.setVisibility(View.GONE);
                                                        viewHolder4.secondBtn.setVisibility(View.VISIBLE);
                                                        viewHolder4.foodQuantity.setText("1");
                                                        final HashMap temp1 = new HashMap();
                                                        temp1.put("0",food_name);
                                                        temp1.put("1",1);
                                                        mCrt.child(String.valueOf(model.getI())).setValue(temp1);
                                                        cartViewLay.setVisibility(View.VISIBLE);

                                                    }
                                                }, 200 );

                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:

                                                break;
                                        }
                                    }
                                };

                                // Shown when the cart holds items whose key prefix differs from
                                // this shop's id; "No" leaves the cart unchanged.
                                AlertDialog.Builder builder = new AlertDialog.Builder(QuickMenuActivity.this);
                                builder.setMessage("Are you want to add item from different restaurant?").setPositiveButton("Yes", dialogClickListener)
                                        .setNegativeButton("No", dialogClickListener);

                                AlertDialog dialog = builder.create();

                                dialog.show();
                                // Button colours are set after show() because getButton returns
                                // null before the dialog is shown.
                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                            }

                        }
                    }
                });
                viewHolder4.plusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current quantity comes from the on-screen text, so "2" becomes 3,
                        // which is written to child "1".
                        int last_cnt = Integer.parseInt(viewHolder4.foodQuantity.getText().toString()) + 1;
                        viewHolder4.foodQuantity.setText(String.valueOf(last_cnt));

                        mCrt.child(String.valueOf(model.getI())).child("1").setValue(last_cnt);
                        cartViewLay.setVisibility(View.VISIBLE);
                    }
                });

                viewHolder4.minusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int last_cnt = Integer.parseInt(viewHolder4.foodQuantity.getText().toString()) - 1;
                        // Going from 1 to 0 deletes the cart entry and brings back ADD; otherwise
                        // the lower quantity is written.
                        if (last_cnt == 0) {
                            viewHolder4.secondBtn.setVisibility(View.GONE);
                            viewHolder4.firstBtn.setVisibility(View.VISIBLE);

                            mCrt.child(String.valueOf(model.getI())).removeValue();

                        } else {
                            viewHolder4.foodQuantity.setText(String.valueOf(last_cnt));
                            mCrt.child(String.valueOf(model.getI())).child("1").setValue(last_cnt);
                        }
                    }
                });


                // The progress dots are hidden and the list shown once the first row binds; an
                // empty result keeps the dots showing.
                dotProgressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);


                viewHolder4.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClickable) {


                    }
                });

            }
        };

        // The adapter listens to the query from here until cleanup() in onDestroy.
        recyclerView.setAdapter(adapter);
    }

}
