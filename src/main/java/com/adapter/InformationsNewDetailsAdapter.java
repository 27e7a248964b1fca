/*
 * Renders the comments of a news detail page with the BaseQuickAdapter library. Each row shows
 * author, content and counts, and holds its own nested RecyclerView of replies. Praise and delete
 * taps send the comment id and an index into mData to an InformationsModel, and results arrive
 * through onRefeshs, which patches the stored bean or removes it and redraws the list. Deleting
 * takes three steps: the delete tap stores mDeletePosition and opens a DialogTool confirmation,
 * onDialogOkClick sends the request, and onRefeshs type 3 removes that same index. The adapter
 * passes itself to both the dialog and the model as their callback.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivityInformationReply;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.custom.DialogTool;
import com.custom.Loger;
import com.entity.InformationDetailsEntity;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.telbelix.model.InformationsModel;
import com.telbelix.view.IDialogTool;
import com.telbelix.view.IInformationsRefesh;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 资讯详情评论的adapter
 */

public class InformationsNewDetailsAdapter extends BaseQuickAdapter<InformationDetailsEntity.ListBean.CommentBean> implements IInformationsRefesh, IDialogTool {


    /**
     * Reassigned on every convert call, so it refers only to the reply adapter of the row bound
     * most recently.
     */
    private InformationsNewDetailsReplyAdapter mAdapter = null;

    private Context mContext;

    private List<InformationDetailsEntity.ListBean.CommentBean> mData;

    private InformationsModel mModel = null;

    private DialogTool mDialogTool = null;

    /**
     * Shared by the delete tap, onDialogOkClick and onRefeshs type 3. Each delete tap overwrites
     * it, and the removal uses whatever value it holds when the result arrives.
     */
    private int mDeletePosition;

