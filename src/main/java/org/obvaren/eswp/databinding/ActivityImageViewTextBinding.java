/*
 * Wraps the R.layout.activity_image_view_text tree, exposing a RelativeLayout root and eleven
 * views found by id, among them a RichEditor, three RadioButtons, a CheckBox and an EditText. The
 * static inflate and bind methods all lead to the constructor, which looks up every view in a
 * single mapBindings pass and then invalidates the binding. No variables or observed fields are
 * declared, so the rebind cycle only moves one dirty bit from set to clear.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityImageViewTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the array from mapBindings, from toolbar at 1 to ivImage at 11.
     * The root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.mEditor, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.rb1, 7);
        sViewsWithIds.put(R.id.rb2, 8);
        sViewsWithIds.put(R.id.rb3, 9);
        sViewsWithIds.put(R.id.toButton, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
    }
    // views
    public final android.widget.Button btnEdit;
    public final android.widget.EditText edittext;
    public final android.widget.ImageView ivImage;
    public final android.widget.LinearLayout linearLayout;
    public final com.view.imageviewtext.RichEditor mEditor;
    /**
     * The root here is a RelativeLayout, and its cast from slot 0 throws ClassCastException if the
     * layout root has another type.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView preview;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioButton rb3;
    public final android.widget.CheckBox toButton;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityImageViewTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots: one for the root plus the eleven ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.Button) bindings[2];
        this.edittext = (android.widget.EditText) bindings[3];
        this.ivImage = (android.widget.ImageView) bindings[11];
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.mEditor = (com.view.imageviewtext.RichEditor) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root once it has been verified, so a later bind on the
        // same root throws.
        this.mboundView0.setTag(null);
        this.preview = (android.widget.TextView) bindings[5];
        this.rb1 = (android.widget.RadioButton) bindings[7];
        this.rb2 = (android.widget.RadioButton) bindings[8];
        this.rb3 = (android.widget.RadioButton) bindings[9];
        this.toButton = (android.widget.CheckBox) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Records the binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Starts the binding with flag 0 set and a rebind requested, replacing the initial -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock so a concurrent executeBindings cannot interleave between
                // this write and its own read-and-clear.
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
        // Returns false for every id, so setting a variable never changes what the views show.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, since the 0 passed to the super constructor registers no
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen in one synchronized block, so hasPendingBindings sees
            // 0 from here on unless invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static ActivityImageViewTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageViewTextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // bind checks the freshly inflated root's tag before any view lookup.
        return bind(inflater.inflate(R.layout.activity_image_view_text, null, false), bindingComponent);
    }
    public static ActivityImageViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityImageViewTextBinding>inflate(inflater, R.layout.activity_image_view_text, root, attachToRoot, bindingComponent);
    }
    public static ActivityImageViewTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageViewTextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, including a view with no tag.
        if (!"layout/activity_image_view_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor performs the slot lookup. The one-argument bind differs only in
        // supplying DataBindingUtil.getDefaultComponent().
        return new ActivityImageViewTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
