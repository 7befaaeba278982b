/*
 * Binds a list of ShopModel entries to rows inflated from the resturant_list_items layout, one
 * ViewHolder2 per row, and opens ShopMenuActivity when a row is tapped. The activity and the list
 * are kept by reference from the constructor, so the rows follow the caller's list each time the
 * adapter is notified. Each bind copies the model's values into the row's views. It also installs
 * a click listener that sends the same values, plus the location pin, as intent extras.
 */
package com.syreno.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.NewModel.ShopModel;
import com.syreno.R;
import com.syreno.ShopMenuActivity;
import com.syreno.ViewHolder.ViewHolder2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<ViewHolder2> {

    Activity activity;
    ArrayList<ShopModel> arrayList;
    /**
     * Passed through unchanged as the Location extra of every shop intent.
     */
    String locationPin;

    public ShopAdapter(Activity activity, ArrayList<ShopModel> arrayList, String locationPin) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.locationPin = locationPin;
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.resturant_list_items, parent, false);
        return new ViewHolder2(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 viewHolder, int position) {
        ShopModel model = arrayList.get(position);

        // A recycled row may still have a Picasso load pending from an earlier binding. When getU
        // is null or empty, that request is cancelled and the drawable cleared, so the old image
        // cannot appear on this row.
        if (model.getU() != null && !model.getU().isEmpty()) {
            Picasso.with(activity).load(model.getU()).into(viewHolder.shop_image);
        } else {
            Picasso.with(activity).cancelRequest(viewHolder.shop_image);
            viewHolder.shop_image.setImageDrawable(null);
        }
        viewHolder.shop_name.setText(model.getN());
        viewHolder.shop_details.setText(model.getD());
        // A null or empty getO value hides the address view. The else branch makes it visible
        // again, which a reused row hidden by an earlier binding needs.
        if (TextUtils.isEmpty(model.getO())) {
            viewHolder.shop_address.setVisibility(View.GONE);
        } else {
            viewHolder.shop_address.setText(model.getO());
            viewHolder.shop_address.setVisibility(View.VISIBLE);
        }
        // Formats to one decimal in the default locale and appends a star, so 4.5 becomes 4.5
        // followed by the star and 4 becomes 4.0.
        viewHolder.shop_rating.setText(String.format("%.1f", model.getR()) + "\u2605");
        viewHolder.shop_time.setText(model.getT());

        // The lambda captures this binding's model instead of looking it up by position, so the
        // extras match the values just shown in the row.
        viewHolder.setItemClickListener((view, position1, isLongClick) -> {
            Intent shop_intent = new Intent(activity, ShopMenuActivity.class);
            shop_intent.putExtra("TYP", "F");
            // Numbers go through String.valueOf so they arrive as string extras; a getS of 1001 is
            // sent as "1001" and a getR of 4.5 as "4.5".
            shop_intent.putExtra("ShopId", String.valueOf(model.getS()));
            shop_intent.putExtra("Location", locationPin);
            shop_intent.putExtra("NAM", model.getN());
            shop_intent.putExtra("SHD", model.getD());
            shop_intent.putExtra("RT", String.valueOf(model.getR()));
            shop_intent.putExtra("IMG", model.getU());
            shop_intent.putExtra("ON", String.valueOf(model.getA()));
            shop_intent.putExtra("DEL", model.getT());
            shop_intent.putExtra("OFFER", model.getO());
            shop_intent.putExtra("FSSAI", model.getF());
            activity.startActivity(shop_intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
