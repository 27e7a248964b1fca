/*
 * Binds the entries of one home-page section to list rows and turns taps on them into screen
 * launches. The constructor fixes a type string, and convert compares it with the constants below
 * to pick one init method, so every row of an adapter instance is laid out the same way. Per-item
 * builders read only the item passed in. The carousel, scroll, window and activity builders do
 * their work on the row at position 0 and read the whole section held in datasBeen. Taps end in
 * initClick, initClickQy or getActivitySet, which read href_model to choose the target screen and
 * the Bundle it receives.
 */
package com.module.home1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityDorviFen;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityShopClassify;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.blankj.utilcode.utils.PhoneUtils;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.custom.GlideImageLoader;
import com.custom.MarqueeViewHome;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.view.TextViewPrice;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Besides binding rows, the adapter is itself the banner click listener that initCarousel
 * registers, so carousel taps arrive at OnBannerClick at the end of the class.
 */
public class Home1NewItemAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> implements OnBannerClickListener {

    /**
     * table:栏目
     * table_row:栏目+列表
     * page:列表
     * scroll:滚动
     * carousel:轮播
     * theme:专题
     * product_row:【单二产品】
     * activity_three:活动【3图】
     * row_two：【单二图】
     * window：爱心活动
     * activity_row:爱心活动【单二活动】
     * activity_diverse:爱心活动【多图】
     */
    private static final String TABLE = "table";
    private static final String TABLE_ROW = "table_row";
    private static final String PAGE = "page";
    private static final String SCROLL = "scroll";
    private static final String CAROUSEL = "carousel";
    private static final String THEME = "theme";
    private static final String PRODUCT_ROW = "product_row";
    private static final String ACTIVITY_THREE = "activity_three";
    private static final String ACTIVITY_ROW = "activity_row";

    private static final String ROW_TWO = "row_two";
    private static final String WINDOW = "window";
    private static final String ACTIVITY_DIVERSE = "activity_diverse";

    /**
     * convert matches the section type "news_column" through this constant, which the list above
     * does not name; its value, not its name, is what the type string must equal.
     */
    private static final String TABLE_COLUMN = "news_column";


    /**
     * Section type passed in by the caller; convert calls equals on it, so a null type makes
     * convert throw, and a value matching no constant leaves every row unbound.
     */
    private String mType;

    private Context mContext;
    /**
     * A new DialogTool is created on each service_phone tap in initClickQy, so this field only
     * refers to the most recent dialog.
     */
    private DialogTool mDialogTool = null;
    /**
     * Set by casting the constructor's context, so the adapter must be built with an Activity or
     * the constructor throws ClassCastException.
     */
    private Activity mActivity;

    /**
     * The whole section whose entries are the adapter data; builders that draw one fixed layout at
     * position 0 index into its section_datas directly instead of using the bound item.
     */
    private HomeNewEntity.ListBean.SectionBean datasBeen;

    /**
     * The type string and section are fixed here for the adapter's lifetime; nothing in this class
     * reassigns them.
     */
    public Home1NewItemAdapter(Context context, int layoutResId,
                               List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> data, String type, HomeNewEntity.ListBean.SectionBean datasBeen) {
        super(context, layoutResId, data);
        this.mType = type;
        this.mContext = context;
        mActivity = (Activity) context;
        this.datasBeen = datasBeen;
    }

    /**
     * Called once per row; the if chain tests mType in a fixed order and runs at most one builder.
     * Only the builders that draw a single combined layout take the row position.
     */
    @Override
    protected void convert(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item, final int position) {
        if (mType.equals(TABLE_COLUMN)) {
            initTableColumn(helper, item);
        } else if (mType.equals(TABLE_ROW)) {
            initTableRow(helper, item);
        } else if (mType.equals(PAGE)) {
            initPage(helper, item);
        } else if (mType.equals(SCROLL)) {
            initScroll(helper, position, item);
        } else if (mType.equals(TABLE)) {
            initTable(helper, item);
        } else if (mType.equals(CAROUSEL)) {
            initCarousel(helper, position);
        } else if (mType.equals(THEME)) {
            initTheme(helper, item);
        } else if (mType.equals(PRODUCT_ROW)) {
            initProductROW(helper, item);
        } else if (mType.equals(ACTIVITY_THREE)) {
            initActivityThree(helper, position);
        } else if (mType.equals(ACTIVITY_ROW)) {
            initActivityRow(helper, position);
        } else if (mType.equals(ROW_TWO)) {
            initRowTwo(helper, item);
        } else if (mType.equals(WINDOW)) {
            initWindow(helper, position);
        } else if (mType.equals(ACTIVITY_DIVERSE)) {
            initActivityDiverse(helper, item);
        }
    }

