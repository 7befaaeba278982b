/*
 * Pages through a list of image URL strings in a ViewPager, one inflated image view per entry.
 * instantiateItem strips an optional "__tw__" suffix to get the image URL and loads it with
 * Picasso, trying the cache first and the network on a miss. Only entries whose suffix is "typen"
 * get a click action, which opens WebAppActivity with a URL built from the signed-in user and
 * stored location data. The page view is itself the key object, so destroyItem and
 * isViewFromObject work on it directly.
 */
package com.syreno.SlidingImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.syreno.LocalData.SaveData;
import com.syreno.R;
import com.syreno.WebAppActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    private final List<String> urls;

    public SlidingImage_Adapter(Context context, List<String> list) {
        this.context = context;
        this.urls = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View imageLayout = this.inflater.inflate(R.layout.slidingimages__layout, view, false);
        final ImageView imageView = imageLayout.findViewById(R.id.image);

        String url;

        // entries may carry a target after "__tw__", e.g. "<image url>__tw__typen"
        if (urls.get(position).contains("__tw__")) {
            // Keeps the text before the marker. For "a.jpg__tw__typen", the split gives ["a.jpg",
            // "typen"], so url becomes "a.jpg".
            url = urls.get(position).split("__tw__")[0];
        } else {
            url = urls.get(position);
        }

        // An empty URL leaves the image view blank instead of handing an empty path to Picasso.
        if (url != null && !TextUtils.isEmpty(url)) {
            final String finalUrl = url;
            // NetworkPolicy.OFFLINE limits this first attempt to cached data. onError then retries
            // with a normal load that may use the network.
            Picasso.with(context).load(url).networkPolicy(NetworkPolicy.OFFLINE).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // image found in local cache
                }

                @Override
                public void onError() {
                    Picasso.with(context).load(finalUrl).into(imageView); // image not found in cache, fetch from network
                }
            });
        }

        imageView.setOnClickListener(view1 -> {
            // The entry is re-read at click time. "x.jpg__tw__typen" opens the web page, while
            // "x.jpg" and "x.jpg__tw__other" do nothing.
            if (urls.get(position).contains("__tw__") && urls.get(position).split("__tw__")[1].equals("typen")) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                String address = SaveData.retriveData(context, "local_address");
                String landmark = SaveData.retriveData(context, "local_landmark");
                String lat = SaveData.retriveData(context, "local_lat");
                String lng = SaveData.retriveData(context, "local_long");
                // Each value is URI-encoded, so spaces or symbols in the name, address or landmark
                // stay inside their own query parameter. Location and address come from values
                // saved earlier under fixed keys.
                String urll = "https://g.typen.in/login.html?ud=" + Uri.encode(user.getUid()) + "&mb=" + Uri.encode(user.getPhoneNumber()) + "&nm=" + Uri.encode(user.getDisplayName()) + "&lat=" + Uri.encode(lat) + "&lng=" + Uri.encode(lng) + "&ad=" + Uri.encode(address) + "&lm=" + Uri.encode(landmark);
                Intent intent = new Intent(context, WebAppActivity.class);
                intent.putExtra("url", urll);
                context.startActivity(intent);
            }
        });

        // The page has to be in the container before it is returned. The same view object is later
        // handed back to destroyItem and isViewFromObject.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null here and ignoring restoreState means the pager saves no adapter state
        // across recreation.
        return null;
    }
}
