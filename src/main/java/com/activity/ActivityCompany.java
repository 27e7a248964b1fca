/*
 * Shows one company's detail page. onResume fetches the company record one page at a time, and
 * every HTTP reply comes back through responseSucceed, which tells requests apart by an integer
 * tag: 0 is collectAdd, 1 is detail, 2 is map coordinates and 3 is collectDel. responseSucceed
 * hands view work to mHandler by message number. The first page builds the header, navigation
 * grid, coupon row and product grid, and later pages only append products. The favorite icon
 * follows the entity's collect_code, and map coordinates feed a launcher that tries installed map
 * apps before a web map page.
 */
package com.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.adapter.CompanyAdapter;
import com.adapter.CompanyCouponAdapter;
import com.adapter.CompanyProductsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.RecycerScrollView;
import com.entity.ApplyBackBean;
import com.entity.CompanyEntity;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IShare;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyBinding;

/**
 * Serves as its own HTTP callback (IHttpRequest), as the scroll listener for zsvView and as the
 * share view for SharePresenter, so replies and share callbacks all land on this instance.
 */
public class ActivityCompany extends BaseActivity implements RecycerScrollView.ScrollViewListener, IHttpRequest, IShare {
    /**
     * Set first in onCreate; every init method below reaches the views through it.
     */
    private ActivityCompanyBinding mBinding = null;

