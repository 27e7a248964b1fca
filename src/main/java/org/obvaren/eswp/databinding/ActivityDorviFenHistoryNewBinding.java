/*
 * Gives typed access to the views of the R.layout.activity_friend_cicle_history_new tree: the root
 * LinearLayout plus eight views found by id, held in final fields. Every static inflate or bind
 * path ends in the constructor. The constructor gathers all views in one walk of the tree through
 * mapBindings and the id-to-index table below, then marks the binding dirty and requests a rebind.
 * Because setVariable and onFieldChange accept nothing, that cycle only sets and clears a single
 * flag bit and writes nothing into the views.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityDorviFenHistoryNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is left for the
     * root, so the ids fill slots 1 to 8 and the array needs 9 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img_user, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
        sViewsWithIds.put(R.id.listview, 8);
    }
    // views
    public final android.widget.ImageView img;
    public final android.widget.ImageView imgUser;
    public final android.widget.ListView listview;
    private final android.widget.LinearLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvUser;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDorviFenHistoryNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 9 must be one more than the largest index in sViewsWithIds (8), since the
        // casts below read slots 0 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[5];
        this.imgUser = (android.widget.ImageView) bindings[6];
        this.listview = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind checked on the root, so a later bind call on this same
        // root fails its tag test.
        this.mboundView0.setTag(null);
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.scrollview = (android.widget.ScrollView) bindings[4];
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvUser = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, as the mapping at the end of the class shows, so
                // invalidating means setting exactly that bit. The lock keeps this write from
                // interleaving with executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is rejected with false and the argument is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means an invalidateAll that comes later sets the
            // bit again and leaves a fresh pending pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityDorviFenHistoryNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenHistoryNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_friend_cicle_history_new, null, false), bindingComponent);
    }
    public static ActivityDorviFenHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDorviFenHistoryNewBinding>inflate(inflater, R.layout.activity_friend_cicle_history_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityDorviFenHistoryNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenHistoryNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag string exactly. A null or different tag fails equals
        // and throws, and the message shows the actual tag, or "null".
        if (!"layout/activity_friend_cicle_history_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDorviFenHistoryNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
