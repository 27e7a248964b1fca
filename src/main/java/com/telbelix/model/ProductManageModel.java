package com.telbelix.model;

import android.content.Context;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.presenter.ProductManagePresenter;
import com.telbelix.view.ProductManageView;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product actions of a product-management tab. TYPE is the action (1 delete, 2 take off sale,
 * 3 put on sale, 4 move to warehouse, 5 add to group, 6 add stock) and is sent as the request tag;
 * position is the row (-1 for a batch) and id one product id or a comma-joined list.
 */
public class ProductManageModel implements IHttpRequest {

    private Context context;
    private ProductManageView mView;
    /**
     * Row of the latest action; a reply is reported with the position of the last call.
     */
    private int position;

    public ProductManageModel(Context context, ProductManagePresenter presenter, ProductManageView view) {
        this.context = context;
        this.mView = view;
    }

    //完全删除商品
    public void delete(int TYPE, int mposition, String id) {
        post(TYPE, mposition, "apps/company/productDel", params(id));
    }

    //下架商品
    public void downSale(int TYPE, int mposition, String id) {
        post(TYPE, mposition, "apps/merchantsProduct/downSale", params(id));
    }

    //上架商品
    public void upSale(int TYPE, int mposition, String id) {
        post(TYPE, mposition, "apps/merchantsProduct/upSale", params(id));
    }

    //商品移入仓库
    public void moveStoreHouse(int TYPE, int mposition, String id) {
        post(TYPE, mposition, "apps/merchantsProduct/moveWarehouse", params(id));
    }

    //添加商品到分组
    public void addGroup(int TYPE, int mposition, String id, String groupid) {
        FormBody.Builder params = params(id);
        params.add("group_id", groupid);
        post(TYPE, mposition, "apps/merchantsProduct/moveGroup", params);
    }

    //补充库存
    public void addStock(int TYPE, int mposition, String id, String num) {
        FormBody.Builder params = params(id);
        params.add("num", num);
        post(TYPE, mposition, "apps/merchantsProduct/addStock", params);
    }

    /**
     * Switches the list between edit mode (check boxes) and normal mode.
     */
    public void refreshAdapter(boolean isFlag) {
        mView.refreshAdapter(isFlag);
    }

    private FormBody.Builder params(String id) {
        FormBody.Builder params = new FormBody.Builder();
        params.add("id", id);
        params.add("token", UserUntil.getToken(context));
        return params;
    }

    private void post(int TYPE, int mposition, String url, FormBody.Builder params) {
        position = mposition;
        OkHttp.PostRequset(this, url, params, null, null, TYPE);
    }

    @Override
    public void responseSucceed(int TYPE, String responseBody, Object tag) {
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(responseBody);
            CommonUntil.Toast(context, object.optString("hint"));
            // Only "40000" changes the list; other codes show the hint alone.
            if (object.optString("code").equals("40000")) {
                mView.refreshData(TYPE, position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
