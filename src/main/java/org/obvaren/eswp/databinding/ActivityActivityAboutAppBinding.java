/*
 * Gives an activity typed references to the about-app screen's toolbar, text views, clickable rows
 * and logout button. A static table assigns each view ID a slot in the array that mapBindings
 * fills from the view tree, and the constructor casts each slot to its field. The layout declares
 * no variables, so the cycle invalidateAll, requestRebind, executeBindings only clears the dirty
 * flag. Instances come from the inflate and bind factories, and bind requires the root to carry
 * this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class ActivityActivityAboutAppBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Key is a view resource ID, value its slot in the bindings array; each slot must match the
     * cast in the constructor, e.g. R.id.toolbar maps to 1 and bindings[1] becomes the Toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout aboutUs;
    public final Button btnOutLogin;
    public final RelativeLayout customerTel;
    public final TextView customerTelephone;
    public final RelativeLayout feedback;
    public final ImageView ivLogo;
    /**
     * Starts at -1, all bits set, so the binding already counts as pending; 1 marks a full rebind
     * and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rvguide;
    public final Toolbar toolbar;
    public final TextView tvCopyright;
    public final TextView tvVersion;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.customer_tel, 4);
        sViewsWithIds.put(R.id.customer_telephone, 5);
        sViewsWithIds.put(R.id.about_us, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.rvguide, 8);
        sViewsWithIds.put(R.id.btn_out_login, 9);
        sViewsWithIds.put(R.id.tv_copyright, 10);
    }

    public ActivityActivityAboutAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the array length: slot 0 for the root plus slots 1 to 10 from the table, so every
        // index in sViewsWithIds must stay below 11.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aboutUs = (RelativeLayout) bindings[6];
        this.btnOutLogin = (Button) bindings[9];
        this.customerTel = (RelativeLayout) bindings[4];
        this.customerTelephone = (TextView) bindings[5];
        this.feedback = (RelativeLayout) bindings[7];
        this.ivLogo = (ImageView) bindings[2];
        // Slot 0 is the root, which has no entry in the table; its layout tag, already checked in
        // bind, is cleared, and setRootTag below stores this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvguide = (RelativeLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvCopyright = (TextView) bindings[10];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActivityAboutAppBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activity_about_app, root, attachToRoot, bindingComponent);
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then routes through bind, so the tag check
     * applies here too.
     */
    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_activity_about_app, null, false), bindingComponent);
    }

    public static ActivityActivityAboutAppBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag differs, including one with a null tag, throws a RuntimeException instead
     * of being bound.
     */
    public static ActivityActivityAboutAppBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_activity_about_app_0".equals(view.getTag())) {
            return new ActivityActivityAboutAppBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
