/*
 * Routes the app at launch. A signed-out user gets a start button that opens LoginActivity. A
 * signed-in user goes straight on: to MapActivity when no pin is saved locally, otherwise to
 * MainActivity with that pin. Each path finishes this activity, so Back does not return to it.
 */
package com.syreno;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syreno.LocalData.SaveData;
import com.syreno.databinding.ActivityStartBinding;
import com.google.firebase.auth.FirebaseAuth;

public class StartActivity extends AppCompatActivity {

    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.iconRipple.startRippleAnimation();

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            binding.startProgress.setVisibility(View.GONE);
            binding.startBtn.setVisibility(View.VISIBLE);
            binding.startBtn.setOnClickListener(v -> {
                String link = getIntent().getDataString();
                Intent intent = new Intent(this, LoginActivity.class);
                // The launch intent's data string, such as a deep link, is handed on, with "no"
                // standing for none.
                intent.putExtra("link", link == null ? "no" : link);
                startActivity(intent);
                finish();
            });
        } else {
            binding.startBtn.setVisibility(View.GONE);
            String pin = SaveData.retriveData(this, "local_pin_code");
            Intent intent;
            // retriveData gives "" for a missing key, so a user with no saved pin goes to the map.
            if (TextUtils.isEmpty(pin)) {
                intent = new Intent(this, MapActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("PIN", pin);
            }
            startActivity(intent);
            finish();
        }
    }
}
