/*
 * Binds the R.layout.activity_friend_cicle_publish tree to final fields: the root LinearLayout
 * plus fourteen views found by id, among them an EditText, a Button, a HorizontialListView and a
 * TagListView. Callers reach it through the static inflate or bind methods, which both end in the
 * constructor. There, mapBindings walks the tree once and fills a slot array from the id table.
 * After filling the fields, the constructor invalidates the binding. With no variables or observed
 * fields, the later executeBindings pass only resets the dirty flag and leaves the views
 * untouched.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityDorviFenPublishBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are assigned to ids here. Slot 0 belongs to the root, which is why mapBindings
     * is asked for 15 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.edit_lin, 4);
        sViewsWithIds.put(R.id.publish_edit, 5);
        sViewsWithIds.put(R.id.img_add_detail, 6);
        sViewsWithIds.put(R.id.horizontialListview, 7);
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
    public final com.custom.HorizontialListView horizontialListview;
    public final android.widget.ImageView imgAddDetail;
    public final android.widget.LinearLayout lin;
    public final android.view.View line;
    /**
     * Filled from bindings[0], the root view passed to the constructor; no id in the table maps to
     * it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView more;
    public final android.widget.EditText publishEdit;
    public final android.widget.RelativeLayout rel;
    public final android.widget.ScrollView scrollview;
    public final android.widget.RelativeLayout tagview;
    public final com.custom.tagGroup.TagListView tagviewtype;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDorviFenPublishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads a fixed slot from this array: slot 14 becomes btn and slot 5
        // becomes publishEdit. The table and the casts must therefore change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[14];
        this.editLin = (android.widget.LinearLayout) bindings[4];
        this.history = (android.widget.TextView) bindings[2];
        this.horizontialListview = (com.custom.HorizontialListView) bindings[7];
        this.imgAddDetail = (android.widget.ImageView) bindings[6];
        this.lin = (android.widget.LinearLayout) bindings[9];
        this.line = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout string checked in bind. Nulling it means a second static
        // bind call on this same root throws.
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[10];
        this.publishEdit = (android.widget.EditText) bindings[5];
        this.rel = (android.widget.RelativeLayout) bindings[8];
        this.scrollview = (android.widget.ScrollView) bindings[3];
        this.tagview = (android.widget.RelativeLayout) bindings[11];
        this.tagviewtype = (com.custom.tagGroup.TagListView) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Compared with 0 rather than 0x1L, so the initial -1L also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0, which registers no observable fields, so this
        // callback always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDorviFenPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // are not turned into layout params. bind then validates the root's tag.
        return bind(inflater.inflate(R.layout.activity_friend_cicle_publish, null, false), bindingComponent);
    }
    public static ActivityDorviFenPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDorviFenPublishBinding>inflate(inflater, R.layout.activity_friend_cicle_publish, root, attachToRoot, bindingComponent);
    }
    public static ActivityDorviFenPublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDorviFenPublishBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from this layout. The tag must equal the
        // string exactly, and a missing tag throws with "null" in the message.
        if (!"layout/activity_friend_cicle_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Goes straight to the constructor, which does the tree walk; the one-argument overload
        // above only supplies DataBindingUtil.getDefaultComponent().
        return new ActivityDorviFenPublishBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
