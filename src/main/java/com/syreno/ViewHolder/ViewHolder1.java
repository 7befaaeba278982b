/*
 * Caches a dish image, as a SquareImageView, and a dish name view for one list cell. Taps on the
 * cell go to the listener given through setItemClickListener, together with the adapter position.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;
import com.syreno.SquareImageView;

public class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public SquareImageView dish_image;
    public TextView dish_name;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder1(View itemView) {

        super(itemView);

        dish_image = itemView.findViewById(R.id.dish_image);
        dish_name = itemView.findViewById(R.id.dish_name);

        // Because the holder registers itself as the click listener here, every cell built from it
        // reports taps without extra adapter code.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
