/*
 * Runs a shopping cart screen. It loads the cart page by page from the server, turns each response
 * into company groups with product children, and gives both to an expandable list adapter. The
 * adapter calls back into this class when items are checked, quantities change, a single item is
 * deleted or a spec is changed. Every network call passes a numeric type to httpGetRequset or
 * httpPostRequset, and responseSucceed branches on that type to update the shared groups/children
 * state. Because responses arrive later, the positions and new values a response needs are stored
 * in fields before each request is sent. Totals are recomputed by calculate after each change to
 * checked state or quantities.
 */
package com.quarevex;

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

import com.activity.ActivityConfirmOrder;
import com.activity.ActivityProduct;
import com.adapter.ShopCarExpandAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarParentEntity;
import com.entity.ShoppingCarTypeEntity;
import com.entity.ShoppingCartEntity;
import com.telbelix.presenter.ShoppingCarPresenter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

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
import org.obvaren.eswp.databinding.DialogShoppingChangetypeBinding;
import org.obvaren.eswp.databinding.FragmentShoppingCartBinding;

/**
 * @describe 购物车
 */

@NBSInstrumented
public class FragmentShoppingCart extends BaseFragment implements IHttpRequest, ShopCarExpandAdapter.CheckInterface, ShopCarExpandAdapter.ModifyCountInterface, ShopCarExpandAdapter.DeleteSingleInterface, ShopCarExpandAdapter.ModifyTypeInterface {

    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the view exists.
     */
    private FragmentShoppingCartBinding binding = null;

    /**
     * Assigned to this instance whenever initialization runs for a logged-in user.
     */
    public static FragmentShoppingCart fragmentshoppingcar;
    /**
     * Footer holding btn_invaid; it is attached to the list only while invaid_count is above zero.
     */
    private View View_foot;
    private Button btn_invaid;
    /**
     * One-based page index: onLoadMoreRequested increments it before requesting, onRefreshData
     * resets it to 1, and requestFailure rolls it back after a failed load-more.
     */
    private int page = 1;
    /**
     * True while the next type 0 response should be appended to the current data (load-more)
     * instead of rebuilding the list and adapter.
     */
    private boolean flag = false;//是否分页
    /**
     * Group position in this list is the group position the adapter reports back; each group's
     * company_id must have an entry in children, because the loops below call size() on
     * children.get(...) directly.
     */
    private List<ShoppingCarParentEntity> groups = new ArrayList<ShoppingCarParentEntity>();
    private Map<String, List<ShoppingCarChildEntity>> children = new HashMap<String, List<ShoppingCarChildEntity>>();//子元素数据列表
    /**
     * Holds the most recently parsed cart page; setData, getChildList and getInvaid all index into
     * its cart_list.
     */
    private ShoppingCartEntity entity = new ShoppingCartEntity();//实体类
    /**
     * totalPrice and totalCount are rebuilt from scratch by calculate; totalCount counts checked
     * product lines with status "1", not units, and gates the delete and checkout buttons.
     */
    private double totalPrice = 0;//总价格
    private int totalCount = 0;//总数量
    private ShopCarExpandAdapter adapter;
    /**
     * groupindex, childindex, num and et describe the pending quantity request and are consumed by
     * the type 1 response.
     */
    private int groupindex = 0;
    private int childindex = 0;
    private int num = 0;
    private TextView et;

    /**
     * Comma-joined subids, rebuilt from empty by both doDelete and getSubid, so whichever runs
     * last owns the value.
     */
    private String subid = "";

    /**
     * Reused by getMap, which clears it on every call.
     */
    private HashMap<String, Boolean> map = new HashMap<>();
    /**
     * Current cart_list entry; setData assigns it before calling getChildList, which reads product
     * fields from it, so that order must be kept.
     */
    private ShoppingCartEntity.ListBean.CartListBean listBean = new ShoppingCartEntity.ListBean.CartListBean();

    //dialog
    private ViewGroup dialogView = null;
    /**
     * Built once in initView and reused for every spec change; its button listeners are replaced
     * on each typeChange call.
     */
    private Dialog dialog = null;
    private DialogShoppingChangetypeBinding dialogBinding = null;

    //获取数据
    private ShoppingCarTypeEntity typeentity;
    private List<String> specList = new ArrayList<>();
    private List<Map<String, String>> TagList = new ArrayList<>();
    private List<String> specListName = new ArrayList<>();
    private int TagListIndex = 0;

    //参数
    private String specid = "";//id
    /**
     * specid, spectitle, specimg, specnum and specprice are filled by setTagCheckText when a full
     * selection matches a spec_list entry; spec_num is the quantity the confirm handler decides to
     * send.
     */
    private String spectitle = "";//规格
    private String specimg = "";//图片
    private String spec_num = "";//数量
    private String specnum = "";//库存
    private String specprice = "";//价格

    //成功后改变购物车数据参数
    private ShoppingCarChildEntity shoppingCarChildEntity = null;
    /**
     * Positions of the item being re-specced, kept for changeTypeData when the type 5 response
     * arrives.
     */
    private int spec_groupPosition;
    private int spec_childPosition;

