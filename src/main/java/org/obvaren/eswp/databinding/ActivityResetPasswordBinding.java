/*
 * Wraps the activity_reset_password view tree in an object with typed fields for its six views
 * with IDs: three EditText, a LinearLayout, a Button and a Toolbar. The static table numbers each
 * ID, and the constructor has mapBindings fill that many slots plus the root before casting each
 * into its field. The factories reach the constructor only through a root tagged
 * "layout/activity_reset_password_0". No variables are bound, so the dirty flags only say whether
 * a rebind is still outstanding.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.obvaren.eswp.R;

public class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the six IDs slots 1 to 6; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText loginPwdNew;
    public final EditText loginPwdNewConfirm;
    public final EditText loginPwdOld;
    public final LinearLayout loginView;
    /**
     * Every bit set (-1) at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final Button submit;
    public final Toolbar toolbar;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_view, 2);
        sViewsWithIds.put(R.id.login_pwd_old, 3);
        sViewsWithIds.put(R.id.login_pwd_new, 4);
        sViewsWithIds.put(R.id.login_pwd_new_confirm, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: six table IDs plus index 0 for the root. Each cast throws ClassCastException if
        // the layout puts another view class under that ID.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The three EditText fields come from slots 4, 5 and 3, so their field order differs from
        // their slot order.
        EditText editText = (EditText) bindings[4];
        this.loginPwdNew = editText;
        editText = (EditText) bindings[5];
        this.loginPwdNewConfirm = editText;
        editText = (EditText) bindings[3];
        this.loginPwdOld = editText;
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.loginView = linearLayout;
        linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that bind tests, so binding this same root again through bind throws.
        linearLayout.setTag(null);
        Button button = (Button) bindings[6];
        this.submit = button;
        Toolbar toolbarView = (Toolbar) bindings[1];
        this.toolbar = toolbarView;
        this.setRootTag(root);
        // Requests the first rebind only after all fields and the root tag are set.
        this.invalidateAll();
    }

    public static ActivityResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag gives false here and the RuntimeException below, with "null" in its
        // message; a null view throws from getTag.
        if ("layout/activity_reset_password_0".equals(view.getTag())) {
            return new ActivityResetPasswordBinding(bindingComponent, view);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("view tag isn't correct on view:");
            message.append(view.getTag());
            throw new RuntimeException(message.toString());
        }
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then lets bind check the tag and build
        // the binding.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding for the inflated layout; the cast assumes it is this
        // class.
        return (ActivityResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is bound, so executing the bindings only clears the flags, which makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers in executeBindings and invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding as pending before requestRebind schedules the work.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}
