/*
 * Caches the title, text and image views of one notification-list row and forwards row taps to an
 * ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder7 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView notification_title, notification_text;
    public ImageView notification_image;
    private ItemClickListener itemClickListener;


    @Override
    public void onClick(View view) {

        // The listener is called without a null check, so it must be set before the first tap. The
        // third argument is always false here.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder7(View itemView) {

        super(itemView);

        notification_title = itemView.findViewById(R.id.notification_item_title);
        notification_text = itemView.findViewById(R.id.notification_item_text);
        notification_image = itemView.findViewById(R.id.notification_item_image);

        itemView.setOnClickListener(this);

    }
}