    /**
     * Created on the first logged-in initialization; onResume also uses null here to mean the
     * views and listeners have not been set up yet.
     */
    private ShoppingCarPresenter shoppingCarPresenter;

    /**
     * Counts products with status "3" loaded since page 1; it decides whether the footer is shown.
     */
    private int invaid_count = 0;//无效商品数量
    /**
     * Carries the isInvaid argument of deleteSingle to the type 3 response, which resets it after
     * use.
     */
    private Boolean invaid_type = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup only happens for a logged-in user; if it is skipped here, onResume performs it
        // later once the user is logged in.
        if (UserUntil.isLogin(context)) {
            shoppingCarPresenter = new ShoppingCarPresenter(context);
            fragmentshoppingcar = this;
            initView();
            initFootView();
            initClick();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // Load-more stays off until onRefreshData enables it for the first page.
        binding.refresh.setLoadMore(false);

        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Pull-to-refresh leaves edit mode by restoring the edit label and the normal
                // bottom bar before reloading.
                if (binding.editAll.getText().equals(context.getString(R.string.action_done))) {
                    binding.editAll.setText(context.getString(R.string.edit));
                    binding.relNomal.setVisibility(View.VISIBLE);
                    binding.relEdit.setVisibility(View.GONE);
                }
                onRefreshData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Each load-more gesture requests the page after the current one.
                onLoadMoreRequested();
            }
        });


        // Inflated without a parent, so the dialog's size comes from the layout params passed to
        // setContentView below.
        dialogView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_shopping_changetype, null);
        dialogBinding = DataBindingUtil.bind(dialogView);

        // The count row is hidden; the quantity sent with a spec change is chosen in the confirm
        // handler instead.
        dialogBinding.linCount.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
    }

    private void initFootView() {
        // The footer and its button must exist before initClick, which attaches the clear handler
        // to btn_invaid.
        View_foot = LayoutInflater.from(context).inflate(R.layout.layout_shoppingcar_footview, null);
        btn_invaid = (Button) View_foot.findViewById(R.id.btn_invaid);
    }

    private void initClick() {
        binding.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler brackets its work with onClickEventEnter and
                // onClickEventExit, and each early return calls the exit first so the two stay
                // paired.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                StartActivity(ActivityProduct.class);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //编辑
        binding.editAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Enters edit mode only when the label reads edit and the normal bar is visible;
                // any other state falls through to restoring normal mode.
                if (binding.editAll.getText().equals(context.getString(R.string.edit)) && binding.relNomal.getVisibility() == View.VISIBLE) {
                    binding.editAll.setText(context.getString(R.string.complete));
                    binding.relNomal.setVisibility(View.GONE);
                    binding.relEdit.setVisibility(View.VISIBLE);
                    // Group type flags and adapter.edit are both switched so the adapter can draw
                    // the edit controls before notifyDataSetChanged.
                    setParentType(true);
                    adapter.edit = true;
                    adapter.notifyDataSetChanged();

                } else {
                    binding.editAll.setText(context.getString(R.string.edit));
                    binding.relNomal.setVisibility(View.VISIBLE);
                    binding.relEdit.setVisibility(View.GONE);
                    setParentType(false);
                    adapter.edit = false;
                    adapter.notifyDataSetChanged();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //全部选中
        binding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                doCheckAll();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //删除商品
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Because totalCount only counts checked status "1" lines, a selection made only
                // of status "3" items still shows this toast.
                if (totalCount == 0) {
                    Toast(context.getString(R.string.tips_select_delete_product));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Confirm sits in the negative-button slot and cancel in the positive one; only
                // confirm goes on to doDelete.
                CustomDialog customDialog = new CustomDialog.Builder(context)
                        .setMessage(context.getString(R.string.tips_delete_product))
                        .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                doDelete();
                            }
                        })
                        .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                customDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        //结算
        binding.btnTotalNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Checkout needs at least one counted line and passes the checked status "1"
                // subids from getSubid with operate set to "1".
                if (totalCount == 0) {
                    Toast(context.getString(R.string.tips_select_buy_product));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("subid", getSubid());
                bundle.putString("operate", "1");
                StartActivity(ActivityConfirmOrder.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //清空无效商品
        btn_invaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing sends one request without item ids; the type 6 response reloads the
                // cart on success.
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage(context.getString(R.string.isclear_invaid_product));
                builder.setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clearInvaid();
                    }
                });
                builder.setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    //加载数据
    public void onLoadMoreRequested() {
        // flag is set before initData so the response is appended; page is incremented first, e.g.
        // 1 becomes 2 and page 2 is requested.
        flag = true;
        page += 1;
        initData(page);
    }

    //刷新数据
    public void onRefreshData() {
        // New list instances replace the old ones; the adapter built by the next type 0 response
        // receives these new instances.
        if (groups.size() > 0) {
            groups = new ArrayList<>();
        }
        if (children.size() > 0) {
            children = new HashMap<>();
        }
        // Forces normal mode so a reloaded list never appears with edit controls.
        if (binding.relEdit.getVisibility() == View.VISIBLE) {
            binding.editAll.setText(context.getString(R.string.edit));
            binding.relNomal.setVisibility(View.VISIBLE);
            binding.relEdit.setVisibility(View.GONE);
        }

        // Labels reset to their zero text; totalCount itself is not reset here.
        binding.tvTotalPrice.setText(context.getString(R.string.tips_heji_0));
        binding.btnTotalNumber.setText(context.getString(R.string.tips_jiesuan_0));

        if (binding.checkboxAll.isChecked()) {
            binding.checkboxAll.setChecked(false);
        }
        // Re-enables load-more and resets paging so the request below rebuilds from page 1.
        binding.refresh.setLoadMore(true);
        page = 1;
        flag = false;
        initData(page);
    }

    private void initData(int page) {

        // invaid_count is reset only for the first page, so counts from appended pages accumulate.
        if (page == 1) {
            invaid_count = 0;
        }
        // The token travels in the query string; the response is handled as type 0 and parsed into
        // ShoppingCartEntity.
        String url = "apps/cart/index" + "?token=" + UserUntil.getToken(context) + "&page=" + page;
        httpGetRequset(this, url, ShoppingCartEntity.class, null, 0);
    }


    //选中商品
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {//选择公司回调
        // Sets the group, then calls checkChild for each child, and each call recomputes the group
        // state, totals and select-all; calculate runs once more at the end.
        Log(isChecked);
        ShoppingCarParentEntity group = groups.get(groupPosition);
        group.setCheck(isChecked);
        List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());

        for (int i = 0; i < childs.size(); i++) {//设置子类内容同步
            checkChild(groupPosition, i, isChecked);
        }

        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Applies one child's new state, then derives the group state from all its children and
     * refreshes totals and the select-all box.
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {

        boolean allChildSameState = true;

        ShoppingCarParentEntity group = groups.get(groupPosition);
        List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
        childs.get(childPosition).setCheck(isChecked);

        // A child whose status is not "1" is forced checked whatever isChecked is, so such items
        // always count as selected.
        if (!childs.get(childPosition).getStatus().equals("1")) {
            childs.get(childPosition).setCheck(true);
        }

        // Example: unchecking a group whose children have statuses "1" and "3" leaves the second
        // child forced checked, so it differs from false and the group ends up unchecked; checking
        // it makes both true and the group checked.
        for (int i = 0; i < childs.size(); i++) {//判断是否要改变公司选中状态
            if (childs.get(i).getCheck() != isChecked) {
                allChildSameState = false;
                break;
            }
        }

        if (allChildSameState) {
            group.setCheck(isChecked);//如果所有子项目的状态和组的状态一样 则改变组的状态
        } else {
            group.setCheck(false);//否则全不选
        }


        adapter.notifyDataSetChanged();
        calculate();

        // Keeps the bottom select-all box in step with the group states.
        checkAll();

    }

    /**
     * Sends the requested quantity to the server; the local model and the count view change only
     * when the type 1 response reports success.
     */
    @Override
    public void numChange(int groupPosition, int childPosition, View showCountView, int nums) {//修改数量
        // Empty groups means there is nothing to look up, so no request is sent.
        if (groups.size() > 0) {
            ShoppingCarParentEntity group = groups.get(groupPosition);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            ShoppingCarChildEntity child = childs.get(childPosition);
            String url = "apps/cart/updateNum";
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", child.getSubid());
            // Positions, quantity and view are stored in fields because the response handler has
            // no other way to find the item.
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
     * 全选或取消全选
     */
    private void doCheckAll() {
        // All groups take the checkbox state first, then checkGroup pushes that state to every
        // child and recomputes totals.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setCheck(binding.checkboxAll.isChecked());
        }

        for (int i = 0; i < groups.size(); i++) {
            checkGroup(i, binding.checkboxAll.isChecked());
        }

        // When unchecking, a group whose children are all non-"1" is set back to checked, matching
        // how setData initializes such groups.
        if (!binding.checkboxAll.isChecked()) {
            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).setCheck(binding.checkboxAll.isChecked());
                // allInvalid turns false at the first child with status "1", and the group is set
                // to checked only when no such child exists.
                Boolean allInvalid = true;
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
        // Logs each group's final checked state after select-all.
        for (int i = 0; i < groups.size(); i++) {
            Log("111---", i + "-----" + groups.get(i).getCheck());
        }
        // One refresh after all groups are updated.
        adapter.notifyDataSetChanged();
    }

    /**
     * 计算商品总价格和数量
     */
    private void calculate() {
        // Example: checked status "1" lines with unitprice "12.5" × nums "2" and "3" × "1" give
        // totalCount 2 and totalPrice 28.0; Double.parseDouble throws NumberFormatException if
        // either string is not numeric.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {
                ShoppingCarChildEntity product = childs.get(j);
                if ((product.getCheck() && product.getStatus().equals("1"))) {
                    totalCount++;
                    totalPrice += (Double.parseDouble(product.getUnitprice()) * Double.parseDouble(product.getNums()));
                }
            }
        }
        // The "0.00" pattern always prints two decimals, so 28.0 shows as "28.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String decimalBalanceString = decimalFormat.format(totalPrice);
        binding.tvTotalPrice.setText(context.getString(R.string.tips_total_word) + " " + decimalBalanceString);
        binding.btnTotalNumber.setText(context.getString(R.string.tips_jiesuan_word) + "  (" + totalCount + ")");
    }

    /**
     * 删除操作
     * 1.不要边遍历边删除，容易出现数组越界的情况
     * 2.现将要删除的对象放进相应的列表容器中，待遍历完后，以removeAll的方式进行删除
     */
    protected void doDelete() {

        // Items are removed from the local lists before the server replies; the type 2 response
        // only updates the views and totals.
        subid = "";
        List<ShoppingCarParentEntity> toBeDeleteGroups = new ArrayList<ShoppingCarParentEntity>();//待删除的组元素列表
        List<ShoppingCarChildEntity> toBeDeleteProducts = new ArrayList<ShoppingCarChildEntity>();
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            // A checked group is removed from groups as a whole; its entry stays in children.
            if (group.getCheck()) {
                toBeDeleteGroups.add(group);
            }
            // A fresh list per group, since removeAll below only applies to the current group's
            // children.
            toBeDeleteProducts = new ArrayList<ShoppingCarChildEntity>();
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).getCheck()) {

                    //判断是不是无效商品，无效商品可以不用选择  直接删
                    if (group.getCheck()) {
                        toBeDeleteProducts.add(childs.get(j));
                        if (childs.get(j).getStatus().equals("3")) {
                            invaid_count--;
                        }
                    } else {
                        if (childs.get(j).getStatus().equals("1")) {
                            toBeDeleteProducts.add(childs.get(j));
                        }
                    }


                    // Every checked child goes into the id list, joined with commas, e.g. "a",
                    // then "a,b".
                    if (subid.equals("")) {
                        subid = childs.get(j).getSubid();
                    } else {
                        subid += "," + childs.get(j).getSubid();
                    }
                }
            }
            // Removal happens after the inner loop so the indexes stay valid while iterating.
            childs.removeAll(toBeDeleteProducts);
        }
        groups.removeAll(toBeDeleteGroups);
        Log(groups.size() + "公司数量");
        Log(children.size() + "产品数量");

        String url = "apps/cart/del";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", subid);
        // Type 2 handles the delete result.
        httpPostRequset(this, url, builder, null, null, 2);
    }

    private HashMap<String, Boolean> getMap() {

        // Keyed by company_id, so groups sharing an id collapse to the state of the last one.
        map.clear();
        for (int i = 0; i < groups.size(); i++) {
            map.put(groups.get(i).getCompany_id(), groups.get(i).getCheck());
        }
        return map;
    }

    private void checkAll() {
        // Any unchecked group unchecks select-all; otherwise it is checked, which also happens
        // when groups is empty because the map then holds no false value.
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
     * 封装数据
     */
    private void setData() {

        // The load-more path merges into existing groups; the other path appends every cart_list
        // entry as a new group.
        if (flag) {

            for (int i = 0; i < entity.getList().getCart_list().size(); i++) {

                ShoppingCarParentEntity parentEntity = new ShoppingCarParentEntity();

                Boolean companyExists = false;

                // Must be assigned before getChildList(i), which reads product fields from
                // listBean.
                listBean = entity.getList().getCart_list().get(i);

                //判断公司状态
                if (getInvaid(i)) {
                    parentEntity.setCheck(true);
                } else {
                    parentEntity.setCheck(false);
                }


                //设置类型
                parentEntity.setType(false);
                //封装公司信息
                parentEntity.setCompany_id(listBean.getCompany_id());
                parentEntity.setCompany_logo(listBean.getCompany_logo());
                parentEntity.setCompany_name(listBean.getCompany_name());


                // Checks whether an earlier page already created this company; if so, the new
                // products are appended to its child list and the new parentEntity is discarded.
                for (int j = 0; j < groups.size(); j++) {
                    if (groups.get(j).getCompany_id().equals(parentEntity.getCompany_id())) {
                        companyExists = true;
                    }
                }


                if (companyExists) {
                    children.get(listBean.getCompany_id()).addAll(getChildList(i));
                } else {
                    groups.add(parentEntity);
                    children.put(listBean.getCompany_id(), getChildList(i));
                }
            }
        } else {
            // Refresh path: groups and children were replaced by onRefreshData, so entries are
            // simply added.
            for (int i = 0; i < entity.getList().getCart_list().size(); i++) {


                listBean = entity.getList().getCart_list().get(i);

                ShoppingCarParentEntity parentEntity = new ShoppingCarParentEntity();

                //判断公司状态
                if (getInvaid(i)) {
                    parentEntity.setCheck(true);
                } else {
                    parentEntity.setCheck(false);
                }


                //设置类型
                parentEntity.setType(false);

                //封装公司信息
                parentEntity.setCompany_id(listBean.getCompany_id());
                parentEntity.setCompany_logo(listBean.getCompany_logo());
                parentEntity.setCompany_name(listBean.getCompany_name());
                // Adding the group and its children together keeps every company_id in groups
                // backed by a children entry.
                groups.add(parentEntity);
                children.put(listBean.getCompany_id(), getChildList(i));
            }

        }
    }

    /**
     * The loop bound comes from entity's entry i, while fields are read from listBean; both are
     * the same entry only because setData assigns listBean first.
     */
    private List<ShoppingCarChildEntity> getChildList(int i) {
        List<ShoppingCarChildEntity> products = new ArrayList<>();
        for (int j = 0; j < entity.getList().getCart_list().get(i).getProduct_list().size(); j++) {

            ShoppingCarChildEntity product = new ShoppingCarChildEntity();

            // Status "3" products start checked and add to invaid_count, so each call for an entry
            // adds to the count again.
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

            //设置参数状态
            product.setStatus(listBean.getProduct_list().get(j).getStatus());
            product.setSpec_info(listBean.getProduct_list().get(j).getSpec_info());
            products.add(product);
        }
        return products;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the loading indicator is shown and the cart
        // reloads from page 1.
        if (!hidden) {
            startLoad(1);
            onRefreshData();
        }
    }

    private boolean getInvaid(int i) {
        // True when no product has status "1", including an empty product list; e.g. statuses
        // "3","3" give true, while "3","1" gives false and stops at the second product.
        boolean allInvalid = true;
        for (int j = 0; j < entity.getList().getCart_list().get(i).getProduct_list().size(); j++) {
            if (entity.getList().getCart_list().get(i).getProduct_list().get(j).getStatus().equals("1")) {
                allInvalid = false;
                break;
            }
        }
        return allInvalid;
    }

    //购物车变动刷新数据
    private void refreshAdapter() {
        // Expands every group, including ones appended by load-more, before refreshing the
        // adapter.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.expandlist.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    //获取subid
    private String getSubid() {
        // Collects only checked lines with status "1", e.g. "s1,s2", and overwrites the shared
        // subid field.
        subid = "";
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            for (int j = 0; j < childs.size(); j++) {


                if (childs.get(j).getCheck() && childs.get(j).getStatus().equals("1")) {
                    if (subid.equals("")) {
                        subid = childs.get(j).getSubid();
                    } else {
                        subid += "," + childs.get(j).getSubid();
                    }
                }
            }
        }
        return subid;
    }

    /**
     * The flag is stored on each group for the adapter to read when it draws edit controls.
     */
    private void setParentType(Boolean type) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setType(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Performs the setup skipped by onActivityCreated if the user logged in later, then resets
        // totalCount and reloads so the guards read zero until calculate runs again.
        if (UserUntil.isLogin(context)) {
            if (shoppingCarPresenter == null) {
                shoppingCarPresenter = new ShoppingCarPresenter(context);
                fragmentshoppingcar = this;
                initView();
                initFootView();
                initClick();
            }
            startLoad(1);
            totalCount = 0;
            onRefreshData();
        }
    }

    //删除单个
    @Override
    public void deleteSingle(final int groupPosition, final int childPosition, final String id, final Boolean isInvaid) {
        // The positions are final captures from the moment of the tap and are used when confirm is
        // pressed.
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_delete_product))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // invaid_type is recorded before the request so the type 3 response knows
                        // whether to lower invaid_count.
                        invaid_type = isInvaid;
                        doDeleteSingle(id);
                        // The item is removed locally right after the request is sent, without
                        // waiting for the result; the group goes too when its last child is
                        // removed, while its children entry remains.
                        children.get(groups.get(groupPosition).getCompany_id()).remove(childPosition);
                        if (children.get(groups.get(groupPosition).getCompany_id()).size() <= 0) {
                            groups.remove(groupPosition);
                        }
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        customDialog.show();
    }

    //删除单个商品请求
    private void doDeleteSingle(String id) {
        // Same delete endpoint as doDelete with a single id, but handled as type 3.
        String url = "apps/cart/del";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        httpPostRequset(this, url, builder, null, null, 3);
    }


    /**
     * 修改规格
     */


    @Override
    public void typeChange(int groupPosition, int childPosition, final ShoppingCarChildEntity shoppingCarChildEntity) {

        // Stored so the type 5 response can update the right child; the listeners below are
        // replaced each time so they use this call's shoppingCarChildEntity.
        spec_groupPosition = groupPosition;
        spec_childPosition = childPosition;
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {//确认
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // While tvType still contains the please_select text the selection is incomplete,
                // and that prompt is shown as the toast.
                if (dialogBinding.tvType.getText().toString().contains(context.getString(R.string.please_select))) {
                    Toast(dialogBinding.tvType.getText().toString());
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Compares the item's current quantity with the stock of the selected spec.
                int beforenum = Integer.parseInt(shoppingCarChildEntity.getNums());
                int afternum = Integer.parseInt(specnum);

                // Choosing the spec the item already has just closes the dialog without a request.
                if (specid.equals(shoppingCarChildEntity.getSpecid())) {
                    dialog.dismiss();
                } else {
                    // A spec with zero stock is rejected before any request.
                    if (afternum == 0) {
                        Toast(context.getString(R.string.tips_no_storage));
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // The quantity is capped at the new stock: 5 with stock 3 sends 3, and 2 with
                    // stock 3 sends 2; spec_num keeps the value for changeTypeData.
                    if (beforenum > afternum) {
                        spec_num = afternum + "";//最大值
                        updateTypeHttp(shoppingCarChildEntity.getSubid(), afternum);
                    } else {
                        spec_num = beforenum + "";//原始值
                        updateTypeHttp(shoppingCarChildEntity.getSubid(), beforenum);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        // Stored before the request because initTypeData and the confirm handler read it from the
        // field.
        this.shoppingCarChildEntity = shoppingCarChildEntity;

        // Spec info is fetched by goodid with no target class, so type 4 parses the JSON itself.
        String url = "apps/cart/getSpecInfo" + "?token=" + UserUntil.getToken(context) + "&id=" + shoppingCarChildEntity.getGoodid();
        httpGetRequset(this, url, null, null, 4);
    }

    //修改规格 向服务器发送数据
    private void updateTypeHttp(String subid, int nums) {

        // Sends the cart line id, the spec chosen in the dialog (specid field) and the capped
        // quantity; type 5 applies it locally on success.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", subid);
        builder.add("spec_id", specid);
        builder.add("nums", nums + "");
        Log(builder.toString());
        httpPostRequset(this, "apps/cart/updateSpecInfo", builder, null, null, 5);
    }

    //清空无效商品

    private void clearInvaid() {

        // Shows loading and posts only the token; which items are cleared is decided by the
        // server, and type 6 reloads.
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        Log(builder.toString());
        httpPostRequset(this, "apps/cart/delcart", builder, null, null, 6);
    }


    /**
     * 修改规格信息
     */
    private void changeTypeData(int groupPosition, int childPosition) {
        // Mirrors a successful spec change locally; if another line in the same group already has
        // the new spec, the two lines are merged.
        if (children.get(groups.get(groupPosition).getCompany_id()).size() > 1) {
            Log("大于一条数据");
            for (int i = 0; i < children.get(groups.get(groupPosition).getCompany_id()).size(); i++) {
                ShoppingCarChildEntity bean = children.get(groups.get(groupPosition).getCompany_id()).get(i);
                if (children.get(groups.get(groupPosition).getCompany_id()).get(i).getSpecid().equals(specid)) {
                    //拿到相同规格数据进来
                    Log("进来了存在相同规格 数据合并");
                    // This local num shadows the field num; the sum uses the changed line's old
                    // quantity, not spec_num.
                    int num = Integer.parseInt(bean.getNums()) + Integer.parseInt(children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).getNums());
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
                    // Stops at the first match so only one merge happens.
                    return;
                } else {
                    // With no match, the last pass of the loop writes the new spec fields and the
                    // capped quantity onto the changed line.
                    if (i == children.get(groups.get(groupPosition).getCompany_id()).size() - 1) {
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpecid(specid);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpec_info(spectitle);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setGpic(specimg);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setUnitprice(specprice);
                        children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setNums(spec_num);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // With a single line there is nothing to merge, so the new values are written
            // directly.
            Log("一条数据");
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpecid(specid);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setSpec_info(spectitle);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setGpic(specimg);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setUnitprice(specprice);
            children.get(groups.get(groupPosition).getCompany_id()).get(childPosition).setNums(spec_num);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches on the request type: 0 list page, 1 quantity, 2 bulk delete, 3 single delete, 4
     * spec info, 5 spec update, 6 clear.
     */
    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        if (type == 0) {

            // Replaces entity with the latest page; setData reads from it.
            entity = JSON.parseObject(result, ShoppingCartEntity.class);

            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();

            /**
             * 如果是分页，下面处理与刷新有些区别
             */
            if (!flag) {
                // A non-empty first page shows the list, builds a new adapter over the new groups
                // and children, and registers this fragment for all four adapter callbacks.
                if (entity.getList().getCart_list().size() > 0) {
                    binding.lin.setVisibility(View.VISIBLE);
                    binding.relCenter.setVisibility(View.GONE);
                    binding.editAll.setVisibility(View.VISIBLE);
                    setData();
                    adapter = new ShopCarExpandAdapter(groups, children, context, binding);
                    adapter.setCheckInterface(this);//选择事件
                    adapter.setModifyCountInterface(this);//增减货物
                    adapter.setDeleteSingleInterface(this);//删除单个
                    adapter.setModifyTypeInterface(this);//修改类型

                    binding.expandlist.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        binding.expandlist.expandGroup(i);//关键步骤,初始化时，将ExpandableListView以展开的方式呈现
                    }


                    Log("123----invaid_count" + invaid_count);

                    // The footer is removed before being re-added so it is never attached twice.
                    binding.expandlist.removeFooterView(View_foot);
                    if (invaid_count > 0) {
                        binding.expandlist.addFooterView(View_foot);
                    } else {
                        binding.expandlist.removeFooterView(View_foot);
                    }


                } else {
                    // An empty first page shows the empty view and hides the edit action.
                    binding.lin.setVisibility(View.GONE);
                    binding.relCenter.setVisibility(View.VISIBLE);
                    binding.editAll.setVisibility(View.GONE);
                }
            } else {
                // An empty appended page means no more pages, so load-more is switched off.
                if (entity.getList().getCart_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                } else {
                    setData();

                    // Every child in a checked group becomes checked, so a company already
                    // selected also selects the products added by the new page.
                    for (int i = 0; i < groups.size(); i++) {
                        if (groups.get(i).getCheck()) {
                            for (int j = 0; j < children.get(groups.get(i).getCompany_id()).size(); j++) {
                                if (children.get(groups.get(i).getCompany_id()).get(j).getCheck() == false) {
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
            // Only the list response hides the loading indicator on success here.
            stopLoad();
        } else if (type == 1) {

            // Uses the positions stored by numChange; the response carries no item reference.
            ShoppingCarParentEntity group = groups.get(groupindex);
            List<ShoppingCarChildEntity> childs = children.get(group.getCompany_id());
            ShoppingCarChildEntity child = childs.get(childindex);
            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                // The code string "40000" is treated as success by every handler here; only then
                // are the new quantity, the count view and the totals updated.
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
            //删除之后是否空了
            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // The selection was deleted, so select-all is cleared.
                    if (binding.checkboxAll.isChecked()) {
                        binding.checkboxAll.setChecked(false);
                    }
                    // With no groups left the empty view replaces the list; otherwise the adapter
                    // redraws the already trimmed lists.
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
                    // Recomputes totals, since the deleted lines may have been counted.
                    calculate();
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {

            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // The list was already changed in deleteSingle, so only a redraw is needed.
                    adapter.notifyDataSetChanged();
                    if (groups.size() == 0) {
                        binding.lin.setVisibility(View.GONE);
                        binding.relCenter.setVisibility(View.VISIBLE);
                        binding.editAll.setVisibility(View.GONE);
                    } else {

                        // Only when the removed line was flagged as status "3" is invaid_count
                        // lowered and the footer re-evaluated.
                        if (invaid_type) {
                            invaid_count--;
                            Log("123---invaid_count=" + invaid_count);
                            invaid_type = false;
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
            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                if (jsonObject.getString("code").equals("40000")) {
                    // The full result is parsed into the spec entity before initTypeData uses it.
                    typeentity = JSON.parseObject(result, ShoppingCarTypeEntity.class);
                    initTypeData();
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 5) {//修改规格
            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    // Mirrors the spec change locally, recomputes totals and closes the dialog; on
                    // failure the dialog stays open.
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
            JSONObject jsonObject;
            try {
                jsonObject = NBSJSONObjectInstrumentation.init(result);
                // A successful clear reloads the cart from page 1.
                if (jsonObject.getString("code").equals("40000")) {
                    Toast(jsonObject.getString("hint"));
                    //重新刷新页面
                    onRefreshData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each response type ends by stopping both refresh animations.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Any failure hides loading and stops the refresh animations.
        stopLoad();
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        // Only a failed load-more of the list path undoes the page increment: a failed page 3 goes
        // back to 2, so the next load-more asks for 3 again.
        if (flag && request.url().encodedPath().endsWith("apps/cart/index")) {
            page -= 1;
        }
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast(String.valueOf(e.getMessage()));
    }

    public void showBuyDialog() {


        // Positions the reused dialog at the bottom of the screen at full width with its animation
        // style, then shows it.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);

        WindowManager.LayoutParams wl = window.getAttributes();  //下部显示
        wl.x = 0;
        // y is set to the display height to push the window to the bottom.
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;  //宽满屏
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);


        dialog.show();
    }

    /**
     * 初始化类型选择列表数据
     */
    private void initTypeData() {

        // Confirms the item's current spec still appears in the fetched spec_list; an empty list
        // leaves this false and shows the error toast.
        Boolean specExists = false;

        for (int i = 0; i < typeentity.getList().getSpec_list().size(); i++) {
            if (typeentity.getList().getSpec_list().get(i).getSpec_id().equals(shoppingCarChildEntity.getSpecid())) {
                specExists = true;
                break;
            } else {
                if (i == typeentity.getList().getSpec_list().size() - 1) {
                    specExists = false;
                }
            }
        }

        // With the spec found, shows loading, loads the item's current image and hands the data to
        // the presenter to fill the dialog.
        if (specExists) {
            startLoad(1);
            LoadImage(dialogBinding.image, shoppingCarChildEntity.getGpic());//加载图片
            shoppingCarPresenter.dataProcessing(typeentity, dialogBinding, shoppingCarChildEntity);
        } else {
            Toast(context.getString(R.string.tips_shoppingcar_error));
        }
    }


    /**
     * -1 means nothing selected; each setter stores the index and rebuilds the selection text.
     */
    public int tagTopCheckIndex = -1; //顶部Tag索引
    public int tagGroupCheckIndex = -1;//左边Tag索引

    public void setTagTopCheckIndex(int index) {
        tagTopCheckIndex = index;
        setTagCheckText();
    }

    public void setTagGroupCheckIndex(int index) {
        tagGroupCheckIndex = index;
        setTagCheckText();
    }

    private void setTagCheckText() {
        // With a non-empty spec2, tagGroup indexes spec1 and tagTop indexes spec2; otherwise only
        // tagGroup is used and tagTop is hidden.
        int specSize = typeentity.getList().getSpec_list().size();

        if (typeentity.getList().getSpec2().size() > 0) {

            // Each incomplete selection produces text containing please_select, which the confirm
            // handler tests to block submitting.
            if (dialogBinding.tagGroup.getCheckTags().length > 0 && dialogBinding.tagTop.getCheckTags().length == 0) {
                dialogBinding.tvType.setText(context.getString(R.string.please_select) + dialogBinding.sducr.getText().toString()); //请选择尺码
            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length > 0) {
                dialogBinding.tvType.setText(context.getString(R.string.please_select) + " " + dialogBinding.yanse.getText().toString()); //请选择颜色

            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length == 0) {
                dialogBinding.tvType.setText(context.getString(R.string.please_select) + " " + dialogBinding.yanse.getText().toString() + " " + dialogBinding.sducr.getText().toString()); //请选择颜色尺码
            } else {
                // Both selected: values are read by the stored indexes, and spectitle is built
                // from the titles of the first spec_list entry.
                String spec1 = typeentity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                String spec2 = typeentity.getList().getSpec2().get(tagTopCheckIndex).toString();
                dialogBinding.tvType.setText(context.getString(R.string.tips_has_select) + "'" + spec1 + "'" + " " + "'" + spec2 + "'");
                spectitle = typeentity.getList().getSpec_list().get(0).getTitle1() + " : " + spec1 + typeentity.getList().getSpec_list().get(0).getTitle2() + " : " + spec2;


                // Finds the entry matching both values without breaking, so the last match wins;
                // its id, image, price and stock fill the spec fields and the dialog.
                for (int i = 0; i < specSize; i++) {
                    if (typeentity.getList().getSpec_list().get(i).getSpec1().equals(spec1) && typeentity.getList().getSpec_list().get(i).getSpec2().equals(spec2)) {
                        specid = typeentity.getList().getSpec_list().get(i).getSpec_id();//Id
                        specimg = typeentity.getList().getSpec_list().get(i).getImg();//图片
                        dialogBinding.tvSize.setText("￥" + typeentity.getList().getSpec_list().get(i).getPrice());//价格
                        specprice = typeentity.getList().getSpec_list().get(i).getPrice();
                        dialogBinding.tvNum.setText(context.getString(R.string.tips_storage_head) + typeentity.getList().getSpec_list().get(i).getStock());//库存
                        specnum = typeentity.getList().getSpec_list().get(i).getStock();//记录的库存
                        LoadImage(dialogBinding.image, typeentity.getList().getSpec_list().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            }
        } else {
            // One-dimensional specs match on spec1 alone and fill the same fields.
            if (dialogBinding.tagGroup.getCheckTags().length > 0) {
                String type = typeentity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                dialogBinding.tvType.setText(context.getString(R.string.tips_has_select) + "'" + type + "'");
                spectitle = typeentity.getList().getSpec_list().get(0).getTitle1() + " ：" + type;
                for (int i = 0; i < specSize; i++) {
                    if (typeentity.getList().getSpec_list().get(i).getSpec1().equals(type)) {
                        specid = typeentity.getList().getSpec_list().get(i).getSpec_id();
                        specimg = typeentity.getList().getSpec_list().get(i).getImg();
                        dialogBinding.tvSize.setText("￥" + typeentity.getList().getSpec_list().get(i).getPrice());
                        specprice = typeentity.getList().getSpec_list().get(i).getPrice();
                        dialogBinding.tvNum.setText(context.getString(R.string.tips_storage_head) + typeentity.getList().getSpec_list().get(i).getStock());
                        specnum = typeentity.getList().getSpec_list().get(i).getStock();//记录的库存
                        LoadImage(dialogBinding.image, typeentity.getList().getSpec_list().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                }
            } else {
                dialogBinding.tvType.setText(context.getString(R.string.please_select) + " " + dialogBinding.yanse.getText().toString()); //请选择颜色
            }
            // tagTop is hidden because there is no second dimension.
            dialogBinding.tagTop.setVisibility(View.GONE);

        }
    }
}
