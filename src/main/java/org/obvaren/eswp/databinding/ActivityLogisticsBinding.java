/*
 * Gives the activity_logistics layout seven typed view fields, filled once in the constructor from
 * mapBindings using the id-to-slot table. The inflate and bind overloads all end in that
 * constructor, and bind first checks the root's layout tag. mDirtyFlags, guarded by this object's
 * lock, is the only shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

public class ActivityLogisticsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the views with ids, and slot 0 holds the root LinearLayout, so the
     * constructor requests 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    public final android.widget.ImageView img;
    /**
     * Root LinearLayout; its only use here is to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView number;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.ScrollView scroll;
    public final android.widget.TextView status;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityLogisticsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Passing 8 covers slots 0 through 7; a new id added above must raise this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The cast fails with ClassCastException if the view under this id is not an ImageView.
        this.img = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With this tag cleared, calling bind again on the same root throws rather than creating a
        // second binding.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.number = (android.widget.TextView) bindings[5];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.scroll = (android.widget.ScrollView) bindings[3];
        this.status = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Leaves the flag at 1 with a pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, meaning pending, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variable is handled; the result is false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so a concurrent invalidateAll is not lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityLogisticsBinding>inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLogisticsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag, such as one from another layout or one
        // whose tag an earlier binding cleared.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityLogisticsBinding(bindingComponent, view);
    }

}
