/*
 * Binds the views of the activity_my_collect layout to typed fields. An inflate or bind method
 * turns the layout root into an instance, and the constructor walks the view tree once through
 * mapBindings, putting each view found by id into the slot that sViewsWithIds gives it. Those
 * fields do not change after construction. The only changing state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. setVariable accepts nothing and executeBindings writes no view, so a rebind
 * leaves every view as it was.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_my_collect. It has no variables, so it only exposes views by id.
 */
public class ActivityMyCollectBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only the ids
     * listed in sViewsWithIds.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its index in the array that mapBindings fills. Index 0 holds the
     * root view, so the listed ids take 1 through 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvCollectTitleId, 2);
        sViewsWithIds.put(R.id.btnManageOrComplete, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rvCollect, 5);
        sViewsWithIds.put(R.id.rl_nodata, 6);
        sViewsWithIds.put(R.id.ll_layout, 7);
        sViewsWithIds.put(R.id.cbx_collect_all, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
    }
    // views
    public final android.widget.ToggleButton btnManageOrComplete;
    public final android.widget.CheckBox cbxCollectAll;
    public final android.widget.LinearLayout llLayout;
    /**
     * The root LinearLayout comes from slot 0. It stays private because only its tag is changed.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout rlNodata;
    public final android.support.v7.widget.RecyclerView rvCollect;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCollectTitleId;
    public final android.widget.TextView tvDelete;

    /**
     * Expects the root view of this layout. The 0 passed to super registers no observable fields,
     * which matches onFieldChange never reporting a change.
     */
    public ActivityMyCollectBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot (9, for tv_delete) plus one, so this count must grow
        // whenever an id is added to sViewsWithIds. Each slot is cast below, so a layout view of
        // another type under the same id fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnManageOrComplete = (android.widget.ToggleButton) bindings[3];
        this.cbxCollectAll = (android.widget.CheckBox) bindings[8];
        this.llLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag on the root means a later bind call on this same view no longer
        // passes the tag check in bind and throws.
        this.mboundView0.setTag(null);
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[4];
        this.rlNodata = (android.widget.RelativeLayout) bindings[6];
        this.rvCollect = (android.support.v7.widget.RecyclerView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvCollectTitleId = (android.widget.TextView) bindings[2];
        this.tvDelete = (android.widget.TextView) bindings[9];
        // Attaches this binding to the root view. invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single dirty bit under the lock, then asks the
     * base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until the next executeBindings clears the flags.
     * With no included layouts, only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes no variable: every id, known or not, gets false, so a caller can tell the value was
     * not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notice can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the lock, so hasPendingBindings returns false afterward.
     * With no expressions, no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root.
     */
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityMyCollectBinding>inflate(inflater, R.layout.activity_my_collect, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout root gets no layout parameters from a parent, and
     * then passes the tree to bind.
     */
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_collect, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view that carries this layout's root tag. Any other view fails, and so does a
     * view already bound, whose tag the constructor set to null. For example, a tag of null fails
     * the equals test and the message ends in "view:null".
     */
    public static org.obvaren.eswp.databinding.ActivityMyCollectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityMyCollectBinding(bindingComponent, view);
    }

}
