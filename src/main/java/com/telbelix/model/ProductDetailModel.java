/*
 * Loads one product's detail with a GET tagged 0 and adds it to the cart with a POST tagged 1,
 * both reporting through a single listener field. Each call replaces that listener, so a reply
 * goes to whichever listener was set last. Code "40000" hands the raw JSON to onLoadRequest for
 * both tags; "40004" and any other code toast the hint and report onLoadError with "40004" or an
 * empty string; a transport failure reports the network-error text.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.telbelix.OnLoadCompleteListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;

/**
 * <p>商品详情</p>
 */
@NBSInstrumented
public class ProductDetailModel extends BaseActivity implements BaseModel,IHttpRequest, AddProductToShop {
    private Context context;
    /**
     * Fixed at construction; every loadData call fetches this same id.
     */
    private String mProductId = "";

    public ProductDetailModel(Context mContext,String productId) {
        context = mContext;
        mProductId = productId;
    }

    /**
     * Null until loadData or addShop runs, and both reply handlers call it.
     */
    OnLoadCompleteListener onLoadCompleteListener;

    @Override
    public void loadData(OnLoadCompleteListener onListener) {
        onLoadCompleteListener = onListener;
        String url = "apps/product/detail?id=" + mProductId +"&token="+UserUntil.getToken(context);
        // The logged URL leaves out the token that the request carries.
        Log("url------"+"apps/product/detail?id=" + mProductId);
        httpGetRequset(this, url,null, null,0);
    }

    @Override
    public void LoadAllOrder(OnLoadCompleteListener onListener) {

    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {

        try {
            JSONObject object=NBSJSONObjectInstrumentation.init(json);
            if(object.optString("code").equals("40000")){
                // A success reply with a tag other than 0 or 1 reaches no listener.
                if(type==0){
                    onLoadCompleteListener.onLoadRequest(json);
                }else if(type==1){
                    onLoadCompleteListener.onLoadRequest(json);
                }
            }else if(object.optString("code").equals("40004")){
                CommonUntil.Toast(context,object.optString("hint").toString());
                onLoadCompleteListener.onLoadError("40004");
            }else{
                CommonUntil.Toast(context,object.optString("hint").toString());
                onLoadCompleteListener.onLoadError("");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        onLoadCompleteListener.onLoadError(context.getString(R.string.tips_net_error));
    }

    @Override
    public void addShop(OnLoadCompleteListener onListener,HashMap<String, String> map) {
        onLoadCompleteListener = onListener;
        String Url="apps/cart/add";
        FormBody.Builder params = new FormBody.Builder();
        params.add("token", UserUntil.getToken(context));
        params.add("id", map.get("id"));
        params.add("nums", map.get("nums"));
        // The map key is spec_id but the form field is specid; the other two keys match their
        // field names.
        params.add("specid", map.get("spec_id"));
        httpPostRequset(this, Url,params,null,null,1);
    }
}
