/*
 * Binds product rows for a list of products and lets the user pause a product's activity, join
 * one, edit or delete a product. Pause, join and delete each post a form with the product id to a
 * server endpoint through OkHttp.PostRequset, with this adapter as the callback and request code
 * 1, 3 or 2. responseSucceed answers those codes with a toast and a call to the
 * OnOptionsClickListener. The adapter also observes a selection toggle that switches every
 * recorded row into or out of checkbox mode, and getIds then reads the checked rows back as
 * product ids. The pos value fixed at construction decides which buttons a row shows and what the
 * pause button does.
 */
package com.adapter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddProduct;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.blankj.utilcode.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.view.TextViewPrice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogActivityJoinDeleteBinding;
import org.obvaren.eswp.databinding.DialogActivityJoinSelectBinding;

public class AddActivityProductAdapter extends BaseQuickAdapter<ProductManageNewEntity.ListBean.ProductListBean>implements Observer, IHttpRequest {

    private Context mContext;
    private Dialog loadingDialog;
    private OnOptionsClickListener onOptionsClickListener;
    /**
     * Holds every view holder this adapter has bound, without duplicates, so update and getIds can
     * reach the rows on screen.
     */
    private List<BaseViewHolder> baseViewHolders;
    /**
     * Compared only against 4: with 4 the pause button opens the join dialog and the delete button
     * shows; with any other value the pause button posts a pause request directly.
     */
    private int pos;
    /**
     * Kept so getIds can map a holder's adapter position back to its product.
     */
    private List<ProductManageNewEntity.ListBean.ProductListBean>data;

    public AddActivityProductAdapter(Context context, List<ProductManageNewEntity.ListBean.ProductListBean> data, int pos) {
        super(R.layout.rv_add_ctivity_product,data);
        mContext = context;
        baseViewHolders = new ArrayList<>();
        this.pos=pos;
        this.data=data;
        initDialog(context);
    }

