/*
 * Lists a company's products in a two-column grid with pull-to-refresh paging. The user picks
 * products and either deletes them or, when the screen is opened with the "merchantsProduct"
 * extra, submits them to an activity. Each list request goes through initData with response type
 * 2. responseSucceed parses the reply, replaces or appends to listbeen depending on flag, and
 * posts a code to mHandler, which rebuilds or refreshes the adapter. Selection lives in the
 * adapter's static mDataId and a select-all checkbox; getCheckBoxId turns it into a comma-joined
 * id string before the delete (type 1) or join (type 0) POST, and a successful delete reloads from
 * page 1.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.CompoundButton;

import com.adapter.CompanyProductManageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.Loger;
import com.entity.CompanyPrductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageBinding;

@NBSInstrumented
public class ActivityProductManage extends BaseActivity implements IHttpRequest {

    /**
     * Static handle to the most recently created instance, assigned in onCreate and never cleared
     * here.
     */
    public static ActivityProductManage mManage;

    public ActivityProductManageBinding mBinding = null;


    private String mCompanyId = "";
    /**
     * 适配器
     */
    private CompanyProductManageAdapter mAdapter;
    /**
     * 产品列表实体类
     */
    private CompanyPrductEntity mEntity = new CompanyPrductEntity();
    /**
     * 产品列表集合
     */
    private List<CompanyPrductEntity.ListBean.ProductListBean> listbeen = new ArrayList<>();

    /**
     * 分页page
     */
    private int page = 1;

    /**
     * Comma-separated product ids built by getCheckBoxId; both the delete and the join request
     * send it as the "id" form field.
     */
    private String mDataId = "";

    /**
     * True for a load-more request, whose results are appended; false for a first-page load, whose
     * results replace the list.
     */
    private boolean flag = false;
    /**
     * 为"merchantsProduct"时为参赛模式
     */
    private String mMerchantsProduct = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mManage = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage);
        // initBundle may replace this title when the join-mode extra is present, so initBundle has
        // to run after this call.
        initToolBar(mBinding.toolbar, getString(R.string.title_product_manage));
        initBundle();
        // Loads page 1; onResume runs right after onCreate and issues another page-1 load.
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                flag = false;
                page = 1;
                // Setting the select-all box to unchecked fires its listener only if it was
                // checked; that listener clears the adapter's selection and unchecks every row.
                mBinding.cbCheckBox.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // The page advances before the request is sent; requestFailure steps it back if
                // this request fails.
                page++;
                mBinding.cbCheckBox.setChecked(false);
                initData();
            }
        });

        mBinding.tvAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("url", "apps/company/productAdd");
                bundle.putString("name", context.getString(R.string.add_product_msg));
                CommonUntil.StartActivity(context, ActivityAddProduct.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // mDataId has to be rebuilt here before either request reads it.
                getCheckBoxId();
                if (mMerchantsProduct.equals("merchantsProduct")) {
                    merchantsProduct();
                } else {
                    deleteCheckBox();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mBinding.cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter's shared selection is emptied first, then configCheckMap(false) plus
                // a notify resets every row before the chosen state is applied and shown.
                CompanyProductManageAdapter.mDataId.clear();
                if (mAdapter == null) {
                    return;
                }
                mAdapter.configCheckMap(false);
                mAdapter.notifyDataSetChanged();
                if (isChecked) {
                    mAdapter.configCheckMap(true);
                } else {
                    mAdapter.configCheckMap(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 批量删除产品
     */
    private void deleteCheckBox() {
        FormBody.Builder prams = new FormBody.Builder();
        prams.add("token", UserUntil.getToken(context));
        prams.add("id", mDataId);
        OkHttp.PostRequset(this, "apps/company/productDel", prams, null, null, 1);
    }

    /**
     * 参赛请求
     */
    private void merchantsProduct() {
        Loger.e(mDataId);
        FormBody.Builder prams = new FormBody.Builder();
        prams.add("token", UserUntil.getToken(context));
        prams.add("id", mDataId);
        httpPostRequset(this, "apps/merchantsProduct/participationActivity", prams, null, null, 0);
    }

    /**
     * 拼接选中产品的id，以逗号分隔
     */
    private void getCheckBoxId() {
        mDataId = "";
        if (mBinding.cbCheckBox.isChecked()) {
            // With the select-all box checked, ids come from the accumulated list, so every page
            // loaded by paging is included.
            for (int i = 0; i < listbeen.size(); i++) {
                // The last id gets no trailing comma, so ids 7, 9 and 12 give "7,9,12".
                if (i == listbeen.size() - 1) {
                    mDataId += listbeen.get(i).getProduct_id();
                } else {
                    mDataId += listbeen.get(i).getProduct_id() + ",";
                }
            }
        } else {
            // Drops the first and last characters of the selection's string form; a list printing
            // as [7, 9] yields "7, 9", which keeps the space after each comma.
            mDataId = CompanyProductManageAdapter.mDataId.toString().substring(1, CompanyProductManageAdapter.mDataId.toString().length() - 1);
            Log(mDataId + "---11");
        }
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // If "id" is absent, mCompanyId becomes null, and string concatenation in initData
            // writes it as "null".
            mCompanyId = bundle.getString("id");
            // Without "merchantsProduct" the screen manages the products; with it the screen
            // switches to the join-activity title and button text.
            mMerchantsProduct = bundle.getString("merchantsProduct", "");
            if (mMerchantsProduct.equals("merchantsProduct")) {
                initToolBar(mBinding.toolbar, getString(R.string.title_joinactivity));
                mBinding.tvDelete.setText(getString(R.string.tips_confirm_join));
            }
        }
    }

    private void initData() {
        // Request tag 2 routes the reply to the type 2 branch of responseSucceed; the query
        // carries the company id, the token and the current page.
        startLoad(2);
        String url = "apps/company/productList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        OkHttp.GetRequset(this, url, null, null, 2);
    }

    private void setRecyclerView() {
        // A new adapter is built over listbeen each time because the first-page branch replaces
        // listbeen with a new list object, which an older adapter would not see.
        mAdapter = new CompanyProductManageAdapter(context, listbeen);

        mBinding.rvProduct.setAdapter(mAdapter);
        mBinding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickLitener(new CompanyProductManageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listbeen, the same list the adapter was built on, so clicks map
                // to the right product.
                bundle.putString("productid", listbeen.get(position).getProduct_id());
                StartActivity(ActivityAddProductMessage.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen resets paging and reloads page 1, so changes made on other
        // screens show up.
        flag = false;
        page = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMerchantsProduct = "";
        mDataId = "";
    }

    /**
     * 1：首次加载，2：删除后重新加载，3：加载更多，4：无数据
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 4 both build a fresh adapter over listbeen and stop both refresh
            // indicators; code 4 arrives with load-more already turned off.
            if (msg.what == 1) {
                setRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Code 3 keeps the existing adapter because load-more appends into the same
                // listbeen object the adapter holds.
                mAdapter.notifyDataSetChanged();
            }
            if (msg.what == 2) {
                // Code 2 empties the list and notifies before reloading, so the grid stops showing
                // the deleted products while page 1 is fetched.
                if (listbeen.size() > 0) {
                    listbeen.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                initData();
            }
            if (msg.what == 4) {
                setRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // For the join reply, the hint is shown whether or not the code is "40000", and the list
        // is not reloaded.
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (type == 1) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    // After a successful delete, message 2 clears the list and reloads from page
                    // 1.
                    mHandler.sendEmptyMessage(2);
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (type == 2) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                if (jsonObject.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(s, CompanyPrductEntity.class);
                    // An empty page turns off load-more and leaves listbeen as it was; loading
                    // page 4 when only 3 exist still shows pages 1 to 3.
                    if (mEntity.getList().getProduct_list().size() == 0) {
                        mBinding.refresh.setLoadMore(false);
                        mHandler.sendEmptyMessage(4);
                    } else {
                        mBinding.refresh.setLoadMore(true);
                        if (flag) {
                            listbeen.addAll(mEntity.getList().getProduct_list());
                            mHandler.sendEmptyMessage(3);
                        } else {
                            // The list is replaced rather than filled, so select-all and item
                            // clicks read the new page-1 list.
                            listbeen = mEntity.getList().getProduct_list();
                            mHandler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Only a failed load-more request for the product list rolls the page back; page 3 failing
        // returns to 2, so the next pull asks for page 3 again. The delete and join requests leave
        // paging alone.
        if (flag && page > 1 && request != null && request.url().toString().contains("apps/company/productList")) {
            page--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
