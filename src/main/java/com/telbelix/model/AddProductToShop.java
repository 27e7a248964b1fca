package com.telbelix.model;

import com.telbelix.OnLoadCompleteListener;

import java.util.HashMap;

/**
 * Adds a product to the cart; map holds "id", "nums" and "spec_id".
 */
public interface AddProductToShop {

    void addShop(OnLoadCompleteListener onListener, HashMap<String, String> map);
}
