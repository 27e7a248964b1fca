/*
 * Binds the activity_shop_management layout's views to typed public fields, including a
 * SwipeRefreshLayout root exposed as swipe, header images, a round avatar, a user name, a message
 * icon with a count text and a RecyclerView. A static table assigns each child view id a slot,
 * mapBindings gathers the views into a 12-slot array, and the constructor casts the slots into
 * fields. Because no variable or observable field is handled, the rebinding cycle only sets a
 * dirty flag in invalidateAll and clears it in executeBindings. Callers obtain instances through
 * the inflate overloads or through bind, which first checks that the view carries this layout's
 * tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.RoundImageView;

import org.obvaren.eswp.R;

public class ActivityShopManagementBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids fill slots 1 to 11; slot 0 belongs to the root, which has no entry here. For
        // example, R.id.TvNum maps to slot 9 and becomes the TvNum text view.
        sViewsWithIds.put(R.id.iv_iamge, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.rl_bg, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.rl_message, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.TvNum, 9);
        sViewsWithIds.put(R.id.iv_g, 10);
        sViewsWithIds.put(R.id.rv_view, 11);
    }
    // views
    @NonNull
    public final TextView TvNum;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivG;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivIamge;
    @NonNull
    public final ImageView message;
    @NonNull
    public final LinearLayout rlBg;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RecyclerView rvView;
    /**
     * Unlike the child views, this field holds the root itself, taken from slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView tvUsername;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ActivityShopManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root plus the highest table index of 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.TvNum = (TextView) bindings[9];
        this.frameLayout = (FrameLayout) bindings[3];
        this.ivBg = (ImageView) bindings[2];
        this.ivG = (ImageView) bindings[10];
        // The slot must hold a RoundImageView, or construction fails with a ClassCastException.
        this.ivHead = (RoundImageView) bindings[5];
        this.ivIamge = (ImageView) bindings[1];
        this.message = (ImageView) bindings[8];
        this.rlBg = (LinearLayout) bindings[4];
        this.rlMessage = (RelativeLayout) bindings[7];
        this.rvView = (RecyclerView) bindings[11];
        this.swipe = (SwipeRefreshLayout) bindings[0];
        // Clears the root's layout tag, so the same view cannot pass bind's tag check a second
        // time.
        this.swipe.setTag(null);
        this.tvUsername = (TextView) bindings[6];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty right away and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit suffices because a rebind here updates nothing; nonzero means
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 is nonzero too, so this reports pending even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable is refused, so callers always receive false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered with super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag inside the lock keeps it consistent with invalidateAll
            // on another thread. The copied value goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the inflation and returns this binding type for the layout.
        return (ActivityShopManagementBinding)DataBindingUtil.<ActivityShopManagementBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_shop_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs the tag check in bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_shop_management, null, false), bindingComponent);
    }
    public static ActivityShopManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopManagementBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier binding,
        // fails here.
        if (!"layout/activity_shop_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopManagementBinding(bindingComponent, view);
    }
}
