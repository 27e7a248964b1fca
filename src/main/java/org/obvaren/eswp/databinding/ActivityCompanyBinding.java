/*
 * Gives typed access to the views of the activity_company layout, whose root is a RelativeLayout
 * held privately. Each inflate and bind overload leads to the constructor, where mapBindings fills
 * a 21-slot array from the id table in one walk of the view tree, and each slot is cast to its
 * field. Several fields use custom view classes, so the layout must declare exactly those types.
 * Nothing is data-bound, and the dirty flag only records that the single scheduled executeBindings
 * pass has not yet run.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityCompanyBinding extends ViewDataBinding  {

    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_company into root, attaching it if asked, and returns the
     * binding it made for the new view; the cast fails on any other binding class.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company, root, attachToRoot, bindingComponent);
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated without a parent, so no parent layout params apply, and then passed through the tag
     * check in bind.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company, null, false), bindingComponent);
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for activity_company; otherwise it throws and shows the tag
        // it found, null included.
        if (!"layout/activity_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyBinding(bindingComponent, view);
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds view id to slot index, with slot 0 kept for the root. The twenty ids cover slots 1 to
     * 20, e.g. R.id.rv_coupon to 9, which the constructor casts to RecyclerView as rvCoupon.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.zsvView, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tvCompanyName, 6);
        sViewsWithIds.put(R.id.btnEditCode, 7);
        sViewsWithIds.put(R.id.rvGridView, 8);
        sViewsWithIds.put(R.id.rv_coupon, 9);
        sViewsWithIds.put(R.id.rlProduct, 10);
        sViewsWithIds.put(R.id.rv_view, 11);
        sViewsWithIds.put(R.id.toolbars, 12);
        sViewsWithIds.put(R.id.ivCollec, 13);
        sViewsWithIds.put(R.id.ivShare, 14);
        sViewsWithIds.put(R.id.llBottom, 15);
        sViewsWithIds.put(R.id.tvHome, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.tvMessage, 18);
        sViewsWithIds.put(R.id.tvLoc, 19);
        sViewsWithIds.put(R.id.tvShare, 20);
    }
    // views
    public final android.widget.Button btnEditCode;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView ivCollec;
    public final com.custom.RoundImageView ivHead;
    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llBottom;
    /**
     * The root view in slot 0, kept private because it has no id of its own.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout rlProduct;
    public final android.support.v7.widget.RecyclerView rvCoupon;
    public final android.support.v7.widget.RecyclerView rvGridView;
    public final android.support.v7.widget.RecyclerView rvView;
    public final android.support.v7.widget.Toolbar toolbars;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvHome;
    public final android.widget.TextView tvLoc;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvShare;
    public final com.custom.RecycerScrollView zsvView;

    public ActivityCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots: the root plus the twenty mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnEditCode = (android.widget.Button) bindings[7];
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.ivCollec = (android.widget.ImageView) bindings[13];
        this.ivHead = (com.custom.RoundImageView) bindings[5];
        this.ivImage = (android.widget.ImageView) bindings[3];
        this.ivShare = (android.widget.ImageView) bindings[14];
        this.llBottom = (android.widget.LinearLayout) bindings[15];
        // The root's tag is cleared after bind has used it to check the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a refresh layout class from a library; the cast needs that exact type in the
        // layout.
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[1];
        this.rlProduct = (android.widget.RelativeLayout) bindings[10];
        this.rvCoupon = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvGridView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.toolbars = (android.support.v7.widget.Toolbar) bindings[12];
        this.tvCompanyName = (android.widget.TextView) bindings[6];
        this.tvHome = (android.widget.TextView) bindings[16];
        this.tvLoc = (android.widget.TextView) bindings[19];
        this.tvMessage = (android.widget.TextView) bindings[18];
        this.tvPhone = (android.widget.TextView) bindings[17];
        this.tvShare = (android.widget.TextView) bindings[20];
        this.zsvView = (com.custom.RecycerScrollView) bindings[2];
        // Ties this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, since executeBindings may clear the flag at the same time.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag under the lock; there are no expressions to run after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
