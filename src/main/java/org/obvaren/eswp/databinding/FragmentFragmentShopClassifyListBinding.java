/*
 * Keeps typed references to the root and the eleven id-carrying views of one inflated layout, with
 * no data variables to bind. mapBindings fills a 12-slot array from the view tree, using the
 * static id-to-slot table. The constructor then casts each slot into a final field, ties the
 * binding to the root and marks it dirty. bind refuses any root whose tag does not name this
 * layout. Every inflate overload ends in DataBindingUtil.inflate or in bind. The dirty-flag word
 * is shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;

import org.obvaren.eswp.R;

public class FragmentFragmentShopClassifyListBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.group_top1, 11);
    }
    /**
     * -1 means every bit is set, so a pass counts as pending before the first one runs.
     */
    private long mDirtyFlags = -1;
    public final View bottom;
    public final DrawableCenterEditText edittext;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final RelativeLayout lineTop;
    public final MyScrollView mScrollView;
    private final RelativeLayout mboundView0;
    public final ViewPager pager;
    public final MaterialRefreshLayout refresh;
    public final TextView search;
    public final TabLayout tabs;
    public final Toolbar toolbar;


    public FragmentFragmentShopClassifyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the root plus the eleven ids. Views not found in the tree leave their fields null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[9];
        // A cast that does not match the layout's view class throws ClassCastException here.
        this.edittext = (DrawableCenterEditText) bindings[3];
        this.groupTop1 = (LinearLayout) bindings[11];
        this.groupTop2 = (LinearLayout) bindings[7];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[10];
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.search = (TextView) bindings[4];
        this.tabs = (TabLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[2];
        // Attaches this binding to the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidation sets exactly that bit before scheduling a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent invalidation is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFragmentShopClassifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopClassifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentShopClassifyListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_classify_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentFragmentShopClassifyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopClassifyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_fragment_shop_classify_list, null, false), bindingComponent);
    }
    public static FragmentFragmentShopClassifyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentShopClassifyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a view from another layout or with no tag at all.
        if (!"layout/fragment_fragment_shop_classify_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentShopClassifyListBinding(bindingComponent, view);
    }
}
