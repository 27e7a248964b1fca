// Stand-in for the share and social sign-in SDK, whose services cannot be reached here: sign-in
// reports an error to its listener. Written from this app's calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // action 0: authorize
        listener.onError(platform, 0, new IllegalStateException("sign-in service for " + platform + " is not available here"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
