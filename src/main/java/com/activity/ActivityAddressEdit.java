/*
 * Form for adding or editing a delivery address. When the launching intent has extras, the address
 * with the given id is fetched as request type 0, and its text and region ids fill the form;
 * otherwise the form starts empty with a blank id. The wheel dialog sets the province, city and
 * country ids through onOkClick, and submitAddress posts them with the text fields as request type
 * 1. responseSucceed handles both replies, and the region ids plus id are shared state: loading
 * and picking write them, and submitting reads them.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.AddressEditEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bridefen.library.dialog.DialogStyle;
import com.bridefen.library.dialog.LoadStyle;
import com.bridefen.library.dialog.MyWheelDialog;
import com.bridefen.library.dialog.callback.OnWheelClickListener;
import com.bridefen.library.dialog.entity.Address;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddressEditBinding;

@NBSInstrumented
public class ActivityAddressEdit extends BaseActivity implements IHttpRequest, OnWheelClickListener{
    private ActivityAddressEditBinding binding = null;
    private MyWheelDialog mDialog;
    //要提交的数据
    private String cityid = "";
    private String proviceid = "";
    private String countryid = "";
    /**
     * Id of the address being edited, taken from the intent extras; left empty for a new address.
     */
    private String id = "";
    private AddressEditEntity entity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        initToolBar(binding.toolbar, getString(R.string.title_edit_address));
        // Built once here and shown on each tap of the region field; this activity receives its OK
        // and cancel callbacks.
        mDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, this);
        initBundle();
        initClick();
    }
    /**
     * 获取上一个界面的bundle
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Shows a loading indicator, which responseSucceed clears with stopLoad once the
            // address arrives.
            startLoad(1);
            id = bundle.getString("id");
            String url = "apps/Address/add?token=" + UserUntil.getToken(context) + "&id=" + id;
            httpGetRequset(this,url,AddressEditEntity.class,null,0);
        }
    }

    private void initClick() {
        binding.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding layout makes all three text fields unfocusable, which
                // drops input focus; tapping a field restores it through getFocusable.
                binding.etName.setFocusable(false);
                binding.etPhone.setFocusable(false);
                binding.etAddressDetail.setFocusable(false);
            }
        });
        //选择地址
        binding.etProvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.show();
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
        binding.etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocusable(binding.etName);
            }
        });
        binding.etPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocusable(binding.etPhone);
            }
        });
        binding.etAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocusable(binding.etAddressDetail);
            }
        });
    }

    /**
     * 提交收货地址
     */
    private void submitAddress() {
        startLoad(1);
        String url = "apps/Address/add";
        FormBody.Builder builder = new FormBody.Builder();
        if (id.equals("")){
            builder.add("id", "");
        }else {
            builder.add("id", id);
        }
        builder.add("name", binding.etName.getText().toString());
        builder.add("phone", binding.etPhone.getText().toString());
        // Region is a comma-joined list of ids. With province 1, city 2 and no country it is
        // "1,2"; with country 3 it becomes "1,2,3".
        if (countryid.equals("")) {
            String region = proviceid + "," + cityid;
            builder.add("region", region);
        } else {
            String region = proviceid + "," + cityid + "," + countryid;
            builder.add("region", region);
        }
        builder.add("address", binding.etAddressDetail.getText().toString());
        builder.add("token", UserUntil.getToken(context));
        // Posted as request type 1, so responseSucceed treats the reply as a save result.
        httpPostRequset(this,url,builder,null,null,1);
    }

    /**
     * 点击获取焦点
     */
    private void getFocusable(EditText et) {
        // Focus must be turned back on in both normal and touch mode before requestFocus can
        // succeed, because the lin handler switched it off.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.findFocus();
    }
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        if (type == 0) {
            entity = JSONObject.parseObject(s, AddressEditEntity.class);
            binding.etName.setText(entity.getList().getAddress_detail().getName());
            binding.etPhone.setText(entity.getList().getAddress_detail().getPhone());
            binding.etProvice.setText(entity.getList().getAddress_detail().getRegion_detail());
            binding.etAddressDetail.setText(entity.getList().getAddress_detail().getAddress());
            // The region list holds the province, then the city, and a country id only when it has
            // three entries; otherwise countryid keeps its current value.
            proviceid = entity.getList().getAddress_detail().getRegion().get(0);
            cityid = entity.getList().getAddress_detail().getRegion().get(1);
            if (entity.getList().getAddress_detail().getRegion().size() == 3) {
                countryid = entity.getList().getAddress_detail().getRegion().get(2);
            }
        } else if (type == 1) {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                // Code "40000" counts as success: the hint is shown and the screen closes. Any
                // other code shows the hint and leaves the form open to be corrected.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    finish();
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                // A malformed reply is only logged, and execution still reaches stopLoad.
                e.printStackTrace();
            }
        }
        // Runs for both request types and ends the loading state started by initBundle or
        // submitAddress.
        stopLoad();
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void onOkClick(Address address) {
        // The field shows the three names joined with no separator, while the ids are kept
        // separately for submission.
        binding.etProvice.setText(address.getProvinceName() + address.getCityName() + address.getCountryName());
        proviceid = address.getProvinceID();
        cityid = address.getCityID();
        countryid = address.getCountryID();
    }

    @Override
    public void onCancelClick() {
        // Cancel only closes the dialog; any ids already chosen stay as they were.
        mDialog.dismiss();
    }
}
