/*
 * Holds typed references to the 14 id-carrying views of the activity_manage_comment layout, plus
 * its root. Callers obtain an instance through inflate or bind. Both lead to the constructor,
 * where mapBindings walks the hierarchy once and each slot it returns, placed by sViewsWithIds, is
 * cast into a field. Because no variables or observed fields are declared, the only state kept is
 * one dirty flag. invalidateAll sets it and executeBindings clears it, each while holding this
 * object's lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

public class ActivityManageCommentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so every view is looked up in this hierarchy itself.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 14, with slot 0 reserved for the root, so 15 slots are needed. Adding
     * a view takes a new entry here, a count of 16 in the constructor and a new cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_search, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.lin_choosetype, 5);
        sViewsWithIds.put(R.id.tv_choosetype, 6);
        sViewsWithIds.put(R.id.drawerlayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.lin_right, 9);
        sViewsWithIds.put(R.id.tagview_group, 10);
        sViewsWithIds.put(R.id.tagview_sort, 11);
        sViewsWithIds.put(R.id.rel_bottom, 12);
        sViewsWithIds.put(R.id.reset, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    // views
    public final android.widget.ImageView back;
    public final android.widget.Button confirm;
    public final android.support.v4.widget.DrawerLayout drawerlayout;
    public final android.widget.ImageView imgSearch;
    public final android.widget.LinearLayout linChoosetype;
    public final android.widget.RelativeLayout linRight;
    /**
     * Root LinearLayout, held so its layout tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout relBottom;
    public final android.widget.Button reset;
    public final android.support.design.widget.TabLayout tabs;
    public final com.custom.tagGroup.TagListView tagviewGroup;
    public final com.custom.tagGroup.TagListView tagviewSort;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvChoosetype;
    public final com.custom.ChangeSlideViewPager viewpager;

    public ActivityManageCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 declares no observable fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // The 15 is the highest slot (confirm at 14) plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // The casts rely on each id's view having exactly the field's type; a mismatch throws
        // ClassCastException during construction.
        this.back = (android.widget.ImageView) bindings[3];
        this.confirm = (android.widget.Button) bindings[14];
        this.drawerlayout = (android.support.v4.widget.DrawerLayout) bindings[7];
        this.imgSearch = (android.widget.ImageView) bindings[2];
        this.linChoosetype = (android.widget.LinearLayout) bindings[5];
        this.linRight = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag makes a repeated bind on this root fail its tag check.
        this.mboundView0.setTag(null);
        this.relBottom = (android.widget.RelativeLayout) bindings[12];
        this.reset = (android.widget.Button) bindings[13];
        this.tabs = (android.support.design.widget.TabLayout) bindings[4];
        this.tagviewGroup = (com.custom.tagGroup.TagListView) bindings[10];
        this.tagviewSort = (com.custom.tagGroup.TagListView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvChoosetype = (android.widget.TextView) bindings[6];
        this.viewpager = (com.custom.ChangeSlideViewPager) bindings[8];
        // Attaches this binding to the root so it can be found again from the view.
        setRootTag(root);
        // Marks a pass pending right away, so hasPendingBindings is true after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; a non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only requests that executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: -1 at field init, 1 after invalidateAll, 0 after executeBindings; only the
            // last returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled, so false is returned for any id or value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flag and zeroes it in one locked step; that reset is the whole pass since
        // nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns this binding.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityManageCommentBinding>inflate(inflater, R.layout.activity_manage_comment, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_manage_comment, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityManageCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Otherwise, for instance on a view already
        // bound whose tag is now null, a RuntimeException reports the tag found.
        if (!"layout/activity_manage_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityManageCommentBinding(bindingComponent, view);
    }

}
