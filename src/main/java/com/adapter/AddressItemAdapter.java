/*
 * Lists saved addresses with a checkbox marking the default one, whose state lives in a map from
 * layout position to a default flag. setNewData fills the map with false, and binding marks rows
 * the server tagged as default. Picking another default clears the map and sends a request, and
 * the map is updated only when the response reports success. Deleting asks for confirmation, then
 * sends a request and refreshes the activity on success. Both requests share one presenter, and
 * responseSucceed tells them apart by the type number passed to httpPostRequset. In pick mode
 * (flag) tapping a row returns its id to the activity and closes it.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityAddress;
import com.activity.ActivityAddressEdit;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.AddressEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

@NBSInstrumented
public class AddressItemAdapter extends BaseQuickAdapter<AddressEntity.ListBean.AddressListBean> implements IHttpRequest {
    /**
     * Layout position to whether that row shows as the default; one entry per position is expected
     * when a row is bound.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<AddressEntity.ListBean.AddressListBean> list = new ArrayList<>();
    /**
     * Position chosen in the last checkbox click, marked true only after the server confirms.
     */
    private int defaultposition = 0;
    /**
     * When true the screen works as a picker and a row tap returns the address.
     */
    private boolean flag = false;
    private HttpRequestPresenter httpRequestPresenter = new HttpRequestPresenter(this);
    private ActivityAddress context;

    public AddressItemAdapter(Context Context, List<AddressEntity.ListBean.AddressListBean> data, boolean flag, ActivityAddress context) {
        super(R.layout.recycler_item_address, data);
        mContext = Context;
        this.context = context;
        list = data;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AddressEntity.ListBean.AddressListBean addressBean) {
        final int layoutPosition = baseViewHolder.getLayoutPosition();
        final CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox_address);
        final TextView name = (TextView) baseViewHolder.getView(R.id.name);
        final TextView phone = (TextView) baseViewHolder.getView(R.id.phone);
        final TextView address = (TextView) baseViewHolder.getView(R.id.address);
        RelativeLayout rel_delete = (RelativeLayout) baseViewHolder.getView(R.id.rel_delete);
        RelativeLayout rel_edit = (RelativeLayout) baseViewHolder.getView(R.id.rel_edit);
        View view_top = baseViewHolder.getView(R.id.view_top);
        View view_bottom = baseViewHolder.getView(R.id.view_bottom);
        view_top.setVisibility(View.GONE);
        view_bottom.setVisibility(View.GONE);
        name.setText(addressBean.getName());
        phone.setText(addressBean.getPhone());
        address.setText(addressBean.getAddress());
        // A server-tagged default is copied into the map once and the tag reset, so later rebinds
        // after the user picks another default don't mark this row again.
        if (addressBean.getType().equals("1")) {
            map.put(layoutPosition, true);
            addressBean.setType("0");
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the box has already toggled, so checked means it was
                // unchecked before; it is reset at once so the tick appears only after the server
                // confirms.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    if (map.containsValue(true)) {
                        clearMap();
                    }
                    defaultposition = layoutPosition;
                    Log.e("123", layoutPosition + "");
                    setDefaultAddress(addressBean.getAddress_id());
                }
            }
        });
        // Unboxing needs a map entry for this position, which setNewData or a type "1" row
        // provides; the current default is locked so it can't be clicked again.
        if (map.get(layoutPosition)) {
            checkBox.setChecked(true);
            checkBox.setClickable(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setClickable(true);
        }

        rel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage(context.getString(R.string.tips_delete_address));
                // The negative button carries the confirm label and runs the delete; the positive
                // button carries the cancel label and only closes the dialog.
                builder.setNegativeButton(context.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                deleteAddress(addressBean.getAddress_id());
                            }
                        });
                builder.setPositiveButton(context.getString(R.string.cancle),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                CustomDialog customDialog = builder.create();
                customDialog.show();
            }
        });
        rel_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", addressBean.getAddress_id());
                CommonUntil.StartActivity(mContext, ActivityAddressEdit.class, bundle);
            }
        });

        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) {
                    return;
                }
                // In pick mode the id is returned with result code 0 under "address_id" and the
                // activity closes; otherwise a row tap does nothing.
                if (flag) {
                    Intent intent = new Intent();
                    intent.putExtra("address_id", addressBean.getAddress_id());
                    context.setResult(0, intent);
                    context.finish();
                }
            }
        });

    }

    private void setDefaultAddress(String id) {
        String url = "apps/Address/setDefaultAddress";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(mContext));
        // Request type 1 routes the reply to the set-default branch of responseSucceed.
        httpRequestPresenter.httpPostRequset(url, builder, null, null, 1);
    }

    private void deleteAddress(String id) {
        String url = "apps/Address/del";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(mContext));
        // Request type 2 routes the reply to the delete branch of responseSucceed.
        httpRequestPresenter.httpPostRequset(url, builder, null, null, 2);
    }

    private void clearMap() {
        // Resets keys 0 to size-1, which matches the keys when setNewData filled them for
        // positions 0 to n-1.
        for (int i = 0; i < map.size(); i++) {
            map.put(i, false);//把map的值全部改成false
        }
    }


    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        // Code "40000" counts as success; the server hint is shown either way, but only success
        // marks the new default and rebinds.
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast.makeText(mContext, jsonObject.optString("hint"), Toast.LENGTH_SHORT).show();
                    map.put(defaultposition, true);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, jsonObject.optString("hint"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast.makeText(mContext, jsonObject.optString("hint"), Toast.LENGTH_SHORT).show();
                    // After a delete the activity is asked to refresh instead of the row being
                    // removed locally.
                    context.onRefresh();
                } else {
                    Toast.makeText(mContext, jsonObject.optString("hint"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void setNewData(List<AddressEntity.ListBean.AddressListBean> data) {
        super.setNewData(data);
        if (map.size() > 0)
            map.clear();//先清空map，再为每一项添加false

        // The map is rebuilt after the list is replaced so its keys match the new positions: three
        // addresses give {0:false, 1:false, 2:false}, and null data leaves it empty.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                map.put(i, false);
            }
        }
    }
}
