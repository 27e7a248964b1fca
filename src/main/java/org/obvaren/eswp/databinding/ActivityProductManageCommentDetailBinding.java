/*
 * Binds an inflated activity_product_manage_comment_detail tree. It exposes an icon, name and time
 * text, a rating bar, a RecyclerView, a reply container with its reply text, and a toolbar. The
 * constructor takes all of them from one mapBindings pass over the root and casts each to its
 * widget type. After that the binding holds only a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it, and each access is guarded by the
 * instance lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_product_manage_comment_detail. It has no variables, so it only exposes views by id.
 */
public class ActivityProductManageCommentDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids map to slots 1 to 8; linReply at 7 is a LinearLayout of its own, separate from
        // the root LinearLayout held at slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.linReply, 7);
        sViewsWithIds.put(R.id.reply, 8);
    }
    // views
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout linReply;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.RatingBar ratingbar;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.TextView reply;
    public final android.widget.TextView time;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityProductManageCommentDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 9 slots: index 0 for the root plus the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.linReply = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared here; the constructor sets no tag on linReply or the
        // other child views.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        // Throws ClassCastException if the view with id ratingbar is some other widget type.
        this.ratingbar = (android.widget.RatingBar) bindings[5];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[6];
        this.reply = (android.widget.TextView) bindings[8];
        this.time = (android.widget.TextView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // As the constructor's last step, after all fields are assigned, this narrows the all-ones
        // initial flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x1 regardless of earlier bits.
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
        boolean variableSet = false;
            // False for every id and value.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here is what makes hasPendingBindings return false, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding>inflate(inflater, R.layout.activity_product_manage_comment_detail, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_product_manage_comment_detail, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout throws, e.g. one tagged
        // layout/activity_product_attribute_set_0, as does a view with no tag.
        if (!"layout/activity_product_manage_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding(bindingComponent, view);
    }

}
