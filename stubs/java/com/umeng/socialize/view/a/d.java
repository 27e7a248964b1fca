// Stand-in for the share and social sign-in SDK: dismiss listener of the frame-animation dialog c,
// which stops its frame timer. Written from this app's calls.
package com.umeng.socialize.view.a;

import android.content.DialogInterface;

class d implements DialogInterface.OnDismissListener {
    final c a;

    d(c dialog) {
        this.a = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (a.f != null) {
            a.f.cancel();
        }
        a.g = 0;
    }
}
