/*
 * Shows paged search results for one of six content kinds, chosen by the "type" extra, with the
 * query taken from an edit text and shown in a pull-to-refresh list. initData builds a GET path
 * from type, page and the query and sends it with a request id from 1 to 6. responseSucceed parses
 * the matching entity and either replaces that kind's list (first page) or appends to it (load
 * more), then posts a message to handler. Messages 11 to 16 build a fresh adapter for the kind, 2
 * redraws existing adapters after an append, and 3 handles an empty page. The fields page and flag
 * are shared state that the search button, pull-down and pull-up listeners set before each
 * initData call.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.ApplySearchAdapter;
import com.adapter.CircleSearchAdapter;
import com.adapter.CompanySearchAdapter;
import com.adapter.NeedSearchAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.ApplyClassifyEntity;
import com.entity.CircleListEntity;
import com.entity.CompanyListEntity;
import com.entity.NeedListEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySearchResultBinding;

/**
 * Receives HTTP results through IHttpRequest: responseSucceed on success and requestFailure on an
 * IOException, both for requests issued from initData with a numeric request id.
 */
public class ActivitySearchResult extends BaseActivity implements IHttpRequest
{
    private ActivitySearchResultBinding mBinding;

    /**
     * Search text. It is overwritten from the edit text at the start of every initData, so the
     * intent's title only matters as the initial text of that field.
     */
    private String  title = "";
    /**
     * One-based page number sent with every request. The search button and pull-down reset it to
     * 1, pull-up increments it, and message 3 compares it with 1 to decide whether an empty page
     * means there are no results at all.
     */
    private int     page  = 1;
    /**
     * Result kind: company, news, product, circle, need or apply; any other value makes initData
     * send nothing. It is set only in initView, so searching again keeps the same kind.
     */
    private String  type  = "";
    /**
     * Relative path of the most recent request, rebuilt on every initData call.
     */
    private String  url = "";
    /**
     * responseSucceed reads this to choose between appending the new page to the kind's list and
     * replacing the list.
     */
    private boolean flag  = false; //true上拉加载更多 false下拉刷新

    /**
     * Last parsed response of each kind; replaced on every successful reply and used only to reach
     * its rows.
     */
    private NeedListEntity         needListEntity         = new NeedListEntity();
    private ApplyClassifyEntity    applyListEntity        = new ApplyClassifyEntity();
    private CompanyListEntity      companyListEntity      = new CompanyListEntity();
    private NewsListEntity         newsListEntity         = new NewsListEntity();
    private CircleListEntity       circleListEntity       = new CircleListEntity();
    private ProductListEntity      productListEntity      = new ProductListEntity();
    /**
     * Rows shown for each kind. On a first page the field is pointed at the list inside the parsed
     * entity; on load more the new rows are added to that same object, which is the one the kind's
     * adapter was built with.
     */
    private List<CircleListEntity.ListBean>             circleList             = new ArrayList<CircleListEntity.ListBean>();
    private List<NewsListEntity.ListBean.NewslistBean> newsList               = new ArrayList<NewsListEntity.ListBean.NewslistBean>();
    private List<ProductListEntity.ListBean.ProductListBean> productList         = new ArrayList<ProductListEntity.ListBean.ProductListBean>();
    private List<CompanyListEntity.ListBean.CompanyListBean> companyList         = new ArrayList<CompanyListEntity.ListBean.CompanyListBean>();
    private List<NeedListEntity.ListBean.NeedListBean>      needList             = new ArrayList<NeedListEntity.ListBean.NeedListBean>();
    private List<ApplyClassifyEntity.ListBean.NeedListBean> applyList            = new ArrayList<ApplyClassifyEntity.ListBean.NeedListBean>();

