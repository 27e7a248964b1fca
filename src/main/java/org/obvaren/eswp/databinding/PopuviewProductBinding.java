/*
 * Holds typed references to the popuview_product layout: five RelativeLayout rows, each paired
 * with a TextView, plus the popup1 container. The static block numbers the rows at odd slots 1, 3,
 * 5, 7 and 9, their texts at the even slots that follow them, and popup1 at 11. The constructor
 * reads those slots from the array that mapBindings fills, and casts each slot into its field.
 * With no variables or observed fields, the flag methods only track a pending rebind that changes
 * no view. Instances come from inflate, or from bind on a root carrying this layout's tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class PopuviewProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so a rebind counts as pending from construction; invalidateAll then sets it to
     * 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout popup1;
    public final RelativeLayout screen1Rel0;
    public final RelativeLayout screen1Rel1;
    public final RelativeLayout screen1Rel2;
    public final RelativeLayout screen1Rel3;
    public final RelativeLayout screen1Rel4;
    public final TextView screen1tv0;
    public final TextView screen1tv1;
    public final TextView screen1tv2;
    public final TextView screen1tv3;
    public final TextView screen1tv4;

    static {
        // Row n sits at slot 2n+1 and its text at 2n+2. For example, screen1_rel2 goes to 5 and
        // screen1tv2 to 6, which the constructor reads as bindings[5] and bindings[6].
        sViewsWithIds.put(R.id.screen1_rel0, 1);
        sViewsWithIds.put(R.id.screen1tv0, 2);
        sViewsWithIds.put(R.id.screen1_rel1, 3);
        sViewsWithIds.put(R.id.screen1tv1, 4);
        sViewsWithIds.put(R.id.screen1_rel2, 5);
        sViewsWithIds.put(R.id.screen1tv2, 6);
        sViewsWithIds.put(R.id.screen1_rel3, 7);
        sViewsWithIds.put(R.id.screen1tv3, 8);
        sViewsWithIds.put(R.id.screen1_rel4, 9);
        sViewsWithIds.put(R.id.screen1tv4, 10);
        // popup1 takes the last slot, 11, so the size passed to mapBindings is 12.
        sViewsWithIds.put(R.id.popup1, 11);
    }

    public PopuviewProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 12 slots, with the root at index 0 and each mapped id at its number.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind matched on the root, so calling bind on this root again
        // throws.
        this.mboundView0.setTag(null);
        this.popup1 = (LinearLayout) bindings[11];
        // Every row is cast to RelativeLayout; if the layout declares another view class at one of
        // these ids, construction fails with ClassCastException.
        this.screen1Rel0 = (RelativeLayout) bindings[1];
        this.screen1Rel1 = (RelativeLayout) bindings[3];
        this.screen1Rel2 = (RelativeLayout) bindings[5];
        this.screen1Rel3 = (RelativeLayout) bindings[7];
        this.screen1Rel4 = (RelativeLayout) bindings[9];
        this.screen1tv0 = (TextView) bindings[2];
        this.screen1tv1 = (TextView) bindings[4];
        this.screen1tv2 = (TextView) bindings[6];
        this.screen1tv3 = (TextView) bindings[8];
        this.screen1tv4 = (TextView) bindings[10];
        setRootTag(root);
        // Marks a rebind as pending and schedules it; nothing is bound, so the pass only resets
        // the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag value, either the starting -1 or the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always returns false, because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags ends the rebind; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    public static PopuviewProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopuviewProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopuviewProductBinding) DataBindingUtil.inflate(inflater, R.layout.popuview_product, root, attachToRoot, bindingComponent);
    }

    public static PopuviewProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopuviewProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then hands the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.popuview_product, null, false), bindingComponent);
    }

    public static PopuviewProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopuviewProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/popuview_product_0"; any other tag, or none, throws
        // below.
        if ("layout/popuview_product_0".equals(view.getTag())) {
            return new PopuviewProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
