/*
 * Toggles a category in or out of the shared selection each time one of its three methods is
 * called, with one method per category level and the same body in each. A toggle first checks
 * whether the item's cid is already selected, then removes or appends the cid and name. It
 * rewrites ActivityAddProduCtselectCategory.mBinding.tvName with all selected names and recolours
 * the tapped TextView. The state is static, so every caller in the process sees the same
 * selection.
 */
package com.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.activity.ActivityAddProduCtselectCategory;
import com.entity.AddProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Keeps the multi-select state of the category picker in static lists shared by all three category
 * levels. mSelectedCids holds cids and mSelectedNames holds display names, and the two are added
 * and removed together.
 */
public class AddProduCtselectCategorymip {

    /**
     * Entries are appended in step with mSelectedCids, so a name's position matches its cid's
     * position.
     */
    public static List<String> mSelectedNames = new ArrayList<>();
    public static List<String> mSelectedCids = new ArrayList<>();
    public static String mNames = "";

    /**
     * Handles a first-level category. For example, with mSelectedCids ["12"], tapping cid "12"
     * finds a match and removes it. Tapping cid "15" finds none and appends "15" and its name.
     */
    public static void initData(Context mContext, AddProductEntity.ListBean.CategoryBean item, TextView textView) {
        String mId = "";
        for (int i = 0; i < mSelectedCids.size(); i++) {
            // mId is left as "" unless the item's cid is already in mSelectedCids.
            if (TextUtils.equals(mSelectedCids.get(i), item.getCid())) {
                mId = mSelectedCids.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            // remove(Object) drops only the first equal entry in each list.
            mSelectedNames.remove(item.getName());
            mSelectedCids.remove(item.getCid());
            // ArrayList.toString gives "[a, b]", and the substring strips the brackets to "a, b".
            // An empty list gives "[]", which becomes an empty label.
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            // Dark text marks an unselected item, and app_home_color marks a selected one.
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
        } else {
            mSelectedNames.add(item.getName());
            mSelectedCids.add(item.getCid());
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
        }
    }

    /**
     * Handles a second-level child item with the same toggle as initData.
     */
    public static void initDataTwo(Context mContext, AddProductEntity.ListBean.CategoryBean.ChildBean item, TextView textView) {
        String mId = "";
        for (int i = 0; i < mSelectedCids.size(); i++) {
            if (TextUtils.equals(mSelectedCids.get(i), item.getCid())) {
                mId = mSelectedCids.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            mSelectedNames.remove(item.getName());
            mSelectedCids.remove(item.getCid());
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
        } else {
            mSelectedNames.add(item.getName());
            mSelectedCids.add(item.getCid());
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
        }
    }

    /**
     * Handles a third-level item with the same toggle as initData.
     */
    public static void initDataThree(Context mContext, AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans item, TextView textView) {

        String mId = "";
        for (int i = 0; i < mSelectedCids.size(); i++) {
            if (TextUtils.equals(mSelectedCids.get(i), item.getCid())) {
                mId = mSelectedCids.get(i);
            }
        }
        if (TextUtils.equals(mId, item.getCid())) {
            mSelectedNames.remove(item.getName());
            mSelectedCids.remove(item.getCid());
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));

        } else {
            mSelectedNames.add(item.getName());
            mSelectedCids.add(item.getCid());
            ActivityAddProduCtselectCategory.mBinding.tvName.setText(mSelectedNames.toString().substring(1, mSelectedNames.toString().length() - 1));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
        }


    }


}
