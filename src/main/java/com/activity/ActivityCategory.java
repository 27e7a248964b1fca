/*
 * Shows a checkable list of company categories passed in through the launching Intent, pre-checks
 * the ones already chosen, and returns the checked ones to the caller. initBundle reads the
 * extras, marks matching items and wires the adapter, where each tap flips one item's check flag.
 * The OK button in initClick gathers the checked items into comma-separated id and name strings
 * and finishes with result code 7. The HTTP callbacks fill categoryEntity and mDatas only when the
 * response code is "40000".
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.entity.CategoryAdapter;
import com.entity.CategoryEntity;
import com.entity.CompanyEditDetailEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCategoryBinding;

public class ActivityCategory extends BaseActivity implements IHttpRequest {
    private ActivityCategoryBinding binding=null;
    private CategoryAdapter categoryAdapter;
    private CategoryEntity categoryEntity = new CategoryEntity();
    private List<CategoryEntity.ListBean.CategoryBean> mDatas = new ArrayList<>();

    /**
     * Category items received from the caller; the tap handler writes check flags on these items
     * and the OK handler reads them back, so both work on the same entries.
     */
    private List<CompanyEditDetailEntity.ListBean.CategoryBean> mList = new ArrayList<>();

    private String category_id = "";
    private String company_category_id = "";
    private String category_name = "";
    /**
     * Ids already chosen for the company, used only to pre-check matching entries of mList.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * idList and nameList grow in list order as checked items are found, so the id and name at the
     * same index belong to one category.
     */
    private List<String> idList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_category);
        initToolBar(binding.toolbar);
        initBundle();
        initClick();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mList = (List<CompanyEditDetailEntity.ListBean.CategoryBean>) bundle.getSerializable("cate_array");
            ids = (List<String>) bundle.getSerializable("company_category_id");
            if (mList.size() != 0) {
                // Every chosen id is compared with every item, so a repeated id just sets the same
                // flag again and an id with no matching item is ignored.
                for (int i = 0; i < ids.size(); i++) {
                    String com_id = ids.get(i);
                    for (int j = 0; j < mList.size(); j++) {
                        String bean_id = mList.get(j).getCategory_id();
                        if (bean_id.equals(com_id)) {
                            mList.get(j).setCheck(true);
                        }
                    }
                }
                categoryAdapter = new CategoryAdapter(context, mList, R.layout.recyclerview_category_item);
                binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCategory.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Only the tapped item's flag is flipped here; notifyDataSetChanged then
                        // redraws the whole list so the new state shows.
                        categoryAdapter.isSingleCheck(true);
                        if (mList.get(position).isCheck()) {
                            mList.get(position).setCheck(false);
                        } else {
                            mList.get(position).setCheck(true);
                            Log("aaa cc" + mList.get(position).getName());
                        }

                        categoryAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

            } else {
                // With an empty list no adapter is installed, yet the OK button still works and
                // returns empty strings.
                Toast(getString(R.string.tips_no_category));
            }

        }
    }

    private void initClick() {
        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // category_id and category_name are only assigned for checked items, so with
                // nothing checked they keep their initial "" and the caller gets two empty
                // strings.
                for (int i = 0; i < mList.size(); i++) {
                    CompanyEditDetailEntity.ListBean.CategoryBean bean = mList.get(i);
                    if (bean.isCheck()) {
                        category_name = bean.getName();
                        category_id = bean.getCategory_id();
                        idList.add(category_id);
                        nameList.add(category_name);
                        Log("aaa " + idList.toString() + " " + nameList.toString());
                    }
                }
                if (!idList.isEmpty()) {
                    // List.toString gives a bracketed, comma-and-space form; dropping the first
                    // and last characters turns ["3", "7"] printed as "[3, 7]" into "3, 7", and
                    // names are joined the same way.
                    category_id = idList.toString().substring(1, idList.toString().length()-1);
                    category_name = nameList.toString().substring(1, nameList.toString().length()-1);
                    Log("aaa " + category_name + " " + category_id);
                }
                Bundle bundle = new Bundle();
                bundle.putString("category_id", category_id);
                bundle.putString("category_name", category_name);
                // The result goes back under code 7 with the keys category_id and category_name.
                SetResult(7, bundle);
                finish();
            }
        });
    }

    private void initData() {
        OkHttp.GetRequset(this, "apps/company/category", null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        stopLoad();
        try {
            // Any other code leaves categoryEntity and mDatas unchanged, and a body that is not
            // JSON is only logged.
            if (new JSONObject(response).optString("code").equals("40000")) {
                categoryEntity = JSON.parseObject(response,CategoryEntity.class);
                mDatas = categoryEntity.getList().getCategory();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only stops the loading indicator and changes no data.
        stopLoad();
    }
}
