/*
 * Lets the user pick product categories from a three-level expandable list built from the JSON
 * string in the "urlString" extra, and returns the chosen ids and names to the caller. Categories
 * chosen earlier arrive as the "mClassId" and "mClassName" lists and seed the selection. Expanding
 * a childless group, tapping a second-level item or tapping a third-level item each toggles that
 * category through addCategoryName. addCategoryName keeps saveIdAndName, categoryId,
 * productCategory and tv2 in step.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;

import com.adapter.SortThreeClassifyAdapter;
import com.adapter.ThreeLevelExpandableAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.entity.EditProductEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySelectionSortBinding;

@NBSInstrumented
public class ActivitySelectionSort extends BaseActivity {
    private ActivitySelectionSortBinding binding;
    /**
     * categoryId and productCategory grow as strings of "cid," entries and quoted names.
     */
    private String responseJson = "", productCategory = "", categoryId = "";
    private List<EditProductEntity.ListBean.CategoryBean> items;
    private ThreeLevelExpandableAdapter.GridOnItemClickListener gridOnItemClickListener;
    private static final int REQUEST_ID = 3;
    /**
     * Maps an id key to a display name; entries added by addCategoryName look like "12," mapped to
     * "\"Tea\" ", while seeded entries are stored exactly as the caller sent them.
     */
    private HashMap<String, String> saveIdAndName = new HashMap<String, String>();
    private ArrayList<String> listClassId = new ArrayList<String>();
    private ArrayList<String> listClassName = new ArrayList<String>();
    private SortThreeClassifyAdapter adapter;
    private EditProductEntity mEditProductEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivitySelectionSort.this, R.layout.activity_selection_sort);
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar(binding.toolbar);
        initData();
        initOnClick();
    }

    private void initOnClick() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty productCategory means nothing is selected, so the activity closes
                // without handing back a result.
                if (productCategory.length() != 0) {
                    // Allows at most five categories; a sixth shows a toast and keeps the screen
                    // open.
                    if (saveIdAndName.size() > 5) {
                        Toast(getString(R.string.title_category_more));
                        return;
                    }
                    // Both lists are rebuilt from the same map pass, so index i of the ids always
                    // matches index i of the names; their order follows HashMap iteration, not the
                    // order of selection.
                    listClassId = new ArrayList<>();
                    listClassName = new ArrayList<>();
                    for (Map.Entry<String, String> entity : saveIdAndName.entrySet()) {
                        listClassId.add(entity.getKey());
                        listClassName.add(entity.getValue());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("id", listClassId);
                    bundle.putStringArrayList("name", listClassName);
                    // Hands the parallel "id" and "name" lists back through SetResult with 3
                    // before closing.
                    SetResult(3, bundle);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Every expand of a childless group toggles it, so collapsing it and expanding it again
        // removes the selection.
        binding.expandlist.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                EditProductEntity.ListBean.CategoryBean firstLevelBean = items.get(i);
                if (firstLevelBean.getChild().size() == 0) {
                    String categoryName = firstLevelBean.getName();
                    addCategoryName(categoryName, firstLevelBean.getCid());
                }
            }
        });
        // This listener is created after initData has already posted message 2, but the handler
        // only reads it once onCreate returns, so the adapter still receives a non-null listener.
        gridOnItemClickListener = new ThreeLevelExpandableAdapter.GridOnItemClickListener() {
            @Override
            public void onItemClick(int first, int second, int three) {
                // A set second index with three equal to -1 marks a second-level tap, and any
                // other combination is treated as a third-level item.
                if (second != -1 && three == -1) {
                    EditProductEntity.ListBean.CategoryBean.ChildBean childBean = items.get(first).getChild().get(second);
                    String categoryName = childBean.getName();
                    addCategoryName(categoryName, childBean.getCid());
                } else {
                    EditProductEntity.ListBean.CategoryBean.ChildBean.ThreeBeen threeBeen =
                            items.get(first).getChild().get(second).getChild().get(three);
                    String categoryName = threeBeen.getName();
                    addCategoryName(categoryName, threeBeen.getCid());
                }
            }
        };
    }

    private void initData() {
        responseJson = getIntent().getExtras().getString("urlString");
        try {
            // If the lists are absent, size() throws NullPointerException, which is caught,
            // leaving the selection and tv2 empty.
            listClassId = getIntent().getExtras().getStringArrayList("mClassId");
            listClassName = getIntent().getExtras().getStringArrayList("mClassName");
            for (int i = 0; i < listClassId.size(); i++) {
                // Seeded ids and names are concatenated as given, without the comma or quotes that
                // addCategoryName adds.
                categoryId = categoryId + listClassId.get(i);
                productCategory = productCategory + listClassName.get(i);
                saveIdAndName.put(listClassId.get(i), listClassName.get(i));
            }
            binding.tv2.setText(productCategory);
        } catch (NullPointerException e) {
        }

        try {
            JSONObject jo = NBSJSONObjectInstrumentation.init(responseJson);
            // Only the code "40000" leads to parsing; any other code shows the response's "hint"
            // text and leaves the list empty.
            if (jo.optString("code").equals("40000")) {
                mEditProductEntity = JSON.parseObject(responseJson, EditProductEntity.class);
                // Building the list is deferred through the handler rather than done inline.
                mHandler.sendEmptyMessage(2);
            } else {
                Toast(jo.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A Handler created without a looper binds to the constructing thread's looper, here the main
     * thread, so handleMessage may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    LoadImage(binding.img, mEditProductEntity.getList().getDetail().getCategory_pic());

                    binding.expandlist.setGroupIndicator(null);
                    // items holds the same category list as the adapter, so the listeners' indices
                    // resolve to the entries the user sees.
                    items = mEditProductEntity.getList().getCategory();
                    adapter = new SortThreeClassifyAdapter(context, gridOnItemClickListener, mEditProductEntity.getList().getCategory());
                    binding.expandlist.setAdapter(adapter);
                    break;
            }
        }
    };

    /**
     * Toggles one category: for cid "12" and name Tea, the first call stores key "12," with
     * "\"Tea\" " and appends both strings, and a second call removes them again.
     */
    private void addCategoryName(String name, String cid) {
        String addCategoryName = "\"" + name + "\" ";
        String addCategoryId = cid + ",";
        try {

            // The membership check uses the comma-suffixed id, so seeded keys only match when they
            // carry the same form.
            if (!saveIdAndName.containsKey(addCategoryId)) {
                saveIdAndName.put(addCategoryId, addCategoryName);
                categoryId = categoryId + addCategoryId;
                productCategory = productCategory + addCategoryName;
                binding.tv2.setText(productCategory);
            } else {
                saveIdAndName.remove(addCategoryId);
                categoryId = categoryId.replace(addCategoryId, "");
                // Rebuilt from tv2's current text, which matches productCategory because both are
                // always updated together.
                productCategory = binding.tv2.getText().toString().replace(addCategoryName, "");
                binding.tv2.setText(productCategory);
            }
        } catch (NullPointerException e) {
        }
    }
}
