/*
 * Shows one category's news as a paged list with an optional image carousel, loaded from
 * apps/news/index. The arguments bundle supplies type, id, flags and name, which onViewCreated
 * reads before onActivityCreated starts the first load. initData builds the GET URL from those
 * values plus page and the user token. responseSucceed parses the reply into mEntity, replaces or
 * appends to list depending on flag, and posts a code to mHandler, which either rebuilds the
 * carousel and adapter or only refreshes them. Pull-to-refresh, onResume and getData restart at
 * page 1, while load-more advances page and appends.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityInformationsDetails;
import com.adapter.InformationAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ClassUtils;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleView;
import com.entity.InformationEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentInformationBinding;

public class FragmentInformation extends BaseFragment implements IHttpRequest {
    /**
     * Set in onCreateView, and every view update below goes through it, so no load path may touch
     * the views before inflation.
     */
    private FragmentFragmentInformationBinding mBinding = null;
    private String flags = "";
    private String id = "";
    private String type = "";
    private String name = "";
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh, resume and
     * getData, raised by load-more, and lowered again when a load-more request fails.
     */
    private int page = 1;
    private InformationEntity mEntity = new InformationEntity();
    private InformationAdapter mAdapter = null;
    /**
     * Rows behind item clicks. It is replaced by the first page's news list and extended with each
     * later page.
     */
    private List<InformationEntity.ListBean.NewslistBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more, so its reply is appended to list instead of
     * replacing it.
     */
    private Boolean flag = false;
    /**
     * One map per carousel entry, holding the entry's url under "id" and its thumbnail under
     * "image". It is handed, together with the tapped position, to ClassUtils.ivCarousel.
     */
    private ArrayList<Map<String, String>> listMap;

    /**
     * Static factory. The bundle should carry the string keys "type", "id", "flags" and "name"
     * that onViewCreated reads.
     */
    public static Fragment FragmentInformation(Bundle bundle) {
        FragmentInformation fragmentInformation = new FragmentInformation();
        fragmentInformation.setArguments(bundle);
        return fragmentInformation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_information, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initData();

        initRefresh();
    }

    private void initRefresh() {
        // Load-more stays off until a reply with at least one news item turns it on, and a reply
        // with none turns it off again.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Sets flag before initData so that responseSucceed appends. For example, from
                // page 2 this asks for page 3.
                flag = true;
                page++;
                initData();
            }
        });
    }

    private void initClick() {
        mAdapter.setOnItemClickLitener(new InformationAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, final int position) {
                Bundle bundle = new Bundle();
                // position indexes list, and the chosen row's id goes to the details screen under
                // the key "id".
                bundle.putString("id", list.get(position).getId());
                StartActivity(ActivityInformationsDetails.class, bundle);
            }

            @Override
            public void OnItemLongClick(View view, int position) {

            }
        });
    }

    private void initData() {
        // Values are joined without encoding. With type "1", flags "", page 2 and id "7", the
        // query reads type=1&flags=&page=2&categoryid=7&token=…. Request code 0 comes back as the
        // type argument of responseSucceed.
        String url = "apps/news/index?type=" + type + "&flags=" + flags + "&page=" + page + "&categoryid=" + id + "&token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null, so the fragment has to be made through the factory with
        // a bundle. A missing key leaves null, which string concatenation in initData writes as
        // the text null.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        flags = getArguments().getString("flags");
        name = getArguments().getString("name");
    }

    private void initView() {

    }

    private void initCycles() {
        // An empty carousel hides the cycle view. The loop below then adds nothing, and listMap
        // stays empty.
        if (mEntity.getList().getCarousel().size() == 0) {
            mBinding.iamgeCycleView.setVisibility(View.GONE);
        } else {
            mBinding.iamgeCycleView.setVisibility(View.VISIBLE);
        }
        // Rebuilt on each call so that click positions line up with the carousel last handed to
        // the view.
        listMap = new ArrayList<>();
        ArrayList<String> imageDescList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", mEntity.getList().getCarousel().get(i).getUrl());
            map.put("image", mEntity.getList().getCarousel().get(i).getThumbnail());

            urlList.add(mEntity.getList().getCarousel().get(i).getThumbnail());
            imageDescList.add(mEntity.getList().getCarousel().get(i).getName());
            // Runs on every pass with the lists built so far. With three entries, the view is set
            // up with one, then two, then three images, and only the last call holds them all.
            initCarsuelView(imageDescList, urlList);
            listMap.add(map);
        }
    }

    /**
     * Image taps pass the position and listMap to ClassUtils.ivCarousel, and image loading goes to
     * the base class's LoadImage.
     */
    public void initCarsuelView(ArrayList<String> imageDescList, ArrayList<String> urlList) {
        ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int postion, View imageView) {
                ClassUtils.ivCarousel(context, listMap, postion);
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }
        };
        mBinding.iamgeCycleView.setImageResources(imageDescList, urlList, mAdCycleViewListener);
        mBinding.iamgeCycleView.startImageCycle();
    }

    private void initRecyclerView() {
        // A new adapter is made on each first-page reply, so initClick attaches the click listener
        // again.
        mAdapter = new InformationAdapter(context, mEntity.getList().getNewslist());
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads from the first page and replaces the list.
        page = 1;
        flag = false;
        initData();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // 40000 marks success, and any other code shows the reply's hint and leaves the list
            // as it is. A body that isn't JSON, or that lacks "code", ends in the catch after
            // stopLoad has already run.
            if (jsonObject.getInt("code") == 40000) {
                mEntity = JSON.parseObject(s, InformationEntity.class);
                // An empty page keeps the current list and adapter and only redraws the carousel,
                // through message 3.
                if (mEntity.getList().getNewslist().size() == 0) {
                    mBinding.refresh.setLoadMore(false);
                    mHandler.sendEmptyMessage(3);
                } else {
                    mBinding.refresh.setLoadMore(true);
                    if (flag) {
                        // Append path. Message 2 only notifies the existing adapter, so that
                        // adapter must already exist from an earlier message 1.
                        list.addAll(mEntity.getList().getNewslist());
                        mHandler.sendEmptyMessage(2);
                    } else {
                        // Replace path. list now refers to the new page's news list, and message 1
                        // builds a fresh adapter from the same entity.
                        list = mEntity.getList().getNewslist();
                        mHandler.sendEmptyMessage(1);
                    }
                }

            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed load-more steps back, so the same page is asked for again.
        if (flag) {
            page--;
        }
        // Both spinners are stopped, because either a refresh or a load-more may have been
        // pending.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }

    /**
     * 启动加载。
     */
    public void getData() {
        // startLoad(1) here pairs with the stopLoad at the top of both callbacks.
        startLoad(1);
        page = 1;
        flag = false;
        initData();
    }

    /**
     * Created without a looper, so it is bound to the looper of the thread that builds the
     * fragment. Message 1 rebuilds the carousel and adapter, 2 notifies the adapter after an
     * append, and 3 redraws only the carousel; each one stops both refresh spinners.
     */
    private Handler mHandler = new Handler() {
        //定义接受消息的方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initCycles();
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 2) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                initCycles();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };
}
