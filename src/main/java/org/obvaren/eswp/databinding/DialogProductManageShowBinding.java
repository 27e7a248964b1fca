/*
 * Wraps an inflated dialog_product_manage_show view tree and exposes two TextViews and two Buttons
 * plus its root layout. Each inflate and bind route ends in the constructor. The constructor maps
 * the views once, sets itself on the root and schedules one binding pass. mDirtyFlags is the only
 * state the methods share: it starts all-ones, invalidateAll sets it to 1 and executeBindings
 * clears it, each time under the instance lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.dialog_product_manage_show. It has no variables, so it only exposes views by
 * id.
 */
public class DialogProductManageShowBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id view a slot in the array returned by mapBindings. Slot 0 is kept for the root,
     * so title, content, cancle and confirm use slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancle, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    public final android.widget.Button cancle;
    public final android.widget.Button confirm;
    public final android.widget.TextView content;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;

    public DialogProductManageShowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots for the root and four id views. For example, R.id.content maps to 2, so
        // bindings[2] is cast to TextView. A view missing from the layout leaves a null slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.Button) bindings[3];
        this.confirm = (android.widget.Button) bindings[4];
        this.content = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag by which mapBindings found the root. The static bind then rejects
        // this view on a repeat call.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root under a keyed tag read by DataBindingUtil.getBinding,
        // distinct from the cleared plain tag.
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1, replacing the all-ones start. Only zero versus nonzero
                // matters to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it in place.
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until the next executeBindings zeroes
     * the flags.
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
     * No variable ids are accepted, so the result is false for every id and value, null included.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so change callbacks never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the same lock keeps an invalidateAll from another thread
        // from being missed between the steps. No expression uses the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root. The binding returned always wraps
        // the layout's own root.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.DialogProductManageShowBinding>inflate(inflater, R.layout.dialog_product_manage_show, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not applied. The view then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_product_manage_show, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.DialogProductManageShowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views already bound here (plain tag now null). The
        // tag is reported, for example "view tag isn't correct on view:null".
        if (!"layout/dialog_product_manage_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.DialogProductManageShowBinding(bindingComponent, view);
    }

}
