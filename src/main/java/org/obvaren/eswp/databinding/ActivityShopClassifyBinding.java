/*
 * Binds the activity_shop_classify layout's views to typed public fields: a toolbar with a back
 * icon, a search box and a search text, a refresh layout wrapping a custom scroll view, two top
 * groups, tabs, a divider view and a ViewPager. A static table gives each view id its slot,
 * mapBindings fills an array from the root view's tree, and the constructor casts each slot into
 * its field. The binding accepts no variables and observes no fields, so invalidateAll and
 * executeBindings only toggle a dirty flag. The static inflate and bind overloads are the entry
 * points, and each inflate overload ends in DataBindingUtil.inflate or in bind, which checks the
 * root's layout tag first.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;

import org.obvaren.eswp.R;

public class ActivityShopClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 12 in this order, and slot 0 is left for the root RelativeLayout,
        // giving the 13 slots passed to mapBindings. For example, R.id.pager takes slot 11 and
        // becomes the ViewPager field.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.group_top2, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.group_top1, 12);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final View bottom;
    @NonNull
    public final DrawableCenterEditText edittext;
    @NonNull
    public final LinearLayout groupTop1;
    @NonNull
    public final LinearLayout groupTop2;
    @NonNull
    public final RelativeLayout lineTop;
    @NonNull
    public final MyScrollView mScrollView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ActivityShopClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 must exceed the highest slot in the table (12); otherwise a slot would fall
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each index matches the id table, so reordering the table without updating these casts
        // would put views of the wrong type into fields.
        this.back = (ImageView) bindings[3];
        this.bottom = (View) bindings[10];
        this.edittext = (DrawableCenterEditText) bindings[4];
        // R.id.group_top1 was put last in the table, so it sits in slot 12 even though its name
        // sorts before group_top2 in slot 8.
        this.groupTop1 = (LinearLayout) bindings[12];
        this.groupTop2 = (LinearLayout) bindings[8];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root, so a later bind on this view throws instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[11];
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.search = (TextView) bindings[5];
        this.tabs = (TabLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[2];
        // Links the root to this binding so it can be found from the view.
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single flag bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable id is recognised, so every call returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there are no
        // changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flag to 0 ends the pending state; the copied value is left unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityShopClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component for callers that do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the optional parent and return the matching
        // binding type.
        return (ActivityShopClassifyBinding)DataBindingUtil.<ActivityShopClassifyBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_shop_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopClassifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_shop_classify, null, false), bindingComponent);
    }
    public static ActivityShopClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopClassifyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The tag must equal the exact layout string; otherwise a RuntimeException quotes the tag
        // that was found, including null.
        if (!"layout/activity_shop_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopClassifyBinding(bindingComponent, view);
    }
}
