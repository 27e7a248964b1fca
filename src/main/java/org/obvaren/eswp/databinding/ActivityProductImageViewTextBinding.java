/*
 * Binds an inflated activity_product_image_view_text tree with nine addressable views: a toolbar,
 * an edit button, a rich text editor, a preview text view, three radio buttons, a check box and an
 * image view. The constructor casts each one from the array mapBindings returns, using the slot
 * numbers registered in the static block, and stores it in a public final field. A single dirty
 * flag, guarded by the instance lock, marks the binding as needing a rebind until executeBindings
 * clears it.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_product_image_view_text. It has no variables, so it only exposes views by id.
 */
public class ActivityProductImageViewTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 9 in this order, e.g. R.id.ivImage goes to 9, which the constructor reads
        // back as bindings[9] for ivImage; a slot changed here must change there too.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.mEditor, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.toButton, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
    }
    // views
    public final android.widget.Button btnEdit;
    public final android.widget.ImageView ivImage;
    public final com.view.imageviewtext.RichEditor mEditor;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView preview;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioButton rb3;
    public final android.widget.CheckBox toButton;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityProductImageViewTextBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 slots: index 0 for the root and 1 to 9 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.Button) bindings[2];
        this.ivImage = (android.widget.ImageView) bindings[9];
        this.mEditor = (com.view.imageviewtext.RichEditor) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, leaving the tag free for setRootTag.
        this.mboundView0.setTag(null);
        this.preview = (android.widget.TextView) bindings[4];
        this.rb1 = (android.widget.RadioButton) bindings[5];
        this.rb2 = (android.widget.RadioButton) bindings[6];
        this.rb3 = (android.widget.RadioButton) bindings[7];
        // The cast holds only if the view with id toButton is a CheckBox; any other widget type
        // throws ClassCastException here.
        this.toButton = (android.widget.CheckBox) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Flags start with every bit set and are narrowed to 0x1 here, so the new binding reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, whatever bits were set before.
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

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and false comes back for all inputs.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one synchronized block; the zero makes hasPendingBindings false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding>inflate(inflater, R.layout.activity_product_image_view_text, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply, and bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_product_image_view_text, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, e.g.
        // layout/activity_product_manage_comment_detail_0.
        if (!"layout/activity_product_image_view_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding(bindingComponent, view);
    }

}
