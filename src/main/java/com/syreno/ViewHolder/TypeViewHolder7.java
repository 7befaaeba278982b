/*
 * Caches the details, date, debit and credit text views of one transaction row and reports taps on
 * the row to an ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class TypeViewHolder7 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView trans_details,trans_date,trans_debit,trans_credit;
    private ItemClickListener itemClickListener;


    @Override
    public void onClick(View view) {

        // The third argument is always false from this holder. A listener must be set first,
        // because it is called without a null check.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public TypeViewHolder7(View itemView) {

        super(itemView);

        trans_details = itemView.findViewById(R.id.trans_details);
        trans_date = itemView.findViewById(R.id.trans_date);
        // The debit view is looked up under tran_debit rather than a trans_ name, so that ID must
        // match the row layout exactly.
        trans_debit = itemView.findViewById(R.id.tran_debit);
        trans_credit = itemView.findViewById(R.id.trans_credit);

        itemView.setOnClickListener(this);

    }
}
