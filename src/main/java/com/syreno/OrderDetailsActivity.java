/*
 * Shows one order of the signed-in user: it takes the order number from the intent, reads
 * Order/<uid>/<orderNo> once from the Realtime Database, and fills the views from the
 * OrderStatusModel mapping plus extra snapshot children. The scroll view replaces the progress bar
 * only when the read finds the order; a missing order or a cancelled read leaves the spinner
 * showing.
 */
package com.syreno;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syreno.Model.OrderStatusModel;
import com.syreno.databinding.ActivityOrderDetailsBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;

public class OrderDetailsActivity extends AppCompatActivity {

    /**
     * Indexed by the status code s, clamped to 4; codes 0 and 1 both read "Order Placed".
     */
    private static final String[] STATUS = {"Order Placed", "Order Placed", "Processing", "Picked Up", "Delivered"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderDetailsBinding binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.orderDetailsToolbar.setNavigationOnClickListener(v -> finish());

        String orderNo = getIntent().getStringExtra("OrderNo");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("Order").child(uid).child(orderNo).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!snapshot.exists()) {
                    return;
                }
                // Only a, s, d and t map onto the model; the name, mobile and address are read
                // below as separate children of the same snapshot.
                OrderStatusModel model = snapshot.getValue(OrderStatusModel.class);
                binding.orderDetailsShopName.setText(model.getA());
                binding.orderDetailsOrderId.setText("Order ID: " + orderNo);
                // The order number is also the order time in epoch milliseconds, so it has to
                // parse as a long.
                binding.orderDetailsDate.setText(new SimpleDateFormat("d MMM yyyy, hh:mm a").format(Long.parseLong(orderNo)));
                // Status 10 swaps the step layout for the cancel layout; it is tested first
                // because the clamp below would otherwise show 10 as "Delivered".
                if (model.getS() == 10) {
                    binding.stepLay.setVisibility(View.GONE);
                    binding.stepCancelLay.setVisibility(View.VISIBLE);
                    binding.cancelText.setText("Canceled");
                } else {
                    binding.stepCancelLay.setVisibility(View.GONE);
                    binding.stepLay.setVisibility(View.VISIBLE);
                    // Example: s = 2 shows "Processing", while s = 7 is clamped to 4 and shows
                    // "Delivered".
                    binding.stepTime1.setText(STATUS[Math.min(model.getS(), 4)]);
                }
                binding.orderDetailsName.setText(snapshot.child("USER_NAME").getValue(String.class));
                binding.orderDetailsMobile.setText(snapshot.child("USER_MOB").getValue(String.class));
                binding.orderDetailsAddress.setText(snapshot.child("ADRS").getValue(String.class));
                // Two decimals in the default locale: t = 149.5 prints as "₹ 149.50".
                binding.orderDetailsTotal.setText("\u20b9 " + String.format("%.2f", model.getT()));
                binding.orderDetailsProgressbar.setVisibility(View.GONE);
                binding.orderDetailsScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
}
