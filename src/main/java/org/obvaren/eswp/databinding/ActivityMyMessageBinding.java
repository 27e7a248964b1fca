/*
 * Binds the activity_my_message layout to typed fields: four clickable rows, the toolbar, and the
 * text views inside them. An inflate or bind method gives an instance, and the constructor finds
 * every listed view in one mapBindings pass and stores it by the slot set in sViewsWithIds. After
 * construction the fields stay fixed. mDirtyFlags, under the instance lock, is the only mutable
 * value: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. With no variables or expressions, binding passes change no view.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_my_message. It has no variables, so it only exposes views by id.
 */
public class ActivityMyMessageBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null since the layout has no bound included layouts, so only the ids below are resolved.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot. The root holds slot 0, and the nine ids hold 1
     * through 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chatOnline, 2);
        sViewsWithIds.put(R.id.RongYunNum, 3);
        sViewsWithIds.put(R.id.newsMessage, 4);
        sViewsWithIds.put(R.id.tvnewsMessage, 5);
        sViewsWithIds.put(R.id.mailMessage, 6);
        sViewsWithIds.put(R.id.tvmailMessage, 7);
        sViewsWithIds.put(R.id.industryCircle, 8);
        sViewsWithIds.put(R.id.tvindustryCircle, 9);
    }
    // views
    public final android.widget.TextView RongYunNum;
    public final android.widget.RelativeLayout chatOnline;
    public final android.widget.RelativeLayout industryCircle;
    public final android.widget.RelativeLayout mailMessage;
    /**
     * The root LinearLayout from slot 0 stays private, since the constructor only clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout newsMessage;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvindustryCircle;
    public final android.widget.TextView tvmailMessage;
    public final android.widget.TextView tvnewsMessage;

    /**
     * Requires the root view of this layout. The 0 passed to super means no observable fields are
     * tracked.
     */
    public ActivityMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot (9, for tvindustryCircle) plus one, and it must grow
        // with any added id. A view of a different type under a listed id makes its cast below
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.RongYunNum = (android.widget.TextView) bindings[3];
        this.chatOnline = (android.widget.RelativeLayout) bindings[2];
        this.industryCircle = (android.widget.RelativeLayout) bindings[8];
        this.mailMessage = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the layout tag removed, a later bind on this view fails the tag comparison in bind
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.newsMessage = (android.widget.RelativeLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvindustryCircle = (android.widget.TextView) bindings[9];
        this.tvmailMessage = (android.widget.TextView) bindings[7];
        this.tvnewsMessage = (android.widget.TextView) bindings[5];
        // Attaches this binding to its root view. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Under the lock, swaps the all-ones start value for one dirty bit, then calls requestRebind
     * so executeBindings runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports work pending between construction or invalidateAll and the next executeBindings. No
     * included bindings exist to check.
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
     * Returns false for every id, because this binding declares no variables. Callers learn the
     * value was not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable field is registered, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock so hasPendingBindings returns false afterward. No
     * view is written, because no expressions exist.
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

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root.
     */
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityMyMessageBinding>inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout root gets no parent layout parameters, then passes
     * the tree to bind for its tag check.
     */
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_message, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view carrying this layout's root tag. Any other view, or one already bound
     * and so tagged null, throws. For example, a null tag fails equals and the message ends in
     * "view:null".
     */
    public static org.obvaren.eswp.databinding.ActivityMyMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityMyMessageBinding(bindingComponent, view);
    }

}
