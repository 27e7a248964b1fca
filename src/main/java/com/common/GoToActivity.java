/*
 * Decides which screen to open after a company link or a payment finishes, and closes the current
 * screen when it navigates. payResult first lets gotoBuyWeb claim the result when the stored "buy"
 * preference is set. Otherwise it picks a handler by payment tool code, and an unknown code does
 * nothing. The three handlers share one flow: toast the message, then open order details, a
 * success page or the order list, unless the flag is "Mywallet". The context passed in must be an
 * Activity, because every navigating path casts it to finish it.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.MyApplication;
import com.activity.ActivityCompany;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityPaySuccess;
import com.activity.ActivityWeb;

public class GoToActivity {
    //根据company_flag跳转企业页面
    public static void gotoCompany(Context mContext,Bundle bundle){
        LSharePreference sp=LSharePreference.getInstance(mContext);
        // Only the exact stored value "1" selects ActivityCompanyNew; any other value opens
        // ActivityCompany with the same bundle.
        if(sp.getString("company_flag").equals("1")){
            CommonUntil.StartActivity(mContext,ActivityCompanyNew.class,bundle);
        }else {
            CommonUntil.StartActivity(mContext,ActivityCompany.class,bundle);
        }
    }

    /*
    buy不为空时跳转到网页或订单详情，返回是否已处理
     */
    public static boolean gotoBuyWeb(Context mContext,String id, boolean isPaySuccess, String mNumOrderId){
        // Stays false when the buy preference is empty, or when the payment failed and no order id
        // exists. The caller then falls back to the per-tool handlers.
        boolean handled=false;
        LSharePreference sp=LSharePreference.getInstance(mContext);
        // A non-empty "buy" preference overrides the normal payment result screens once an order
        // was made; a refused submit shows its message as other payments do.
        if (!CommonUntil.isEmpty(sp.getString("buy","")) && (isPaySuccess || !CommonUntil.isEmpty(mNumOrderId))){
            if (isPaySuccess){
                Bundle mBundle=new Bundle();
                // The web page is given the user's token and the trade id as out_trade_no, so the
                // server can show that payment's result; flag and guideurl are sent empty.
                String url= Constant.APP_BASE_URL+ "?index.php&g=app&m=pay&a=successback&token="+ UserUntil.getToken(mContext)+"&out_trade_no="+id;
                mBundle.putString("url",url);
                mBundle.putString("flag","");
                mBundle.putString("guideurl","");
                CommonUntil.StartActivity(mContext,ActivityWeb.class,mBundle);
            }else{
                Bundle bundle=new Bundle();
                bundle.putString("id",mNumOrderId);
                CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
            }
            handled=true;
         }
        return handled;
    }
    public static void payResult(Context mContext,String PaymentTool,String order_num,String id, String mNumOrderId, boolean isPaySuccess , String msg, String flag){
        // The current screen is finished only when gotoBuyWeb navigated; otherwise each handler
        // finishes it itself after choosing a screen.
        if (!GoToActivity.gotoBuyWeb(mContext,id,isPaySuccess,mNumOrderId)){
            // "101", "102" and "103" select the payYuE, payZFB and payWX handlers. Any other code
            // leaves the user on the current screen with no message.
            switch (PaymentTool){
                case "101":
                    payYuE(mContext,order_num,id,mNumOrderId,isPaySuccess,msg,flag);
                    break;
                case "102":
                    payZFB(mContext,order_num,id,mNumOrderId,isPaySuccess,msg,flag);
                    break;
                case "103":
                    payWX(mContext,order_num,id,mNumOrderId,isPaySuccess,msg,flag);
                    break;
            }
        }else {
            // gotoBuyWeb has already started the next screen, so only the caller is closed here.
            MyApplication.getInstance().finishActivity((Activity) mContext);
        }


    }
    //余额支付结果处理
    private static void payYuE(Context mContext,String order_num,String id, String mNumOrderId, boolean isPaySuccess, String msg, String flag) {
        // The toast shows for every outcome, including the "Mywallet" case where nothing else
        // happens.
        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
        if (isPaySuccess){
            // With flag "Mywallet" the handler stops after the toast, and the current screen stays
            // open.
            if (!flag.equals("Mywallet")){
                // order_num "1" means the result is shown on that order's details screen, keyed by
                // mNumOrderId rather than id.
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    // A success without order_num "1" opens the success screen keyed by id, the
                    // trade id used by gotoBuyWeb's web page.
                    CommonUntil.StartActivity(mContext,ActivityPaySuccess.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }else {
            // A failure takes the same details route for order_num "1"; otherwise it opens the
            // order list without an id.
            if (!flag.equals("Mywallet")){
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    CommonUntil.StartActivity(mContext,ActivityOrder.class);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }
    }

    //支付宝结果处理
    public static void payZFB(Context mContext,String order_num,String id, String mNumOrderId, boolean isPaySuccess, String msg, String flag){
        // The steps match payYuE branch for branch, so a change to one handler's routing has to be
        // repeated in the other two.
        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
        if (isPaySuccess){
            if (!flag.equals("Mywallet")){
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    CommonUntil.StartActivity(mContext,ActivityPaySuccess.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }else {
            if (!flag.equals("Mywallet")){
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    CommonUntil.StartActivity(mContext,ActivityOrder.class);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }
    }

    //微信结果处理
    public static void payWX(Context mContext,String order_num, String id, String mNumOrderId, boolean isPaySuccess, String msg, String flag){
        // The WeChat result follows the same routing as the other two handlers.
        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
        if (isPaySuccess){
            if (!flag.equals("Mywallet")){
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    CommonUntil.StartActivity(mContext,ActivityPaySuccess.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }else {
            if (!flag.equals("Mywallet")){
                if (!CommonUntil.isEmpty(order_num)&&order_num.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mNumOrderId);
                    CommonUntil.StartActivity(mContext,ActivityOrderDetails.class,bundle);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }else {
                    CommonUntil.StartActivity(mContext,ActivityOrder.class);
                    MyApplication.getInstance().finishActivity((Activity) mContext);
                }
            }
        }
    }
}