    private void initActivityDiverse(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        CountdownView tv_time = helper.getView(R.id.tv_time);
        helper.setText(R.id.tv_title, item.getTitle());
        // An empty time leaves the countdown unstarted; any other value must parse as a whole
        // number of seconds, so "abc" throws NumberFormatException here.
        if (!item.getTime().equals("")) {
            // Seconds times 1000 gives the milliseconds that CountdownView.start expects, so "90"
            // runs a 90000 ms countdown.
            tv_time.start(Long.valueOf(item.getTime()) * 1L * 1000);
        }
        // Target size is the screen width by half the width minus 6 dp; on a 1080-pixel screen
        // where dip2px gives 18, that is 1080 by 522.
        ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is acted on only when CommonUntil.onClick() returns false; the same
                // check guards most listeners in this class.
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });
    }

    /**
     * Draws the three-cell block once, on the row at position 0, from entries 0, 1 and 2 of the
     * section; rows at other positions are left as inflated. The section needs at least three
     * entries, or get throws IndexOutOfBoundsException.
     */
    private void initWindow(BaseViewHolder helper, int position) {
        if (position == 0) {
            LinearLayout layout = helper.getView(R.id.lllayout);
            // Only row 0 sets this container visible; other rows never change it.
            layout.setVisibility(View.VISIBLE);
            LinearLayout layout1 = helper.getView(R.id.ll_item1);
            LinearLayout layout2 = helper.getView(R.id.ll_item2);
            LinearLayout layout3 = helper.getView(R.id.ll_item3);
            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);
            // Titles come from the section list, not from the bound item, so cell order follows
            // entry order.
            helper.setText(R.id.tv_name1, datasBeen.getSection_datas().get(0).getTitle())
                    .setText(R.id.tv_name2, datasBeen.getSection_datas().get(1).getTitle())
                    .setText(R.id.tv_name3, datasBeen.getSection_datas().get(2).getTitle());
            LoadImage(iv_image1, datasBeen.getSection_datas().get(0).getImg());
            LoadImage(iv_image2, datasBeen.getSection_datas().get(1).getImg());
            LoadImage(iv_image3, datasBeen.getSection_datas().get(2).getImg());


            // Each cell passes its fixed index to initClickQy, so cell 1 always acts on entry 0,
            // cell 2 on entry 1 and cell 3 on entry 2.
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(0);
                    }
                }
            });
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(1);
                    }
                }
            });
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(2);
                    }
                }
            });
        }
    }

    /**
     * Handles window-cell taps by the href_model of entry po. The checks are separate ifs, but
     * each compares with a different literal, so at most one branch runs, and a model matching
     * none does nothing. For the three page models, href "2" opens a native screen with data_id as
     * "id", and any other href opens ActivityWeb with that same data_id as "url".
     */
    private void initClickQy(final int po) {
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("service_phone")) {
            // For service_phone, data_id holds the number. An empty number shows the no-contact
            // toast, and no dialog opens.
            if (datasBeen.getSection_datas().get(po).getData_id().equals("")) {
                Toast(mContext.getString(R.string.No_contact));
            } else {
                mDialogTool = new DialogTool(mContext);
                // The message is the confirm text with the number appended, so the user sees the
                // exact number that OK will dial.
                mDialogTool.dialogShow(mContext.getString(R.string.Review_tips), mContext.getString(R.string.Determine_the_call) + datasBeen.getSection_datas().get(po).getData_id());
                mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // Dialing happens only from the OK callback; cancel does nothing, and the
                        // number is read again from the section at tap time.
                        PhoneUtils.call(mContext, datasBeen.getSection_datas().get(po).getData_id());
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
            }

        }
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("recruitment")) {
            //招聘
            if (datasBeen.getSection_datas().get(po).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("company_introduce")) {
            //企业介绍
            if (datasBeen.getSection_datas().get(po).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityCompanyIntroduce.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        // weburl uses the same split as company_introduce here: href "2" opens
        // ActivityCompanyIntroduce, and any other href opens the web page.
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("weburl")) {
            if (datasBeen.getSection_datas().get(po).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityCompanyIntroduce.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(po).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }
        }

    }

    /**
     * The image loads only when radius is non-null and non-empty, and it must parse as an int for
     * the corner value; with no radius this method sets no image at all.
     */
    private void initRowTwo(BaseViewHolder helper,
                            final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.iv_image),
                    item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tv_name, item.getTitle());
        // The whole row is the tap target; it passes the bound item to initClick.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });
    }

    /**
     * Builds the banner once at position 0 from the img of every entry in the section, in list
     * order; an empty section starts the banner with an empty image list.
     */
    private void initCarousel(BaseViewHolder helper, int position) {
        if (position == 0) {
            //轮播
            Banner banner = helper.getView(R.id.banner);
            // Registers this adapter, so taps arrive at OnBannerClick.
            banner.setOnBannerClickListener(this);
            // Height is half the screen width, e.g. 540 pixels on a 1080-pixel-wide screen, giving
            // a 2:1 banner.
            banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUntil.getScreenWidth(mContext) / 2));
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < datasBeen.getSection_datas().size(); i++) {
                mlist.add(datasBeen.getSection_datas().get(i).getImg());
            }
            banner.setImages(mlist).setImageLoader(new GlideImageLoader()).start();
        }
    }

    /**
     * Draws the two-entry activity block once at position 0 from entries 0 and 1; fewer than two
     * entries throws IndexOutOfBoundsException.
     */
    private void initActivityRow(BaseViewHolder helper, int position) {
        if (position == 0) {
            //活动【单二活动】
            LinearLayout llrusp3 = helper.getView(R.id.llrusp3);
            llrusp3.setVisibility(View.VISIBLE);
            TextView tv_title1_rusp3 = helper.getView(R.id.tv_title1_rusp3);
            TextView tv_title2_rusp3 = helper.getView(R.id.tv_title2_rusp3);

            LinearLayout rl_1_rusp3 = helper.getView(R.id.rl_1_rusp3);
            LinearLayout rl_2_rusp3 = helper.getView(R.id.rl_2_rusp3);

            LinearLayout rl_3_rusp3 = helper.getView(R.id.rl_3_rusp3);
            LinearLayout rl_4_rusp3 = helper.getView(R.id.rl_4_rusp3);

            TextView tv_desc3_rusp3 = helper.getView(R.id.tv_desc3_rusp3);
            TextView tv_desc2_rusp3 = helper.getView(R.id.tv_desc2_rusp3);
            TextView tv_desc1_rusp3 = helper.getView(R.id.tv_desc1_rusp3);

            ImageView iv_iamge2_rusp3 = helper.getView(R.id.iv_iamge2_rusp3);
            ImageView iv_iamge1_rusp3 = helper.getView(R.id.iv_iamge1_rusp3);

            TextView tv_time2_rusp3 = helper.getView(R.id.tv_time2_rusp3);
            TextView tv_time3_rusp3 = helper.getView(R.id.tv_time3_rusp3);

            CountdownView tv_time1_rusp3 = helper.getView(R.id.tv_time1_rusp3);

            tv_title1_rusp3.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp3.setText(datasBeen.getSection_datas().get(1).getTitle());
            // Entry 0 picks one of two panels: a flash_list entry shows rl_4 with a running
            // countdown, and any other model shows rl_3 with a whole-day count. Entry 1 always
            // shows a day count.
            if (datasBeen.getSection_datas().get(0).getHref_model().equals("flash_list")) {
                rl_4_rusp3.setVisibility(View.VISIBLE);
                tv_desc1_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
                // time is read as seconds and multiplied by 1000 for start, so "3600" counts down
                // one hour; here an empty time throws, since no empty check precedes it.
                tv_time1_rusp3.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1L * 1000);
            } else {
                rl_3_rusp3.setVisibility(View.VISIBLE);
                // Integer division of seconds by 86400 truncates to whole days, so "200000" shows
                // 2, and anything under 86400 shows 0.
                int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) / 60 / 60 / 24);
                tv_time3_rusp3.setText(String.valueOf(time1));
                tv_desc3_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
            }
            tv_desc2_rusp3.setText(datasBeen.getSection_datas().get(1).getSub_title());
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp3.setText(String.valueOf(time2));

            // An empty img skips loading and leaves the image view as inflated.
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {

                ImageLoad.glideLoader(mContext, iv_iamge1_rusp3, datasBeen.getSection_datas().get(0).getImg());

            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {

                ImageLoad.glideLoader(mContext, iv_iamge2_rusp3, datasBeen.getSection_datas().get(1).getImg());
            }

            // The two panels map to entries 0 and 1 through getActivitySet, which chooses the
            // screen by each entry's href_model.
            rl_1_rusp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!CommonUntil.onClick()) {
                        getActivitySet(0);
                    }
                }
            });
            rl_2_rusp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        getActivitySet(1);
                    }
                }
            });

        }
    }

    /**
     * Opens the screen for an activity entry, and only when UserUntil.isLogin returns true.
     * mine_wallet opens the wallet, and coupon_receive_list opens the coupon screen with an empty
     * "companyid". Every other model, flash_list included, opens the time-limited screen.
     */
    private void getActivitySet(int po) {
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        } else if (datasBeen.getSection_datas().get(po).getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                StartActivity(ActivityGetCoupon.class, bundle);
            }
        } else {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityTimelimit.class);
            }
        }

    }

    /**
     * Draws the three-entry activity block once at position 0 from entries 0, 1 and 2; fewer than
     * three entries throws IndexOutOfBoundsException. Unlike the two-entry block, entry 0 always
     * gets the running countdown whatever its model.
     */
    private void initActivityThree(BaseViewHolder helper, int position) {
        if (position == 0) {
            //活动【3图】
            LinearLayout llrusp5 = helper.getView(R.id.llrusp5);
            LinearLayout rl_1_rusp5 = helper.getView(R.id.rl_1_rusp5);
            RelativeLayout rl_3_rusp5 = helper.getView(R.id.rl_3_rusp5);
            RelativeLayout rl_2_rusp5 = helper.getView(R.id.rl_2_rusp5);

            TextView tv_title1_rusp5 = helper.getView(R.id.tv_title1_rusp5);
            TextView tv_title2_rusp5 = helper.getView(R.id.tv_title2_rusp5);
            TextView tv_title3_rusp5 = helper.getView(R.id.tv_title3_rusp5);

            TextView tv_desc3_rusp5 = helper.getView(R.id.tv_desc3_rusp5);
            TextView tv_desc2_rusp5 = helper.getView(R.id.tv_desc2_rusp5);
            TextView tv_desc1_rusp5 = helper.getView(R.id.tv_desc1_rusp5);

            ImageView iv_iamge3_rusp5 = helper.getView(R.id.iv_iamge3_rusp5);
            ImageView iv_iamge2_rusp5 = helper.getView(R.id.iv_iamge2_rusp5);
            ImageView iv_iamge1_rusp5 = helper.getView(R.id.iv_iamge1_rusp5);

            CountdownView tv_time1_rusp5 = helper.getView(R.id.tv_time1_rusp5);
            TextView tv_time2_rusp5 = helper.getView(R.id.tv_time2_rusp5);
            TextView tv_time3_rusp5 = helper.getView(R.id.tv_time3_rusp5);


            llrusp5.setVisibility(View.VISIBLE);
            tv_title1_rusp5.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp5.setText(datasBeen.getSection_datas().get(1).getTitle());
            tv_title3_rusp5.setText(datasBeen.getSection_datas().get(2).getTitle());
            tv_desc1_rusp5.setText(datasBeen.getSection_datas().get(0).getSub_title());
            tv_desc2_rusp5.setText(datasBeen.getSection_datas().get(1).getSub_title());
            tv_desc3_rusp5.setText(datasBeen.getSection_datas().get(2).getSub_title());
            // Seconds divided by 86400 and truncated, so "172800" shows 2; time1 holds entry 1 and
            // time2 holds entry 2.
            int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp5.setText(String.valueOf(time1));
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(2).getTime()) / 60 / 60 / 24);
            tv_time3_rusp5.setText(String.valueOf(time2));
            // Entry 0's seconds times 1000 give the countdown length in milliseconds.
            tv_time1_rusp5.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1L * 1000);
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge1_rusp5, datasBeen.getSection_datas().get(0).getImg());
            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge2_rusp5, datasBeen.getSection_datas().get(1).getImg());
            }
            if (!datasBeen.getSection_datas().get(2).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge3_rusp5, datasBeen.getSection_datas().get(2).getImg());
            }
            // These three listeners call getActivitySet directly, without the
            // CommonUntil.onClick() check that most other listeners here apply.
            rl_1_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(0);
                }
            });
            rl_2_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(1);
                }
            });
            rl_3_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(2);
                }
            });

        }
    }

    /**
     * Shows the title and price for one product. The image loads only for a non-empty radius, and
     * the row tap goes straight to initClick without the CommonUntil.onClick() check.
     */
    private void initProductROW(BaseViewHolder helper,
                                final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        //单二产品
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice tv = (TextViewPrice) helper.getView(R.id.tvmName);
        // The price string is handed to the custom TextViewPrice as is; any formatting happens
        // inside that view.
        tv.setmPrice(item.getPrice());
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.iv_image),
                    item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initClick(item);
            }
        });

    }

    /**
     * recharge entries load through glideLoader with no size. All others load at screen width by
     * half the width minus 6 dp, the same target as the diverse activity rows.
     */
    private void initTheme(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getHref_model().equals("recharge")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.iv_image), item.getImg());

        } else {
            ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });
    }

    /**
     * The image loads only when radius is non-null and non-empty, parsed as an int corner value;
     * the title and tap handling match the table_row builder.
     */
    private void initTable(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.ivImage),
                    item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });

    }

    /**
     * Only position 0 fills the row: it loads the section title icon and hands the whole section
     * list to the marquee, so the marquee alone shows every entry. Every other position, and any
     * row when the section is empty, hides llTop.
     */
    private void initScroll(BaseViewHolder helper, int position, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        LinearLayout layout = helper.getView(R.id.llTop);
        if (datasBeen.getSection_datas().size() > 0) {
            if (position == 0) {
                ImageView imageView = helper.getView(R.id.iv_image);
                ImageLoad.getInstance().displayImage(mContext, imageView, datasBeen.getSection_title_icon());
                MarqueeViewHome viewfli = helper.getView(R.id.viewfli);
                viewfli.startWithList(datasBeen.getSection_datas());
                // The listener is attached only on position 0, so item here is entry 0. Its
                // href_model and href_type decide the target for every marquee tap, while the
                // string the marquee reports becomes the detail id.
                viewfli.setOnItemClickLitener(new MarqueeViewHome.OnItemClickLitener() {
                    @Override
                    public void OnItemClick(String string) {
                        if (item.getHref_model().equals("news_detail")) {
                            if (item.getHref_type().equals("2")) {
                                Bundle bun = new Bundle();
                                bun.putString("id", string);
                                StartActivity(ActivityInformationsDetails.class, bun);
                            } else {
                                Bundle bund = new Bundle();
                                bund.putString("url", item.getHref());
                                StartActivity(ActivityWeb.class, bund);
                            }
                        } else {
                            // Any model other than news_detail opens the news list without extras.
                            StartActivity(ActivityInformations.class);
                        }
                    }
                });
            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The product image is loaded square at half the screen width minus 6 dp per side, 522 by 522
     * on a 1080-pixel screen where dip2px gives 18.
     */
    private void initPage(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice view = (TextViewPrice) helper.getView(R.id.tvmPrice);
        view.setmPrice(item.getPrice());
        ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.ivImage),
                item.getImg(), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6),
                CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));

        // For page items, a non-empty href is passed to displayImage as the label image source,
        // not used as a link.
        if (!item.getHref().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_image_label), item.getHref());
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });
    }

    /**
     * The image loads only when radius is non-null and non-empty, parsed as an int; without it,
     * only the title is set.
     */
    private void initTableRow(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.ivImage),
                    item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });

    }

    /**
     * The radius is multiplied by 100 before loading, so "3" is passed as 300, while the other
     * builders pass it unscaled.
     */
    private void initTableColumn(BaseViewHolder helper, final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, (ImageView) helper.getView(R.id.ivImage),
                    item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        }
        // time is shown as the raw string here, with no seconds-to-days conversion.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mPrice = (TextViewPrice) helper.getView(R.id.tvmPrice);
        mPrice.setmPrice(item.getPrice());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    initClick(item);
                }
            }
        });
    }

    /**
     * Maps the tapped item's href_model to a screen. The checks are independent ifs over distinct
     * literals, so at most one matches, and an unknown model does nothing. For most models,
     * href_type "2" opens a native screen keyed by data_id, and any other href_type opens
     * ActivityWeb with href as "url". Branches behind a login check proceed only when
     * UserUntil.isLogin returns true.
     */
    private void initClick(
            final HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        //跳转模块
       /* weburl:平台网页
        flash_list:限时抢购
        news_detail:资讯详情
        news_list:资讯列表
        artcategory_category:资讯分类
        circle_list:圈子列表
        need_detail:求购详情
        need_list:求购
        company_home:企业首页
        company_list:企业列表
        company_member:企业入驻
        company_apply:企业自定义
        company_status:企业审核
        product_detail:产品详情
        product_list:产品列表
        product_category:产品分类
        category_detail:本地分类
        company_category:企业分类
        apply_list：企业应用列表
        recharge：充值
        mine_wallet-我的钱包
        coupon_receive_list：领券中心*/
        if (item.getHref_model().equals("weburl")) {
            // Unlike the other web branches, weburl takes its address from data_id and also passes
            // an empty "flag".
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getData_id());
            bundle.putString("flag", "");
            CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
        }
        // flash_list opens the time-limited screen only for a logged-in user; it passes no extras.
        if (item.getHref_model().equals("flash_list")) {
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
            }
        }
        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bun = new Bundle();
                bun.putString("id", item.getData_id());
                StartActivity(ActivityInformationsDetails.class, bun);
            } else {
                Bundle bund = new Bundle();
                bund.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bund);
            }
        }
        if (item.getHref_model().equals("news_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityInformations.class);
            } else {
                Bundle bund = new Bundle();
                bund.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bund);
            }
        }
        // Category taps reuse the news list screen, with data_id passed as "id".
        if (item.getHref_model().equals("artcategory_category")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            StartActivity(ActivityInformations.class, bundle);
        }
        if (item.getHref_model().equals("circle_list")) {
            StartActivity(ActivityDorviFen.class);
        }
        if (item.getHref_model().equals("need_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("need_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityAskToBuyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("company_home")) {

            // An empty data_id shows the no-company toast before href_type is checked, so neither
            // the company screen nor the web page opens.
            if (item.getData_id().equals("")) {
                CommonUntil.Toast(mContext, "暂无企业");
            } else {
                if (item.getHref_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getData_id());
                    GoToActivity.gotoCompany(mContext, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getHref());
                    StartActivity(ActivityWeb.class, bundle);
                }
            }

        }
        if (item.getHref_model().equals("company_list")) {
            StartActivity(ActivityShopClassify.class);
        }
        if (item.getHref_model().equals("company_member")) {
            //需要登录
            if (UserUntil.isLogin(mContext)) {
                // The "onRefresh" preference is written before launch in the company_member,
                // company_apply and company_status branches; company_status writes it without a
                // login check.
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                StartActivity(ActivityShopManagement.class);
            }
        }
        if (item.getHref_model().equals("company_apply")) {
            //需要登录
            if (UserUntil.isLogin(mContext)) {
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                Bundle bund = new Bundle();
                // company_apply and company_status open the same screen and differ only in the
                // value of the "company_apply" extra.
                bund.putString("company_apply", "company_apply");
                StartActivity(ActivityCompanyAdd.class, bund);
            }
        }
        if (item.getHref_model().equals("company_status")) {
            LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
            Bundle bund = new Bundle();
            bund.putString("company_apply", "company_status");
            StartActivity(ActivityCompanyAdd.class, bund);
        }
        if (item.getHref_model().equals("product_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityProductDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityProduct.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                // Product category passes the id under "cid" and also the item title as "title".
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                StartActivity(ActivityCategoryProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("category_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityClassifyProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("company_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityShopClassify.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("apply_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityApplyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        // recharge opens the top-up screen without a login check or extras.
        if (item.getHref_model().equals("recharge")) {
            StartActivity(ActivityMyTopUp.class);
        }

        if (item.getHref_model().equals("mine_wallet")) {
            //需要登录
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }

        }
        // The coupon screen gets an empty "companyid", the same extra getActivitySet passes for
        // this model.
        if (item.getHref_model().equals("coupon_receive_list")) {
            //登录判断
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }

        // For service_phone items in this path, the number is read from the data_id field, and no
        // confirmation dialog is shown.
        if (item.getHref_model().equals("service_phone")) {

            //电话
            PhoneUtils.call(mContext, item.getData_id());

        }

    }


    /**
     * Passes position - 1, so a reported position of 1 selects entry 0 of the section list, the
     * list initCarousel took the images from in order. It acts only when CommonUntil.onClick()
     * returns false.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!CommonUntil.onClick()) {
            ClassUtils.ivCarouselHome(mContext, datasBeen.getSection_datas(), position - 1);

        }
    }


}
