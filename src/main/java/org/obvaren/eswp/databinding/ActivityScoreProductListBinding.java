/*
 * Wraps the score product list layout in an object with one typed field for each view that has an
 * id, so screens can use those views without looking them up. The static inflate and bind methods
 * inflate or take a root view, check its layout tag, and call the constructor. The constructor
 * maps the view tree into a slot array and casts each slot into its field. A single dirty-flag
 * field links invalidateAll, hasPendingBindings and executeBindings. No variables are accepted, so
 * a rebind pass only clears that flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.obvaren.eswp.R;

public class ActivityScoreProductListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final Banner banner;
    @NonNull
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final RelativeLayout relHistory;
    public final TextView scoreTips;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvScore;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction;
     * invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each layout id maps to a slot in the bindings array, and slot 0 is taken by the root.
        // The ids therefore use 1 to 7, and the constructor asks for 8 slots. Changing a number
        // here also means changing the matching cast index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.score_tips, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.rel_history, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    public ActivityScoreProductListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable local fields, so onFieldChange never receives
        // events.
        super(bindingComponent, root, 0);
        // The slot count must exceed the highest index in sViewsWithIds; 7 here, plus slot 0,
        // gives 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked, so a later bind on this same view fails
        // the check and throws.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[7];
        this.relHistory = (RelativeLayout) bindings[6];
        this.scoreTips = (TextView) bindings[2];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvScore = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled pass sees it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Rejects every variable id, so callers always get false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so an
            // invalidation that arrives later is not lost; no view values are written in this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the layout's own
        // parameters are resolved against root either way.
        return DataBindingUtil.<ActivityScoreProductListBinding>inflate(inflater, R.layout.activity_score_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied
        // until a caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.activity_score_product_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScoreProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScoreProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its tag was cleared), fails here; for
        // a null tag the message ends in "null".
        if (!"layout/activity_score_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScoreProductListBinding(bindingComponent, view);
    }
}
