/*
 * Shows one comment thread for a distributed product and lets the merchant open the reply page.
 * onResume fetches the detail for the intent's id. responseSucceed checks the server code, parses
 * the JSON into entity and posts message 1 to handler. The handler fills the header from the first
 * comment and lists all comments in the RecyclerView. Because the fetch runs on every resume,
 * coming back from the reply page reloads the thread.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.ManageCommentDetailAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageCommentDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding;
import org.obvaren.eswp.databinding.DialogProductManageCommentShowBinding;

/**
 * 铺货列表评论详情
 */

public class ActivityProductManageCommentDetail extends BaseActivity implements IHttpRequest {
    private ActivityProductManageCommentDetailBinding binding = null;
    private ManageCommentDetailAdapter adapter;
    /**
     * Starts as an empty entity and is replaced by each successful parse in responseSucceed.
     */
    private ProductManageCommentDetailEntity entity = new ProductManageCommentDetailEntity();
    private View dialog_tips_view;
    private Dialog dialog_tips;
    private DialogProductManageCommentShowBinding dialogBinding = null;
    private String id = "";
    /**
     * Created while the activity is constructed, so it uses the main thread's looper and its view
     * updates run there, whichever thread delivered the response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The first comment is treated as the head of the thread; the parsed list must
                // hold at least one entry, since get(0) runs without a size check.
                ProductManageCommentDetailEntity.ListBean.CommentListBean bean = entity.getList().getComment_list().get(0);
                // reply_num is a string, so only the exact text "0" hides the reply block; any
                // other value, such as "3", shows it.
                if (entity.getList().getReply_num().equals("0")) {
                    binding.linReply.setVisibility(View.GONE);
                } else {
                    binding.linReply.setVisibility(View.VISIBLE);
                }
                LoadImage(binding.icon, bean.getHead_pic());
                // praise arrives as text and is parsed to the star rating, so "4" gives 4.0 stars;
                // non-numeric text throws NumberFormatException.
                binding.ratingbar.setRating(Float.valueOf(bean.getPraise()));
                binding.time.setText(bean.getTime_spec_info());
                binding.name.setText(bean.getName());
                // A new adapter is built on every load, so a reload after the reply page replaces
                // the shown list instead of adding to it.
                adapter = new ManageCommentDetailAdapter(context, entity.getList().getComment_list());
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerview.setAdapter(adapter);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_comment_detail);
        id = getIntent().getStringExtra("id");
        initToolBar(binding.toolbar, getString(R.string.tips_comment_reply));
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_comment_show, null);
        dialogBinding = DataBindingUtil.bind(dialog_tips_view);
        // The tips dialog is built once here and is not dismissed by touches outside it.
        dialog_tips = new AlertDialog.Builder(this.context).setView(dialog_tips_view).create();
        dialog_tips.setCanceledOnTouchOutside(false);
        initClick();
    }

    private void initClick() {
        binding.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转回复页面
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                StartActivity(ActivityProductManageCommentReply.class, bundle);
                // This listener is attached again on each reply click and only dismisses the tips
                // dialog.
                dialogBinding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_tips.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs on every resume, not just once in onCreate, so the thread is fetched again
        // when the reply page finishes.
        startLoad(1);
        initData();
    }

    private void initData() {
        String url = "apps/merchantsProduct/commentDetail?"
                + "token=" + UserUntil.getToken(context)
                + "&id=" + id;
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int flag, String result, Object obj) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // org.json reads the status first and only "40000" counts as success; fastjson then
            // maps the same text onto the entity, and any other code shows the server's hint.
            if (jsonObject.getString("code").equals("40000")) {
                entity = com.alibaba.fastjson.JSONObject.parseObject(result, ProductManageCommentDetailEntity.class);
                handler.sendEmptyMessage(1);
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(e.toString());
    }
}
