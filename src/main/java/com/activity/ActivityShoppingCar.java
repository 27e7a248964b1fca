/*
 * Shows the shopping cart as an expandable list of companies, each holding its cart items, and
 * handles every edit the user makes there. Each page from "apps/cart/index" is split by setData
 * into the groups list and the children map, which is keyed by company id. The two are handed to a
 * ShopCarExpandsAdapter that calls back into this activity for check, quantity, single-delete and
 * spec-change events. Every request carries an integer type, and responseSucceed dispatches on it
 * (0 load, 1 quantity, 2 batch delete, 3 single delete, 4 spec info, 5 spec update, 6 clear
 * invalid). Fields such as groupindex, childindex, spec_groupPosition and invaid_type carry
 * context from a request to its reply. After each check or quantity change, calculate rebuilds the
 * totals from the check flags, and onResume reloads the whole cart.
 */
package com.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ShopCarExpandsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarParentEntity;
import com.entity.ShoppingCarTypeEntity;
import com.entity.ShoppingCartEntity;
import com.telbelix.presenter.ShoppingCarActivityPresenter;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityShoppingCarBinding;
import org.obvaren.eswp.databinding.DialogShoppingChangetypeActivityBinding;

/**
 * 购物车
 */
@NBSInstrumented
public class ActivityShoppingCar extends BaseActivity implements IHttpRequest, ShopCarExpandsAdapter.CheckInterface, ShopCarExpandsAdapter.ModifyCountInterface, ShopCarExpandsAdapter.DeleteSingleInterface, ShopCarExpandsAdapter.ModifyTypeInterface {

    private ActivityShoppingCarBinding binding = null;

    /**
     * 当前请求页数
     */
    private int page = 1;
    /**
     * 是否为加载更多数据
     */
    private boolean flag = false;
    /**
     * 商家数据集合
     */
    private List<ShoppingCarParentEntity> groups = new ArrayList<>();
    /**
     * 商品数据集合
     */
    private Map<String, List<ShoppingCarChildEntity>> children = new HashMap<>();
    /**
     * 购物车数据
     */
    private ShoppingCartEntity entity = new ShoppingCartEntity();
    /**
     * 设置的适配
     */
    private ShopCarExpandsAdapter adapter = null;

