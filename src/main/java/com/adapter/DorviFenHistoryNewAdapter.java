/*
 * Builds each list row as a vertical stack of post views for one date group. getView takes the
 * group at the row's position and inflates a fresh container. For each post in the group it picks
 * one of six child layouts, by share model first and then by image count, and a creat helper fills
 * that child and appends it to the container. The helpers share state with getView through fields:
 * getView sets dataBeanList and bean before each helper call, so the helpers only work inside that
 * loop. Only the first post of a group shows the group's day and month, and tapping any child
 * opens the detail screen for that post.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityDorviFenDetail;
import com.base.BaseAdapter;
import com.entity.DorviFenHistoryEntityNew;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.eswp.R;

public class DorviFenHistoryNewAdapter extends BaseAdapter {

    /**
     * Each helper overwrites the relN_ or share fields for its layout, so after getView they point
     * only at the last child of that kind. Every child keeps its own views once it has been
     * filled.
     */
    private TextView rel0_date, rel0_month, rel0_content;
    private TextView rel1_date, rel1_number, rel1_month;
    private ImageView rel1_img;
    private TextView rel1_content;
    private TextView rel2_date, rel2_number, rel2_month;
    private ImageView rel2_img1, rel2_img2;
    private TextView rel2_content;
    private TextView rel3_date, rel3_number, rel3_month;
    private ImageView rel3_img1, rel3_img2, rel3_img3;
    private TextView rel3_content;
    private TextView rel4_date, rel4_number, rel4_month;
    private ImageView rel4_img1, rel4_img2, rel4_img3, rel4_img4;
    private TextView rel4_content;
    //    分享
    private TextView dateshare, monthshare, tv1share, tv2share;
    private ImageView imgshare;
    private LayoutInflater mInfater;

    private HashMap<Integer, List<String>> map = new HashMap<>();

    /**
     * Holds the posts of the group being built. getView sets it and every creat helper reads it
     * through index i.
     */
    private List<DorviFenHistoryEntityNew.ListBean.CircleBean.DataBean> dataBeanList;

    private List<String> ids = new ArrayList<>();

    /**
     * Holds the groups, one per row. getCount returns its size, and the helpers read each row's
     * day and month from it.
     */
    private List<DorviFenHistoryEntityNew.ListBean.CircleBean> list;

    /**
     * Holds the post being dispatched. creatImgFourItem reads its total from this field rather
     * than from dataBeanList, which gives the same object because getView assigns it just before
     * the call.
     */
    private DorviFenHistoryEntityNew.ListBean.CircleBean.DataBean bean;

    /**
     * Every inflated child is appended here; getView clears it first, so it holds only the
     * children of the row being built.
     */
    private List<View> views = new ArrayList<>();

    /**
     * Keeps the caller's list without copying it. The inflater is made once and reused for every
     * child layout.
     */
    public DorviFenHistoryNewAdapter(Context context, List<DorviFenHistoryEntityNew.ListBean.CircleBean> mlist) {
        super.BaseAdapter(context);
        list = mlist;

        mInfater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // every row is inflated anew; the tag is never set, so views are not reused
        if (true) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_item_friendciclehistory, null);
            // Every creat helper appends to this container. It is new for each call, so it starts
            // empty and children never pile up across calls.
            viewHolder.lin = (LinearLayout) convertView.findViewById(R.id.lin);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A group with no posts leaves the container empty, and the row shows only the bare
        // layout.
        dataBeanList = list.get(position).getData();
        views.clear();
        for (int i = 0; i < dataBeanList.size(); i++) {
            bean = dataBeanList.get(i);
            // The first post gets true, so its child shows the day and month; every later post
            // gets false but goes through the same layout choice. For example, a group whose posts
            // have 0, 2 and 5 images yields a dated no-image child, then a two-image child and a
            // four-image child, both undated.
            if (i == 0) {
                // The share models news_detail and company_home are tested before the image count,
                // so a shared post that has images still gets the share layout. Posts with five or
                // more images all go to the four-image layout.
                if (bean.getShare_model().equals("news_detail") || bean.getShare_model().equals("company_home")) {
                    creatShareItem(position, i, viewHolder, true);
                } else if (bean.getImg().size() == 0) {
                    creatNoImgItem(position, i, viewHolder, true);
                } else if (bean.getImg().size() == 1) {
                    creatImgOneItem(position, i, viewHolder, true);
                } else if (bean.getImg().size() == 2) {
                    creatImgTwoItem(position, i, viewHolder, true);
                } else if (bean.getImg().size() == 3) {
                    creatImgThreeItem(position, i, viewHolder, true);
                } else if (bean.getImg().size() >= 4) {
                    creatImgFourItem(position, i, viewHolder, true);
                }
            } else {
                // Same dispatch as the first post, with only the date flag set to false.
                if (bean.getShare_model().equals("news_detail") || bean.getShare_model().equals("company_home")) {
                    creatShareItem(position, i, viewHolder, false);
                } else if (bean.getImg().size() == 0) {
                    creatNoImgItem(position, i, viewHolder, false);
                } else if (bean.getImg().size() == 1) {
                    creatImgOneItem(position, i, viewHolder, false);
                } else if (bean.getImg().size() == 2) {
                    creatImgTwoItem(position, i, viewHolder, false);
                } else if (bean.getImg().size() == 3) {
                    creatImgThreeItem(position, i, viewHolder, false);
                } else if (bean.getImg().size() >= 4) {
                    creatImgFourItem(position, i, viewHolder, false);
                }

            }

        }
        return convertView;
    }

    /**
     * Binds the whole child so a tap opens ActivityDorviFenDetail with the post's circle id under
     * key "id". The id is captured per child, so each child opens its own post even though the
     * bean fields keep changing.
     */
    private void setOnClick(View view, final String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace engine's enter and exit calls bracket the handler body, so any new
                // click work belongs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                StartActivity(ActivityDorviFenDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Holds only the container. It is never stored as a tag, so it lives for a single getView
     * call.
     */
    class ViewHolder {
        private LinearLayout lin;
    }

    /**
     * Builds the child for a post without images: day and month, then the post text.
     */
    private void creatNoImgItem(int position, int i, ViewHolder viewHolder, Boolean type) {
        View view = mInfater.inflate(R.layout.item_friendhistory_imgno, null);

        rel0_date = (TextView) view.findViewById(R.id.date);
        rel0_month = (TextView) view.findViewById(R.id.month);
        rel0_content = (TextView) view.findViewById(R.id.content);
        // INVISIBLE rather than GONE keeps the space of the date column, so later posts line up
        // under the first post's content.
        if (type) {
            rel0_date.setVisibility(View.VISIBLE);
            rel0_month.setVisibility(View.VISIBLE);
            rel0_date.setText(list.get(position).getDay());
            rel0_month.setText(list.get(position).getMonth());
        } else {
            rel0_date.setVisibility(View.INVISIBLE);
            rel0_month.setVisibility(View.INVISIBLE);
        }

        rel0_content.setText(dataBeanList.get(i).getContent());
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);
    }

    /**
     * Called only when the post has exactly one image, so get(0) below always exists.
     */
    private void creatImgOneItem(int position, int i, ViewHolder viewHolder, Boolean type) {
        View view = mInfater.inflate(R.layout.item_friendhistory_imgone, null);

        rel1_date = (TextView) view.findViewById(R.id.date);
        rel1_month = (TextView) view.findViewById(R.id.month);
        rel1_content = (TextView) view.findViewById(R.id.content);
        rel1_number = (TextView) view.findViewById(R.id.number);
        rel1_img = (ImageView) view.findViewById(R.id.iv);

        if (type) {
            rel1_date.setVisibility(View.VISIBLE);
            rel1_month.setVisibility(View.VISIBLE);
            rel1_date.setText(list.get(position).getDay());
            rel1_month.setText(list.get(position).getMonth());
        } else {
            rel1_date.setVisibility(View.INVISIBLE);
            rel1_month.setVisibility(View.INVISIBLE);
        }

        LoadImage(rel1_img, dataBeanList.get(i).getImg().get(0));
        rel1_content.setText(dataBeanList.get(i).getContent());
        // The count label is a fixed string resource, not computed from the list.
        rel1_number.setText(context.getString(R.string.tips_img_one));
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);
    }

    /**
     * Called only for exactly two images, so indexes 0 and 1 exist.
     */
    private void creatImgTwoItem(int position, int i, ViewHolder viewHolder, Boolean type) {
        View view = mInfater.inflate(R.layout.item_friendhistory_imgtwo, null);

        rel2_date = (TextView) view.findViewById(R.id.date);
        rel2_month = (TextView) view.findViewById(R.id.month);
        rel2_content = (TextView) view.findViewById(R.id.content);
        rel2_number = (TextView) view.findViewById(R.id.number);
        rel2_img1 = (ImageView) view.findViewById(R.id.rel_two_img1);
        rel2_img2 = (ImageView) view.findViewById(R.id.rel_two_img2);

        if (type) {
            rel2_date.setVisibility(View.VISIBLE);
            rel2_month.setVisibility(View.VISIBLE);
            rel2_date.setText(list.get(position).getDay());
            rel2_month.setText(list.get(position).getMonth());
        } else {
            rel2_date.setVisibility(View.INVISIBLE);
            rel2_month.setVisibility(View.INVISIBLE);
        }

        LoadImage(rel2_img1, dataBeanList.get(i).getImg().get(0));
        LoadImage(rel2_img2, dataBeanList.get(i).getImg().get(1));
        rel2_content.setText(dataBeanList.get(i).getContent());
        rel2_number.setText(context.getString(R.string.tips_img_two));
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);
    }

    /**
     * Called only for exactly three images, so indexes 0 to 2 exist.
     */
    private void creatImgThreeItem(int position, int i, ViewHolder viewHolder, Boolean type) {
        View view = mInfater.inflate(R.layout.item_friendhistory_imgthree, null);

        rel3_date = (TextView) view.findViewById(R.id.date);
        rel3_month = (TextView) view.findViewById(R.id.month);
        rel3_content = (TextView) view.findViewById(R.id.content);
        rel3_number = (TextView) view.findViewById(R.id.number);
        rel3_img1 = (ImageView) view.findViewById(R.id.rel_three_img1);
        rel3_img2 = (ImageView) view.findViewById(R.id.rel_three_img2);
        rel3_img3 = (ImageView) view.findViewById(R.id.rel_three_img3);

        if (type) {
            rel3_date.setVisibility(View.VISIBLE);
            rel3_month.setVisibility(View.VISIBLE);
            rel3_date.setText(list.get(position).getDay());
            rel3_month.setText(list.get(position).getMonth());
        } else {
            rel3_date.setVisibility(View.INVISIBLE);
            rel3_month.setVisibility(View.INVISIBLE);
        }

        LoadImage(rel3_img1, dataBeanList.get(i).getImg().get(0));
        LoadImage(rel3_img2, dataBeanList.get(i).getImg().get(1));
        LoadImage(rel3_img3, dataBeanList.get(i).getImg().get(2));
        rel3_content.setText(dataBeanList.get(i).getContent());
        rel3_number.setText(context.getString(R.string.tips_img_three));
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);
    }

    /**
     * Handles four or more images. Only the first four URLs are loaded, so a six-image post shows
     * four thumbnails.
     */
    private void creatImgFourItem(int position, int i, ViewHolder viewHolder, Boolean type) {
        View view = mInfater.inflate(R.layout.item_friendhistory_imgfour, null);

        rel4_date = (TextView) view.findViewById(R.id.date);
        rel4_month = (TextView) view.findViewById(R.id.month);
        rel4_content = (TextView) view.findViewById(R.id.content);
        rel4_number = (TextView) view.findViewById(R.id.number);
        rel4_img1 = (ImageView) view.findViewById(R.id.rel_four_img1);
        rel4_img2 = (ImageView) view.findViewById(R.id.rel_four_img2);
        rel4_img3 = (ImageView) view.findViewById(R.id.rel_four_img3);
        rel4_img4 = (ImageView) view.findViewById(R.id.rel_four_img4);

        if (type) {
            rel4_date.setVisibility(View.VISIBLE);
            rel4_month.setVisibility(View.VISIBLE);
            rel4_date.setText(list.get(position).getDay());
            rel4_month.setText(list.get(position).getMonth());
        } else {
            rel4_date.setVisibility(View.INVISIBLE);
            rel4_month.setVisibility(View.INVISIBLE);
        }

        LoadImage(rel4_img1, dataBeanList.get(i).getImg().get(0));
        LoadImage(rel4_img2, dataBeanList.get(i).getImg().get(1));
        LoadImage(rel4_img3, dataBeanList.get(i).getImg().get(2));
        LoadImage(rel4_img4, dataBeanList.get(i).getImg().get(3));
        rel4_content.setText(dataBeanList.get(i).getContent());
        // The label wraps bean.getTotal() between two string resources, so the count shown comes
        // from the post's own total, not from the number of thumbnails loaded.
        rel4_number.setText(context.getString(R.string.gong) + bean.getTotal() + context.getString(R.string.tips_zhang));
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);

    }

    /**
     * Builds the child for a shared news or company item. The post text goes in the first line,
     * the share title in the second and the share image in the thumbnail.
     */
    private void creatShareItem(int position, int i, ViewHolder viewHolder, Boolean type) {

        View view = mInfater.inflate(R.layout.item_friendhistory_share, null);
        tv1share = (TextView) view.findViewById(R.id.tv1share);
        tv2share = (TextView) view.findViewById(R.id.tv2share);
        imgshare = (ImageView) view.findViewById(R.id.imgshare);
        dateshare = (TextView) view.findViewById(R.id.date);
        monthshare = (TextView) view.findViewById(R.id.month);

        if (type) {
            dateshare.setVisibility(View.VISIBLE);
            monthshare.setVisibility(View.VISIBLE);
            dateshare.setText(list.get(position).getDay());
            monthshare.setText(list.get(position).getMonth());
        } else {
            dateshare.setVisibility(View.INVISIBLE);
            monthshare.setVisibility(View.INVISIBLE);
        }

        // An empty share image skips loading, so the freshly inflated layout keeps its own default
        // image.
        if (!dataBeanList.get(i).getShare_image().equals("")) {
            LoadImage(imgshare, dataBeanList.get(i).getShare_image());
        }
        tv1share.setText(dataBeanList.get(i).getContent());
        tv2share.setText(dataBeanList.get(i).getShare_title());
        views.add(view);
        setOnClick(view, dataBeanList.get(i).getCircle_id());
        viewHolder.lin.addView(view);
    }
}
