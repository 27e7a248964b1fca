/*
 * Shows a list of image URLs as swipeable pages, turns to the next page every CYCLE_DELAY
 * milliseconds, and marks the current page with dots and, when descriptions are given, its text.
 * setPages copies the URLs, builds the dots and installs a new CycleAdapter; each created page
 * calls displayImage to fill its ImageView, and each page change repaints dots and text through
 * showPosition. Turning is one Runnable that reposts itself on the handler: startImageCycle begins
 * it, touches and reattachment pause and resume it, and detachment stops it.
 */
package com.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: a pager of images that turns to the next one every few seconds, with a dot for each
 * image and, when given, the current image's description along the bottom.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * One callback loads a URL into a page's ImageView; the other reports the position of a tapped
     * page.
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int postion, View imageView);
    }

    private static final long CYCLE_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dotLayout;
    private final TextView descView;
    private List<String> urls = new ArrayList<>();
    private List<String> descs;
    private ImageCycleViewListener listener;
    /**
     * Bound to the looper of the thread that builds the view, so the cycle task runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set once startImageCycle has run and never cleared; it lets touches and reattachment restart
     * the cycle.
     */
    private boolean cycling;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With one image or none the page stays put, but the task still reposts itself below,
            // so it repeats until its callbacks are removed.
            if (urls.size() > 1) {
                // Wraps to the first page: with 3 images, page 2 advances to (2 + 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            }
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        descView = new TextView(context);
        descView.setTextColor(Color.WHITE);
        descView.setSingleLine(true);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero width with weight 1 gives the text whatever width the dots leave.
        bar.addView(descView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dotLayout = new LinearLayout(context);
        bar.addView(dotLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * The descriptions come before the URLs here; a null description list hides the text.
     */
    public void setImageResources(ArrayList<String> imageDescList, ArrayList<String> urlList, ImageCycleViewListener listener) {
        this.listener = listener;
        setPages(urlList, imageDescList);
    }

    public void startImageCycle() {
        // Removing first keeps a single chain of posts; without it, a second call would turn pages
        // twice as often.
        handler.removeCallbacks(cycleTask);
        cycling = true;
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    /**
     * Shows the given images; descriptions may be null.
     */
    protected void setPages(List<String> urlList, List<String> descList) {
        // A copy, so later changes to the caller's list cannot change the page count under the
        // adapter.
        urls = new ArrayList<>(urlList);
        descs = descList;
        descView.setVisibility(descList == null ? GONE : VISIBLE);
        dotLayout.removeAllViews();
        // A single image gets no dots.
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(4);
                dotLayout.addView(dot, lp);
            }
        }
        pager.setAdapter(new CycleAdapter());
        // Paints the dots and text for position 0 straight away instead of waiting for a page
        // change.
        showPosition(0);
    }

    /**
     * Fills a page's image; subclasses answer through their own listener.
     */
    protected void displayImage(int position, ImageView imageView) {
        listener.displayImage(urls.get(position), imageView);
    }

    protected void onImageClick(int position, View imageView) {
        listener.onImageClick(position, imageView);
    }

    private void showPosition(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white and the others are white at half alpha (0x80 of
            // 0xFF).
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dotLayout.getChildAt(i).setBackground(shape);
        }
        // A position with no description leaves the previous text showing.
        if (descs != null && position < descs.size()) {
            descView.setText(descs.get(position));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The carousel waits while the user holds it.
        if (cycling) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(cycleTask);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling restarts the cycle with a full delay before the next turn.
                startImageCycle();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting while the view is off the window.
        handler.removeCallbacks(cycleTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            // Resumes turning if the cycle had been started before.
            startImageCycle();
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, plus 0.5 gives 17 after the
        // cast.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class CycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the current urls field, which setPages replaces together with the adapter.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the page is created, so a click reports that page's
                    // own index.
                    onImageClick(position, imageView);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            displayImage(position, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
