/*
 * Shows place suggestions as a list of descriptions and, when one is tapped, asks the Places
 * details endpoint for that place's coordinates. The reply is parsed for result.geometry.location
 * and the given GoogleMap camera is moved there at zoom 18. The soft keyboard is then hidden and
 * the suggestion list emptied so the list disappears. Each tap builds its own Volley queue, which
 * is stopped once the request succeeds or fails.
 */
package com.syreno.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.syreno.Interface.ItemClickListener;
import com.syreno.NewModel.Listclass;
import com.syreno.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.viewHolder> {

    /**
     * Base URL of the Places API, read from the places.api system property with the public Google
     * Maps Places endpoint as the default. Request paths are appended straight to it, so it has to
     * end with a slash.
     */
    public static String PLACES_API = System.getProperty("places.api", "https://maps.googleapis.com/maps/api/place/");

    /**
     * Suggestions shown by the adapter; each supplies a description for its row and a place_id for
     * the details lookup.
     */
    ArrayList<Listclass> list;
    Activity activity;
    GoogleMap googleMap;

    public LocationSearchAdapter(ArrayList<Listclass> list, Activity activity, GoogleMap googleMap) {
        this.list = list;
        this.activity = activity;
        this.googleMap = googleMap;
    }

    @NonNull
    @Override
    public LocationSearchAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTyoe) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_search_item,parent,false);
        return new LocationSearchAdapter.viewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationSearchAdapter.viewHolder holder, final int position) {


        holder.name.setText(list.get(position).getDescription());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                RequestQueue queue = Volley.newRequestQueue(activity);
                String URL = PLACES_API + "details/json?place_id=" + list.get(position).getPlace_id() + "&key=ddd";
                JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Stopping the per-tap queue ends its dispatcher threads; this runs on
                        // both the success path and the error path.
                        queue.stop();
                        String responseData = String.valueOf(response);
                        Log.e("SVM",responseData);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(responseData);
                            // Coordinates are read as strings and parsed, so a missing key or
                            // absent result raises JSONException, which is reported as a toast
                            // instead of moving the map.
                            Double latitude = Double.parseDouble(jsonObject.getJSONObject("result")
                                    .getJSONObject("geometry")
                                    .getJSONObject("location")
                                    .getString("lat"));
                            Double longitude = Double.parseDouble(jsonObject.getJSONObject("result")
                                    .getJSONObject("geometry")
                                    .getJSONObject("location")
                                    .getString("lng"));


                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),18f));
                            // Hiding the keyboard is best-effort: with no focused view,
                            // getCurrentFocus returns null and the exception is swallowed, so the
                            // map update still stands.
                            try {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                            }catch (Exception e){}
                            // Clearing the suggestions after a successful lookup leaves the list
                            // empty until new results are put in it.
                            list.clear();
                            notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, String.valueOf(e), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        Toast.makeText(activity, String.valueOf(error), Toast.LENGTH_SHORT).show();
                    }
                });

                // Allows 20 seconds per attempt, with Volley's default retry count and backoff
                // multiplier.
                getRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(getRequest);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    private void ClickItem(LocationSearchAdapter.viewHolder holder) {
    }
    /**
     * Forwards whole-row taps, with the current adapter position, to the listener set during
     * binding.
     */
    public class viewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView name;

        private ItemClickListener itemClickListener;
        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        public viewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.upi_suggestion_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onClick(v,getAdapterPosition(),false);
        }
    }
}
