/*
 * Collects the views of the activity_product_message layout into public final fields: a Toolbar, a
 * Button, a MaterialRefreshLayout, a RecycerScrollView, image and text views, and a RecyclerView.
 * The inflate overloads and bind all lead to the constructor. It has mapBindings fill a 13-slot
 * array from the ids in sViewsWithIds, with the root LinearLayout in slot 0, and then casts each
 * slot into its field. There are no variables or observed fields, so the dirty-flag methods only
 * set and clear mDirtyFlags under the instance lock.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.eswp.R;

public class ActivityProductMessageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Twelve view ids get slots 1 to 12; the slot index, not the id, decides which array entry
     * each field reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.zsvView, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.relayout, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.ivHead, 8);
        sViewsWithIds.put(R.id.tvCompanyName, 9);
        sViewsWithIds.put(R.id.tvp, 10);
        sViewsWithIds.put(R.id.tvCommentNum, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout frameLayout;
    public final com.custom.RoundImageView ivHead;
    public final android.widget.ImageView ivImage;
    /**
     * The root LinearLayout at slot 0, kept private; callers reach the root through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout relayout;
    public final android.widget.Button toButton;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCommentNum;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.LinearLayout tvp;
    public final com.custom.RecycerScrollView zsvView;

    public ActivityProductMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 entries: 12 mapped ids plus the root. A view whose id is not in the table gets no
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        // The custom view types for ivHead, refresh and zsvView must match what the layout
        // declares under those ids, or the cast throws.
        this.ivHead = (com.custom.RoundImageView) bindings[8];
        this.ivImage = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is removed after mapping, so the layout-tag test in bind no longer matches this
        // root.
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.relayout = (android.widget.RelativeLayout) bindings[6];
        this.toButton = (android.widget.Button) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvCommentNum = (android.widget.TextView) bindings[11];
        this.tvCompanyName = (android.widget.TextView) bindings[9];
        this.tvp = (android.widget.LinearLayout) bindings[10];
        this.zsvView = (com.custom.RecycerScrollView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty with a rebind queued, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    /**
     * Resets the mask to 1 whatever it held, then requests the rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask counts as pending, for example the starting -1L as well as 1.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted; the false result tells callers the variable was not set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    /**
     * Never asks for a rebind, matching the zero observed fields passed to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    


    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this step in order with an invalidateAll from another
        // thread; no views are written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    
    
    

    @NonNull
    public static ActivityProductMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent may be null; attachToRoot is passed on to the inflater.
        return (ActivityProductMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_product_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, then handed to bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact match on the layout tag; null or another layout's tag ends in a
        // RuntimeException that quotes the tag.
        if (!"layout/activity_product_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductMessageBinding(bindingComponent, view);
    }
}
