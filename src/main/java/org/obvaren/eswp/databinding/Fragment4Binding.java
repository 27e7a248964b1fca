/*
 * Binds the fragment4 layout: five views found by id, plus an included failure layout that gets
 * its own FailureLayoutBinding nested inside this one. The constructor maps seven slots, and
 * mapBindings builds the include from the sIncludes table; the constructor then invalidates both
 * bindings. Dirty tracking uses two bits: 0x2 for a full invalidate and 0x1 for a change reported
 * by the include. invalidateAll, hasPendingBindings and executeBindings each pass the call on to
 * the include, so the pair is refreshed together.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.fragment4. It has no variables; it exposes views by id and the included
 * layout failure_layout.
 */
public class Fragment4Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included layout's binding, and 2 to 6 are the views
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Among the views under slot 0, the include tagged failure_layout is inflated as
        // R.layout.failure_layout, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"failure_layout"}, new int[] {1}, new int[] {R.layout.failure_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 1 belongs to the include.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.magic_indicator3, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.publish, 6);
    }
    // views
    public final org.obvaren.eswp.databinding.FailureLayoutBinding include;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator3;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.FloatingActionButton publish;
    public final android.widget.ImageView search;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewpager;

    public Fragment4Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 1 holds a binding object rather than a View, hence the cast to
        // FailureLayoutBinding.
        this.include = (org.obvaren.eswp.databinding.FailureLayoutBinding) bindings[1];
        this.magicIndicator3 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publish = (android.support.design.widget.FloatingActionButton) bindings[6];
        this.search = (android.widget.ImageView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate. Bit 0x1 is left for changes reported
                // through onChangeInclude.
                mDirtyFlags = 0x2L;
        }
        // Passing the invalidate down makes the include rebind in the same pass as this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, even when this binding's own
        // flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.obvaren.eswp.databinding.FailureLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to every property, so it sets bit 0x1 and returns true to
     * request a rebind. Other field ids are ignored and return false.
     */
    private boolean onChangeInclude(org.obvaren.eswp.databinding.FailureLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are zeroed, so the include's pending bindings flush
        // within the same call.
        include.executePendingBindings();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.Fragment4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.Fragment4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.Fragment4Binding>inflate(inflater, R.layout.fragment4, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.Fragment4Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.Fragment4Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then checked and wrapped by bind, and the
        // include is set up by the same constructor as on the DataBindingUtil path.
        return bind(inflater.inflate(R.layout.fragment4, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.Fragment4Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.Fragment4Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry "layout/fragment4_0". Any other tag, or no tag, throws with the tag
        // in the message.
        if (!"layout/fragment4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.Fragment4Binding(bindingComponent, view);
    }

}
