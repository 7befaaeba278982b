/*
 * Searches the items stored under Homepage/<pin>/Search. They are loaded once into allItems,
 * optionally limited to one shop, and each text change rebuilds shownItems, which the inline
 * adapter draws. Tapping a result opens ShopMenuActivity for the item's shop. filter() also runs
 * when the data arrives, so text typed before the load finished still takes effect.
 */
package com.syreno;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.NewModel.SearchModel;
import com.syreno.ViewHolder.SearchHolder;
import com.syreno.databinding.ActivitySearchBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {

    private ActivitySearchBinding binding;
    /**
     * Every loaded item that passed the shop test; filled once by the database callback.
     */
    private final ArrayList<SearchModel> allItems = new ArrayList<>();
    /**
     * The subset now listed; the adapter reads it directly, so each change is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<SearchModel> shownItems = new ArrayList<>();
    private String locationPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The pin comes from "PIN" or, failing that, "Location"; it is the child key of the query
        // below and is passed on to ShopMenuActivity.
        locationPin = getIntent().getStringExtra("PIN");
        if (locationPin == null) {
            locationPin = getIntent().getStringExtra("Location");
        }
        // When present, only items whose getI() value as a string starts with this id are kept;
        // when null, every item is kept.
        String shopId = getIntent().getStringExtra("ShopId");

        binding.homeBackSearch.setOnClickListener(v -> finish());
        binding.menuLoadSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.menuLoadSearch.setAdapter(new RecyclerView.Adapter<SearchHolder>() {
            @NonNull
            @Override
            public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
                SearchModel model = shownItems.get(position);
                holder.nam.setText(model.getN());
                holder.shop.setText(model.getS());
                // The listener captures this position's model, so rebinding a recycled holder
                // points it at the current item.
                holder.setItemClickListener((view, position1, isLongClick) -> {
                    Intent intent = new Intent(SearchActivity.this, ShopMenuActivity.class);
                    intent.putExtra("TYP", "S");
                    // The first four characters of the item id give the shop id: an id of 12345678
                    // opens shop "1234".
                    intent.putExtra("ShopId", String.valueOf(model.getI()).substring(0, 4));
                    intent.putExtra("Location", locationPin);
                    intent.putExtra("NAM", model.getS());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return shownItems.size();
            }
        });

        FirebaseDatabase.getInstance().getReference().child("Homepage").child(locationPin).child("Search").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot item : snapshot.getChildren()) {
                    SearchModel model = item.getValue(SearchModel.class);
                    if (shopId == null || String.valueOf(model.getI()).startsWith(shopId)) {
                        allItems.add(model);
                    }
                }
                filter(binding.searchTextSearch.getText().toString());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        binding.searchTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    private void filter(String text) {
        // Rebuilt from scratch on each call; a query that is blank after trimming lists nothing
        // and keeps the no-results view hidden.
        shownItems.clear();
        String key = text.trim().toLowerCase();
        if (!key.isEmpty()) {
            for (SearchModel model : allItems) {
                // Case-insensitive substring match on getN(): the query "  PAN " becomes "pan" and
                // matches an item whose getN() is "Paneer Tikka".
                if (model.getN().toLowerCase().contains(key)) {
                    shownItems.add(model);
                }
            }
        }
        // The no-results view shows only for a non-empty query that matched nothing.
        binding.noSearchData.setVisibility(shownItems.isEmpty() && !key.isEmpty() ? View.VISIBLE : View.GONE);
        binding.menuLoadSearch.getAdapter().notifyDataSetChanged();
    }
}
