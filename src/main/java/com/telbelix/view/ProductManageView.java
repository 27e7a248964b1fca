package com.telbelix.view;

/**
 * Product manage list: told to reload or drop a row after an action, and to switch the
 * adapter's edit mode.
 */
public interface ProductManageView {

    void refreshData(int type, int position);

    void refreshAdapter(boolean isFlag);
}
