/*
 * Holds typed references to the views of the activity_product_manage_group_product_list layout in
 * public final fields. Every static inflate and bind method ends in the constructor. There,
 * mapBindings walks the view tree once and uses sViewsWithIds to put each view that has an id into
 * a 13-slot array, with the root in slot 0; the slots are then copied into the fields. The class
 * takes no variables and observes no fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.eswp.R;

public class ActivityProductManageGroupProductListBinding extends ViewDataBinding {
    
    /**
     * There are no included sub-layouts, so mapBindings reserves no slots for include bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the indices run from 1 to 12, must stay unique and must be below the size passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.rel_bottom, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.checkbox_all, 8);
        sViewsWithIds.put(R.id.tv_checkbox, 9);
        sViewsWithIds.put(R.id.lin_bottom, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.reset_addgroup, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox checkboxAll;
    public final android.widget.Button delete;
    public final android.widget.LinearLayout linBottom;
    /**
     * The root RelativeLayout, taken from slot 0 and kept private.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.RelativeLayout relBottom;
    public final android.widget.RelativeLayout relTop;
    public final android.widget.Button resetAddgroup;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCheckbox;
    public final android.widget.TextView tvEdit;
    public final android.view.View viewLine;

    public ActivityProductManageGroupProductListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // any.
        super(bindingComponent, root, 0);
        // Size 13 covers the 12 mapped ids plus the root at slot 0, so every index in
        // sViewsWithIds must be below 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkboxAll = (android.widget.CheckBox) bindings[8];
        this.delete = (android.widget.Button) bindings[11];
        this.linBottom = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later static bind on this same root fails
        // the tag test.
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[5];
        this.relBottom = (android.widget.RelativeLayout) bindings[6];
        this.relTop = (android.widget.RelativeLayout) bindings[1];
        this.resetAddgroup = (android.widget.Button) bindings[12];
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvCheckbox = (android.widget.TextView) bindings[9];
        this.tvEdit = (android.widget.TextView) bindings[3];
        this.viewLine = (android.view.View) bindings[7];
        setRootTag(root);
        // The binding starts dirty and a first rebind is scheduled, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it, so scheduling never holds
     * this binding's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    


    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // leaves a fresh pending pass; no view receives a value here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    
    
    

    @NonNull
    public static ActivityProductManageGroupProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns a ViewDataBinding,
        // which is cast to this type.
        return (ActivityProductManageGroupProductListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_product_manage_group_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductManageGroupProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, so the root gets no parent layout
        // params; the detached root is then checked and bound through bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_manage_group_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductManageGroupProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupProductListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other value throws, because the literal is the receiver
        // of equals; the message shows the tag that was found.
        if (!"layout/activity_product_manage_group_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageGroupProductListBinding(bindingComponent, view);
    }
}
