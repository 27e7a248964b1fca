/*
 * Binds product beans like a plain product list and adds a checkbox to each item for selecting
 * products. Check state is kept two ways: isCheckMap maps each position to a Boolean and is
 * exposed through getCheckMap, and the static mDataId list collects the product ids of checked
 * items. The constructor seeds every position as unchecked through configCheckMap(false). Each
 * bind attaches the check listener first and then applies the stored state, so the listener sees
 * that setChecked call and keeps both records in step.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CompanyPrductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;

public class CompanyProductManageAdapter extends RecyclerView.Adapter<CompanyProductManageAdapter.MyViewHolder> {

    protected Context context;
    private LayoutInflater mInflater;
    private List<CompanyPrductEntity.ListBean.ProductListBean> mDatas;

    public CompanyProductManageAdapter(Context context, List<CompanyPrductEntity.ListBean.ProductListBean> datas) {
        mDatas = datas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        Log.e("s", "" + mDatas);
        configCheckMap(false);
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Keyed by adapter position; it has entries for every index present at construction or at the
     * last configCheckMap call, and each bind fills a missing entry with false.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    /**
     * Sets every current position to bool, as for select-all or clear-all; it changes neither
     * mDataId nor the views directly, and views pick up the new values when rebound.
     */
    public void configCheckMap(boolean bool) {
        for (int i = 0; i < mDatas.size(); i++) {
            isCheckMap.put(i, bool);
        }
    }

    /**
     * Static, so the id list is shared by every instance of this adapter and outlives any one of
     * them; the add below skips ids already present, so this class never adds a duplicate.
     */
    public static List<String> mDataId = new ArrayList<>();


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(
                R.layout.recyclerview_product_manage_item, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CompanyPrductEntity.ListBean.ProductListBean
                productListBean =
                mDatas.get(position);
        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        setPrices(holder, productListBean);
        // Square image target whose side is half the screen width less 6dp in pixels.
        LoadImage(holder.mImageView,
                productListBean.getImg(),
                CommonUntil.getScreenWidth(context) / 2 -
                        CommonUntil.dip2px(context, 6),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px
                        (context, 6));
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        //checkBox设置监听
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    // The map and the id list are updated together, so the position-keyed state
                    // and the collected ids agree.
                    isCheckMap.put(position, true);
                    // rebinding a checked item fires this again, so skip ids already held
                    if (!mDataId.contains(productListBean.getProduct_id())) {
                        mDataId.add(productListBean.getProduct_id());
                    }
                    Log.e("s", mDataId.toString());

                } else {
                    isCheckMap.put(position, false);
                    // List.remove(Object) drops one matching id and does nothing if the id is
                    // absent.
                    mDataId.remove(productListBean.getProduct_id());
                    Log.e("s", mDataId.toString());
                }

            }
        });
        // A position with no entry, such as one added after construction, defaults to false, so
        // setChecked below never unboxes null.
        if (isCheckMap.get(position) == null) {
            isCheckMap.put(position, false);
        }
        // The listener above is already attached, so when this call changes the checkbox state it
        // fires and updates the map and mDataId for this position.
        holder.mCheckBox.setChecked(isCheckMap.get(position));

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Read at click time so the reported index follows the item's current place in
                    // the list.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,
                            pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Holds the last bound price string; each setPrices call overwrites it.
     */
    private String mPrice = "";

    /**
     * 设置商品价格
     */
    private void setPrices(MyViewHolder holder, CompanyPrductEntity.ListBean.ProductListBean productListBean) {
        // For "8,10.5", tvPrice1 shows "8" with tvPrice2 hidden, tvPrice3 shows "10" and tvPrice4
        // shows ".5".
        mPrice = productListBean.getPrice().toString();
        if (mPrice.contains(",")) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            // With the -1 limit, "3," splits to ["3", ""], so price2 is an empty string rather
            // than a missing element.
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                String[] split = price1.split("\\.", -1);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
            } else {
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.", -1);
                holder.mTvPrice4.setVisibility(View.VISIBLE);
                holder.mTvPrice3.setText(split[0]);
                holder.mTvPrice4.setText("." + split[1]);
            } else {
                holder.mTvPrice4.setVisibility(View.GONE);
                holder.mTvPrice3.setText(price2);
            }
        } else {
            // A price with no comma hides llPrice and fills only tvPrice1 and tvPrice2.
            holder.mLinearLayout.setVisibility(View.GONE);
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.", -1);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
            } else {
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(mPrice);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 获取checkboxMap
     */
    public Map<Integer, Boolean> getCheckMap() {
        // Returns the live map, not a copy, so a caller's changes alter what later binds restore.
        return isCheckMap;
    }

    /**
     * This holder also looks up cbCheckBox, which onBindViewHolder uses for the selection
     * listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle, mTvPrice, mTvContent;
        TextView mTvPrice1, mTvPrice3, mTvPrice2, mTvPrice4;
        CheckBox mCheckBox;
        LinearLayout mLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);
            mTvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.llPrice);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.cbCheckBox);
        }
    }

    /**
     * 加载图片
     */
    protected void LoadImage(ImageView image, String url) {
        // A new ImageLoad is created for each call, built from the adapter's context.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(image, url);
    }

    protected void LoadImage(ImageView image, String url, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(image, url, w, h);
    }

    /**
     * 跳转页面
     *
     * @param activity 目的页面
     */
    protected void StartActivity(Class<?> activity, Bundle bundle) {
        // Launches the given activity class from the adapter's context, carrying the bundle's
        // extras.
        Intent intent = new Intent(context, activity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
