/*
 * Lists a group's products, each row with an image, title, a price prefixed by "¥ ", stock and
 * sales counts, and a checkbox. The public isEdit flag, set by the owner, decides whether the
 * checkboxes are shown. Each product's selected state is stored on the item itself, so it survives
 * view recycling. Every toggle updates the item and then calls the CheckBoxChangeListener, which
 * must be registered before the user can toggle a box because it is called without a null check.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ProductManageGroupProductListEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageGroupProductListAdapter extends BaseQuickAdapter<ProductManageGroupProductListEntity.ListBean.ProductListBean> {
    private Context context;
    /**
     * Points at the list given to the constructor, the same one handed to BaseQuickAdapter, so an
     * owner reading it sees the check flags set by this adapter.
     */
    public List<ProductManageGroupProductListEntity.ListBean.ProductListBean> data = new ArrayList<>();
    public boolean isEdit = false;
    private CheckBoxChangeListener checkBoxChangeListener;

    public void setCheckBoxChangeListener(CheckBoxChangeListener checkBoxChangeListener) {
        this.checkBoxChangeListener = checkBoxChangeListener;
    }

    public ProductManageGroupProductListAdapter(Context context, List<ProductManageGroupProductListEntity.ListBean.ProductListBean> data) {
        // BaseQuickAdapter inflates this layout for every row and calls convert to fill it.
        super(R.layout.item_productmanage_groupproductlist, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductManageGroupProductListEntity.ListBean.ProductListBean item) {
        final int position = baseViewHolder.getLayoutPosition();
        CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
        ImageView img = (ImageView) baseViewHolder.getView(R.id.img);
        TextView name = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView price = (TextView) baseViewHolder.getView(R.id.tv_price);
        TextView count_stock = (TextView) baseViewHolder.getView(R.id.count_stock);
        TextView count_sale = (TextView) baseViewHolder.getView(R.id.count_sale);
        LoadImage(img, item.getImg());
        name.setText(item.getTitle());
        price.setText("¥ " + item.getPrice());
        count_stock.setText(item.getNum());
        count_sale.setText(item.getSale_num());
        // a recycled view still holds the listener of its previous item
        checkbox.setOnCheckedChangeListener(null);
        // The stored state is restored only after the old listener has been cleared, so that
        // setChecked neither writes to another item nor fires checkBoxChange during binding.
        if (item.isCheck()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // GONE rather than INVISIBLE, so outside edit mode the checkbox takes no space in the row.
        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // The new listener captures this row's current item, so a toggle always updates the
        // product that is on screen.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                // Called after the item's flag has been updated, so the owner sees the new state
                // when it scans the list.
                checkBoxChangeListener.checkBoxChange();
            }
        });
    }

    public interface CheckBoxChangeListener {
        void checkBoxChange();
    }

    /**
     * Creates a new ImageLoad with the adapter's context for each load.
     */
    protected void LoadImage(ImageView imageView, String url) {
        ImageLoad imageLoad = new ImageLoad(context);
        imageLoad.displayImage(imageView, url);
    }
}
