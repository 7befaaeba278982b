/*
 * Caches the views of one message row that contains both a sent-message block and a reply block,
 * each with its own message and date text. Row taps go to an ItemClickListener.
 */
package com.syreno.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.R;

public class ViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout sendLay, replayLay;
    public TextView sendMessage, sendDate, replayMessage, replayDate;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener ic) {

        this.itemClickListener = ic;

    }

    public ViewHolder3(View itemView) {

        super(itemView);

        // Both the sent layout and the reply layout are looked up in every row. Whatever binds the
        // holder decides which one is visible.
        sendLay = itemView.findViewById(R.id.send_message_lay);
        replayLay = itemView.findViewById(R.id.replay_message_lay);
        sendMessage = itemView.findViewById(R.id.send_message);
        sendDate = itemView.findViewById(R.id.send_date);
        replayMessage = itemView.findViewById(R.id.replay_message);
        replayDate = itemView.findViewById(R.id.replay_date);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Forwards the tap with the current adapter position. This fails if setItemClickListener
        // was never called, since the field is used unchecked.
        itemClickListener.onClick(view, getAdapterPosition(), false);

    }
}
