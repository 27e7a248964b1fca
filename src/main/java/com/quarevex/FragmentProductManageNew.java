/*
 * Lists the merchant's products page by page, filtered by the "id" argument as type plus a sort
 * value and group id read from LSharePreference on every request. A reply is used only when its
 * JSON "code" is "40000": load-more pages are appended, and page-1 pages replace the list and
 * rebuild both the adapter and the ProductManagePresenter around it. Pull-up is enabled only while
 * pages keep coming back non-empty and page 1 holds at least 10 items. A select-all checkbox and
 * each item's check mark are kept consistent in both directions: onCheckedChanged pushes the box
 * state onto the items, and the adapter's checkBoxChange callback recomputes the box from the
 * items. The presenter reports back through refreshData and refreshAdapter to reload, remove a row
 * or redraw.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.adapter.ProductManageNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.dorvifen.RefreshProductManageEvent;
import com.telbelix.presenter.ProductManagePresenter;
import com.telbelix.view.ProductManageView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentProductManageNewBinding;

/**
 * 功能：商品管理
 */
@NBSInstrumented
public class FragmentProductManageNew extends BaseFragment implements IHttpRequest, ProductManageView, ProductManageNewAdapter.CheckBoxChangeListener{
    private FragmentProductManageNewBinding binding;
    private ProductManagePresenter mPresenter;
    private String id = "";//商品状态
    private String group_id = "";
    private String sort_id = "";
    public int page = 1; // 页数
    private ProductManageNewEntity entity = new ProductManageNewEntity();
    public List<ProductManageNewEntity.ListBean.ProductListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more. responseSucceed then appends instead of
     * rebuilding the adapter.
     */
    public boolean flag = false;
    private ProductManageNewAdapter adapter = null;
    /**
     * Taken from the "title" argument and handed only to each new ProductManagePresenter.
     */
    private String title = "";//商品名搜索


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");//商品状态

