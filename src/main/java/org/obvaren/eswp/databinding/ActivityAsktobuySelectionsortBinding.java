/*
 * Wraps an inflated activity_asktobuy_selectionsort layout so callers reach its eight id-bearing
 * views through typed final fields instead of repeated view lookups. Every static inflate and bind
 * path ends in the constructor, which has the data-binding runtime walk the view tree once, then
 * tags the root and marks the binding dirty. No variable or observed field is handled, so the
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a single
 * flag bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class ActivityAsktobuySelectionsortBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot mapBindings fills for it; the constructor reads the same slot
     * numbers, so changing one side without the other casts the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_layout, 1);
        sViewsWithIds.put(R.id.toolbars, 2);
        sViewsWithIds.put(R.id.title_head, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.listviews, 8);
    }

    public final TextView btnOk;
    public final ImageView img;
    public final ListView listviews;
    /**
     * Slot 0 is always the layout root, kept private because it is only touched to clear its tag.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout reLayout;
    public final TextView titleHead;
    public final Toolbar toolbars;
    public final TextView tv1;
    public final TextView tv2;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAsktobuySelectionsortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: index 0 for the root plus 1 to 8 from sViewsWithIds; for example btn_ok is
        // registered at 4, so bindings[4] becomes btnOk.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnOk = (TextView) bindings[4];
        this.img = (ImageView) bindings[5];
        this.listviews = (ListView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which bind has already checked before construction.
        this.mboundView0.setTag(null);
        this.reLayout = (RelativeLayout) bindings[1];
        this.titleHead = (TextView) bindings[3];
        this.toolbars = (Toolbar) bindings[2];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so a concurrent executeBindings cannot wipe the bit;
            // requestRebind then schedules that pass instead of running it inline.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so this returns false for every variableId.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor told super there are 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a bit set after this block survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the parent's layout params and attaches the view only when
        // attachToRoot is true.
        return (org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding)DataBindingUtil.inflate(inflater, R.layout.activity_asktobuy_selectionsort, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_asktobuy_selectionsort, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names the layout with suffix 0; any other view, and an untagged one (null tag
        // fails equals), throws instead of binding the wrong tree.
        if (!"layout/activity_asktobuy_selectionsort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
