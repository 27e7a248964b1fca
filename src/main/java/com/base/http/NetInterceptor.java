package com.base.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {

   @Override
   public Response intercept(Chain chain) throws IOException {
       Request request = chain.request();
       boolean networkConnected = NetUtil.isNetworkConnected();
       Response originalResponse;
       if (networkConnected) {
           Log.e("NetInterceptor","print");
          originalResponse = chain.proceed(request);
          // Seconds a response may be served from cache.
          int maxAge = 1;
           return  originalResponse.newBuilder()
                   .removeHeader("Pragma")
                   .header("Cache-Control", "public, max-age=" + maxAge)
                   .build();
       }else {
          originalResponse = chain.proceed(request);
           return originalResponse;
       }
   }
}
