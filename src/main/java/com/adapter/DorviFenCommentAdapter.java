/*
 * Shows a list of comments, one freshly inflated row per comment bean. Each row shows the user
 * name, the time and the content, with emoticons put in by EmojiUtil. Tapping the name opens
 * ActivityFocusPersonDetail with the commenter's uid. A bean with a non-empty reply_id gets a
 * reply prefix and a clickable reply-target name, which opens the same screen with reply_id. The
 * last row swaps its bottom divider for a bottom spacer view.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.ActivityFocusPersonDetail;
import com.base.BaseAdapter;
import com.common.EmojiUtil;
import com.entity.DorviFenItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Description:评论的适配器
 */

public class DorviFenCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference, so later changes to it show once the list view is
     * refreshed.
     */
    private List<DorviFenItemEntity.CommentBean> list;


    public DorviFenCommentAdapter(Context context, List<DorviFenItemEntity.CommentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the constructor must get a real list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A fresh row is always inflated: the content below is appended, so a recycled row would keep old text
        if (true) {
            vh = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_item_friendciclecomment, null);
            vh.userA = (TextView) convertView.findViewById(R.id.userA);
            vh.time = (TextView) convertView.findViewById(com.cjj.R.id.time);
            vh.content = (TextView) convertView.findViewById(R.id.content);
            vh.companyname = (TextView) convertView.findViewById(R.id.company_name);
            vh.line = convertView.findViewById(R.id.line);
            vh.linebottom = convertView.findViewById(R.id.linebottom);
            vh.viewbottom = convertView.findViewById(R.id.viewbottom);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final DorviFenItemEntity.CommentBean bean = list.get(position);
        // Only the last row is changed here. Other rows keep the visibility their layout declares,
        // since each row is newly inflated.
        if (position == this.getCount() - 1) {
            vh.linebottom.setVisibility(View.GONE);
            vh.viewbottom.setVisibility(View.VISIBLE);
        }
        vh.userA.setText(bean.getUsername());
        if (bean.getCompany_name().equals("")) {
            vh.userA.setTextColor(context.getResources().getColor(R.color.dorvifen_companyname));
        } else {
            vh.userA.setTextColor(context.getResources().getColor(R.color.dorvifen_companyname));
        }

        vh.userA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The NBSEventTraceEngine enter and exit calls bracket the click body so the trace
                // covers the whole handler.
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                Log.e("123", "company_id" + bean.getCompany_id());
                Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
                // The profile screen gets the commenter's uid under the key "id". The reply span
                // below uses the same key with reply_id.
                intent.putExtra("id", bean.getUid());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // An empty reply_id means a plain comment. For a reply with reply_object "abc", replyName
        // becomes " abc : " (7 chars), and the span covers 0 to 7.
        if (!bean.getReply_id().equals("")) {

            String replyName = " " + bean.getReply_object() + " : ";
            SpannableString replyNameSpan = new SpannableString(replyName);

            ClickableSpan replyNameClick = new ShuoMClickableSpan(replyName,context,position);
            // With INCLUSIVE_EXCLUSIVE, text added right after the span stays outside it, so only
            // the name is clickable.
            replyNameSpan.setSpan(replyNameClick, 0, replyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // append relies on the content view starting with the layout's initial text, which
            // holds because the row is always newly inflated.
            vh.content.append(context.getString(R.string.reply));
            vh.content.append(replyNameSpan);
            vh.content.append(getContent(bean.getContent()));
        } else {
            vh.content.setText(getContent(bean.getContent()));
        }
        vh.time.setText(bean.getCtime());
        return convertView;
    }

    /**
     * Builds a SpannableStringBuilder from the raw text and passes both to
     * EmojiUtil.replaceEmoticons. The same builder is returned, so whatever that call puts on it
     * ends up in the shown text.
     */
    private SpannableStringBuilder getContent(String str) {
        SpannableStringBuilder spb = new SpannableStringBuilder(str);
        EmojiUtil.replaceEmoticons(context, spb, str, 0.5F, 1);
        return spb;
    }

    /**
     * Holds the views found once per inflated row. It is stored as the row's tag.
     */
    class ViewHolder {
        private TextView userA;
        private TextView userB;
        private TextView time;
        private TextView content;
        private TextView huifu;
        private TextView companyname;
        private View line;
        private View linebottom;
        private View viewbottom;
    }

    /**
     * Span over the reply-target name. It reads list.get(position) when drawn and when clicked, so
     * it uses whatever bean is at that index at that time.
     */
    @NBSInstrumented
    class ShuoMClickableSpan extends ClickableSpan {
        Context context;
        int position;

        public ShuoMClickableSpan(String str, Context context, int position) {
            this.string = str;
            this.context = context;
            this.position = position;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link look is replaced without calling super, so the name is drawn in the
            // company-name color with no underline.
            if (!list.get(position).getReply_company_id().equals("")) {
                ds.setColor(context.getResources().getColor(R.color.dorvifen_companyname));
            } else {
                ds.setColor(context.getResources().getColor(R.color.dorvifen_companyname));
            }
        }

        String string;

        @Override
        public void onClick(View widget) {
            NBSEventTraceEngine.onClickEventEnter(widget, this);
            Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
            // Opens the profile of the replied-to user: reply_id is sent as "id".
            intent.putExtra("id", list.get(position).getReply_id());
            context.startActivity(intent);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
