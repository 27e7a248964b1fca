/*
 * Binds the apply-submit layout, exposing eleven id-bearing views as final fields. These include a
 * toolbar, a scroll view, an EditText with a TextView beside it, and a custom horizontal list. The
 * inflate overloads resolve to either DataBindingUtil or bind, and every path ends in the
 * constructor. The constructor maps the tree once, casts each array slot to its field, and marks
 * the binding dirty. The dirty-flag word is the only mutable state; hasPendingBindings and
 * executeBindings read and reset it under the instance lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_apply_submit. It has no variables, so it only exposes views by id.
 */
public class ActivityApplySubmitBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot, from 1 for R.id.toolbar up to 11 for R.id.rel_submit. Slot 0 is
     * kept for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.rel_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.rel_edit, 6);
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.wordsnumber, 8);
        sViewsWithIds.put(R.id.img_add_detail, 9);
        sViewsWithIds.put(R.id.horizontialListview, 10);
        // 11 is the highest slot, which is why the constructor asks mapBindings for 12 entries.
        sViewsWithIds.put(R.id.rel_submit, 11);
    }
    // views
    public final android.widget.EditText et;
    public final com.custom.HorizontialListView horizontialListview;
    public final android.widget.ImageView img;
    public final android.widget.ImageView imgAddDetail;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout relEdit;
    public final android.widget.RelativeLayout relSubmit;
    public final android.widget.RelativeLayout relType;
    public final android.widget.ScrollView scrollview;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvType;
    public final android.widget.TextView wordsnumber;

    public ActivityApplySubmitBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills the array. For instance, R.id.wordsnumber is registered as
        // 8, so the TextView carrying that id is found in bindings[8] and becomes wordsnumber.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.et = (android.widget.EditText) bindings[7];
        // Casting to the custom list type fails at construction if the layout holds a different
        // view class under that id.
        this.horizontialListview = (com.custom.HorizontialListView) bindings[10];
        this.img = (android.widget.ImageView) bindings[2];
        this.imgAddDetail = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root no longer needs the layout marker that bind tested. setRootTag
        // then records this binding on it.
        this.mboundView0.setTag(null);
        this.relEdit = (android.widget.RelativeLayout) bindings[6];
        this.relSubmit = (android.widget.RelativeLayout) bindings[11];
        this.relType = (android.widget.RelativeLayout) bindings[4];
        this.scrollview = (android.widget.ScrollView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvType = (android.widget.TextView) bindings[5];
        this.wordsnumber = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // The dirty state is set before the constructor returns, so the first query reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero means idle, so setting just bit 0 is enough to mark a rebind as
                // needed.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. That call resets the word but writes no
        // view.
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

    /**
     * Every variable id returns false and the value is discarded, because the binding holds no
     * variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, because 0 was passed to super, so this always
        // answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked step. An invalidateAll racing with it
            // therefore either precedes the reset or sets the word again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The binding comes from DataBindingUtil for R.layout.activity_apply_submit, with root and
        // attachToRoot passed straight through.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityApplySubmitBinding>inflate(inflater, R.layout.activity_apply_submit, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_apply_submit, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityApplySubmitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that lacks the marker "layout/activity_apply_submit_0", including a null tag,
        // throws. The message shows the tag that was found.
        if (!"layout/activity_apply_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityApplySubmitBinding(bindingComponent, view);
    }

}
