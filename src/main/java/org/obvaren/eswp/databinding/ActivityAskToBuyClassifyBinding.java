/*
 * Binds the ask-to-buy classify layout and exposes twelve id-bearing views as final fields. These
 * include a search EditText of a custom class, a refresh layout wrapping a custom scroll view,
 * tabs, a ViewPager and three LinearLayout groups. Every inflate or bind call finishes in the
 * constructor, which fills an index-ordered array from the view tree in one pass and casts each
 * slot to its field. The only mutable state is a dirty-flag word shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_ask_to_buy_classify. It has no variables, so it only exposes views by id.
 */
public class ActivityAskToBuyClassifyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id has a fixed slot: R.id.toolbar is 1 and R.id.group_top1 is 12. Slot 0 stays for the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.group_top2, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.pager, 11);
        // R.id.group_top1 takes the highest slot, 12, so mapBindings is asked for 13 entries.
        sViewsWithIds.put(R.id.group_top1, 12);
    }
    // views
    public final android.widget.ImageView back;
    public final android.view.View bottom;
    public final com.custom.DrawableCenterEditText edittext;
    public final android.widget.LinearLayout groupTop1;
    public final android.widget.LinearLayout groupTop2;
    public final android.widget.LinearLayout lineTop;
    public final com.custom.MyScrollView mScrollView;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager pager;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.TextView search;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityAskToBuyClassifyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.tabs is registered as 9, so the TabLayout with that id is read from
        // bindings[9] into tabs. An id that is absent from the layout leaves its slot, and the
        // field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        // bottom is held as a plain View, so any view class under R.id.bottom passes this cast.
        this.bottom = (android.view.View) bindings[10];
        this.edittext = (com.custom.DrawableCenterEditText) bindings[4];
        this.groupTop1 = (android.widget.LinearLayout) bindings[12];
        this.groupTop2 = (android.widget.LinearLayout) bindings[8];
        this.lineTop = (android.widget.LinearLayout) bindings[2];
        // Casting to the custom scroll view class throws ClassCastException if the layout puts a
        // different class under R.id.mScrollView.
        this.mScrollView = (com.custom.MyScrollView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root drops the marker tag that bind verified. setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[11];
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[6];
        this.search = (android.widget.TextView) bindings[5];
        this.tabs = (android.support.design.widget.TabLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty before construction returns, so hasPendingBindings starts out
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a zero word means no work is pending, so 1 is enough.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which here only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the instance lock keeps this check consistent with concurrent writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected: the value is ignored and false is returned.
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
            // The read and clear are one locked step, so an invalidateAll on another thread is not
            // lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_ask_to_buy_classify, optionally attaching it
        // to root, and returns its binding.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding>inflate(inflater, R.layout.activity_ask_to_buy_classify, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_ask_to_buy_classify, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's marker throws, whether its tag is null or belongs to
        // another layout.
        if (!"layout/activity_ask_to_buy_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding(bindingComponent, view);
    }

}
