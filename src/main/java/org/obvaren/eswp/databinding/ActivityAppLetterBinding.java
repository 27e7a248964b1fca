/*
 * Gives typed access to the eight id-bearing views of the app letter layout. Among them are a
 * toolbar, a toggle button, a RecyclerView, a refresh layout, a check box and a delete TextView.
 * Every static factory ends in the constructor, which maps the tree once into an array and casts
 * each slot to a final field. Rebind state is a single dirty-flag word under the instance lock:
 * the constructor and invalidateAll set it, hasPendingBindings tests it, and executeBindings
 * zeroes it.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_app_letter. It has no variables, so it only exposes views by id.
 */
public class ActivityAppLetterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 in registration order after the root's slot 0. The constructor's
        // array size of 9 is one above the largest slot, 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_msg, 4);
        sViewsWithIds.put(R.id.rl_nodata, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.cbx_collect_all, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    public final android.widget.ToggleButton btnEdit;
    public final android.widget.CheckBox cbxCollectAll;
    public final android.widget.LinearLayout llLayout;
    private final android.widget.LinearLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout rlNodata;
    public final android.support.v7.widget.RecyclerView rvMsg;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvDelete;

    public ActivityAppLetterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.cbx_collect_all is registered as 7, so the check box under that id is
        // read from bindings[7] into cbxCollectAll. An id absent from the layout leaves its slot,
        // and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.ToggleButton) bindings[2];
        this.cbxCollectAll = (android.widget.CheckBox) bindings[7];
        this.llLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag from the root once mapping is done. setRootTag below then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        // The cast throws ClassCastException if the view under R.id.refresh is of a different
        // class.
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.rlNodata = (android.widget.RelativeLayout) bindings[5];
        this.rvMsg = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Starts out pending, so hasPendingBindings is true from construction until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared, so any id falls through to false and the argument is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a later invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_app_letter, optionally into root, and returns
        // the binding created for it.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityAppLetterBinding>inflate(inflater, R.layout.activity_app_letter, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null, so the root is not attached and its XML layout parameters go unused.
        return bind(inflater.inflate(R.layout.activity_app_letter, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAppLetterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry the marker for this layout. A missing tag or any other tag
        // throws before the constructor is reached.
        if (!"layout/activity_app_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityAppLetterBinding(bindingComponent, view);
    }

}
