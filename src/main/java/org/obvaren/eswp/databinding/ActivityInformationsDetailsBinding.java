/*
 * Maps the views of the activity_informations_details layout to typed fields. inflate and bind
 * both lead to the constructor, which resolves 11 ids into array slots through mapBindings and
 * casts each slot. A single dirty flag, guarded by this object's lock, tracks whether a binding
 * pass is pending.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

public class ActivityInformationsDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array, from 1 to 11. Slot 0 is the root,
     * which is why the constructor asks for 12 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ivCollec, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.rv_view, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.etComment, 9);
        sViewsWithIds.put(R.id.tvComment, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.EditText etComment;
    public final android.widget.ImageView ivCollec;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llBottom;
    /**
     * Root RelativeLayout, held only so the constructor can clear its layout tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rvToolbar;
    public final android.support.v7.widget.RecyclerView rvView;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvComment;

    public ActivityInformationsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 12 must stay one past the highest slot in sViewsWithIds; a smaller count leaves no
        // room for the btn slot (11).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // A view whose type in the layout differs from its field's type fails its cast here with a
        // ClassCastException.
        this.btn = (android.widget.Button) bindings[11];
        this.etComment = (android.widget.EditText) bindings[9];
        this.ivCollec = (android.widget.ImageView) bindings[4];
        this.ivShare = (android.widget.ImageView) bindings[5];
        this.llBottom = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removing the tag means a later bind on this view fails its tag check.
        this.mboundView0.setTag(null);
        this.rvToolbar = (android.widget.RelativeLayout) bindings[1];
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[6];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvComment = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so a new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variables and returns false for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock; with no expressions, nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding>inflate(inflater, R.layout.activity_informations_details, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_informations_details, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other view, including one already
        // bound, throws with its actual tag in the message.
        if (!"layout/activity_informations_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding(bindingComponent, view);
    }

}
