package com.telbelix.view;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Result of picking (and uploading) images through GetMultiImagePresenter.
 */
public interface IGetImageActivityResult {

    void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl);
}