    public InformationsNewDetailsAdapter(Context context, List<InformationDetailsEntity.ListBean.CommentBean> data) {
        super(R.layout.listview_information_item, data);
        mContext = context;
        mData = data;

        mDialogTool = new DialogTool(context, this);
        mModel = new InformationsModel(mContext, this);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InformationDetailsEntity.ListBean.CommentBean item) {
        // Marking the holder non-recyclable keeps RecyclerView from putting it in the pool, so a
        // row's nested reply list and listeners are not handed to another comment.
        holder.setIsRecyclable(false);
        ImageLoad.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.iv_head), item.getHead_pic());

        final ImageView ivPraise = (ImageView) holder.getView(R.id.ivPraise);

        final ClickShowMoreLayout ClickShowMoreLayout1 = (ClickShowMoreLayout) holder.getView(R.id.item_text_field);
        ClickShowMoreLayout1.setText(item.getContent());

        ClickShowMoreLayout1.setmClickTextBackgroundColor();

        final TextView tvUserName = (TextView) holder.getView(R.id.tvUserName);
        final TextView tvCompany = (TextView) holder.getView(R.id.tvCompany);
        final TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        final TextView tvDelete = (TextView) holder.getView(R.id.tvDelete);
        final TextView tvCommentCount = (TextView) holder.getView(R.id.tvCommentCount);
        final TextView tvPraiseCount = (TextView) holder.getView(R.id.tvPraiseCount);
        final TextView tvLine = (TextView) holder.getView(R.id.tvLine);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_view);
        // Each binding builds a new LinearLayoutManager and a new reply adapter over
        // item.getReply(), so the nested list always matches the bound comment.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InformationsNewDetailsReplyAdapter(mContext, item.getReply());
        recyclerView.setAdapter(mAdapter);

        initData(item, ivPraise, tvUserName, tvCompany, tvTime, tvDelete, tvCommentCount, tvPraiseCount,tvLine);


        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // When CommonUntil.onClick() returns true the tap is dropped. onClickEventExit is
                // still called so that every onClickEventEnter is paired on each return path.
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // A non-empty company name opens the company page with the company id under the
                // key "id". An empty name does nothing.
                if (!item.getCompany_name().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getCompany_id());
                    GoToActivity.gotoCompany(mContext, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Bundle bundle = new Bundle();
                // The reply screen receives the comment id under the key "id".
                bundle.putString("id", item.getComment_id());
                CommonUntil.StartActivity(mContext, ActivityInformationReply.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Praise code 40007 calls praiseAdd and 40008 calls praiseDel, and any other code
                // does nothing. The index is the adapter position minus one; for example, adapter
                // position 3 sends 2.
                if (item.getPraise_code().equals("40007")) {
                    mModel.praiseAdd(item.getComment_id(), holder.getAdapterPosition() - 1);
                } else if (item.getPraise_code().equals("40008")) {
                    mModel.praiseDel(item.getComment_id(), holder.getAdapterPosition() - 1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mDeletePosition = holder.getAdapterPosition() - 1;
                // With a single comment the index is forced to 0, whatever the adapter position
                // gave.
                if (mData.size() == 1) {
                    mDeletePosition = 0;
                }
                mDialogTool.dialogShow(mContext.getString(R.string.tips_tips), mContext.getString(R.string.tips_delete));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    private void initData(InformationDetailsEntity.ListBean.CommentBean item, ImageView ivPraise, TextView tvUserName, TextView tvCompany, TextView tvTime, TextView tvDelete, TextView tvCommentCount, TextView tvPraiseCount,TextView tvLine) {

        // The praise icon follows the praise code: 40007 gives praisefalse and 40008 gives
        // praisetrue. onRefeshs flips the code between these two values.
        if (item.getPraise_code().equals("40007")) {
            ivPraise.setBackgroundResource(R.mipmap.praisefalse);
        } else if (item.getPraise_code().equals("40008")) {
            ivPraise.setBackgroundResource(R.mipmap.praisetrue);
        }

        tvUserName.setText(item.getUsername());
        if (item.getCompany_name().equals("")) {
            tvLine.setVisibility(View.GONE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }

        tvCompany.setText(item.getCompany_name());
        tvTime.setText(item.getCtime());

        // Delete code 40009 hides the delete label, and 40010 shows it with the localized delete
        // text.
        if (item.getDelect_code().equals("40009")) {
            tvDelete.setVisibility(View.GONE);
        } else if (item.getDelect_code().equals("40010")) {
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setText(mContext.getString(R.string.delete));
        }


        // Integer.parseInt throws NumberFormatException for a non-numeric or null count. For
        // example, 1500 shows "999+", 42 shows "42", and 0 or less keeps the view visible but sets
        // no text.
        int replycount = Integer.parseInt(item.getReply_count());
        if (replycount > 0 && replycount <= 999) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(replycount + "");
        } else if (replycount > 999) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(999 + "+");
        } else {
            tvCommentCount.setVisibility(View.VISIBLE);
        }

        // Praise counts follow the same rule as reply counts: 1 to 999 shows the number, more than
        // 999 shows "999+", and 0 or less sets no text.
        int praisecount = Integer.parseInt(item.getPraise_count());
        if (praisecount > 0 && praisecount <= 999) {
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(praisecount + "");
        } else if (praisecount > 999) {
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(999 + "+");
        } else {
            tvPraiseCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefeshs(int type, int position) {
        Loger.e(mData);
        // position indexes mData directly. Type 1 sets code 40008 and adds one, so "12" becomes
        // "13". Type 2 sets 40007 and subtracts one. Any other type does nothing.
        if (type == 1) {
            mData.get(position).setPraise_code("40008");
            mData.get(position).setPraise_count((Integer.valueOf(mData.get(position).getPraise_count()) + 1) + "");
            notifyDataSetChanged();
        } else if (type == 2) {
            mData.get(position).setPraise_code("40007");
            mData.get(position).setPraise_count((Integer.valueOf(mData.get(position).getPraise_count()) - 1) + "");
            notifyDataSetChanged();

        } else if (type == 3) {
            // Type 3 ignores position and removes the entry at mDeletePosition through the
            // library's remove, then redraws the whole list.
            remove(mDeletePosition);
            notifyDataSetChanged();
        }
    }


    @Override
    public void onDialogOkClick() {
        // Relies on mDeletePosition set by the most recent delete click, and the index must still
        // be inside mData.
        mModel.commentDel(mData.get(mDeletePosition).getComment_id(), mDeletePosition);
    }


    /**
     * Cancelling sends nothing. mDeletePosition keeps its value until the next delete tap
     * overwrites it.
     */
    @Override
    public void onDialogCancelClick() {

    }

}
