/*
 * Exposes typed references to the views of the new search layout: a back icon, a type label, a
 * search field and button, a delete icon and a tag history list inside a scroll view. The inflate
 * and bind factories check the root's layout tag and construct the binding. The constructor then
 * maps the tree into an 11-slot array and casts each slot into its field. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings. Since setVariable accepts nothing, a
 * rebind only clears that flag.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.DrawableCenterEditText;
import com.custom.tagGroup.TagListView;

import org.obvaren.eswp.R;

public class ActivitySearchNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView btnSearch;
    public final RelativeLayout editSearch;
    public final DrawableCenterEditText edittext;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final LinearLayout lltool;
    private final LinearLayout mboundView0;
    public final ScrollView scroll;
    public final TagListView tagHistory;
    public final Toolbar toolbar;
    public final TextView tvType;

    /**
     * Starts at -1 so the binding is pending before the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so no field-change callbacks are ever routed to
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Root in slot 0 plus ids 1 to 10 gives 11 slots; adding an id above 10 would need a
        // larger count.
        final int MAX_ROW_INDEX = 11;
        final Object[] bindings = mapBindings(bindingComponent, root, MAX_ROW_INDEX, sIncludes, sViewsWithIds);
        // Indices follow sViewsWithIds, not field order; btnSearch is slot 7 because
        // R.id.btn_search maps to 7.
        this.btnSearch = (TextView) bindings[7];
        this.editSearch = (RelativeLayout) bindings[1];
        this.edittext = (DrawableCenterEditText) bindings[6];
        this.ivBack = (ImageView) bindings[3];
        this.ivDelete = (ImageView) bindings[9];
        this.lltool = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain layout tag, so a second bind on the same root fails its tag check.
        this.mboundView0.setTag(null);
        this.scroll = (ScrollView) bindings[8];
        this.tagHistory = (TagListView) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        this.tvType = (TextView) bindings[5];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbering follows the order in which the views are walked in the layout; edit_search
        // comes before toolbar, so it gets slot 1.
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.lltool, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.edittext, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.tagHistory, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor relies on this to turn the initial all-bits value into a single
            // pending bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only a zero value, set by executeBindings, means no pass is outstanding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Always false: no variable id is recognised.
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
            // Read and reset under the lock so a concurrent invalidateAll is either included or
            // left pending; nothing is written to the views.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to the data binding library, which returns this binding type for
        // R.layout.activity_search_new when the tag matches.
        return (ActivitySearchNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_new, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_search_new, null, false), bindingComponent);
    }

    public static ActivitySearchNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or different tag, such as one already bound, goes to the exception
        // below.
        if ("layout/activity_search_new_0".equals(view.getTag())) {
            return new ActivitySearchNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
