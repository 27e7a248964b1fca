/*
 * Holds the inflated activity_jpush_we tree and exposes nothing beyond its root LinearLayout,
 * which it keeps private. Every static inflate or bind overload ends in the constructor, which
 * maps the views, drops the root's layout tag, records the binding on the root and marks
 * everything dirty. invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reads
 * it and executeBindings resets it, each inside synchronized(this). No view content changes,
 * because the layout has no variables.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_jpush_we. It has no variables, so it only exposes views by id.
 */
public class ActivityJpushWeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityJpushWeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Array size 1: the root at index 0 is the only view mapBindings needs to fill.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so hasPendingBindings returns true until the requested rebind
        // runs executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId is rejected by returning false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityJpushWeBinding>inflate(inflater, R.layout.activity_jpush_we, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind() so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.activity_jpush_we, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityJpushWeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root tag layout/activity_jpush_we_0 passes; the message shows the actual tag,
        // for example null for a plain view.
        if (!"layout/activity_jpush_we_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityJpushWeBinding(bindingComponent, view);
    }

}
