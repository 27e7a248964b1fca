/*
 * Wraps an inflated item_product_activity_url view tree and exposes its root layout, a toolbar, a
 * ProgressBar and a WebView as typed fields. The static inflate and bind methods all end in the
 * constructor. The constructor pulls every view from one mapBindings pass, ties this object to the
 * root and marks a rebind as pending. With no variables or observed fields, the binding holds only
 * a lock-guarded dirty flag, and rebinding just clears it.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.item_product_activity_url. It has no variables, so it only exposes views by
 * id.
 */
public class ItemProductActivityUrlBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids are placed at slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.Prs, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    public final android.widget.ProgressBar Prs;
    public final android.widget.LinearLayout llItem;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    public ItemProductActivityUrlBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root and the three mapped views. For example, R.id.webView maps to
        // 3, so bindings[3] is cast to WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.Prs = (android.widget.ProgressBar) bindings[2];
        // Unlike the other fields, llItem is the root itself, taken from slot 0 and public here.
        this.llItem = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.llItem.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with one dirty bit and requests a rebind, so a rebind
        // stays pending until executeBindings clears it.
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

    /**
     * No variable ids exist for this layout, so the result is always false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Super was told of zero observed fields, so no change here asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock invalidateAll also holds, so an invalidate during this
        // pass sets the flag again afterwards rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The no-component overloads pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ItemProductActivityUrlBinding>inflate(inflater, R.layout.item_product_activity_url, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_product_activity_url, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ItemProductActivityUrlBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException showing the found tag when the view is from another layout
        // or untagged.
        if (!"layout/item_product_activity_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A direct constructor call does not perform this check.
        return new org.obvaren.eswp.databinding.ItemProductActivityUrlBinding(bindingComponent, view);
    }

}
