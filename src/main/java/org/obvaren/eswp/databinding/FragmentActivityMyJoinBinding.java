/*
 * Exposes the root LinearLayout and six id-bearing views of the fragment_activity_my_join layout
 * as typed fields. All inflate and bind overloads lead to the constructor, either directly through
 * bind or via DataBindingUtil.inflate, and bind refuses a root whose layout tag does not match.
 * After mapBindings fills seven slots, the constructor attaches the binding to the root and
 * invalidates it. The single dirty flag is then cleared by executeBindings, and every access to it
 * is made under this object's lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.fragment_activity_my_join. It has no variables, so it only exposes views by
 * id.
 */
public class FragmentActivityMyJoinBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.main_rv, 2);
        sViewsWithIds.put(R.id.cks_bottom, 3);
        sViewsWithIds.put(R.id.tv_batch_manager, 4);
        sViewsWithIds.put(R.id.tv_add_product, 5);
        // The six ids take slots 1 to 6 in this order, so the array has 7 slots with the root at
        // 0.
        sViewsWithIds.put(R.id.tv_complete, 6);
    }
    // views
    public final android.widget.CheckBox cksBottom;
    public final android.support.v7.widget.RecyclerView mainRv;
    private final android.widget.LinearLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refreshLayout;
    public final android.widget.TextView tvAddProduct;
    public final android.widget.TextView tvBatchManager;
    public final android.widget.TextView tvComplete;

    public FragmentActivityMyJoinBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slots follow the put order above, not field order. cks_bottom was put third, so
        // cksBottom reads bindings[3].
        this.cksBottom = (android.widget.CheckBox) bindings[3];
        this.mainRv = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/fragment_activity_my_join_0" tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // The refresh_layout id placed this MaterialRefreshLayout in slot 1.
        this.refreshLayout = (com.cjj.MaterialRefreshLayout) bindings[1];
        this.tvAddProduct = (android.widget.TextView) bindings[5];
        this.tvBatchManager = (android.widget.TextView) bindings[4];
        this.tvComplete = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The all-ones initial flags become 0x1 here, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is observed, since the super call passed 0 fields, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero while holding the lock shared with the other flag methods. No
        // view values are set afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Shorthand that fills in the default binding component.
     */
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding>inflate(inflater, R.layout.fragment_activity_my_join, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, so the root's layout_ attributes are not applied
        // before bind wraps it.
        return bind(inflater.inflate(R.layout.fragment_activity_my_join, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one without a tag, throws with the tag shown.
        if (!"layout/fragment_activity_my_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding(bindingComponent, view);
    }

}
