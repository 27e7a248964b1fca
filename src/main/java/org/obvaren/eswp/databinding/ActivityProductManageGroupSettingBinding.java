/*
 * Binds the views of the activity_product_manage_group_setting layout into public final fields: a
 * toolbar, a swipe container, a list, a divider and two LinearLayouts. Every inflate and bind path
 * reaches the constructor, where mapBindings fills a 9-slot array from the ids in sViewsWithIds
 * and the root lands in slot 0. With no variables and no observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the instance
 * lock.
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

public class ActivityProductManageGroupSettingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Eight ids map to slots 1 through 8. Slot 0 holds the root, so no entry may use 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.lin_addgroup, 7);
        sViewsWithIds.put(R.id.lin_delete, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout linAddgroup;
    public final android.widget.LinearLayout linDelete;
    /**
     * The root RelativeLayout, taken from slot 0; there is no public field for it here.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.RelativeLayout relTop;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvEdit;
    public final android.view.View viewLine;

    public ActivityProductManageGroupSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the eight mapped ids plus the root, so an index of 9 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linAddgroup = (android.widget.LinearLayout) bindings[7];
        this.linDelete = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag once the root is mapped, so calling the static bind on this root
        // again throws.
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[5];
        this.relTop = (android.widget.RelativeLayout) bindings[1];
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvEdit = (android.widget.TextView) bindings[3];
        this.viewLine = (android.view.View) bindings[6];
        setRootTag(root);
        // mDirtyFlags goes from -1 to 1 here and a rebind is requested, so a pass is queued before
        // any caller touches the fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true for any nonzero mask, including the initial -1 and the 1 set by invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this binding, so every call reports the variable as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    /**
     * Never reports a change, in line with the zero field count passed to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    


    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 inside the lock. With nothing bound, the only effect is that
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    
    
    

    @NonNull
    public static ActivityProductManageGroupSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the ViewDataBinding that DataBindingUtil builds for this layout; attachToRoot
        // decides whether the root is added to the parent.
        return (ActivityProductManageGroupSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_product_manage_group_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductManageGroupSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root comes back detached and then passes through the
        // tag check in bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_manage_group_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductManageGroupSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageGroupSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout: its tag must equal this exact string, and
        // a null tag fails too.
        if (!"layout/activity_product_manage_group_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageGroupSettingBinding(bindingComponent, view);
    }
}
