/*
 * Shows a list of collected entries in a RecyclerView; each row has a title and an image, and
 * depending on favorite_category also comment and time or price fields, an optional checkbox, and
 * a delete button revealed by swiping. The checked rows are tracked twice and kept in step:
 * selected holds row positions and the static mDataId holds collect ids. The select-all,
 * clear-all, checkbox-click and delete paths all update both. While binding, select decides what
 * each checkbox shows: 1 checks every row, 0 clears every row, and 2 uses selected. Delete removes
 * the row locally and posts its collect id to the server, whose reply is shown as a toast. Once
 * the adapter is attached, an ItemSlideHelper gets this adapter as its callback.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.ItemSlideHelper;
import com.common.UserUntil;
import com.entity.CollectEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.view.TextViewPrice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

@NBSInstrumented
public class CommonCollectAdapter extends RecyclerView.Adapter<CommonCollectAdapter.MyViewHolder> implements ItemSlideHelper.Callback, View.OnClickListener, IHttpRequest {
    /**
     * The list is stored by reference, not copied, so deleting a row also removes it from the
     * caller's list.
     */
    private List<CollectEntity.ListBean.CollectBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Whether the checkbox column is visible. Opearable sets it, and rows use it only when they
     * are next bound.
     */
    private boolean flag = false;
    private int favorite_category;
    /**
     * Positions of checked rows. Deleting a row shifts the higher positions down so they still
     * point at the same entries.
     */
    private LinkedList<Integer> selected = new LinkedList<>();
    /**
     * 0 unchecks all, 1 checks all, 2 (the start value) shows each row's state from selected.
     */
    private int select = 2;
    private RecyclerView mRecyclerView;
    /**
     * Created on the first Toast call and reused after that.
     */
    private Toast toast = null;
    /**
     * Static, so it is shared by every instance. Checkbox clicks add ids without checking for
     * duplicates; selectOfAddAll clears the list first.
     */
    public static List<String> mDataId = new ArrayList<>();
    /**
     * Must be set before any checkbox is clicked, because onClick calls it without a null check.
     */
    public CheckBoxChangeInterface checkBoxChangeInterface;

    public CommonCollectAdapter(List<CollectEntity.ListBean.CollectBean> list, Context context, int favorite_category) {
        this.mList = list;
        this.context = context;

        this.favorite_category = favorite_category;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface CheckBoxChangeInterface {
        void checkBoxChange();
    }

    public void setCheckBoxChangeInterface(CheckBoxChangeInterface checkBoxChangeInterface) {
        this.checkBoxChangeInterface = checkBoxChangeInterface;
    }

    /**
     * Only stores the mode. Rows show it once they are rebound.
     */
    public void setSelect(int flag) {
        select = flag;
    }

    //type 0 移除所有选择   1 全选  2一般状态
    public void selectOfAddAll() {
        mDataId.clear();
        selected.clear();
        for (int i = 0; i < mList.size(); i++) {
            selected.add(i);
            mDataId.add(mList.get(i).getCollect_id());
        }
    }

    public void selectOfRemoveAll() {
        selected.clear();
        mDataId.clear();
    }

    /**
     * Caches the views of recyclerview_common_collect_item so binding does not look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCbx;
        CheckBox cbx;
        ImageView ivCollectImg;
        TextView tvTitle;
        TextView tvShortTitle;
        LinearLayout llLayout;
        TextView tvDelete;
        LinearLayout llNews;
        TextView tvTime;
        TextView tvComment;
        ImageView ivComment;
        LinearLayout llCollectPrice;
        LinearLayout llPrice;
        TextView tvPrice4;
        TextView tvPrice3;
        TextView tvPrice2;
        TextView tvPrice1;
        TextView tvPrice;
        TextViewPrice mPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            mPrice = (TextViewPrice) itemView.findViewById(R.id.tvmPrice);
            rlCbx = (RelativeLayout) itemView.findViewById(R.id.rl_cbx);
            cbx = (CheckBox) itemView.findViewById(R.id.cbx);
            ivCollectImg = (ImageView) itemView.findViewById(R.id.iv_collect_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvShortTitle = (TextView) itemView.findViewById(R.id.tv_short_title);
            llLayout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            llNews = (LinearLayout) itemView.findViewById(R.id.ll_news);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            ivComment = (ImageView) itemView.findViewById(R.id.iv_commment);
            llCollectPrice = (LinearLayout) itemView.findViewById(R.id.ll_collect_price);
            llPrice = (LinearLayout) itemView.findViewById(R.id.llPrice);
            tvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            tvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            tvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            tvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }

    //请求数据的方法回调
    @Override
    public void responseSucceed(int type, String result, Object object) {
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            if (obj.getString("code").equals("40000")) {
                Toast(obj.getString("hint"));
                Log("删除成功！");
            } else {
                Toast(obj.optString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failures show nothing, and a row removed locally stays removed.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }

    //创建item监听事件
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes its layout params without attaching the view, which
        // RecyclerView does itself.
        MyViewHolder holder = new MyViewHolder(mLayoutInflater.inflate(R.layout.recyclerview_common_collect_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CollectEntity.ListBean.CollectBean collectBean = mList.get(position);
        initData(holder, collectBean, position);

        //对holder.itemView设置事件（点击和 长按）
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, not the bound position, so rows shifted by
                    // a delete report their current index.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still run.
                    return false;
                }
            });
        }


    }

    private void initData(final MyViewHolder holder, CollectEntity.ListBean.CollectBean collectBean, final int position) {
        holder.tvTitle.setText(collectBean.getTitle());
        holder.tvShortTitle.setText(collectBean.getShort_title());
        // favorite_category is fixed for the adapter's lifetime, so every row takes the same
        // branch. That is why views this branch leaves alone never need resetting on recycled
        // holders.
        if (favorite_category == 1) {
            holder.ivComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(collectBean.getComment_count());
            holder.tvTime.setText(collectBean.getCtime());
        }else if(favorite_category == 2 || favorite_category == 7){
            holder.llNews.setVisibility(View.GONE);
            holder.mPrice.setVisibility(View.VISIBLE);
            holder.mPrice.setmPrice(collectBean.getPrice());
        }else if(favorite_category == 5){
            holder.tvShortTitle.setVisibility(View.GONE);
            holder.tvComment.setText(collectBean.getShort_title());
        }else if(favorite_category == 3){
            holder.tvShortTitle.setVisibility(View.GONE);
            holder.tvComment.setText(collectBean.getShort_title());
            holder.ivComment.setVisibility(View.GONE);
        }else if(favorite_category == 6 || favorite_category == 4){
            holder.mPrice.setVisibility(View.VISIBLE);
            holder.mPrice.setmPrice(collectBean.getPrice());
        }

        // An entry with no image URL hides the image view completely.
        if (CommonUntil.isEmpty(collectBean.getImg())) {
            holder.ivCollectImg.setVisibility(View.GONE);
        } else {
            holder.ivCollectImg.setVisibility(View.VISIBLE);
            LoadImage(holder.ivCollectImg, collectBean.getImg());
            // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
            holder.ivCollectImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        if (flag) {
            holder.rlCbx.setVisibility(View.VISIBLE);
        } else {
            holder.rlCbx.setVisibility(View.GONE);
        }

        // Modes 1 and 0 override selected only for what is displayed; the lists themselves change
        // only through the select methods or clicks.
        if (select == 1) {
            holder.cbx.setChecked(true);
        } else if (select == 0) {
            holder.cbx.setChecked(false);
        } else {
            if (selected.contains(position)) {
                holder.cbx.setChecked(true);
            } else {
                holder.cbx.setChecked(false);
            }
        }
        // The position tag lets the shared onClick tell which row's checkbox was clicked.
        holder.cbx.setTag(position);
        holder.cbx.setOnClickListener(this);

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time. The notifyDataSetChanged below rebinds every
                // row so these captured values stay current after a removal.
                String id = mList.get(position).getCollect_id();
                mDataId.remove(id);
                selected.remove((Integer) position);
                // Keeps the remaining checked entries aligned after the removal. For example,
                // selected [1, 4] with row 2 deleted becomes [1, 3].
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.get(i) > position) {
                        selected.set(i, selected.get(i) - 1);
                    }
                }
                deleteDataId(id);
                mList.remove(position);//移除item
                // notifyItemRemoved plays the removal animation, then notifyDataSetChanged
                // refreshes the positions stored in every row's tags and listeners.
                notifyItemRemoved(position);//执行移除动画
                notifyDataSetChanged();//更新
            }
        });


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The stored RecyclerView answers the slide helper's lookups. A new touch listener is
        // added on every attach.
        mRecyclerView = recyclerView;
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(context, this));

    }

    //初始化是否需要显示CheckBox
    public void Opearable(boolean boo) {
        flag = boo;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbx:
                // Any checkbox click ends a global check-all or clear-all mode, so later binds use
                // selected again.
                if (select != 2) {
                    select = 2;
                }
                CheckBox checkBox = (CheckBox) v;
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    Integer position = (Integer) tag;
                    // By the time onClick runs, the CheckBox has already toggled, so isChecked is
                    // the new state.
                    boolean checked = checkBox.isChecked();
                    if (checked) {
                        mDataId.add(mList.get(position).getCollect_id());
                        selected.add(position);
                        Log("xxgetCollect_id=" + mList.get(position).getCollect_id());
                        Log("xxposition=" + position);
                        Log("xxmDataId=" + mDataId);

                    } else {
                        mDataId.remove(mList.get(position).getCollect_id());
                        // position is an Integer, so this removes that value from the list rather
                        // than the element at that index.
                        selected.remove(position);
                        Log("xxmDataID=" + mList.get(position).getCollect_id());
                        Log("xxposition=" + position);
                        Log("xxmDataId=" + mDataId);
                    }
                }
                checkBoxChangeInterface.checkBoxChange();
                break;
        }
    }

    private void deleteDataId(String id) {
        // Sends the user's token and the collect id as a form POST, with this adapter as the
        // request callback.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", (id));
        Log("xxid" + id);
        OkHttp.PostRequset(this, "apps/member/collectDel", builder, null, null, 0);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected void Log(Object message) {
        // Logs only when MyApplication.isLog is true. Appending "" turns a null message into
        // "null".
        if (MyApplication.isLog) {
            Log.e("LOG", message + "");
        }
    }

    protected void Log(String str, Object message) {
        if (MyApplication.isLog) {
            Log.e(str, message + "");
        }
    }

    //提示
    protected void Toast(String message) {
        // A new view is inflated on every call. Both branches set gravity, duration and this new
        // view, so a reused toast shows the latest message.
        View convertView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_toast);
        tv.setText(message);
        if (toast == null) {
            // Uses the application context so the toast does not hold on to the activity context.
            toast = new Toast(context.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(convertView);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(convertView);
        }
        toast.show();
    }


    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // Returns how far a row can slide: the declared width of the second child when the row
        // root is a LinearLayout with exactly two children, and 0 otherwise. A menu declared 80px
        // wide gives 80. A wrap_content or match_parent width would return that negative constant,
        // so the menu needs a fixed size.
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup vg = (ViewGroup) holder.itemView;
            if (vg.getChildCount() == 2) {
                //返回右侧菜单Layout总宽度
                return vg.getChildAt(1).getLayoutParams().width;
            }
        }
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        // Lets the slide helper map a touched view back to its holder through the attached
        // RecyclerView.
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public View findTargetView(float x, float y) {
        // Finds the row under the touch point, or null when the point falls between or outside
        // rows.
        return mRecyclerView.findChildViewUnder(x, y);
    }

    //异步加载图片
    protected void LoadImage(ImageView imageview, String url) {
        // Creates a new ImageLoad on every call, using this adapter's context.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageview, url);
    }

    //异步加载图片
    protected void LoadImage(ImageView imageview, String url, int w, int h) {
        // Same as the two-argument overload, but also passes a target width and height to the
        // loader.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageview, url, w, h);
    }

}
