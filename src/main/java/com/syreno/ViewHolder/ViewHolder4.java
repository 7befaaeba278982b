/*
 * Caches the views of one menu row whose layout holds a header section (menuHeader, headerName)
 * and an item section. The item section has name, price, a quantity stepper, add buttons, an
 * out-of-stock block and a non-veg image. Only taps on the whole row are wired here, and they are
 * forwarded to an ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder4 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout menuDetails, menuHeader, firstBtn, outStock, secondBtn;
    public TextView headerName, foodName, foodPrice, foodQuantity, plusBtn,
            minusBtn, itemPlus, itemAdd;
    public ImageView nonVegImg;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder4(View itemView) {

        super(itemView);

        // Several layout IDs differ from their field names; for example, firstBtn comes from
        // first_menu_add_btn and outStock from out_of_stok. Renaming either side means updating
        // the other.
        menuDetails = itemView.findViewById(R.id.menu_details_lay);
        menuHeader = itemView.findViewById(R.id.menu_header_lay);
        firstBtn = itemView.findViewById(R.id.first_menu_add_btn);
        outStock = itemView.findViewById(R.id.out_of_stok);
        secondBtn = itemView.findViewById(R.id.second_btn);
        foodName = itemView.findViewById(R.id.food_name);
        headerName = itemView.findViewById(R.id.menu_header_name);
        foodPrice = itemView.findViewById(R.id.food_price);
        foodQuantity = itemView.findViewById(R.id.menu_quantity);
        plusBtn = itemView.findViewById(R.id.menu_plus_button);
        minusBtn = itemView.findViewById(R.id.menu_minus_button);
        itemPlus = itemView.findViewById(R.id.item_plus);
        itemAdd = itemView.findViewById(R.id.item_add);
        nonVegImg = itemView.findViewById(R.id.non_veg_image);

        // Only the row view gets a listener in this class. plusBtn, minusBtn, itemPlus and itemAdd
        // receive none here.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Reports the whole-row tap with the adapter position. It requires setItemClickListener to
        // have been called.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
