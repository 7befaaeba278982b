/*
 * Shows a two-column grid of shops from the Firebase Realtime Database, read from
 * Homepage/<PIN>/Shop for the location pin passed in the launching intent. onCreate picks one of
 * two queries from the QUICKID extra. The value "DD" selects shops whose "b" child lies between
 * 1.0 and 499.0 and draws every one of them in a greyed "Closed" style. Any other value selects
 * shops whose child named by that value equals true and styles each row by getA(). Each bound row
 * gets a click listener that forwards the shop's fields as string extras to a menu activity, and
 * the adapter built in onCreate is released in onDestroy.
 */
package com.syreno;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.NewModel.ShopModel;
import com.syreno.ViewHolder.ViewHolder2;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

public class QuickActivity extends AppCompatActivity {

    /**
     * All three come from intent extras in onCreate. quick_id is both the branch switch and a
     * child key in the query, and locationPin is a database path segment that is also forwarded to
     * the next screen.
     */
    private String quick_id,quick_name,locationPin;
    private RecyclerView recyclerView;
    private DotProgressBar dotProgressBar;
    private FirebaseDatabase database;
    private DatabaseReference mResturantsLists;
    /**
     * Assigned by whichever load method onCreate calls, so it is already set when onDestroy calls
     * cleanup on it.
     */
    private FirebaseRecyclerAdapter<ShopModel, ViewHolder2> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick);

        quick_id = getIntent().getStringExtra("QUICKID");
        quick_name = getIntent().getStringExtra("NAME");
        locationPin = getIntent().getStringExtra("PIN");

        Toolbar toolbar =findViewById(R.id.quick_tool);
        setSupportActionBar(toolbar);
        // The action bar exists here because setSupportActionBar has just installed the toolbar as
        // the activity's action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(quick_name);

        dotProgressBar = findViewById(R.id.quick_progressbar);
        recyclerView = findViewById(R.id.quick_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.scheduleLayoutAnimation();

         database = FirebaseDatabase.getInstance();
         // The reference must exist before either load method runs, because both build their
         // queries on it.
         mResturantsLists=database.getReference().child("Homepage").child(locationPin).child("Shop");

        // Only the exact value "DD" takes the closed-shop query; every other id, including "dd",
        // goes to the category query.
        if (quick_id.equals("DD")){
            load_close_shop();
        }
        else {
            loadRestaurantsList();
        }

    }

    private void loadRestaurantsList() {
        // Matches shops whose child keyed by quick_id is the boolean true; a stored string "true"
        // or a missing child does not match.
        Query query =mResturantsLists.orderByChild(quick_id).equalTo(true);
        adapter = new FirebaseRecyclerAdapter<ShopModel, ViewHolder2>
                (ShopModel.class,R.layout.resturant_list_items,ViewHolder2.class,query) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder, final ShopModel model, int position) {
                // Row views are recycled, so both branches set every styled property (image
                // filter, name colour, rating background, visibility) instead of relying on the
                // layout's defaults.
                if (model.getA()==0){


                    // An empty URL is turned into null, because Picasso rejects an empty path
                    // string.
                    Picasso.with(QuickActivity.this).load(TextUtils.isEmpty(model.getU()) ? null : model.getU()).into(viewHolder.shop_image);
                    viewHolder.shop_name.setText(model.getN());
                    viewHolder.shop_details.setText(model.getD());
                    if (TextUtils.isEmpty(model.getO())){
                        viewHolder.shop_address.setVisibility(View.GONE);
                    }
                    else {
                        viewHolder.shop_address.setText(model.getO());
                        viewHolder.shop_address.setVisibility(View.VISIBLE);
                    }
                    // Formats to one decimal with the default locale, so 3.96 shows as "4.0★", and
                    // some locales print a comma instead of a point.
                    viewHolder.shop_rating.setText(String.format("%.1f",model.getR())+"\u2605");
                    viewHolder.shop_time.setText(model.getT());
                    viewHolder.shop_time.setVisibility(View.VISIBLE);
                    viewHolder.shop_image.clearColorFilter();


                    // Part of what was just set is overridden here: the address and time are
                    // hidden again, the image is reloaded and desaturated, the name turns grey and
                    // the details text becomes "Closed".
                    viewHolder.shop_rating.setBackgroundResource(R.drawable.gray_box);
                    viewHolder.shop_address.setVisibility(View.GONE);
                    viewHolder.shop_time.setVisibility(View.GONE);

                    Picasso.with(QuickActivity.this).load(TextUtils.isEmpty(model.getU()) ? null : model.getU()).into(viewHolder.shop_image);
                    ColorMatrix matrix = new ColorMatrix();
                    // Saturation 0 maps each pixel to grey, so the filter shows the shop image in
                    // black and white.
                    matrix.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    viewHolder.shop_image.setColorFilter(filter);
                    viewHolder.shop_name.setTextColor(Color.parseColor("#A7A7A7"));
                    viewHolder.shop_details.setText("Closed");

                }
                else {

                    Picasso.with(QuickActivity.this).load(TextUtils.isEmpty(model.getU()) ? null : model.getU()).into(viewHolder.shop_image);
                    viewHolder.shop_name.setText(model.getN());
                    viewHolder.shop_details.setText(model.getD());
                    if (TextUtils.isEmpty(model.getO())){
                        viewHolder.shop_address.setVisibility(View.GONE);
                    }
                    else {
                        viewHolder.shop_address.setText(model.getO());
                        viewHolder.shop_address.setVisibility(View.VISIBLE);
                    }
                    viewHolder.shop_rating.setText(String.format("%.1f",model.getR())+"\u2605");
                    viewHolder.shop_time.setText(model.getT());
                    viewHolder.shop_time.setVisibility(View.VISIBLE);
                    viewHolder.shop_image.clearColorFilter();
                    // Copies the details text colours onto the name, so a row that was greyed
                    // while bound to a closed shop gets normal colours back when it is reused.
                    viewHolder.shop_name.setTextColor(viewHolder.shop_details.getTextColors());
                    // Resource id 0 removes the grey box that closed rows receive.
                    viewHolder.shop_rating.setBackgroundResource(0);
                }



                // These calls run on every bind. The first row bound swaps the progress bar for
                // the list, and if the query matches no shop, the progress bar stays shown.
                recyclerView.setVisibility(View.VISIBLE);
                dotProgressBar.setVisibility(View.GONE);

                // The listener captures this bind's model, so rebinding the holder replaces it
                // with a listener for the new shop.
                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {


                        Intent shop_intent=new Intent(QuickActivity.this, ShopMenuActivity.class);
                        shop_intent.putExtra("TYP","F");
                        // Every extra is sent as a String, and numeric fields go through
                        // String.valueOf, so the receiving screen must parse them back.
                        shop_intent.putExtra("ShopId",String.valueOf(model.getS()));
                        shop_intent.putExtra("Location",locationPin);
                        shop_intent.putExtra("NAM",model.getN());
                        shop_intent.putExtra("SHD",model.getD());
                        shop_intent.putExtra("RT",String.valueOf(model.getR()));
                        shop_intent.putExtra("IMG",model.getU());
                        shop_intent.putExtra("ON",String.valueOf(model.getA()));
                        shop_intent.putExtra("DEL",model.getT());
                        shop_intent.putExtra("OFFER",model.getO());
                        shop_intent.putExtra("QID",quick_id);
                        startActivity(shop_intent);

                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void load_close_shop() {
        // A range query on child "b" with both ends inclusive; shops without a numeric "b" are
        // left out.
        Query query = mResturantsLists.orderByChild("b").startAt(1.0).endAt(499.0);
        adapter = new FirebaseRecyclerAdapter<ShopModel, ViewHolder2>
                (ShopModel.class,R.layout.resturant_list_items,ViewHolder2.class,query) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder, final ShopModel model, int position) {
                // The image is loaded here only for a non-empty URL. It is loaded again below with
                // the null mapping, and because Picasso cancels an earlier request for the same
                // view, that second request is the one that fills it.
                if(model.getU()!=null && !model.getU().isEmpty()){
                    Picasso.with(QuickActivity.this).load(model.getU()).into(viewHolder.shop_image);
                }

                viewHolder.shop_name.setText(model.getN());
                viewHolder.shop_details.setText(model.getD());
                if (TextUtils.isEmpty(model.getO())){
                    viewHolder.shop_address.setVisibility(View.GONE);
                }
                else {
                    viewHolder.shop_address.setText(model.getO());
                    viewHolder.shop_address.setVisibility(View.VISIBLE);
                }
                viewHolder.shop_rating.setText(String.format("%.1f",model.getR())+"\u2605");
                viewHolder.shop_time.setText(model.getT());
                viewHolder.shop_time.setVisibility(View.VISIBLE);
                viewHolder.shop_image.clearColorFilter();

                // Rows from this query are always drawn as closed, whatever getA() returns, so the
                // grey box and the hidden address and time follow right after the normal values
                // are set.
                viewHolder.shop_rating.setBackgroundResource(R.drawable.gray_box);
                viewHolder.shop_address.setVisibility(View.GONE);
                viewHolder.shop_time.setVisibility(View.GONE);


                recyclerView.setVisibility(View.VISIBLE);
                dotProgressBar.setVisibility(View.GONE);


                Picasso.with(QuickActivity.this).load(TextUtils.isEmpty(model.getU()) ? null : model.getU()).into(viewHolder.shop_image);
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                viewHolder.shop_image.setColorFilter(filter);
                viewHolder.shop_name.setTextColor(Color.parseColor("#A7A7A7"));
                viewHolder.shop_details.setText("Closed");


                viewHolder.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {


                        // Unlike the category list, this opens QuickMenuActivity, with the same
                        // set of extras including QID.
                        Intent shop_intent = new Intent(QuickActivity.this, QuickMenuActivity.class);
                        shop_intent.putExtra("TYP", "F");
                        shop_intent.putExtra("ShopId", String.valueOf(model.getS()));
                        shop_intent.putExtra("Location", locationPin);
                        shop_intent.putExtra("NAM", model.getN());
                        shop_intent.putExtra("SHD", model.getD());
                        shop_intent.putExtra("RT", String.valueOf(model.getR()));
                        shop_intent.putExtra("IMG", model.getU());
                        shop_intent.putExtra("ON", String.valueOf(model.getA()));
                        shop_intent.putExtra("DEL", model.getT());
                        shop_intent.putExtra("OFFER",model.getO());
                        shop_intent.putExtra("QID",quick_id);
                        startActivity(shop_intent);

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the adapter's database listener so updates stop arriving once the activity is
        // gone. The adapter is non-null because onCreate always assigns it through one of the two
        // load methods.
        adapter.cleanup();
    }

    //Show BackPAGE
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's up arrow, enabled in onCreate, behaves the same as the system back
            // button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
