// Stand-in for the share and social sign-in SDK: timer task of the frame-animation dialog c, which
// moves its view on to the next frame. Written from this app's calls.
package com.umeng.socialize.view.a;

import java.util.TimerTask;

class e extends TimerTask {
    final c a;

    e(c dialog) {
        this.a = dialog;
    }

    @Override
    public void run() {
        a.g = (a.g + 1) % a.h;
        a.e.a(a.g);
    }
}
