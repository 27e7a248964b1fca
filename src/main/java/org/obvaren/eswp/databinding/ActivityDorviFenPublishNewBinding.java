/*
 * Exposes the views of R.layout.activity_friend_cicle_publish_new as final fields: the root
 * LinearLayout plus fourteen views found by id, including a RecyclerView, an EditText and a
 * TagListView. The static factories converge on the constructor, which runs one mapBindings walk
 * over the tree, casts each slot to its field, clears the root tag and requests a rebind. Only one
 * dirty bit exists: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, all under the object's lock. No values are copied into the views.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityDorviFenPublishNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot indexes: rv_view lands in slot 7 and btn in slot 14, matching the casts in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.edit_lin, 4);
        sViewsWithIds.put(R.id.publish_edit, 5);
        sViewsWithIds.put(R.id.lin_rv, 6);
        sViewsWithIds.put(R.id.rv_view, 7);
        sViewsWithIds.put(R.id.rel, 8);
        sViewsWithIds.put(R.id.lin, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.tagview, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tagviewtype, 13);
        sViewsWithIds.put(R.id.btn, 14);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.LinearLayout editLin;
    public final android.widget.TextView history;
    public final android.widget.LinearLayout lin;
    public final android.widget.LinearLayout linRv;
    public final android.view.View line;
    /**
     * Filled from slot 0, the root, which has no entry in the id table.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView more;
    public final android.widget.EditText publishEdit;
    public final android.widget.RelativeLayout rel;
    public final android.support.v7.widget.RecyclerView rvView;
    public final android.widget.ScrollView scrollview;
    public final android.widget.RelativeLayout tagview;
    public final com.custom.tagGroup.TagListView tagviewtype;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDorviFenPublishNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 covers slot 0 for the root and slots 1 to 14 from the table, which is the largest
        // table value plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[14];
        this.editLin = (android.widget.LinearLayout) bindings[4];
        this.history = (android.widget.TextView) bindings[2];
        this.lin = (android.widget.LinearLayout) bindings[9];
        this.linRv = (android.widget.LinearLayout) bindings[6];
        this.line = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so bind would reject it.
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[10];
        this.publishEdit = (android.widget.EditText) bindings[5];
        this.rel = (android.widget.RelativeLayout) bindings[8];
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.scrollview = (android.widget.ScrollView) bindings[3];
        this.tagview = (android.widget.RelativeLayout) bindings[11];
        this.tagviewtype = (com.custom.tagGroup.TagListView) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Ties the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with just flag 0, the only flag listed in the
                // mapping at the end.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is already set, so
        // hasPendingBindings returns true in the meantime.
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
        // Accepts no variable ids; returning false tells the caller the id was not applied.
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
            // Zeroing the field under the lock ends the pending state. An invalidateAll that lands
            // after this sets the bit again for another pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityDorviFenPublishNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and still carries its layout tag, which bind
        // requires.
        return bind(inflater.inflate(R.layout.activity_friend_cicle_publish_new, null, false), bindingComponent);
    }
    public static ActivityDorviFenPublishNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id. Whether the result is attached to the
        // given parent follows attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityDorviFenPublishNewBinding>inflate(inflater, R.layout.activity_friend_cicle_publish_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityDorviFenPublishNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires an exact string match on the tag. Any other tag, or none, ends in a
        // RuntimeException naming the tag found.
        if (!"layout/activity_friend_cicle_publish_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDorviFenPublishNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
