package com.common;

import android.content.Context;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.view.interfaces.ICollects;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Collects or uncollects an item (favorite_category: 1 news, 2 product, 3 shop, 4 buy request,
 * 6 application) and tells the screen through ICollects when the server agreed.
 */
public class Collects implements IHttpRequest {

    private ICollects mICollects;
    private Context mContext;

    public Collects(ICollects iCollects) {
        this.mICollects = iCollects;
    }

    /**
     * url is apps/general/collectAdd (with the title) or apps/general/collectDel (title null);
     * type comes back in ICollects.Collect: 1 collected, 2 removed.
     */
    public void collect(Context context, String url, String title, String category, String aid, int type) {
        this.mContext = context;
        FormBody.Builder builder = new FormBody.Builder();
        if (title != null) {
            builder.add("title", title);
        }
        builder.add("favorite_category", category);
        builder.add("aid", aid);
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(this, url, builder, null, null, type);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject json = new JSONObject(s);
            if (json.optString("code").equals("40000")) {
                mICollects.Collect(type);
            } else {
                CommonUntil.Toast(mContext, json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        e.printStackTrace();
    }
}
