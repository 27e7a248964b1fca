/*
 * Feeds a two-level shopping cart list: each group is a ShoppingCarParentEntity, and its rows are
 * the ShoppingCarChildEntity list stored in the children map under that group's company_id.
 * Rendering reads the entities' check, type, status and count fields. Checking, count changes,
 * deletion and spec changes are each handed to a callback interface that the host sets, so the
 * adapter itself never changes a quantity or removes an item. The only entity field written here
 * is a group's type, flipped by its edit toggle; notifyDataSetChanged then swaps that group's
 * child rows between their normal and edit layouts. Two dialogs, one for typing a count and one
 * for confirming a delete, are built once in the constructor and rebound to the tapped row each
 * time they open.
 */
package com.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityProductDetail;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarParentEntity;

import java.util.List;
import java.util.Map;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityShoppingCarBinding;
import org.obvaren.eswp.databinding.DialogChangeNumBinding;
import org.obvaren.eswp.databinding.DialogLongclickDeleteBinding;

/**
 * Callers should register all four interfaces through the setters before the list is shown. The
 * listeners call them without a null check, so a tap while one is unset throws
 * NullPointerException.
 */
public class ShopCarExpandsAdapter extends BaseExpandableListAdapter {
    private List<ShoppingCarParentEntity> groups;// 组元素数据列表
    /**
     * Keyed by a group's company_id. Every group in groups needs an entry here, because the child
     * count, child lookup and getChildStatus all dereference children.get(...) directly.
     */
    private Map<String, List<ShoppingCarChildEntity>> children;// 子元素数据列表
    private Context context;
    private CheckInterface checkInterface;// 复选框接口
    private ModifyCountInterface modifyCountInterface;// 增减接口
    private DeleteSingleInterface deleteSingleInterface;// 删除单个产品的接口
    private ModifyTypeInterface modifyTypeInterface;
    /**
     * Binding for the quantity dialog. One instance serves all rows, so each tap on a count
     * rebinds its buttons to the tapped product.
     */
    private DialogChangeNumBinding binding = null;
    private Dialog dialog = null;
    /**
     * Delete-confirmation dialog, shared by all rows in the same way; its delete button is rebound
     * on every long press.
     */
    private Dialog dialogdelete = null;
    private View dialogview;
    private View dialogviewdelete = null;
    private DialogLongclickDeleteBinding deleteBinding = null;
    /**
     * Read only while a group header is bound: when true, every group's own edit/complete toggle
     * is hidden. A change shows up only after the list is redrawn.
     */
    public Boolean edit = false;
    /**
     * Host screen binding. getChildView turns its refresh view's load-more on or off according to
     * the bound group's edit state.
     */
    private ActivityShoppingCarBinding activityShoppingCarBinding = null;

    public ShopCarExpandsAdapter(List<ShoppingCarParentEntity> groups, Map<String, List<ShoppingCarChildEntity>> children, Context context, ActivityShoppingCarBinding activityShoppingCarBinding) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        this.activityShoppingCarBinding = activityShoppingCarBinding;

        // The delete dialog's layout is inflated and bound once here; show and dismiss reuse it
        // for every row.
        dialogviewdelete = LayoutInflater.from(context).inflate(R.layout.dialog_longclick_delete, null);
        deleteBinding = DataBindingUtil.bind(dialogviewdelete);
        dialogdelete = new AlertDialog.Builder(context).setView(dialogviewdelete).create();
        dialogdelete.getWindow().setGravity(Gravity.CENTER);
        dialogview = LayoutInflater.from(context).inflate(R.layout.dialog_change_num, null);
        binding = DataBindingUtil.bind(dialogview);
        dialog = new AlertDialog.Builder(context).setView(dialogview).create();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The quantity dialog is the screen width minus 150 wide and as tall as its content,
        // offset 10 on y. For example, a screen width of 1080 gives a dialog width of 930.
        params.width = CommonUntil.getScreenWidth(context) - 150;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = 10;
        dialog.getWindow().setAttributes(params);
        // Touches outside the quantity dialog do not close it; its cancel and confirm buttons
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setDeleteSingleInterface(DeleteSingleInterface deleteSingleInterface) {
        this.deleteSingleInterface = deleteSingleInterface;
    }

