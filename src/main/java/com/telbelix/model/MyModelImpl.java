/*
 * Fetches the member centre data with a GET whose query carries the token, and maps the reply onto
 * the view: code "40000" passes the raw JSON on through onSuccess, every other code leads to
 * onLoginOut, and a transport failure to onError.
 */
package com.telbelix.model;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.telbelix.view.onMyView;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>个人中心数据层</p>
 */
public class MyModelImpl implements MyModel {
    /**
     * The token is appended as given, so an empty token sends the query with an empty value.
     */
    private static final String URLMY = "apps/member/index?token=";

    @Override
    public void getMyUrlData(String token, final onMyView onMyView) {
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String json, Object tag) {
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(json);
                    if(object.optString("code").equals("40000")){
                        onMyView.onSuccess(type,json);
                    }else if(object.optString("code").equals("40004")){
                        onMyView.onLoginOut();
                    }else{
                        onMyView.onLoginOut();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                onMyView.onError();
            }
        }, URLMY+token, null, null , 7);
    }
}
