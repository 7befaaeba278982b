/*
 * Builds a home screen for the pin code passed in the arguments: an auto-advancing image slider, a
 * category grid, a paged shop grid, and buttons that open search and a restaurant list.
 * onCreateView first shows the slide and category lists cached for the pin, then reads the pin's
 * Check node once to set a blinking notice, maybe show an update dialog, and call start_main_page.
 * start_main_page keeps the cache when the saved timestamp matches, else refetches both lists from
 * Firestore and re-caches them, then starts load_shop. Scrolling near the end requests further
 * pages through the shared shop_start_id, i and load fields.
 */
package com.syreno.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syreno.Adapter.CategoryAdapter;
import com.syreno.Adapter.ShopAdapter;
import com.syreno.LocalData.SaveData;
import com.syreno.MainActivity;
import com.syreno.NewModel.CheckModel;
import com.syreno.NewModel.ShopModel;
import com.syreno.QuickActivity;
import com.syreno.R;
import com.syreno.SearchActivity;
import com.syreno.SlidingImage.SlidingImage_Adapter;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {

    private CirclePageIndicator indicator;
    private ViewPager mPager;
    private TextView ctxt1;

    private RecyclerView specialDishRecyclerView;
    private ShopAdapter shopAdapter;

    /**
     * Holds the "a" value of the last shop loaded; the first page starts at 1, and later pages
     * start one past this value.
     */
    private int shop_start_id = 1;
    /**
     * Gate for the scroll listener: it is cleared before each page request, so repeated scroll
     * events start one query, and set again only by load_shop when more shops may remain.
     */
    private boolean load = true;

    private LinearLayout load_bottom_view;
    private DatabaseReference rHome;
    private ArrayList<ShopModel> shop_list;
    private String locationPin;
    private DotProgressBar bottom_progress_bar;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        specialDishRecyclerView = view.findViewById(R.id.special_dish_recycler_view);
        RecyclerView mRestaurentListRecyler = view.findViewById(R.id.recyler_view_resturant_list);
        NestedScrollView nsv = view.findViewById(R.id.home_scr_lay);
        ctxt1 = view.findViewById(R.id.cat_txt1);
        indicator = view.findViewById(R.id.indicator);
        bottom_progress_bar = view.findViewById(R.id.bottom_view_progress);
        mPager = view.findViewById(R.id.pager);
        LinearLayout search_key=view.findViewById(R.id.search_key);
        rHome = FirebaseDatabase.getInstance().getReference().child("Homepage");
        load_bottom_view = view.findViewById(R.id.bottom_view_lay);
        bottom_progress_bar = view.findViewById(R.id.bottom_view_progress);
        RelativeLayout view_other_restaurant = view.findViewById(R.id.view_other_restaurants);

        specialDishRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRestaurentListRecyler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        specialDishRecyclerView.scheduleLayoutAnimation();
        mRestaurentListRecyler.scheduleLayoutAnimation();
        specialDishRecyclerView.setNestedScrollingEnabled(false);
        mRestaurentListRecyler.setNestedScrollingEnabled(false);
        // An empty slider is installed first so the pager has an adapter and swipeTimer exists
        // before any data arrives.
        load_slider(new ArrayList<>(), getActivity());
        shop_list = new ArrayList<>();
        // i counts the shops added to shop_list and supplies the position for notifyItemInserted,
        // so it is reset together with the list and the start id whenever the view is rebuilt.
        i = 0;
        shop_start_id = 1;
        // The pin picks every database path, cache key and adapter used below.
        locationPin = getArguments().getString("PinCode");

        mRestaurentListRecyler.setAdapter(shopAdapter = new ShopAdapter(getActivity(), shop_list, locationPin));

        // The cached lists come back as sets, so their order is lost; categories are sorted
        // alphabetically to get a stable order, and both lists must be non-empty before the cache
        // replaces the empty slider.
        HashSet<String> slideData = (HashSet<String>) SaveData.retrieveArrayList(getActivity(), "save_slide_list_" + locationPin);
        if (slideData != null) {
            ArrayList<String> SlideList = new ArrayList<>(slideData);
            HashSet<String> categoryData = (HashSet<String>) SaveData.retrieveArrayList(getActivity(), "save_category_list_" + locationPin);
            if (categoryData != null) {
                ArrayList<String> CategoryList = new ArrayList<>(categoryData);
                Collections.sort(CategoryList, String::compareTo);
                if (SlideList.size() != 0 && CategoryList.size() != 0) {
                    load_slider(SlideList, getActivity());
                    CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), CategoryList, locationPin);
                    specialDishRecyclerView.setAdapter(categoryAdapter);
                }
            }
        }

        // Check holds V as "<flag>_<number>", T as a timestamp and D as a notice; for example V
        // "F_140" gives flag "F" and versionCode 140, and a notice of "n" hides the text.
        rHome.child(locationPin).child("Check").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    CheckModel checkUrl = dataSnapshot.getValue(CheckModel.class);
                    String flag = (checkUrl.getV()).split("_")[0];
                    int versionCode=Integer.parseInt((checkUrl.getV()).split("_")[1]);
                    Long timestamp = checkUrl.getT();
                    String notice = checkUrl.getD();

                    if (notice.equals("n")) {
                        ctxt1.setVisibility(View.GONE);

                    } else {
                        ctxt1.setText(notice);
                        ctxt1.setVisibility(View.VISIBLE);

                        // Fades the notice from invisible to opaque over 800 ms and reverses it,
                        // without end, so the text blinks.
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(800); //You can manage the time of the blink with this parameter
                        anim.setStartOffset(10);
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        ctxt1.startAnimation(anim);
                    }
                    // When the server number exceeds 135, an update dialog appears; with flag "F"
                    // it cannot be dismissed and the main content is never loaded, while any other
                    // flag loads content behind the dialog.
                    if (135<versionCode) {
                        AlertDialog.Builder updateDialog = new AlertDialog.Builder(getActivity());
                        View promptsView = getLayoutInflater().inflate(R.layout.update_dialog, null);
                        TextView update_now = promptsView.findViewById(R.id.app_update_now);
                        updateDialog.setView(promptsView);
                        if (flag.equals("F")) {
                            updateDialog.setCancelable(false);

                        } else {
                            start_main_page(timestamp, getActivity());
                        }
                        update_now.setOnClickListener(v -> {
                            String appPackageName = requireActivity().getPackageName();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        });
                        updateDialog.create().show();
                    } else {
                        start_main_page(timestamp, getActivity());
                    }
                } else {
                    // A missing Check node stops here, so no slides, categories or shops are
                    // fetched from the network.
                    Toast.makeText(getActivity(), "Service not available at your location", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                bottom_progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Fires once the scroll passes three quarters of the content less one viewport; for
        // content 4000 px tall in a 1000 px view, the threshold is 4000 - 1000 - 1000 = 2000.
        nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > (v.getChildAt(0).getMeasuredHeight() - (v.getChildAt(0).getMeasuredHeight()/4) - v.getMeasuredHeight())) {
                if (load) {
                    load = false;
                    // startAt is inclusive, so the next page begins one past the last loaded "a"
                    // value to avoid repeating that shop.
                    load_shop(shop_start_id + 1);
                }

            }
        });

        view_other_restaurant.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), QuickActivity.class);
            intent.putExtra("QUICKID", "DD");
            intent.putExtra("NAME", "Restaurants");
            intent.putExtra("PIN", locationPin);
            startActivity(intent);
        });

        search_key.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("PIN", locationPin);
            startActivity(intent);
        });

        return view;
    }

    /**
     * Running count of shops inserted, used both as the next adapter position and to tell whether
     * the last page was full.
     */
    private int i = 0;

    /**
     * If the timestamp saved for this pin equals the server's T, the cached slides and categories
     * already on screen are kept and only shops load; otherwise the pin's HomePage document
     * supplies fresh Slides and Category lists.
     */
    private void start_main_page(Long timestamp, Activity activity) {
        String oldTime = SaveData.retriveData(activity, "last_save_timestamp_" + MainActivity.locationPin);
        if (oldTime != null && oldTime.equals(String.valueOf(timestamp))) {
            load_shop(shop_start_id);
        } else {
            FirebaseFirestore.getInstance().collection("HomePage").document(MainActivity.locationPin).get().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    List<String> urls = (List<String>) document.get("Slides");
                    load_slider(urls, activity);

                    SaveData.insertArrayList(activity, "save_slide_list_" + locationPin, urls);

                    List<String> urls2 = (List<String>) document.get("Category");
                    CategoryAdapter categoryAdapter = new CategoryAdapter(activity, urls2, locationPin);
                    specialDishRecyclerView.setAdapter(categoryAdapter);

                    SaveData.insertArrayList(activity, "save_category_list_" + locationPin, urls2);

                    // The timestamp is saved after both lists, so a later match means both lists
                    // were written in this pass.
                    SaveData.insertData(activity, "last_save_timestamp_" + locationPin, String.valueOf(timestamp));
                    load_shop(shop_start_id);
                } else {
                    bottom_progress_bar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Technical Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private int currentPage = 0;
    private int NUM_PAGES = 0;
    private Timer swipeTimer;

    /**
     * Installs a new pager adapter and restarts auto-advance: a Timer fires after 3 s and then
     * every 5 s, and each tick posts Update to a Handler made on the calling thread so the pager
     * changes there; the old timer is cancelled so repeated calls do not stack timers.
     */
    private void load_slider(List<String> urls, Activity activity) {
        currentPage = 0;
        NUM_PAGES = 0;
        mPager.setAdapter(new SlidingImage_Adapter(activity, urls));
        indicator.setViewPager(mPager);
        final float density = activity.getResources().getDisplayMetrics().density;
        indicator.setRadius(4 * density);
        NUM_PAGES = urls.size();

        final Handler handler = new Handler();
        // Wraps to page 0 once the counter reaches the page count; with 3 pages it goes 0, 1, 2,
        // then resets at 3.
        final Runnable Update = () -> {
            if (currentPage == NUM_PAGES) {
                currentPage = 0;
            }
            mPager.setCurrentItem(currentPage++, true);
        };
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 5000);

// Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page, which the next timer tick passes to setCurrentItem
                // before incrementing.
                currentPage = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so ticks no longer post pager changes after the view is gone.
        swipeTimer.cancel();
    }

    /**
     * Reads up to 8 shops for the pin ordered by child "a" from id upward, appends each to
     * shop_list, notifies the adapter at position i and records its "a" value as the new start id.
     */
    private void load_shop(int id) {

        rHome.child(MainActivity.locationPin).child("Shop").orderByChild("a").startAt(id).limitToFirst(8).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        ShopModel shopModel = snapshot.getValue(ShopModel.class);
                        shop_list.add(shopModel);
                        shopAdapter.notifyItemInserted(i);
                        shop_start_id = snapshot.child("a").getValue(Integer.class);
                        i++;

                    }
                    // A total that is a multiple of 8 is taken to mean more shops may exist: 16
                    // loaded re-arms the gate, while 13 shows the end footer; if the last page
                    // held exactly 8, the next query returns nothing and the else branch below
                    // ends paging.
                    if (i % 8 == 0) {
                        load = true;
                    } else {
                        load = false;
                        bottom_progress_bar.setVisibility(View.GONE);
                        load_bottom_view.setVisibility(View.VISIBLE);

                    }
                } else {
                    load = false;
                    bottom_progress_bar.setVisibility(View.GONE);
                    load_bottom_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                bottom_progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Technical Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
