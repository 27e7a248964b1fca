/*
 * Shows one company's detail page: a header with the company's name, business text, follower
 * count, background and logo, above four tabbed pages. onCreate binds the layout, reads the
 * company id and navigation flags from the intent extras, wires the listeners and requests the
 * detail. The reply comes back in responseSucceed, which parses it into entity and messages
 * handler; handler fills the header and only then builds the two popups and the tab fragments, so
 * anything that needs the parsed detail waits for that message. Following or unfollowing posts to
 * an add or delete endpoint and then fetches the detail again to refresh the count and button
 * label. The int passed with each request (0 detail, 1 follow change, 2 refresh) comes back as
 * type and picks the branch that handles the reply.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.adapter.MyViewPagerAdapter;
import com.adapter.PopupwindowCompanyHomeNewAdapter;
import com.base.BaseActivity;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.CompanyNewEntity;
import com.quarevex.FragmentCompanyAskNeedList;
import com.quarevex.FragmentCompanyDorviFen;
import com.quarevex.FragmentCompanyHome;
import com.quarevex.FragmentCompanyProductList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyNewBinding;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;
import ru.noties.scrollable.OnScrollChangedListener;

/**
 * Passes itself as the callback to httpGetRequset and httpPostRequset, so every reply for this
 * screen, success or failure, comes back through responseSucceed or requestFailure.
 */
public class ActivityCompanyNew extends BaseActivity implements IHttpRequest{
    private  ActivityCompanyNewBinding binding=null;
    private  String[] mTitleSelect;
    /**
     * Icons are indexed by tab position, so their order must match mTitleSelect and fragmentList;
     * all three hold four entries.
     */
    private  int[] mIconSelect = {
            R.mipmap.dianpushouye, R.mipmap.quanbubaobei,
            R.mipmap.shangjiaqiugou,
            R.mipmap.dianpudongtai
    };
    /**
     * Starts empty and is replaced by each parsed detail reply; the popup adapters receive
     * whichever instance is current when initPopupWindow runs.
     */
    private CompanyNewEntity entity=new CompanyNewEntity();
    /**
     * An empty id makes initData show a toast and close the screen instead of requesting anything.
     */
    private String mCompanyId="";
    private String cicle_id="";
    private TabAdapterMy tabAdapter;
    /**
     * List order is tab order: home, product list, need list, then the user-keyed page.
     */
    private  List<BaseCompanyFragment> fragmentList = new ArrayList<>();

    private PopupWindow popupWindowinfo;
    private int popupinfoWidth;
    private int popupinfoHeight;
    private int [] locationinfo;
    /**
     * Only the literal value "guideurl" matters: leaving the screen then opens ActivityMainHome
     * before finishing.
     */
    private String guideurl="";
    private List<String> listinfo = new ArrayList<>();

