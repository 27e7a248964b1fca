package com.telbelix;

/**
 * Answer of a model's load: the raw JSON on success, or an error code ("40004" or "").
 */
public interface OnLoadCompleteListener {

    void onLoadComplete(Object o);

    void onLoadRequest(String data);

    void onLoadError(String error);
}
