// Stand-in for the share and social sign-in SDK: base dialog (obfuscated name as the app's class c
// names it) of the frame-animation dialog. Written from this app's calls.
package com.umeng.socialize.view.a;

import android.app.Dialog;
import android.content.Context;

public class a_2 extends Dialog {

    public a_2(Context context) {
        super(context);
    }

    /** Screen width in pixels. */
    int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
