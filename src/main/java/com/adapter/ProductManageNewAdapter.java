/*
 * Binds each product of a product list into a row of item_product_manage. The id string fixed at
 * construction ("1", "2" or "3") picks which of three action panels the row shows. Each panel
 * button either opens the edit screen or passes the row position and product id to the presenter.
 * A public flag switches every row between normal mode, with the bottom bar, and a selection mode
 * with a checkbox whose state is stored in the bean and reported through CheckBoxChangeListener.
 * setPresenter and setCheckBoxChangeListener must be called before users tap presenter-backed
 * buttons or checkboxes, because the handlers use those fields directly.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityAddProduct;
import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductManageNewEntity;
import com.telbelix.presenter.ProductManagePresenter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageNewAdapter extends BaseQuickAdapter<ProductManageNewEntity.ListBean.ProductListBean> {

    private Context context;
    /**
     * Holds the list reference passed to the constructor, so a caller reading it sees the beans
     * whose check flags the checkbox listeners update.
     */
    public List<ProductManageNewEntity.ListBean.ProductListBean> data=new ArrayList<>();
    /**
     * Read in convert only, so changing it affects rows bound afterwards; existing rows must be
     * rebound to swap between the bottom bar and the checkbox.
     */
    public boolean flag=false;
    private ProductManagePresenter mPresenter;
    private CheckBoxChangeListener checkBoxChangeListener;
    /**
     * Compared against "1", "2" and "3" in convert. Any other value, including this empty default,
     * sets no panel visibility and attaches no panel listeners, so rows keep whatever the layout
     * or a recycled row had.
     */
    private String id="";


    public ProductManageNewAdapter(Context mContext,
                                   List<ProductManageNewEntity.ListBean.ProductListBean> mDatas,
                                   String id) {
        super(R.layout.item_product_manage, mDatas);
        this.context = mContext;
        this.data=mDatas;
        this.id=id;

    }

    /**
     * Needed before any presenter-backed button is tapped, because those click handlers call
     * mPresenter without a check.
     */
    public void setPresenter(ProductManagePresenter mPresenter){
        this.mPresenter=mPresenter;
    }




    @Override
    protected void convert(BaseViewHolder baseViewHolder,
                           final ProductManageNewEntity.ListBean.ProductListBean productListBean) {

        // Captured at bind time and closed over by every handler, so the presenter receives the
        // layout position the row had when it was last bound, not one looked up at click time.
        final int position=baseViewHolder.getLayoutPosition();

        final CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        ImageView img=(ImageView)baseViewHolder.getView(R.id.img);
        TextView name = (TextView) baseViewHolder.getView(R.id.tv_name) ;
        TextView price = (TextView) baseViewHolder.getView(R.id.tv_price) ;
        TextView count_stock = (TextView) baseViewHolder.getView(R.id.count_stock);
        TextView count_sale = (TextView) baseViewHolder.getView(R.id.count_sale);
        LinearLayout lin_child = (LinearLayout) baseViewHolder.getView(R.id.lin_child);
        RelativeLayout rel_bottom=(RelativeLayout) baseViewHolder.getView(R.id.rel_bottom);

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


        // Each branch makes exactly one panel visible and sets the other two GONE explicitly,
        // because a reused view holder may still show the panel from an earlier bind.
        if(id.equals("1")){
            lin_upsale.setVisibility(View.VISIBLE);
            lin_emptystock.setVisibility(View.GONE);
            lin_storehouse.setVisibility(View.GONE);
            // Opens ActivityAddProduct with the product id, the productAdd path and the
            // edit-product title. All three panels build this same bundle for their edit button.
            lin_upsale_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListBean.getProduct_id());
                    bundle.putString("url", "apps/company/productAdd");
                    bundle.putString("name", context.getString(R.string.title_edit_product));
                    CommonUntil.StartActivity(context, ActivityAddProduct.class, bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // The first argument to showDialogTips selects the prompt. This button passes 2, every
            // delete button passes 1, storehouse upsale passes 3 and move-to-storehouse passes 4.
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
            // Group selection is handed to the presenter with the position and product id rather
            // than opening a screen here.
            lin_upsale_selectgroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    mPresenter.getGroupTitle(position,productListBean.getProduct_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else if(id.equals("2")){
            lin_upsale.setVisibility(View.GONE);
            lin_emptystock.setVisibility(View.VISIBLE);
            lin_storehouse.setVisibility(View.GONE);
            lin_emptystock_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListBean.getProduct_id());
                    bundle.putString("url", "apps/company/productAdd");
                    bundle.putString("name", context.getString(R.string.title_edit_product));
                    CommonUntil.StartActivity(context, ActivityAddProduct.class, bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // Add stock goes through a separate presenter method, showDialogAddStock, with code 6.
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
            lin_storehouse_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListBean.getProduct_id());
                    bundle.putString("url", "apps/company/productAdd");
                    bundle.putString("name", context.getString(R.string.title_edit_product));
                    CommonUntil.StartActivity(context, ActivityAddProduct.class, bundle);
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


        // Selection mode hides the bottom bar and shows the checkbox; normal mode does the
        // reverse. Every row bound while the flag holds looks the same.
        if(flag==true){
            rel_bottom.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        }else{
            rel_bottom.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }

        name.setText(productListBean.getTitle());
        LoadImage(img,productListBean.getImg());
        // Prefixes the yuan sign and a space, so a price of "12.50" shows as "¥ 12.50".
        price.setText("¥ "+productListBean.getPrice());
        count_stock.setText(productListBean.getNum());
        count_sale.setText(productListBean.getSale_num());

        // The new listener is attached before the checked state is restored below. On a reused row
        // this means the previous bean's listener is already replaced and cannot be written
        // through. If the restored state differs from the view's current state, this listener
        // fires, writes the same value back and calls checkBoxChange.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    productListBean.setCheck(true);
                }else{
                    productListBean.setCheck(false);
                }

                // Notifies the host after every toggle, with no arguments. The listener must
                // already be set through setCheckBoxChangeListener, since it is called without a
                // check.
                checkBoxChangeListener.checkBoxChange();
            }
        });

        // Restores the view from the bean so a reused checkbox shows this product's selection, not
        // that of the row it showed before.
        if(productListBean.isCheck()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }


        // A row tap opens product detail only when the checkbox is not visible. In selection mode
        // the tap does nothing besides the trace calls, which leaves selection to the checkbox.
        lin_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(checkBox.getVisibility()!=View.VISIBLE){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListBean.getProduct_id());
                    CommonUntil.StartActivity(context, ActivityProductDetail.class,bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    /**
     * Builds a new ImageLoad on every call, and convert calls it once per bind, then asks it to
     * display the uri into the given view.
     */
    protected void LoadImage(ImageView imageView, String uri) {//Image loading
        ImageLoad imageLoad=new ImageLoad(context);
        imageLoad.displayImage(imageView, uri);
    }


    /**
     * Must be set before any checkbox is toggled, including toggles caused by restoring state
     * during binding.
     */
    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener){
        this.checkBoxChangeListener=checkBoxChangeListener;
    }


    /**
     * The callback carries no data, so the host learns what changed by reading the beans' check
     * flags, for example through the public data list.
     */
    public interface CheckBoxChangeListener{
        void checkBoxChange();
    }

}
