package com.telbelix.model;

import com.telbelix.OnLoadCompleteListener;

/**
 * A model that loads its page's data and reports it to the listener.
 */
public interface BaseModel {

    void loadData(OnLoadCompleteListener onListener);

    void LoadAllOrder(OnLoadCompleteListener onListener);
}
