/*
 * Shows one shop's menu from Firebase Realtime Database and lets the signed-in user add items to
 * their cart for this location, change their quantities or remove them. The shop's header values
 * come either from the launching intent's extras, when "TYP" is "F", or from the shop's database
 * node, and both paths end by calling loadMenu. A live listener on the user's cart node keeps
 * cartItems, the item count and the cart_check/cartSame flags current, then re-binds the menu rows
 * so showCartQuantity can show each row's quantity. loadMenu and load_veg each build a
 * FirebaseRecyclerAdapter whose row buttons write straight to the cart node, and the veg switch
 * swaps between them. Adding an item while the cart holds another shop's items first asks the user
 * to clear the cart.
 */
package com.syreno;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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

public class ShopMenuActivity extends AppCompatActivity {
    private TextView shopDetailsText, item_total, totalRateText, ratingText, offerDetails, deliveryTimeText, deliveryTimeValue;
    private ImageView shopImageView;
    /**
     * shopId comes from the "ShopId" extra and is used in the menu, shop and rating paths. It is
     * also compared with the first four characters of each cart key, so a match needs shopId to be
     * exactly four characters long.
     */
    private String shopId, shopDetails, shopImage, shopName;
    private RecyclerView recyclerView, cartRecyclerView;
    private RelativeLayout cartViewLay;
    private Button cartViewBtn;
    private static int count_it = 0;
    private ArrayList<NewMenuModel> menu_list;
    private LinearLayout offerLay, ratingLay;
    private DotProgressBar dotProgressBar;
    /**
     * Public and static, so it can be reached without an instance; onDestroy sets it to null so
     * the static reference does not keep this activity's view alive.
     */
    public static Button goneRefresh;
    private FirebaseUser currentUser;
    private FirebaseDatabase database;
    private FirebaseAuth mAuth;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapBar;
    private Switch swt;
    private String locationPin;
    /**
     * openVal is set from the shop's open value before loadMenu runs in either branch, and rows
     * read it to enable or grey out ADD. cart_check starts false and becomes true after the first
     * cart reading, so ADD taps before then do nothing. cartSame is true when the cart is empty or
     * holds this shop's items.
     */
    private Boolean openVal, cart_check = false, cartSame = false;
    /**
     * same stays "Wait" until the cart listener first fires, then holds the text form of cartSame
     * ("true" or "false"), which is passed to SearchActivity as the "Same" extra.
     */
    private static String check = "0", same = "Wait";
    private String uid;
    /**
     * mCrt points at the user's cart for this location and mMnu at this shop's menu; both adapters
     * and all row buttons use these two references.
     */
    private DatabaseReference mCrt, mMnu, mAddOn, mShop;
    private int cnt = 0;
    /**
     * Written by loadMenu when it shows a header and compared by load_veg against each row's
     * getC() value.
     */
    private String last_category_name = "Dfeterfs";
    /**
     * Latest cart snapshot from cartListener; it stays null until the first reading, and
     * showCartQuantity treats null as an empty cart.
     */
    private DataSnapshot cartItems;
    /**
     * Kept so onDestroy can detach the same listener it attached.
     */
    private ValueEventListener cartListener;
    /**
     * The adapter currently on recyclerView; each rebuild cleans up the previous one so only one
     * adapter listens to the menu query.
     */
    private FirebaseRecyclerAdapter<NewMenuModel,ViewHolder4> menuAdapter;

    private String id, quick_name, quick_id;

