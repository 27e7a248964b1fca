/*
 * Reacts to a tap on one SnsPlatform's item: it first calls dismiss() on the c field of the stored
 * a, then passes the platform and its SHARE_MEDIA to a.access$6700 if the network is up or the
 * media is SMS, and otherwise shows a short toast.
 */
package com.umeng.socialize.shareboard.a;

import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.DeviceConfig;

@NBSInstrumented
class b implements View.OnClickListener {
    final a b;
    final SnsPlatform a_3;

    b(a shareBoard, SnsPlatform snsPlatform) {
        this.b = shareBoard;
        this.a_3 = snsPlatform;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.b.c.dismiss();
        SHARE_MEDIA media = this.a_3.mPlatform;
        // SMS skips the network check; every other media needs a connection.
        if (DeviceConfig.isNetworkAvailable(this.b.b) || media == SHARE_MEDIA.SMS) {
            a.access$6700(this.b, this.a_3, media);
        } else {
            Toast.makeText(this.b.b, "您的网络不可用,请检查网络连接...", Toast.LENGTH_SHORT).show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
