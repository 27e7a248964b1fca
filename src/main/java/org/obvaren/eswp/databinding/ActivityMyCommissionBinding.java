/*
 * Binds the views of the activity_my_commission layout to typed fields. An inflate or bind method
 * produces an instance, and the constructor resolves every listed id in one mapBindings pass over
 * the tree, storing each view by the slot that sViewsWithIds assigns. The view fields are final
 * and set only in the constructor. The single mutable value is mDirtyFlags, read and written under
 * the instance lock: invalidateAll marks it and requests a rebind, executeBindings takes and
 * clears it, and hasPendingBindings tests it. No variables or observable fields exist, so binding
 * passes leave the views untouched.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_my_commission. It has no variables, so it only exposes views by id.
 */
public class ActivityMyCommissionBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts to bind, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, and the eleven ids
     * listed use 1 through 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.tv_rest, 3);
        sViewsWithIds.put(R.id.btnTi, 4);
        sViewsWithIds.put(R.id.tv_ti, 5);
        sViewsWithIds.put(R.id.tvUnconfirm, 6);
        sViewsWithIds.put(R.id.tvWithdraw, 7);
        sViewsWithIds.put(R.id.tvTransfer, 8);
        sViewsWithIds.put(R.id.tvLoss, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.tvDetails, 11);
    }
    // views
    public final android.widget.Button btnTi;
    /**
     * The root LinearLayout from slot 0 is kept private, and the constructor uses it only to clear
     * its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvDetails;
    public final android.widget.TextView tvLoss;
    public final android.widget.TextView tvRest;
    public final android.widget.TextView tvTi;
    public final android.widget.TextView tvTransfer;
    public final android.widget.TextView tvUnconfirm;
    public final android.widget.TextView tvWithdraw;

    /**
     * Requires the root view of this layout. The 0 given to super means no observable fields are
     * tracked.
     */
    public ActivityMyCommissionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 12 is the top slot (11, for tvDetails) plus one, and it must be raised if a new
        // id is added above. A view whose type differs from the cast below makes construction fail
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnTi = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, a later bind on this view fails the tag test in bind
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvDetail = (android.widget.TextView) bindings[10];
        this.tvDetails = (android.widget.TextView) bindings[11];
        this.tvLoss = (android.widget.TextView) bindings[9];
        this.tvRest = (android.widget.TextView) bindings[3];
        this.tvTi = (android.widget.TextView) bindings[5];
        this.tvTransfer = (android.widget.TextView) bindings[8];
        this.tvUnconfirm = (android.widget.TextView) bindings[6];
        this.tvWithdraw = (android.widget.TextView) bindings[7];
        // Links this binding to its root view before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, replacing the all-ones initial value, then calls
     * requestRebind so that executeBindings runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work between any invalidateAll, or the constructor, and the next
     * executeBindings. No included bindings exist to consult.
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
     * Returns false for every id, since this binding declares no variables. Callers can read false
     * as "not set".
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing observable is registered here, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock so later hasPendingBindings calls return false. No
     * view is written, because there are no expressions.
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
     * Uses the default DataBindingComponent. attachToRoot controls whether the new tree is added
     * to root.
     */
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityMyCommissionBinding>inflate(inflater, R.layout.activity_my_commission, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout root gets no parent layout parameters, then passes
     * the tree to bind for the tag check.
     */
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_commission, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the root of this layout passes. A view from another layout, or one already bound and so
     * carrying a null tag, throws RuntimeException, with the message ending in the tag seen, such
     * as "view:null".
     */
    public static org.obvaren.eswp.databinding.ActivityMyCommissionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityMyCommissionBinding(bindingComponent, view);
    }

}
