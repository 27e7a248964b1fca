package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Carousel of the detail screens: each entry is a map whose "image" is the picture's URL; a tap
 * hands the whole entry back. It starts turning as soon as it has its images.
 */
public class ImageCycleViewHome1 extends ImageCycleView {

    // Hides ImageCycleView.ImageCycleViewListener: this carousel reports the tapped entry.
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(Map<String, String> info, int postion, View imageView);
    }

    /**
     * The list is kept as given, not copied. Page positions index into it.
     */
    private List<Map<String, String>> infos = new ArrayList<>();
    /**
     * The parent's listener stays null. The overrides below use this one.
     */
    private ImageCycleViewListener listener;

    public ImageCycleViewHome1(Context context) {
        super(context);
    }

    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(List<Map<String, String>> infoList, ImageCycleViewListener listener) {
        this.listener = listener;
        // The entries and listener are set before setPages, because the pages read them to get
        // their images.
        infos = infoList;
        List<String> urls = new ArrayList<>();
        for (Map<String, String> info : infoList) {
            // An entry without "image" gives a null URL.
            urls.add(info.get("image"));
        }
        // With no descriptions, the description text is hidden.
        setPages(urls, null);
        startImageCycle();
    }

    @Override
    protected void displayImage(int position, ImageView imageView) {
        listener.displayImage(infos.get(position).get("image"), imageView);
    }

    @Override
    protected void onImageClick(int position, View imageView) {
        listener.onImageClick(infos.get(position), position, imageView);
    }
}
