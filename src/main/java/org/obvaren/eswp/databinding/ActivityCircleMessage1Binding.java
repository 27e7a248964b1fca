/*
 * Binds the activity_circle_message1 layout, whose root is a RelativeLayout, exposing its eight
 * id-bearing views as typed final fields. The static inflate and bind overloads converge on the
 * constructor after bind has confirmed the root's layout tag. The constructor casts each slot
 * produced by mapBindings, tags the root and queues an initial pass. With no variables or observed
 * fields, the dirty-flag methods just set, test and clear one bit.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.eswp.R;

public class ActivityCircleMessage1Binding extends ViewDataBinding {
    /**
     * Null because the layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry picks the slot index mapBindings stores a view under; the casts in the
     * constructor read those same indices.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_msg, 4);
        sViewsWithIds.put(R.id.rl_nodata, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.cbx_collect_all, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }

    public final ToggleButton btnEdit;
    public final CheckBox cbxCollectAll;
    public final LinearLayout llLayout;
    /**
     * Slot 0 always holds the root, here a RelativeLayout, kept private since only its tag is
     * cleared.
     */
    private final RelativeLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rlNodata;
    public final RecyclerView rvMsg;
    public final Toolbar toolbar;
    public final TextView tvDelete;

    /**
     * Every bit set initially, so a pass is pending from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCircleMessage1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root at 0 and ids at 1 to 8; for example R.id.toolbar is put at 1, so
        // bindings[1] is cast to the Toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnEdit = (ToggleButton) bindings[2];
        this.cbxCollectAll = (CheckBox) bindings[7];
        this.llLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after bind has matched it.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[3];
        this.rlNodata = (RelativeLayout) bindings[5];
        this.rvMsg = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvDelete = (TextView) bindings[8];
        // Attaches this binding to the root so DataBindingUtil can recover it from the view.
        setRootTag(root);
        // Queues the first pass; with nothing bound it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Done under the lock to stay consistent with executeBindings; requestRebind defers
            // the pass rather than running it immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, the starting -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so this always answers false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since super was given a count of 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a bit set later waits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view joins it only when attachToRoot is true.
        return (org.obvaren.eswp.databinding.ActivityCircleMessage1Binding)DataBindingUtil.inflate(inflater, R.layout.activity_circle_message1, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is detached before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_circle_message1, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityCircleMessage1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout and suffix 0 passes; a null or other tag throws
        // before any cast.
        if (!"layout/activity_circle_message1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityCircleMessage1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
