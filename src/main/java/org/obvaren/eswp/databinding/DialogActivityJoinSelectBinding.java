/*
 * Gives typed access to the company_home_head-style views of the dialog_activity_join_select
 * layout: three radio buttons and two buttons inside a LinearLayout root. The constructor fills
 * the fields from slots 0 to 5 of the mapBindings array, then schedules one pass. With no
 * variables, that pass only clears the dirty flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.obvaren.eswp.R;

public class DialogActivityJoinSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five view IDs to slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button cancle;
    public final Button confirm;
    /**
     * -1 marks every bit dirty until the first executeBindings; the lock on this binding guards
     * it.
     */
    private long mDirtyFlags = -1;
    /**
     * The root is kept private; callers reach it through getRoot rather than a field.
     */
    private final LinearLayout mboundView0;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;

    static {
        sViewsWithIds.put(R.id.rb1, 1);
        sViewsWithIds.put(R.id.rb2, 2);
        sViewsWithIds.put(R.id.rb3, 3);
        sViewsWithIds.put(R.id.cancle, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogActivityJoinSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 6: five mapped IDs plus slot 0 for the root. For example, cancle is in
        // slot 4, so bindings[4] must be a Button.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[4];
        this.confirm = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker, so this root cannot be bound a second time through bind.
        this.mboundView0.setTag(null);
        this.rb1 = (RadioButton) bindings[1];
        this.rb2 = (RadioButton) bindings[2];
        this.rb3 = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and requests a pass that runs executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Refuses every variable, since the layout has none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; with nothing bound, no view changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogActivityJoinSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivityJoinSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogActivityJoinSelectBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_activity_join_select, root, attachToRoot, bindingComponent);
    }

    public static DialogActivityJoinSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivityJoinSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.dialog_activity_join_select, null, false), bindingComponent);
    }

    public static DialogActivityJoinSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActivityJoinSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the dialog_activity_join_select variant 0 tag leads to a
        // RuntimeException.
        if ("layout/dialog_activity_join_select_0".equals(view.getTag())) {
            return new DialogActivityJoinSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
