package com.telbelix.view;

/**
 * Product manage search screen: told to reload after an action on a product.
 */
public interface ProductManageSearchView {

    void refreshData(int type, int position);
}
