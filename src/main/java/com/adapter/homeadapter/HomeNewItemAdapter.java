/*
 * Binds the entries of one home-page section from HomeNewEntity into list rows, and picks the
 * binding routine from a section type string fixed when the adapter is built. Per-item routines
 * fill a row from that row's own entry. The window, activity_row, activity_three and scroll
 * routines draw a whole block only at position 0, reading several entries by index from the shared
 * datasBeen section. Taps pass to initClick, initClickQy or getActivitySet, which turn an entry's
 * href_model, plus href_type or href, into an activity start with a Bundle, a phone call or a
 * toast. Banner taps go through OnBannerClick to ClassUtils.ivCarouselHome.
 */
package com.adapter.homeadapter;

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
 * Row adapter for one home section. It also serves as the banner's click listener, so initCarousel
 * can register this instance directly.
 */
public class HomeNewItemAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> implements OnBannerClickListener {

    /**
     * Compared with the string constants near the end of the class in convert. It is set only in
     * the constructor, so every row of one adapter instance goes through the same binding routine.
     */
    private String mType;
    private Activity mActivity;
    private Context mContext;

    /**
     * The block layouts and the click helpers read entries from datasBeen.getSection_datas() by
     * fixed index, not from the data list given to the base adapter. Those entries must therefore
     * be present in datasBeen.
     */
    public HomeNewItemAdapter(Context context, int layoutResId,List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> data,String type,HomeNewEntity.ListBean.SectionBean datasBeen) {
        super(context, layoutResId, data);
        this.mType = type;
        this.mContext = context;
        // The cast requires the given context to be an Activity; any other Context throws
        // ClassCastException at construction.
        this.mActivity = (Activity) context;
        this.datasBeen = datasBeen;
    }

