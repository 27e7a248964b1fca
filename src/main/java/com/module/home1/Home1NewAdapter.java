/*
 * Lays out the home screen as a vertical list of sections, each with a shared header row and a
 * nested RecyclerView. getItemViewType turns position 0 into the carousel type and maps each other
 * section's section_type string to an int code. onBindViewHolder sets up the header with initView
 * and wires its click listeners. It then passes that code to one of the init helpers, which pick a
 * layout manager and build a Home1NewItemAdapter with an item layout and a type tag. The tags are
 * the same string constants that getItemViewType matches.
 */
package com.module.home1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityShopClassify;
import com.activity.ActivityTimelimit;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.HomeNewEntity;
import com.entity.HomeNewPageEntity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;

/**
 * All rows use one inflated layout; rows differ only in how the nested rv_view is set up at bind
 * time.
 */
public class Home1NewAdapter extends RecyclerView.Adapter<Home1NewAdapter.HomeViewHolder> {
    private Activity mActivity;
    /**
     * Sections drive both getItemCount and every bind, so this list must be non-null.
     */
    private List<HomeNewEntity.ListBean.SectionBean> data;
    private List<HomeNewPageEntity.ListBean.SectionBean> mDatapage;
    /**
     * Type tag passed to the item adapter for the first row; getItemViewType never matches it
     * against section_type.
     */
    private static final String CAROUSEL = "carousel";
    private static final String TABLE_COLUMN = "news_column";
    private static final String TABLE_ROW = "table_row";
    private static final String PAGE = "page";
    private static final String SCROLL = "scroll";
    private static final String TABLE = "table";
    private static final String THEME = "theme";
    private static final String PRODUCT_ROW = "product_row";
    private static final String ACTIVITY_THREE = "activity_three";
    private static final String ACTIVITY_ROW = "activity_row";
    //双列
    private static final String ROW_TWO = "row_two";
    //橱窗
    private static final String WINDOW = "window";
    //活动
    private static final String ACTIVITY_DIVERSE = "activity_diverse";

    /**
     * Overwritten on each bind that builds a nested adapter, so it refers only to the most
     * recently bound section.
     */
    private Home1NewItemAdapter mAdapter = null;

    public Home1NewAdapter(Context context, List<HomeNewEntity.ListBean.SectionBean> data, List<HomeNewPageEntity.ListBean.SectionBean> datapage) {
        mContext = context;
        // The cast throws ClassCastException if the context is not an Activity.
        mActivity = ((Activity) context);
        mDatapage = datapage;
        this.data = data;
    }

    private Context mContext;

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeViewHolder holder;
        // viewType is ignored here; every holder gets the same layout and the same view ids.
        holder = new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_home_carousel_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        LinearLayout llnews;
        TextView tv_title;
        TextView tv_title_sub;
        TextView tv_lin;
        TextView tv_lins;
        ImageView iv_arrow;
        RecyclerView rv_view;
        LinearLayout llrusp;
        CountdownView cv_countdownView;
        llnews = holder.getView(R.id.llnews);
        tv_title = holder.getView(R.id.tv_title);
        tv_title_sub = holder.getView(R.id.tv_title_sub);
        tv_lin = holder.getView(R.id.tv_lin);
        tv_lins = holder.getView(R.id.tv_lins);
        iv_arrow = holder.getView(R.id.iv_arrow);
        rv_view = holder.getView(R.id.rv_view);
        llrusp = holder.getView(R.id.llrusp);
        cv_countdownView = holder.getView(R.id.cv_countdownView);

