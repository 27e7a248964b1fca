/*
 * Shows a paged feed of posts for one user id inside a company detail screen. It loads each page
 * with a GET request, and the JSON reply arrives in responseSucceed. Becoming visible or pulling
 * to refresh resets to page 1 and replaces the shared list, while load-more advances the page and
 * appends, as chosen by flag. Parsed items get a dynamicType from share_model and image count, and
 * UI work is posted to the handler as codes 1 to 4. Praise and collect callbacks, and results from
 * the detail screen, rewrite codes and counts on list entries in place.
 */
package com.quarevex;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityImageWebPerview;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.DorviFenItemEntity;
import com.entity.MomentsInfoOld;
import com.dorvifen.adapter.FriendCircleAdapter;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.FriendCircleAdapterUtil;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyDorviFenBinding;

/**
 * 功能：企业详情-朋友圈
 */
@NBSInstrumented
public class FragmentCompanyDorviFen extends BaseCompanyFragment implements DynamicView, IHttpRequest {
    /**
     * Request code that onActivityResult matches to pick up changes made on the detail screen.
     */
    private static final int REQUEST_DETAIL = 3;
    private FriendCircleAdapter adapter;
    private DynamicPresenterImpl mPresenter;
    private MomentsInfoOld momentsInfo;
    private FragmentFragmentCompanyDorviFenBinding binding;
    private ImageView img;
    /**
     * Sent as user_id in every feed request and read from the fragment arguments when the page
     * first becomes visible.
     */
    private String id;
    private String tonken;
    /**
     * Page sent with each request: reset to 1 on refresh and on becoming visible, and incremented
     * on load-more.
     */
    private int page = 1;
    /**
     * Rows behind the adapter. A first-page response replaces this reference and a load-more
     * response appends to it.
     */
    public List<DorviFenItemEntity> list = new ArrayList<>();
    /**
     * True when the pending response is a load-more page to append, and false when it should
     * replace list.
     */
    private Boolean flag = false;
    public static FragmentCompanyDorviFen fragmentDorviFen;
    public int type = 0;

    /**
     * Index of the last tapped row, so onActivityResult knows which entry the detail screen's
     * result belongs to.
     */
    private int currentposition = 0;
    private String commentcount = "";
    private Boolean praise = false;
    private String praisecount = "";
    private Boolean collect = false;
    /**
     * Entry last changed by a praise or collect callback.
     */
    private DorviFenItemEntity bean;

    @SuppressWarnings("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_friend_cicle, container, false);
        // The static reference always points at the most recently created view's fragment.
        fragmentDorviFen = this;
        return binding.getRoot();
    }

