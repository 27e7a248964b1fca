/*
 * Wraps an inflated activity_site_message_detail view tree and exposes its toolbar and three
 * TextViews for title, time and content as final fields. The static inflate and bind methods end
 * in the constructor, which reads the views from a 5-slot array, tags the root and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings coordinate through a single
 * dirty flag under the instance lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_site_message_detail. It has no variables, so it only exposes views
 * by id.
 */
public class ActivitySiteMessageDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so no included layouts are resolved.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;

    public ActivitySiteMessageDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are registered.
        super(bindingComponent, root, 0);
        // Asks for 5 slots: the root and the four id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag bind checked, so passing this root to the static bind again throws.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Slots 2 to 4 must each be a TextView; for example, slot 4 comes from R.id.tv_content,
        // and any other view class there raises ClassCastException.
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so the library can find it later.
        setRootTag(root);
        // A new binding starts with one pending rebind.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and calls requestRebind once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags.
     */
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
     * Ignores any variable and returns false for all ids.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * False in every case; no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; the layout has no expressions, so the text views are set
     * only by callers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
     */
    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding>inflate(inflater, R.layout.activity_site_message_detail, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_site_message_detail, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's root tag, a null tag
        // included.
        if (!"layout/activity_site_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding per call; none is reused.
        return new org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding(bindingComponent, view);
    }

}