    public void setModifyTypeInterface(ModifyTypeInterface modifyTypeInterface) {
        this.modifyTypeInterface = modifyTypeInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty child list gives zero rows. A company_id with no entry in children makes this
        // throw NullPointerException.
        String groupId = groups.get(groupPosition).getCompany_id();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ShoppingCarChildEntity> childs = children.get(groups.get(groupPosition).getCompany_id());
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids. This matches hasStableIds returning false, since these ids
        // change whenever items move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder gholder;
        // On first use, the group layout is inflated and its views are cached in a GroupHolder
        // stored as the tag. Recycled views reuse that tag, so every property below is set again
        // on each call to avoid carrying state over from another group.
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = View.inflate(context, R.layout.item_shopcar_group, null);
            gholder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_group);
            gholder.tv_group_name = (TextView) convertView.findViewById(R.id.group_name);
            gholder.tv_group_edit = (TextView) convertView.findViewById(R.id.edit_group);
            gholder.group_view = convertView.findViewById(R.id.group_view);
            gholder.group_line = convertView.findViewById(R.id.group_line);
            gholder.img = (ImageView) convertView.findViewById(R.id.group_img);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }

        // group_view and group_line are hidden for the first group only and shown for every later
        // one.
        if (groupPosition == 0) {
            gholder.group_view.setVisibility(View.GONE);
            gholder.group_line.setVisibility(View.GONE);
        } else {
            gholder.group_view.setVisibility(View.VISIBLE);
            gholder.group_line.setVisibility(View.VISIBLE);
        }

        // The group checkbox is hidden when none of its children has status "1". A group with no
        // children also hides it, because the count of 0 equals the size of 0.
        if (getChildStatus(groupPosition)) {
            gholder.cb_check.setVisibility(View.INVISIBLE);
        } else {
            gholder.cb_check.setVisibility(View.VISIBLE);
        }

        final ShoppingCarParentEntity group = (ShoppingCarParentEntity) getGroup(groupPosition);

        // The logo is loaded only when its string is non-empty. getCompany_logo must not return
        // null here, or equals throws.
        if (!group.getCompany_logo().equals("")) {
            LoadImage(gholder.img, group.getCompany_logo());
        }

        // The checked state is read back from the entity on every bind. If checkGroup does not
        // update group.getCheck(), the next redraw restores the old state.
        gholder.cb_check.setChecked(group.getCheck());
        gholder.tv_group_name.setText(group.getCompany_name());
        final GroupHolder holder = gholder;
        gholder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-applies the box's new state to the holder, then reports it. groupPosition is
                // the value captured when this view was last bound.
                holder.cb_check.setChecked(((CheckBox) view).isChecked());
                checkInterface.checkGroup(groupPosition, ((CheckBox) view).isChecked());// 暴露组选接口

            }
        });
        // A tap anywhere else on the header opens the company screen, passing the company_id under
        // the "id" key.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", group.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });

        gholder.tv_group_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle decides by the button's current label. If it shows the edit string,
                // the group enters edit mode (type true, label complete); any other label switches
                // it back. notifyDataSetChanged then re-renders the group's children with rel_edit
                // or rel_nomal.
                if (holder.tv_group_edit.getText().equals(context.getString(R.string.edit))) {
                    holder.tv_group_edit.setText(context.getString(R.string.complete));
                    groups.get(groupPosition).setType(true);
                } else {
                    holder.tv_group_edit.setText(context.getString(R.string.edit));
                    groups.get(groupPosition).setType(false);
                }
                notifyDataSetChanged();
            }
        });
        if (edit) {
            gholder.tv_group_edit.setVisibility(View.GONE);
        } else {
            gholder.tv_group_edit.setVisibility(View.VISIBLE);
        }

        // The label is restored from the entity's type on every bind, so a recycled header never
        // shows another group's mode.
        if (groups.get(groupPosition).getType()) {
            gholder.tv_group_edit.setText(context.getString(R.string.complete));
        } else {
            gholder.tv_group_edit.setText(context.getString(R.string.edit));
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder cholder;
        // Same holder caching as for groups. Every text, visibility and listener below is reset on
        // each bind because the row view may be recycled from any other product.
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = View.inflate(context, R.layout.item_shopcar_child, null);
            cholder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_child);
            cholder.img_invalid = (ImageView) convertView.findViewById(R.id.img_invalid);
            cholder.iv_pic = (ImageView) convertView.findViewById(R.id.img_child);
            cholder.tv_product_name = (TextView) convertView.findViewById(R.id.child_name);
            cholder.tv_product_type = (TextView) convertView.findViewById(R.id.child_type);
            cholder.tv_price = (TextView) convertView.findViewById(R.id.child_price);
            cholder.tv_count = (TextView) convertView.findViewById(R.id.child_count);
            cholder.lin_sub = (LinearLayout) convertView.findViewById(R.id.lin_sub);
            cholder.tv_count_edit = (TextView) convertView.findViewById(R.id.tv_count_edit);
            cholder.lin_add = (RelativeLayout) convertView.findViewById(R.id.lin_add);
            cholder.getTv_product_type_edit = (TextView) convertView.findViewById(R.id.child_edit_type);
            cholder.rel_nomal = (RelativeLayout) convertView.findViewById(R.id.rel_child_nomal);
            cholder.rel_edit = (RelativeLayout) convertView.findViewById(R.id.rel_child_edit);
            cholder.delete = (TextView) convertView.findViewById(R.id.delete);
            cholder.lin_choosetype = (RelativeLayout) convertView.findViewById(R.id.lin_choosetype);
            cholder.lin_child = (LinearLayout) convertView.findViewById(R.id.lin_child);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        // The product is looked up through the group's company_id. The groupPosition and
        // childPosition captured by the listeners below are the positions at bind time.
        final ShoppingCarChildEntity product = (ShoppingCarChildEntity) getChild(groupPosition, childPosition);

        // Long-pressing the row or rel_nomal opens the shared delete dialog. The delete button is
        // rebound here so it captures this row's positions and subid. The row returns false so the
        // view still runs its normal long-click handling; rel_nomal consumes its long press.
        cholder.lin_child.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dialogdelete.show();
                deleteBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Status "3" is reported to deleteSingle as invaid true, and every other
                        // status as false.
                        Boolean isinvaid;
                        if (product.getStatus().equals("3")) {
                            isinvaid = true;
                        } else {
                            isinvaid = false;
                        }
                        deleteSingleInterface.deleteSingle(groupPosition, childPosition, product.getSubid(), isinvaid);// 暴露删除单个子元素接口
                        dialogdelete.dismiss();
                    }
                });
                return false;
            }
        });

        LoadImage(cholder.iv_pic, product.getGpic());
        cholder.tv_product_name.setText(product.getGoodname());
        cholder.cb_check.setChecked(product.getCheck());
        // An empty spec_info hides the spec text but keeps its space (INVISIBLE), and removes the
        // spec chooser entirely (GONE). getSpec_info must be non-null.
        if (product.getSpec_info().equals("")) {
            cholder.tv_product_type.setVisibility(View.INVISIBLE);
            cholder.lin_choosetype.setVisibility(View.GONE);
        } else {
            cholder.lin_choosetype.setVisibility(View.VISIBLE);
            cholder.tv_product_type.setVisibility(View.VISIBLE);
            cholder.tv_product_type.setText(product.getSpec_info());
            cholder.getTv_product_type_edit.setText(product.getSpec_info());
        }
        // The price is shown with a yen sign and the count with a × prefix. For example, nums "3"
        // shows as ×3 in normal mode and as 3 in the edit counter.
        cholder.tv_price.setText("¥ " + product.getUnitprice());
        cholder.tv_count.setText("×" + product.getNums());
        cholder.tv_count_edit.setText(product.getNums());
        // Only status "1" rows get a visible checkbox; any other status shows img_invalid in its
        // place.
        if (product.getStatus().equals("1")) {
            cholder.cb_check.setVisibility(View.VISIBLE);
            cholder.img_invalid.setVisibility(View.INVISIBLE);
        } else {
            cholder.cb_check.setVisibility(View.INVISIBLE);
            cholder.img_invalid.setVisibility(View.VISIBLE);
        }

        // The group's type picks the row layout. Each bound child also sets the page's load-more,
        // so with several groups the setting that remains is the one from the child bound last.
        if (groups.get(groupPosition).getType()) {
            cholder.rel_nomal.setVisibility(View.GONE);
            cholder.rel_edit.setVisibility(View.VISIBLE);
            activityShoppingCarBinding.refresh.setLoadMore(false);
        } else {
            cholder.rel_nomal.setVisibility(View.VISIBLE);
            cholder.rel_edit.setVisibility(View.GONE);
            activityShoppingCarBinding.refresh.setLoadMore(true);
        }

        final ChildHolder holder = cholder;
        cholder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the group checkbox: the box re-applies its own state, then the choice is
                // reported with the positions captured at bind time.
                holder.cb_check.setChecked(((CheckBox) view).isChecked());
                checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) view).isChecked());// 暴露子选接口
            }
        });
        // This runs after the setChecked that uses the entity value, so status "3" rows always
        // display checked, overriding getCheck().
        if (product.getStatus().equals("3")) {
            cholder.cb_check.setChecked(true);
        }

        // 按加减 修改数量
        cholder.lin_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product.getStatus().equals("1")) {
                    // The minus button works only on status "1" rows and stops at 1. With nums "1"
                    // a toast appears and no callback runs; with nums "4", numChange receives 3.
                    if (Integer.parseInt(product.getNums()) == 1) {
                        Toast.makeText(context, context.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int nums = Integer.parseInt(product.getNums()) - 1;
                    // 暴露增减接口
                    modifyCountInterface.numChange(groupPosition, childPosition, holder.tv_count_edit, nums);
                }

            }
        });
        cholder.lin_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product.getStatus().equals("1")) {
                    // The plus button stops at stock. With nums "5" and stock "5" the storage
                    // toast appears; with nums "4" it sends 5. Both strings must parse as
                    // integers.
                    if (Integer.parseInt(product.getNums()) >= Integer.parseInt(product.getStock())) {
                        Toast.makeText(context, context.getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int nums = Integer.parseInt(product.getNums()) + 1;

                    // 暴露增减接口
                    modifyCountInterface.numChange(groupPosition, childPosition, holder.tv_count_edit, nums);
                }
            }
        });

        cholder.tv_count_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product.getStatus().equals("1")) {
                    // The dialog opens with the current count selected, so typing replaces it. The
                    // soft keyboard is forced visible after show.
                    binding.tvCountEdit.setText(product.getNums());
                    binding.tvCountEdit.setSelectAllOnFocus(true);
                    dialog.show();
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    // All four dialog buttons are rebound on each open, so they act on this row's
                    // product and positions rather than on a row tapped earlier.
                    binding.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    binding.confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirm rejects an empty field and a value of exactly zero. Any
                            // other value goes to result, which clamps it to the range 1 to stock
                            // before calling numChange.
                            if (binding.tvCountEdit.getText().toString().equals("")) {
                                Toast.makeText(context, context.getString(R.string.tips_num_empty), Toast.LENGTH_SHORT).show();
                            } else if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 0) {
                                Toast.makeText(context, context.getString(R.string.tips_num_0), Toast.LENGTH_SHORT).show();
                            } else {
                                result(groupPosition, childPosition, holder.tv_count_edit, product.getStock(), binding.tvCountEdit.getText().toString());
                                dialog.dismiss();
                            }
                        }
                    });

                    binding.linSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Inside the dialog, minus and plus only edit the text field; nothing
                            // is reported until confirm. Minus stops at 1 and plus stops at stock;
                            // for example, text "2" with stock "2" blocks plus.
                            if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 1) {
                                Toast.makeText(context,context.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            int nums = Integer.parseInt(binding.tvCountEdit.getText().toString())-1;
                            binding.tvCountEdit.setText( nums+"");
                        }
                    });

                    binding.linAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Integer.parseInt(binding.tvCountEdit.getText().toString())>=Integer.parseInt(product.getStock())) {
                                Toast.makeText(context,context.getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            int nums = Integer.parseInt(binding.tvCountEdit.getText().toString())+1;
                            binding.tvCountEdit.setText( nums+"");
                        }
                    });
                }
            }
        });
        cholder.rel_nomal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the normal-mode body opens product detail with goodid under "id", for
                // status "1" rows only.
                if (product.getStatus().equals("1")) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id", product.getGoodid());
                    context.startActivity(intent);
                }
            }
        });

        cholder.rel_nomal.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dialogdelete.show();
                deleteBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Boolean isinvaid;
                        if (product.getStatus().equals("3")) {
                            isinvaid = true;
                        } else {
                            isinvaid = false;
                        }
                        deleteSingleInterface.deleteSingle(groupPosition, childPosition, product.getSubid(), isinvaid);// 暴露删除单个子元素接口
                        dialogdelete.dismiss();
                    }
                });
                // Returning true means the click that opens product detail does not also fire
                // after this long press.
                return true;
            }
        });

        cholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit-mode delete button deletes at once, without the confirmation dialog,
                // and applies the same status "3" rule for invaid.
                Boolean isinvaid;
                if (product.getStatus().equals("3")) {
                    isinvaid = true;
                } else {
                    isinvaid = false;
                }
                deleteSingleInterface.deleteSingle(groupPosition, childPosition, product.getSubid(), isinvaid);// 暴露删除单个子元素接口
            }
        });

        cholder.lin_choosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spec change is offered only for status "1" rows, and the host receives the bound
                // entity itself.
                if (product.getStatus().equals("1")) {
                    modifyTypeInterface.typeChange(groupPosition, childPosition, product);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; all row behaviour comes from the listeners set in
        // getChildView.
        return false;
    }

    /**
     * View cache stored as a group header's tag.
     */
    private class GroupHolder {
        CheckBox cb_check;
        TextView tv_group_name;
        TextView tv_group_edit;
        ImageView img;
        View group_view;
        View group_line;
    }

    /**
     * View cache stored as a child row's tag. rel_nomal and rel_edit are the two layouts swapped
     * by the group's type.
     */
    private class ChildHolder {
        CheckBox cb_check;
        ImageView iv_pic, img_invalid;
        TextView tv_product_name;
        TextView tv_product_type;
        TextView tv_price;
        TextView tv_count;
        TextView tv_count_edit;
        TextView getTv_product_type_edit;
        TextView delete;
        RelativeLayout rel_nomal;
        RelativeLayout rel_edit;
        RelativeLayout lin_choosetype;
        LinearLayout lin_sub, lin_child;
        RelativeLayout lin_add;
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 改变商品数量的接口
     */
    public interface ModifyCountInterface {
        /**
         * 增加或减少按钮触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param countNum      当前数量值
         */
        void numChange(int groupPosition, int childPosition, View showCountView, int countNum);
    }

    /**
     * 删除单个子元素
     */
    public interface DeleteSingleInterface {
        /**
         * invaid is true when the product's status is "3". subid is the product's getSubid value,
         * and the positions are the ones captured when the row was bound.
         */
        void deleteSingle(int groupPosition, int childPosition, String subid, Boolean invaid);
    }

    /**
     * 修改类别
     */
    public interface ModifyTypeInterface {
        /**
         * Called only from the lin_choosetype listener, for status "1" products, with the bound
         * entity.
         */
        void typeChange(int groupPosition, int childPosition, ShoppingCarChildEntity carChildEntity);
    }

    /**
     * Builds a new ImageLoad on each call and lets it display uri into the given view.
     */
    protected void LoadImage(ImageView imageView, String uri) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, uri);
    }

    /**
     * Clamps a typed count to the range 1 to total before reporting it. For example, "0" or a
     * negative value reports 1 with a toast, "12" with total "10" reports 10 with a toast, and "7"
     * reports 7. Both strings must be decimal integers.
     */
    private void result(int groupPosition, int childPosition, TextView editText, String
            total, String num) {

        int nums = Integer.parseInt(num);
        int totals = Integer.parseInt(total);
        Log.e("123", nums+"---"+totals);
        if (nums <= 0) {

            Toast.makeText(context, context.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
            modifyCountInterface.numChange(groupPosition, childPosition, editText, 1);
        } else if (nums > totals) {

            Toast.makeText(context, context.getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
            modifyCountInterface.numChange(groupPosition, childPosition, editText, totals);
        } else {
            modifyCountInterface.numChange(groupPosition, childPosition, editText, nums);
        }
    }

    // true when no child of the group has status "1"
    private boolean getChildStatus(int groupPosition) {
        // Counts the children whose status is not "1" and compares that count with the list size.
        // For example, statuses 1, 3, 3 give 2 of 3, so the result is false.
        int i = 0;
        for (int j = 0; j < children.get(groups.get(groupPosition).getCompany_id()).size(); j++) {
            if (!children.get(groups.get(groupPosition).getCompany_id()).get(j).getStatus().equals("1")) {
                i++;
            }
        }
        if (i == children.get(groups.get(groupPosition).getCompany_id()).size()) {
            return true;
        } else {
            return false;
        }
    }
}
