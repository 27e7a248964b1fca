/*
 * Lets the user pick a category from a list whose JSON reply is passed in by the caller, and hands
 * back the chosen id and name. initData seeds the selection from the "mClassId" and "mClassName"
 * extras and parses the JSON. On success it posts message 2, and the handler then shows the
 * category picture and fills the list. Taps toggle entries in saveIdAndName and in the parallel
 * categoryId and productCategory strings shown in tv2. OK rejects more than one selection;
 * otherwise it passes the map's keys and values to SetResult and finishes.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.adapter.AskToBuyListSortAdapter;
import com.adapter.ThreeLevelExpandableAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.entity.EditNeddEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding;

@NBSInstrumented
public class ActivityAsktobuySelectionSort extends BaseActivity {

    private ActivityAsktobuySelectionsortBinding binding;
    private AskToBuyListSortAdapter adapter;
    private String responseJson = "";
    private EditNeddEntity mEditNeddEntity = new EditNeddEntity();
    private ThreeLevelExpandableAdapter.GridOnItemClickListener gridOnItemClickListener;
    private String productCategory = "";
    private String categoryId = "";
    /**
     * Written by addCategoryName with the id plus a trailing comma as key and the quoted name plus
     * a space as value. For example, cid "12" becomes key "12,".
     */
    private HashMap<String, String> saveIdAndName = new HashMap<>();
    private ArrayList<String> listClassId = new ArrayList<>();
    private ArrayList<String> listClassName = new ArrayList<>();

    private static final int REQUEST_ID = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_asktobuy_selectionsort);
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar();
        initData();
        initOnClick();
    }

    private void initToolBar() {
        binding.toolbars.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbars.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbars.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initOnClick() {
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty productCategory means nothing is chosen, so the screen closes without
                // calling SetResult.
                if (productCategory.length() != 0) {
                    // More than one entry shows a tip and keeps the screen open.
                    if (saveIdAndName.size() > 1) {
                        Toast(getString(R.string.tips_choose_one_category));
                        return;
                    } else {
                        // Rebuilt from the map so the lists hold exactly the current selection,
                        // with each id at the same index as its name.
                        listClassId = new ArrayList<>();
                        listClassName = new ArrayList<>();
                        for (Map.Entry<String, String> entity : saveIdAndName.entrySet()) {
                            listClassId.add(entity.getKey());
                            listClassName.add(entity.getValue());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("id", listClassId);
                        bundle.putStringArrayList("name", listClassName);
                        SetResult(REQUEST_ID, bundle);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        binding.listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same category list the adapter was built from in the
                // handler.
                addCategoryName(mEditNeddEntity.getList().getCategory().get(position).getName(), mEditNeddEntity.getList().getCategory().get(position).getCid());
            }
        });
    }

    private void initData() {
        // The "urlString" extra holds a JSON reply body, not a URL.
        responseJson = getIntent().getExtras().getString("urlString");
        try {
            // If the id list extra is absent, size() throws NullPointerException, the catch drops
            // it, and no preselection is shown.
            listClassId = getIntent().getExtras().getStringArrayList("mClassId");
            listClassName = getIntent().getExtras().getStringArrayList("mClassName");
            for (int i = 0; i < listClassId.size(); i++) {
                categoryId = categoryId + listClassId.get(i);
                productCategory = productCategory + listClassName.get(i);
                saveIdAndName.put(listClassId.get(i), listClassName.get(i));
            }
            binding.tv2.setText(productCategory);
        } catch (NullPointerException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            // Uses the same "40000" success code; otherwise the "hint" is shown and the list is
            // never filled.
            if (jsonObject.optString("code").equals("40000")) {
                mEditNeddEntity = JSON.parseObject(responseJson, EditNeddEntity.class);
                mHandler.sendEmptyMessage(2);
            } else {
                Toast(jsonObject.optString("hint"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler() with no Looper binds to the creating thread's looper, here the activity's main
     * thread, so the list is set up on the UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                LoadImage(binding.img, mEditNeddEntity.getList().getDetail().getCategory_pic());
                adapter = new AskToBuyListSortAdapter(context, mEditNeddEntity.getList().getCategory());
                binding.listviews.setAdapter(adapter);
            }
        }
    };

    // Toggles the category: adds it when not yet chosen, removes it otherwise
    private void addCategoryName(String categoryName, String cid) {
        String nameValue;
        String idKey;
        // The quotes and separators make each entry removable with replace. For example, cid "5"
        // named Pipe appends "5," and "\"Pipe\" ", and a second tap removes exactly those
        // substrings.
        nameValue = "\"" + categoryName + "\" ";
        idKey = cid + ",";
        try {
            if (!saveIdAndName.containsKey(idKey)) {
                saveIdAndName.put(idKey, nameValue);
                categoryId = categoryId + idKey;
                productCategory = productCategory + nameValue;
                binding.tv2.setText(productCategory);
            } else {
                saveIdAndName.remove(idKey);
                categoryId = categoryId.replace(idKey, "");
                // This removes from tv2's text instead of from productCategory; the two match
                // because every change also sets tv2.
                productCategory = binding.tv2.getText().toString().replace(nameValue, "");
                binding.tv2.setText(productCategory);
            }
        } catch (NullPointerException e) {
        }
    }
}
