/*
 * Gives typed access to the views of the search entry layout, including a custom centred-drawable
 * edit text, a refresh container and a list. The static methods inflate or take a root view, check
 * its layout tag, and call the constructor, which casts each mapped slot into its field. The
 * mDirtyFlags field carries pending-rebind state between invalidateAll, hasPendingBindings and
 * executeBindings. No variables are accepted, so a rebind only resets the flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.eswp.R;

public class ActivitySearchEnterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rlNodata;
    public final RecyclerView rvSearch;
    public final Toolbar toolbar;
    /**
     * Starts with every bit set, so a new instance counts as pending; invalidateAll then sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchEnterBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Slot count is the root at slot 0 plus ids 1 to 6 from sViewsWithIds.
        final int MAX_ROW_INDEX = 7;
        final Object[] bindings = mapBindings(bindingComponent, root, MAX_ROW_INDEX, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout; a mismatch throws
        // ClassCastException during construction.
        this.btnSearch = (TextView) bindings[3];
        this.edittext = (DrawableCenterEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag, so calling bind again on this root throws because the tag
        // no longer matches.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[4];
        this.rlNodata = (RelativeLayout) bindings[6];
        this.rvSearch = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edittext, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
        sViewsWithIds.put(R.id.rl_nodata, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it.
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
        // Every variable id is rejected.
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
            // Taking and clearing the flags in one locked step keeps an invalidateAll from another
            // thread from being lost; no views change here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchEnterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_enter, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchEnterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchEnterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent with false leaves the view unattached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_search_enter, null, false), bindingComponent);
    }

    public static ActivitySearchEnterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchEnterBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view inflated from a different layout carries a different tag string and
        // falls through to the exception below.
        if ("layout/activity_search_enter_0".equals(view.getTag())) {
            return new ActivitySearchEnterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
