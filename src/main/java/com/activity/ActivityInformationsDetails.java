/*
 * Shows one news item: a header whose WebView loads the article, then a paged comment list, with
 * bottom-bar controls to collect, share and comment. The item id and an optional "guideurl" marker
 * come from the intent extras. Each request to "apps/news/detail" for the id, page and user token
 * replaces mEntity. The flag field decides whether the response rebuilds the adapter, as on start,
 * pull-to-refresh or after a new comment, or appends comments, as on load-more. Collect, share and
 * comment results come back through the ICollects, IShare and IInformationsRefesh callbacks.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;

import com.adapter.InformationsNewDetailsAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.InformationDetailsEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.google.gson.Gson;
import com.telbelix.model.InformationsModel;
import com.telbelix.presenter.MyWebView;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IInformationsRefesh;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IShare;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.view.interfaces.ICollects;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding;
import org.obvaren.eswp.databinding.RvInformationsHadeItemBinding;

/**
 * 资讯详情
 */
@NBSInstrumented
public class ActivityInformationsDetails extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ICollects, IMyWebView, IShare, IInformationsRefesh {
    private ActivityInformationsDetailsBinding mBinding=null;
    private InformationDetailsEntity mEntity=null;
    private InformationsNewDetailsAdapter mAdapter=null;
    private RvInformationsHadeItemBinding mHadeItemBinding=null;
    /**
     * Item id from the extras. It is sent in the detail request, the collect calls and new
     * comments.
     */
    private String id="";
    /**
     * Stays "" without extras, but Bundle.getString returns null when the key is absent, hence the
     * null check before use.
     */
    private String guideurl="";
    /**
     * Comment page to fetch: 1 on start and refresh, then 2, 3 and so on as load-more is
     * triggered.
     */
    private int page=1;
    /**
     * false means the next response rebuilds the list and header; true means it appends comments
     * to the existing adapter.
     */
    private boolean flag=false;
    private Collects mCollects=null;
    private MyWebView mDetailWeb=null;
    private SharePresenter mSharePresenter=null;
    private InformationsModel mModel=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_informations_details);
        initToolBar(mBinding.toolbar);
        startLoad(1);
        initView();
        initData(page);
        initClick();
    }

    private void initClick() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(guideurl!=null){
                    // When opened with guideurl "guideurl", the back arrow opens ActivityMainHome
                    // before closing this screen.
                    if(guideurl.equals("guideurl")){
                        Log("guide");
                        StartActivity(ActivityMainHome.class);
                    }
                }
                finish();
            }
        });
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 300 characters only shows a toast and leaves the button state as it was; 1
                // to 300 shows the send button in place of the comment count; empty swaps them
                // back.
                if  (mBinding.etComment.length()>300){
                    Toast(getString(R.string.tips_words_size300));
                }else if(mBinding.etComment.length()>=1){
                   mBinding.btn.setVisibility(View.VISIBLE);
                    mBinding.tvComment.setVisibility(View.GONE);
                }else{
                    mBinding.btn.setVisibility(View.GONE);
                    mBinding.tvComment.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.ivCollec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUntil.isLogin(context)){
                    // "40005" is handled as not yet collected (collectAdd, type 1) and "40006" as
                    // collected (collectDel, type 2). Any other code does nothing. Collect then
                    // flips the stored code.
                    if(mEntity.getList().getNews().getCollect_code().equals("40005")){
                        startLoad(1);
                        mCollects.collect(context,"apps/general/collectAdd",mEntity.getList().getNews().getTitle(),"1",id,1);
                    }else if(mEntity.getList().getNews().getCollect_code().equals("40006")){
                        startLoad(1);
                        mCollects.collect(context,"apps/general/collectDel",null,"1",id,2);
                    }
                }
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePresenter.initShare( mEntity.getList().getNews().getTitle(), mEntity.getList().getNews().getContent(),mEntity.getList().getNews().getShareurl(), mEntity.getList().getNews().getImg(),true);
            }
        });
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUntil.isLogin(context)){
                    // On success the model calls onRefeshs, which clears the input and reloads
                    // page 1.
                    mModel.sendComment(mBinding.etComment.getText().toString(),id);
                }
            }
        });

    }

    private void initView() {
        mEntity=new InformationDetailsEntity();
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        if(bundle!=null){
            id=bundle.getString("id");
            Log("====---"+id);
            guideurl=bundle.getString("guideurl");
            // finish only schedules the close; the rest of onCreate, including the first detail
            // request, still runs.
            if(CommonUntil.isEmpty(id)){
                Toast("资讯已被删除");
                finish();

            }
        }
        mCollects=new Collects(this);
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context,R.color.app_swipe_color));
        mSharePresenter=new SharePresenter(context,this);
        mModel=new InformationsModel(context,this);
    }

    /**
     * Inflates the article header and keeps its binding in mHadeItemBinding, which getUrlData and
     * initAssignment read afterwards.
     */
    private View getHadeView() {
        View view=View.inflate(context,R.layout.rv_informations_hade_item,null);
        mHadeItemBinding=DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onRefresh() {
        // Resetting page and flag makes the response rebuild the list from page 1 instead of
        // appending.
        page=1;
        flag=false;
        initData(page);
    }

    private void initData(int page) {
       // For example, id 12 on page 2 requests "apps/news/detail?id=12&page=2&token=" followed by
       // the current user token.
       String url="apps/news/detail?id="+id+"&page="+page+"&token="+ UserUntil.getToken(context);
        httpGetRequset(this, url, null, mBinding.swipe,0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        Gson gson=new Gson();
        mEntity=gson.fromJson(s,InformationDetailsEntity.class);
        // The flag value at response time picks the path. A refresh or new comment sets it false;
        // load-more sets it true.
        if(!flag){
            getUrlData();
        }else{
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * Appends one page of comments. An empty page ends load-more and adds an item_head footer to
     * mark the end.
     */
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getComment());
        if(mEntity.getList().getComment().size()==0){
            mAdapter.loadComplete();
            View view=View.inflate(context,R.layout.item_head,null);
            mAdapter.addFooterView(view);
        }
    }

    /**
     * Builds a new adapter with the first comment page, attaches a new header and WebView, fills
     * the counts and loads the article URL. It also drops any end-of-list footer from earlier
     * load-more calls.
     */
    private void getUrlData() {
        mAdapter=new InformationsNewDetailsAdapter(context,mEntity.getList().getComment());
        // Must come before the MyWebView and initAssignment calls, because getHadeView is what
        // sets mHadeItemBinding.
        mAdapter.addHeaderView(getHadeView());
        mDetailWeb=new MyWebView(context,mHadeItemBinding.webView,this);
        mAdapter.setOnLoadMoreListener(this);
        mBinding.rvView.setAdapter(mAdapter);
        initAssignment();
        mDetailWeb.initView(mEntity.getList().getNews().getWeburl());
        mAdapter.removeAllFooterView();
    }

    private void initAssignment() {
        // Picks the collect icon from the response's collect code and shows the comment count both
        // in the header, e.g. "(5)", and on the bottom bar.
        if(mEntity.getList().getNews().getCollect_code().equals("40005")){
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
        }else if(mEntity.getList().getNews().getCollect_code().equals("40006")){
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
        mHadeItemBinding.tvCommentNum.setText("("+mEntity.getList().getNews().getComment_count()+")");
        mBinding.tvComment.setText(getString(R.string.comment)+mEntity.getList().getNews().getComment_count());
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        flag=true;
        initData(page);
    }


    @Override
    public void Collect(int type) {
        stopLoad();
        if(type==1){
            Toast(getString(R.string.tips_collect_confirm));
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
            mEntity.getList().getNews().setCollect_code("40006");
        }else{
            Toast(getString(R.string.tips_collect_cancle));
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
            mEntity.getList().getNews().setCollect_code("40005");
        }
    }

    @Override
    public void getWebUrl(WebView webView, String url) {
        // Image taps inside the article arrive as URLs with "flag=clickimg&index="; for
        // "...flag=clickimg&index=3", the text after "&index=" parses to 3 and opens the image
        // viewer at that position. Other URLs load in the same WebView.
        if(url.contains("flag=clickimg&index=")){
            int index= Integer.parseInt(url.split("&index=")[1]);
            Bundle bundle=new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getNews().getContent_img());
            bundle.putInt("position",index);
            bundle.putString("flag","flagtwo");
            StartActivity(ActivityImageWebPerview.class,bundle);
        }else{
            webView.loadUrl(url);
        }
    }

    @Override
    public void getWebTitle(String title) {
        mBinding.title.setText(title.toString());
    }

    /**
     * 行业圈分享
     */
    @Override
    public void shareIndustryCircle() {
        if(UserUntil.isLogin(context)){
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "news_detail");// 资讯新闻分享模块
            bundle.putString("data_id", mEntity.getList().getNews().getNews_id());
            bundle.putString("content", mEntity.getList().getNews().getTitle());
            ArrayList<String> list=new ArrayList<>();
            if(mEntity.getList().getNews().getContent_img().size()>0){
                list.add( mEntity.getList().getNews().getContent_img().get(0));
            }
            bundle.putStringArrayList("list",list);
            StartActivity(ActivityDorviFenPublishNew.class,bundle);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefeshs(int type, int position) {
        mBinding.etComment.setText("");
        ToastComment(getString(R.string.tips_comment_success));
        clearFouse();
        // Reloads page 1 so the new comment and count appear, rebuilding the list as a refresh
        // does.
        page=1;
        flag=false;
        initData(page);
    }
    /**
     * 清空焦点
     */
    private void clearFouse() {
        // 隐藏键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(mBinding.etComment);
        }
        mBinding.llBottom.setFocusable(true);
        mBinding.llBottom.setFocusableInTouchMode(true);
        mBinding.llBottom.requestFocus();
    }

}
