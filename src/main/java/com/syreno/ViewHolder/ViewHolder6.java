/*
 * Caches the date, month, shop name, status, delivery and amount text views, plus the layout from
 * my_calender_lay, for one row. Taps anywhere on the row go to an ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder6 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView date, month, name, status, delivery, amount;
    public LinearLayout lay;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder6(View itemView) {

        super(itemView);

        date = itemView.findViewById(R.id.date_text);
        month = itemView.findViewById(R.id.month_text);
        name = itemView.findViewById(R.id.shop_name_text);
        status = itemView.findViewById(R.id.status_text);
        delivery = itemView.findViewById(R.id.delivery_text);
        lay = itemView.findViewById(R.id.my_calender_lay);
        // amount comes from total_bill_amount, and lay is the my_calender_lay container. Each ID
        // must exist in the inflated layout, or its field is null.
        amount = itemView.findViewById(R.id.total_bill_amount);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Sends the row's current adapter position. It needs setItemClickListener to have run
        // first, since there is no null check.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
