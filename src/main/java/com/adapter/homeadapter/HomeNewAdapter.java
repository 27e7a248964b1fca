/*
 * Renders the new home page as a vertical list of sections, each with an optional title bar,
 * divider lines and a nested RecyclerView. convert first applies the shared header settings
 * through initView. It then picks a layout manager, an item layout and a type key from
 * section_type and hands the section's data to a new HomeNewItemAdapter. A tap on the title bar is
 * routed by section_title_href in initClick, and the flash-sale header opens ActivityTimelimit.
 */
package com.adapter.homeadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.HomeNewEntity;
import com.entity.HomeNewPageEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Each SectionBean is inflated from rv_home_carousel_item, which must contain all nine views that
 * convert looks up, whatever the section type.
 */
public class HomeNewAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean> {
    private Context mContext;
    private Activity mActivity;
    private HomeNewItemAdapter mAdapter;
    private List<HomeNewPageEntity.ListBean.SectionBean> mDatapage;


    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException at
     * construction.
     */
    public HomeNewAdapter(Context context, List<HomeNewEntity.ListBean.SectionBean> data, List<HomeNewPageEntity.ListBean.SectionBean> datapage) {
        super(R.layout.rv_home_carousel_item, data);
        mContext = context;
        mActivity = (Activity) context;
        mAdapter = null;
        mDatapage = datapage;

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNewEntity.ListBean.SectionBean item) {
        // Keeping the holder out of the recycle pool means each section keeps its own nested list
        // and running countdown instead of handing them to a row of another type. convert still
        // builds a new nested adapter on each bind.
        holder.setIsRecyclable(false);
        LinearLayout llnews = holder.getView(R.id.llnews);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_title_sub = holder.getView(R.id.tv_title_sub);
        TextView tv_lin = holder.getView(R.id.tv_lin);
        TextView tv_lins = holder.getView(R.id.tv_lins);
        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        RecyclerView rv_view = holder.getView(R.id.rv_view);
        LinearLayout llrusp = holder.getView(R.id.llrusp);
        CountdownView cv_countdownView = holder.getView(R.id.cv_countdownView);

        // initView runs before the type branch so that initActivity can hide the title bar
        // afterwards. In the reverse order, section_title_show would decide the title bar for
        // activity sections.
        initView(item, llnews, tv_title, tv_title_sub, tv_lin, tv_lins, iv_arrow);
        /**4*1新闻模块
         * 2 产品列表
         */
        if (item.getSection_type().equals("news_column") || item.getSection_type().equals("product_column")) {
            // Both column types get the same vertical item layout and the same "news_column" key.
            initLinearLayoutManager(item, R.layout.rv_home_new_news_column_item, rv_view, "news_column");
        }
        /*
        3 四栏目块 type:   table_row
         */

        else if (item.getSection_type().equals("table_row")) {
            initHORIZONTAL(item, R.layout.rv_home_new_rable_row_item, rv_view, "table_row");

        }
        /*
       5 底部标签type:  page
         */
        else if (item.getSection_type().equals("page")) {
            // Bottom tags are laid out two per row, so six entries fill three rows.
            initGridLayout(item, R.layout.rv_home_new_page_item, rv_view, "page", 2);

        }
        /*
       6 滑动新闻模块type: scroll
         */
        else if (item.getSection_type().equals("scroll")) {
            initLinearLayoutManager(item, R.layout.rv_home_new_scroll_item, rv_view, "scroll");
        } else if (item.getSection_type().equals("table")) {
            initTable(item, rv_view);
        } else if (item.getSection_type().equals("carousel")) {
        } else if (item.getSection_type().equals("theme")) {
            initLinearLayoutManager(item, R.layout.rv_home_new_theme_item, rv_view, "theme");
        } else if (item.getSection_type().equals("product_row")) {
            initHORIZONTAL(item, R.layout.rv_home_new_product_row_item, rv_view, "product_row");
        } else if (item.getSection_type().equals("activity_row")) {
            initLinearLayoutManager(item, R.layout.rv_home_new_activity_row_item, rv_view, "activity_row");
        } else if (item.getSection_type().equals("activity")) {
            // Activity sections swap the title bar for the flash-sale header and countdown, and
            // show their products in a horizontal strip.
            initActivity(item, llnews, rv_view, llrusp, cv_countdownView);
        } else if (item.getSection_type().equals("activity_three")) {
            initLinearLayoutManager(item, R.layout.rv_home_new_activity_row_item, rv_view, "activity_three");
        } else if (item.getSection_type().equals("activity_row")) {
            //暂时不用此模块
            initLinearLayoutManager(item, R.layout.home_carousel, rv_view, "activity_row");
        } else if (item.getSection_type().equals("row_two")) {
            initGridLayout(item, R.layout.rv_home_row_two_item, rv_view, "row_two", 2);
        } else if (item.getSection_type().equals("window")) {
            //窗口组件
            initLinearLayoutManager(item, R.layout.rv_home_window_item, rv_view, "window");
        } else if (item.getSection_type().equals("activity_diverse")) {
            //多格式切换
            initLinearLayoutManager(item, R.layout.rv_home_activity_diverse_item, rv_view, "activity_diverse");
        }
//        标题栏点击跳转
        llnews.setOnClickListener(view -> {
            // A true result from CommonUntil.onClick() drops the tap; otherwise the destination
            // depends on section_title_href.
            if (CommonUntil.onClick()) {
                return;
            } else {
                initClick(item);
            }
        });
//        点击跳转限时抢购
        llrusp.setOnClickListener(view -> {
            if (CommonUntil.onClick()) {

            } else {
                // Opening the flash-sale list needs a logged-in user; when UserUntil.isLogin
                // returns false nothing is started.
                if (UserUntil.isLogin(mContext)) {
                    CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
                }
            }
        });
    }

