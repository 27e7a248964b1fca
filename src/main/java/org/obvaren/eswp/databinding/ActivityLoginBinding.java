/*
 * Wraps the inflated activity_login tree and exposes nine of its views as public final fields,
 * among them the phone and password EditTexts, a Button, TextViews, LinearLayouts and a Toolbar.
 * The static inflate and bind overloads reach the constructor, which asks mapBindings to fill a
 * ten-slot array and then casts each slot into its field. In that array, sViewsWithIds places each
 * id-bearing view and the tag places the root at slot 0. Dirty-flag handling is the same
 * three-method cycle of invalidateAll, hasPendingBindings and executeBindings; with no variables,
 * it only tracks whether a rebind is pending.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_login. It has no variables, so it only exposes views by id.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 9 are used here,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_phone, 2);
        sViewsWithIds.put(R.id.login_pwd, 3);
        // For example, the view with id login_btn goes to slot 4, which the constructor casts to
        // Button and stores as loginBtn.
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_forgetpwd, 5);
        sViewsWithIds.put(R.id.register_activity, 6);
        sViewsWithIds.put(R.id.ll_s_login, 7);
        sViewsWithIds.put(R.id.llwexin, 8);
        sViewsWithIds.put(R.id.llQQ, 9);
    }
    // views
    public final android.widget.LinearLayout llQQ;
    public final android.widget.LinearLayout llSLogin;
    public final android.widget.LinearLayout llwexin;
    public final android.widget.Button loginBtn;
    public final android.widget.TextView loginForgetpwd;
    public final android.widget.EditText loginPhone;
    public final android.widget.EditText loginPwd;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView registerActivity;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root at 0 and the id-mapped views at 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view in that slot is of another class, for
        // instance if the llQQ view were not a LinearLayout in the layout.
        this.llQQ = (android.widget.LinearLayout) bindings[9];
        this.llSLogin = (android.widget.LinearLayout) bindings[7];
        this.llwexin = (android.widget.LinearLayout) bindings[8];
        this.loginBtn = (android.widget.Button) bindings[4];
        this.loginForgetpwd = (android.widget.TextView) bindings[5];
        this.loginPhone = (android.widget.EditText) bindings[2];
        this.loginPwd = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerActivity = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated as activity_login, including one with a null tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityLoginBinding(bindingComponent, view);
    }

}
