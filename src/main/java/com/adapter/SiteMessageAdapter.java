package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.base.BaseCommonAdapter;
import com.entity.SiteMessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Site messages with optional checkboxes for deleting; mDataId is static, so the chosen message
 * ids are shared by every instance until the screen clears them.
 */
public class SiteMessageAdapter extends BaseCommonAdapter<SiteMessageEntity.ListBean.SiteMessageBean> {
    /**
     * Being static, the list outlives this adapter; the screen must clear it when leaving or when
     * the messages are reloaded.
     */
    public static List<String> mDataId = new ArrayList<>();
    //true可操作，显示复选框
    private boolean flag = false;
    // 1 all checked, 0 none checked, -1 each row keeps its own choice
    private int select = -1;
    private CheckBoxChangeInterface checkBoxChangeInterface;

    public SiteMessageAdapter(Context mContext, List<SiteMessageEntity.ListBean.SiteMessageBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Told when the user checks or unchecks a row, so the select-all box can follow.
     */
    public interface CheckBoxChangeInterface {
        void checkBoxChange();
    }

    public void setCheckBoxChangeInterface(CheckBoxChangeInterface checkBoxChangeInterface) {
        this.checkBoxChangeInterface = checkBoxChangeInterface;
    }

    /**
     * 设置checkBox可操作  true 可操作，显示复选框
     */
    public void Opearable(boolean boo) {
        // flag is read only in convert, so call notifyDataSetChanged afterwards for the boxes to
        // appear or vanish.
        flag = boo;
    }

    public void setSelect(int select) {
        // This only changes how boxes are drawn. Pair it with selectOfAddAll or selectOfRemoveAll
        // so the id list matches, then notify.
        this.select = select;
    }

    public void selectOfAddAll() {
        // The earlier choice is replaced by the ids of the rows currently in mDatas.
        mDataId.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mDataId.add(mDatas.get(i).getMessage_id());
        }
    }

    public void selectOfRemoveAll() {
        mDataId.clear();
    }

    @Override
    public void convert(CommonViewolder holder, final SiteMessageEntity.ListBean.SiteMessageBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getAddtime());
        holder.setText(R.id.tv_content, bean.getMessage());
        final CheckBox cbx = holder.getView(R.id.cbx);
        cbx.setVisibility(flag ? View.VISIBLE : View.GONE);
        // Select-all or none wins until the user changes a row; then the shared id list decides.
        cbx.setChecked(select == -1 ? mDataId.contains(bean.getMessage_id()) : select == 1);
        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on any row ends select-all or none for later binds. Rows already
                // on screen keep what they show.
                select = -1;
                if (cbx.isChecked()) {
                    mDataId.add(bean.getMessage_id());
                } else {
                    mDataId.remove(bean.getMessage_id());
                }
                // The listener is optional.
                if (checkBoxChangeInterface != null) {
                    checkBoxChangeInterface.checkBoxChange();
                }
            }
        });
    }
}
