package com.custom.baserecycleviewadapter;

import android.view.View;

/**
 * View holder of this package's adapters; the view lookup and setters are those of the
 * library's holder it extends.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    /**
     * Built by BaseQuickAdapter.createBaseViewHolder, so convert() can cast to this type.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
