/*
 * Posts merchant order actions from the order list (refund approval, refund with a new amount,
 * shipping, remark, price edit, closing and reminding), each as a form carrying the order id and
 * the user's token. Every call first stores its type, position and endpoint in fields shared by
 * all actions, so they describe only the most recent call. Replies toast the server's hint, and a
 * code "40000" reply also tells OrderManageView to reload.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.view.OrderManageView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class OrderManageModel extends BaseActivity implements IHttpRequest{
    /**
     * Hides the inherited context field, so UserUntil.getToken and CommonUntil.Toast receive the
     * Context handed to the constructor.
     */
    private Context context;
    private OrderManageView mView;
    private int position;
    private String url="";
    /**
     * Overwritten by each action and passed on as the request tag; responseSucceed gets it back as
     * TYPE but treats every tag alike.
     */
    private int type;
    public OrderManageModel(Context mContext,OrderManageView mOrderManageView){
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
        // The token is looked up at send time, so a login change between calls takes effect on the
        // next action.
        httpPostRequset(this,url,params,null,null,type);
    }
    /** 同意编辑退款*/
    public void agreeEdit(int TYPE,int mposition,String order_id,String money){
        type=TYPE;
        position=mposition;
        url="apps/merchantsOrder/refundComplete";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // money is forwarded untouched, e.g. "0.01" stays "0.01"; no check is made here.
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
        // price is sent as pay_price and the shipping cost separately as freight_price.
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
        // The caller's text becomes the close reason.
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
            // Both code and hint are read with getString, which throws on a missing key; the catch
            // then swallows it, so the user sees no message.
            if(object.getString("code").equals("40000")){
                CommonUntil.Toast(context,object.getString("hint"));
                mView.refreshData();
            }else {
                CommonUntil.Toast(context,object.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