        HomeNewEntity.ListBean.SectionBean item = data.get(position);
        initView(item, llnews, tv_title, tv_title_sub, tv_lin, tv_lins, iv_arrow);
        // The lambda captures this position's item, so rebinding a recycled holder replaces the
        // listener with one for the new section. When CommonUntil.onClick() returns true, the tap
        // is dropped.
        llnews.setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            } else {
                initClick(item);
            }
        });
        // This strip opens the time-limited list only for a logged-in user; initActivity makes it
        // visible.
        llrusp.setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            } else {
                if (UserUntil.isLogin(mContext)) {
                    CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
                }
            }
        });
        // Uses the code from getItemViewType. -2 (unknown section_type) matches no case, so that
        // row gets only the header and dividers from initView.
        switch (holder.getItemViewType()) {
            case -1:
                //轮播
                initLinearLayoutManager(data.get(position), R.layout.home_carousel, (RecyclerView) holder.getView(R.id.rv_view), CAROUSEL);
                break;
            case 0:
                //文章列表
                initLinearLayoutManager(item, R.layout.rv_home_new_news_column_item, rv_view, TABLE_COLUMN);
                break;
            case 1:
                //HORIZONTAL
                initHORIZONTAL(item, R.layout.rv_home_new_rable_row_item, rv_view, TABLE_ROW);
                break;
            case 2:
                // Two-column grid.
                initGridLayout(item, R.layout.rv_home_new_page_item, rv_view, PAGE, 2);
                break;
            case 3:
                //scroll
                initLinearLayoutManager(item, R.layout.rv_home_new_scroll_item, rv_view, SCROLL);
                break;
            case 4:
                //table
                initTable(item, rv_view);
                break;
            case 5:
                //主题
                initLinearLayoutManager(item, R.layout.rv_home_new_theme_item, rv_view, THEME);
                break;
            case 6:
                //推荐产品row
                initHORIZONTAL(item, R.layout.rv_home_new_product_row_item, rv_view, PRODUCT_ROW);
                break;
            case 7:
                //活动三列
                initLinearLayoutManager(item, R.layout.rv_home_new_activity_row_item, rv_view, ACTIVITY_THREE);
                break;
            case 8:
                //活动一行轮播
                initLinearLayoutManager(item, R.layout.home_carousel, rv_view, ACTIVITY_ROW);
                break;
            case 9:
                initGridLayout(item, R.layout.rv_home_row_two_item, rv_view, ROW_TWO, 2);
                break;
            case 10:
                initLinearLayoutManager(item, R.layout.rv_home_window_item, rv_view, WINDOW);
                break;
            case 11:
                initLinearLayoutManager(item, R.layout.rv_home_activity_diverse_item, rv_view, ACTIVITY_DIVERSE);
                break;
            case 12:
                //活动限时秒杀
                initActivity(item, llnews, rv_view, llrusp, cv_countdownView);
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the carousel, whatever its section_type says.
        if (position == 0) {
            //轮播图
            return -1;
        } else {
            // A null section_type would throw here, because a switch on a String dereferences it.
            String mType = data.get(position).getSection_type();
            switch (mType) {
                case TABLE_COLUMN:
                    return 0;
                case TABLE_ROW:
                    return 1;
                case PAGE:
                    return 2;
                case SCROLL:
                    return 3;
                case TABLE:
                    return 4;
                case THEME:
                    return 5;
                case PRODUCT_ROW:
                    return 6;
                case ACTIVITY_THREE:
                    return 7;
                case ACTIVITY_ROW:
                    return 8;
                case ROW_TWO:
                    return 9;
                case WINDOW:
                    return 10;
                case ACTIVITY_DIVERSE:
                    return 11;
                case "activity":
                    return 12;
                // Rendered with the news-column layout and the TABLE_COLUMN tag, the same as
                // news_column.
                case "product_column":
                    return 0;
                default:
                    return -2;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Does the header part of onBindViewHolder for a BaseViewHolder: visibility, titles and both
     * click listeners. It sets up no nested list.
     */
    protected void convert(BaseViewHolder holder, HomeNewEntity.ListBean.SectionBean item) {
        LinearLayout llnews;
        TextView tv_title;
        TextView tv_title_sub;
        TextView tv_lin;
        TextView tv_lins;
        ImageView iv_arrow;
        RecyclerView rv_view;
        LinearLayout llrusp;
        CountdownView cv_countdownView;
        llnews = holder.getView(R.id.llnews);
        tv_title = holder.getView(R.id.tv_title);
        tv_title_sub = holder.getView(R.id.tv_title_sub);
        tv_lin = holder.getView(R.id.tv_lin);
        tv_lins = holder.getView(R.id.tv_lins);
        iv_arrow = holder.getView(R.id.iv_arrow);
        rv_view = holder.getView(R.id.rv_view);
        llrusp = holder.getView(R.id.llrusp);
        cv_countdownView = holder.getView(R.id.cv_countdownView);

        initView(item, llnews, tv_title, tv_title_sub, tv_lin, tv_lins, iv_arrow);
        llnews.setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            } else {
                initClick(item);
            }
        });
        llrusp.setOnClickListener(v -> {
            if (CommonUntil.onClick()) {
                return;
            } else {
                if (UserUntil.isLogin(mContext)) {
                    CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
                }
            }
        });
    }


    /**
     * Copies each entry of the first section into a map with the keys data_id, href_type, img,
     * href_model and href, then gives the list to ClassUtils.CommonCarouse to fill the banner.
     * With no entries, the list passed is empty.
     */
    private void initCarousel(Banner banner) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < data.get(0).getSection_datas().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("data_id", data.get(0).getSection_datas().get(i).getData_id());
            map.put("href_type", data.get(0).getSection_datas().get(i).getHref_type());
            map.put("img", data.get(0).getSection_datas().get(i).getImg());
            map.put("href_model", data.get(0).getSection_datas().get(i).getHref_model());
            map.put("href", data.get(0).getSection_datas().get(i).getHref());
            list.add(map);
        }
        ClassUtils.CommonCarouse(mContext, banner, list);
    }

    /**
     * 竖列
     */
    private void initGridLayout(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String type, int spanCount) {
        // The grid fills across spanCount columns first, so with 2 columns, 5 entries make rows of
        // 2, 2 and 1.
        rv_view.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        mAdapter = new Home1NewItemAdapter(mContext, layout, item.getSection_datas(), type, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * 横列
     */
    private void initHORIZONTAL(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        mAdapter = new Home1NewItemAdapter(mContext, layout, item.getSection_datas(), type, item);
        // Only the horizontal helpers give the nested list a white background.
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * 竖向大列表
     */
    private void initLinearLayoutManager(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String type) {
        // A vertical list that shows the entries one per row.
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Home1NewItemAdapter(mContext, layout, item.getSection_datas(), type, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * Every flag is compared as a string with equals, so a null value throws. The visibility of
     * each view is set on both branches to clear state left by a recycled holder.
     */
    private void initView(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, TextView tv_title,
                          TextView tv_title_sub, TextView tv_lin, TextView tv_lins, ImageView iv_arrow) {
        // "10" turns on the bottom divider; any other value hides it, so a recycled row does not
        // keep an earlier VISIBLE state.
        if (item.getSection_bottom().equals("10")) {
            tv_lins.setVisibility(View.VISIBLE);
        } else {
            tv_lins.setVisibility(View.GONE);
        }
        if (item.getSection_top().equals("10")) {
            tv_lin.setVisibility(View.VISIBLE);
        } else {
            tv_lin.setVisibility(View.GONE);
        }
        // "1" shows the header row, and the arrow then depends on section_title_arrow; any other
        // value hides the whole header.
        if (item.getSection_title_show().equals("1")) {
            llnews.setVisibility(View.VISIBLE);
            if (item.getSection_title_arrow().equals("1")) {
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift.
                iv_arrow.setVisibility(View.INVISIBLE);
            }
        } else {
            llnews.setVisibility(View.GONE);
        }
        tv_title.setText(item.getSection_title_text());
        tv_title_sub.setText(item.getSection_title_sub());
    }

    private void initActivity(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, RecyclerView rv_view,
                              LinearLayout llrusp, CountdownView cv_countdownView) {
        // Flash-sale sections replace the normal header with the llrusp strip.
        llnews.setVisibility(View.GONE);
        llrusp.setVisibility(View.VISIBLE);
        // section_magic is read as seconds and converted to milliseconds, so "3600" starts a
        // 3,600,000 ms countdown. A value that is not a number throws NumberFormatException.
        cv_countdownView.start(1 * Long.valueOf(item.getSection_magic()) * 1000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        // The entries reuse the product-row item layout and the PRODUCT_ROW tag in a horizontal
        // list.
        mAdapter = new Home1NewItemAdapter(mContext, R.layout.rv_home_new_product_row_item, item.getSection_datas(), PRODUCT_ROW, item);
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);
    }


    private void initTable(HomeNewEntity.ListBean.SectionBean item, RecyclerView rv_view) {
        int mNumber = 0;
        // Picks the column count from the entry count so rows come out even or nearly even. 0 to 3
        // entries use 3 columns; 4 use 4 and 5 use 5; 6 use 3 (two rows of 3); 7 and 8 use 4; 9
        // and 10 use 5; 12 and all other counts use 4. For example, 9 entries give a row of 5 and
        // a row of 4.
        if (item.getSection_datas().size() <= 3) {
            mNumber = 3;
        } else if (item.getSection_datas().size() == 4) {
            mNumber = 4;
        } else if (item.getSection_datas().size() == 5) {
            mNumber = 5;
        } else if (item.getSection_datas().size() == 6) {
            mNumber = 3;
        } else if (item.getSection_datas().size() == 7) {
            mNumber = 4;
        } else if (item.getSection_datas().size() == 8) {
            mNumber = 4;
        } else if (item.getSection_datas().size() == 9) {
            mNumber = 5;
        } else if (item.getSection_datas().size() == 10) {
            mNumber = 5;
        } else if (item.getSection_datas().size() == 12) {
            mNumber = 4;
        } else {
            mNumber = 4;
        }
        rv_view.setLayoutManager(new GridLayoutManager(mContext, mNumber));
        mAdapter = new Home1NewItemAdapter(mContext, R.layout.rv_home_new_table_item, item.getSection_datas(), TABLE, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * Compares section_title_href with fixed keys and opens the matching screen; an unknown key
     * does nothing. Coupons, wallet and flash list open only for a logged-in user. Every check
     * runs in turn, but at most one key can match a given value.
     */
    private void initClick(HomeNewEntity.ListBean.SectionBean item) {
        if (item.getSection_title_href().equals("product_list")) {
            CommonUntil.StartActivity(mContext, ActivityProduct.class);
        }
        if (item.getSection_title_href().equals("news_list")) {
            CommonUntil.StartActivity(mContext, ActivityInformations.class);
        }
        if (item.getSection_title_href().equals("company_list")) {
            CommonUntil.StartActivity(mContext, ActivityShopClassify.class);
        }
        if (item.getSection_title_href().equals("need_list")) {
            CommonUntil.StartActivity(mContext, ActivityAskToBuyClassify.class);
        }
        if (item.getSection_title_href().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                // An empty companyid is passed to the coupon screen.
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }
        if (item.getSection_title_href().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityMywallet.class);
            }
        }
        if (item.getSection_title_href().equals("flash_list")) {
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
            }
        }
        if (item.getSection_title_href().equals("apply_list")) {
            CommonUntil.StartActivity(mContext, ActivityApplyClassify.class);
        }

    }

    /**
     * Concrete holder type so that getView lookups from BaseViewHolder can be used with this
     * adapter.
     */
    public class HomeViewHolder extends BaseViewHolder {
        public HomeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
