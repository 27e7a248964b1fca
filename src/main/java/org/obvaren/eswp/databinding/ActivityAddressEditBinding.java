/*
 * Holds typed references to a toolbar, four EditText fields, a LinearLayout and a button from one
 * inflated layout. The inflate and bind factories reach the constructor, which builds the field
 * values from mapBindings in the slot order of the static id table, then tags the root and
 * requests a pass. One dirty-flag word, set by invalidateAll and cleared by executeBindings, is
 * all the state the rebind methods share; no text is read from or written to the EditText fields
 * here.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_address_edit. It has no variables, so it only exposes views by id.
 */
public class ActivityAddressEditBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.etProvice, 5);
        sViewsWithIds.put(R.id.etAddressDetail, 6);
        // Ids get slots 1 to 7 in insertion order; R.id.lin at 4 sits between etPhone and
        // etProvice.
        sViewsWithIds.put(R.id.btn, 7);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.EditText etAddressDetail;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etProvice;
    public final android.widget.LinearLayout lin;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityAddressEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus seven ids. Example: bindings[5] holds the view with
        // R.id.etProvice.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[7];
        this.etAddressDetail = (android.widget.EditText) bindings[6];
        this.etName = (android.widget.EditText) bindings[2];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etProvice = (android.widget.EditText) bindings[5];
        this.lin = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Flags go from all ones to 1 and a pass is scheduled, so a fresh binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag inside the lock so it does not interleave with the read-and-clear in
        // executeBindings.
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
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is observed, as the super call set 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this clear, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's resource id to DataBindingUtil, which inflates and binds it, attaching
     * to root when attachToRoot is true.
     */
    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means no container layout params are applied to the root.
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAddressEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout passes; a null or foreign tag throws with the tag
        // in the message.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityAddressEditBinding(bindingComponent, view);
    }

}
