/*
 * Hosts the main screen: a drawer header filled from the signed-in user's Profile node, a bottom
 * navigation bar, and a frame whose fragment showFragment swaps. The delivery pin comes from the
 * PIN extra or, failing that, from saved local data, and is kept in the static locationPin. At
 * start, and whenever the home tab or any item not listed is chosen, showHome reads the pin's
 * Homepage Check node once. It then shows either the home list or a no-service screen.
 */
package com.syreno;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.syreno.Fragment.HomeFragment;
import com.syreno.Fragment.LiveChatFragment;
import com.syreno.Fragment.MyCartFragment;
import com.syreno.Fragment.MyOrderFragment;
import com.syreno.Fragment.NoServiceFragment;
import com.syreno.LocalData.SaveData;
import com.syreno.databinding.ActivityMainBinding;
import com.syreno.databinding.HeaderBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so every instance shares it, and showHome reads it when its asynchronous reply
     * arrives; each onCreate overwrites it.
     */
    public static String locationPin;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // MapActivity passes the pin it has just saved as PIN. Other launches fall back to the
        // value it stored under local_pin_code.
        locationPin = getIntent().getStringExtra("PIN");
        if (locationPin == null) {
            locationPin = SaveData.retriveData(this, "local_pin_code");
        }

        binding.locationChangeTextBtn.setText(SaveData.retriveData(this, "local_address"));
        binding.locationChangeTextBtn.setOnClickListener(v -> startActivity(new Intent(this, MapActivity.class)));
        binding.homeProfileIcon.setOnClickListener(v -> binding.drawer.openDrawer(GravityCompat.START));

        HeaderBinding header = HeaderBinding.bind(binding.upNav.getHeaderView(0));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Read once rather than watched, so profile changes made elsewhere appear only the next
        // time this activity is created.
        FirebaseDatabase.getInstance().getReference().child("User").child(uid).child("Profile").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                header.userName.setText(snapshot.child("name").getValue(String.class));
                header.userMobile.setText(snapshot.child("mobile").getValue(String.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        binding.bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_orders) {
                showFragment(new MyOrderFragment());
            } else if (id == R.id.nav_cart) {
                showFragment(new MyCartFragment());
            } else if (id == R.id.nav_chat) {
                showFragment(new LiveChatFragment());
            } else {
                showHome();
            }
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        showHome();
    }

    private void showHome() {
        // Only the presence of the Check node under the pin decides which fragment is shown; its
        // content is not read here.
        FirebaseDatabase.getInstance().getReference().child("Homepage").child(locationPin).child("Check").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PinCode", locationPin);
                    HomeFragment homeFragment = new HomeFragment();
                    homeFragment.setArguments(bundle);
                    showFragment(homeFragment);
                } else {
                    showFragment(new NoServiceFragment());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(MainActivity.this, "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // A database reply can arrive after the activity has saved its state or begun finishing.
        // Committing a transaction then would throw IllegalStateException, so the swap is skipped.
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        }
    }
}
