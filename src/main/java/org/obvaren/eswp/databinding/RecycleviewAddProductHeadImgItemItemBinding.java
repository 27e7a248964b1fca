/*
 * Wraps an inflated item layout that exposes no views by id, only its root, which it keeps
 * privately. The static inflate and bind factories either inflate the layout or check that an
 * existing view carries this layout's tag, then call the constructor. A dirty-flag field starts
 * with every bit set, is set to one bit by invalidateAll and is cleared by executeBindings, and
 * hasPendingBindings tests it for nonzero. With no variables, setVariable and onFieldChange always
 * answer false.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.recycleview_add_product_head_img_item_item. It has no variables, so it only exposes views by id.
 */
public class RecycleviewAddProductHeadImgItemItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id that this binding keeps.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public RecycleviewAddProductHeadImgItemItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 1 covers only slot 0, the root; no other view gets mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bind has already checked the root's layout tag; clearing it makes room for setRootTag to
        // store this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; this replaces the
                // all-ones starting value.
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
     * No variable ids exist here, so every id is refused and the false result tells the caller
     * nothing was set.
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
        // Reads and clears the flags under the lock that invalidateAll also takes, so an
        // invalidation that happens at the same time is not lost; there is then nothing to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on; the view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding>inflate(inflater, R.layout.recycleview_add_product_head_img_item_item, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then routes through bind
        // so the tag check still runs.
        return bind(inflater.inflate(R.layout.recycleview_add_product_head_img_item_item, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view, or one with no tag, throws
        // instead of being wrapped.
        if (!"layout/recycleview_add_product_head_img_item_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding(bindingComponent, view);
    }

}
