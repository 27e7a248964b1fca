// Stand-in for the share and social sign-in SDK: the Weibo share callback screen. The Weibo service
// cannot be reached here, so there is never a result to hand on and the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
