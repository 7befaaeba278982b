/*
 * Caches the name, shop, image and card views of one search-result row. Taps on the whole row go
 * to an ItemClickListener along with the row's adapter position.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class SearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nam, shop;
    public ImageView img;
    public CardView crd;
    private ItemClickListener itemClickListener;


    @Override
    public void onClick(View view) {

        // setItemClickListener must run before the first tap, because the listener is used without
        // a null check. getAdapterPosition returns NO_POSITION (-1) while the item is being
        // removed.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    public SearchHolder(View itemView) {

        super(itemView);

        nam = itemView.findViewById(R.id.srch_nam);
        shop = itemView.findViewById(R.id.srch_shop);
        img = itemView.findViewById(R.id.srch_img);
        crd = itemView.findViewById(R.id.srch_crd);

        itemView.setOnClickListener(this);

    }
}
