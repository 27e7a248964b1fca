/*
 * Loads each banner picture with Glide, showing the same default image while loading and when
 * loading fails.
 */
package com.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import org.obvaren.eswp.R;

/**
 * Loads the home banner's pictures with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path may be any model Glide's load accepts, such as a URL string.
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.ic_acquiescent)
                .error(R.mipmap.ic_acquiescent)
                .into(imageView);
    }
}
