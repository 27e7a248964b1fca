/*
 * Exposes the views of the fragment_my_new layout as typed fields, and nests a
 * FailureLayoutBinding for the failure_layout included under the root. mapBindings fills a
 * five-slot array from an include table and an id table, and the constructor casts each slot. The
 * nested binding is observed as local field 0: its change notices raise a dirty bit here, and
 * invalidation, the pending check and the binding pass all pass through to it. Every static
 * inflate and bind method ends in the constructor.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMyNewBinding extends ViewDataBinding {

    /**
     * The 5 must equal the array size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"failure_layout"},
            new int[]{1}, new int[]{org.obvaren.eswp.R.layout.failure_layout});
        // The remaining ids fill slots 2 to 4, so the slots count 5 in total.
        sViewsWithIds.put(org.obvaren.eswp.R.id.iv_image, 2);
        sViewsWithIds.put(org.obvaren.eswp.R.id.swipe, 3);
        sViewsWithIds.put(org.obvaren.eswp.R.id.rv_view, 4);
    }
    // views
    public final FailureLayoutBinding include;
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvView;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    /**
     * Bit 0x1 comes from a field-0 change in the include, and bit 0x2 from invalidateAll. The
     * field starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, used by the include as onFieldChange shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 is the nested binding object, not a view.
        this.include = (FailureLayoutBinding) bindings[1];
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work makes this binding pending too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is turned down.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include. Other ids return false.
            case 0 :
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(FailureLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and reports true. For example, fieldId 3 returns false and
            // leaves the flags unchanged.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock before the nested pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings run immediately, within this pass.
        include.executePendingBindings();
    }
    public static FragmentMyNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMyNewBinding)DataBindingUtil.<FragmentMyNewBinding>inflate(inflater, org.obvaren.eswp.R.layout.fragment_my_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.fragment_my_new, null, false), bindingComponent);
    }
    public static FragmentMyNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_my_new has this tag. Any other view, or one already bound and
        // left with a null tag, throws.
        if (!"layout/fragment_my_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyNewBinding(bindingComponent, view);
    }
}
