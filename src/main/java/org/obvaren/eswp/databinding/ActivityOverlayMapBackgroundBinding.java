/*
 * Wraps the activity_overlay_map_background layout, whose only mapped view is its LinearLayout
 * root. The static inflate methods produce a root, bind checks that the root's tag names this
 * layout, and the constructor takes the root, clears its tag and queues a rebind. No variables or
 * field observers exist, so the flag methods only record and clear a pending, empty rebind.
 */
package org.obvaren.eswp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityOverlayMapBackgroundBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is mapped by id; only the root slot is used.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityOverlayMapBackgroundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 1 holds just slot 0, the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, so passing this root to bind again
        // throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock so executeBindings on another thread does not lose
                // the mark.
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
        // No variables are declared, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock; with nothing to bind, clearing
            // them is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOverlayMapBackgroundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOverlayMapBackgroundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOverlayMapBackgroundBinding)android.databinding.DataBindingUtil.<ActivityOverlayMapBackgroundBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_overlay_map_background, root, attachToRoot, bindingComponent);
    }
    public static ActivityOverlayMapBackgroundBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOverlayMapBackgroundBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result through bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_overlay_map_background, null, false), bindingComponent);
    }
    public static ActivityOverlayMapBackgroundBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOverlayMapBackgroundBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws, with the tag that was found shown
        // in the message.
        if (!"layout/activity_overlay_map_background_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOverlayMapBackgroundBinding(bindingComponent, view);
    }
}
