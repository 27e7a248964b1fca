/*
 * Search screen that builds its search categories from the home configuration saved in shared
 * preferences, lets the user pick one from a drop-down, and opens ActivitySearchResult with the
 * typed keyword and the chosen category's type. Earlier keywords are stored in SQLKeyWord with
 * their category and shown as tags that repeat that search when tapped. onCreate must keep its
 * call order: initIntent sets mEntity, type and the category label that initView then filters on,
 * and initData creates sqlKeyWord before the click handlers use it. The field type is read by the
 * search button and rewritten by drop-down selections.
 */
package com.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.LSharePreference;
import com.custom.CustomDialog;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.db.KeyWordBean;
import com.db.SQLKeyWord;
import com.entity.SearchBean;
import com.entity.WelcomeEntity;
import com.view.SearchPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySearchNewBinding;

public class ActivitySearchNew extends BaseActivity implements SearchPopWindow.IOnItemSelectListener {

    private ActivitySearchNewBinding mBinding;

    private String type = ""; //搜索类型
    private SQLKeyWord sqlKeyWord = null; //历史记录
    private SearchPopWindow mSearchPopWindow; //弹出框

    /**
     * Full category list, built once in initView; mList_spinner is the copy shown in the
     * drop-down, without the currently selected category.
     */
    private List<SearchBean> list_spinner = new ArrayList<>(); //全部搜索栏目
    private List<SearchBean> mList_spinner = new ArrayList<>(); //更新栏目
    private List<KeyWordBean> mList_history2 = new ArrayList<>(); //获取历史记录
    private WelcomeEntity mEntity = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_new);
        initToolBar(mBinding.toolbar, "");
        initIntent();
        initView();
        initData();
        initClick();
    }


    private void initData() {
        sqlKeyWord = new SQLKeyWord(context);
        // Each call creates a new SQLKeyWord and reloads the history; the clear dialog calls this
        // again after deleting so the panel is hidden once the table is empty.
        mList_history2 = sqlKeyWord.query();

        if (mList_history2.size() == 0 || mList_history2 == null) {
            mBinding.scroll.setVisibility(View.GONE);
        } else {
            // Tags are added only when history exists; otherwise the scroll panel that holds them
            // is hidden.
            lodaTag();
        }
    }


    /**
     * 加载标签
     */
    private void lodaTag() {
        mBinding.tagHistory.initStyle(R.layout.tag_search, R.drawable.tag_checked_pressed_search);

        mBinding.tagHistory.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                mBinding.tagHistory.setCheckedTag(tagView, tag,
                        R.drawable.tag_checked_pressed_search,
                        R.drawable.tag_checked_pressed_search,
                        getResources().getColor(R.color.app_text_dark),
                        getResources().getColor(R.color.app_text_dark));
                // Uses the tag's group, which holds the stored search_id, so a history search
                // reuses the category it was saved under rather than the current selection.
                Bundle bundle = new Bundle();
                bundle.putString("title", tag.getTitle());
                bundle.putString("type", tag.getGroup());
                StartActivity(ActivitySearchResult.class, bundle);
            }
        });

        // Each saved KeyWordBean becomes one unchecked tag, with the keyword as title and
        // search_id as group.
        for (int i = 0; i < mList_history2.size(); i++) {
            KeyWordBean mBean = mList_history2.get(i);
            Tag tag = new Tag();
            tag.setGroup(mBean.getSearch_id());
            tag.setTitle(mBean.getKeyword());
            tag.setChecked(false);
            mBinding.tagHistory.addTag(tag);
        }
    }

    private void initClick() {
        mBinding.ivDelete.setOnClickListener(view -> {   //清空历史记录
            CustomDialog customDialog = new CustomDialog.Builder(context).
                    setMessage(getString(R.string.tips_clear_history)).
                    setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sqlKeyWord.delete();
                            mList_history2.clear();
                            initData();
                            dialog.dismiss();
                        }
                    }).setPositiveButton(getString(R.string.tips_see_agin), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            customDialog.show();
        });

        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvType.setOnClickListener(v -> {
            showPopWindow();
        });

        mBinding.btnSearch.setOnClickListener(v -> {

            // The trimmed keyword is saved with the current type before navigating, so it shows up
            // as a tag the next time history loads.
            String keyword = mBinding.edittext.getText().toString().trim();
            KeyWordBean bean = new KeyWordBean();
            bean.setKeyword(keyword);
            bean.setSearch_id(type);
            sqlKeyWord.insert(bean);

            Bundle bundle = new Bundle();
            bundle.putString("title", keyword);
            bundle.putString("type", type);
            StartActivity(ActivitySearchResult.class, bundle);
        });
    }


    /**
     * 显示 popwindown
     */
    private void showPopWindow() {

        // Example: a 1000px toolbar gives a 500px popup, and a 200px type label gives xPos -100,
        // shifting it left by half the label; the y offset adds the popup height to half the edit
        // text height.
        mSearchPopWindow.setWidth(mBinding.lltool.getWidth() / 2);
        int xPos = -mBinding.tvType.getWidth() / 2;
        mSearchPopWindow.showAsDropDown(mBinding.tvType, xPos, mSearchPopWindow.getHeight()+mBinding.edittext.getHeight()/2);
    }


    @Override
    public void onItemClick(int position) {
        // position indexes mList_spinner as currently shown, so it is checked against that
        // filtered list before its type replaces the field type; the list is then rebuilt from
        // list_spinner without the newly selected name.
        if (position >= 0 && position < mList_spinner.size()) {
            mBinding.tvType.setText(mList_spinner.get(position).getTypeName());
            type = mList_spinner.get(position).getType();
            if (mSearchPopWindow != null) {
                mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());
                mSearchPopWindow.refreshData(mList_spinner);
            }
        }
    }

    private void initIntent() {
        // initView also reads mEntity, so this parsing of the saved "homeurl" JSON with fastjson
        // must run first.
        mEntity = JSON.parseObject(LSharePreference.getInstance(context).getString("homeurl").toString(), WelcomeEntity.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The label becomes the title of the search_list entry whose href equals the passed
            // type; if none matches, the label keeps its layout text.
            type = bundle.getString("type");
            // The null check runs before isEmpty(), so a missing search_list is skipped here.
            if (mEntity.getList().getSearch_list() != null && !mEntity.getList().getSearch_list().isEmpty()) {
                for (int i = 0; i < mEntity.getList().getSearch_list().size(); i++) {
                    String title = mEntity.getList().getSearch_list().get(i).getTitle();
                    String href = mEntity.getList().getSearch_list().get(i).getHref();
                    if (href.equals(type)) {
                        mBinding.tvType.setText(title);
                    }
                }
            }
        } else {
            // Without extras the screen defaults to product search.
            type = "product";
            mBinding.tvType.setText(R.string.search_product);
        }
    }

    private void initView() {
        if (mEntity.getList().getSearch_list() != null && !mEntity.getList().getSearch_list().isEmpty()) {
            for (int i = 0; i < mEntity.getList().getSearch_list().size(); i++) {
                // Each SearchBean is built from one configuration entry's href and title, in the
                // configuration's order.
                list_spinner.add(new SearchBean(mEntity.getList().getSearch_list().get(i).getHref(), mEntity.getList().getSearch_list().get(i).getTitle()));
            }
        }

        Log("aaa " + list_spinner.size() + list_spinner.toString());
        // The drop-down starts without the category whose name matches the label set by
        // initIntent.
        mList_spinner = getNewList(list_spinner, mBinding.tvType.getText().toString().trim());
        mSearchPopWindow = new SearchPopWindow(context);
        mSearchPopWindow.refreshData(mList_spinner);
        mSearchPopWindow.setItemListener(this);
    }


    /**
     * @param li  list集合
     * @param val 要取出的值
     * @return 去掉当前栏目后的新集合
     */
    public List<SearchBean> getNewList(List<SearchBean> li, String val) {
        // Copies li so the caller's list is left unchanged, then removes entries whose type name
        // is a substring of val; for example, val "Products" removes an entry named "Product".
        List<SearchBean> list = new ArrayList<>();
        list.addAll(li);
        for (int i = 0; i < list.size(); i++) {
            SearchBean mBean = list.get(i);
            if (val.contains(mBean.getTypeName())) {
                list.remove(i);
            }
        }
        return list;
    }
}
