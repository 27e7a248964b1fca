/*
 * Shows a company's album as a two-column image grid loaded page by page from
 * "apps/company/album", and lets the user add, select, delete and save images. mList holds the
 * image URLs and is passed to the adapter; the pick result, the delete handler and the save all
 * work on it. Replies arrive in responseSucceed keyed by request type: 1 is a page load, whose
 * parsed URLs are appended and then handed to mHandler message 1 to build or refresh the grid; 0
 * is the save. Turning the edit toggle off joins mList into one comma-separated string and posts
 * it to "apps/company/albumAdd", so deletions and additions reach the server only then.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.CompanyPhotoAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CompanyPhotoEntity;
import com.entity.GetImageUrlEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyPhotoBinding;

public class ActivityCompanyPhoto extends BaseActivity implements IHttpRequest,IGetImageActivityResult {
    public ActivityCompanyPhotoBinding mBinding = null;
    private GetMultiImagePresenter getMultiImagePresenter;
    private GetImageUrlEntity mEntitys = new GetImageUrlEntity();
    private CompanyPhotoAdapter mAdapter;
    //企业 ID
    private String mCompanyId = "";
    private List<String> mList;
    private CompanyPhotoEntity mEntity = new CompanyPhotoEntity();

    private List<Bitmap> list;

    private ArrayList<String> mSelectPath;
    private Intent mSelectPathdata;
    private String mImgUrl = "";

    private static final int REQUEST_ONE = 1;
    private static final int REQUEST_IMAGE = 2;

    public static ActivityCompanyPhoto activityCompanyPhoto;

    /**
     * True while the edit toggle is on, false otherwise.
     */
    public Boolean show = false;
    /**
     * One-based page number sent with each album request; refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * True when the pending load is a load-more (append), false for the first load or a refresh;
     * mHandler uses it to choose between notifying the existing adapter and rebuilding it.
     */
    private Boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_photo);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        activityCompanyPhoto = this;
        initBundle();
        initView();
        // Shows the loading indicator for the request initData sends; both responseSucceed and
        // requestFailure call stopLoad.
        startLoad(4);
        initData();
        initClick();
    }

    /**
     * Maximum number of images the album may hold. It is reset to 5 on pull-to-refresh.
     */
    private int mMaxNum = 5;

    private void initClick(){
        mBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null) {
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum, REQUEST_IMAGE,null,ActivityCompanyPhoto.this,context);
                } else if (mAdapter.getItemCount() >= mMaxNum) {
                    // Reached once the grid already holds mMaxNum or more images, e.g. 5 of 5; the
                    // toast reports the current count and no picker opens.
                    Toast(getString(R.string.tips_imgmorechoose) + mAdapter.getItemCount() + getString(R.string.tips_zhang));
                } else {
                    // The quota offered is the remaining room below mMaxNum, computed afresh on
                    // each pick.
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum - mAdapter.getItemCount(), REQUEST_IMAGE,null,ActivityCompanyPhoto.this,context);
                }
            }
        });

        mBinding.toButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                         @Override
                                                         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                             // Turning the toggle on shows the add button and the
                                                             // selection bar, and redraws every item after the
                                                             // mode change.
                                                             if (isChecked) {
                                                                 mBinding.ivAddImg.setVisibility(View.VISIBLE);
                                                                 mBinding.llLayout.setVisibility(View.VISIBLE);
                                                                 show = true;
                                                                 if (mAdapter != null) {
                                                                     mAdapter.notifyDataSetChanged();
                                                                 }
                                                             } else {
                                                                 // Turning the toggle off hides the edit controls and
                                                                 // uploads the whole current mList through setImgUrl.
                                                                 mBinding.ivAddImg.setVisibility(View.GONE);
                                                                 Log(mImgUrl + "---");
                                                                 mBinding.llLayout.setVisibility(View.GONE);
                                                                 setImgUrl();
                                                                 show = false;
                                                                 if (mAdapter != null) {
                                                                     mAdapter.notifyDataSetChanged();
                                                                 }
                                                             }
                                                         }
                                                     }
        );


        mBinding.cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener and the delete handler below do nothing until the grid has been
                // built.
                if (mAdapter == null) {
                    return;
                }
                if (isChecked) {
                    mAdapter.addCheck(mList);
                } else {
                    // Unchecking clears the item checks only when every item is checked, e.g. 4 of
                    // 4; with fewer checked the selection is left as it is.
                    if (mAdapter.checkPositionlist.size() == mList.size()) {
                        mAdapter.removeCheck(mList);
                    } else {
                    }
                }
                // Redraws every row so the check marks match the new selection.
                mAdapter.notifyItemRangeChanged(0, mList.size());
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter == null) {
                    return;
                }
                // Positions are sorted ascending and then removed from the highest down, so each
                // removal leaves the lower positions still to be removed unchanged; with checks
                // [1,3], index 3 goes first, whereas removing 1 first would shift old 3 to 2. The
                // Integer unboxes to int, so remove takes an index rather than an object.
                Collections.sort(mAdapter.checkPositionlist);
                Log(mAdapter.checkPositionlist.toString());
                for (int i = mAdapter.checkPositionlist.size() - 1; i >= 0; i--) {
                    int position = mAdapter.checkPositionlist.get(i);
                    mList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
                // Clears the checks after deletion and unchecks the select-all box; the removal is
                // local until the toggle is turned off and the list is saved.
                mAdapter.removeCheck(mList);
                if (mBinding.cbCheckBox.isChecked()) {
                    mBinding.cbCheckBox.setChecked(false);
                }
            }
        });
    }

    /**
     * Joins mList with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c", and an empty
     * list gives an empty string. It then posts that string with the token and company id as
     * request type 0.
     */
    private void setImgUrl(){
        startLoad(4);
        mImgUrl = "";
        for (int i = 0; i < mList.size(); i++) {
            Log(mList.get(i).toString());
            if (i == mList.size() - 1) {
                mImgUrl = mImgUrl + mList.get(i).toString();
            } else {
                mImgUrl = mImgUrl + mList.get(i).toString() + ",";
            }
        }
        Log(mImgUrl + "----0000");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("album", mImgUrl);
        builder.add("id", mCompanyId);
        OkHttp.PostRequset(this, "apps/company/albumAdd", builder, null, null, 0);
    }


    private void initData(){
        // Request type 1; the company id, token and current page go in the query string.
        OkHttp.GetRequset(this, "apps/company/album?id=" + mCompanyId + "&token=" + UserUntil.getToken(context)+"&page="+page, null, null, 1);
    }


    /**
     * Builds a fresh adapter over the current mList each time it is called: on the first load or a
     * refresh, and when images are picked before any grid exists. A tap opens the preview with the
     * whole list, the tapped position and company fields from the last parsed album response.
     */
    private void setRecycleView(){
        mAdapter = new CompanyPhotoAdapter(context, mList);
        mBinding.rvPhoto.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.rvPhoto.setAdapter(mAdapter);
        mBinding.rvPhoto.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickLitener(new CompanyPhotoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The cast requires mList to be an ArrayList at runtime.
                bundle.putStringArrayList("list", (ArrayList<String>) mList);
                bundle.putInt("position", position);
                bundle.putString("id", mEntity.getList().getCompany_id());
                bundle.putString("name", mEntity.getList().getCompany_name());
                bundle.putString("code", mEntity.getList().getEdit_code().toString());
                StartActivity(ActivityCompanyPhotoPerview.class, bundle);
            }
        });
    }

    private void initView(){
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar(mBinding.toolbar);
        mList = new ArrayList<>();
        // Load-more stays off until mHandler sees a first page of at least 10 items.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh empties the list, returns to page 1, restores the quota of 5 and
                // refetches; flag false makes mHandler rebuild the grid.
                if (mList != null) {
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                mMaxNum = 5;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more fetches the next page and marks the load as an append.
                flag = true;
                page++;
                initData();
            }
        });
    }

    private void initBundle(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // mCompanyId stays an empty string when the intent carries no extras.
            mCompanyId = bundle.getString("id");
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        JSONObject jsonObject;
        // For the save reply, code "40000" marks success; both branches show the server's hint,
        // and message 2 does nothing in mHandler.
        if (type == 0) {
            try {
                jsonObject = new JSONObject(s);
                if (jsonObject.optString("code").equals("40000")) {
                    mHandler.sendEmptyMessage(2);
                    Toast(jsonObject.optString("hint").toString());
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (type == 1) {
            // Both indicators are stopped because either a refresh or a load-more may have started
            // the request.
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishRefreshLoadMore();
            Log(s);
            try {
                jsonObject = new JSONObject(s);
                if (jsonObject.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(s, CompanyPhotoEntity.class);
                    JSONArray jsonArray = jsonObject.optJSONObject("list").optJSONArray("album");
                    // An empty page turns load-more off, but the reply is still processed and the
                    // handler still runs.
                    if(jsonArray.length()==0){
                        mBinding.refresh.setLoadMore(false);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Empty entries are skipped, e.g. ["a", "", "b"] appends two URLs.
                        if(!jsonArray.get(i).toString().equals("")) {
                            mList.add(jsonArray.get(i).toString());
                            Log(mList.get(mList.size() - 1).toString());
                        }
                    }
                    // The URLs are appended here; the grid update is posted through mHandler.
                    mHandler.sendEmptyMessage(1);
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void getImageResult(List<String> PathList,List<Bitmap> BitmapList,String imgBase64Data,String imgExtension,int flage,List<String> imgUrlList,String url) {
        // Only imgUrlList is used here. With a grid, the uploaded URLs are appended; without one,
        // imgUrlList becomes mList and the grid is built over it.
        if (mAdapter != null) {
            mList.addAll(imgUrlList);
            mAdapter.notifyDataSetChanged();
        } else {
            mList = imgUrlList;
            setRecycleView();
        }
    }

    /**
     * Message 1 runs after a page load. The edit toggle is shown only when the edit code is
     * "40012". On an append, the grid is notified, and if select-all is on the new items are
     * checked too. On a first load or refresh, select-all is cleared and load-more is enabled only
     * for 10 or more items (e.g. 7 turns it off) before the grid is rebuilt.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (mEntity.getList().getEdit_code().equals("40012")) {
                    mBinding.toButton.setVisibility(View.VISIBLE);
                }
                if(mList.size()==0||mList==null){
                    mBinding.refresh.setLoadMore(false);
                }else {
                    if (flag) {
                        mAdapter.notifyDataSetChanged();
                        if (mBinding.cbCheckBox.isChecked()) {
                            mAdapter.addCheck(mList);
                        }
                    } else {
                        if (mBinding.cbCheckBox.isChecked()) {
                            mBinding.cbCheckBox.setChecked(false);
                        }
                        if (mList.size() < 10) {
                            mBinding.refresh.setLoadMore(false);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                        }
                        setRecycleView();
                    }
                }
            }
            if (msg.what == 2) {
            }
        }
    };


}
