/*
 * Draws each child field of one product-attribute section as a row, choosing which widgets show
 * from the field's type string. User edits are written straight back into two shared static
 * models. ActivityAddProduct.mEntity is reached through the section indices mPos0 and mPos plus
 * the row position, and ActivityProductAttributeSet.childBean is reached by row position alone, so
 * both lists must stay index-aligned with the adapter's data. Image picks go out as
 * MsgAddProductEvent on EventBus. The spec-add and group-add rows grow both models and refresh the
 * list. A new group is posted to the server, and responseSucceed inserts the returned group as a
 * radio row at index 0.
 */
package com.adapter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddProduct;
import com.activity.ActivityProductAttributeSet;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.Loger;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.view.event.MsgAddProductEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogProductManageAddNewGroupBinding;

/**
 * @Description: 产品属性设置Adapter
 */
public class ProductAttributeSetAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean.ChildBean> implements IHttpRequest{
    /**
     * Used to inflate the dialog, resolve string resources, build layout managers and show toasts.
     */
    private Context mContext;
    /**
     * The same list given to the base adapter; its size bounds the reset loops of the
     * single-choice radio handlers.
     */
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mData;
    /**
     * Holds the image adapter of the img_view row bound most recently; each such bind replaces it.
     */
    private  GetImageAdapter adapter = null;
    /**
     * Collects each row inserted by the short-list branch of addSpecifications.
     */
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mChidBean = new ArrayList<>();
    //dialog分组
    private DialogProductManageAddNewGroupBinding manageAddNewGroupBinding = null;
    /**
     * Inflated view of the add-group dialog, rebuilt on every addInitGronp call.
     */
    private View mDialogGronpView = null;
    /**
     * Dialog opened by addInitGronp; responseSucceed dismisses it, so it has to exist before a
     * group-add response comes back.
     */
    private Dialog mDialogGronpAdd = null;
    /**
     * Together these select the section as getSection().get(mPos0).get(mPos), and every write to
     * mEntity in this class goes through that pair.
     */
    private int mPos0,mPos;

    /**
     * The parameters arrive in the order position, position0, and they are stored in mPos and
     * mPos0 respectively.
     */
    public ProductAttributeSetAdapter(Context context, List<AddProductEntity.ListBean.SectionBean.ChildBean> data,int position,int position0) {
        super(context, R.layout.rv_product_attribute_set_item, data);
        mContext = context;
        mData = data;
        mPos0 = position0;
        mPos = position;
    }

