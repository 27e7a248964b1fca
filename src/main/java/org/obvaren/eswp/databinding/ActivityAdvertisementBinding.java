/*
 * Gives the advertisement screen's inflated view tree typed access to its five id-bearing views
 * through final fields. Each static inflate and bind factory ends in the constructor, which walks
 * the tree once into an index-ordered array and casts each slot to its field. One dirty-flag word,
 * guarded by the instance lock, is set by the constructor and invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No view is written during a rebind.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_advertisement. It has no variables, so it only exposes views by id.
 */
public class ActivityAdvertisementBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 belongs to the root, so these ids use slots 1
     * through 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvadvertisement, 1);
        sViewsWithIds.put(R.id.IvImagead, 2);
        sViewsWithIds.put(R.id.flskip, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.rvguide, 5);
    }
    // views
    public final android.widget.ImageView IvImagead;
    public final android.widget.FrameLayout flskip;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.RelativeLayout rvadvertisement;
    public final android.widget.RelativeLayout rvguide;
    public final android.widget.TextView tvTime;

    public ActivityAdvertisementBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 6 is the root plus five ids. R.id.tvTime is registered as 4, so that TextView
        // comes back in bindings[4] and is stored as tvTime.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.IvImagead = (android.widget.ImageView) bindings[2];
        this.flskip = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checks, before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.rvadvertisement = (android.widget.RelativeLayout) bindings[1];
        this.rvguide = (android.widget.RelativeLayout) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word counts as pending, so 1 is enough to keep hasPendingBindings
                // true until executeBindings runs.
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

    /**
     * Every variable id is refused: nothing is stored and false is returned.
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
            // Copying and clearing under the lock means an invalidateAll from another thread
            // either lands before the clear or leaves a fresh nonzero word after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityAdvertisementBinding>inflate(inflater, R.layout.activity_advertisement, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout root comes back unattached and its
        // XML layout parameters are not applied. bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_advertisement, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAdvertisementBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker makes bind throw rather than cast the wrong views.
        if (!"layout/activity_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityAdvertisementBinding(bindingComponent, view);
    }

}