    private PopupWindow popupWindowcontact;
    private int popupcontactWidth;
    private int popupcontactHeight;
    private int [] locationcontact;
    private List<String> listcontact = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_company_new);
        initToolBar(binding.toolbar, "", binding.btnsearch);
        
        mTitleSelect = new String[]{
                getString(R.string.tips_company_home),
                getString(R.string.tips_company_product_list),
                getString(R.string.tips_company_need_list),
                getString(R.string.tips_company_cicle_list)
        };
        
        initBundle();
        initClick();
        initData();

        // A saved bundle exists only when the activity is being recreated, so the header scroll
        // offset is restored only then.
        if (savedInstanceState != null) {
            final int y = savedInstanceState.getInt(ARG_LAST_SCROLL_Y);
            // post defers the scroll until the queued layout pass has run, so the saved offset is
            // applied to a measured layout.
            binding.mScrollableLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.mScrollableLayout.scrollTo(0, y);
                }
            });
        }
    }

    private void initBundle(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getString yields null for a missing key, so these fields can become null even
            // though they start empty.
            mCompanyId = bundle.getString("id");
            cicle_id=bundle.getString("cicle_id");
            guideurl=bundle.getString("guideurl");
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check comes first because a missing extra leaves guideurl null.
                if(guideurl!=null&&guideurl.equals("guideurl")){
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();
            }
        });
    }

    private void initPopupWindow(){
        listinfo.add(getString(R.string.tips_company_photo_album));
        listinfo.add(getString(R.string.tips_company_summary));
        View viewinfo = View.inflate(context, R.layout.popupwindow_company_home_new, null);
        // Each popup is half the screen wide, e.g. 540 px on a 1080 px screen, with its height
        // taken from its content.
        popupWindowinfo = new PopupWindow(viewinfo, CommonUntil.getScreenWidth(context)/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvinfo = (RecyclerView) viewinfo.findViewById(R.id.recyclerview);
        //创建适配器并配置
        final PopupwindowCompanyHomeNewAdapter adapterinfo = new PopupwindowCompanyHomeNewAdapter(context, listinfo,entity,popupWindowinfo);
        rvinfo.setLayoutManager(new LinearLayoutManager(context));
        rvinfo.setAdapter(adapterinfo);

        popupWindowinfo.setAnimationStyle(R.style.popwin_anim_style);
        // measure(0,0) asks for the view's natural size with no limits; the measured height is
        // used later to place the popup just above the button that opens it.
        viewinfo.measure(0,0);

        popupWindowinfo.setFocusable(true);
        popupinfoWidth=viewinfo.getMeasuredWidth();
        popupinfoHeight=viewinfo.getMeasuredHeight();
        // A background drawable together with outside touch lets taps outside the popup dismiss
        // it.
        popupWindowinfo.setBackgroundDrawable(new BitmapDrawable());
        popupWindowinfo.setOutsideTouchable(true);

        // The contact popup is set up the same way as the info popup, with its own list, adapter
        // and measured size.
        listcontact.add(getString(R.string.tips_contact_us));
        listcontact.add(getString(R.string.tips_contact_kefu));
        View viewcontact = View.inflate(context, R.layout.popupwindow_company_home_new, null);
        popupWindowcontact = new PopupWindow(viewcontact, CommonUntil.getScreenWidth(context)/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        final RecyclerView rvcontact = (RecyclerView) viewcontact.findViewById(R.id.recyclerview);
        //创建适配器并配置
        PopupwindowCompanyHomeNewAdapter adaptercontact = new PopupwindowCompanyHomeNewAdapter(context, listcontact,entity,popupWindowcontact);
        rvcontact.setLayoutManager(new LinearLayoutManager(context));
        rvcontact.setAdapter(adaptercontact);

        popupWindowcontact.setAnimationStyle(R.style.popwin_anim_style);
        viewcontact.measure(0,0);

        popupcontactWidth=viewcontact.getMeasuredWidth();
        popupcontactHeight=viewcontact.getMeasuredHeight();
        popupWindowcontact.setBackgroundDrawable(new BitmapDrawable());
        popupWindowcontact.setOutsideTouchable(true);
        popupWindowcontact.setFocusable(true);
    }

    private void initClick(){
        binding.include.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry button on the error overlay repeats the full detail request.
                startLoad(1);
                initData();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.linTopCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("cid","");
                bundle.putString("company_id",mCompanyId);
                StartActivity(ActivitySecondaryClassify.class, bundle);
            }
        });

        binding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing while logged out; when logged in, the current collect_code
                // decides whether to add or remove the follow.
                if (UserUntil.isLogin(context)) {
                    if (entity.getList().getCompany_info().getCollect_code().equals("40005")) {//未收藏
                        collect();

                    } else if (entity.getList().getCompany_info().getCollect_code().equals("40006")) {//已收藏
                        alreadyCollected();
                    }
                }
            }
        });

        // The scrollable header asks the page currently shown whether it can still scroll; before
        // tabAdapter exists it reports false.
        binding.mScrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return tabAdapter != null && tabAdapter.canScrollVertically(binding.viewpager.getCurrentItem(), direction);
            }
        });
        // Leftover fling velocity from the header is handed to the page currently shown so the
        // scroll carries on inside it.
        binding.mScrollableLayout.setOnFlingOverListener(new OnFlingOverListener() {
            @Override
            public void onFlingOver(int y, long duration) {
                if (tabAdapter != null) {
                    tabAdapter.getItem(binding.viewpager.getCurrentItem()).onFlingOver(y, duration);
                }
            }
        });
        binding.mScrollableLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                // Tabs stay in place until the header is fully scrolled, then move down by the
                // overshoot: y=300, maxY=200 gives 100. The header moves at half speed with
                // integer division, so y=301 gives 150.
                float tabsTranslationY;
                if (y < maxY) {
                    tabsTranslationY = 0;
                } else {
                    tabsTranslationY = y - maxY;
                }
                binding.tabs.setTranslationY(tabsTranslationY);
                binding.header.setTranslationY(y / 2);
            }
        });

        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title",getString(R.string.tips_product_category));
                bundle.putString("type","false");
                bundle.putString("id",mCompanyId);
                StartActivity(ActivityProductManageGroupSetting.class,bundle);
            }
        });
        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popups exist only after the first detail reply, so taps before then are
                // ignored.
                if (popupWindowinfo == null || popupWindowcontact == null) {
                    return;
                }
                locationinfo = new int[2];
                view.getLocationOnScreen(locationinfo);
                // Location[0]是x、Location[1]是y
                popupWindowinfo.showAtLocation(view, Gravity.NO_GRAVITY, locationinfo[0], locationinfo[1]-popupinfoHeight-10);
                // Opening one popup closes the other, so only one is visible at a time.
                if (popupWindowcontact.isShowing()) {
                    popupWindowcontact.dismiss();
                }
            }
        });
        binding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindowinfo == null || popupWindowcontact == null) {
                    return;
                }
                // Mirrors the rel2 handler for the contact popup.
                locationcontact = new int[2];
                view.getLocationOnScreen(locationcontact);
                popupWindowcontact.showAtLocation(view, Gravity.NO_GRAVITY, locationcontact[0], locationcontact[1]-popupcontactHeight-10);
                if (popupWindowinfo.isShowing()) {
                    popupWindowinfo.dismiss();
                }
            }
        });
    }

    private void initData(){
        startLoad(1);
        // With no company id the screen shows a toast and closes itself 2000 ms later.
        if(mCompanyId.equals("")){
            Toast("企业不存在");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },2000);
        }else{
            // A relative path with the login token appended; type 0 routes the reply to the full
            // page setup.
            String url = "apps/company/detail?id=" + mCompanyId+"&token="+UserUntil.getToken(context);
            httpGetRequset(this, url, CompanyNewEntity.class,null,0);
        }
    }

    /**
     * Same request as initData but with type 2, which updates only the follower count and button
     * label and does not rebuild popups or fragments.
     */
    private void refreshPraise(){
        String url ="apps/company/detail?id=" + mCompanyId+"&token="+UserUntil.getToken(context);
        httpGetRequset(this, url, CompanyNewEntity.class,null,2);
    }

    @Override
    public void responseSucceed(int type,String s, Object mClass) {
        // Any reply hides the error overlay, whatever its code.
        binding.include.layout.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(s);
            // Only a code of "40000" takes the success path; any other code shows the server's
            // hint.
            if(json.getString("code").equals("40000")){
                stopLoad();
                if(type==0){//请求详情
                    // The body is parsed a second time into the entity, and the UI work is handed
                    // to handler.
                    entity = com.alibaba.fastjson.JSONObject.parseObject(s, CompanyNewEntity.class);
                    handler.sendEmptyMessage(1);
                }else if(type==1){//收藏
                    Toast(json.getString("hint"));
                    // After a follow change the detail is fetched again with type 2 to show the
                    // new count and state.
                    refreshPraise();
                }else if(type==2){
                    entity = com.alibaba.fastjson.JSONObject.parseObject(s, CompanyNewEntity.class);
                    binding.tvFocus.setText(entity.getList().getCompany_info().getCollect_count());
                    // The same collect_code test as the click handler picks the label, so the
                    // label and the next tap's action stay in step.
                    if (entity.getList().getCompany_info().getCollect_code().equals("40005")) {
                        binding.btnCollect.setText(getString(R.string.tips_focus_false));
                    } else {
                        binding.btnCollect.setText(getString(R.string.tips_focus_true));
                    }
                }
            }else {
                stopLoad();
                Toast(json.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Shows the overlay whose button retries through initData.
        stopLoad();
        binding.include.layout.setVisibility(View.VISIBLE);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.tvTitle.setText(entity.getList().getCompany_info().getName());
                binding.tvTips.setText(entity.getList().getCompany_info().getBusiness());
                binding.tvFocus.setText(entity.getList().getCompany_info().getCollect_count());
                LoadImage(binding.imgCompanyBg,entity.getList().getCompany_info().getBgimg());
                LoadImage(binding.imgHead,entity.getList().getCompany_info().getLogo());
                if (entity.getList().getCompany_info().getCollect_code().equals("40005")) {
                    binding.btnCollect.setText(getString(R.string.tips_focus_false));
                } else {
                    binding.btnCollect.setText(getString(R.string.tips_focus_true));
                }
                binding.btnCollect.setVisibility(View.VISIBLE);
                // Popups and fragments are built here because they need the parsed entity: the
                // adapters take it, and the fourth page needs its user_id.
                initPopupWindow();
                initFragment();
            }
        }
    };

    /**
     * Every page shares one bundle holding the company id; the fourth page gets a separate bundle.
     */
    private void initFragment(){
        Bundle bundle = new Bundle();
        bundle.putString("id", mCompanyId);
        FragmentCompanyHome fragmentCompanyHome = new FragmentCompanyHome();
        fragmentCompanyHome.setArguments(bundle);
        fragmentList.add(fragmentCompanyHome);

        FragmentCompanyProductList fragmentCompanyProductList = new FragmentCompanyProductList();
        fragmentCompanyProductList.setArguments(bundle);
        fragmentList.add(fragmentCompanyProductList);

        FragmentCompanyAskNeedList fragmentAsktoBuy = new FragmentCompanyAskNeedList();
        fragmentAsktoBuy.setArguments(bundle);
        fragmentList.add(fragmentAsktoBuy);

        Bundle bundle2 = new Bundle();
        // The fourth page is keyed by the company's user_id from the reply, not by mCompanyId.
        bundle2.putString("id", entity.getList().getCompany_info().getUser_id());
        FragmentCompanyDorviFen fragmentDorviFen = new FragmentCompanyDorviFen();
        fragmentDorviFen.setArguments(bundle2);
        fragmentList.add(fragmentDorviFen);

        tabAdapter = new TabAdapterMy(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page using getPageTitle; the loop below
        // then swaps in icon-plus-title views.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Assumes getTabAt finds a tab for every title, which holds because getCount returns
        // mTitleSelect.length.
        for (int i = 0; i < mTitleSelect.length; i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }

        // The listener is registered after setupWithViewPager has already selected tab 0, so the
        // first tab's highlight is applied here by hand.
        changeTabSelect(binding.tabs.getTabAt(0));
    }

    private void collect() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", entity.getList().getCompany_info().getName());
        // Add and delete send the same category value and aid, so the two calls refer to the same
        // follow record.
        builder.add("favorite_category", "3");
        builder.add("aid", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        String url = "apps/general/collectAdd";
        // Type 1 sends the reply to the branch that shows the hint and then refreshes.
        httpPostRequset(this, url, builder, null,null,1);
    }

    private void alreadyCollected() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("aid", mCompanyId);
        builder.add("favorite_category", "3");
        builder.add("token", UserUntil.getToken(context));
        String url = "apps/general/collectDel";
        // Same type 1 as collect, so both directions share one reply path.
        httpPostRequset(this, url, builder, null,null,1);
    }

    private static final String ARG_LAST_SCROLL_Y = "arg.LastScrollY";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the header scroll offset, which onCreate restores through post.
        outState.putInt(ARG_LAST_SCROLL_Y, binding.mScrollableLayout.getScrollY());
        super.onSaveInstanceState(outState);
    }

    /**
     * Serves pages from the shared fragmentList and builds the custom tab views.
     */
    class TabAdapterMy extends  MyViewPagerAdapter{
        private List<BaseCompanyFragment> fragmentList;
        public TabAdapterMy(FragmentManager fm, List<BaseCompanyFragment> fragmentList) {
            super(fm, fragmentList);
            this.fragmentList = fragmentList;
        }
        @Override
        public BaseCompanyFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Page count comes from the titles, so fragmentList must hold at least four pages.
            return mTitleSelect.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleSelect[position];
        }

        public View getTabView(int position) {
            // Inflated without a parent; the returned view becomes the tab's custom view.
            View v =context.getLayoutInflater().inflate(R.layout.icon_layout, null);
            TextView textView = (TextView) v.findViewById(R.id.title_tv);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            img.setImageResource(mIconSelect[position]);
            textView.setText(mTitleSelect[position]);
            return v;
        }
    }

    private void changeTabSelect(TabLayout.Tab tab) {
        // getCustomView is set only by the loop in initFragment, so this relies on that loop
        // having run first.
        TextView txt_title = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
        txt_title.setTextColor(getResources().getColor(R.color.app_indicator));

        // Maps the tab's visible title back to a page index by comparing it with the four title
        // strings; a title that matches none leaves the page unchanged.
        if (txt_title.getText().toString().equals(getString(R.string.tips_company_home))){
            binding.viewpager.setCurrentItem(0);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_product_list))){
            binding.viewpager.setCurrentItem(1);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_need_list))){
            binding.viewpager.setCurrentItem(2);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_cicle_list))){
            binding.viewpager.setCurrentItem(3);
        }
    }
    private void changeTabNormal(TabLayout.Tab tab) {
        TextView txt_title = (TextView) tab.getCustomView().findViewById(R.id.title_tv);
        // Resets the title to black; the same title-to-index mapping follows.
        txt_title.setTextColor(getResources().getColor(R.color.black));
        if (txt_title.getText().toString().equals(getString(R.string.tips_company_home))){
            binding.viewpager.setCurrentItem(0);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_product_list))){
            binding.viewpager.setCurrentItem(1);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_need_list))){
            binding.viewpager.setCurrentItem(2);
        }else if (txt_title.getText().toString().equals(getString(R.string.tips_company_cicle_list))){
            binding.viewpager.setCurrentItem(3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key handles guideurl the same way as the toolbar's navigation button.
        if ((keyCode == KeyEvent.KEYCODE_BACK)){
            if(guideurl!=null&&guideurl.equals("guideurl")){
                StartActivity(ActivityMainHome.class);
            }
            finish();
        }
        // Passes every key, including back after finish(), on to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