    /**
     * Binds one field. Each type string toggles its own widget group, fields are refilled from
     * item.getValue(), and the listeners capture item and position, so later edits write into
     * index position of both shared lists.
     */
    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.SectionBean.ChildBean item, final int position) {
        // The holder is kept out of recycling, so the listeners attached below stay with this
        // item's views and are not carried to another position's data.
        helper.setIsRecyclable(false);
        EditText edittext = helper.getView(R.id.edit_feedback);
        TextView tv_xing = helper.getView(R.id.tv_xing);
        TextView tv_title = helper.getView(R.id.tv_title);
        EditText et_name = helper.getView(R.id.et_name);
        LinearLayout ll_items = helper.getView(R.id.ll_items);
        LinearLayout llGronpAdd = helper.getView(R.id.llGronpAdd);
        LinearLayout llAddProdut = helper.getView(R.id.llAddProdut);
        LinearLayout specifications = helper.getView(R.id.specifications);
        EditText ed_1 = helper.getView(R.id.ed_1);
        EditText ed_2 = helper.getView(R.id.ed_2);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        CheckBox cbx_item = helper.getView(R.id.cbx_item);
        SwitchCompat switchc = helper.getView(R.id.switchc);
        ImageView iv_del = helper.getView(R.id.iv_del);
        LinearLayout llimage = helper.getView(R.id.llimage);
        TextView tv_xings = helper.getView(R.id.tv_xings);
        TextView tv_placeholder = helper.getView(R.id.tv_placeholder);
        TextView tv_title_img = helper.getView(R.id.tv_title_img);
        ImageView img_add_detail = helper.getView(R.id.img_add_detail);
        RecyclerView rv_image = helper.getView(R.id.rv_image);

        //项目 隐藏项间距

        if(item.getType().equals("hidden")||item.getType().equals("img_view")||item.getType().equals("group_add")
                ||item.getType().equals("spec_add")||item.getType().equals("parent_two")||item.getType().equals("child_two")){
            // Types that draw their own layout hide the shared title row; every other type,
            // including an unknown one, shows it.
            ll_items.setVisibility(View.GONE);
        }else{
            ll_items.setVisibility(View.VISIBLE);
        }

        if(item.getType().equals("textarea")){
            edittext.setVisibility(View.VISIBLE);
            // Only the first value is shown, so a textarea row needs a non-empty value list.
            edittext.setText(item.getValue().get(0).toString());
        }else{
            edittext.setVisibility(View.GONE);
        }

        //添加图片
        if(item.getType().equals("img_view")){
            llimage.setVisibility(View.VISIBLE);
            //必填项判断
            if(item.getRequired().equals("0")){
                // INVISIBLE rather than GONE keeps the star's space, which keeps titles aligned
                // whether or not the field is required.
                tv_xings.setVisibility(View.INVISIBLE);
            }else{
                tv_xings.setVisibility(View.VISIBLE);
            }
            tv_title_img.setText(item.getTitle());
            tv_placeholder.setText(item.getPlaceholder());

            //左右布局
            LinearLayoutManager lin = new LinearLayoutManager(mContext);
            lin.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_image.setLayoutManager(lin);
            // The row's value list is given as the data for the horizontal picture strip.
            final GetImageAdapter imageAdapter = new GetImageAdapter(mContext,item.getValue());
            adapter =  imageAdapter;
            rv_image.setAdapter(adapter);
            img_add_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remaining slots are the allowed count minus the pictures already shown; for
                    // example, num "9" with 3 pictures posts "6". The event also carries both
                    // section indices and this row's position so the receiver can find the field.
                    int num = Integer.parseInt(item.getNum())-imageAdapter.getData().size();
                    EventBus.getDefault().post(new MsgAddProductEvent(1,num+"",mPos0,mPos,position));
                }
            });
        }else{
            llimage.setVisibility(View.GONE);
        }

        //规格
        if(item.getType().equals("parent_two")||item.getType().equals("child_two")){
            specifications.setVisibility(View.VISIBLE);
            // Title and placeholder each hold two comma-separated parts, one per box; a title of
            // "A,B" puts A above ed_1 and B above ed_2. Both strings need a comma for index 1 to
            // exist.
            String[] split_tv = item.getTitle().toString().split(",");
            String[] split_ed = item.getPlaceholder().toString().split(",");
            tv_title1.setText(split_tv[0]);
            tv_title2.setText(split_tv[1]);
            ed_1.setHint(split_ed[0]);
            ed_2.setHint(split_ed[1]);
            // Saved text is restored only when at least two values exist, one for each box.
            if(item.getValue().size()>=2){
                ed_1.setText(item.getValue().get(0).toString());
                ed_2.setText(item.getValue().get(1).toString());
            }
        }else{
            specifications.setVisibility(View.GONE);
        }

        //规格增加 父级
        if(item.getType().equals("spec_add")){
            // The click handler of this button is attached near the end of this method.
            llAddProdut.setVisibility(View.VISIBLE);
        }else{
            llAddProdut.setVisibility(View.GONE);
        }
        //分组增加 父级
        if(item.getType().equals("group_add")){
            llGronpAdd.setVisibility(View.VISIBLE);
        }else{
            llGronpAdd.setVisibility(View.GONE);
        }

        //switch开关
        if (item.getType().equals("switch")){
            // The listener is attached before the saved state is applied further down, so
            // restoring the checked state also fires it and writes the same value back.
            switchc.setVisibility(View.VISIBLE);
            switchc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // On stores "1" and off stores "0" in slot 0 of both models, which keeps
                        // them in step.
                        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, "1");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0,"1");
                    }else{
                        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, "0");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0, "0");
                    }
                }
            });
        }else{
            switchc.setVisibility(View.GONE);
        }

        //多选框
        if(item.getType().equals("radio")){
            cbx_item.setVisibility(View.VISIBLE);
            // A radio value has the form "id,flag", such as "12,1"; split[0] is the id that is
            // kept on every write.
            String s = item.getValue().get(0);
            final String[] split = s.split(",");

            // The group-choice and activity-attribute sections act as single choice, where a click
            // clears every flag and then sets this row's. Every other section lets each box toggle
            // on its own.
            if (ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getTitle().equals(mContext.getString(R.string.tips_choose_group))
                    || ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getTitle().equals("活动属性设置")
                    ){
                // Only a section titled with the literal group-choice text takes this handler; the
                // other matches take the full-list handler below.
                if(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getTitle().equals("选择分组")){
                    cbx_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The loop clears all rows except the final one; in a list of 5 it
                            // resets indices 0 to 3.
                            for (int i =0;i<mData.size()-1;i++) { //原来大小 -1
                                String[] split1 = ActivityProductAttributeSet.childBean.get(i).getValue().get(0).split(",");
                                // The reset keeps the id and zeroes the flag, so "12,1" becomes
                                // "12,0" in both models.
                                ActivityProductAttributeSet.childBean.get(i).getValue().set(0,split1[0]+","+"0");
                                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(i).getValue().set(0, split1[0] + "," + "0");
                            }
                            // split was taken when the row was drawn, so the id written here is
                            // the one this row showed at bind time.
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, split[0]+","+"1");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"1");
                            // A full refresh redraws every checkbox from the new flags, and this
                            // is how the previous choice appears unchecked.
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    cbx_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This variant resets every row, the last one included, before setting
                            // the clicked row.
                            for(int i =0;i<mData.size();i++){
                                String[] split1 = ActivityProductAttributeSet.childBean.get(i).getValue().get(0).split(",");
                                ActivityProductAttributeSet.childBean.get(i).getValue().set(0,split1[0]+","+"0");
                                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(i).getValue().set(0, split1[0] + "," + "0");
                            }
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, split[0]+","+"1");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"1");
                            notifyDataSetChanged();
                        }
                    });
                }
            }else{
                // Independent toggle: only this row's flag changes, switching between "id,1" and
                // "id,0".
                cbx_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, split[0]+","+"1");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"1");
                        }else{
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, split[0]+","+"0");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"0");
                        }
                    }
                });

            }
        }else{
            cbx_item.setVisibility(View.GONE);
        }

        if(item.getValue()!=null&&item.getValue().size()>0){
            if(item.getType().equals("radio")){
                String s = item.getValue().get(0);
                String[] split = s.split(",");
                // The flag after the comma decides the checkbox, so a radio value needs a comma
                // for split[1] to exist.
                if(split[1].equals("1")){
                    cbx_item.setChecked(true);
                }else{
                    cbx_item.setChecked(false);
                }
            }
            if(item.getType().equals("switch")){
                if(item.getValue().get(0).equals("1")){
                    switchc.setChecked(true);
                }else{
                    switchc.setChecked(false);
                }
            }
        }

        //必填项判断
        if(item.getRequired().equals("0")){
            // Same star rule as the image row: INVISIBLE keeps the star's space.
            tv_xing.setVisibility(View.INVISIBLE);
        }else{
            tv_xing.setVisibility(View.VISIBLE);
        }

        //编辑框
        if (item.getType().equals("edit_text")){
            // The title is set first and replaced by the saved value when there is one, so with an
            // empty value list the box shows the title text.
            et_name.setText(item.getTitle().toString());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder().toString());
            if(item.getValue()!=null&&item.getValue().size()>0){
                et_name.setText(item.getValue().get(0).toString());
            }
        }else{
            et_name.setVisibility(View.INVISIBLE);
        }

        // With an empty num this block is skipped and the delete icon keeps the visibility it
        // already had. Otherwise it shows only for title rows whose num is above zero, such as
        // "2"; "0" hides it.
        if(!item.getNum().equals("")){
            if(item.getType().equals("title")&&Integer.parseInt(item.getNum())>0){
                iv_del.setVisibility(View.VISIBLE);
            }else{
                iv_del.setVisibility(View.GONE);
            }}

        tv_title.setText(item.getTitle().toString());
        // Any watcher kept in the view's tag is removed before a new one is added.
        if(et_name.getTag() instanceof TextWatcher){
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Every row gets this watcher, but only edit_text rows write, putting the full
                // text into slot 0 of both models on each change.
                if(item.getType().equals("edit_text")){
                    ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, s.toString());
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(0,s.toString());
                }
            }
        });

        ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // ed_1 writes slot 0 and ed_2 writes slot 1, matching the two-part layout read at
                // bind time; both slots must already exist in the value list for set to succeed.
                if(item.getType().equals("parent_two")||item.getType().equals("child_two")){
                    ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, s.toString());
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(0,s.toString());
                }
            }
        });
        ed_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                if(item.getType().equals("parent_two")||item.getType().equals("child_two")){
                    // Second box of a spec pair, stored in slot 1 of both models.
                    ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(1, s.toString());
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(1,s.toString());
                }
            }
        });

        llAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value "1" in child 0 counts as the sub-spec switch being on; any other
                // value shows the tip and adds nothing.
                if(!ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(0).getValue().get(0).equals("1")){ //判断是否开启子规格
                    Toast(mContext.getString(R.string.tips_open_subid));
                }else{
                    addSpecifications();
                }
            }
        });
        llGronpAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-group dialog; the row itself is created only when the server
                // answers.
                addInitGronp();
            }
        });
    }

    //是否开启子规格--增加规格
    private void addSpecifications(){
        // With more than seven children, the last 12-item spec block is copied in before the final
        // row. Each insert grows the list by one, so size-13 moves forward one place each time and
        // the block is copied in order. For example, at size 20 the copies of indices 7 to 18 land
        // at 19 to 30, and the trailing row moves to 31. Each copy is a new row, so the new spec
        // takes its own values.
        if(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()>7){
            for(int i =0;i<12;i++){
                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1,new Gson().fromJson(new Gson().toJson(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13)), AddProductEntity.ListBean.SectionBean.ChildBean.class));//插入倒数第二个位置
            }
            // The same twelve-row copy runs on childBean, which therefore needs the same layout so
            // both lists gain the block at matching indices.
            for(int i =0;i<12;i++){
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size()-1,new Gson().fromJson(new Gson().toJson(ActivityProductAttributeSet.childBean.get(ActivityProductAttributeSet.childBean.size()-13)), AddProductEntity.ListBean.SectionBean.ChildBean.class));
            }
            // After the refresh, the new child count is stored as text in slot 0 of the row at
            // size-13, which is the first row of the new block. Growing from 20 to 32 writes "32"
            // into index 19.
            notifyDataSetChanged();
            //重新放置规格Value 值为规格动态数量
            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13).getValue().set(0,ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()+"");//设置值
            Gson gson = new Gson();
            // Logs the whole childBean list as JSON after each add.
            Loger.e(gson.toJson(ActivityProductAttributeSet.childBean));
        }else{
            // With seven or fewer children, each row of child 3's nested list is inserted before
            // the last row, in order. The nested objects themselves are added, not copies, and the
            // section needs at least four children.
            for(int i =0;i<ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().size();i++){
                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1,ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().get(i));//插入倒数第二个位置
            }
            // childBean receives the same inserts from its own child 3, and each inserted row is
            // also recorded in mChidBean.
            for(int i =0;i<ActivityProductAttributeSet.childBean.get(3).getChild().size();i++){
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size()-1,ActivityProductAttributeSet.childBean.get(3).getChild().get(i));
                mChidBean.add(ActivityProductAttributeSet.childBean.get(3).getChild().get(i));
            }
            // Here the value written is the count minus one, at index size-13. If child 3 holds
            // twelve rows, 7 children grow to 19 and "18" goes into index 6, the first inserted
            // row.
            notifyDataSetChanged();
            //重新放置规格Value 值为规格动态数量
            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13).getValue().set(0,(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1)+"");//设置值
            Gson gson = new Gson();
            Loger.e(gson.toJson(ActivityProductAttributeSet.childBean));
        }
    }

    //增加分组
    private void addInitGronp() {
        // Each call makes a new view, dialog and binding and overwrites the fields, so a response
        // dismisses whichever dialog was opened last.
        mDialogGronpView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_manage_add_new_group, null);
        mDialogGronpAdd = new AlertDialog.Builder(mContext)
                .setView(mDialogGronpView)
                .create();
        manageAddNewGroupBinding = DataBindingUtil.bind(mDialogGronpView);
        //显示dialog
        mDialogGronpAdd.show();

        manageAddNewGroupBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogGronpAdd.dismiss();
            }
        });
        // The dialog stays open after confirm; it is closed only when the server responds.
        manageAddNewGroupBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank name shows a toast and sends nothing.
                if (CommonUntil.isEmpty(manageAddNewGroupBinding.etGroupName.getText().toString())) {
                    CommonUntil.Toast(mContext, mContext.getString(R.string.enter_group_name));
                    return;
                }
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", UserUntil.getToken(mContext));
                builder.add("title", manageAddNewGroupBinding.etGroupName.getText().toString());
                // Posts the token and group title with this adapter as the callback and request
                // type 0.
                OkHttp.PostRequset(ProductAttributeSetAdapter.this, "apps/merchantsProduct/groupAdd", builder, null, null, 0);
            }
        });
    }

    /**
     * Code "40000" means the group was added. Its id and title come from the "list" object, which
     * must be present; any other code shows the server's hint and closes the dialog.
     */
    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            if (jsonObject1.optString("code").equals("40000")){
                JSONObject jsonObject = jsonObject1.optJSONObject("list");
                String group_id = jsonObject.optString("group_id");
                String title = jsonObject.optString("title");
                // The new group becomes an unchecked radio row, with value "group_id,0", required
                // "0" and num "1".
                AddProductEntity.ListBean.SectionBean.ChildBean childBeanItem = new AddProductEntity.ListBean.SectionBean.ChildBean();
                childBeanItem.setTitle(title);
                childBeanItem.setHeight("44");
                childBeanItem.setName("group_id|array");
                childBeanItem.setNum("1");
                childBeanItem.setType("radio");
                childBeanItem.setPlaceholder("");
                childBeanItem.setRequired("0");
                childBeanItem.setTop("1");
                childBeanItem.setWidth("");
                List<String> valueList = new ArrayList<>();
                valueList.add(group_id+","+"0");
                childBeanItem.setValue(valueList);
                // Inserting at index 0 in both lists shifts every existing row down by one, which
                // keeps the two models aligned.
                ActivityProductAttributeSet.childBean.add(0,childBeanItem);

                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(0,childBeanItem);

                mDialogGronpAdd.dismiss();
                // A full rebind gives every listener a position that matches the shifted indices.
                notifyDataSetChanged();
            }else {
                CommonUntil.Toast(mContext, jsonObject1.optString("hint").toString());
                mDialogGronpAdd.dismiss();
            }

        } catch (JSONException e) {
            // Malformed JSON is only printed, and the dialog stays open.
            e.printStackTrace();
        }
    }

    /**
     * Network failures show nothing, and the dialog stays open.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
