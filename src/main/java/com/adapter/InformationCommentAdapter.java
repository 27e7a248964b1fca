/*
 * Binds reply entries to a list adapter. getView inflates list_informationreply_item, looks up the
 * avatar, name, time, content and two bottom views, and fills them from the ReplyBean at that
 * position. The user name is coloured by whether the reply has a company name. Only the last row
 * swaps its bottom divider for a bottom spacer.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.InformationReplyEntity;
import com.dorvifen.widget.SuperImageView;

import java.util.List;

import org.obvaren.eswp.R;

public class InformationCommentAdapter extends BaseAdapter {

    private Context context;
    private List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> list;

    public InformationCommentAdapter(Context context, List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the reply bean, so a caller that needs the reply
        // reads it from the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_informationreply_item, null);
            holder.imageView = (SuperImageView) convertView.findViewById(R.id.avatar);
            holder.userA = (TextView) convertView.findViewById(R.id.userA);
            // The time view's id comes from the com.cjj R class rather than the app's R.
            holder.time = (TextView) convertView.findViewById(com.cjj.R.id.time);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.linebottom = convertView.findViewById(R.id.linebottom);
            holder.viewbottom = convertView.findViewById(R.id.viewbottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InformationReplyEntity.ListBean.CommentBean.ReplyBean listsBean = list.get(position);
        // Only the row at getCount() - 1 changes these two views. For example, with 5 replies,
        // only position 4 hides linebottom and shows viewbottom.
        if (position == getCount() - 1) {
            holder.linebottom.setVisibility(View.GONE);
            holder.viewbottom.setVisibility(View.VISIBLE);
        }
        holder.userA.setText(listsBean.getUsername());
        // getCompany_name must not be null. Empty gives app_text_dark, and any company name gives
        // app_home_color.
        if (listsBean.getCompany_name().equals("")) {
            holder.userA.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        } else {
            holder.userA.setTextColor(context.getResources().getColor(R.color.app_home_color));
        }
        // The avatar URL goes to SuperImageView.loadImageDefault, which fetches the image.
        holder.imageView.loadImageDefault(listsBean.getHead_pic());
        holder.time.setText(listsBean.getCtime());
        holder.content.setText(listsBean.getContent());
        return convertView;
    }


    class ViewHolder {
        private SuperImageView imageView;
        private TextView userA, content, time;
        private View linebottom, viewbottom;

    }

}
