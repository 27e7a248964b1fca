/*
 * Shows one image, loaded from the "imgurl" extra, in a zoomable photo view that closes the screen
 * when tapped.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityImageSingleShowBinding;

/**
 *      单张图片显示
 */

public class ActivityImageSingleShow extends BaseActivity {
   private ActivityImageSingleShowBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding = DataBindingUtil.setContentView(this,R.layout.activity_image_single_show);
       initData();
    }

    private void initData() {
       LoadImage(binding.imgPhotoView,getIntent().getStringExtra("imgurl"));
       // A tap anywhere on the photo finishes the activity, whatever the tap coordinates.
       binding.imgPhotoView.setOnPhotoTapListener((v, x, y) -> finish());
    }
}
