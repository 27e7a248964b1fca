/*
 * Binds a list of strings to rows inflated from the group title layout, keeping its own reference
 * to the same list it passes to BaseQuickAdapter.
 */
package com.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageGroupTitleAdapter extends BaseQuickAdapter<String> {

    private List<String> data = new ArrayList<>();

    public ProductManageGroupTitleAdapter(Context context, List<String> data) {
        super(R.layout.item_productmanage_grouptitle, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        TextView title = (TextView) baseViewHolder.getView(R.id.title);

    }
}
