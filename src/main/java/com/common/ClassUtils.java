/*
 * Every entry point reads a link's four fields from its own data shape and hands them to toModel,
 * which picks the screen and its extras. openLocal and openWeb cover the common pattern of a
 * native screen for links of type "2" and the href web page for the rest. Some models open a
 * screen whatever the type, and some are opened only for a logged-in user.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityDorviFen;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityShopClassify;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.blankj.utilcode.utils.PhoneUtils;
import com.custom.GlideImageLoader;
import com.entity.HomeNewEntity;
import com.entity.WelcomeEntity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Opens the screen that a carousel picture or the start advert links to. A link is named by
 * href_model (which module), href_type ("2": a native screen, otherwise the href web page),
 * data_id (the item) and href; the mapping is the same as the home sections' item clicks.
 */
public class ClassUtils {

    /** Fills the banner with each entry's "img" and opens the entry's link on a tap. */
    public static void CommonCarouse(final Context context, Banner banner, final List<Map<String, String>> list) {
        // The image list keeps the entries' order, so a tapped picture maps back to its own map.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).get("img"));
        }
        banner.setImages(images).setImageLoader(new GlideImageLoader())
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // When CommonUntil.onClick() returns true, the tap is dropped.
                        if (CommonUntil.onClick()) {
                            return;
                        }
                        // The banner counts from 1.
                        Map<String, String> map = list.get(position - 1);
                        // Banner links have no title; only product_category reads it.
                        toModel(context, map.get("href_model"), map.get("href_type"), map.get("data_id"),
                                map.get("href"), "");
                    }
                }).start();
    }

    /** The start advert was tapped: the count-down stops, home opens and the advert's link above it. */
    public static void ToGuide(WelcomeEntity welcome, Timer timer, Activity activity) {
        timer.cancel();
        // Home is started before the link's screen, so the link's screen opens on top of it.
        CommonUntil.StartActivity(activity, ActivityMainHome.class);
        WelcomeEntity.ListBean list = welcome.getList();
        toModel(activity, list.getStart_href_model(), list.getStart_href_type(), list.getStart_data_id(),
                list.getStart_href(), "");
        // Finishing the start screen takes it off the back stack, so Back from the link leads to
        // home.
        activity.finish();
    }

    /** A carousel of "id" (the web address) and "image" entries: opens the address. */
    public static void ivCarousel(Context context, List<Map<String, String>> list, int position) {
        String url = list.get(position).get("id");
        // When CommonUntil.isEmpty reports the address empty, nothing opens.
        if (!CommonUntil.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("flag", "");
            CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
        }
    }

    /** The home carousel's section items. */
    public static void ivCarouselHome(Context context, List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> list,
                                      int position) {
        HomeNewEntity.ListBean.SectionBean.SectionDatasBean item = list.get(position);
        // The item's title goes along and is used only by product_category.
        toModel(context, item.getHref_model(), item.getHref_type(), item.getData_id(), item.getHref(),
                item.getTitle());
    }

    /** Unknown or empty models open nothing. */
    private static void toModel(Context context, String model, String type, String dataId, String href, String title) {
        // This check has to come first, because switching on a null String throws
        // NullPointerException.
        if (model == null) {
            return;
        }
        // Only the exact text "2" counts as local; a null type, "1" or any other value sends links
        // through openLocal to the href web page.
        boolean local = "2".equals(type);
        Bundle bundle = new Bundle();
        switch (model) {
            case "weburl":
                // Here the address comes from data_id, not href.
                bundle.putString("url", dataId);
                bundle.putString("flag", "");
                CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
                break;
            case "flash_list":
                // The login-gated models open their screen only when UserUntil.isLogin(context)
                // returns true.
                if (UserUntil.isLogin(context)) {
                    CommonUntil.StartActivity(context, ActivityTimelimit.class);
                }
                break;
            case "news_detail":
                openLocal(context, local, ActivityInformationsDetails.class, "id", dataId, href);
                break;
            case "news_list":
                openLocal(context, local, ActivityInformations.class, null, null, href);
                break;
            case "artcategory_category":
                // Opens the native list for that category id whatever the type.
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityInformations.class, bundle);
                break;
            case "circle_list":
                CommonUntil.StartActivity(context, ActivityDorviFen.class);
                break;
            case "need_detail":
                openLocal(context, local, ActivityAsToBuyDetail.class, "id", dataId, href);
                break;
            case "need_list":
                openLocal(context, local, ActivityAskToBuyClassify.class, null, null, href);
                break;
            case "company_home":
                // An empty data_id shows the toast whatever the type; a local link opens the
                // company through GoToActivity with its id, and any other goes to href.
                if (CommonUntil.isEmpty(dataId)) {
                    CommonUntil.Toast(context, "暂无企业");
                } else if (local) {
                    bundle.putString("id", dataId);
                    GoToActivity.gotoCompany(context, bundle);
                } else {
                    openWeb(context, href);
                }
                break;
            case "company_list":
                CommonUntil.StartActivity(context, ActivityShopClassify.class);
                break;
            case "company_member":
                if (UserUntil.isLogin(context)) {
                    // The "onRefresh" preference is set to "onRefresh1" before each company
                    // management screen opens.
                    LSharePreference.getInstance(context).setString("onRefresh", "onRefresh1");
                    CommonUntil.StartActivity(context, ActivityShopManagement.class);
                }
                break;
            case "company_apply":
                if (UserUntil.isLogin(context)) {
                    LSharePreference.getInstance(context).setString("onRefresh", "onRefresh1");
                    bundle.putString("company_apply", "company_apply");
                    CommonUntil.StartActivity(context, ActivityCompanyAdd.class, bundle);
                }
                break;
            case "company_status":
                // Unlike company_apply, this is not login-gated and opens the same screen flagged
                // "company_status".
                LSharePreference.getInstance(context).setString("onRefresh", "onRefresh1");
                bundle.putString("company_apply", "company_status");
                CommonUntil.StartActivity(context, ActivityCompanyAdd.class, bundle);
                break;
            case "product_detail":
                // For example, data_id "15" with type "2" opens ActivityProductDetail with id
                // "15"; with type "1" it opens ActivityWeb on href.
                openLocal(context, local, ActivityProductDetail.class, "id", dataId, href);
                break;
            case "product_list":
                openLocal(context, local, ActivityProduct.class, null, null, href);
                break;
            case "product_category":
                if (local) {
                    // Categories use the "cid" key and carry the title for the screen.
                    bundle.putString("cid", dataId);
                    bundle.putString("title", title);
                    CommonUntil.StartActivity(context, ActivityCategoryProduct.class, bundle);
                } else {
                    openWeb(context, href);
                }
                break;
            case "category_detail":
                openLocal(context, local, ActivityClassifyProduct.class, "id", dataId, href);
                break;
            case "company_category":
                openLocal(context, local, ActivityShopClassify.class, "id", dataId, href);
                break;
            case "apply_list":
                openLocal(context, local, ActivityApplyClassify.class, null, null, href);
                break;
            case "recharge":
                CommonUntil.StartActivity(context, ActivityMyTopUp.class);
                break;
            case "mine_wallet":
                if (UserUntil.isLogin(context)) {
                    CommonUntil.StartActivity(context, ActivityMywallet.class);
                }
                break;
            case "coupon_receive_list":
                if (UserUntil.isLogin(context)) {
                    bundle.putString("companyid", "");
                    CommonUntil.StartActivity(context, ActivityGetCoupon.class, bundle);
                }
                break;
            case "service_phone":
                // Dials the number carried in data_id.
                PhoneUtils.call(context, dataId);
                break;
        }
    }

    /** A native screen (with the item under key, when given) for local links, else the web page. */
    private static void openLocal(Context context, boolean local, Class<?> cls, String key, String dataId, String href) {
        // A non-local link always goes to the web page, whether or not a key was given.
        if (!local) {
            openWeb(context, href);
            return;
        }
        // A null key starts the screen with no extras.
        if (key == null) {
            CommonUntil.StartActivity(context, cls);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(key, dataId);
        CommonUntil.StartActivity(context, cls, bundle);
    }

    private static void openWeb(Context context, String href) {
        Bundle bundle = new Bundle();
        // Unlike the weburl case and ivCarousel, no "flag" extra is set here.
        bundle.putString("url", href);
        CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
    }
}
