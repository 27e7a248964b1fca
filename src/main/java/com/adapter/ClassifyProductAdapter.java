/*
 * Binds each second-level category as a row showing its name and, when it has children, a nested
 * three-column grid of third-level items driven by a LevelThreeAdapter. Tapping a grid item puts
 * that child's cid under the key "cid" in a Bundle and starts ActivitySecondaryClassify. Tapping
 * the row itself forwards the holder's current layout position to the listener set through
 * setOnItemClickLitener. The fields threeBeenList and levelAdapter are shared by all rows and
 * overwritten on each bind, so they hold only the most recently bound row's values.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivitySecondaryClassify;
import com.custom.FullyGridLayoutManager;
import com.entity.ClassifyEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 一级分类adapter
 *
 */

public class ClassifyProductAdapter extends RecyclerView.Adapter<ClassifyProductAdapter.MyHodler> {
    protected Context context;
    private List<ClassifyEntity.ListBean.CategoryBean.ChildBean> data;
    /**
     * Reassigned on every bind and again inside each grid click handler; it holds one row's
     * children at a time, never the whole tree.
     */
    private List<ClassifyEntity.ListBean.CategoryBean.ChildBean.ThreeBeen> threeBeenList;

    /**
     * Points at the adapter created for the row bound last, so LevelItemOnClick must run right
     * after it is created for the listener to land on that row's adapter.
     */
    private LevelThreeAdapter levelAdapter;

    public ClassifyProductAdapter(Context context, List<ClassifyEntity.ListBean.CategoryBean.ChildBean> data) {
        this.context = context;
        this.data = data;
        // data must be non-null here, since its size is read at once.
        Log.e("data.size========", data.size() + "");
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Read at bind time, not click time: rows bound before a listener is set get no row click
     * handler until they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public class MyHodler extends RecyclerView.ViewHolder {
        TextView classifytitle;
        ImageView right_to;
        RecyclerView rvProduct;

        public MyHodler(View itemView) {
            super(itemView);
            classifytitle = (TextView) itemView.findViewById(R.id.classifytitle);
            right_to = (ImageView) itemView.findViewById(R.id.right_to);
            rvProduct = (RecyclerView) itemView.findViewById(R.id.rvProduct);
        }
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHodler myHodler = new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_twoclassify_item, parent, false));
        return myHodler;
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, final int position) {
        holder.classifytitle.setText(data.get(position).getName());
        // itemView在onCreateViewHolder方法中已经给出，我们只需要在这里绑定item的监听事件即可。
        // 其中getLayoutPosition()是对应的Recycler的Position。
        holder.rvProduct.setVisibility(View.GONE);
        // The grid is hidden first because holders are recycled, so a row with an empty child list
        // must not keep a grid that an earlier row made visible.
        if (data.get(position).getChild().size() > 0) {
            holder.rvProduct.setVisibility(View.VISIBLE);
            initStyleGridNum3(holder.rvProduct);
            threeBeenList = data.get(position).getChild();
            levelAdapter = new LevelThreeAdapter(context, threeBeenList);
            holder.rvProduct.setAdapter(levelAdapter);
            // Passes the row index, not the list, so the click handler can look up that row's
            // children when it fires.
            LevelItemOnClick(position);
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The position is read at click time, so it reflects the row's place in the
                    // current layout rather than where it was when bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void initStyleGridNum3(RecyclerView rvProduct) {
        // Three spans, so nine children fill three full grid rows and a tenth starts a fourth.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 3);
        rvProduct.setLayoutManager(fullyGridLayoutManager);
        rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /*产品条目点击事件*/
    private void LevelItemOnClick(final int pos) {
        levelAdapter.setOnItemClickListener(new LevelThreeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Re-reads the children of the captured row pos because the shared field may by
                // now hold another row's list; e.g. tapping item 2 in row 0 after row 5 was bound
                // still uses row 0's child 2.
                threeBeenList = data.get(pos).getChild();
                Bundle bundle = new Bundle();
                bundle.putString("cid", threeBeenList.get(position).getCid());
                StartActivity(ActivitySecondaryClassify.class, bundle);
            }
        });
    }

    /**
     * The bundle's extras are put on an explicit intent for cls, which context then starts.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