    /**
     * mNumber is the span count: with 2 columns, five items give rows of 2, 2 and 1.
     */
    private void initGridLayout(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String mType, int mNumber) {
        rv_view.setLayoutManager(new GridLayoutManager(mContext, mNumber));
        mAdapter = new HomeNewItemAdapter(mContext, layout, item.getSection_datas(), mType, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * Builds the horizontal strip used by table_row and product_row sections, with a white
     * background set on the strip itself.
     */
    private void initHORIZONTAL(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String mType) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeNewItemAdapter(mContext, layout, item.getSection_datas(), mType, item);
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * The default LinearLayoutManager is vertical, so these sections stack their items. mType
     * passes the section type on to HomeNewItemAdapter, along with the layout and the whole
     * section.
     */
    private void initLinearLayoutManager(HomeNewEntity.ListBean.SectionBean item, int layout, RecyclerView rv_view, String mType) {
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeNewItemAdapter(mContext, layout, item.getSection_datas(), mType, item);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * Top and bottom divider lines appear only when the value is "10" and are hidden otherwise,
     * so a recycled row does not keep them; the title bar shows only
     * when section_title_show is "1". Any of these values being null throws.
     */
    private void initView(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, TextView tv_title, TextView tv_title_sub, TextView tv_lin, TextView tv_lins, ImageView iv_arrow) {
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
        if (item.getSection_title_show().equals("1")) {
            llnews.setVisibility(View.VISIBLE);
            if (item.getSection_title_arrow().equals("1")) {
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so the title text sits in
                // the same place with or without the arrow.
                iv_arrow.setVisibility(View.INVISIBLE);
            }
        } else {
            llnews.setVisibility(View.GONE);
        }
        tv_title.setText(item.getSection_title_text());
        tv_title_sub.setText(item.getSection_title_sub());
    }

    private void initActivity(HomeNewEntity.ListBean.SectionBean item, LinearLayout llnews, RecyclerView rv_view, LinearLayout llrusp, CountdownView cv_countdownView) {
        llnews.setVisibility(View.GONE);
        llrusp.setVisibility(View.VISIBLE);
        // section_magic is parsed as a number of seconds and multiplied by 1000 into the
        // countdown's milliseconds, so "3600" starts a one-hour countdown. A non-numeric or null
        // value throws NumberFormatException.
        cv_countdownView.start(Long.valueOf(item.getSection_magic()) * 1 * 1000);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_view.setLayoutManager(linearLayoutManager);
        // The products reuse the product_row item layout and key, so they look the same as in a
        // product_row section.
        mAdapter = new HomeNewItemAdapter(mContext, R.layout.rv_home_new_product_row_item, item.getSection_datas(), "product_row", item);
        rv_view.setBackgroundResource(R.color.app_text_white);
        rv_view.setAdapter(mAdapter);
    }

    /**
     * The column count comes from the item count: 6 items give 3 columns in two rows, 9 give rows
     * of 5 and 4, and 11 falls to the default of 4, giving rows of 4, 4 and 3. A null
     * section_datas throws on the first size() call.
     */
    private void initTable(HomeNewEntity.ListBean.SectionBean item, RecyclerView rv_view) {
        int mNumber;
        // Three or fewer items, including an empty list, all use 3 columns, so 2 items leave one
        // column empty.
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
        // The grid and adapter are set only while rv_view has no adapter. If it already has one,
        // the column count computed above is not applied.
        if (rv_view.getAdapter() == null) {
            rv_view.setLayoutManager(new GridLayoutManager(mContext, mNumber));
            mAdapter = new HomeNewItemAdapter(mContext, R.layout.rv_home_new_table_item, item.getSection_datas(), "table", item);
            rv_view.setAdapter(mAdapter);
        }
    }

    /**
     * Each href is tested by a separate if. Since the strings differ, at most one branch starts an
     * activity, and an unknown href does nothing. A null href throws on the first equals.
     */
    private void initClick(HomeNewEntity.ListBean.SectionBean item) {
        if (item.getSection_title_href().equals("product_list")) {
            //产品
            CommonUntil.StartActivity(mContext, ActivityProduct.class);
        }
        if (item.getSection_title_href().equals("news_list")) {
            //新闻
            CommonUntil.StartActivity(mContext, ActivityInformations.class);
        }
        if (item.getSection_title_href().equals("company_list")) {
            //供应商
            CommonUntil.StartActivity(mContext, ActivityShopClassify.class);
        }
        if (item.getSection_title_href().equals("need_list")) {
            //求购
            CommonUntil.StartActivity(mContext, ActivityAskToBuyClassify.class);
        }
        // Coupon, wallet and flash-sale targets need a logged-in user; the product, news,
        // supplier, request and sign-up targets open without that check.
        if (item.getSection_title_href().equals("coupon_receive_list")) {
            //优惠券
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }
        if (item.getSection_title_href().equals("mine_wallet")) {
            //我的钱包
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityMywallet.class);
            }
        }
        if (item.getSection_title_href().equals("flash_list")) {
            //秒杀
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
            }
        }
        if (item.getSection_title_href().equals("apply_list")) {
            //报名
            CommonUntil.StartActivity(mContext, ActivityApplyClassify.class);
        }
    }


}
