package com.dorvifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.common.ImageLoad;

/**
 * ImageView of the trade circle (avatars, shared-item thumbnails) that loads an image URL with
 * the app's default picture while loading and on failure.
 */
public class SuperImageView extends ImageView {

    public SuperImageView(Context context) {
        super(context);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads through ImageLoad.glideLoader with this view's context. url is passed on exactly as
     * given.
     */
    public void loadImageDefault(String url) {
        ImageLoad.glideLoader(getContext(), this, url);
    }
}