    /**
     * Company id from the launch extras under "id". The detail, map and favorite requests use it,
     * and so do the edit and chat actions.
     */
    private String mCompanyId = "";
    /**
     * Each detail reply replaces this whole object, load-more pages included, so after paging the
     * header and click handlers read from the latest reply. It stays an empty entity until the
     * first reply arrives.
     */
    private CompanyEntity mEntity = new CompanyEntity();
    /**
     * Copied from company_info in initView; the navigation-grid screens receive these as "id" and
     * "url".
     */
    private String mGetCompany_id = "";
    private String mGetLogo = "";
    /**
     * Follows edit_code: "40012" sets true and "40013" sets false. The edit screen receives it.
     */
    private boolean editable = false;
    /**
     * Launch extra. When it equals "guideurl", leaving this screen also starts ActivityMainHome.
     */
    private String guideurl = "";
    /**
     * Destination coordinates. Only a type 2 reply fills them, just before message 4 is sent.
     */
    private String lat;
    private String lng;
    private CompanyAdapter mCompanyAdapter;
    /**
     * Device location read from preferences in onCreate. It may be empty; the second map-app
     * branch then reuses the destination.
     */
    private String locLat;
    private String locLng;
    /**
     * Built once in initViews and shown under ivShare.
     */
    private PopupWindow mPopupWindow;
    private CompanyProductsAdapter mCompanyProductsAdapter = null;
    private CompanyCouponAdapter mCompanyCouponAdapter = null;
    /**
     * Created in initBundle, so tvShare clicks depend on onCreate having run it.
     */
    private SharePresenter mSharePresenter = null;
    /**
     * Detail page number. Page 1 rebuilds the whole screen and higher pages append products.
     * onResume and pull-to-refresh reset it to 1.
     */
    private int page = 1;
    /**
     * Message numbers: 1 builds the screen from page 1; 2 and 3 flip the favorite icon and
     * collect_code after an add or a remove; 4 starts navigation to lat/lng.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Order matters here. initView sets mGetCompany_id and mGetLogo before the grid
                // listener reads them, and zsvView becomes visible only after everything is bound.
                mBinding.llBottom.setVisibility(View.VISIBLE);
                initView();
                initAvigation();
                companyProductsAdapters();
                stopLoad();
                mBinding.zsvView.setVisibility(View.VISIBLE);
            }
            if (msg.what == 2) {
                // Updating collect_code locally keeps the next ivCollec click in step without a
                // reload. After an add the code is "40006", so the next click sends collectDel.
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
                mEntity.getList().getCompany_info().setCollect_code("40006");
            }
            if (msg.what == 3) {
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
                mEntity.getList().getCompany_info().setCollect_code("40005");
            } else if (msg.what == 4) {
                // Tries three targets in order: the first map package through its navi URI, then
                // the second map package through a direction intent, then a web map page in
                // ActivityWeb.
                if (isPkgInstalled("com.autonavi.minimap")) {
                    Log("xx 该手机安装高德地图  ");
                    //导航的意图
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("androidamap://navi?sourceApplication=示例应用&poiname=" + mEntity.getList().getCompany_info().getName() + "&lat=" + lat + "&lon=" + lng + "&dev=1&style=2"));
                    // setPackage makes the intent explicit, so only that map app can receive the
                    // URI.
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else {
                    Log("xx 没有安装高德地图  ");
                    if (isPkgInstalled("com.baidu.BaiduMap")) {
                        //导航的意图
                        Log("xx 百度地图  ");
                        try {
                            // With no saved device location, the origin becomes the destination.
                            // This also overwrites locLat and locLng for later launches.
                            if (CommonUntil.isEmpty(locLat)) {
                                locLat = lat;
                                locLng = lng;

                            }
                            // Intent.getIntent parses the intent: URI into an intent aimed at the
                            // map package. A parse failure or a failed start lands in the catch
                            // below, which shows a toast.
                            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + locLat + "," + locLng +
                                    "|name:我的位置&destination=latlng:" + lat +
                                    "," + lng + "|name:" + mEntity.getList().getCompany_info().getName() + "&mode=driving&src=示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, getString(R.string.tips_address_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log("xx 高德，百度等地图都没装  ");
                        Bundle bundle = new Bundle();
                        // Built from locLat and locLng as stored, without the destination
                        // substitution used in the branch above.
                        String url = "http://m.amap.com/?from=" + locLat + "," + locLng + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";
                        Log("xx url   " + url);
                        bundle.putString("url", url);
                        StartActivity(ActivityWeb.class, bundle);
                    }
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init calls below, because each of them touches
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives
        // ApplyBackBean posts for the whole life of the screen.
        EventBus.getDefault().register(this);
        locLat = LSharePreference.getInstance(context).getString("locLat");
        locLng = LSharePreference.getInstance(context).getString("loclng");
        // Order matters: initBundle creates mSharePresenter and reads the company id, initViewss
        // creates the adapters that companyProductsAdapters fills later, and initViews builds
        // mPopupWindow for ivShare. No data is requested here; onResume does that.
        initBundle();
        initBars();
        initViewss();
        initViews();
        initClicks();
    }

    /**
     * Only sets layout managers and creates empty adapters: a two-column grid for products and a
     * horizontal row for coupons. The adapters are attached when page 1 arrives.
     */
    private void initViewss() {
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mCompanyProductsAdapter = new CompanyProductsAdapter(context, null);
        mCompanyCouponAdapter = new CompanyCouponAdapter(context, null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCoupon.setLayoutManager(manager);
    }

    private void initClicks() {

        // Load-more is turned on again at each refresh because an empty appended page switches it
        // off in responseSucceed.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.setLoadMore(true);
                // Resetting to 1 sends the reply down the full-rebuild path (message 1).
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: after page 1, a pull-up makes page 2. The reply's product_list is
                // appended, and if it holds 0 items load-more stops.
                page += 1;
                initData();
            }
        });

        // These handlers read mEntity at click time, so they reflect the most recent reply.
        mBinding.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", mEntity.getList().getCompany_info().getCompany_id());
                bundle.putString("title", mEntity.getList().getCompany_info().getName());
                bundle.putString("collect_code", mEntity.getList().getCompany_info().getCollect_code());
                StartActivity(ActivityCategoryProduct.class, bundle);
            }
        });
        // Opens the edit screen with the editable flag derived from edit_code. When that screen
        // posts an ApplyBackBean with status true, onEventMainThread reloads.
        mBinding.btnEditCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", mCompanyId);
                bundle.putBoolean("editable", editable);
                bundle.putString("company_apply", "");
                Log("xx 点击编辑  " + mCompanyId + " " + editable);
                StartActivity(ActivityApplyCompany.class, bundle);
            }
        });
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("imgurl", mEntity.getList().getCompany_info().getLogo());
                StartActivity(ActivityImageSingleShow.class, bundle);
            }
        });
        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMainHome.class);
                finish();
            }
        });
        mBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPhone();
            }
        });
        mBinding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUntil.ToRongYun(context, mCompanyId, mEntity.getList().getCompany_info().getName());
            }
        });
        // Sends the same request as the "company_map" grid item; the coordinates arrive as type 2.
        mBinding.tvLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGetLatLng();
            }
        });
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company name serves as both title and text, alongside share_url and the
                // logo.
                mSharePresenter.initShare(mEntity.getList().getCompany_info().getName(), mEntity.getList().getCompany_info().getName(), mEntity.getList().getCompany_info().getShare_url(), mEntity.getList().getCompany_info().getLogo(), true);
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.showAsDropDown(view);

            }
        });
        mBinding.ivCollec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when UserUntil.isLogin returns true. "40005" sends collectAdd, "40006"
                // sends collectDel, and any other code is ignored.
                if (UserUntil.isLogin(context)) {
                    if (mEntity.getList().getCompany_info().getCollect_code().equals("40005")) {
                        collect();
                    } else if (mEntity.getList().getCompany_info().getCollect_code().equals("40006")) {
                        alreadyCollected();
                    }
                }
            }
        });
    }

    /**
     * Confirm dials the company_contact telephone from the current entity; cancel only closes the
     * dialog.
     */
    void setPhone() {
        CustomDialog customDialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_callphone))
                .setNegativeButton(getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in, which needs no
                        // runtime permission.
                        startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" +
                                        mEntity.getList().getCompany_contact().getTelephone()
                                )));
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.cancle), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        customDialog.show();
    }

    private void initBundle() {
        mSharePresenter = new SharePresenter(context, this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, mCompanyId and guideurl stay "". A bundle that lacks a key gives null
        // from getString, which is why guideurl is null-checked on exit.
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    /**
     * Shows the loading indicator and sends the detail GET with id, token and page, tagged type 1.
     * Both responseSucceed and requestFailure call stopLoad.
     */
    private void initData() {
        startLoad(3);
        String url = "apps/company/detail?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        Log(url + "---009");
        OkHttp.GetRequset(this, url, null, null, 1);
    }

    /**
     * Runs only for page 1: replaces both adapters' data and attaches them. Later pages go through
     * addData instead.
     */
    private void companyProductsAdapters() {
        mCompanyProductsAdapter.setNewData(mEntity.getList().getProduct_list());
        mBinding.rvView.setAdapter(mCompanyProductsAdapter);

        mCompanyCouponAdapter.setNewData(mEntity.getList().getCompany_coupon());
        mBinding.rvCoupon.setAdapter(mCompanyCouponAdapter);
    }

    //导航栏
    private void initAvigation() {
        // Each page-1 load builds a new adapter, so initAvigationGrClick attaches the item
        // listener again each time.
        mCompanyAdapter = new CompanyAdapter(context, mEntity.getList().getCompany_navigation());
        mBinding.rvGridView.setAdapter(mCompanyAdapter);
        mBinding.rvGridView.setLayoutManager(new FullyGridLayoutManager(context, 3));
        mBinding.rvGridView.setItemAnimator(new DefaultItemAnimator());
        initAvigationGrClick();
    }

    private void initAvigationGrClick() {
        // Each item's company_flag picks the target screen, and an unknown flag does nothing.
        // position indexes the navigation list of the current mEntity.
        mCompanyAdapter.setOnItemClickLitener(new CompanyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mGetCompany_id);
                bundle.putString("url", mGetLogo);
                if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_introduction")) {
                    StartActivity(ActivityCompanyIntroduce.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_product")) {
                    StartActivity(ActivityProductMessage.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_contact")) {
                    StartActivity(ActivityCompanyContactMy.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_need")) {
                    StartActivity(ActivityAskToBuy.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_album")) {
                    StartActivity(ActivityCompanyPhoto.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_map")) {
                    // The map item opens no screen; it requests coordinates, and navigation starts
                    // from message 4.
                    initGetLatLng();
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 判断手机是否安装拉某个包
     *
     * @param pkgName 包的名称
     * @return 是否安装
     */
    private boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // a null packageInfo means the package is absent.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }

    }

    private void initGetLatLng() {
        // GET tagged type 2. When the reply code is "40000", responseSucceed stores list.lat and
        // list.lng and posts message 4.
        OkHttp.GetRequset(this, "apps/company/map?id=" + mCompanyId, null, null, 2);
    }

    private void initView() {
        // An edit_code other than "40012" or "40013" leaves the button and editable as they were.
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40012")) {
            mBinding.btnEditCode.setVisibility(View.VISIBLE);
            editable = true;
        }
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40013")) {
            mBinding.btnEditCode.setVisibility(View.GONE);
            editable = false;
        }
        // An empty bgimg falls back to the bundled background.
        if (mEntity.getList().getCompany_info().getBgimg().equals("")) {
            mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
        } else {
            LoadImage(mBinding.ivImage, mEntity.getList().getCompany_info().getBgimg());
        }

        LoadImage(mBinding.ivHead, mEntity.getList().getCompany_info().getLogo());
        mBinding.tvCompanyName.setText(mEntity.getList().getCompany_info().getName());
        // The icon follows the same rule as the ivCollec click: ic_collectn for "40005" and
        // ic_collects for "40006".
        if (mEntity.getList().getCompany_info().getCollect_code().equals("40005")) {
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
        } else if (mEntity.getList().getCompany_info().getCollect_code().equals("40006")) {
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
        mGetCompany_id = mEntity.getList().getCompany_info().getCompany_id();
        mGetLogo = mEntity.getList().getCompany_info().getLogo();
    }

    private void initBars() {
        mBinding.zsvView.setScrollViewListener(this);
        mBinding.toolbars.setNavigationIcon(R.mipmap.ic_back);
        // The toolbar back button behaves like the hardware Back key handled in onKeyDown.
        mBinding.toolbars.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideurl != null) {
                    if (guideurl.equals("guideurl")) {
                        Log("guide");
                        StartActivity(ActivityMainHome.class);
                    }
                }
                finish();
            }
        });
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.popupwindow_home, null);
        // Built once. setOutsideTouchable together with a background drawable lets a tap outside
        // close the popup.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout llmessage = (LinearLayout) view.findViewById(R.id.ll_message);
        LinearLayout llhome = (LinearLayout) view.findViewById(R.id.ll_home);
        LinearLayout llkefu = (LinearLayout) view.findViewById(R.id.ll_kefu);
        llmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The messages entry proceeds only for a logged-in user; otherwise the popup stays
                // open.
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityMyMessage.class);
                    mPopupWindow.dismiss();
                }
            }
        });
        llhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMainHome.class);
                mPopupWindow.dismiss();
                finish();
            }
        });
        llkefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage(context.getString(R.string.tips_callphone))
                        .setNegativeButton(context.getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                startActivity(new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + LSharePreference.getInstance(context).getString("callphone").toString())));
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(context.getString(R.string.cancle), new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                builder.create().show();
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Posts collectDel with favorite_category "3", tagged type 3. A "40000" reply leads to message
     * 3.
     */
    private void alreadyCollected() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("aid", mCompanyId);
        builder.add("favorite_category", "3");
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(this, "apps/general/collectDel", builder, null, null, 3);
    }

    /**
     * Posts collectAdd with the company name and favorite_category "3", tagged type 0. A "40000"
     * reply leads to message 2.
     */
    private void collect() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", mEntity.getList().getCompany_info().getName());
        builder.add("favorite_category", "3");
        builder.add("aid", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(this, "apps/general/collectAdd", builder, null, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Forwards results to UMShareAPI so that share flows started through SharePresenter can
       // complete.
       UMShareAPI.get(ActivityCompany.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus finds this handler by its method name and calls it on the main thread. A false
     * status is ignored.
     */
    public void onEventMainThread(ApplyBackBean entiy) {
        if (entiy.isStatus()) {
            initData();
            Log("xx 提交后刷新  ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both paths finish the screen. When guideurl is "guideurl", ActivityMainHome is started
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (guideurl != null) {
                if (guideurl.equals("guideurl")) {
                    StartActivity(ActivityMainHome.class);
                }
            }
            // Only Back finishes this screen.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Required by ScrollViewListener; scrolling triggers nothing here.
     */
    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {
    }

    /**
     * Dispatches on the request tag. Each branch parses its own JSON and acts only when code is
     * "40000", handing view changes to mHandler. stopLoad runs first for every tag.
     */
    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                org.json.JSONObject jsonObject = new JSONObject(result);
                // Either way the server's hint is toasted; only "40000" also flips the icon.
                if (jsonObject.optString("code").equals("40000")) {

                    Toast(jsonObject.optString("hint"));
                    mHandler.sendEmptyMessage(2);
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        try {
            if (type == 1) {
                if (new JSONObject(result).optString("code").equals("40000")) {
                    // fastjson maps the whole reply onto CompanyEntity, replacing the previous
                    // entity for every page.
                    mEntity = JSON.parseObject(result, CompanyEntity.class);
                    mBinding.refresh.finishRefresh();
                    mBinding.refresh.finishRefreshLoadMore();
                    // Page 1 rebuilds everything through message 1; any higher page touches only
                    // the product adapter.
                    if (page == 1) {
                        mHandler.sendEmptyMessage(1);
                    } else {

                        mCompanyProductsAdapter.addData(mEntity.getList().getProduct_list());
                        // An empty page marks the end: load-more stays off until a refresh or
                        // onResume turns it back on.
                        if (mEntity.getList().getProduct_list().size() == 0) {
                            mBinding.refresh.setLoadMore(false);
                        }
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (type == 2) {
            try {
                JSONObject j = new JSONObject(result);
                if (j.optString("code").equals("40000")) {

                    // getJSONObject and getString throw JSONException if list, lat or lng is
                    // missing; the catch below then logs it and no navigation starts.
                    lat = j.getJSONObject("list").getString("lat");
                    lng = j.getJSONObject("list").getString("lng");

                    mHandler.sendEmptyMessage(4);

                } else {
                    Toast(j.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Mirrors type 0, but message 3 sets the icon back and sets collect_code to "40005".
        if (type == 3) {
            try {
                JSONObject jsonObject = new org.json.JSONObject(result);
                if (jsonObject.optString("code").equals("40000")) {

                    Toast(jsonObject.optString("hint"));
                    mHandler.sendEmptyMessage(3);
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reloads page 1 each time the screen comes to the foreground, which also covers the first
     * load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.refresh.setLoadMore(true);
        page = 1;
        initData();
    }

    /**
     * On a network failure this only hides the loading indicator; no message is shown.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * IShare callback for posting to the in-app circle. It requires login and passes share_model
     * "company_home", the company id, the name and a one-item image list holding the logo.
     */
    @Override
    public void shareIndustryCircle() {
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "company_home");
            bundle.putString("data_id", mEntity.getList().getCompany_info().getCompany_id());
            bundle.putString("content", mEntity.getList().getCompany_info().getName());
            ArrayList<String> list = new ArrayList<>();
            list.add(mEntity.getList().getCompany_info().getLogo());
            bundle.putStringArrayList("list", list);
            StartActivity(ActivityDorviFenPublishNew.class, bundle);
        }

    }
}
