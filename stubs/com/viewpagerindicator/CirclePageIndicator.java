// Stand-in for ViewPagerIndicator's CirclePageIndicator: a plain View (no drawing) that follows a ViewPager
// and passes the pager's page changes on to the listener the app sets.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;

    public CirclePageIndicator(Context context) { super(context); }
    public CirclePageIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewPager(ViewPager view) {
        if (view.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = view;
        pager.addOnPageChangeListener(this);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) { listener = l; }

    /**
     * The radius is ignored and nothing is drawn, while the real indicator keeps the radius for
     * the circles it paints.
     */
    public void setRadius(float radius) { invalidate(); }

    @Override public void onPageSelected(int position) {
        if (listener != null) listener.onPageSelected(position);
    }

    @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (listener != null) listener.onPageScrolled(position, offset, offsetPixels);
    }

    @Override public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
