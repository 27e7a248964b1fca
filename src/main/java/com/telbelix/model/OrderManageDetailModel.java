/*
 * Sends merchant order actions (refund approval, refund with an edited amount, shipping, remark,
 * price change, closing and reminding) as form POSTs that each carry the order id and the user's
 * token. Every action records its caller-given type, list position and endpoint in fields before
 * sending, so those fields hold only the latest call. Each reply shows the server's hint as a
 * toast, and only a code "40000" reply also asks the order detail view to refresh.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.view.OrderManageDetailView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class OrderManageDetailModel extends BaseActivity implements IHttpRequest{
    /**
     * Shadows the inherited context field, so token lookups and toasts here use the Context passed
     * to the constructor.
     */
    private Context context;
    private OrderManageDetailView mView;
    private int position;
    private String url="";
    /**
     * type, position and url are overwritten by every action; the type is also sent as the request
     * tag, which comes back as TYPE in responseSucceed.
     */
    private int type;
    public OrderManageDetailModel(Context mContext,OrderManageDetailView mOrderManageDetailView){
        context=mContext;
        mView=mOrderManageDetailView;
    }

    /** 同意退款*/
    public void agree(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/refundAgree";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }
    /** 同意编辑退款*/
    public void agreeEdit(int TYPE,int mposition,String order_id,String money){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/refundComplete";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The amount goes out exactly as the caller gave it, for example "12.50"; no parsing or
        // range check happens here.
        params.add("money",money);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }
    /**  确认发货*/
    public void  delivery(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/delivery";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 备注修改*/
    public void  edit(int TYPE,int mposition,String order_id,String text){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/remark";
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
        url= "apps/merchantsOrder/editPrice";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The new price travels as pay_price next to freight_price, both as unparsed strings.
        params.add("pay_price",price);
        params.add("freight_price",freight_price);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 取消订单*/
    public void  close(int TYPE,int mposition,String order_id,String text){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/close";
        FormBody.Builder params=new FormBody.Builder();
        params.add("id",order_id);
        // The free text given by the caller is the closing reason.
        params.add("reason",text);
        params.add("token",UserUntil.getToken(context));
        httpPostRequset(this,url,params,null,null,type);
    }

    /** 提醒订单*/
    public void  tips(int TYPE,int mposition,String order_id){
        type=TYPE;
        position=mposition;
        url= "apps/merchantsOrder/remind";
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
            // getString throws when code or hint is absent, so such a reply ends in the catch with
            // no toast and no refresh.
            if(object.getString("code").equals("40000")){
                CommonUntil.Toast(context,object.getString("hint"));
                // The reply does not branch on TYPE, so every action refreshes the view the same
                // way.
                mView.refreshData();
            }else {
                CommonUntil.Toast(context,object.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