    /**
     * Binds the views, reads the location and shop id extras, builds the database references,
     * fills the header from extras or the shop node, then attaches the cart listener and the
     * button and switch handlers. The header lookups and the cart listener run asynchronously, so
     * either the menu or the cart may arrive first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_menu);

        Toolbar toolbar = findViewById(R.id.shop_toolbar_animate);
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
        LinearLayout fssaiLay=findViewById(R.id.fssai_lay);
        TextView fssaiNumber=findViewById(R.id.fssai_number);

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // requireNonNull throws when no user is signed in, so this activity must only be started
        // after sign-in; the uid selects the user's own cart node.
        uid = Objects.requireNonNull(mAuth.getCurrentUser()).getUid();
        database=FirebaseDatabase.getInstance();

        // "F" selects the branch that takes every header value from extras; any other value,
        // including an absent extra, makes the code read the shop node.
        String type = getIntent().getStringExtra("TYP");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager cartLayoutManager = new LinearLayoutManager(this);
        cartRecyclerView.setLayoutManager(cartLayoutManager);

        locationPin = getIntent().getStringExtra("Location");
        shopId = getIntent().getStringExtra("ShopId");

        menu_list = new ArrayList<>();

        // Each cart child is keyed by a menu item's getI() value and holds "0" for the item name
        // and "1" for the quantity, as written by the ADD and plus buttons.
        mCrt=database.getReference().child("Cart").child(locationPin).child(uid);
        // Menu path Homepage/locationPin/Menu/shopId; both adapters query it.
        mMnu=database.getReference().child("Homepage").child(locationPin).child("Menu").child(shopId);
        mAddOn=database.getReference().child("Homepage").child(locationPin).child("AddOn");

        shopName = getIntent().getStringExtra("NAM");
        getSupportActionBar().setTitle(shopName);

        // The cast needs offerLay's background to be an AnimationDrawable. Frames fade in over 100
        // ms and out over 2000 ms.
        AnimationDrawable animationDrawable = (AnimationDrawable)offerLay.getBackground();
        animationDrawable.setEnterFadeDuration(100);
        animationDrawable.setExitFadeDuration(2000);
        animationDrawable.start();

        // In this branch the caller is expected to supply "SHD", "RT", "IMG", "ON", "DEL", "OFFER"
        // and "FSSAI".
        if(type.equals("F")){

            shopDetails = getIntent().getStringExtra("SHD");
            shopDetailsText.setText(shopDetails);

            // "RT" is parsed as a double and formatted to one decimal, for example "3.96" shows as
            // "4.0★".
            Double ratingD= Double.parseDouble(getIntent().getStringExtra("RT"));
            ratingText.setText(String.format("%.1f",ratingD)+"\u2605");

            shopImage=getIntent().getStringExtra("IMG");
            // Picasso rejects an empty path but accepts null and shows no image, so an empty "IMG"
            // is passed as null.
            Picasso.with(ShopMenuActivity.this).load(TextUtils.isEmpty(shopImage) ? null : shopImage).into(shopImageView);

            // A positive "ON" marks the shop open, for example "1" shows the "DEL" text and "0"
            // shows "Unserviceable" with the delivery label hidden.
            if (Integer.parseInt(getIntent().getStringExtra("ON"))>0){
                openVal=true;
                deliveryTimeText.setVisibility(View.VISIBLE);
                deliveryTimeValue.setText(getIntent().getStringExtra("DEL"));
            }

            else{
                openVal=false;
                deliveryTimeText.setVisibility(View.GONE);
                deliveryTimeValue.setText("Unserviceable");
            }

            // An empty "OFFER" hides the animated offer strip, and any other text is shown in it.
            if(getIntent().getStringExtra("OFFER").equals("")){
                offerLay.setVisibility(View.GONE);
            }

            else{
                offerDetails.setText(getIntent().getStringExtra("OFFER"));
                offerLay.setVisibility(View.VISIBLE);
            }

            String fssai_number=getIntent().getStringExtra("FSSAI");
            // The "FSSAI" row is shown only when the extra is present and non-empty.
            if(fssai_number==null || TextUtils.isEmpty(fssai_number)){
                fssaiLay.setVisibility(View.GONE);
            }
            else{
                fssaiNumber.setText(fssai_number);
                fssaiLay.setVisibility(View.VISIBLE);
            }

            // "rating" is a placeholder until the count at Rating/shopId/t arrives, for example
            // 120 becomes "120 rating"; if the node is absent the placeholder stays.
            totalRateText.setText("rating");
            database.getReference().child("Homepage").child(locationPin).child("Rating").child(shopId).child("t").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if(snapshot.exists())
                        totalRateText.setText(snapshot.getValue(Integer.class)+" rating");
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });

            // loadMenu runs after openVal is set, because row binding reads openVal.
            loadMenu();
        }

        else{

            // Other types load the header from Homepage/locationPin/Shop/shopId as a ShopModel
            // with a single read rather than a live listener.
            mShop = database.getReference().child("Homepage").child(locationPin).child("Shop").child(shopId);
            mShop.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    if(snapshot.exists()){
                        shopDetails = snapshot.getValue(ShopModel.class).getD();
                        shopImage = snapshot.getValue(ShopModel.class).getU();

                        // A positive getA() marks the shop open and shows getT() as the delivery
                        // time; otherwise it shows "Unserviceable", the same as the extras branch.
                        if (snapshot.getValue(ShopModel.class).getA()>0){
                            openVal=true;
                            deliveryTimeText.setVisibility(View.VISIBLE);
                            deliveryTimeValue.setText(snapshot.getValue(ShopModel.class).getT());
                        }

                        else{
                            openVal=false;
                            deliveryTimeText.setVisibility(View.GONE);
                            deliveryTimeValue.setText("Unserviceable");
                        }

                        shopDetailsText.setText(shopDetails);
                        Picasso.with(ShopMenuActivity.this).load(TextUtils.isEmpty(shopImage) ? null : shopImage).into(shopImageView);

                        // getR() is formatted to one decimal followed by a star, in the same way
                        // as the "RT" extra.
                        ratingText.setText(String.format("%.1f",snapshot.getValue(ShopModel.class).getR())+"\u2605");

                        if(snapshot.getValue(ShopModel.class).getO().equals("")){
                            offerLay.setVisibility(View.GONE);
                        }

                        else{
                            offerDetails.setText(snapshot.getValue(ShopModel.class).getO());
                            offerLay.setVisibility(View.VISIBLE);
                        }

                        String fssai_number=snapshot.getValue(ShopModel.class).getF();
                        if(fssai_number==null || TextUtils.isEmpty(fssai_number)){
                            fssaiLay.setVisibility(View.GONE);
                        }
                        else{
                            fssaiNumber.setText(fssai_number);
                            fssaiLay.setVisibility(View.VISIBLE);
                        }

                        totalRateText.setText("rating");
                        database.getReference().child("Homepage").child(locationPin).child("Rating").child(shopId).child("t").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if(snapshot.exists())
                                    totalRateText.setText(snapshot.getValue(Integer.class)+" rating");
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                            }
                        });

                        // loadMenu is called only when the shop node exists, so an absent node
                        // leaves only the toast and the progress dots in place of a menu.
                        loadMenu();
                    }

                    else{
                        Toast.makeText(ShopMenuActivity.this, "Technical Error: SMA25", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    dotProgressBar.setVisibility(View.GONE);
                    Toast.makeText(ShopMenuActivity.this, "Technical Error: SMA25", Toast.LENGTH_SHORT).show();
                }
            });

        }

        // Live listener on the user's cart node; every change refreshes cartItems, the count, the
        // flags and the bound rows. onDestroy removes it through cartListener.
        cartListener=mCrt.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                cartItems=snapshot;
                if(snapshot.exists()){
                    // The count is the number of distinct items in the cart, not the sum of their
                    // quantities, for example two items with quantities 3 and 1 show "2 ITEMS".
                    cnt=(int)snapshot.getChildrenCount();
                    item_total.setText(String.valueOf(cnt)+" ITEMS");
                    // Each child sets both flags and the cart bar's visibility, so the values left
                    // after the loop come from the last child in key order.
                    for(DataSnapshot data: snapshot.getChildren()){
                        // cart item keys start with the id of the shop they belong to
                        if(data.getKey().substring(0,4).equals(shopId)){
                            cart_check=true;
                            cartSame=true;
                            cartViewLay.setVisibility(View.VISIBLE);
                        }
                        else{
                            cart_check=true;
                            cartSame=false;
                            cartViewLay.setVisibility(View.GONE);
                        }
                    }
                }

                else{
                    // An empty cart counts as this shop's cart, so ADD writes directly without
                    // asking.
                    cnt=0;
                    cartViewLay.setVisibility(View.GONE);
                    cart_check=true;
                    cartSame=true;
                }
                // the search item waits for this first reading of the cart
                same=String.valueOf(cartSame);
                // Re-binding makes every visible row run showCartQuantity against the new
                // snapshot, so a quantity changed elsewhere also shows here.
                if(menuAdapter!=null) menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // Opens CartActivity with the location, shop name and shop id; the bar holding this button
        // is shown only while the cart belongs to this shop.
        cartViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMenuActivity.this, CartActivity.class);
                intent.putExtra("PIN", locationPin);
                intent.putExtra("ShopName", shopName);
                intent.putExtra("ShopNo", shopId);
                startActivity(intent);
            }
        });

        // Checked shows only items whose "v" is 0 through load_veg, and unchecked rebuilds the
        // full menu; each call replaces menuAdapter.
        swt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(swt.isChecked()==true){
                    load_veg();
                }

                else{
                    loadMenu();
                }
            }
        });

    }

    /**
     * Removes the cart listener and stops the adapter's listening so database callbacks no longer
     * touch this activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCrt.removeEventListener(cartListener);
        if(menuAdapter!=null) menuAdapter.cleanup();
        goneRefresh=null;
    }

    /**
     * Returning true makes the inflated search item appear in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater m = getMenuInflater();
        m.inflate(R.menu.search_toolbar_menu, menu);
        return true;
    }

    /**
     * The home arrow acts as back. A search tap is ignored and passed to super until the first
     * cart reading has replaced "Wait" in same.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        else if(item.getItemId() == R.id.app_shop_search && !same.equals("Wait")){
            Intent intent = new Intent(ShopMenuActivity.this, SearchActivity.class);
            // openVal and same are read at tap time, so search gets the open state and cart match
            // as they are then.
            intent.putExtra("Open", openVal);
            intent.putExtra("ShopName", shopName);
            intent.putExtra("Same",same);
            intent.putExtra("ShopId", shopId);
            intent.putExtra("Location", locationPin);
            startActivity(intent);
            return true;
        }

        else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds an adapter over the full menu sorted by child "o" and installs it. Row buttons write
     * to mCrt and never touch the adapter, which re-binds when the cart listener calls
     * notifyDataSetChanged.
     */
    private void loadMenu() {

        Log.e("SVM", "001");
        FirebaseRecyclerAdapter<NewMenuModel,ViewHolder4> adapter=new FirebaseRecyclerAdapter<NewMenuModel, ViewHolder4>(
                NewMenuModel.class,
                R.layout.shop_menu_items,
                ViewHolder4.class,
                mMnu.orderByChild("o")) {
            @Override
            protected void populateViewHolder(ViewHolder4 viewHolder, NewMenuModel model, int position) {
                Log.e("SVM", model.getN());
                menu_list.add(model);

                // A header is shown on the first row and wherever the category differs from the
                // previous row's, for example categories A, A, B give headers at rows 0 and 2.
                // This relies on the "o" ordering keeping items of one category next to each
                // other.
                if(position==0 || !Objects.equals(getItem(position-1).getC(), model.getC())){
                    viewHolder.menuHeader.setVisibility(View.VISIBLE);
                    viewHolder.headerName.setText(model.getC());
                    last_category_name=model.getC();
                }
                else{
                    viewHolder.menuHeader.setVisibility(View.GONE);
                }

                final String food_name=model.getN();
                viewHolder.foodName.setText(food_name);

                // While the shop is open, a getO() of 0 shows the ADD control or the cart
                // quantity, and any other value hides both controls and shows outStock.
                if(openVal==true){
                    if(model.getO()==0){
                        showCartQuantity(viewHolder, model);
                        viewHolder.outStock.setVisibility(View.GONE);
                    }
                    else{
                        viewHolder.firstBtn.setVisibility(View.GONE);
                        viewHolder.secondBtn.setVisibility(View.GONE);
                        viewHolder.outStock.setVisibility(View.VISIBLE);
                    }
                }

                else{
                    // For a closed shop the add and plus labels turn light grey and ADD is
                    // disabled, so no cart write can start from this row.
                    viewHolder.itemPlus.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder.itemAdd.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder.firstBtn.setEnabled(false);
                }

                // getV() chooses only the veg or non-veg icon; the price is shown the same way in
                // both branches, for example a getP() of 120 shows "₹ 120".
                if(model.getV()==0){
                    viewHolder.nonVegImg.setImageResource(R.drawable.veg_logo);
                    viewHolder.foodPrice.setText("\u20B9 "+model.getP());
                }

                else{
                    viewHolder.nonVegImg.setImageResource(R.drawable.non_veg_logo);
                    viewHolder.foodPrice.setText("\u20B9 "+model.getP());
                }

                // Tapping ADD does nothing until cart_check is true. When the cart is this shop's
                // or empty, the item is written at once; otherwise a dialog asks before the cart
                // is cleared.
                viewHolder.firstBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cart_check==true){

                            if(cartSame==true){
                                viewHolder.firstBtn.setVisibility(View.GONE);
                                viewHolder.secondBtn.setVisibility(View.VISIBLE);
                                viewHolder.foodQuantity.setText("1");
                                HashMap<String, Object> upd=new HashMap<>();
                                upd.put("0",food_name);
                                upd.put("1",1);
                                // setValue replaces the whole child, so an entry for this item
                                // starts again at quantity 1 with the current name.
                                mCrt.child(String.valueOf(model.getI())).setValue(upd);
                                cartViewLay.setVisibility(View.VISIBLE);
                            }

                            else{
                                // Yes clears the entire cart node for this location, including
                                // every other shop's items, and then adds this item.
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which){
                                            case DialogInterface.BUTTON_POSITIVE:
                                                // The removal fires cartListener with an empty cart,
                                                // which also sets the flags to true and hides the
                                                // cart bar until the new item arrives.
                                                mCrt.removeValue();
                                                cartSame=true;
                                                cart_check=true;


                                                // The new item is written 200 ms after the removal
                                                // is issued, on the main thread that handled the
                                                // tap, so the write comes after the clear.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        viewHolder.firstBtn.setVisibility(View.GONE);
                                                        viewHolder.secondBtn.setVisibility(View.VISIBLE);
                                                        viewHolder.foodQuantity.setText("1");
                                                        HashMap<String, Object> upd=new HashMap<>();
                                                        upd.put("0",food_name);
                                                        upd.put("1",1);

                                                        mCrt.child(String.valueOf(model.getI())).setValue(upd);
                                                        cartViewLay.setVisibility(View.VISIBLE);

                                                    }
                                                }, 200);

                                                break;

                                            // No has no statements, so the dialog just closes and
                                            // the cart is untouched.
                                            case DialogInterface.BUTTON_NEGATIVE:
                                        }
                                    }
                                };

                                AlertDialog.Builder builder = new AlertDialog.Builder(ShopMenuActivity.this);
                                builder.setMessage("Are you want to add item from different restaurant?")
                                        .setPositiveButton("Yes", dialogClickListener)
                                        .setNegativeButton("No", dialogClickListener);

                                AlertDialog dialog = builder.create();
                                dialog.show();
                                // AlertDialog buttons exist only after show(), so the colours are
                                // set after the dialog is displayed.
                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                            }


                        }
                    }
                });

                // The new quantity is the shown text plus one, for example "2" writes 3 to child
                // "1"; the name in child "0" is left as it is.
                viewHolder.plusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int cnt=Integer.parseInt(viewHolder.foodQuantity.getText().toString())+1;
                        viewHolder.foodQuantity.setText(String.valueOf(cnt));
                        mCrt.child(String.valueOf(model.getI())).child("1").setValue(cnt);
                        cartViewLay.setVisibility(View.VISIBLE);
                    }
                });

                // The shown quantity minus one is written back, for example "3" becomes 2. At 0
                // the item's child is removed and ADD returns, and the next ADD resets the text to
                // "1".
                viewHolder.minusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int cnt=Integer.parseInt(viewHolder.foodQuantity.getText().toString())-1;
                        if(cnt==0){
                            viewHolder.secondBtn.setVisibility(View.GONE);
                            viewHolder.firstBtn.setVisibility(View.VISIBLE);
                            mCrt.child(String.valueOf(model.getI())).removeValue();
                        }
                        else{
                            viewHolder.foodQuantity.setText(String.valueOf(cnt));
                            mCrt.child(String.valueOf(model.getI())).child("1").setValue(cnt);

                        }
                    }
                });

                // The progress dots are hidden when the first row binds; a menu with no items
                // never binds a row, so the dots stay.
                dotProgressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {

                    }
                });
            }

        };
        // Cleaning up the old adapter first stops its query listener before the new adapter takes
        // over the list.
        if(menuAdapter!=null) menuAdapter.cleanup();
        menuAdapter=adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds an adapter over only the veg-filtered items and installs it in place of the current
     * one, with the same ADD, plus and minus cart writes as loadMenu.
     */
    private void load_veg() {
        // equalTo(0) after orderByChild("v") returns only children whose "v" is the number 0, in
        // the order of that value.
        Query q=mMnu.orderByChild("v").equalTo(0);
        FirebaseRecyclerAdapter<NewMenuModel,ViewHolder4> adapter=new FirebaseRecyclerAdapter<NewMenuModel, ViewHolder4>(
                NewMenuModel.class,
                R.layout.shop_menu_items,
                ViewHolder4.class,
                q) {
            @Override
            protected void populateViewHolder(ViewHolder4 viewHolder, NewMenuModel model, int position) {
                menu_list.add(model);

                // A row whose category differs from last_category_name hides its details and shows
                // a header; last_category_name is written only in the else branch, when it already
                // equals the row's category.
                if(!last_category_name.equals(model.getC())){
                    viewHolder.menuDetails.setVisibility(View.INVISIBLE);
                    viewHolder.menuHeader.setVisibility(View.VISIBLE);
                    viewHolder.headerName.setText(model.getC());
                }
                else{
                    last_category_name=model.getC();
                }

                final String food_name=model.getN();

                if(openVal==true){
                    if(model.getO()==0){
                        showCartQuantity(viewHolder, model);
                        viewHolder.outStock.setVisibility(View.GONE);
                    }
                    else{
                        viewHolder.firstBtn.setVisibility(View.GONE);
                        viewHolder.secondBtn.setVisibility(View.GONE);
                        viewHolder.outStock.setVisibility(View.VISIBLE);
                    }
                }

                else{
                    viewHolder.itemPlus.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder.itemAdd.setTextColor(Color.parseColor("#CFCFCF"));
                    viewHolder.firstBtn.setEnabled(false);
                }

                // Both branches finish by making menuHeader INVISIBLE and menuDetails VISIBLE, so
                // every row ends with its details showing whatever the category check did above.
                if(model.getV()==0){
                    viewHolder.nonVegImg.setImageResource(R.drawable.veg_logo);
                    viewHolder.foodName.setText(food_name);
                    viewHolder.foodPrice.setText("\u20B9 "+model.getP());
                    viewHolder.menuHeader.setVisibility(View.INVISIBLE);
                    viewHolder.menuDetails.setVisibility(View.VISIBLE);
                }

                else{
                    viewHolder.nonVegImg.setImageResource(R.drawable.non_veg_logo);
                    viewHolder.foodName.setText(food_name);
                    viewHolder.foodPrice.setText("\u20B9 "+model.getP());
                    viewHolder.menuHeader.setVisibility(View.INVISIBLE);
                    viewHolder.menuDetails.setVisibility(View.VISIBLE);
                }

                // Same add flow as in loadMenu: a direct write when cartSame is true, otherwise a
                // dialog whose Yes clears the cart and writes the item 200 ms later.
                viewHolder.firstBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cart_check==true){

                            if(cartSame==true){
                                viewHolder.firstBtn.setVisibility(View.GONE);
                                viewHolder.secondBtn.setVisibility(View.VISIBLE);
                                viewHolder.foodQuantity.setText("1");
                                HashMap<String, Object> upd=new HashMap<>();
                                upd.put("0",food_name);
                                upd.put("1",1);
                                mCrt.child(String.valueOf(model.getI())).setValue(upd);
                                cartViewLay.setVisibility(View.VISIBLE);
                            }

                            else{
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which){
                                            case DialogInterface.BUTTON_POSITIVE:
                                                // cart_check is not set here because ADD only
                                                // reaches this dialog once cart_check is already
                                                // true.
                                                mCrt.removeValue();
                                                cartSame=true;


                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        viewHolder.firstBtn.setVisibility(View.GONE);
                                                        viewHolder.secondBtn.setVisibility(View.VISIBLE);
                                                        viewHolder.foodQuantity.setText("1");
                                                        HashMap<String, Object> upd=new HashMap<>();
                                                        upd.put("0",food_name);
                                                        upd.put("1",1);
                                                        mCrt.child(String.valueOf(model.getI())).setValue(upd);
                                                        cartViewLay.setVisibility(View.VISIBLE);

                                                    }
                                                }, 200);

                                                break;

                                            case DialogInterface.BUTTON_NEGATIVE:
                                        }
                                    }
                                };

                                AlertDialog.Builder builder = new AlertDialog.Builder(ShopMenuActivity.this);
                                builder.setMessage("Are you want to add item from different restaurant?")
                                        .setPositiveButton("Yes", dialogClickListener)
                                        .setNegativeButton("No", dialogClickListener);

                                AlertDialog dialog = builder.create();
                                dialog.show();
                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                            }

                        }
                    }
                });

                viewHolder.plusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int cnt=Integer.parseInt(viewHolder.foodQuantity.getText().toString())+1;
                        viewHolder.foodQuantity.setText(String.valueOf(cnt));
                        mCrt.child(String.valueOf(model.getI())).child("1").setValue(cnt);
                        cartViewLay.setVisibility(View.VISIBLE);
                    }
                });

                viewHolder.minusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int cnt=Integer.parseInt(viewHolder.foodQuantity.getText().toString())-1;
                        if(cnt==0){
                            viewHolder.secondBtn.setVisibility(View.GONE);
                            viewHolder.firstBtn.setVisibility(View.VISIBLE);
                            mCrt.child(String.valueOf(model.getI())).removeValue();
                        }
                        else{
                            viewHolder.foodQuantity.setText(String.valueOf(cnt));
                            mCrt.child(String.valueOf(model.getI())).child("1").setValue(cnt);

                        }
                    }
                });

                dotProgressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {

                    }
                });
            }

        };
        // As in loadMenu, the previous adapter stops listening before it is replaced.
        if(menuAdapter!=null) menuAdapter.cleanup();
        menuAdapter=adapter;
        recyclerView.setAdapter(adapter);
    }

    // an item already in the cart shows its quantity in place of ADD
    private void showCartQuantity(ViewHolder4 viewHolder, NewMenuModel model){
        // Looks up the row's item by its getI() key in the latest cart snapshot; before the first
        // cart reading cartItems is null and every row shows ADD.
        DataSnapshot inCart=cartItems==null ? null : cartItems.child(String.valueOf(model.getI()));
        if(inCart!=null && inCart.exists()){
            viewHolder.firstBtn.setVisibility(View.GONE);
            viewHolder.secondBtn.setVisibility(View.VISIBLE);
            // The quantity shown is the stored child "1", for example a cart entry with quantity 2
            // shows "2", which the plus and minus buttons then read back from the text.
            viewHolder.foodQuantity.setText(String.valueOf(inCart.child("1").getValue()));
        }
        else{
            // Both controls are set here because rows are recycled and a reused row may still show
            // another item's quantity.
            viewHolder.firstBtn.setVisibility(View.VISIBLE);
            viewHolder.secondBtn.setVisibility(View.GONE);
        }
    }

}
