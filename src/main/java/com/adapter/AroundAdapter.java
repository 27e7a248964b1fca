/*
 * Shows AMap PoiItem points as rows with a name and an address, on top of BaseQuickAdapter, whose
 * convert callback fills each row; refreshData swaps in a new list.
 */
package com.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 附近适配器
 */

public class AroundAdapter extends BaseQuickAdapter<PoiItem>
{


    private List<PoiItem> mDatas;
    private Context mContext;
    private int mLayoutId;

    public AroundAdapter(Context context, int layoutResId, List<PoiItem> data)
    {
        super(context, layoutResId, data);
        this.mContext = context;
        this.mDatas = data;

    }


    @Override
    protected void convert(BaseViewHolder helper, PoiItem item, int position)
    {
        // The title goes to the name view and the snippet to the address view; setText returns the
        // helper, which lets the two calls chain.
        helper.setText(R.id.locationpois_name, item.getTitle())
                .setText(R.id.locationpois_address, item.getSnippet());
    }

    public void refreshData(List<PoiItem> mDatas)
    {
        // Replaces this class's field and the base adapter's list before notifying.
        this.mDatas = mDatas;
        mData = mDatas;
        notifyDataSetChanged();
    }

}
