/*
 * Lists quick categories as image-and-name tiles, each built from one string whose "__"-separated
 * fields hold an id, a display name and an image part. An image part containing "typen-transfer"
 * is split again on "_" into an image URL and a web address. Tapping such a tile opens
 * WebAppActivity with that address, plus the signed-in user's details and the saved location as
 * query parameters. Any other tile opens QuickActivity with the id, the name and the location pin
 * given to the constructor.
 */
package com.syreno.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.LocalData.SaveData;
import com.syreno.QuickActivity;
import com.syreno.R;
import com.syreno.WebAppActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.viewHolder> {
    Activity activity;
    List<String> arrayList;
    String locationPin;

    public CategoryAdapter(Activity activity, List<String> arrayList, String locationPin) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.locationPin = locationPin;
    }
    @NonNull
    @Override
    public CategoryAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTyoe) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_dishes_items,parent,false);
        return new CategoryAdapter.viewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryAdapter.viewHolder viewHolder, final int position) {

        // Each entry needs at least three "__"-separated fields, as in "id__Name__img"; with
        // fewer, the index lookups throw.
        viewHolder.name.setText(arrayList.get(position).split("__")[1]);

        if (arrayList.get(position).split("__")[2].contains("typen-transfer")) {
            String url = arrayList.get(position).split("__")[2].split("_")[1];
            // Picasso first tries only its caches (NetworkPolicy.OFFLINE), and on failure loads
            // the same URL again from the network.
            Picasso.with(activity).load(url).networkPolicy(NetworkPolicy.OFFLINE).into(viewHolder.image, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError() {
                    Picasso.with(activity).load(url).into(viewHolder.image);
                }
            });
        } else {
            String url = arrayList.get(position).split("__")[2];
            Picasso.with(activity).load(url).networkPolicy(NetworkPolicy.OFFLINE).into(viewHolder.image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    Picasso.with(activity).load(url).into(viewHolder.image);
                }
            });
        }

        viewHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position2, boolean isLongClick) {
                if (arrayList.get(position2).split("__")[2].contains("typen-transfer")) {
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    String address = SaveData.retriveData(activity, "local_address");
                    String landmark = SaveData.retriveData(activity, "local_landmark");
                    String lat = SaveData.retriveData(activity, "local_lat");
                    String lng = SaveData.retriveData(activity, "local_long");
                    // The query carries the user id, the ten characters of the phone number
                    // starting at index 3, and the URL-encoded display name, latitude, longitude,
                    // address and landmark stored by SaveData. If no user is signed in, or the
                    // phone number is shorter than 13 characters, this line throws.
                    String final_url = arrayList.get(position2).split("__")[2].split("_")[2] + "?ud=" + firebaseUser.getUid() + "&mb=" + firebaseUser.getPhoneNumber().substring(3, 13) + "&nm=" + Uri.encode(firebaseUser.getDisplayName()) + "&lat=" + Uri.encode(lat) + "&lng=" + Uri.encode(lng) + "&ad=" + Uri.encode(address) + "&lm=" + Uri.encode(landmark);
                    Intent intent = new Intent(activity, WebAppActivity.class);
                    intent.putExtra("url", final_url);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, QuickActivity.class);
                    // Field 0 becomes QUICKID and field 1 becomes NAME; PIN is the pin passed to
                    // the constructor, not a per-entry value.
                    intent.putExtra("QUICKID", arrayList.get(position2).split("__")[0]);
                    intent.putExtra("NAME", arrayList.get(position2).split("__")[1]);
                    intent.putExtra("PIN", locationPin);
                    activity.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void ClickItem(CategoryAdapter.viewHolder holder) {
    }

    /**
     * Whole-row taps are forwarded to the listener set in onBindViewHolder with the holder's
     * current adapter position, so the click handler reads the entry at tap time rather than at
     * bind time.
     */
    public class viewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView name;
        public ImageView image;

        private ItemClickListener itemClickListener;
        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        public viewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dish_image);
            name = itemView.findViewById(R.id.dish_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onClick(v,getAdapterPosition(),false);
        }
    }
}
