package com.telbelix.view;

import java.util.List;

/**
 * Told the server URLs of uploaded images, as a list and joined with commas.
 */
public interface IGetUploadBackImgUrl {

    void getbackImageUrl(List<String> mData, String mCarouselUrl);
}
