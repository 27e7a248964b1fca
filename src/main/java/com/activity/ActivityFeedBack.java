/*
 * Loads a feedback form as nested sections, shows it through FeedBackAdapter and submits the
 * filled-in sections. The load reply (type 1) replaces the shared mEntity and builds the adapter.
 * Actions arrive as MsgEvent on the EventBus: type 1 posts the sections (reply type 2), and type 2
 * records an item position and opens the multi-image picker. getImageResult writes the returned
 * network image URLs into that item. The activity must stay registered from initView until
 * onDestroy for these events to arrive.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.FeedBackAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.FeedBackEntity;
import com.entity.MsgEvent;
import com.google.gson.Gson;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityFeedbackBinding;

public class ActivityFeedBack extends BaseActivity implements IHttpRequest, IGetImageActivityResult {
    private ActivityFeedbackBinding mBinding = null;
    private FeedBackAdapter mAdapter = null;
    /**
     * Static, so it is shared by every instance; initView resets it to an empty entity and a
     * successful load replaces it, and submitting or storing images reads getList() from it, so
     * both need the loaded form.
     */
    public static FeedBackEntity mEntity;
    private static final int REQUEST_IMAGE = 2;

    private GetMultiImagePresenter getMultiImagePresenter;

    /**
     * Index within a section group, taken from the event's msg; mPos0 is the group index, from the
     * event's pos, and getImageResult uses both.
     */
    private int mPos;
    private int mPos0;

    private int mMaxNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initToolBar(mBinding.toolbar, getString(R.string.feedback));
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        initView();
        initData();
    }


    private void initView() {
        // Paired with the unregister in onDestroy; this EventBus calls onEventMainThread on the
        // main thread.
        EventBus.getDefault().register(this);
        mEntity = new FeedBackEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {
        // The form is requested with the token in the query and its reply arrives as type 1.
        httpGetRequset(this, "apps/member/opinion?token=" + UserUntil.getToken(context), null, null, 1);
    }

    @Override
    public void responseSucceed(int mType, String mResult, Object mClass) {
        stopLoad();
        if (mType == 1) {
            // The load reply is parsed without checking "code". A response without "list" leaves
            // the form unloaded.
            FeedBackEntity entity = JSON.parseObject(mResult, FeedBackEntity.class);
            if (entity == null || entity.getList() == null) {
                return;
            }
            mEntity = entity;
            mAdapter = new FeedBackAdapter(context, mEntity.getList().getSection());
            mBinding.rvView.setAdapter(mAdapter);
        }
        if (mType == 2) {
            try {
                JSONObject jsonObject = new JSONObject(mResult);
                // optString returns an empty string for a missing field instead of throwing, so
                // only malformed JSON reaches the catch; a "40000" code shows the hint and closes
                // the screen.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    finish();
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException mE) {

    }

    /**
     * Event type 1 submits the current sections, and type 2 opens the image picker for the item
     * the event names.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.getType() == 1) {
            FormBody.Builder params = new FormBody.Builder();
            Gson gson = new Gson();
            List<List<FeedBackEntity.ListBean.SectionBean>> list = mEntity.getList().getSection();
            params.add("datas", gson.toJson(list));
            params.add("token", UserUntil.getToken(context));
            httpPostRequset(this, "apps/member/opinion", params, null, null, 2);
        }
        if (event.getType() == 2) {
            // msg and num are parsed with Integer.parseInt, which throws NumberFormatException on
            // text that is not a number.
            mPos = Integer.parseInt(event.getMsg());
            mPos0 = event.getPos();
            int maxNum = Integer.parseInt(event.getNum());
            // The picker limit comes from the event's num, and the result returns through
            // getImageResult.
            getMultiImagePresenter.startMultiImageSelectorActivityForResult(maxNum, REQUEST_IMAGE, null, this, context);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getImageResult(List<String> localImgUrlList,
                               List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int requestCode, List<String> networkImgUrlList, String mCarouselUrl) {
        // Uses the positions saved by the latest type 2 event; with two picks in a row only the
        // second target is kept. Only the network URL list is stored, and the local paths, bitmaps
        // and base64 data are ignored.
        mEntity.getList().getSection().get(mPos0).get(mPos).setValue(networkImgUrlList);
        mAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        List<List<FeedBackEntity.ListBean.SectionBean>> list = mEntity.getList().getSection();
        Log(gson.toJson(list));
    }
}
