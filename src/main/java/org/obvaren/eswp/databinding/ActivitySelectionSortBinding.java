/*
 * Holds typed references to the views of the selection sort layout: a header with title, confirm
 * button, image and two text views above an expandable list. The static inflate and bind methods
 * check the root's layout tag before building the binding. The constructor fills a 9-slot array
 * from the view tree and casts each slot into a field. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings. Because no variables are accepted, a rebind pass only
 * clears that flag.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class ActivitySelectionSortBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView btnOk;
    public final ExpandableListView expandlist;
    public final ImageView img;
    private final LinearLayout mboundView0;
    public final RelativeLayout reLayout;
    public final TextView titleHead;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    /**
     * -1 sets every bit so the new instance is pending; the constructor's invalidateAll reduces it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectionSortBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observable fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Root in slot 0 plus ids 1 to 8 gives 9 slots.
        final int MAX_ROW_INDEX = 9;
        final Object[] bindings = mapBindings(bindingComponent, root, MAX_ROW_INDEX, sIncludes, sViewsWithIds);
        // Slot numbers come from sViewsWithIds; R.id.btn_ok maps to 4, so btnOk reads bindings[4].
        this.btnOk = (TextView) bindings[4];
        this.expandlist = (ExpandableListView) bindings[8];
        this.img = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the bind check relies on, so this root cannot be bound a second
        // time.
        this.mboundView0.setTag(null);
        this.reLayout = (RelativeLayout) bindings[1];
        this.titleHead = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_head, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.expandlist, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // All variable ids are rejected.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock so an invalidateAll racing with this pass
            // stays pending; no views are written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySelectionSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast is to this type because R.layout.activity_selection_sort maps to this binding
        // class.
        return (ActivitySelectionSortBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selection_sort, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectionSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionSortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached, then passed through the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.activity_selection_sort, null, false), bindingComponent);
    }

    public static ActivitySelectionSortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionSortBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any other string, such as one from a different layout, skips this branch
        // and throws below.
        if ("layout/activity_selection_sort_0".equals(view.getTag())) {
            return new ActivitySelectionSortBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