    @SuppressWarnings("all")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps use binding, which onCreateView has already inflated by this point.
        initView();
        initClick();
    }

    @SuppressWarnings("all")
    private void initView() {
        // Load-more stays off until a non-empty page arrives, because responseSucceed is what
        // turns it on.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh clears the list first and redraws, so the old rows are gone
                // until the new adapter replaces them.
                if (list != null) {
                    list.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // The page advances before the request, so a second page is asked for as page=2,
                // and its response is appended because flag is true.
                page++;
                requestData();
            }
        });
    }

    @SuppressWarnings("all")
    private void initClick() {

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // Stored before leaving so that the result can be applied to this same row.
                currentposition = i;
                Intent intent = new Intent(context, ActivityDorviFenDetail.class);
                intent.putExtra("id", list.get(i).getId());
                startActivityForResult(intent, REQUEST_DETAIL);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @SuppressWarnings("all")
    private void requestData() {

        String url = "apps/circle/index?";
        if (UserUntil.getToken(context).equals("")) {
            tonken = "";
        } else {
            tonken = UserUntil.getToken(context);
        }
        // With page 2, an empty token and id "7", the url becomes
        // apps/circle/index?&token=&cid=&page=2&user_id=7, and cid is always sent empty.
        url += "&token=" + tonken + "&cid=&page=" + page + "&user_id=" + id;

        // The reply comes back to responseSucceed, or to requestFailure on a network error.
        httpGetRequset(FragmentCompanyDorviFen.this, url, null, null, 0);
    }

    @Override
    public void refreshPraiseData(int currentDynamicPos, String praisecode, String praisenum, String state) {
        // The praisenum text is shown whatever the result code is.
        Toast(praisenum);

        bean = list.get(currentDynamicPos);
        // Only code 40000 changes the entry. For example, state "true" with count "5" gives code
        // 40008 and count "6", while any other state gives 40007 and "4". A count that is not
        // numeric makes parseInt throw.
        if (praisecode.equals("40000")) {
            if (state.equals("true")) {
                bean.setPraise_code("40008");
                int count = Integer.parseInt(bean.getPraise_count()) + 1;
                bean.setPraise_count(count + "");
            } else {
                bean.setPraise_code("40007");
                int count = Integer.parseInt(bean.getPraise_count()) - 1;
                bean.setPraise_count(count + "");
            }
            // Message 2 redraws the existing adapter without rebuilding it.
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void refreshCollectData(int currentDynamicPos, String collectcode, String praisenum, String state) {
        Toast(praisenum);
        bean = list.get(currentDynamicPos);
        // Same pattern as praise, but only the code changes: state "true" gives 40006 and anything
        // else gives 40005.
        if (collectcode.equals("40000")) {
            if (state.equals("true")) {
                bean.setCollect_code("40006");
            } else {
                bean.setCollect_code("40005");
            }
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void refreshCommentData(int currentDynamicPos, String code, String hint, String type, String comment_id, DorviFenItemEntity.CommentBean commentList) {

    }

    @Override
    public void showInputBox(int currentDynamicPos, CommentWidget commentWidget, DorviFenItemEntity.CommentBean commentBean) {

    }

    @Override
    public void showPhoto(@NonNull ArrayList<String> photoAddress, int curSelectedPos) {
        // The full address list and the selected index go to the image viewer, so it can open at
        // the tapped photo.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", photoAddress);
        bundle.putInt("position", curSelectedPos);
        bundle.putString("flag", "flagtwo");
        StartActivity(ActivityImageWebPerview.class, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The id is taken only once, and only when arguments exist.
            if (id == null && getArguments() != null)
                id = getArguments().getString("id");
            flag = false;
            page = 1;
            // Message 4 shows the loading view, and stopLoad in either response callback hides it.
            handler.sendEmptyMessage(4);
            // Each time the page becomes visible, page 1 is reloaded from scratch.
            requestData();
        }
    }

    /**
     * Every UI change caused by a response is routed through these message codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                stopLoad();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // A new presenter and adapter are built for every first-page load, because list
                // now refers to a new object.
                mPresenter = new DynamicPresenterImpl(FragmentCompanyDorviFen.this);
                //使用adapter工具获取adapter实例，务必传递参数，再getAdapterView需要
                adapter = FriendCircleAdapterUtil.getAdapter(context, list, mPresenter);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // Used after appended pages and in-place edits, where the current adapter only
                // needs a redraw.
                adapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                // Code 3 covers empty pages, error codes and failures: it hides loading and
                // finishes both indicators.
                stopLoad();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 4) {
                startLoad(4);
            }
        }
    };

    @SuppressWarnings("all")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to the row-tap request is applied, and other results are ignored.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {

            praise = data.getBooleanExtra("praise", false);
            collect = data.getBooleanExtra("collect", false);
            commentcount = data.getStringExtra("commentcount");
            praisecount = data.getStringExtra("praisecount");

            // The tapped entry takes the detail screen's counts. Praise true maps to 40008,
            // otherwise 40007, and collect true maps to 40006, otherwise 40005, the same codes the
            // callbacks use.
            list.get(currentposition).setComment_count(commentcount);
            list.get(currentposition).setPraise_count(praisecount);
            if (praise) {
                list.get(currentposition).setPraise_code("40008");
            } else {
                list.get(currentposition).setPraise_code("40007");
            }

            if (collect) {
                list.get(currentposition).setCollect_code("40006");
            } else {
                list.get(currentposition).setCollect_code("40005");
            }
            // Only the row whose id matches this entry is redrawn, not the whole list.
            adapter.updateSingleRow(binding.listview, list.get(currentposition).getId());

        }
    }

    /*******
     * 底层加载方法
     ********/
    @Override
    public boolean canScrollVertically(int direction) {
        // Reports false when the list view is absent, and otherwise asks the list whether it can
        // still scroll that way.
        return binding.listview != null && binding.listview.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (binding.listview != null) {
            // The fling distance is passed through, with its duration narrowed to int.
            binding.listview.smoothScrollBy(y, (int) duration);
        }
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        // Loading is hidden before parsing; a non-40000 code shows the hint and finishes the
        // refresh indicators.
        stopLoad();
        try {
            JSONObject jsonObject1 = NBSJSONObjectInstrumentation.init(response);
            // optInt gives 0 when code is missing, so such a reply takes the error branch.
            int code = jsonObject1.optInt("code");
            if (code == 40000) {
                momentsInfo = JSON.parseObject(response, MomentsInfoOld.class);
                // An empty page turns load-more off and leaves list as it is.
                if (momentsInfo.getList().size() == 0) {
                    binding.refresh.setLoadMore(false);
                    handler.sendEmptyMessage(3);
                } else {
                    for (int i = 0; i < momentsInfo.getList().size(); i++) {
                        DorviFenItemEntity bean = momentsInfo.getList().get(i);
                        // news_detail and company_home map to 13, product_detail and need_detail
                        // to 14, and company_album to 12. An empty share_model picks by image
                        // count: 0 gives 10, 1 gives 9 and more gives 11, so three images give 11.
                        // Any other value leaves dynamicType unset here.
                        if (bean.getShare_model().equals("news_detail")) {//分享文章
                            bean.setDynamicType(13);
                        } else if (bean.getShare_model().equals("product_detail")) {//分享产品
                            bean.setDynamicType(14);
                        } else if (bean.getShare_model().equals("need_detail")) {
                            bean.setDynamicType(14);
                        } else if (bean.getShare_model().equals("company_home")) {
                            bean.setDynamicType(13);
                        } else if (bean.getShare_model().equals("company_album")) {
                            bean.setDynamicType(12);
                        } else if (bean.getShare_model().equals("")) {
                            if (bean.getImage().size() == 0) {
                                bean.setDynamicType(10);
                            } else if (bean.getImage().size() == 1) {
                                bean.setDynamicType(9);
                            } else {
                                bean.setDynamicType(11);
                            }
                        }
                    }
                    // Any non-empty page turns load-more back on.
                    binding.refresh.setLoadMore(true);
                    if (flag) {
                        list.addAll(momentsInfo.getList());
                        handler.sendEmptyMessage(2);
                    } else {
                        // The reference is replaced rather than filled, which is why message 1
                        // builds a fresh adapter around it.
                        list = momentsInfo.getList();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject1.optString("hint"));
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            // A malformed body is only logged, and no handler message is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A network failure hides the loading view and finishes the refresh indicators.
        stopLoad();
        handler.sendEmptyMessage(3);
    }

}
