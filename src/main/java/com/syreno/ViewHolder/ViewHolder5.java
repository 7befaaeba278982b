/*
 * Caches the name, price, quantity and veg or non-veg image views for one item row and forwards
 * row taps to an ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView foodName, foodPrice, foodQuantity;
    public ImageView nonVegImg;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder5(View itemView) {

        super(itemView);

        foodName = itemView.findViewById(R.id.item_food_name);
        // foodPrice is looked up under items_total_price, so it is the view the layout uses for
        // the total price.
        foodPrice = itemView.findViewById(R.id.items_total_price);
        foodQuantity = itemView.findViewById(R.id.item_food_qty);
        nonVegImg = itemView.findViewById(R.id.item_veg_nonveg_image);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Passes the current adapter position, which is -1 during removal. The listener must
        // already be set.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
