/*
 * Binds the fields of one product-form section to rows, using each field's type string to decide
 * which widgets show. User input is written straight into the shared static
 * ActivityAddProduct.mEntity at [mPosition][position]. Typed text arrives through TextWatchers.
 * Category, attribute-set and rich-text rows open other activities with the section and row
 * indices in a Bundle, and image rows post a MsgsEvent on EventBus. Date and region rows open
 * dialogs whose callbacks update mEntity and call notifyDataSetChanged so the row rebinds from the
 * new value, and onDateSet relies on changeposition having been set by the click that opened the
 * date dialog.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddProduCtselectCategory;
import com.activity.ActivityAddProduct;
import com.activity.ActivityProductAttributeSet;
import com.activity.ActivityProductImageViewText;
import com.common.CommonUntil;
import com.common.DateTimeDialog;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.view.event.MsgsEvent;
import com.bridefen.library.dialog.DialogStyle;
import com.bridefen.library.dialog.LoadStyle;
import com.bridefen.library.dialog.MyWheelDialog;
import com.bridefen.library.dialog.callback.OnWheelClickListener;
import com.bridefen.library.dialog.entity.Address;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.obvaren.eswp.R;

public class AddProductItemAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean> implements DateTimeDialog.MyOnDateSetListener {
    /**
     * Category list handed, serialized with Gson, to the category picker that select_category rows
     * open.
     */
    private List<AddProductEntity.ListBean.CategoryBean> catefory;
    /**
     * mPosition is this section's index in mEntity's section list, fixed at construction;
     * changeposition is the row of the last date_time row clicked, which onDateSet needs because
     * the dialog reports only a Date.
     */
    private int mPosition, changeposition;
    private GetImageAdapter adapter = null;
    private DateTimeDialog dateTimeDialog;
    private MyWheelDialog mMyWheelDialog = null;

    public AddProductItemAdapter(Context context, List<AddProductEntity.ListBean.SectionBean> data, List<AddProductEntity.ListBean.CategoryBean> catefory, int position) {
        super(context, R.layout.recycleview_add_product_item_item, data);
        this.catefory = catefory;
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.SectionBean item, final int position) {
        // Every bind attaches new watchers and click listeners that capture this row's item and
        // position, so keeping the holder out of reuse stops them from acting for another row.
        helper.setIsRecyclable(false);
        final EditText edittext = (EditText) helper.getView(R.id.edit_feedback);
        TextView tv_xing = (TextView) helper.getView(R.id.tv_xing);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        EditText et_name = (EditText) helper.getView(R.id.et_name);
        ImageView iv_arrows = (ImageView) helper.getView(R.id.iv_arrows);
        LinearLayout ll_items = (LinearLayout) helper.getView(R.id.ll_items);
        LinearLayout llimage = (LinearLayout) helper.getView(R.id.llimage);
        TextView tv_xings = (TextView) helper.getView(R.id.tv_xings);
        TextView tv_placeholder = (TextView) helper.getView(R.id.tv_placeholder);
        TextView tv_title_img = (TextView) helper.getView(R.id.tv_title_img);
        ImageView img_add_detail = (ImageView) helper.getView(R.id.img_add_detail);
        RecyclerView rv_image = (RecyclerView) helper.getView(R.id.rv_image);
        // Textarea rows need at least one value entry: value[0] is shown here and later
        // overwritten with set(0) by the second watcher.
        if (item.getType().equals("textarea")) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(item.getPlaceholder().toString());
            edittext.setText(item.getValue().get(0).toString());
        } else {
            edittext.setVisibility(View.GONE);
        }

        if (item.getType().equals("img_view")) {
            llimage.setVisibility(View.VISIBLE);
            // A required value of "0" hides the star; INVISIBLE rather than GONE keeps the title
            // aligned with starred rows.
            if (item.getRequired().equals("0")) {
                tv_xings.setVisibility(View.INVISIBLE);
            } else {
                tv_xings.setVisibility(View.VISIBLE);
            }
            tv_title_img.setText(item.getTitle());
            tv_placeholder.setText(item.getPlaceholder());
            LinearLayoutManager lin = new LinearLayoutManager(mContext);
            lin.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_image.setLayoutManager(lin);
            adapter = new GetImageAdapter(mContext, null);
            adapter.addData(item.getValue());
            rv_image.setAdapter(adapter);
            img_add_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The num string is parsed and turned back into text, so "07" is sent as "7"
                    // and a non-numeric num throws NumberFormatException; the event also carries
                    // the section and row indices.
                    EventBus.getDefault().post(new MsgsEvent(1, Integer.parseInt(item.getNum()) + "", mPosition, position));
                }
            });
        } else {
            llimage.setVisibility(View.GONE);
        }
        // These three types have their own layout or none, so the shared title/value row with the
        // arrow is hidden for them.
        if (item.getType().equals("hidden") || item.getType().equals("img_view") || item.getType().equals("textarea")) {
            ll_items.setVisibility(View.GONE);
        } else {
            ll_items.setVisibility(View.VISIBLE);
        }
        if (item.getRequired().equals("0")) {
            tv_xing.setVisibility(View.INVISIBLE);
        } else {
            tv_xing.setVisibility(View.VISIBLE);
        }

        // For edit_text the field first shows the title and is then overwritten by value[0] when
        // one exists; every other type hides the field here, and the select_regions and date_time
        // branches below show it again, so they must stay after this else.
        if (item.getType().equals("edit_text")) {
            et_name.setText(item.getTitle().toString());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder().toString());
            iv_arrows.setVisibility(View.INVISIBLE);
            if (item.getValue() != null && item.getValue().size() > 0) {
                et_name.setText(item.getValue().get(0).toString());
            }

        } else {
            iv_arrows.setVisibility(View.VISIBLE);
            et_name.setVisibility(View.INVISIBLE);
        }

        if (item.getType().equals("title")) {
            iv_arrows.setVisibility(View.INVISIBLE);
        }

        // Region values hold [ids, names]; the names are only shown once both entries exist, which
        // the region dialog ensures.
        if (item.getType().equals("select_regions")) {
            et_name.setVisibility(View.VISIBLE);
            if (item.getValue().size() == 2) {
                et_name.setText(item.getValue().get(1).toString());
            }

            // Not focusable, so no keyboard opens; the value comes only from the region dialog.
            et_name.setFocusable(false);
        }

        if (item.getType().equals("date_time")) {
            et_name.setFocusable(false);
            et_name.setVisibility(View.VISIBLE);
            // An empty value[0] means no date was chosen yet; otherwise it is a seconds count, and
            // a non-numeric string makes Long.valueOf throw.
            if (!item.getValue().get(0).toString().equals("")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // stored value is in seconds
                Long time = Long.valueOf(item.getValue().get(0).toString());
                // Seconds become milliseconds for Date: 86400 becomes 86,400,000 ms, one day after
                // the epoch, shown in the device's default time zone.
                Date date = new Date(time * 1000);
                et_name.setText(format.format(date));
            }

        }
        tv_title.setText(item.getTitle().toString());

        // Added after the setText calls above, so filling the field during binding doesn't trigger
        // a write-back.
        et_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is attached for every type, but only edit_text rows save. An empty
                // list gets value[0] added, because set() does not grow the list.
                if (item.getType().equals("edit_text")) {
                    // Writes go through mEntity by section and row index rather than through item,
                    // so the adapter's row order must match that section's list.
                    if (ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().isEmpty()) {
                        ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().add(s.toString());
                    } else {
                        ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().
                                set(0, s.toString());
                    }
                }

            }
        });
        edittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only textarea rows save from this field; set(0) relies on the value entry that
                // binding already read at index 0.
                if (item.getType().equals("textarea")) {
                    ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().
                            set(0, s.toString());
                }

            }
        });


        ll_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle;
                // The section index is passed as product_position0 and the row index as
                // product_position, the same key pair used by the rich_text and href branches.
                if (item.getType().equals("select_category")) {
                    bundle = new Bundle();
                    bundle.putString("select_category", new Gson().toJson(catefory));
                    bundle.putInt("product_position", position);
                    bundle.putInt("product_position0", mPosition);
                    CommonUntil.StartActivity(mContext, ActivityAddProduCtselectCategory.class, bundle);
                } else if (item.getType().equals("date_time")) {
                    // A fresh dialog is built on each click with this adapter as its listener; the
                    // row is stored because onDateSet has no other way to know it.
                    dateTimeDialog = new DateTimeDialog(mContext, null, AddProductItemAdapter.this);
                    dateTimeDialog.hideOrShow();
                    changeposition = position;
                } else if (item.getType().equals("select_regions")) {
                    mMyWheelDialog = new MyWheelDialog(mContext, DialogStyle.NORMAL, LoadStyle.ALL, new OnWheelClickListener() {
                        @Override
                        public void onOkClick(Address address) {
                            // set() on indices 0 and 1 needs a value list with two entries, so a
                            // shorter list is padded first.
                            while (ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().size() < 2) {
                                ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().add("");
                            }
                            // Index 0 gets the comma-joined ids, e.g. province 1, city 2, country
                            // 3 gives "1,2,3"; index 1 gets the names joined with no separator for
                            // display.
                            ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().
                                    set(0, address.getProvinceID() + "," + address.getCityID() + "," + address.getCountryID());
                            ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().
                                    set(1, address.getProvinceName() + address.getCityName() + address.getCountryName());
                            Log("66----"+ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().get(0));
                            Log(ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(position).getValue().get(1));
                            // Rebinding makes the row read the list again, now of size 2, so the
                            // names appear in the field.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    mMyWheelDialog.show();
                } else if (item.getType().equals("rich_text")) {
                    // The literal text "null" is treated as no content, so the editor opens empty.
                    if (item.getValue() != null && item.getValue().size() > 0) {
                        bundle = new Bundle();
                        // Both indices go along so the editor can be tied to this row; with no
                        // value entries the click does nothing.
                        bundle.putString("imgtv", item.getValue().get(0).toString().equals("null") ? "" : item.getValue().get(0).toString());
                        bundle.putInt("product_position0", mPosition);
                        bundle.putInt("product_position", position);
                        CommonUntil.StartActivity(mContext, ActivityProductImageViewText.class, bundle);
                    }
                } else if (item.getType().equals("href")) {
                    bundle = new Bundle();
                    // The child list is passed as JSON together with the title for the
                    // attribute-set screen.
                    bundle.putString("productlist", new Gson().toJson(item.getChild()));
                    bundle.putString("productname", item.getTitle().toString());
                    bundle.putInt("product_position", position);
                    bundle.putInt("product_position0", mPosition);
                    CommonUntil.StartActivity(mContext, ActivityProductAttributeSet.class, bundle);
                }

            }
        });

    }

    @Override
    public void onDateSet(Date date) {
        // Milliseconds are cut to whole seconds to match the stored format: 1,500,000,000,123 ms
        // is saved as "1500000000"; set(0) needs the value entry that binding read.
        ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(changeposition).getValue().set(0, date.getTime() / 1000 + "");
        Log(date.getTime() + "----0-0-0");
        Log(ActivityAddProduct.mEntity.getList().getSection().get(mPosition).get(changeposition).getValue().get(0));
        // The rebind formats the new seconds value back into the yyyy-MM-dd HH:mm:ss text.
        notifyDataSetChanged();
    }
}
