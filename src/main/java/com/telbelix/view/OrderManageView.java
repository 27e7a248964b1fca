package com.telbelix.view;

/**
 * Order list or detail screen: told to reload after an order action succeeded.
 */
public interface OrderManageView {

    void refreshData();
}
