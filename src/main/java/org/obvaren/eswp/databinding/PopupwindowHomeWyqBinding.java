/*
 * Holds typed references to the back image, the score text, two buttons, the checkbox text and the
 * list in the popupwindow_home_wyq layout. The static block gives each view id a slot from 1 to 6,
 * and the constructor reads those slots from the array that mapBindings builds over the inflated
 * tree, with the root in slot 0. Since there are no variables or observed fields, invalidateAll
 * and executeBindings only set and clear a pending flag. Instances come from inflate, or from bind
 * on a root tagged for this layout.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class PopupwindowHomeWyqBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView back;
    public final Button btn;
    public final Button btnTips;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as pending; invalidateAll in the constructor narrows it to
     * 1.
     */
    private long mDirtyFlags = -1;
    public final TextView myScore;
    public final RecyclerView recyclerview;
    public final TextView tvCheckbox;

    static {
        // Each slot must stay below the size 7 passed to mapBindings and must agree with the
        // constructor's reads; for example, btn at 6 becomes bindings[6].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.my_score, 2);
        sViewsWithIds.put(R.id.btn_tips, 3);
        sViewsWithIds.put(R.id.tv_checkbox, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    public PopupwindowHomeWyqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots, with the root at index 0 and the six mapped views at their numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.btn = (Button) bindings[6];
        this.btnTips = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind matched, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.myScore = (TextView) bindings[2];
        this.recyclerview = (RecyclerView) bindings[5];
        this.tvCheckbox = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a rebind, which here only clears the flag back to 0.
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
     * Always returns false, because no layout variable exists to set.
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
            // Setting the flags to 0 is the whole rebind, because no view is written.
            this.mDirtyFlags = 0;
        }
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupwindowHomeWyqBinding) DataBindingUtil.inflate(inflater, R.layout.popupwindow_home_wyq, root, attachToRoot, bindingComponent);
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, without attaching; bind then requires the layout tag or
        // throws.
        return bind(inflater.inflate(R.layout.popupwindow_home_wyq, null, false), bindingComponent);
    }

    public static PopupwindowHomeWyqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowHomeWyqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/popupwindow_home_wyq_0" is accepted; any other tag, including
        // null, falls through to the exception.
        if ("layout/popupwindow_home_wyq_0".equals(view.getTag())) {
            return new PopupwindowHomeWyqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
