/*
 * Binds product search results into rows of item_product_manage_search. The id string picks which
 * of three action panels to show and wire. The type string can override that choice with a comment
 * panel. Action buttons pass the row position and product id to the ProductManageSearchPresenter
 * given at construction. The comment panel opens ActivityProductManageCommentList, and a tap on
 * the row body always opens ActivityProductDetail; unlike the manage-list adapter there is no
 * selection mode or checkbox.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityProductDetail;
import com.activity.ActivityProductManageCommentList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductManageSearchEntity;
import com.telbelix.presenter.ProductManageSearchPresenter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageSearchAdapter extends BaseQuickAdapter<ProductManageSearchEntity.ListBean.ProductListBean> {

    private Context context;
    /**
     * Supplied by the constructor rather than a setter; the click handlers call whatever was
     * passed without a check.
     */
    private ProductManageSearchPresenter mPresenter;
    private String id="";//id=1控制上应用的操作 id=2控制空库存的操作 id=3控制已下架的操作
    /**
     * Only the value "comment" changes anything. It is tested after id in convert, so it overrides
     * whatever panel id chose.
     */
    private String type="";


    /**
     * The presenter, the data list and both strings are fixed here; id and type apply to every row
     * of this adapter.
     */
    public ProductManageSearchAdapter(Context mContext,
                                      ProductManageSearchPresenter mPresenter,
                                      List<ProductManageSearchEntity.ListBean.ProductListBean> mDatas,
                                      String id,String type) {
        super(R.layout.item_product_manage_search, mDatas);
        this.context = mContext;
        this.mPresenter=mPresenter;
        this.id=id;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,
                           final ProductManageSearchEntity.ListBean.ProductListBean productListBean) {

        // Captured at bind time and closed over by the handlers, so the presenter gets the layout
        // position the row had when it was last bound.
        final int position=baseViewHolder.getLayoutPosition();
        ImageView img=(ImageView)baseViewHolder.getView(R.id.img);
        TextView name = (TextView) baseViewHolder.getView(R.id.tv_name) ;
        TextView price = (TextView) baseViewHolder.getView(R.id.tv_price) ;
        TextView count_stock = (TextView) baseViewHolder.getView(R.id.count_stock);
        TextView count_sale = (TextView) baseViewHolder.getView(R.id.count_sale);
        RelativeLayout view = (RelativeLayout) baseViewHolder.getView(R.id.rel_bottom);

        final LinearLayout lin_upsale=(LinearLayout) baseViewHolder.getView(R.id.lin_upsale);
        LinearLayout lin_upsale_edit=(LinearLayout) baseViewHolder.getView(R.id.lin_upsale_edit);
        LinearLayout lin_upsale_downsale=(LinearLayout) baseViewHolder.getView(R.id.lin_upsale_downsale);
        LinearLayout lin_upsale_delete=(LinearLayout) baseViewHolder.getView(R.id.lin_upsale_delete);
        LinearLayout lin_upsale_selectgroup=(LinearLayout) baseViewHolder.getView(R.id.lin_upsale_selectgroup);

        final LinearLayout lin_emptystock=(LinearLayout) baseViewHolder.getView(R.id.lin_emptystock);
        LinearLayout lin_emptystock_edit=(LinearLayout) baseViewHolder.getView(R.id.lin_emptystock_edit);
        LinearLayout lin_emptystock_addstock=(LinearLayout) baseViewHolder.getView(R.id.lin_emptystock_addstock);
        LinearLayout lin_emptystock_delete=(LinearLayout) baseViewHolder.getView(R.id.lin_emptystock_delete);
        LinearLayout lin_emptystock_movetostorehouse=(LinearLayout) baseViewHolder.getView(R.id.lin_emptystock_movetostorehouse);

        final LinearLayout lin_storehouse=(LinearLayout) baseViewHolder.getView(R.id.lin_storehouse);
        LinearLayout lin_storehouse_edit=(LinearLayout) baseViewHolder.getView(R.id.lin_storehouse_edit);
        LinearLayout lin_storehouse_upsale=(LinearLayout) baseViewHolder.getView(R.id.lin_storehouse_upsale);
        LinearLayout lin_storehouse_delete=(LinearLayout) baseViewHolder.getView(R.id.lin_storehouse_delete);

        LinearLayout lin_comment=(LinearLayout) baseViewHolder.getView(R.id.lin_comment);

        LinearLayout lin_child=(LinearLayout) baseViewHolder.getView(R.id.lin_child);


        // Each branch also hides the comment panel, so a reused row that showed comments earlier
        // is reset. Any id other than "1", "2" or "3" sets no visibility at all and attaches no
        // panel listeners.
        if(id.equals("1")){
            lin_upsale.setVisibility(View.VISIBLE);
            lin_emptystock.setVisibility(View.GONE);
            lin_storehouse.setVisibility(View.GONE);
            lin_comment.setVisibility(View.GONE);
            lin_upsale_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // The showDialogTips codes match the manage list: 2 here, 1 for every delete, 3 for
            // storehouse upsale and 4 for move to storehouse.
            lin_upsale_downsale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(2,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_upsale_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(1,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_upsale_selectgroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Group selection goes to the presenter with the position and product id.
                    mPresenter.getGroupTitle(position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else if(id.equals("2")){
            lin_upsale.setVisibility(View.GONE);
            lin_emptystock.setVisibility(View.VISIBLE);
            lin_storehouse.setVisibility(View.GONE);
            lin_comment.setVisibility(View.GONE);
            lin_emptystock_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // Add stock uses showDialogAddStock with code 6, as in the manage list.
            lin_emptystock_addstock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogAddStock(6,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_emptystock_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(1,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_emptystock_movetostorehouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(4,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else if(id.equals("3")){
            lin_upsale.setVisibility(View.GONE);
            lin_emptystock.setVisibility(View.GONE);
            lin_storehouse.setVisibility(View.VISIBLE);
            lin_comment.setVisibility(View.GONE);
            lin_storehouse_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_storehouse_upsale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(3,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            lin_storehouse_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.showDialogTips(1,position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        // Runs after the id branches and overrides them. All three action panels are hidden even
        // though their listeners were attached, and only the comment panel shows. For example, id
        // "2" with type "comment" shows just the comment entry. When type is anything else,
        // comment visibility is left to the id branch.
        if(type.equals("comment")){
            lin_upsale.setVisibility(View.GONE);
            lin_emptystock.setVisibility(View.GONE);
            lin_storehouse.setVisibility(View.GONE);
            lin_comment.setVisibility(View.VISIBLE);
            // Opens the comment list for this product, passing only its id in the bundle.
            lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListBean.getProduct_id());
                    CommonUntil.StartActivity(context, ActivityProductManageCommentList.class,bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        name.setText(productListBean.getTitle());
        LoadImage(img,productListBean.getImg());
        // Prefixes the yuan sign and a space, so a price of "8" shows as "¥ 8".
        price.setText("¥ "+productListBean.getPrice());
        count_stock.setText(productListBean.getNum());
        count_sale.setText(productListBean.getSale_num());

        // The row body always opens product detail with the product id, since this adapter has no
        // selection mode that would suppress it.
        lin_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", productListBean.getProduct_id());
                CommonUntil.StartActivity(context, ActivityProductDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    /**
     * Builds a new ImageLoad on every call, once per bind from convert, and has it display the uri
     * into the given view.
     */
    protected void LoadImage(ImageView imageView, String uri) {//Image loading
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, uri);
    }



}
