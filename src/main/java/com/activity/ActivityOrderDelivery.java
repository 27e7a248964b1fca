/*
 * Lets a merchant ship one order by choosing a courier and entering a tracking number. onCreate
 * reads the order id, builds the courier picker dialog, wires the clicks and requests the courier
 * list with tag 0, and responseSucceed stores that reply in entity for the picker to list. Confirm
 * saves the chosen courier id in companyid and shows its title. The ship button then POSTs the id,
 * token, tracking number and courier id with tag 1, and a success reply shows the server hint, may
 * post a refresh event, and closes the screen.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.OrderManageSelectDeliveryAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.OrderDeliveryEntity;
import com.dorvifen.RefreshOrderEvent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderDeliveryBinding;
import org.obvaren.eswp.databinding.DialogOrderManageClosereasonBinding;

@NBSInstrumented
public class ActivityOrderDelivery extends BaseActivity implements IHttpRequest {
    private ActivityOrderDeliveryBinding binding = null;
    private OrderManageSelectDeliveryAdapter adapter;//物流公司列表;
    private OrderDeliveryEntity entity;
    private Dialog dialog_select_delivery;//选择物流公司;
    private View dialog_select_delivery_view;
    /**
     * Order id from the "id" extra; it is sent as a query parameter of the courier-list request
     * and as a form field of the delivery POST.
     */
    private String id = "";
    private DialogOrderManageClosereasonBinding dialog_binding = null;
    /**
     * Courier id chosen in the picker; it stays empty until confirm succeeds, and while it is
     * empty the ship button refuses to submit.
     */
    private String companyid = "";
    /**
     * True when the intent carries no "type" extra; only then does a successful delivery post the
     * FRAGMENT_REFRESH event.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_delivery);
        initToolBar(binding.toolbar, getString(R.string.title_order_delivery), binding.img);
        id = getIntent().getStringExtra("id");//订单Id;
        if (getIntent().hasExtra("type")) {
            flag = false;
        } else {
            flag = true;
        }
        // initView must run before initClick, because the cancel and confirm listeners are
        // attached to views reached through dialog_binding, which is null until initView binds it.
        initView();
        initClick();
        requestData();
    }

    private void initView() {
        //设置选择物流公司;
        dialog_select_delivery_view = LayoutInflater.from(context).inflate(R.layout.dialog_order_manage_closereason, null);
        // Binding the inflated view lets the title, list, cancel and confirm views be reached as
        // fields; the dialog reuses the close-reason layout, and only its title text is changed
        // below.
        dialog_binding = DataBindingUtil.bind(dialog_select_delivery_view);
        dialog_select_delivery = new AlertDialog.Builder(context).setView(dialog_select_delivery_view).create();
        // Taps outside the dialog do not close it; the cancel and confirm buttons dismiss it.
        dialog_select_delivery.setCanceledOnTouchOutside(false);

        dialog_binding.title.setText(getString(R.string.tips_order_select_company));
    }


    private void initClick() {
        //选择物流公司;
        binding.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // entity is null until the list request succeeds, so a tap before that point
                // shows the no-company hint.
                if (entity != null && entity.getList().getExpress_list() != null) {
                    // Check flags on these same items are cleared first, since confirm picks the
                    // title to show from isCheck, and stale flags from an earlier opening would
                    // otherwise count.
                    for (int i = 0; i < entity.getList().getExpress_list().size(); i++) {
                        entity.getList().getExpress_list().get(i).setCheck(false);
                    }
                    // A new adapter is built on each open, which resets its selectedIds, so
                    // confirm only sees picks made in this dialog session.
                    adapter = new OrderManageSelectDeliveryAdapter(context, entity.getList().getExpress_list());
                    dialog_binding.recyclerviewClosereason.setLayoutManager(new FullyLinearLayoutManager(context));
                    dialog_binding.recyclerviewClosereason.setAdapter(adapter);
                    dialog_select_delivery.setCanceledOnTouchOutside(false);
                    dialog_select_delivery.show();
                } else {
                    Toast(getString(R.string.tips_order_select_no_company));
                }
            }
        });
        //选择物流窗口的关闭按钮;
        dialog_binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_select_delivery.dismiss();
            }
        });
        //选择物流窗口的确认按钮;
        dialog_binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm before the dialog was ever opened finds adapter null; once opened, an
                // empty selectedIds means nothing was picked.
                if (adapter.selectedIds.size() == 0) {
                    Toast(getString(R.string.tips_order_select_company));
                } else {
                    // The courier id is read from index 0 of the adapter's selectedIds, so the
                    // adapter is expected to keep the current pick there.
                    companyid = adapter.selectedIds.get(0);
                    // The title comes from isCheck on the entity items, not from selectedIds; if
                    // several items are checked, the last one in list order ends up in the field.
                    for (int i = 0; i < entity.getList().getExpress_list().size(); i++) {
                        if (entity.getList().getExpress_list().get(i).isCheck()) {
                            binding.choose.setText(entity.getList().getExpress_list().get(i).getTitle());
                        }
                    }
                    dialog_select_delivery.dismiss();
                }
            }
        });
        //发货按钮;
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking number is checked before the courier, so when both are missing only
                // the tracking-number hint shows; the test is an exact empty-string match, so a
                // value of only spaces passes.
                if (binding.etOrdernumber.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_order_input_code));
                } else {
                    if (companyid.equals("")) {
                        Toast(getString(R.string.tips_order_input_company));
                    } else {
                        submit();
                    }
                }
            }
        });
    }

    private void requestData() {
        // The reply comes back to responseSucceed with type 0 and is parsed into entity.
        String url = "apps/merchantsOrder/expressList?" + "token=" + UserUntil.getToken(context) + "&id=" + id;
        httpGetRequset(this, url, null, null, 0);
    }

    private void submit() {
        String url = "apps/merchantsOrder/delivery";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(context));
        builder.add("express_no", binding.etOrdernumber.getText().toString());
        builder.add("express_id", companyid);
        httpPostRequset(this, url, builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Code 40000 marks success; any other code only toasts the server hint. A body that is
            // not JSON, or that lacks the hint field, throws JSONException, which is printed, and
            // nothing is shown.
            if (jsonObject.optInt("code") == 40000) {
                if (type == 0) {
                    // fastjson maps the whole body, and the picker then reads
                    // getList().getExpress_list() from it.
                    entity = JSON.parseObject(s, OrderDeliveryEntity.class);
                } else if (type == 1) {
                    Toast(jsonObject.getString("hint"));
                    if (flag) {
                        EventBus.getDefault().post(new RefreshOrderEvent("FRAGMENT_REFRESH"));
                    }
                    finish();
                }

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
}
