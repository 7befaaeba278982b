/*
 * Holds the views of one RecyclerView row: the constructor looks up the dish image, the name,
 * price, quantity and plus/minus texts and two LinearLayouts once, then registers the holder as
 * the row's click handler. A tap on the row goes to the listener given to setItemClickListener,
 * along with the row's adapter position.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder9 extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ImageView dish_image;
    public TextView dish_name,dish_price,foodQuantity,plusBtn,minusBtn, itemPlus, itemAdd;
    public LinearLayout firstBtn,secondBtn;

    /**
     * Set from outside after construction; setItemClickListener must be called before the first
     * tap, because onClick calls this listener directly.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener =  itemClickListener;
    }

    public ViewHolder9(@NonNull View itemView) {
        super(itemView);
        dish_image = itemView.findViewById(R.id.dish_image);
        dish_name = itemView.findViewById(R.id.dish_name);
        dish_price = itemView.findViewById(R.id.dish_price);
        firstBtn = itemView.findViewById(R.id.first_menu_add_btn);
        secondBtn = itemView.findViewById(R.id.second_btn);
        foodQuantity = itemView.findViewById(R.id.menu_quantity);
        plusBtn = itemView.findViewById(R.id.menu_plus_button);
        minusBtn = itemView.findViewById(R.id.menu_minus_button);
        itemPlus = itemView.findViewById(R.id.item_plus);
        itemAdd = itemView.findViewById(R.id.item_add);
        // Only the row root gets this holder as its listener; plusBtn, minusBtn and the other
        // child views get none here.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is not bound to
        // an adapter item. The third argument is always false.
        itemClickListener.onClick(view,getAdapterPosition(),false);
    }
}
