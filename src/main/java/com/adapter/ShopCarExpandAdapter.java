/*
 * Drives an expandable shopping-cart list in which each group row is a seller and its child rows
 * are that seller's products, found in the map under the group's company id. The adapter only
 * draws rows and turns taps into calls on four callback interfaces, so the host changes the
 * entities and then refreshes the list. Two dialogs are built once in the constructor and shared
 * by every row: one edits a quantity and one confirms a delete. Their button listeners are set
 * again each time a dialog opens, so they act on the row that opened it. A per-group type flag
 * switches that seller's products between the normal layout and the edit layout.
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
import org.obvaren.eswp.databinding.DialogChangeNumBinding;
import org.obvaren.eswp.databinding.DialogLongclickDeleteBinding;
import org.obvaren.eswp.databinding.FragmentShoppingCartBinding;

public class ShopCarExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate layouts, read string resources, show toasts and start activities, so it has
     * to be an Activity-capable context.
     */
    private Context context;
    /**
     * The list order fixes the group positions that are passed to every callback.
     */
    private List<ShoppingCarParentEntity> groups;
    /**
     * Keyed by company id. Every group's id needs an entry, because getChildrenCount, getChild and
     * getChildStatus call size() or get() on the looked-up list directly.
     */
    private Map<String, List<ShoppingCarChildEntity>> children;
    /**
     * None of the four callbacks is null-checked before use, so the setters have to be called
     * before the user can tap a row.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private DeleteSingleInterface deleteSingleInterface;
    private ModifyTypeInterface modifyTypeInterface;
    /**
     * Binding for the single quantity dialog. Every product row reuses it and rewrites its text
     * and listeners when opening it.
     */
    private DialogChangeNumBinding binding=null;
    private Dialog dialog=null;
    /**
     * Shared delete-confirmation dialog. Its delete button listener is replaced on each long
     * press, so it always targets the product pressed last.
     */
    private Dialog dialogdelete=null;
    private View dialogviewdelete=null;
    private DialogLongclickDeleteBinding deleteBinding=null;
    private View dialogview;
    /**
     * Public switch read only in getGroupView. When it is true, every group's edit/complete toggle
     * is hidden, and a change shows after the next redraw.
     */
    public Boolean edit=false;
    /**
     * Child rendering switches load-more on this fragment's refresh view, depending on whether the
     * group is in edit mode.
     */
    private FragmentShoppingCartBinding fragmentShoppingCartBinding=null;
    /**
     * Builds both dialogs here so that binding a row never inflates a dialog. The quantity dialog
     * gets a width of screen width minus 150 px, so a 1080 px screen gives 930 px.
     */
    public ShopCarExpandAdapter(List<ShoppingCarParentEntity> groups, Map<String, List<ShoppingCarChildEntity>> children, Context context, FragmentShoppingCartBinding shoppingCartBinding) {
        this.groups = groups;
        this.children = children;
        this.context = context;
        fragmentShoppingCartBinding=shoppingCartBinding;
        // Inflated with no parent because the AlertDialog becomes the view's container through
        // setView.
        dialogviewdelete = LayoutInflater.from(context).inflate(R.layout.dialog_longclick_delete, null);
        deleteBinding= DataBindingUtil.bind(dialogviewdelete);
        dialogdelete = new AlertDialog.Builder(context).setView(dialogviewdelete).create();
        dialogdelete.getWindow().setGravity(Gravity.CENTER);

        dialogview = LayoutInflater.from(context).inflate(R.layout.dialog_change_num, null);
        binding= DataBindingUtil.bind(dialogview);
        dialog = new AlertDialog.Builder(context).setView(dialogview).create();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参值
        p.width = CommonUntil.getScreenWidth(context)-150;                    //宽度设置为屏幕宽度减150
        p.height=WindowManager.LayoutParams.WRAP_CONTENT;
        // Moves the quantity dialog 10 px from the position its gravity gives.
        p.y=10;
        dialog.getWindow().setAttributes(p);     //设置生效
        // A tap outside the dialog does not close it, so only the cancel or confirm buttons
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
        // Child count comes from the map entry under this group's company id. If the id is
        // missing, the lookup returns null and size() throws.
        String groupId = groups.get(groupPosition).getCompany_id();
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the children in the same way as getChildrenCount, then indexes by position.
        List<ShoppingCarChildEntity> childs = children.get(groups.get(groupPosition).getCompany_id());
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. hasStableIds returning false tells the list view they may change
        // when groups are removed.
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
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = View.inflate(context, R.layout.item_shopcar_group, null);
            gholder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_group);
            gholder.tv_group_name = (TextView) convertView.findViewById(R.id.group_name);
            gholder.tv_group_edit= (TextView) convertView.findViewById(R.id.edit_group);
            gholder.group_view = convertView.findViewById(R.id.group_view);
            gholder.group_line = convertView.findViewById(R.id.group_line);
            gholder.img = (ImageView) convertView.findViewById(R.id.group_img);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        // The first group hides its spacer and divider, so the list starts with no gap above it.
        if (groupPosition==0) {
            gholder.group_view.setVisibility(View.GONE);
            gholder.group_line.setVisibility(View.GONE);
        }else {
            gholder.group_view.setVisibility(View.VISIBLE);
            gholder.group_line.setVisibility(View.VISIBLE);
        }
        // When no product of this seller has status "1", the group checkbox becomes INVISIBLE,
        // which hides it but keeps its space so the name does not shift.
        if (getChildStatus(groupPosition)){
            gholder.cb_check.setVisibility(View.INVISIBLE);
        } else {
            gholder.cb_check.setVisibility(View.VISIBLE);
        }
        final ShoppingCarParentEntity group = groups.get(groupPosition);
        // The logo is loaded only when the URL is not empty.
        if(!group.getCompany_logo().equals(""))
           LoadImage(gholder.img,group.getCompany_logo());
        gholder.cb_check.setChecked(group.getCheck());
        gholder.tv_group_name.setText(group.getCompany_name());
        // The final copy lets the anonymous listeners below reach this row's holder.
        final GroupHolder holder = gholder;
        gholder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is set before the host hears of it. The host's checkGroup is
                // then expected to update the entities and refresh the list.
                holder.cb_check.setChecked(((CheckBox) v).isChecked());
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口

            }
        });
        // Tapping anywhere on the group row opens the seller's page, with the company id in the
        // bundle under "id".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("id",group.getCompany_id());
                GoToActivity.gotoCompany(context,bundle);
            }
        });
        gholder.tv_group_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text decides the direction. With the label "edit", the group's
                // type flag is set to true and the label becomes "complete"; otherwise both go
                // back. notifyDataSetChanged then rebinds the children so they switch layouts.
                if (holder.tv_group_edit.getText().equals(context.getString(R.string.edit))){
                    holder.tv_group_edit.setText(context.getString(R.string.complete));
                    groups.get(groupPosition).setType(true);
                }else {
                    holder.tv_group_edit.setText(context.getString(R.string.edit));
                    groups.get(groupPosition).setType(false);
                }
                notifyDataSetChanged();
            }
        });
        // The global edit flag overrides the per-group toggle by hiding it completely.
        if (edit){
            gholder.tv_group_edit.setVisibility(View.GONE);
        }else {
            gholder.tv_group_edit.setVisibility(View.VISIBLE);
        }

        // The label is derived again from the group's type flag on every bind, because a recycled
        // row may still show another group's label.
        if (groups.get(groupPosition).getType()){
            gholder.tv_group_edit.setText(context.getString(R.string.complete));
        }else {
            gholder.tv_group_edit.setText(context.getString(R.string.edit));
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder cholder;
        if (convertView == null) {
            cholder = new ChildHolder();
            convertView = View.inflate(context, R.layout.item_shopcar_child, null);
            cholder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_child);
            cholder.img_invalid=(ImageView)convertView.findViewById(R.id.img_invalid);
            cholder.iv_pic = (ImageView) convertView.findViewById(R.id.img_child);
            cholder.tv_product_name = (TextView) convertView.findViewById(R.id.child_name);
            cholder.tv_product_type = (TextView) convertView.findViewById(R.id.child_type);
            cholder.tv_price = (TextView) convertView.findViewById(R.id.child_price);
            cholder.tv_count = (TextView) convertView.findViewById(R.id.child_count);
            cholder.lin_sub=(LinearLayout) convertView.findViewById(R.id.lin_sub);
            cholder.tv_count_edit= (TextView) convertView.findViewById(R.id.tv_count_edit);
            cholder.lin_add=(RelativeLayout)convertView.findViewById(R.id.lin_add);
            cholder.getTv_product_type_edit=(TextView) convertView.findViewById(R.id.child_edit_type);
            cholder.rel_nomal=(RelativeLayout) convertView.findViewById(R.id.rel_child_nomal);
            cholder.rel_edit=(RelativeLayout)convertView.findViewById(R.id.rel_child_edit);
            cholder.delete=(TextView) convertView.findViewById(R.id.delete);
            cholder.lin_choosetype=(RelativeLayout) convertView.findViewById(R.id.lin_choosetype);
            cholder.lin_child=(LinearLayout)convertView.findViewById(R.id.lin_child);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        final ShoppingCarChildEntity product = (ShoppingCarChildEntity) getChild(groupPosition, childPosition);

        // A long press on the row body shows the shared delete dialog and points its button at
        // this product. Returning false means the long press is not reported as consumed, unlike
        // the rel_nomal handler below.
        cholder.lin_child.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                dialogdelete.show();
                deleteBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Boolean isinvaid;
                        // Status "3" is reported to the host as the isInvaid flag; every other
                        // status is reported as false.
                        if (product.getStatus().equals("3")){
                            isinvaid=true;
                        }else {
                            isinvaid=false;
                        }
                        deleteSingleInterface.deleteSingle(groupPosition,childPosition,product.getSubid(),isinvaid);
                        dialogdelete.dismiss();
                    }
                });
                return false;
            }
        });
        LoadImage(cholder.iv_pic,product.getGpic());
        cholder.tv_product_name.setText(product.getGoodname());
        cholder.cb_check.setChecked(product.getCheck());
        // An empty spec string hides both the spec label and the spec picker. Otherwise the spec
        // text fills both the normal-layout label and the edit-layout label.
        if (product.getSpec_info().equals("")){
            cholder.tv_product_type.setVisibility(View.INVISIBLE);
            cholder.lin_choosetype.setVisibility(View.GONE);
        }else {
            cholder.lin_choosetype.setVisibility(View.VISIBLE);
            cholder.tv_product_type.setVisibility(View.VISIBLE);
            cholder.tv_product_type.setText(product.getSpec_info());
            cholder.getTv_product_type_edit.setText(product.getSpec_info());
        }
        cholder.tv_price.setText("¥ " + product.getUnitprice());
        cholder.tv_count.setText("×" + product.getNums());
        // nums is held as a String and shown as is. The normal layout shows it with a "×" prefix
        // and the edit layout shows it bare.
        cholder.tv_count_edit.setText(product.getNums());
        // Only status "1" shows the selection checkbox. Every other status hides it and shows the
        // invalid marker instead.
        if (product.getStatus().equals("1")){
            cholder.cb_check.setVisibility(View.VISIBLE);
            cholder.img_invalid.setVisibility(View.INVISIBLE);
        }else {
            cholder.cb_check.setVisibility(View.INVISIBLE);
            cholder.img_invalid.setVisibility(View.VISIBLE);
        }
        // The group's type flag picks the layout. Load-more is switched on the shared refresh view
        // for each child bound, so the setting of the last child bound is the one that stays.
        if (groups.get(groupPosition).getType()){
            cholder.rel_nomal.setVisibility(View.GONE);
            cholder.rel_edit.setVisibility(View.VISIBLE);
            fragmentShoppingCartBinding.refresh.setLoadMore(false);
        }else {
            cholder.rel_nomal.setVisibility(View.VISIBLE);
            cholder.rel_edit.setVisibility(View.GONE);
            fragmentShoppingCartBinding.refresh.setLoadMore(true);
        }
        final ChildHolder holder = cholder;
        // The checkbox state is set, then passed to checkChild, so the host can update the product
        // and the group's check state.
        cholder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cb_check.setChecked(((CheckBox) v).isChecked());
                checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子选接口

            }
        });
        // Status "3" rows are drawn as checked whatever their stored check value, though the
        // checkbox is hidden for them by the status test above.
        if (product.getStatus().equals("3")){
            cholder.cb_check.setChecked(true);
        }
        // Decrement is allowed only for status "1" and stops at 1. For example, a count of "3"
        // sends numChange with 2 along with this row's count label, so the host can update it.
        cholder.lin_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getStatus().equals("1")){
                    if (Integer.parseInt(product.getNums()) == 1) {
                        Toast.makeText(context,context.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                    } else {
                        int nums=(Integer.parseInt(product.getNums()))-1;
                        modifyCountInterface.numChange(groupPosition, childPosition, holder.tv_count_edit,nums);
                    }
                }
            }
        });
        // Increment stops at stock. With nums "5" and stock "5", the test 5 >= 5 shows the
        // no-storage toast; with nums "4" it sends 5.
        cholder.lin_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getStatus().equals("1")){
                    if (Integer.parseInt(product.getNums())>= Integer.parseInt(product.getStock())) {
                        Toast.makeText(context,context.getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
                    } else {
                        int nums=(Integer.parseInt(product.getNums()))+1;
                        modifyCountInterface.numChange(groupPosition, childPosition, holder.tv_count_edit,nums);
                    }
                }
            }
        });

        // Tapping the count opens the shared quantity dialog, pre-filled with the current count
        // and selected on focus. The soft keyboard is forced visible so the number can be typed at
        // once.
        cholder.tv_count_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getStatus().equals("1")){
                    binding.tvCountEdit.setText(product.getNums());
                    binding.tvCountEdit.setSelectAllOnFocus(true);
                    dialog.show();
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    binding.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    binding.confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm rejects empty input and zero with toasts. Any other value
                            // goes to result, which clamps it to stock before calling numChange,
                            // and the dialog then closes.
                            if (binding.tvCountEdit.getText().toString().equals("")){
                                Toast.makeText(context,context.getString(R.string.tips_num_empty),Toast.LENGTH_SHORT).show();
                            }else {
                                if (Integer.parseInt(binding.tvCountEdit.getText().toString())==0){
                                    Toast.makeText(context,context.getString(R.string.tips_num_0),Toast.LENGTH_SHORT).show();
                                }else {
                                    result(groupPosition, childPosition, holder.tv_count_edit,product.getStock(), binding.tvCountEdit.getText().toString());
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                    // The dialog's own minus and plus buttons change only the dialog text. Nothing
                    // reaches the host until confirm, so cancel throws these changes away.
                    binding.linSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Integer.parseInt(binding.tvCountEdit.getText().toString())==1) {
                                Toast.makeText(context,context.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                            } else {
                                int nums=(Integer.parseInt(binding.tvCountEdit.getText().toString()))-1;
                                binding.tvCountEdit.setText(nums+"");
                            }
                        }
                    });
                    // The dialog's plus button uses the same stock ceiling as the row's plus
                    // button, but compares the typed value rather than the stored count.
                    binding.linAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Integer.parseInt(binding.tvCountEdit.getText().toString())>= Integer.parseInt(product.getStock())) {
                                Toast.makeText(context,context.getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
                            } else {
                                int nums=(Integer.parseInt(binding.tvCountEdit.getText().toString()))+1;
                                binding.tvCountEdit.setText(nums+"");
                            }
                        }
                    });
                }
            }
        });

        // Tapping the normal layout opens the product detail screen only for status "1" products,
        // passing the good id as "id".
        cholder.rel_nomal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getStatus().equals("1")){
                    Intent intent=new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id",product.getGoodid());
                    context.startActivity(intent);
                }
            }
        });
        // Does the same as the row-body long press but returns true, so the long press is consumed
        // and no click follows on release.
        cholder.rel_nomal.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                dialogdelete.show();
                deleteBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Boolean isinvaid;
                        if (product.getStatus().equals("3")){
                            isinvaid=true;
                        }else {
                            isinvaid=false;
                        }
                        deleteSingleInterface.deleteSingle(groupPosition,childPosition,product.getSubid(),isinvaid);
                        dialogdelete.dismiss();
                    }
                });
                return true;
            }
        });
        // The edit-layout delete button calls the host at once, with no confirmation dialog.
        cholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isinvaid;
                if (product.getStatus().equals("3")){
                    isinvaid=true;
                }else {
                    isinvaid=false;
                }
                deleteSingleInterface.deleteSingle(groupPosition,childPosition,product.getSubid(),isinvaid);
            }
        });
        // Spec changes are allowed only for status "1" products. The group position goes in as the
        // first argument and the child position as the second.
        cholder.lin_choosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getStatus().equals("1")){
                    modifyTypeInterface.typeChange(groupPosition,childPosition,product);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are never selectable through the list itself; every tap is handled by the listeners
        // set on the views inside the row.
        return false;
    }

    /**
     * 商家的holder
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
     * 商品信息的holder
     */
    private class ChildHolder {
        CheckBox cb_check;
        ImageView img_invalid;
        ImageView iv_pic;
        TextView tv_product_name;
        TextView tv_product_type;
        TextView tv_price;
        TextView tv_count;
        LinearLayout lin_sub;
        RelativeLayout lin_add;
        LinearLayout lin_child;
        TextView tv_count_edit;
        RelativeLayout lin_choosetype;
        TextView getTv_product_type_edit;
        RelativeLayout rel_nomal;
        RelativeLayout rel_edit;
        TextView delete;
    }

    protected void LoadImage(ImageView imageView,String url){
        // Creates a new ImageLoad on every call, so each image request gets its own loader with
        // this adapter's context.
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView,url);
    }
    /**
     * 组选接口
     */
    public interface CheckInterface {
        /**
         * The host implements this and is expected to update the check flags on the entities, then
         * refresh the adapter.
         */
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 数量操作接口
     */
    public interface ModifyCountInterface {
        /**
         * view is the row's count label; nums has already been checked against 1 and stock.
         */
        void numChange(int groupPosition, int childPosition, View view, int nums);
    }
    /**
     * 删除序列中某个
     */
    public interface DeleteSingleInterface {
        /**
         * subid identifies the cart entry to remove. isInvaid is true only when the product's
         * status is "3".
         */
        void deleteSingle(int groupPotion, int childPotion,String subid,Boolean isInvaid);
    }
    /**
     * 规格操作接口
     */
    public interface ModifyTypeInterface {
        /**
         * In practice receives the group position first and the child position second, plus the
         * product entity itself.
         */
        void typeChange(int childPosition, int productPosition, ShoppingCarChildEntity product);
    }

    /**
     * Clamps a typed quantity to the range from 1 to stock before passing it to numChange. For
     * example, "-2" gives a toast and 1, "12" with stock "8" gives a toast and 8, and "5" is
     * passed through.
     */
    private void result(int groupPosition, int childPosition, TextView editText,String total,String num){
        int nums=Integer.parseInt(num);
        int totals=Integer.parseInt(total);
        Log.e("123",nums+"---"+totals);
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

    /**
     *判断商家list下面的商品是或否全部失效
     */
    private boolean getChildStatus(int position){
        int count=0;
        for (int i=0;i<children.get(groups.get(position).getCompany_id()).size();i++){
            if (!children.get(groups.get(position).getCompany_id()).get(i).getStatus().equals("1")){
                count++;
            }
        }
        if (count==children.get(groups.get(position).getCompany_id()).size()){
            return true;
        }else {
            return false;
        }
    }
}
