/*
 * Lists products in the points store. Each row shows a title, a short title, a combined
 * cash-plus-points price and an image, and tapping a row opens the product detail screen. The
 * points value passed to the constructor is forwarded unchanged to every detail screen under
 * "score", together with the tapped product's id. Images are loaded and screens launched through
 * local helpers that build an ImageLoad or an Intent from the stored context.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.module.SignIn.activity.ActivityWyqProductDetail;
import com.module.SignIn.entity.WyqScoreProductListEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Describe 积分商品适配器
 */

public class WyqScoreProductListAdapter extends BaseQuickAdapter<WyqScoreProductListEntity.ListBean.ProductListBean> {

    private Context context;
    /**
     * The same value is used for every row and only passed along to the detail screen.
     */
    private String score ;

    public WyqScoreProductListAdapter(Context context, List<WyqScoreProductListEntity.ListBean.ProductListBean> data,String scores) {
        super(R.layout.layout_wyq_scoreproductlist, data);
        this.context = context;
        this.score = scores ;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WyqScoreProductListEntity.ListBean.ProductListBean productListBean) {
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        TextView tv_short_title = baseViewHolder.getView(R.id.tv_short_title);
        TextView tv_score = baseViewHolder.getView(R.id.tv_score);
        ImageView img = baseViewHolder.getView(R.id.img);


        tv_title.setText(productListBean.getTitle());
        tv_short_title.setText(productListBean.getShort_title());
        // For example, a score_price of "10" and a score of "500" give "¥10+500积分".
        tv_score.setText("¥"+ productListBean.getScore_price() + "+" + productListBean.getScore() + "积分");
        LoadImage(img, productListBean.getImg());

        // A new listener is set each time a row is bound, so a recycled row opens the product it
        // currently shows.
        baseViewHolder.getConvertView().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", productListBean.getProduct_id());
            bundle.putString("score",score);
            StartActivity(ActivityWyqProductDetail.class, bundle);
        });
    }


    /**
     * 加载图片
     *
     * @param imageView ImageView
     * @param url       Url
     */
    protected void LoadImage(ImageView imageView, String url) {
        // A new ImageLoad is built for each call, using the context passed to the constructor.
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }

    /**
     * Variant that also passes a width and height on to displayImage.
     */
    protected void LoadImage(ImageView imageView, String url, int w, int h) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url, w, h);
    }


    /**
     * 带参数跳转
     *
     * @param cla Class
     */
    protected void StartActivity(Class<?> cla, Bundle bundle) {
        // The bundle's extras are copied into the Intent before it is launched from the stored
        // context.
        Intent intent = new Intent(context, cla);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