            title = getArguments().getString("title");//商品名称搜索


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_manage_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRefrshClick();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //加载页面
            if (msg.what == 1) {
                startLoad(1);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The message is queued on the handler, so startLoad(1) runs later in handleMessage on
            // the handler's looper rather than inside this call.
            handler.sendEmptyMessage(1);
            flag = false;
            page = 1;
            initData();
        }
    }

    public void initData() {
        // Sort and group are reread from shared preferences on every request, so values stored
        // there take effect at the next load without recreating the fragment.
        group_id = LSharePreference.getInstance(context).getString("product_group_id");
        sort_id = LSharePreference.getInstance(context).getString("product_sort_id");
        // The URL's "flag" parameter carries sort_id, not the paging flag field. For example, with
        // page 2 and id "1" the URL contains "&page=2&type=1".
        String url = "apps/merchantsProduct/index?token=" + UserUntil.getToken(context)
                + "&page=" + page + "&type=" + getArguments().getString("id") + "&flag=" + sort_id + "&group_id="+group_id;
        httpGetRequset(this, url, ProductManageNewEntity.class, null, 0);
    }

    private void initRefrshClick() {
        // Pull-up starts disabled. It is enabled later by pull-down refresh or by a reply that
        // holds a full page.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                binding.refresh.setLoadMore(true);
                if (list.size() > 0) {
                    list.clear();
                    // The adapter exists only after the first page-1 reply. Notifying it here
                    // empties the visible list right away instead of waiting for the reply.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page = page + 1;
                initData();
            }
        });
        binding.checkboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding.checkboxAll.isChecked()) {//全选
                    // Marks only the items loaded so far. Pages loaded later get the box's state
                    // in responseSucceed.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                    }
                    // The adapter exists only after the first page-1 response.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {//非全选
                    // allChecked becomes true only when every item is checked, meaning the user
                    // cleared the box by hand; if checkBoxChange cleared it because one item was
                    // unchecked, the other items keep their marks.
                    Boolean allChecked = false;
                    // For example, with 3 items all checked, the loop reaches i == 2 and sets
                    // allChecked. If item 1 is unchecked, it breaks with allChecked false. An
                    // empty list leaves it false.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            if (i == list.size() - 1) {
                                allChecked = true;
                            }
                        } else {
                            break;
                        }
                    }
                    if (allChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            stopLoad();
            // If the reply cannot be parsed, or has no "code" field, the JSONException is caught
            // and printed. The list then stays unchanged and neither finish call below runs.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            // Any other code shows the server's "hint" text and also skips the finish calls.
            if (jsonObject.getString("code").equals("40000")) {
                entity = JSON.parseObject(s, ProductManageNewEntity.class);
                if (entity.getList().getProduct_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                } else {
                    // Gives each new item the select-all box's current state, so a checked box
                    // also covers rows loaded later.
                    for (int i = 0; i < entity.getList().getProduct_list().size(); i++) {
                        if (binding.checkboxAll.isChecked()) {
                            entity.getList().getProduct_list().get(i).setCheck(true);
                        } else {
                            entity.getList().getProduct_list().get(i).setCheck(false);
                        }
                    }
                    binding.refresh.setLoadMore(true);
                }
                if (flag) {
                    list.addAll(entity.getList().getProduct_list());
                    // The appended items go into the list the current adapter was built over, so
                    // notifying it shows them.
                    adapter.notifyDataSetChanged();
                } else {
                    // A page-1 reload that finds the edit bar visible hides it, shows the bottom
                    // bar, and posts the "VIEW_PAGER_TRUE" event on EventBus.
                    if(binding.relEdit.getVisibility()==View.VISIBLE){
                        binding.relEdit.setVisibility(View.GONE);
                        binding.linBottom.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_TRUE"));
                    }
                    list = entity.getList().getProduct_list();
                    // This decision overrides the setLoadMore(true) made above. For example, 7
                    // items on page 1 turn pull-up off, while 10 leave it on.
                    if (list.size() < 10) {//不足一页禁止上拉加载刷新
                        binding.refresh.setLoadMore(false);
                    } else {
                        binding.refresh.setLoadMore(true);
                    }
                    adapter = new ProductManageNewAdapter(context, list, id);
                    // Each page-1 reply creates a new adapter and a new presenter tied to it. Both
                    // get this fragment: the presenter as its view, the adapter as its checkbox
                    // listener.
                    mPresenter = new ProductManagePresenter(context, FragmentProductManageNew.this, binding, title, adapter);
                    adapter.setPresenter(mPresenter);
                    adapter.setCheckBoxChangeListener(this);
                    binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
                    binding.rvorder.setAdapter(adapter);
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }

    /**
     * @param type 通知类型
     * @param position 需要删除的下标，-1：不删除，重新加载列表
     */
    @Override
    public void refreshData(int type, int position) {
        // Cases 1 to 4 share one path: a position of -1 reloads page 1 with the loader, and any
        // other position removes that row. Case 5 does nothing, case 6 always reloads, and any
        // other type is ignored.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (position == -1) {//刷新列表
                    page = 1;
                    flag = false;
                    startLoad(1);
                    initData();
                } else {//删除对应条目
                    // Removes by index, so position must lie within the list; for example, 3
                    // removes the fourth row. The adapter shares this list, so notifying it
                    // redraws without that row.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                break;
            case 6://刷新列表
                flag = false;
                page = 1;
                startLoad(1);
                initData();
                break;

        }
    }

    @Override
    public void refreshAdapter(boolean isFlag) {
        adapter.flag=isFlag;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkBoxChange() {
        // Called by the adapter when an item's check changes. If any item is unchecked, clearing
        // the box fires onCheckedChanged, whose else branch finds that not all items are checked
        // and keeps the other marks.
        if(binding.checkboxAll.isChecked()){//点击全选
            for (int i = 0; i < list.size(); i++) {
                if(!list.get(i).isCheck()){
                    // setChecked can run once per unchecked item, but the box changes state only
                    // on the first call, so the listener fires only once.
                    binding.checkboxAll.setChecked(false);
                }
            }
        }else{//全选并没有选中,判断全都选中没
            // For example, with 4 items where the 4th is unchecked, the loop breaks at i == 3
            // without checking the box. With all 4 checked it sets the box at i == 3, and the
            // select-all branch re-marks every item.
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).isCheck()){
                    if(i==list.size()-1){
                        binding.checkboxAll.setChecked(true);
                    }
                }else{
                    break;
                }
            }
        }
    }


}
