package com.base.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Answer of an OkHttp request: the response text with the caller's request type, or the failure.
 */
public interface IHttpRequest {

    /**
     * mClass is the answer parsed into the requested class, or null.
     */
    void responseSucceed(int type, String json, Object mClass);

    void requestFailure(Request request, IOException e);
}
