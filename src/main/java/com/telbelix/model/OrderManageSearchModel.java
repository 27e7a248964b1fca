/*
 * Sends merchant order actions for the order search results (refund approval, refund with a chosen
 * amount, shipping, remark, price change, closing and reminding) as form POSTs, each with the
 * order id and the user's token. Each call overwrites the shared type, position and url fields
 * before posting, so they reflect only the newest action. Every reply toasts the server's hint,
 * and a code "40000" reply additionally makes OrderManageSearchView refresh.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.view.OrderManageSearchView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class OrderManageSearchModel extends BaseActivity implements IHttpRequest{
    /**
     * Shadows the inherited context field, so the token and the toasts here use the constructor's
     * Context.
     */
    private Context context;
    private OrderManageSearchView mView;
    private int position;
    private String url="";
    /**
     * Replaced by each action; its value is sent as the request tag and returns as TYPE, which the
     * reply handler does not inspect.
     */
    private int type;
    public OrderManageSearchModel(Context mContext,OrderManageSearchView mOrderManageView){
        context=mContext;
        mView=mOrderManageView;
    }

    /** 同意退款*/
    public void agree(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/refundAgree";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }
    /** 同意编辑退款*/
    public void agreeEdit(int TYPE,int mposition,String order_id,String money){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/refundComplete";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The refund amount is sent as the caller's string, e.g. "30", without parsing.
        params.add("money",money);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }
    /**  确认发货*/
    public void  delivery(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/delivery";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 备注修改*/
    public void  edit(int TYPE,int mposition,String order_id,String text){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/remark";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The caller's text is posted under "remark".
        params.add("remark",text);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 价格修改*/
    public void  changePrice(int TYPE,int mposition,String order_id,String price,String freight_price){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/editPrice";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The price goes as pay_price and the freight separately as freight_price, both unparsed
        // strings.
        params.add("pay_price",price);
        params.add("freight_price",freight_price);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 取消订单*/
    public void  close(int TYPE,int mposition,String order_id,String text){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/close";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The caller's text is posted as the close reason.
        params.add("reason",text);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 提醒订单*/
    public void  tips(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/remind";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void responseSucceed(int TYPE, String responseBody, Object tag) {
        try {
            JSONObject object=NBSJSONObjectInstrumentation.init(responseBody);
            // getString throws on a missing code or hint, so such a reply is caught with no toast
            // and no refresh.
            if(object.getString("code").equals("40000")){
                CommonUntil.Toast(context,object.getString("hint"));
                // refreshData takes no argument, so the stored position is not handed to the view.
                mView.refreshData();
            }else {
                CommonUntil.Toast(context,object.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
