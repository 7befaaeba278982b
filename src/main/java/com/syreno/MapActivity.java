/*
 * Lets the user pick a delivery address on a map and stores it for the rest of the app. Each time
 * the camera stops, showAddress reverse-geocodes the map centre on a worker thread and fills the
 * address field and pinCode. Typing in the search box fetches place suggestions into list, which
 * LocationSearchAdapter shows together with the map. saveAddress writes the address, the landmark,
 * the centre coordinates and pinCode to local storage, then restarts MainActivity with the pin.
 * Because the MapView is created in code, each lifecycle callback forwards to it.
 */
package com.syreno;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.syreno.Adapter.LocationSearchAdapter;
import com.syreno.LocalData.SaveData;
import com.syreno.NewModel.Listclass;
import com.syreno.databinding.ActivityMapBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MapActivity extends AppCompatActivity {

    private ActivityMapBinding binding;
    private GoogleMap googleMap;
    private RequestQueue queue;
    /**
     * Shared with LocationSearchAdapter, which displays it; searchPlace refills it in place and
     * then notifies the adapter.
     */
    private final ArrayList<Listclass> list = new ArrayList<>();
    /**
     * Reset to empty each time the camera settles, and stays empty until the geocoder result for
     * that position arrives.
     */
    private String pinCode = "";
    private MapView mapView;
    /**
     * Counts the lookups started, so a reply can tell whether it is still the latest. It is
     * changed and read only on the main thread.
     */
    private int lookups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        queue = Volley.newRequestQueue(this);

        mapView = new MapView(this);
        // The MapView needs its own onCreate with the saved state before the map is requested.
        mapView.onCreate(savedInstanceState);
        // Index 0 places the map beneath the layout's other children, so the search box and
        // buttons draw over it.
        binding.getRoot().addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.searchSuggRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The camera listener and the suggestion adapter both need the map, so they are set up
        // only once it is ready. Suggestions fetched before then still fill list and appear when
        // the adapter is attached.
        mapView.getMapAsync(map -> {
            googleMap = map;
            googleMap.setOnCameraIdleListener(this::showAddress);
            binding.searchSuggRecycler.setAdapter(new LocationSearchAdapter(list, this, googleMap));
            binding.rippleBg.startRippleAnimation();
        });

        binding.locSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends no request, so the last suggestions stay listed.
                if (s.length() > 0) {
                    searchPlace(s.toString());
                }
            }
        });

        binding.addLandmarkBtn.setOnClickListener(v -> {
            binding.inpLandmark.setVisibility(View.VISIBLE);
            binding.inpLandmark.requestFocus();
        });
        binding.srcBackBtn.setOnClickListener(v -> finish());
        binding.mapBtn.setOnClickListener(v -> saveAddress());
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach the MapView before super, mirroring start and resume,
        // which call it after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Stops the request queue's dispatchers along with the activity.
        queue.stop();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    private void searchPlace(String text) {
        // Uri.encode escapes the typed text, so spaces or ampersands cannot break the query
        // string.
        String url = LocationSearchAdapter.PLACES_API + "autocomplete/json?input=" + Uri.encode(text) + "&key=ddd";
        queue.add(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            // The list is rebuilt from each reply, and a reply without predictions leaves it
            // empty. A failed request changes nothing.
            list.clear();
            JSONArray predictions = response.optJSONArray("predictions");
            for (int i = 0; predictions != null && i < predictions.length(); i++) {
                JSONObject prediction = predictions.optJSONObject(i);
                list.add(new Listclass(prediction.optString("description"), prediction.optString("place_id")));
            }
            if (binding.searchSuggRecycler.getAdapter() != null) {
                binding.searchSuggRecycler.getAdapter().notifyDataSetChanged();
            }
        }, error -> {
        }));
    }

    private void showAddress() {
        LatLng target = googleMap.getCameraPosition().target;
        // Cleared first so that saving before the lookup returns cannot store the previous
        // position's address or pin.
        binding.inpAddress.setText("");
        pinCode = "";
        int lookup = ++lookups;
        // Geocoder.getFromLocation blocks on I/O, so it runs off the main thread and posts its
        // result back with runOnUiThread.
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(this).getFromLocation(target.latitude, target.longitude, 1);
                runOnUiThread(() -> { // only the latest lookup, the one for where the map now rests, fills the address
                    if (lookup == lookups && addresses != null && !addresses.isEmpty()) {
                        binding.inpAddress.setText(addresses.get(0).getAddressLine(0));
                        pinCode = addresses.get(0).getPostalCode();
                    }
                });
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "Technical Error. Please try again later", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void saveAddress() {
        String landmark = binding.inpLandmark.getText().toString();
        // A landmark is required. An empty field is made visible in case it is still hidden,
        // marked with an error, and nothing is saved.
        if (TextUtils.isEmpty(landmark)) {
            binding.inpLandmark.setVisibility(View.VISIBLE);
            binding.inpLandmark.setError("Enter a landmark");
            return;
        }
        LatLng target = googleMap.getCameraPosition().target;
        // MainActivity reads these keys back: local_address for its location button, and
        // local_pin_code when no PIN extra is given.
        SaveData.insertData(this, "local_address", binding.inpAddress.getText().toString());
        SaveData.insertData(this, "local_landmark", landmark);
        SaveData.insertData(this, "local_lat", String.valueOf(target.latitude));
        SaveData.insertData(this, "local_long", String.valueOf(target.longitude));
        SaveData.insertData(this, "local_pin_code", pinCode);
        Intent intent = new Intent(this, MainActivity.class);
        // The pin is also passed directly, so the new MainActivity uses it without reading
        // storage; finish then removes the map from the back stack.
        intent.putExtra("PIN", pinCode);
        startActivity(intent);
        finish();
    }
}
