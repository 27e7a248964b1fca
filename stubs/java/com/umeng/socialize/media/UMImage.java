// Stand-in for the share and social sign-in SDK: an image to share. The share service cannot be
// reached here, so the image is not kept. Written from this app's calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }
}
