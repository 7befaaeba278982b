/*
 * Caches the views of one shop row and forwards a tap on the whole row to the ItemClickListener
 * the adapter sets, passing the row's adapter position and false for a long click.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView shop_image;
    public TextView shop_name, shop_details, shop_address, shop_rating, shop_time;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder2(View itemView) {

        super(itemView);

        shop_image = itemView.findViewById(R.id.shop_image);
        shop_name = itemView.findViewById(R.id.shop_name);
        shop_details = itemView.findViewById(R.id.shop_details);
        shop_address = itemView.findViewById(R.id.shop_address);
        shop_rating = itemView.findViewById(R.id.rating);
        shop_time = itemView.findViewById(R.id.shop_delivery_time);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Relies on setItemClickListener having been called during binding; getAdapterPosition can
        // be RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