    /**
     * Builds one shared loading dialog up front so every request can show it. Touches outside it
     * do not close it, so it stays up until responseSucceed dismisses it.
     */
    private void initDialog(Context context) {
        loadingDialog = new Dialog(context, R.style.dialog_load);
        loadingDialog.setContentView(R.layout.dialog_load);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductManageNewEntity.ListBean.ProductListBean item) {

        baseViewHolder.setText(R.id.tv_title,item.getTitle());
        TextView tvOptions=(TextView) baseViewHolder.getView(R.id.tv_activity_option);

        // Only types "1", "4" and "5" set the status text, so a row with any other type keeps the
        // text its view already had.
        if(item.getActivity_type().equals("1")){//1限时抢购
            baseViewHolder.setText(R.id.tv_status,"该商品已参与限时抢购");
        }else if(item.getActivity_type().equals("4")){//4拼团
            baseViewHolder.setText(R.id.tv_status,"该商品已参与拼团");
        }else if(item.getActivity_type().equals("5")){//5砍价
            baseViewHolder.setText(R.id.tv_status,"该商品已参与砍价");
        }


        // Holders are recycled, so the same holder can pass through convert many times; the check
        // keeps it in the list only once.
        if (!baseViewHolders.contains(baseViewHolder)) {
            baseViewHolders.add(baseViewHolder);
        }
        //数据item点击
        baseViewHolder.convertView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getProduct_id());
            bundle.putString("url", "apps/company/productAdd");
            bundle.putString("name", mContext.getString(R.string.title_edit_product));
            CommonUntil.StartActivity(mContext, ActivityAddProduct.class, bundle);

        });

        TextViewPrice tv = baseViewHolder.getView(R.id.tvmPrice);
        tv.setmPrice(item.getPrice());
        //暂停
        baseViewHolder.getView(R.id.ll_pause).setOnClickListener(view -> {

            // For example, with pos 2 a tap immediately posts a pause request with request code 1.
            if(pos!=4){
                FormBody.Builder body = new FormBody.Builder();
                body.add("id", item.getProduct_id());
                loadingDialog.show();

                com.base.http.OkHttp.PostRequset(this, "/apps/merchantsProduct/shutdownActivity?token=" + UserUntil.getToken(mContext), body, null, null, 1);
            }else{
                Dialog dialog=new Dialog(mContext);
                View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_activity_join_select, null);
                DialogActivityJoinSelectBinding binding = DataBindingUtil.bind(v);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(v);
                dialog.setCancelable(true);
                binding.confirm.setOnClickListener(v1 -> {

                    // The join dialog's radio buttons map to the same type codes as the status
                    // labels above: rb1 to "1", rb2 to "4" and rb3 to "5".
                    String type="";
                    if(binding.rb1.isChecked()){
                        type="1";

                    }else if(binding.rb2.isChecked()){
                        type="4";
                    }else if(binding.rb3.isChecked()){
                        type="5";
                    }

                    // If no option is checked, type stays empty, so nothing is sent and confirm
                    // only closes the dialog.
                    if(!type.equals("")){
                        FormBody.Builder body = new FormBody.Builder();
                        body.add("id", item.getProduct_id());
                        body.add("type",type);
                        loadingDialog.show();
                        com.base.http.OkHttp.PostRequset(this, "/apps/merchantsProduct/participationActivity?token=" +
                                UserUntil.getToken(mContext), body,
                                null, null, 3);
                    }
                    dialog.dismiss();
                });
                binding.cancle.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                dialog.show();

            }

        });
        //编辑
        baseViewHolder.getView(R.id.ll_edit).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getProduct_id());
            bundle.putString("url", "apps/company/productAdd");
            bundle.putString("name", mContext.getString(R.string.title_edit_product));
            CommonUntil.StartActivity(mContext, ActivityAddProduct.class, bundle);
        });

        //删除
        baseViewHolder.getView(R.id.ll_delete).setOnClickListener(view -> {

            // Delete asks for confirmation first; only the dialog's delete button sends the
            // request, with request code 2.
            Dialog dialog=new Dialog(mContext);
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_activity_join_delete, null);
            DialogActivityJoinDeleteBinding binding = DataBindingUtil.bind(v);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(v);
            binding.delete.setOnClickListener(v1 -> {
               FormBody.Builder body = new FormBody.Builder();
               body.add("id", item.getProduct_id());
               loadingDialog.show();

               com.base.http.OkHttp.PostRequset(this, "/apps/merchantsProduct/shutdownDel?token=" + UserUntil.getToken(mContext), body, null, null, 2);
                dialog.dismiss();
             });
             binding.cancel.setOnClickListener(v1 -> {
                 dialog.dismiss();
             });
            dialog.show();
        });

        // Visibility is set on every bind because recycled holders keep the state of the row they
        // showed before. Edit is hidden in both branches, so only the row-level click opens the
        // edit screen.
        if(pos!=4){
            baseViewHolder.getView(R.id.ll_pause).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_edit).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_delete).setVisibility(View.GONE);
            tvOptions.setText("暂停活动");
        }else{
            baseViewHolder.getView(R.id.ll_pause).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_edit).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_delete).setVisibility(View.VISIBLE);
            tvOptions.setText("参与活动");
        }
        ImageLoad.getInstance();
        // Loads the product image, passing the screen width and half the screen width minus 6 dp.
        // On a 1080 px screen where 6 dp is 18 px, that second value is 540 - 18 = 522.
        ImageLoad.displayImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_image), item.getImg(),CommonUntil.getScreenWidth(mContext)
                ,CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));

    }

    /**
     * Any non-null argument is cast to a boolean. It shows every recorded checkbox with that
     * checked state and hides the row's bottom bar. A null argument hides the checkboxes and shows
     * the bar again.
     */
    @Override
    public void update(Observable o, Object arg) {

        if (arg != null) {
            for (BaseViewHolder baseViewHolder : baseViewHolders) {
                CheckBox cbx_item = baseViewHolder.getView(R.id.cbx_item);
                cbx_item.setVisibility(View.VISIBLE);
                cbx_item.setChecked((boolean) arg);

                LinearLayout llIteBottom=(LinearLayout)baseViewHolder.getView(R.id.ll_item_bottom);
                llIteBottom.setVisibility(View.GONE);

            }
        } else {
            for (BaseViewHolder baseViewHolder : baseViewHolders) {
                CheckBox cbx_item = baseViewHolder.getView(R.id.cbx_item);
                cbx_item.setVisibility(View.GONE);

                LinearLayout llIteBottom=(LinearLayout)baseViewHolder.getView(R.id.ll_item_bottom);
                llIteBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each request code is checked in its own try block, so a body that fails to parse only skips
     * that code's branch. The loading dialog is dismissed at the end whatever the response code
     * was.
     */
    @Override
    public void responseSucceed(int requestCode, String data, Object mClass) {

        try {
            // Success means request code 1 and a JSON "code" field equal to "40000". The listener
            // is notified so its owner can react to the change.
            if(requestCode==1&&new JSONObject(data).getString("code").equals("40000")){
                //暂停成功
                ToastUtils.showShortToast(mContext,"暂停成功");
                if(onOptionsClickListener!=null){
                    onOptionsClickListener.onOptionsClick();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if(requestCode==2&&new JSONObject(data).getString("code").equals("40000")){
                //删除成功
                ToastUtils.showShortToast(mContext,"删除成功");
                if(onOptionsClickListener!=null){
                    onOptionsClickListener.onOptionsClick();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if(requestCode==3&&new JSONObject(data).getString("code").equals("40000")){
                //参加成功
                ToastUtils.showShortToast(mContext,"参加成功");
                if(onOptionsClickListener!=null){
                    onOptionsClickListener.onOptionsClick();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * The listener is optional; responseSucceed skips it while it is null.
     */
    public void setOnOptionsClickListener(OnOptionsClickListener optionsClickListener) {
        onOptionsClickListener = optionsClickListener;
    }

    public interface OnOptionsClickListener {
        void onOptionsClick();
    }

    /**
     * Returns the product ids of checked rows, parsed as integers, in the order the holders were
     * first bound.
     */
    public List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();

        for (BaseViewHolder baseViewHolder : baseViewHolders) {
            CheckBox checkBox = baseViewHolder.getView(R.id.cbx_item);
            // A holder that is not bound to a row reports a position of -1. The bounds check skips
            // such a holder, and any position past the end of data. For example, a checked holder
            // at position 2 whose product id is "17" adds 17.
            int position = baseViewHolder.getAdapterPosition();
            if (checkBox.isChecked() && position >= 0 && position < data.size()) {
                ids.add(Integer.parseInt(data.get(position).getProduct_id()));
            }
        }
        return ids;
    }
}
