/*
 * Lets the user cancel one of their orders by choosing a reason from the cancel_reasons array and
 * adding a comment. The OrderId extra selects the node Order/uid/orderId. One updateChildren call
 * sets s to 10 plus the reason and comment fields, and leaves the order's other fields as they
 * are. The screen closes on success.
 */
package com.syreno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syreno.databinding.ActivityOrderCancelReasonBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

public class OrderCancelReason extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderCancelReasonBinding binding = ActivityOrderCancelReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.orderCancelToolbar.setNavigationOnClickListener(v -> finish());

        String orderId = getIntent().getStringExtra("OrderId");
        binding.cancelOrderSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.cancel_reasons, android.R.layout.simple_spinner_dropdown_item));

        binding.cancelOrderBtn.setOnClickListener(v -> {
            // Disabled until the write completes, so repeated taps send one update. It is enabled
            // again only when the write fails, which lets the user retry.
            binding.cancelOrderBtn.setEnabled(false);
            Map<String, Object> cancel = new HashMap<>();
            cancel.put("s", 10);
            // getSelectedItem returns the spinner's current entry; with this resource adapter the
            // first reason is selected until the user changes it.
            cancel.put("cancel_reason", binding.cancelOrderSpinner.getSelectedItem().toString());
            cancel.put("cancel_comment", binding.commentCancelOrder.getText().toString());
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            FirebaseDatabase.getInstance().getReference().child("Order").child(uid).child(orderId).updateChildren(cancel).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Toast.makeText(this, "Order canceled", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "Order not canceled, please try again", Toast.LENGTH_SHORT).show();
                    binding.cancelOrderBtn.setEnabled(true);
                }
            });
        });
    }
}
