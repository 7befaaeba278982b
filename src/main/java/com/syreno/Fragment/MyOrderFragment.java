/*
 * Lists the signed-in user's orders stored under Order/<uid>. A one-shot read first checks whether
 * any order exists: if not, a no-order message replaces the spinner, otherwise loadOrders binds an
 * adapter to the twenty most recent order keys. Pull-to-refresh repeats the same check and
 * rebuilds the adapter, releasing the previous one first. Each row derives its day and month from
 * the order key, maps the numeric status to a label, message and background, and opens the order
 * details on click. onDestroyView releases the adapter when the view goes away.
 */
package com.syreno.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syreno.Interface.ItemClickListener;
import com.syreno.Model.OrderStatusModel;
import com.syreno.OrderDetailsActivity;
import com.syreno.R;
import com.syreno.ViewHolder.ViewHolder6;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;

public class MyOrderFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private FirebaseDatabase database;
    private DatabaseReference reference;
    private String uid;
    private SwipeRefreshLayout swipeRefreshLay;
    private TextView noText;
    private DotProgressBar progressBar;
    private FirebaseRecyclerAdapter<OrderStatusModel, ViewHolder6> adapter;

    public MyOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_order, container, false);
        recyclerView = view.findViewById(R.id.my_order_recyclview);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());

        // Reverse layout with stack-from-end puts the last keys, the newest orders, at the top of
        // the list.
        linearLayout.setReverseLayout(true);
        linearLayout.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayout);

        // Requires a signed-in user; with none, getCurrentUser() returns null and this line
        // throws.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        database = FirebaseDatabase.getInstance();
        reference = database.getReference("Order").child(uid);

        noText = view.findViewById(R.id.no_order_text);

        recyclerView.setHasFixedSize(true);
        progressBar = view.findViewById(R.id.my_order_progressbar);

        swipeRefreshLay = view.findViewById(R.id.swipeRefreshLay);
        swipeRefreshLay.setColorSchemeResources(R.color.colorProgressBar);


        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // No orders: the spinner is hidden and the message shown, and the list is left
                // untouched.
                if (!snapshot.exists()) {
                    noText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    return;
                }else
                loadOrders();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a failed read only a toast appears; the spinner stays visible because nothing
                // hides it here.
                Toast.makeText(getActivity(), "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });

        swipeRefreshLay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off again at the empty result, on failure, or when
                // populateViewHolder binds a row.
                swipeRefreshLay.setRefreshing(true);
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Same existence check as the first load, so the message and spinner end
                        // in the same state after a refresh.
                        if (!snapshot.exists()) {
                            noText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLay.setRefreshing(false);
                            return;
                        } else
                            loadOrders();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        swipeRefreshLay.setRefreshing(false);
                        Toast.makeText(getActivity(), "Technical Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });

        return view;
    }

    private void loadOrders() {
        // Keys sort as strings; millisecond timestamps of equal length sort chronologically, so
        // the last twenty keys are the twenty most recent orders.
        Query lastOrders = reference.orderByKey().limitToLast(20);
        if (adapter != null) {
            // Releases the previous adapter's database listener before replacing it, so repeated
            // refreshes don't leave several adapters listening on the same path.
            adapter.cleanup();
        }
        // The adapter fills rows from the query; it is released only through cleanup(), called
        // before replacement and in onDestroyView.
        adapter = new FirebaseRecyclerAdapter < OrderStatusModel, ViewHolder6 > (OrderStatusModel.class, R.layout.my_order_items, ViewHolder6.class, lastOrders) {

            @Override
            protected void populateViewHolder(ViewHolder6 viewHolder6, OrderStatusModel orderStatusModel, int i) {
                // The order key is the order's timestamp in milliseconds
                String patternString = "d MMM yyy";
                // Uses the device's default locale and time zone, so the day and month shown
                // follow the phone's settings.
                SimpleDateFormat format = new SimpleDateFormat(patternString);
                // getRef(i).getKey() must parse as a long, otherwise parseLong throws and the row
                // cannot bind.
                String date = format.format(Long.parseLong(getRef(i).getKey()));
                // A one-digit day leaves a space at index 1, so the day is character 0 and the
                // month characters 2 to 4; a two-digit day takes characters 0 to 1 and the month 3
                // to 5. The Math.min bounds stay 1, 2, 5 and 6 whenever the uid has at least six
                // characters.
                if (date.substring(1, Math.min(uid.length(), 2)).equals(" ")) {
                    viewHolder6.date.setText(date.substring(0, Math.min(uid.length(), 1)));
                    viewHolder6.month.setText(date.substring(2, Math.min(uid.length(), 5)));
                } else {
                    viewHolder6.date.setText(date.substring(0, Math.min(uid.length(), 2)));
                    viewHolder6.month.setText(date.substring(3, Math.min(uid.length(), 6)));
                }
                viewHolder6.name.setText(orderStatusModel.getA());
                int status = orderStatusModel.getS();
                // Shown again for every row because recycled holders may still have it hidden from
                // a delivered or canceled order.
                viewHolder6.delivery.setVisibility(View.VISIBLE);
                // Statuses 0 and 1 produce the same label, message and background.
                if (status == 0) {
                    viewHolder6.status.setText("Order Placed");
                    viewHolder6.delivery.setText("Waiting for restaurant confirmation.");
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_background);
                } else if (status == 1) {
                    viewHolder6.status.setText("Order Placed");
                    viewHolder6.delivery.setText("Waiting for restaurant confirmation.");
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_background);
                } else if (status == 2) {
                    viewHolder6.status.setText("Processing");
                    String patternString1 = "hh:mm a";
                    SimpleDateFormat format1 = new SimpleDateFormat(patternString1);
                    // getD is formatted as epoch milliseconds in 12-hour time with an AM/PM
                    // marker.
                    String date1 = format1.format((orderStatusModel.getD()));
                    // The getA value decides whether the row shows an expected time or an expected
                    // date.
                    if (!orderStatusModel.getA().equals("Typen")) {
                        viewHolder6.delivery.setText("Expected delivery time " + date1);
                    } else {
                        String patternString2 = "d MMM";
                        SimpleDateFormat format2 = new SimpleDateFormat(patternString2);
                        String date2 = format2.format((orderStatusModel.getD()));
                        viewHolder6.delivery.setText("Expected delivery date " + date2);
                    }
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_background);
                } else if (status == 3) {
                    viewHolder6.status.setText("Picked Up");
                    viewHolder6.delivery.setText("Your order is on its way!");
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_background);
                } else if (status == 4) {
                    viewHolder6.status.setText("Delivered");
                    viewHolder6.delivery.setVisibility(View.GONE);
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_delivered_background);
                } else if (status == 10) {
                    viewHolder6.status.setText("Canceled");
                    viewHolder6.delivery.setVisibility(View.GONE);
                    viewHolder6.lay.setBackgroundResource(R.drawable.calender_cancel_background);
                }
                // A zero total shows an empty amount; a total of 249.5 shows as "₹ 249.50",
                // formatted in the default locale.
                if (orderStatusModel.getT() != 0) {
                    viewHolder6.amount.setText("\u20b9 " + (String.format("%.2f", orderStatusModel.getT())));
                } else {
                    viewHolder6.amount.setText("");
                }
                // Each bound row hides the placeholders, stops the refresh spinner and reveals the
                // list, so showing just one order is enough to clear the loading state.
                noText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                swipeRefreshLay.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                // The position passed at click time, not the bind index, picks the key sent to the
                // details screen.
                viewHolder6.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLongClick) {
                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                        // The order key, the same timestamp string used for the date above, is
                        // passed as "OrderNo".
                        intent.putExtra("OrderNo", getRef(position).getKey());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter's listener with the view, so no further row binding touches views
        // that are gone.
        super.onDestroyView();
        if (adapter != null) {
            adapter.cleanup();
        }
    }
}
