// Stand-in for the share and social sign-in SDK: the share board (obfuscated name kept) whose platform
// entries the app's class b handles. A chosen platform is shared through the board's ShareAction.
package com.umeng.socialize.shareboard.a;

import android.content.Context;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public class a {
    final Context b;
    final PopupWindow c;
    private final ShareAction d;

    public a(Context context, ShareAction action) {
        this.b = context;
        this.c = new PopupWindow(context);
        this.d = action;
    }

    static void access$6700(a board, SnsPlatform platform, SHARE_MEDIA media) {
        board.d.setPlatform(media).share();
    }
}
