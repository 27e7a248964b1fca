/*
 * Lists followed users, each with avatar, name and a follow button whose icon reflects the item's
 * type flag. Follow changes are not made here: tapping the button reports the position, uid and
 * "add" or "cancle" to the listener set through setOnItemFocusClickLitener, with "cancle" sent
 * only after the user confirms in a dialog. Tapping elsewhere on the row opens
 * ActivityFocusPersonDetail. The listener has to be set before rows are bound, because binding
 * attaches the button handler only when it is non-null.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityFocusPersonDetail;
import com.common.ImageLoad;
import com.custom.CustomDialog;
import com.entity.FocusPersonEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 关注的人列表
 */
public class FocusPersonAdapter extends RecyclerView.Adapter<FocusPersonAdapter.MyHodler> {
    protected Context context;

    private LayoutInflater mInflater;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads that list directly
     * rather than a copy of its own.
     */
    private List<FocusPersonEntity.ListBean.FocusListBean> list = new ArrayList<>();


    /**
     * Null until set; checked at each bind, not at click time.
     */
    private OnItemFocusClickLitener mOnItemFocusClickLitener;

    public void setOnItemFocusClickLitener(OnItemFocusClickLitener mOnItemFocusClickLitener) {
        this.mOnItemFocusClickLitener = mOnItemFocusClickLitener;
    }

    public FocusPersonAdapter(Context context, List<FocusPersonEntity.ListBean.FocusListBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        MyHodler myHodler = new MyHodler(mInflater.inflate(R.layout.recyclerview_focusperson_item, parent, false));
        return myHodler;
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, final int position) {
        final FocusPersonEntity.ListBean.FocusListBean focusPersonEntity = list.get(position);
        holder.tv_username.setText(focusPersonEntity.getName());
        LoadImage(holder.img_user, focusPersonEntity.getHead_pic());

        // A true flag picks the yiguanzhu icon and, on tap, the confirm-then-"cancle" path; false
        // picks jiaguanzhu and sends "add" at once.
        if (focusPersonEntity.isType()) {
            holder.img_focus.setImageResource(R.mipmap.yiguanzhu);
        } else {
            holder.img_focus.setImageResource(R.mipmap.jiaguanzhu);
        }
        if (mOnItemFocusClickLitener != null) {
            holder.img_focus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (focusPersonEntity.isType()) {
                        CustomDialog customDialog = new CustomDialog.Builder(context)
                                .setMessage("取消关注后,您的关注模块将收不到该用户的动态信息,请三思哦？")
                                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the positive button reports; the negative one just
                                        // dismisses. The adapter never flips isType itself, so the
                                        // icon changes only after the caller updates the data and
                                        // rebinds.
                                        mOnItemFocusClickLitener.
                                                onItemFocusClick(holder.itemView, position, focusPersonEntity.getUid(), "cancle");
                                        dialog.dismiss();
                                    }
                                }).create();
                        customDialog.show();
                    } else {
                        mOnItemFocusClickLitener.onItemFocusClick(holder.itemView,
                                position, focusPersonEntity.getUid(), "add");
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the uid under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", focusPersonEntity.getUid());
                StartActivity(ActivityFocusPersonDetail.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per holder, so binding only sets their content.
     */
    class MyHodler extends RecyclerView.ViewHolder {
        ImageView img_user;
        ImageView img_focus;
        TextView tv_username;
        RelativeLayout lin;

        public MyHodler(View itemView) {
            super(itemView);
            img_user = (ImageView) itemView.findViewById(R.id.img_user);
            img_focus = (ImageView) itemView.findViewById(R.id.img_focus);
            tv_username = (TextView) itemView.findViewById(R.id.name_user);
            lin = (RelativeLayout) itemView.findViewById(R.id.lin);
        }
    }


    /**
     * Creates a new ImageLoad with the adapter's context on every call.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    /**
     * Variant that passes a target width and height on to ImageLoad; binding uses the two-argument
     * form.
     */
    protected void LoadImage(ImageView imageView, String url,int w,int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url,w,h);
    }

    /**
     * type is "add" from a false-flag row and "cancle" from a true-flag row after confirmation;
     * position is the one captured at bind time.
     */
    public interface OnItemFocusClickLitener {
        void onItemFocusClick(View view, int position, String uid, String type);
    }

    /**
     * Starts the activity from the adapter's context, with the bundle's entries copied into the
     * intent as extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