    /**
     * Dispatches on mType with equals, so mType must be non-null. A type that matches no constant
     * binds nothing, and the row shows its layout as inflated. The carousel branch is deliberately
     * empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item, int position) {

        //资讯分类 或企业分类 或产品分类 变成一个小矩形
        if (mType.equals(TABLE_COLUMN)) {
            initTableColumn(helper, item);
        } else if (mType.equals(TABLE_ROW)) {
            initTableRow(helper, item);
        }
        //横向 页签 显示一张大图 下面一行文字（相当于是详情）
        else if (mType.equals(PAGE)) {

            initPage(helper, item);
        }
        //公告 横向滚动（第一个公告显示公告的图标，一行，第2-个之后显示公告不显示图标）
        else if (mType.equals(SCROLL)) {
            initScroll(helper, position, item);
        }
        // 图文列表 圆角
        else if (mType.equals(TABLE)) {
            initTable(helper, item);
        }
        //轮播图：此处不绑定
        else if (mType.equals(CAROUSEL)) {
        }

        // 门户 视频资讯等
        else if (mType.equals(THEME)) {
            initTheme(helper, item);
        }
        //企业 产品切换 产品
        else if (mType.equals(PRODUCT_ROW)) {
            initProductROW(helper, item);
        }
        //快讯
        else if (mType.equals(ACTIVITY_THREE)) {
            initActivityThree(helper, position);
        }
        //活动
        else if (mType.equals(ACTIVITY_ROW)) {
            initActivityRow(helper, position);
        }

        //资讯二个分块的
        else if (mType.equals(ROW_TWO)) {
            initRowTwo(helper, item);
        }

        //图标导航
        else if (mType.equals(WINDOW)) {

            initWindow(helper, position);
        }
        //限时抢购
        else if (mType.equals(ACTIVITY_DIVERSE)) {
            initActivityDiverse(helper, item);
        }


    }

    /**
     * Flash-sale row: a title, a countdown started from the entry's time in seconds, a wide image,
     * and a tap that goes to initClick.
     */
    private void initActivityDiverse(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        CountdownView tv_time = helper.getView(R.id.tv_time);
        helper.setText(R.id.tv_title, item.getTitle());
        // An empty time leaves the countdown unstarted. Any other value must be a decimal count of
        // seconds, or Long.valueOf throws NumberFormatException.
        if (!item.getTime().equals("")) {
            // CountdownView.start takes milliseconds, so seconds are multiplied by 1000; a time of
            // "3600" starts a countdown of 3,600,000 ms, one hour.
            tv_time.start(1 * Long.valueOf(item.getTime()) * 1000);
        }

        // The target size is the full screen width by half the screen width less 6 dp in pixels;
        // on a 1080-pixel-wide screen that is 1080 by 540 minus the 6 dp value.
        ImageLoad.getInstance().displayImage(helper.<ImageView>getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), (CommonUntil.getScreenWidth(mContext) / 2) - CommonUntil.dip2px(mContext, 6));
        helper.getConvertView().setOnClickListener(v -> {
            // The tap is acted on only when CommonUntil.onClick() returns false; most tap handlers
            // here use the same check.
            if (!CommonUntil.onClick())
                initClick(item);
        });
    }

    /**
     * Icon navigation block. Only the row at position 0 is bound, and it shows the first three
     * section entries side by side. Rows at other positions get nothing bound here.
     */
    private void initWindow(BaseViewHolder helper, int position) {
        if (position == 0) {
            LinearLayout layout = helper.getView(R.id.lllayout);
            layout.setVisibility(View.VISIBLE);
            LinearLayout ll_item1 = helper.getView(R.id.ll_item1);
            LinearLayout ll_item2 = helper.getView(R.id.ll_item2);
            LinearLayout ll_item3 = helper.getView(R.id.ll_item3);
            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);


            // Reads indexes 0, 1 and 2 directly, so the section list must hold at least three
            // entries, or get throws IndexOutOfBoundsException.
            helper.setText(R.id.tv_name1, datasBeen.getSection_datas().get(0).getTitle())
                    .setText(R.id.tv_name2, datasBeen.getSection_datas().get(1).getTitle())
                    .setText(R.id.tv_name3, datasBeen.getSection_datas().get(2).getTitle());

            LoadImage(iv_image1, datasBeen.getSection_datas().get(0).getImg());
            LoadImage(iv_image2, datasBeen.getSection_datas().get(1).getImg());
            LoadImage(iv_image3, datasBeen.getSection_datas().get(2).getImg());
            // Each tile passes its fixed index, not the row position, to initClickQy, which looks
            // the entry up again in datasBeen.
            ll_item1.setOnClickListener(v -> {
                if (!CommonUntil.onClick())
                    initClickQy(0);
            });

            ll_item2.setOnClickListener(v -> {
                if (!CommonUntil.onClick())
                    initClickQy(1);
            });

            ll_item3.setOnClickListener(v -> {
                if (!CommonUntil.onClick())
                    initClickQy(2);
            });
        }
    }

    /**
     * Handles taps on the icon-navigation tiles by index po. The checks are separate ifs, but the
     * href_model values differ, so at most one branch runs for a given entry. Unlike initClick,
     * the in-app or web choice here depends on getHref() being "2", and the web url is taken from
     * data_id.
     */
    private void initClickQy(int po) {
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("service_phone")) {
            // An empty data_id means there is no number to dial. The code shows a toast and
            // returns before any dialog is built.
            if (datasBeen.getSection_datas().get(po).getData_id().equals("")) {
                Toast(mContext.getString(R.string.No_contact));
                return;
            }
            // A new DialogTool replaces any earlier one in mDialogTool each time. The message
            // joins a prompt string with the number taken from data_id.
            mDialogTool = new DialogTool(mContext);
            mDialogTool.dialogShow(mContext.getString(R.string.Review_tips), mContext.getString(R.string.Determine_the_call) + datasBeen.getSection_datas().get(po).getData_id());
            mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                @Override
                public void onDialogOkClick() {
                    // The number is read again from datasBeen when OK is pressed. If the section
                    // list changes while the dialog is open, the call goes to whatever entry sits
                    // at po then.
                    PhoneUtils.call(mContext, datasBeen.getSection_datas().get(po).getData_id());
                }

                @Override
                public void onDialogCancelClick() {

                }

            });

        }
        // With href "2" the data_id is passed as an article "id" to the detail screen. With any
        // other href the same data_id is passed as a "url" to ActivityWeb.
        if (datasBeen.getSection_datas().get(po).getHref_model().equals("recruitment")) {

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

        // Same shape as the company_introduce branch. For weburl, an href of "2" also opens
        // ActivityCompanyIntroduce with data_id as the id.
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
     * Two-column tile: the image is requested only when radius is non-empty. The radius string
     * must then parse as an int, since it is passed as the corner value to glideLoader.
     */
    private void initRowTwo(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        }

        helper.setText(R.id.tv_name, item.getTitle());
        helper.getConvertView().setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });


    }

    //轮播图
    private void initCarousel(BaseViewHolder helper, int p) {
        // Builds the banner once, in the row at position 0. Its image list holds every section
        // entry's img in list order, so banner index i matches section entry i.
        if (p == 0) {
            Banner banner = helper.getView(R.id.banner);
            banner.setOnBannerClickListener(this);
            // The banner is full width with a height of half the screen width, a 2:1 ratio.
            banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUntil.getScreenWidth(mContext) / 2));
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < datasBeen.getSection_datas().size(); i++) {
                mlist.add(datasBeen.getSection_datas().get(i).getImg());
            }
            // setImages must come before start so the banner has its list and loader when it
            // begins cycling.
            banner.setImages(mlist).setImageLoader(new GlideImageLoader()).start();
        }
    }


    /**
     * Activity block drawn only at position 0 from section entries 0 and 1, so the list needs at
     * least two entries. Entry 1 always shows its remaining time in whole days; entry 0 shows
     * either a countdown or days, as chosen below.
     */
    private void initActivityRow(BaseViewHolder helper, int po) {

        if (po == 0) {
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
            // Only one of the two panels for entry 0 is made visible: rl_4 with the live countdown
            // when its href_model is flash_list, otherwise rl_3 with a day count. The other stays
            // at its layout default.
            if (datasBeen.getSection_datas().get(0).getHref_model().equals("flash_list")) {
                rl_4_rusp3.setVisibility(View.VISIBLE);
                tv_desc1_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
                // Seconds times 1000 gives milliseconds for CountdownView; a time of "90" counts
                // down 90,000 ms.
                tv_time1_rusp3.start(1 * Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000);
            } else {
                rl_3_rusp3.setVisibility(View.VISIBLE);
                //秒数换算成天数
                int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) / 60 / 60 / 24);
                tv_time3_rusp3.setText(String.valueOf(time1));
                tv_desc3_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
            }
            tv_desc2_rusp3.setText(datasBeen.getSection_datas().get(1).getSub_title());
            //秒数换算成天数
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp3.setText(String.valueOf(time2));

            // An empty img skips the load request, so that image view keeps what the layout gives
            // it.
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge1_rusp3, datasBeen.getSection_datas().get(0).getImg());
            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge2_rusp3, datasBeen.getSection_datas().get(1).getImg());
            }

            // Only the two card containers rl_1 and rl_2 take taps. They route by index through
            // getActivitySet, not initClick.
            rl_1_rusp3.setOnClickListener(v -> {
                if (!CommonUntil.onClick())
                    getActivitySet(0);
            });

            rl_2_rusp3.setOnClickListener(v -> {
                if (!CommonUntil.onClick())
                    getActivitySet(1);
            });


        }
    }

    /**
     * Routes taps on activity cards by the entry's href_model at index po. Every branch starts its
     * screen only when UserUntil.isLogin returns true; otherwise nothing is started here.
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
            // Any href_model other than mine_wallet or coupon_receive_list, including flash_list,
            // opens the time-limited sale screen.
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityTimelimit.class);
            }

        }
    }

    /**
     * The whole section this adapter renders. The position-0 block routines, initClickQy,
     * getActivitySet and OnBannerClick all read entries from its section_datas list by index.
     */
    private HomeNewEntity.ListBean.SectionBean datasBeen;

    /**
     * Three-card activity block bound only at position 0 from entries 0 to 2, so the list needs at
     * least three. Entry 0 always gets the live countdown; entries 1 and 2 get whole-day counts.
     */
    private void initActivityThree(BaseViewHolder helper, int po) {
        if (po == 0) {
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

            // The block container is made visible before its children are filled; at other
            // positions it keeps its layout default.
            llrusp5.setVisibility(View.VISIBLE);
            tv_title1_rusp5.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp5.setText(datasBeen.getSection_datas().get(1).getTitle());
            tv_title3_rusp5.setText(datasBeen.getSection_datas().get(2).getTitle());


            //    促销活动
            tv_desc1_rusp5.setText(datasBeen.getSection_datas().get(0).getSub_title());
            tv_desc2_rusp5.setText(datasBeen.getSection_datas().get(1).getSub_title());
            tv_desc3_rusp5.setText(datasBeen.getSection_datas().get(2).getSub_title());

            //秒数换算成天数
            int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            // time1 holds entry 1's seconds as whole days and fills tv_time2; time2 does the same
            // for entry 2 into tv_time3. For example, 259200 seconds gives 3.
            tv_time2_rusp5.setText(String.valueOf(time1));
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(2).getTime()) / 60 / 60 / 24);
            tv_time3_rusp5.setText(String.valueOf(time2));

            //     计时器
            tv_time1_rusp5.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1 * 1000);
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge1_rusp5, datasBeen.getSection_datas().get(0).getImg());
            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge2_rusp5, datasBeen.getSection_datas().get(1).getImg());
            }

            if (!datasBeen.getSection_datas().get(2).getImg().equals("")) {
                ImageLoad.glideLoader(mContext, iv_iamge3_rusp5, datasBeen.getSection_datas().get(2).getImg());
            }


            // These three handlers call getActivitySet without the CommonUntil.onClick() check
            // used by most other handlers in this adapter.
            rl_1_rusp5.setOnClickListener(v -> {
                getActivitySet(0);
            });

            rl_2_rusp5.setOnClickListener(v -> {
                getActivitySet(1);
            });

            rl_3_rusp5.setOnClickListener(v -> {
                getActivitySet(2);
            });

        }
    }

    //   商品的 产品或空间显示
    private void initProductROW(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Product tile: title, a price set through TextViewPrice.setmPrice, and an image loaded
        // only when radius is a non-empty integer string. Taps go straight to initClick without
        // the onClick() check.
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice tv = helper.getView(R.id.tvmName);
        tv.setmPrice(item.getPrice());
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.getConvertView().setOnClickListener(v -> {
            initClick(item);
        });

    }

    //门户    视频
    private void initTheme(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {

        // Recharge entries load the image at its natural size. Every other theme entry is sized to
        // full screen width by half the width less 6 dp.
        if (item.getHref_model().equals("recharge")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.iv_image), item.getImg());
        } else {
            ImageLoad.getInstance().displayImage(helper.<ImageView>getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), (CommonUntil.getScreenWidth(mContext) / 2) - CommonUntil.dip2px(mContext, 6));
        }
        helper.getConvertView().setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });

    }

    //   图文列表 圆角
    private void initTable(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }

        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });

    }

    //公告 横向滚动
    private void initScroll(BaseViewHolder helper, int p, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Notice marquee. Only the row at position 0 shows it, and it feeds the whole section list
        // to MarqueeViewHome. Every other row, and every row when the list is empty, hides llTop.
        LinearLayout linearLayout = helper.getView(R.id.llTop);
        if (datasBeen.getSection_datas().size() > 0) {
            if (p == 0) {
                ImageView imageView = helper.getView(R.id.iv_image);
                // The icon comes from the section's title icon, not from the entry.
                ImageLoad.getInstance().displayImage(mContext, imageView, datasBeen.getSection_title_icon());
                MarqueeViewHome viewfli = helper.getView(R.id.viewfli);

                //设置数据
                viewfli.startWithList(datasBeen.getSection_datas());
                // The destination is chosen from the position-0 entry's href_model and href_type,
                // while the article id comes from the callback for the tapped notice. A tapped
                // notice therefore opens its own id only when entry 0 is a news_detail with
                // href_type "2"; otherwise it opens entry 0's href page or the news list.
                viewfli.setOnItemClickLitener(id -> {
                    if (item.getHref_model().equals("news_detail")) {
                        if (item.getHref_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            StartActivity(ActivityInformationsDetails.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getHref());
                            StartActivity(ActivityWeb.class, bundle);
                        }
                    } else {
                        StartActivity(ActivityInformations.class);
                    }

                });

            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    //横向 页签 显示一张大图 下面一行文字（相当于是详情）
    private void initPage(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Page tile: title, subtitle and price, then a square image whose side is half the screen
        // width less 6 dp. With a 1080-pixel screen the side is 540 minus the 6 dp value.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice view = helper.getView(R.id.tvmPrice);
        view.setmPrice(item.getPrice());
        ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.ivImage), item.getImg(), (CommonUntil.getScreenWidth(mContext) / 2) - CommonUntil.dip2px(mContext, 6), (CommonUntil.getScreenWidth(mContext) / 2) - CommonUntil.dip2px(mContext, 6));
        // Here href holds an image address for a small label overlay. It is loaded only when
        // non-empty, and must not be null for equals.
        if (!item.getHref().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, helper.<ImageView>getView(R.id.iv_image_label), item.getHref());
        }
        View convertView = helper.getConvertView();
        convertView.setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });
    }

    /**
     * Grid tile with a rounded image and name. As elsewhere, the image loads only when radius is a
     * non-empty integer string, and taps go through the onClick() check to initClick.
     */
    private void initTableRow(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });
    }

    //资讯分类 或企业分类 或产品分类 变成一个小矩形
    private void initTableColumn(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The parsed radius is multiplied by 100 before being passed as the corner value, so a
        // radius of "4" passes 400.
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.<ImageView>getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        }

        // The time string is shown as given, with no conversion to days or milliseconds as in the
        // activity rows.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mPrice = helper.getView(R.id.tvmPrice);
        mPrice.setmPrice(item.getPrice());

        helper.getConvertView().setOnClickListener(v -> {
            if (!CommonUntil.onClick())
                initClick(item);
        });
    }

    //   click listener
    private void initClick(HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Central tap router for per-item rows. Each if tests one href_model; the values differ,
        // so at most one branch runs, and an unknown value does nothing. In most branches an
        // href_type of "2" opens an in-app screen with data_id, and any other href_type opens
        // ActivityWeb with href as the url.
        if (item.getHref_model().equals("weburl")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getData_id());
            // For weburl the address comes from data_id, not href, and an empty "flag" extra is
            // sent along with it.
            bundle.putString("flag", "");
            CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
        }

        //限时抢购
        if (item.getHref_model().equals("flash_list")) {  //活动
            if (UserUntil.isLogin(mContext))
                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
        }

        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("news_list")) {  //资讯
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityInformations.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("artcategory_category")) {  //资讯 分类
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            StartActivity(ActivityInformations.class, bundle);
        }
        if (item.getHref_model().equals("circle_list")) {   //朋友圈
            StartActivity(ActivityDorviFen.class);
        }
        if (item.getHref_model().equals("need_detail")) {   //需求采购详情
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
        // An empty data_id shows a toast and stops, so neither the company page nor the web
        // fallback opens. Otherwise href_type "2" goes through GoToActivity.gotoCompany with the
        // id.
        if (item.getHref_model().equals("company_home")) {
            if (item.getData_id().equals(""))
                CommonUntil.Toast(mContext, "暂无企业");
            else {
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
            if (UserUntil.isLogin(mContext)) {
                // The shared preference "onRefresh" is set to "onRefresh1" before the screen
                // starts. It is written only when the user is logged in, because it sits inside
                // the login check.
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                StartActivity(ActivityShopManagement.class);
            }
        }

        if (item.getHref_model().equals("company_apply")) {
            if (UserUntil.isLogin(mContext)) {
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                Bundle bund = new Bundle();
                bund.putString("company_apply", "company_apply");
                StartActivity(ActivityCompanyAdd.class, bund);
            }
        }

        // Opens the same company form as company_apply but with "company_status" as the extra, and
        // it does so without a login check.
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

        if (item.getHref_model().equals("product_list")) { //产品列表
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityProduct.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_category")) {       //  产品品牌分类
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                StartActivity(ActivityCategoryProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("category_detail")) {       //  产品分类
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
        if (item.getHref_model().equals("company_category")) {  //企业分类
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
        if (item.getHref_model().equals("recharge")) {      //充值
            StartActivity(ActivityMyTopUp.class);
        }
        if (item.getHref_model().equals("mine_wallet")) {  //钱包
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        }

        if (item.getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }

        if (item.getHref_model().equals("service_phone")) {
            // For service_phone the number dialed is the entry's time field. The call is placed at
            // once, with no empty check or confirmation dialog, unlike initClickQy.
            PhoneUtils.call(mContext, item.getTime());
        }
    }

    /**
     * Section type strings compared with mType in convert; each selects one init routine.
     */
    private static final String ROW_TWO = "row_two";
    private static final String PRODUCT_ROW = "product_row";

    private static final String ACTIVITY_ROW = "activity_row";// activity
    private static final String ACTIVITY_THREE = "activity_three";//活动
    private static final String ACTIVITY_DIVERSE = "activity_diverse";//活动

    private static final String WINDOW = "window"; // 图标导航

    private static final String CAROUSEL = "carousel";   //轮播图
    private static final String PAGE = "page";
    private static final String SCROLL = "scroll";       //公告
    private static final String THEME = "theme";       // 门户 视频 最新资讯等
    private static final String TABLE = "table";
    private static final String TABLE_ROW = "table_row";
    /**
     * The constant named TABLE_COLUMN matches the type string "news_column".
     */
    private static final String TABLE_COLUMN = "news_column";
    /**
     * Holds the latest confirmation dialog built in initClickQy; each service_phone tap replaces
     * it.
     */
    private DialogTool mDialogTool = null;

    @Override
    public void OnBannerClick(int position) {
        // Passes the full section list and the reported position minus one to
        // ClassUtils.ivCarouselHome; a reported position of 1 becomes index 0.
        ClassUtils.ivCarouselHome(mContext, datasBeen.getSection_datas(), position - 1);
    }
}
