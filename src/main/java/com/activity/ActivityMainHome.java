/*
 * Hosts the app's main tabbed screen: a bottom bar built from the footer list stored under
 * "homeurl", with one content fragment per entry shown in a shared container. onCreate runs
 * initView (config parsing and chat connection), initApk, initDatas (adapter and fragments) and
 * initClick in that order, because each later step reads state that an earlier one sets. Tab
 * position is the shared key: footer index, fragment list index and fragment tag all match, and
 * mFlag and hiedTag track the selected tab. EventBus messages and soft-keyboard changes toggle the
 * bar and its unread badge.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.MyApplication;
import com.adapter.homeadapter.HomeBottomAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.blankj.utilcode.utils.AppUtils;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.ApkUpdate;
import com.entity.WelcomeEntity;
import com.quarevex.Fragment1;
import com.quarevex.Fragment2;
import com.quarevex.Fragment3;
import com.quarevex.Fragment4;
import com.quarevex.FragmentAsktoBuyList;
import com.quarevex.FragmentClassifyProduct;
import com.quarevex.FragmentMyNew;
import com.quarevex.FragmentNear;
import com.quarevex.FragmentShopClassifyList;
import com.quarevex.FragmentShoppingCart;
import com.quarevex.FragmentSupply;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.interfaces.OnSoftKeyboardChangeListener;
import com.dorvifen.utils.UIHelper;
import com.rongyun.RongYun;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMainHomeBinding;

public class ActivityMainHome extends BaseActivity implements OnSoftKeyboardChangeListener {

    private SwipeBackLayout mSwip;
    private ApkUpdate mApkUpdate = null;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Tag of the fragment now on screen; switchFragment hides it on the next switch and then
     * stores the new position here.
     */
    private String hiedTag;
    private FragmentMyNew mFragmentMyNew = null;
    private Fragment1 mFragment1 = null;
    private Fragment2 mFragment2 = null;
    private Fragment3 mFragment3 = null;
    private Fragment4 mFragment4 = null;
    private FragmentShopClassifyList fragmentShopClassifyList = null;
    private FragmentNear mFragmentNear = null;
    private FragmentAsktoBuyList fragmentAsktoBuyList = null;
    private FragmentShoppingCart mFragmentShoppingCart = null;
    private FragmentClassifyProduct mFragmentClassifyProduct = null;
    private FragmentSupply mFragmentSupply = null;
    private ActivityMainHomeBinding mBinding;
    private WelcomeEntity mEntity = null;
    private HomeBottomAdapter mAdapter = null;
    /**
     * Fragments in footer order, so index i belongs to footer entry i; filled by initDatas and
     * read by switchFragment.
     */
    private List<Fragment> mFragment = null;
    /**
     * Footer index of the "home" entry, shown at start; it stays 0 if no entry has that href, and
     * the last match wins if several do.
     */
    private int mHome = 0;
    /**
     * Footer index of the selected tab; a click on this same index is ignored.
     */
    private int mFlag = 0;
    /**
     * Time in ms of the last back press that showed the exit tip; starting at 0 makes the first
     * press always show it.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        // initView must run first because it creates mFragment and mEntity, which initDatas fills
        // and reads; initClick needs the adapter made in initDatas.
        initView();
        initApk();
        initDatas();
        initClick();
        // Keyboard changes arrive in onSoftKeyBoardChange, which hides the bottom bar while the
        // keyboard is up.
        UIHelper.observeSoftKeyboard(context, this);
        // Needed for onEventMainThread to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initDatas() {
        mAdapter = new HomeBottomAdapter(context, mEntity.getList().getFooter_list());
        // One grid column per entry keeps every tab on a single row; for example, 5 entries give 5
        // equal columns.
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, mEntity.getList().getFooter_list().size()));
        mBinding.rvView.setAdapter(mAdapter);

        // Each branch adds exactly one fragment, which keeps mFragment aligned with the footer
        // indices that clicks and tags use.
        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            if (mEntity.getList().getFooter_list().get(i).getHref().equals("home")) {
                mFragment1 = new Fragment1();
                mFragment.add(mFragment1);
                mHome = i;
                mFlag = i;
                // Icon state 0 marks the selected tab and 1 the others, as initClickFragment also
                // sets them.
                mEntity.getList().getFooter_list().get(i).setIcon_true(0);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("product_list")) {

                mFragment3 = new Fragment3();
                mFragment.add(mFragment3);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("circle_list")) {

                mFragment4 = new Fragment4();
                mFragment.add(mFragment4);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("cart")) {

                mFragmentShoppingCart = new FragmentShoppingCart();
                mFragment.add(mFragmentShoppingCart);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("mine")) {

                mFragmentMyNew = new FragmentMyNew();
                mFragment.add(mFragmentMyNew);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("company_list")) {

                fragmentShopClassifyList = new FragmentShopClassifyList();
                mFragment.add(fragmentShopClassifyList);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("news_list")) {

                mFragment2 = new Fragment2();
                mFragment.add(mFragment2);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("need_list")) {

                fragmentAsktoBuyList = new FragmentAsktoBuyList();
                mFragment.add(fragmentAsktoBuyList);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("near_list")) {

                mFragmentNear = new FragmentNear();
                mFragment.add(mFragmentNear);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("category_list")) {

                mFragmentClassifyProduct = new FragmentClassifyProduct();
                mFragment.add(mFragmentClassifyProduct);

            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("apply_list")) {

                mFragmentSupply = new FragmentSupply();
                mFragment.add(mFragmentSupply);

            } else {

                // Any other href, such as "enquiry", still gets a Fragment2 so later indices stay
                // aligned; an enquiry tap opens a chat instead of switching to it.
                mFragment2 = new Fragment2();
                mFragment.add(mFragment2);

            }
        }
        switchFragment(mHome);
    }


    /**
     * Starts an update when a download link is stored and the stored android_code differs from the
     * installed version name; for example, a stored "2.1" against an installed "2.0" triggers it.
     */
    private void initApk() {
        if (!LSharePreference.getInstance(context).getString("download_android").equals("") && !LSharePreference.getInstance(context).getString("android_code").equals
                (AppUtils.getAppVersionName(context))) {
            mApkUpdate = new ApkUpdate(context);
            mApkUpdate.doNewVersionUpdate();
        }
    }

    private void initView() {
        mFragment = new ArrayList<>();
        mEntity = new WelcomeEntity();
        // The whole home configuration comes from the JSON string stored under "homeurl";
        // initDatas and the click handlers read the footer list from it.
        mEntity = JSON.parseObject(LSharePreference.getInstance(context).getString("homeurl").toString(), WelcomeEntity.class);
        mSwip = getSwipeBackLayout();
        // Swipe-back is turned off so this root screen cannot be swiped away.
        mSwip.setEnableGesture(false);
        StatusBarCompat2.setStatusBarColor(context);
        // Connects to RongCloud chat only when a token is stored, and calls setReceive after
        // connecting.
        if (!UserUntil.getRToken(context).equals("")) {
            RongYun rongYun = new RongYun(context);
            rongYun.connect(UserUntil.getRToken(context));
            rongYun.setReceive();
        }
    }

    private void initClick() {
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (mFlag == position) {
                return;
            }
            // Entries with check_login "1" first ask CommonUntil.onClick, then act only when
            // UserUntil.isLogin is true; when it is false, && skips initClickAdapter and the
            // selected tab stays as it was.
            if (mEntity.getList().getFooter_list().get(position).getCheck_login().equals("1")) {
                if (CommonUntil.onClick()) {
                    return;
                }
                if (UserUntil.isLogin(context) && initClickAdapter(position)) {
                    return;
                }
            } else if (initClickAdapter(position)) {
                return;
            }
            // Reached after a tab switch, a private chat start or a refused login check; when
            // logged in, it refreshes the badge from RongIM's total unread count.
            if (UserUntil.getLogin(context)) {
                RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        Log("" + integer);
                        if (integer > 0) {
                            mAdapter.textView.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.textView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
    }

    /**
     * Returns true only when the entry is "enquiry" and the user's rid equals the enquiry rid, in
     * which case that user gets their conversation list. Other enquiry taps open a private chat
     * with the enquiry contact, and any other href switches tabs. Both of those return false, so
     * the caller goes on to refresh the badge.
     */
    private boolean initClickAdapter(int position) {
        if (mEntity.getList().getFooter_list().get(position).getHref().equals("enquiry")) {
            if (UserUntil.getRid(context).equals(mEntity.getList().getEnquiry_rid())) {
                RongIM.getInstance().startConversationList(context);
                return true;
            }
            RongIM.getInstance().startPrivateChat(context, mEntity.getList().getEnquiry_rid(), mEntity.getList().getEnquiry_rname());
        } else {
            initClickFragment(position);
        }
        return false;
    }

    /**
     * Records the new selection, resets every icon to 1, marks the tapped one 0 and redraws the
     * bar before swapping the content.
     */
    private void initClickFragment(int position) {
        mFlag = position;
        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            mEntity.getList().getFooter_list().get(i).setIcon_true(1);
        }
        mEntity.getList().getFooter_list().get(position).setIcon_true(0);
        mAdapter.notifyDataSetChanged();
        switchFragment(position);
    }

    /**
     * The fragment for a position is added under the tag "position" the first time and only shown
     * afterwards, so each fragment keeps its state between switches; the one under hiedTag is then
     * hidden. Example: moving from tab 0 to tab 2 shows "2" and hides "0".
     */
    public void switchFragment(int position) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag("" + position);
        if (fragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, mFragment.get(position), "" + position);
        } else {
            mFragmentTransaction.show(fragment);
        }
        fragment = mFragmentManager.findFragmentByTag(hiedTag);
        if (fragment != null) {
            mFragmentTransaction.hide(fragment);
        }
        hiedTag = "" + position;
        // commitAllowingStateLoss avoids the exception that a plain commit throws once the
        // activity's state has been saved.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at t=10000 shows the tip and stores 10000; a
        // press at 11500 gives a gap of 1500, so all activities are closed.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast(getString(R.string.tips_exit));
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().finishAllActivity();
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        if (visible) {
            mBinding.rvView.setVisibility(View.GONE);
        } else {
            mBinding.rvView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts on the event's text: "fragment_hide" and "fragment_show" hide or show the bottom bar,
     * "1" and "0" show or hide the unread badge, "home_finish" closes this screen, and "gotohome"
     * restarts it after a notice.
     */
    public void onEventMainThread(RefreshDorviFenEvent event) {
        if (event.getMsg().equals("fragment_hide")) {
            if (mBinding.rvView.getVisibility() == View.VISIBLE) {
                mBinding.rvView.setVisibility(View.GONE);
            }
        } else if (event.getMsg().equals("fragment_show")) {
            if (mBinding.rvView.getVisibility() == View.GONE) {
                // Showing again waits 200 ms, and only happens if the bar is currently gone.
                new Handler().postDelayed(() -> mBinding.rvView.setVisibility(View.VISIBLE), 200);
            }
        } else if (event.getMsg().equals("1")) {
            mAdapter.textView.setVisibility(View.VISIBLE);
        } else if (event.getMsg().equals("0")) {
            mAdapter.textView.setVisibility(View.GONE);
        } else if (event.getMsg().equals("home_finish")) {
            finish();
        } else if (event.getMsg().equals("gotohome")) {
            Toast("您的账号在其他设备登录，请重新登录");
            // Opens a fresh instance of this screen, then closes the current one.
            StartActivity(ActivityMainHome.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mAdapter = null;
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