    /**
     * Each stays null until a non-empty first page of its kind arrives; message 2 checks them for
     * null before notifying.
     */
    private CompanySearchAdapter        companySearchAdapter        = null;
    private NewsSearchAdapter           newsSearchAdapter           = null;
    private ProductSearchAdapter        productSearchAdapter        = null;
    private CircleSearchAdapter         circleSearchAdapter         = null;
    private NeedSearchAdapter           needSearchAdapter           = null;
    private ApplySearchAdapter          applySearchAdapter          = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);

        startLoad(4);
        initView();
        initData();
        initClick();
        initFocusChangeView();
    }

    /*
     * 输入框焦点处理
     */
    private void initFocusChangeView()
    {
        // Passes the new focus state straight to the edit text's translationLeft: true when it
        // gains focus, false when it loses it.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mBinding.edittext.translationLeft(true);
                }else{
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    /*
     * 点击事件
     */
    private void initClick()
    {
        // A new search restarts at page 1 in replace mode. The list is made visible again because
        // an earlier empty result or failure may have hidden it behind the no-data panel. The kind
        // stays as set in initView; only the query text changes.
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx "+"搜索按钮 ");
                Log("xx "+"type "+type);
                Log("xx "+"title "+title);
                startLoad(4);
                page = 1;
                flag = false;
                initData();
            }
        });
    }

    /**
     * Builds the GET path for the current kind from page and the trimmed edit text, then sends it
     * with a request id from 1 to 6 that responseSucceed uses to pick its parser. For example,
     * type news, page 2 and text abc give apps/news/index?page=2&title=abc&token= followed by the
     * user's token, sent with id 2. Circle, need and apply do not return after sending, but the
     * type strings differ, so only one branch matches per call.
     */
    private void initData()
    {
        title = mBinding.edittext.getText().toString().trim();
        Log("xx "+"type "+type);
        Log("xx "+"title "+title);
        if(type.equals("company"))
        {
            // Company and product requests carry no token; the other four kinds append the one
            // from UserUntil.
            url = "apps/company/index"+"?"+"page="+page
                    +"&title="+title;
            httpGetRequset(this, url, null, null, 1);
            return;
        }

        if(type.equals("news")) {
            url = "apps/news/index"+"?"+"page="+page
                    +"&title="+title
                    +"&token="+ UserUntil.getToken(context);
            httpGetRequset(this, url, null, null, 2);
            return;
        }

        if(type.equals("product")) {
            url = "apps/product/index"+"?"+"page="+page
                    +"&title="+title;
            httpGetRequset(this, url, null, null, 3);
            return;
        }

        if(type.equals("circle")) {
            // The circle endpoint takes the query as content rather than title.
            url = "apps/circle/index"+"?"+"page="+page
                    +"&content="+title
                    +"&token="+UserUntil.getToken(context);
            httpGetRequset(this, url, null, null, 4);
        }

        if(type.equals("need")) {
            url = "apps/index/need"+"?"+"page="+page
                    +"&token="+UserUntil.getToken(context)
                    +"&title="+title;
            httpGetRequset(this, url, null, null, 5);

        }

        if(type.equals("apply")) {
            url = "apps/index/apply"+"?"
                    +"&title="+title
                    +"&page="+page
                    +"&token="+UserUntil.getToken(context);
            httpGetRequset(this, url, null, null, 6);

        }

    }

    /**
     * The type parameter here is the request id from initData, not the type field it hides. Every
     * branch follows the same steps: stop the loading indicator, treat code 40000 as success and
     * otherwise toast the hint, parse the whole body into the kind's entity, then choose a handler
     * message. A non-empty page either appends and sends 2 (flag true) or replaces the list and
     * sends 10 plus the id, so id 1 gives 11 and id 6 gives 16.
     */
    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        if (type == 1)
        {
            // Stopped before parsing so the indicator is dismissed even when the body reports an
            // error or cannot be parsed.
            stopLoad();
            try {
                JSONObject obj = new JSONObject(s);
                if(obj.getString("code").equals("40000"))
                {
                    companyListEntity = JSON.parseObject(s, CompanyListEntity.class);
                    // An empty page turns off pull-up and sends 3; message 3 shows the no-data
                    // panel only when this was page 1.
                    if(companyListEntity.getList().getCompany_list().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            // Load more adds to the list object the current adapter holds, so
                            // message 2 only needs to notify.
                            companyList.addAll(companyListEntity.getList().getCompany_list());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            // Replace mode points companyList at the freshly parsed list, so
                            // message 11 builds a new adapter over it.
                            companyList = companyListEntity.getList().getCompany_list();
                            handler.sendEmptyMessage(11);
                        }
                    }
                }else{
                    Toast(obj.getString("hint"));
                }
            } catch (JSONException e) { e.printStackTrace();}
        }
        else if(type == 2)
        {
            stopLoad();
            try
            {
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("code").equals("40000"))
                {
                    newsListEntity = JSON.parseObject(s, NewsListEntity.class);
                    if(newsListEntity.getList().getNewslist().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            newsList.addAll(newsListEntity.getList().getNewslist());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            newsList = newsListEntity.getList().getNewslist();
                            handler.sendEmptyMessage(12);
                        }
                    }
                }
                else
                {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(type == 3)
        {
            stopLoad();
            try {
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("code").equals("40000"))
                {
                    productListEntity = JSON.parseObject(s, ProductListEntity.class);
                    if(productListEntity.getList().getProduct_list().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            productList.addAll(productListEntity.getList().getProduct_list());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            productList = productListEntity.getList().getProduct_list();
                            handler.sendEmptyMessage(13);
                        }
                    }
                }
                else
                {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(type == 4)
        {
            stopLoad();
            try
            {
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("code").equals("40000"))
                {
                    circleListEntity = JSON.parseObject(s, CircleListEntity.class);
                    // Circle responses carry the rows directly in list, not in a nested field as
                    // the other kinds do.
                    if(circleListEntity.getList().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            circleList.addAll(circleListEntity.getList());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            circleList = circleListEntity.getList();
                            handler.sendEmptyMessage(14);
                        }
                    }
                }
                else
                {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(type == 5)
        {
            stopLoad();
            try
            {
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("code").equals("40000"))
                {
                    needListEntity = JSON.parseObject(s, NeedListEntity.class);
                    if(needListEntity.getList().getNeed_list().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            needList.addAll(needListEntity.getList().getNeed_list());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            needList = needListEntity.getList().getNeed_list();
                            handler.sendEmptyMessage(15);
                        }
                    }
                }
                else
                {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(type == 6)
        {
            stopLoad();
            stopLoad();
            try
            {
                JSONObject jsonObject = new JSONObject(s);
                if(jsonObject.getString("code").equals("40000"))
                {
                    // Apply responses read their rows through the need_list accessor of
                    // ApplyClassifyEntity.
                    applyListEntity = JSON.parseObject(s, ApplyClassifyEntity.class);
                    if(applyListEntity.getList().getNeed_list().size() == 0)
                    {
                        mBinding.refresh.setLoadMore(false);
                        handler.sendEmptyMessage(3);
                    }
                    else
                    {
                        mBinding.refresh.setLoadMore(true);
                        if(flag)
                        {
                            applyList.addAll(applyListEntity.getList().getNeed_list());
                            handler.sendEmptyMessage(2);
                        }
                        else
                        {
                            applyList = applyListEntity.getList().getNeed_list();
                            handler.sendEmptyMessage(16);
                        }
                    }
                }else{
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.rlNodata.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter over the current circleList and installs it with a fresh
     * LinearLayoutManager each time a first page arrives. A tap reads the row at that position
     * from circleList and passes its id as the id extra to ActivityDorviFenDetail; long presses do
     * nothing.
     */
    private void circleLoadData()
    {
        circleSearchAdapter = new CircleSearchAdapter(context, circleList, R.layout.recyclerview_circle_search_item);
        mBinding.rvSearch.setAdapter(circleSearchAdapter);
        circleSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", circleList.get(position).getId());
                StartActivity(ActivityDorviFenDetail.class, bundle);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Same pattern as the other loaders: a tap passes the row's need_id to ActivityAsToBuyDetail.
     * It uses the product row layout.
     */
    private void needLoadData()
    {
        needSearchAdapter = new NeedSearchAdapter(context, needList, R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(needSearchAdapter);
        needSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", needList.get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Apply rows also carry a need_id, which a tap passes to ActivityApplyDetail; this loader
     * shares the product row layout with the need and product loaders.
     */
    private void applyLoadData()
    {
        applySearchAdapter = new ApplySearchAdapter(context, applyList, R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(applySearchAdapter);
        applySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", applyList.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class, bundle);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /*
     * 初始化产品列表
     */
    private void productLoadData()
    {
        Log("xx "+"初始化产品列表搜索 ");
        // A tap passes the row's product_id as the id extra to ActivityProductDetail.
        productSearchAdapter = new ProductSearchAdapter(context, productList, R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(productSearchAdapter);
        productSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);

            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * A tap passes the news row's id to ActivityInformationsDetails.
     */
    private void newsLoadData()
    {
        newsSearchAdapter = new NewsSearchAdapter(context, newsList, R.layout.recyclerview_news_search_item);
        mBinding.rvSearch.setAdapter(newsSearchAdapter);
        newsSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", newsList.get(position).getId());
                StartActivity(ActivityInformationsDetails.class, bundle);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Unlike the other loaders, a tap goes through GoToActivity.gotoCompany with company_id as the
     * id extra instead of starting a detail activity here.
     */
    private void companyloadData()
    {
        Log("xx"+"企业列表");
        companySearchAdapter = new CompanySearchAdapter(context, companyList, R.layout.recyclerview_company_search_item);
        mBinding.rvSearch.setAdapter(companySearchAdapter);
        companySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", companyList.get(position).getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Reads title and type from the intent extras. When extras exist, a missing or empty type
     * falls back to company; with no extras at all, type stays empty and initData sends nothing.
     * It then puts the title into the edit text, styles the toolbar with a back arrow that
     * finishes the screen, and wires the refresh layout.
     */
    private void initView()
    {
        StatusBarCompat2.setStatusBarColor(context);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null)
        {
            title = bundle.getString("title");
            type = bundle.getString("type");
            if(CommonUntil.isEmpty(type))
                type = "company";
        	Log("xx "+"title "+title);
        }

        mBinding.edittext.setText(title.trim());
        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        // Pull-up stays off until a non-empty page arrives; responseSucceed turns it on or off
        // with each reply.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            // Pull-down empties whichever of the circle, product, company and news lists hold rows
            // and redraws their adapters, then reloads page 1 in replace mode.
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                if(circleList.size() != 0)
                {
                    circleList.clear();
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if(productList.size() != 0)
                {
                    productList.clear();
                    productSearchAdapter.notifyDataSetChanged();
                }
                if(companyList.size() != 0)
                {
                    companyList.clear();
                    companySearchAdapter.notifyDataSetChanged();
                }
                if(newsList.size() != 0) {
                    newsList.clear();
                    newsSearchAdapter.notifyDataSetChanged();
                }
                Log("xx "+"下拉刷新 ");
                Log("xx "+"type "+type);
                Log("xx "+"title "+title);
                page = 1;
                flag = false;
                initData();
            }

            @Override            //加载更多上拉控件被拉起
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Example: after page 1, a pull-up sets page to 2 in append mode. If page 2 comes
                // back empty, load more is turned off and page stays at 2, so message 3 leaves the
                // rows already shown.
                flag = true;
                page++;
                initData();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading indicator so it does not outlive the screen while a request is
        // still running.
        stopLoad();
    }

    /**
     * Created during construction, so it uses the looper of the thread building the activity.
     * Messages 11 to 16 build the adapter for one kind, 2 redraws after an append, and 3 ends
     * refreshing for an empty page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 11)
            {
                Log("xx"+"商家"+"handler"+msg.what+" ");
                companyloadData();
                // Every branch finishes both the pull-down and the pull-up animation, since the
                // same replies serve both gestures.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 12)
            {
                Log("xx"+"资讯搜索"+"handler"+msg.what+" ");
                newsLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 13)
            {
                Log("xx"+"产品搜索"+"handler"+msg.what+" ");
                productLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 14)
            {
                Log("xx"+"行业圈搜索"+"handler"+msg.what+" ");
                circleLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 15)
            {

                needLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 16)
            {
                applyLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            else if(msg.what == 2)
            {
                // Notifies every adapter built so far, not only the current kind's. Because type
                // is fixed for the screen, only that kind's adapter can have been built.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                if(circleSearchAdapter != null)
                    circleSearchAdapter.notifyDataSetChanged();
                if(productSearchAdapter != null)
                    productSearchAdapter.notifyDataSetChanged();
                if(needSearchAdapter != null)
                    needSearchAdapter.notifyDataSetChanged();
                if(companySearchAdapter != null)
                    companySearchAdapter.notifyDataSetChanged();
                if(newsSearchAdapter != null)
                    newsSearchAdapter.notifyDataSetChanged();
                if(applySearchAdapter != null)
                    applySearchAdapter.notifyDataSetChanged();
            }
            else if(msg.what == 3)
            {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Only an empty first page means the search found nothing; an empty later page
                // just marks the end of the results.
                if(page == 1)
                {
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            }
        }
    };
}