    /**
     * Rewritten only by calculate: the sum of unitprice times nums over checked items whose status
     * is "1".
     */
    private double totalPrice = 0.00;
    /**
     * Number of checked status-"1" rows, not units; a value of zero blocks both the batch delete
     * and checkout buttons.
     */
    private int totalCount = 0;
    //更改商品数量的
    private int groupindex = 0;
    /**
     * groupindex, childindex, num and et are saved by numChange and read back by the type-1 reply,
     * so only the most recent quantity request is remembered.
     */
    private int childindex = 0;
    private int num = 0;
    /**
     * Count view passed in by the adapter; its text changes only after the server accepts the new
     * quantity.
     */
    private TextView et;
    /**
     * Comma-joined subids; doDelete and getSubid each reset it to empty before rebuilding it.
     */
    private String subid = "";
    /**
     * 每个商家的选中状态
     */
    private HashMap<String, Boolean> map = new HashMap<>();
    /**
     * Cart entry currently being converted by setData; getChildList reads product fields from it,
     * so it must be assigned entry i before getChildList(i) runs.
     */
    private ShoppingCartEntity.ListBean.CartListBean listBean = new ShoppingCartEntity.ListBean.CartListBean();
    /**
     * Spec data parsed from the type-4 reply; setTagCheckText indexes into it.
     */
    private ShoppingCarTypeEntity typeentity;
    private ViewGroup dialogView = null;
    /**
     * Built once in initView and reused for every spec change; typeChange re-binds its button
     * listeners each time.
     */
    private Dialog dialog = null;
    private ShoppingCarActivityPresenter shoppingCarPresenter;
    private DialogShoppingChangetypeActivityBinding dialogBinding = null;
    private List<String> specList = new ArrayList<>();
    private List<Map<String, String>> TagList = new ArrayList<>();
    private List<String> specListName = new ArrayList<>();
    private int TagListIndex = 0;
    /**
     * specid, spectitle, specimg, specnum and specprice are copied by setTagCheckText from the
     * spec_list entry matching the selected tags; updateTypeHttp and changeTypeData then read
     * them.
     */
    private String specid = "";
    private String spectitle = "";
    private String specimg = "";
    /**
     * Quantity chosen when the spec change is confirmed: the smaller of the item's current nums
     * and the new spec's stock.
     */
    private String spec_num = "";
    private String specnum = "";
    private String specprice = "";
    /**
     * Item whose spec dialog is open; initTypeData and the confirm handler read it.
     */
    private ShoppingCarChildEntity shoppingCarChildEntity = null;
    /**
     * Positions of the item being re-specced, kept until the type-5 reply runs changeTypeData.
     */
    private int spec_groupPosition;
    private int spec_childPosition;
    /**
     * Count of status-"3" items added by getChildList across loaded pages; it is reset only when
     * page 1 is requested, and the clear-invalid footer is shown while it is above zero.
     */
    private int invaid_count = 0;
    /**
     * Set by deleteSingle so the type-3 reply knows whether to decrement invaid_count.
     */
    private Boolean invaid_type = false;
    /**
     * Footer holding the clear-invalid button; it is added to or removed from the list whenever
     * invaid_count changes.
     */
    private View View_foot;
    private Button btn_invaid;
    /**
     * Points at the most recently created instance, assigned in onCreate.
     */
    public static ActivityShoppingCar activityShoppingCar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The presenter needs context, so it is created after the layout is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_car);
        shoppingCarPresenter = new ShoppingCarActivityPresenter(context);
        activityShoppingCar = this;
        initToolBar(binding.bar, getString(R.string.title_shoppingcar));
        // startLoad(1) is ended by stopLoad() in the type-0 branch, on a rejected clear-invalid
        // reply and on a failed request.
        startLoad(1);
        totalCount = 0;
        // initFootView must run before initClick, because initClick attaches a listener to
        // btn_invaid, which exists only once the footer is inflated. No cart request is sent here;
        // onResume performs the first load.
        initView();
        initFootView();
        initClick();
    }

    private void initView() {
        // Load-more stays off until onRefreshData enables it; an empty load-more page turns it off
        // again.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //编辑状态返回完成
                if (binding.editAll.getText().equals(getString(R.string.complete))) {
                    binding.editAll.setText(getString(R.string.edit));
                    binding.relNomal.setVisibility(View.VISIBLE);
                    binding.relEdit.setVisibility(View.GONE);
                }
                // Pull-to-refresh restarts from page 1 and drops every loaded group.
                onRefreshData();

            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Pulling up fetches the next page, which setData merges into the existing groups.
                onLoadMoreRequested();
            }
        });
        // The spec dialog is inflated with no parent and bound through data binding; the quantity
        // row is hidden because quantity is not edited here.
        dialogView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_shopping_changetype_activity, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialogBinding.linCount.setVisibility(View.GONE);

        // Full-width dialog whose height wraps its content; showBuyDialog later positions it at
        // the bottom of the screen.
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initFootView() {
        View_foot = LayoutInflater.from(context).inflate(R.layout.layout_shoppingcar_footview, null);
        btn_invaid = (Button) View_foot.findViewById(R.id.btn_invaid);
    }


    private void initClick() {
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon just closes the screen.
                finish();
            }
        });

        binding.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-cart button opens the product screen and closes this one.
                StartActivity(ActivityProduct.class);
                finish();
            }
        });

        binding.editAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enter edit mode only when the label reads edit and the normal bar is showing;
                // any other state falls through to leaving edit mode. editAll is made visible only
                // in the type-0 branch that also creates the adapter.
                if (binding.editAll.getText().equals(getString(R.string.edit)) && binding.relNomal.getVisibility() == View.VISIBLE) {
                    binding.editAll.setText(getString(R.string.complete));
                    binding.relNomal.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);

                    //状态值全部为编辑状态
                    setParentType(true);
                    // The adapter reads the edit flag when it redraws its rows.
                    adapter.edit = true;
                    adapter.notifyDataSetChanged();

                } else {
                    binding.editAll.setText(getString(R.string.edit));
                    binding.relNomal.setVisibility(View.VISIBLE);
                    binding.relEdit.setVisibility(View.GONE);
                    //状态值全部为完成状态
                    setParentType(false);
                    adapter.edit = false;
                    adapter.notifyDataSetChanged();


                }
            }
        });

        //点击全选
        binding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCheckAll();
            }
        });

        //批量删除
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalCount counts only checked status-"1" items, so a selection made up only of
                // items with other statuses still shows the select prompt.
                if (totalCount == 0) {
                    Toast(getString(R.string.tips_select_delete_product));
                } else {
                    // The confirm label sits on the builder's negative button and runs doDelete;
                    // the cancel label sits on the positive button and only dismisses.
                    CustomDialog dialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_delete_product)).
                            setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    doDelete();
                                }
                            }).
                            setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                }
            }
        });

        //点击结算
        binding.btnTotalNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalCount == 0) {
                    Toast(getString(R.string.tips_select_buy_product));
                } else {
                    // The order screen receives the checked status-"1" subids, for example "7,9",
                    // together with operate "1".
                    Bundle data = new Bundle();
                    data.putString("subid", getSubid());
                    data.putString("operate", "1");
                    StartActivity(ActivityConfirmOrder.class, data);

                }
            }
        });

        btn_invaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks before clearing invalid items; on confirm, clearInvaid posts a type-6
                // request.
                CustomDialog dialog = new CustomDialog.Builder(context).setMessage(context.getString(R.string.isclear_invaid_product)).
                        setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                clearInvaid();
                            }
                        }).
                        setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });

    }


    /**
     * 自动加载时调用
     */
    public void onLoadMoreRequested() {
        // Setting flag makes setData merge companies into the existing lists. page is advanced
        // before the request, and requestFailure steps it back on failure.
        flag = true;
        page++;
        initData(page);
    }

    /**
     * 刷新时调用
     */
    public void onRefreshData() {
        // Fresh collections replace the old ones here rather than being cleared; a type-0 reply
        // with items then hands the new collections to a new adapter.
        if (groups.size() > 0) {
            groups = new ArrayList<>();
        }
        if (children.size() > 0) {
            children = new HashMap<>();
        }
        // Leaves edit mode, because the rebuilt groups start with type false.
        if (binding.relEdit.getVisibility() == View.VISIBLE) {
            binding.editAll.setText(getString(R.string.edit));
            binding.relNomal.setVisibility(View.VISIBLE);
            binding.relEdit.setVisibility(View.GONE);
        }
        // Totals shown as zero until checks are made on the reloaded data.
        binding.tvTotalPrice.setText(getString(R.string.tips_total_word) + " 0");
        binding.btnTotalNumber.setText(getString(R.string.tips_jiesuan_word) + "  (0)");
        //判断是否选中全选
        if (binding.checkboxAll.isChecked())
            binding.checkboxAll.setChecked(false);

        // Reset paging so the type-0 reply takes the first-page path, which rebuilds the adapter.
        binding.refresh.setLoadMore(true);
        page = 1;
        flag = false;
        initData(page);
    }

    private void initData(int page) {
        // Page 1 rebuilds the whole list, so the invalid count starts again at zero; later pages
        // add to it.
        if (page == 1) {
            invaid_count = 0;
        }
        String url = "apps/cart/index?token=" + UserUntil.getToken(context) + "&page=" + page;
        // Request type 0, for example "apps/cart/index?token=<token>&page=2" when the second page
        // is loaded.
        httpGetRequset(this, url, ShoppingCartEntity.class, null, 0);
    }


    /**
     * 为父类点击事件实现
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Applies isChecked to every item of the group through checkChild. Each of those calls
        // also recomputes the group flag, the totals and the select-all box, after which the
        // totals are computed once more. The group's company id must have an entry in children.
        Log(isChecked);
        ShoppingCarParentEntity group = groups.get(groupPosition);
        List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
        for (int i = 0; i < childs.size(); i++) {
            checkChild(groupPosition, i, isChecked);
        }
        adapter.notifyDataSetChanged();
        calculate();

    }


    /**
     * 子类设置状态
     */

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Sets one item, then forces any item whose status is not "1" back to checked. The group
        // is checked only if every item's flag equals isChecked. Example: a company holds A
        // (status "1") and B (status "3"). Unchecking A leaves B true, which differs from false,
        // so the group becomes unchecked; checking A makes both true, so the group becomes
        // checked.
        boolean allChildSameState = true;

        ShoppingCarParentEntity group = groups.get(groupPosition);
        List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
        //改变状态
        childs.get(childPosition).setCheck(isChecked);
        //失效商品始终保持选中
        if (!childs.get(childPosition).getStatus().equals("1")) {
            childs.get(childPosition).setCheck(true);
        }
        // 判断是否子类全部选中
        for (int i = 0; i < childs.size(); i++) {
            // 只要有一个子类没选中， 父类状态为未选中
            if (childs.get(i).getCheck() != isChecked) {
                allChildSameState = false;
                break;
            }
        }

        if (allChildSameState) {
            // 如果子类全部选中，则父类为选中状态
            group.setCheck(isChecked);
        } else {
            //否则为未选中
            group.setCheck(false);
        }
        // Redraw, recompute the totals, then sync the select-all box from the group flags.
        adapter.notifyDataSetChanged();
        calculate();
        checkAll();
    }

    /**
     * 调用数据修改接口
     */
    @Override
    public void numChange(int groupPosition, int childPosition, View showCountView, int nums) {
        // With no groups the event is ignored. The positions, count and view are stored for the
        // type-1 reply, and the local item keeps its old count until the server accepts.
        // showCountView must be a TextView.
        if (groups.size() > 0) {
            ShoppingCarParentEntity group = groups.get(groupPosition);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            ShoppingCarChildEntity child = childs.get(childPosition);

            String url = "apps/cart/updateNum";
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", child.getSubid());
            groupindex = groupPosition;
            childindex = childPosition;
            num = nums;
            builder.add("nums", nums + "");
            et = (TextView) showCountView;
            Log(child.getSubid() + "-----" + nums);
            httpPostRequset(this, url, builder, null, null, 1);
        }
    }


    /**
     * 全选和反全选
     */

    private void doCheckAll() {
        int i;
        // Group flags are set first and then pushed down to every item through checkGroup, which
        // also recalculates the totals.
        for (i = 0; i < groups.size(); i++) {
            groups.get(i).setCheck(binding.checkboxAll.isChecked());
        }
        for (i = 0; i < groups.size(); i++) {
            checkGroup(i, binding.checkboxAll.isChecked());
        }

        //判断每个商家是否只有一个子类处于选中状态或没有
        if (!binding.checkboxAll.isChecked()) {
            for (i = 0; i < groups.size(); i++) {
                groups.get(i).setCheck(binding.checkboxAll.isChecked());
                boolean allInvalid = true;
                for (int j = 0; j < children.get(groups.get(i).getCompany_id()).size(); j++) {
                    if (children.get(groups.get(i).getCompany_id()).get(j).getStatus().equals("1")) {
                        allInvalid = false;
                        break;
                    }
                }
                if (allInvalid) {
                    groups.get(i).setCheck(true);
                }
            }
        }
        // Debug output of the final group flags.
        for (i = 0; i < groups.size(); i++) {
            Log("111---", i + "-----" + groups.get(i).getCheck());
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * 计算购物车中需要结算的商品数量和价格
     */
    private void calculate() {

        // Example: checked status-"1" items at "12.50" x "2" and "3" x "1" give totalCount 2 and
        // totalPrice 28.0, shown as "28.00". A unitprice or nums that is not numeric makes
        // Double.parseDouble throw NumberFormatException.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {
                ShoppingCarChildEntity product = childs.get(j);
                if (product.getCheck() && product.getStatus().equals("1")) {
                    totalCount++;
                    totalPrice += Double.parseDouble(product.getUnitprice()) * Double.parseDouble(product.getNums());
                }
            }
        }
        // The "0.00" pattern always prints two decimals, so a total of 5 is shown as "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String decimalBalanceString = decimalFormat.format(totalPrice);

        binding.tvTotalPrice.setText(getString(R.string.tips_total_word) + " " + decimalBalanceString);
        binding.btnTotalNumber.setText(getString(R.string.tips_jiesuan_word) + "  (" + totalCount + ")");
    }


    /**
     * 删除购物车中选中的商品
     */
    protected void doDelete() {
        // Local removal happens here, before the server replies; the type-2 reply only redraws.
        // Every checked item's subid goes into the id list. Items are removed from the local list
        // as follows: in a checked company all checked items go, with status-"3" ones lowering
        // invaid_count; otherwise only checked status-"1" items go. Example: checked subids 11 and
        // 12 give "11,12".
        subid = "";
        List<ShoppingCarParentEntity> toBeDeleteGroups = new ArrayList<ShoppingCarParentEntity>();
        // 准备要删除的数据
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            if (group.getCheck()) {
                toBeDeleteGroups.add(group);
            }
            List<ShoppingCarChildEntity> toBeDeleteProducts = new ArrayList<ShoppingCarChildEntity>();
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {
                // 选中要删除的商品
                if (childs.get(j).getCheck()) {
                    if (group.getCheck()) {   //商家被选中
                        toBeDeleteProducts.add(childs.get(j));
                        if (childs.get(j).getStatus().equals("3")) {
                            invaid_count--;
                        }


                    } else {
                        if (childs.get(j).getStatus().equals("1")) {
                            toBeDeleteProducts.add(childs.get(j));
                        }
                    }

                    if (subid.equals("")) {
                        subid = childs.get(j).getSubid();
                    } else {
                        subid = subid + "," + childs.get(j).getSubid();
                    }
                }
            }


            // Removes the queued items from this company's list before the next company is
            // scanned.
            childs.removeAll(toBeDeleteProducts);


        }
        // Checked companies leave groups, but their keys stay in the children map.
        groups.removeAll(toBeDeleteGroups);
        Log(groups.size() + "公司数量");
        Log(children.size() + "产品数量");
        String url = "apps/cart/del";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", subid);
        // Batch delete uses request type 2.
        httpPostRequset(this, url, builder, null, null, 2);
    }

    /**
     * 遍历商家得到每个商家再购物车的状态
     */
    private HashMap<String, Boolean> getMap() {
        // The shared map is cleared and refilled on every call; because company id is the key, a
        // repeated company keeps only the last group's flag.
        map.clear();
        for (int i = 0; i < groups.size(); i++) {
            map.put(groups.get(i).getCompany_id(), groups.get(i).getCheck());
        }
        return map;
    }


    /**
     * 条件判断当前购物车是否全不全选中
     */
    private void checkAll() {
        // Any unchecked company clears the select-all box, otherwise it is checked. With no
        // groups, containsValue(false) is false, so the box becomes checked.
        if (getMap().containsValue(false)) {
            if (binding.checkboxAll.isChecked()) {
                binding.checkboxAll.setChecked(false);
            }
        } else {
            if (!binding.checkboxAll.isChecked()) {
                binding.checkboxAll.setChecked(true);
            }
        }
    }


    /**
     * 初始化数据
     * 1.加载数据
     * 2.分割数据
     */
    private void setData() {
        // On load-more pages a company already present keeps its group and its flag, and the
        // page's items are appended to its list; only unseen companies get a new group. The first
        // page adds every entry directly. A new group starts checked when none of its items has
        // status "1".
        if (flag) {
            for (int i = 0; i < entity.getList().getCart_list().size(); i++) {
                ShoppingCarParentEntity parentEntity = new ShoppingCarParentEntity();
                Boolean companyExists = false;
                listBean = entity.getList().getCart_list().get(i);
                if (getInvaid(i)) {
                    parentEntity.setCheck(true);
                } else {
                    parentEntity.setCheck(false);
                }
                parentEntity.setType(false);
                parentEntity.setCompany_id(listBean.getCompany_id());
                parentEntity.setCompany_logo(listBean.getCompany_logo());
                parentEntity.setCompany_name(listBean.getCompany_name());
                // The loop scans every group without breaking; a single match is enough to set
                // companyExists.
                for (int j = 0; j < groups.size(); j++) {
                    if (groups.get(j).getCompany_id().equals(parentEntity.getCompany_id())) {
                        companyExists = true;
                    }
                }
                if (companyExists) {
                    // The merged items keep their own initial flags; the type-0 reply then checks
                    // them when the company is checked.
                    children.get(listBean.getCompany_id()).addAll(getChildList(i));
                } else {
                    groups.add(parentEntity);
                    children.put(listBean.getCompany_id(), getChildList(i));
                }

            }
        } else {
            for (int i = 0; i < entity.getList().getCart_list().size(); i++) {
                listBean = entity.getList().getCart_list().get(i);
                //商家数据获取
                ShoppingCarParentEntity parentEntity = new ShoppingCarParentEntity();
                if (getInvaid(i)) {
                    parentEntity.setCheck(true);
                } else {
                    parentEntity.setCheck(false);
                }
                parentEntity.setType(false);
                parentEntity.setCompany_id(listBean.getCompany_id());
                parentEntity.setCompany_logo(listBean.getCompany_logo());
                parentEntity.setCompany_name(listBean.getCompany_name());
                groups.add(parentEntity);
                //商品数据获取
                children.put(listBean.getCompany_id(), getChildList(i));
            }
        }

    }

    /**
     * True when no product in cart entry i has status "1", including an entry with an empty
     * product list, where the loop never runs.
     */
    private boolean getInvaid(int i) {
        boolean allChildSameState = true;
        for (int j = 0; j < entity.getList().getCart_list().get(i).getProduct_list().size(); j++) {
            if (entity.getList().getCart_list().get(i).getProduct_list().get(j).getStatus().equals("1")) {
                allChildSameState = false;
                break;
            }
        }
        return allChildSameState;
    }


    /**
     * The loop bound comes from entry i of entity but the fields come from listBean, which setData
     * has set to that same entry. Status-"3" items start checked and are counted in invaid_count;
     * all other items start unchecked.
     */
    private List<ShoppingCarChildEntity> getChildList(int i) {
        List<ShoppingCarChildEntity> products = new ArrayList<>();
        for (int j = 0; j < entity.getList().getCart_list().get(i).getProduct_list().size(); j++) {
            ShoppingCarChildEntity product = new ShoppingCarChildEntity();
            if (listBean.getProduct_list().get(j).getStatus().equals("3")) {
                product.setCheck(true);
                invaid_count++;
            } else {
                product.setCheck(false);
            }
            product.setGoodid(listBean.getProduct_list().get(j).getGoodid());
            product.setGoodname(listBean.getProduct_list().get(j).getGoodname());
            product.setGpic(listBean.getProduct_list().get(j).getGpic());
            product.setNums(listBean.getProduct_list().get(j).getNums());
            product.setSpecid(listBean.getProduct_list().get(j).getSpecid());
            product.setStock(listBean.getProduct_list().get(j).getStock());
            product.setSubid(listBean.getProduct_list().get(j).getSubid());
            product.setUnitprice(listBean.getProduct_list().get(j).getUnitprice());
            product.setActivity_name(listBean.getProduct_list().get(j).getActivity_name());
            product.setStatus(listBean.getProduct_list().get(j).getStatus());
            product.setSpec_info(listBean.getProduct_list().get(j).getSpec_info());
            products.add(product);

        }
        return products;

    }

    /**
     * 刷新数据
     */
    private void refreshAdapter() {
        // Expands every group the adapter reports, so companies appended by a load-more page open
        // like the first ones, then redraws.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.expandlist.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 进入结算界面返回给订单id
     */
    private String getSubid() {
        // Collects checked status-"1" subids in list order, for example "7,9", overwriting the
        // shared subid field.
        subid = "";
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).getCheck() && childs.get(j).getStatus().equals("1")) {
                    if (subid.equals("")) {
                        subid = childs.get(j).getSubid();
                    } else {
                        subid = subid + "," + childs.get(j).getSubid();
                    }
                }
            }
        }
        return subid;
    }


    /**
     * Writes the edit flag onto every group; setData starts each group at false.
     */
    private void setParentType(Boolean type) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setType(type);
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on every return to the screen, so the cart is always reloaded
        // from page 1 and the totals are reset.
        super.onResume();
        totalCount = 0;
        onRefreshData();
    }

    @Override
    public void deleteSingle(final int groupPosition, final int childPosition, final String id, final Boolean isInvaid) {
        // On confirm the delete request is sent and the item is removed locally at once; if its
        // company becomes empty, the company is dropped as well. The type-3 reply only updates the
        // views and invaid_count.
        CustomDialog dialog = new CustomDialog.Builder(context).setMessage(getString(R.string.tips_delete_product)).
                setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Remembered for the type-3 reply, since the request itself carries no
                        // status.
                        invaid_type = isInvaid;
                        doDeleteSingle(id);
                        children.get(groups.get(groupPosition).getCompany_id()).remove(childPosition);
                        if (children.get(groups.get(groupPosition).getCompany_id()).size() <= 0) {
                            groups.remove(groupPosition);
                        }
                    }
                }).
                setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Same endpoint as the batch delete with a single id, but type 3 so that the reply follows the
     * single-item path.
     */
    private void doDeleteSingle(String id) {
        String url = "apps/cart/del";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        httpPostRequset(this, url, builder, null, null, 3);
    }

    @Override
    public void typeChange(int groupPosition, int childPosition, final ShoppingCarChildEntity shoppingCarChildEntity) {
        // Positions are kept for the type-5 reply. The listeners are replaced on each call, so the
        // confirm handler uses the item passed in this time.
        spec_groupPosition = groupPosition;
        spec_childPosition = childPosition;
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the type label still holds the please-select prompt the choice is
                // incomplete; that label is shown as the toast.
                if (dialogBinding.tvType.getText().toString().contains(context.getString(R.string.please_select))) {
                    Toast(dialogBinding.tvType.getText().toString());
                    return;
                } else {
                    // Choosing the current spec just closes the dialog, and zero stock refuses the
                    // change. Otherwise the count is capped at the new stock: nums 5 with stock 3
                    // sends 3, and nums 2 with stock 10 sends 2.
                    int beforenum = Integer.parseInt(shoppingCarChildEntity.getNums());
                    int afternum = Integer.parseInt(specnum);
                    if (specid.equals(shoppingCarChildEntity.getSpecid())) {
                        dialog.dismiss();
                    } else {
                        if (afternum == 0) {
                            Toast(getString(R.string.tips_no_storage));
                            return;
                        }
                        if (beforenum > afternum) {
                            spec_num = afternum + "";
                            updateTypeHttp(shoppingCarChildEntity.getSubid(), afternum);
                        } else {
                            spec_num = beforenum + "";
                            updateTypeHttp(shoppingCarChildEntity.getSubid(), beforenum);
                        }

                    }
                }


            }
        });
        this.shoppingCarChildEntity = shoppingCarChildEntity;
        String url = "apps/cart/getSpecInfo?token=" + UserUntil.getToken(context) + "&id=" + shoppingCarChildEntity.getGoodid();
        // Spec info request type 4; the reply is parsed with fastjson in responseSucceed and drawn
        // by initTypeData.
        httpGetRequset(this, url, null, null, 4);
    }

    /**
     * Sends the item's subid, the selected specid and the capped count as request type 5.
     */
    private void updateTypeHttp(String subid, int nums) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", subid);
        builder.add("spec_id", specid);
        builder.add("nums", nums + "");
        Log(builder.toString());
        httpPostRequset(this, "apps/cart/updateSpecInfo", builder, null, null, 5);
    }

    private void clearInvaid() {
        // The loader is ended by the type-6 reply: success reloads the cart through onRefreshData,
        // and rejection calls stopLoad.
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        Log(builder.toString());
        httpPostRequset(this, "apps/cart/delcart", builder, null, null, 6);
    }

    private void changeTypeData(int groupPosition, int childPosition) {
        // Runs after the server accepts a spec change. In a company with several items it looks
        // for another item already at the new specid and merges into it. The changed item still
        // carries its old specid, so it cannot match itself.
        if (children.get(groups.get(groupPosition).getCompany_id()).size() > 1) {
            Log("大于一条数据");
            for (int i = 0; i < children.get(groups.get(groupPosition).getCompany_id()).size(); i++) {
                ShoppingCarChildEntity bean = children.get(groups.get(groupPosition).getCompany_id()).get(i);
                if (children.get(groups.get(groupPosition).getCompany_id()).get(i).getSpecid().equals(specid)) { //获取到已存在相同规格 数据合并
                    Log("进来了存在相同规格 数据合并");
                    // The merged count adds the matching item's nums to the changed item's stored
                    // nums. Example: A at spec x with 2 and B at spec y with 3; changing B to x
                    // gives A 5 and removes B.
                    int num = Integer.parseInt(bean.getNums()) + Integer.parseInt(children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).getNums());
                    // A match above the changed item absorbs it; removing at childPosition leaves
                    // the earlier index i unchanged.
                    if (i < childPosition) {
                        bean.setNums(num + "");
                        children.get(groups.get(groupPosition).getCompany_id()).remove(childPosition);
                        adapter.notifyDataSetChanged();
                    } else if (i > childPosition) {
                        children.get(groups.get(groupPosition).getCompany_id()).remove(i);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setNums(num + "");
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpecid(specid);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpec_info(spectitle);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setGpic(specimg);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setUnitprice(specprice);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Reaching the last item without a match means no merge, so the changed item only
                // takes the new spec fields and the capped count.
                if (i == children.get(groups.get(groupPosition).getCompany_id()).size() - 1) {
                    children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpecid(specid);
                    children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpec_info(spectitle);
                    children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setGpic(specimg);
                    children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setUnitprice(specprice);
                    children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setNums(spec_num);
                    adapter.notifyDataSetChanged();
                }

            }
        } else {
            // A company with a single item has nothing to merge with, so the item simply takes on
            // the new spec fields.
            Log("一条数据");
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpecid(specid);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpec_info(spectitle);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setGpic(specimg);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setUnitprice(specprice);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setNums(spec_num);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {


        if (type == 0) {
            // The reply is parsed again here, although the request also named ShoppingCartEntity.
            entity = JSON.parseObject(result, ShoppingCartEntity.class);
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
            // The first page builds a new adapter over the fresh collections with this activity as
            // all four callbacks; an empty first page shows the empty view and hides the edit
            // button.
            if (!flag) {
                if (entity.getList().getCart_list().size() > 0) {
                    binding.lin.setVisibility(View.VISIBLE);
                    binding.relCenter.setVisibility(View.GONE);
                    binding.editAll.setVisibility(View.VISIBLE);
                    setData();
                    adapter = new ShopCarExpandsAdapter(groups, children, context, binding);
                    adapter.setCheckInterface(this);
                    adapter.setModifyCountInterface(this);
                    adapter.setDeleteSingleInterface(this);
                    adapter.setModifyTypeInterface(this);
                    binding.expandlist.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        binding.expandlist.expandGroup(i);
                    }
                    Log("123----invaid_count" + invaid_count);
                    // The footer is removed first, so it is never added twice when it is shown
                    // again.
                    binding.expandlist.removeFooterView(View_foot);
                    if (invaid_count > 0) {
                        binding.expandlist.addFooterView(View_foot);
                    } else {
                        binding.expandlist.removeFooterView(View_foot);
                    }


                } else {
                    binding.lin.setVisibility(View.GONE);
                    binding.relCenter.setVisibility(View.VISIBLE);
                    binding.editAll.setVisibility(View.GONE);
                }

            } else {
                // An empty load-more page ends paging by turning load-more off.
                if (entity.getList().getCart_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                } else {
                    setData();
                    for (int i = 0; i < groups.size(); i++) {
                        // Items appended to an already checked company are checked to match it.
                        if (groups.get(i).getCheck()) {
                            for (int j = 0; j < children.get(groups.get(i).getCompany_id()).size(); j++) {
                                if (!children.get(groups.get(i).getCompany_id()).get(j).getCheck()) {
                                    children.get(groups.get(i).getCompany_id()).get(j).setCheck(true);
                                }
                            }
                        }
                    }
                    refreshAdapter();
                    Log("123----invaid_count" + invaid_count);
                    binding.expandlist.removeFooterView(View_foot);
                    if (invaid_count > 0) {
                        binding.expandlist.addFooterView(View_foot);
                    } else {
                        binding.expandlist.removeFooterView(View_foot);
                    }


                }
            }
            // Ends the loader started in onCreate or clearInvaid.
            stopLoad();
        } else if (type == 1) {
            // Uses the positions saved by numChange; a later numChange before this reply would
            // have overwritten them.
            ShoppingCarParentEntity group = groups.get(groupindex);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            ShoppingCarChildEntity child = childs.get(childindex);

            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only a code of "40000" updates the count, the view and the totals; any other
                // code only shows the hint.
                if (jsonObject.getString("code").equals("40000")) {
                    child.setNums(num + "");
                    et.setText(num + "");
                    calculate();
                    Toast(jsonObject.getString("hint"));
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // Local removal already happened in doDelete. On success the select-all box is
                    // cleared, the empty view or the list is refreshed, the footer follows
                    // invaid_count and the totals are recomputed.
                    if (binding.checkboxAll.isChecked()) {
                        binding.checkboxAll.setChecked(false);
                    }
                    if (groups.size() == 0) {
                        binding.lin.setVisibility(View.GONE);
                        binding.relCenter.setVisibility(View.VISIBLE);
                        binding.editAll.setVisibility(View.GONE);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    binding.expandlist.removeFooterView(View_foot);
                    if (invaid_count > 0) {
                        binding.expandlist.addFooterView(View_foot);
                    } else {
                        binding.expandlist.removeFooterView(View_foot);
                    }
                    calculate();
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    adapter.notifyDataSetChanged();
                    calculate();
                    // The item and possibly its company were removed when the delete was
                    // confirmed, so an empty groups list switches to the empty view.
                    if (groups.size() == 0) {
                        binding.lin.setVisibility(View.GONE);
                        binding.relCenter.setVisibility(View.VISIBLE);
                        binding.editAll.setVisibility(View.GONE);
                    } else {
                        // invaid_count changes only when the deleted item was flagged as invalid;
                        // the flag is then cleared for the next delete.
                        if (invaid_type) {
                            invaid_count--;
                            invaid_type = false;
                            Log("123---invaid_count=" + invaid_count);
                            binding.expandlist.removeFooterView(View_foot);
                            if (invaid_count > 0) {
                                binding.expandlist.addFooterView(View_foot);
                            } else {
                                binding.expandlist.removeFooterView(View_foot);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            typeentity = JSON.parseObject(result, ShoppingCarTypeEntity.class);
            // The presenter fills the dialog's tags and texts from the spec data.
            initTypeData();
        } else if (type == 5) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // Local data changes only after the server accepts, and then the totals follow
                    // the merged or updated count.
                    changeTypeData(spec_groupPosition, spec_childPosition);
                    calculate();
                    dialog.dismiss();
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (type == 6) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // A successful clear reloads everything from page 1, which also recounts
                    // invaid_count.
                    onRefreshData();
                } else {
                    stopLoad();
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Every reply type ends any pull gesture in progress.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        // A failed load-more page steps page back, so the next pull retries the same page; other
        // failed requests leave page unchanged.
        if (flag && page > 1 && request != null && request.url().toString().contains("apps/cart/index")) {
            page--;
        }
        // A null exception is shown as "null" through String.valueOf.
        String message = e != null && e.getMessage() != null ? e.getMessage() : String.valueOf(e);
        Toast(message);
    }


    public void showBuyDialog() {
        // Places the dialog at the bottom edge by setting y to the display height, with full width
        // and a slide animation style.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight();
        // 宽度
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度

        dialog.onWindowAttributesChanged(wl);
        dialog.show();
    }

    private void initTypeData() {
        // Shows the item's current picture until a complete spec selection replaces it.
        LoadImage(dialogBinding.image, shoppingCarChildEntity.getGpic());
        shoppingCarPresenter.dataProcessing(typeentity, dialogBinding, shoppingCarChildEntity);
    }

    /**
     * A value of -1 means no tag is chosen; setTagCheckText uses these values as indexes into
     * spec2 (top) and spec1 (group) only when both rows have a checked tag.
     */
    public int tagTopCheckIndex = -1; // 选中Index
    public int tagGroupCheckIndex = -1; // 选中Index

    /**
     * Each tag tap stores its index and rebuilds the dialog summary.
     */
    public void setTagTopCheckIndex(int index) {
        tagTopCheckIndex = index;
        setTagCheckText();
    }

    public void setTagGroupCheckIndex(int index) {
        tagGroupCheckIndex = index;
        setTagCheckText();
    }

    /**
     * 设置中间显示内容
     */

    private void setTagCheckText() {
        // When spec2 has entries, both rows must be chosen before a spec can be matched; each
        // partial case only names the missing row in the prompt, and that prompt is what blocks
        // the confirm button.
        int specSize = typeentity.getList().getSpec_list().size();
        if (typeentity.getList().getSpec2().size() > 0) {  //存在第二规格数据
            if (dialogBinding.tagGroup.getCheckTags().length > 0 && dialogBinding.tagTop.getCheckTags().length == 0) { //下方选择  顶部没选
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.sducr.getText().toString());
            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length > 0) {  //上方选择  下方没选
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString());
            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length == 0) { //上方下方都没选
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString() + " " + dialogBinding.sducr.getText().toString());
            } else {
                // Both rows chosen: the spec_list entry whose spec1 and spec2 both match supplies
                // the id, image, price and stock. If nothing matches, the previous values stay.
                // Example: titles "Color" and "Size" with "Red" and "L" give spectitle "Color :
                // RedSize : L".
                String spec1 = typeentity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                String spec2 = typeentity.getList().getSpec2().get(tagTopCheckIndex).toString();

                dialogBinding.tvType.setText(getString(R.string.tips_has_select) + "'" + spec1 + "'" + " '" + spec2 + "'");

                spectitle = typeentity.getList().getSpec_list().get(0).getTitle1() + " : " + spec1 + typeentity.getList().getSpec_list().get(0).getTitle2() + " : " + spec2;
                for (int i = 0; i < specSize; i++) {
                    if ((typeentity.getList().getSpec_list().get(i).getSpec1().equals(spec1)) && (typeentity.getList().getSpec_list().get(i).getSpec2().equals(spec2))) {
                        specid = typeentity.getList().getSpec_list().get(i).getSpec_id();
                        specimg = typeentity.getList().getSpec_list().get(i).getImg();
                        dialogBinding.tvSize.setText("￥" + typeentity.getList().getSpec_list().get(i).getPrice());
                        specprice = typeentity.getList().getSpec_list().get(i).getPrice();
                        dialogBinding.tvNum.setText(getString(R.string.tips_storage_head) + typeentity.getList().getSpec_list().get(i).getStock());
                        specnum = typeentity.getList().getSpec_list().get(i).getStock();
                        LoadImage(dialogBinding.image, typeentity.getList().getSpec_list().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            }

        } else { //没有第二规格数据
            // With a single spec level, only the group row counts: a chosen tag is matched against
            // spec1 alone, otherwise the prompt names the missing choice.
            if (dialogBinding.tagGroup.getCheckTags().length > 0) {
                String type = typeentity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                dialogBinding.tvType.setText(getString(R.string.tips_has_select) + "'" + type + "'");
                spectitle = typeentity.getList().getSpec_list().get(0).getTitle1() + " ：" + type;
                for (int i = 0; i < specSize; i++) {
                    if (typeentity.getList().getSpec_list().get(i).getSpec1().equals(type)) {
                        specid = typeentity.getList().getSpec_list().get(i).getSpec_id();
                        specimg = typeentity.getList().getSpec_list().get(i).getImg();
                        dialogBinding.tvSize.setText("￥" + typeentity.getList().getSpec_list().get(i).getPrice());
                        specprice = typeentity.getList().getSpec_list().get(i).getPrice();
                        dialogBinding.tvNum.setText(getString(R.string.tips_storage_head) + typeentity.getList().getSpec_list().get(i).getStock());
                        specnum = typeentity.getList().getSpec_list().get(i).getStock();
                        LoadImage(dialogBinding.image, typeentity.getList().getSpec_list().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            } else {
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString());
            }
            // The top tag row is hidden whenever there is no second spec level.
            dialogBinding.tagTop.setVisibility(View.GONE);

        }
    }
}
