/*
 * Gives typed access to the ten id-bearing views of the activity_category_product layout, plus its
 * private root, after one walk of the inflated tree. The inflate overloads either let
 * DataBindingUtil inflate with an optional parent or inflate detached and go through bind, whose
 * tag check guards the constructor. The constructor fills the fields from the slot array, tags the
 * root and requests a first pass. With no variables or observed fields, the dirty flag only moves
 * between 0x1 after invalidation and 0 after executeBindings.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class ActivityCategoryProductBinding extends ViewDataBinding {
    /**
     * Null since no included layouts are declared, so no child bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table shared with the constructor's casts; both must agree, or a cast fails or
     * picks the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btnsearch, 6);
        sViewsWithIds.put(R.id.llsearch, 7);
        sViewsWithIds.put(R.id.iv_collect, 8);
        sViewsWithIds.put(R.id.iv_img, 9);
        sViewsWithIds.put(R.id.content, 10);
    }

    public final ImageView back;
    public final TextView btnsearch;
    public final FrameLayout content;
    public final ImageView ivCollect;
    public final ImageView ivImg;
    public final LinearLayout lineTop;
    public final LinearLayout llsearch;
    /**
     * The layout's root sits in slot 0 and is private because only its tag is reset.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout relTop;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * All bits set at start, so hasPendingBindings reports true until the first pass;
     * invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCategoryProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and ten ids at 1 to 10; for example R.id.content is put at
        // 10, so bindings[10] is cast to the FrameLayout content.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[4];
        this.btnsearch = (TextView) bindings[6];
        this.content = (FrameLayout) bindings[10];
        this.ivCollect = (ImageView) bindings[8];
        this.ivImg = (ImageView) bindings[9];
        this.lineTop = (LinearLayout) bindings[3];
        this.llsearch = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind validated, now that the root is mapped.
        this.mboundView0.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        // Links the root view to this binding so DataBindingUtil can look it up later.
        setRootTag(root);
        // Requests the initial rebind; the scheduled pass just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set while holding the same lock executeBindings uses, then requestRebind queues the
            // pass instead of running it here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, so also for the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is matched, so the result is false whatever id is passed.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the 0 observable-field count given to super.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then clears the flags atomically, so only bits set before this point are
        // consumed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the view gets its layout params and is attached only when attachToRoot is
        // true.
        return (org.obvaren.eswp.databinding.ActivityCategoryProductBinding)DataBindingUtil.inflate(inflater, R.layout.activity_category_product, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the root detached; bind then verifies its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_category_product, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCategoryProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout with suffix 0; a null or different tag
        // throws.
        if (!"layout/activity_category_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityCategoryProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
