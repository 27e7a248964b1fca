/*
 * Holds typed references to the views of the fragment_my_add_bank_card layout, so callers work
 * with its buttons, text fields and containers directly. A static table maps each view id to a
 * slot in the array that mapBindings fills, and the constructor casts every slot into its field.
 * Every static inflate and bind method ends in the constructor, which marks the binding dirty and
 * requests a rebind. There are no variables or observed fields, so a binding pass only clears the
 * dirty flags.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMyAddBankCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9 and the root takes slot 0, hence the array size of 10 used in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(org.obvaren.eswp.R.id.rl_select, 1);
        sViewsWithIds.put(org.obvaren.eswp.R.id.tv_back_name, 2);
        sViewsWithIds.put(org.obvaren.eswp.R.id.et_account, 3);
        sViewsWithIds.put(org.obvaren.eswp.R.id.et_name, 4);
        sViewsWithIds.put(org.obvaren.eswp.R.id.et_bank_address, 5);
        sViewsWithIds.put(org.obvaren.eswp.R.id.llPhone, 6);
        sViewsWithIds.put(org.obvaren.eswp.R.id.et_code, 7);
        sViewsWithIds.put(org.obvaren.eswp.R.id.btn_code, 8);
        sViewsWithIds.put(org.obvaren.eswp.R.id.btn_save, 9);
    }
    // views
    public final android.widget.Button btnCode;
    public final android.widget.Button btnSave;
    public final android.widget.EditText etAccount;
    public final android.widget.EditText etBankAddress;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etName;
    public final android.widget.LinearLayout llPhone;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlSelect;
    public final android.widget.TextView tvBackName;
    /**
     * All bits are set at first, so hasPendingBindings is true until a pass zeroes them.
     * invalidateAll later sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAddBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The null includes argument means no nested bindings exist. The indexes below must match
        // the table's slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCode = (android.widget.Button) bindings[8];
        this.btnSave = (android.widget.Button) bindings[9];
        this.etAccount = (android.widget.EditText) bindings[3];
        this.etBankAddress = (android.widget.EditText) bindings[5];
        this.etCode = (android.widget.EditText) bindings[7];
        this.etName = (android.widget.EditText) bindings[4];
        this.llPhone = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag bind checks for, so this root can't be bound a second time.
        this.mboundView0.setTag(null);
        this.rlSelect = (android.widget.RelativeLayout) bindings[1];
        this.tvBackName = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock guards against a flag set here being lost while a pass reads and zeroes
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so this always answers false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is no case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags in one locked step. Nothing else follows because the
            // layout has no bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The default-component overloads route here. With attachToRoot false, the inflated root
        // is not added to root.
        return (FragmentMyAddBankCardBinding)DataBindingUtil.<FragmentMyAddBankCardBinding>inflate(inflater, org.obvaren.eswp.R.layout.fragment_my_add_bank_card, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and passes the view through bind's tag check.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.fragment_my_add_bank_card, null, false), bindingComponent);
    }
    public static FragmentMyAddBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyAddBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of fragment_my_add_bank_card carries this tag. A foreign view, or one already
        // bound and left with a null tag, throws with that tag in the message.
        if (!"layout/fragment_my_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyAddBankCardBinding(bindingComponent, view);
    }
}
