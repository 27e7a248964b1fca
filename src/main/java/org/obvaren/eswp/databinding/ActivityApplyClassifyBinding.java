/*
 * Binds the views of the activity_apply_classify layout to typed public fields, so callers can
 * reach the toolbar, search box, refresh layout, scroll view, tabs and pager directly. The static
 * table gives each view ID a slot. The constructor has the data binding library fill an array by
 * those slots and then copies each slot into its field. The inflate overloads either hand
 * inflation to DataBindingUtil or inflate the layout detached and pass the root to bind, which
 * checks the root tag before building the binding. No variables or observables are bound, so the
 * dirty flag only records and clears a pending rebind.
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

public class ActivityApplyClassifyBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    /**
     * Nonzero while a rebind is pending; it is read and written under this object's lock.
     */
    private long mDirtyFlags;

    /**
     * The layout declares no variables, so every variable ID is rejected by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked (the constructor passes 0 to super), so no field change
     * asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers must match the indexes the constructor reads: R.id.back is put at 3, and
        // the constructor casts bindings[3] to ImageView.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityApplyClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 13 covers slots 0 to 12, which is the root plus the 12 mapped IDs.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.bottom = (View) bindings[10];
        this.edittext = (DrawableCenterEditText) bindings[4];
        this.groupTop1 = (LinearLayout) bindings[12];
        this.groupTop2 = (LinearLayout) bindings[8];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker that bind matched; it is cleared here, and
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag((Object) null);
        this.pager = (ViewPager) bindings[11];
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.search = (TextView) bindings[5];
        this.tabs = (TabLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock and requests the rebind after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reads and clears the flags under the lock; with nothing bound there are no views to update,
     * so this only ends the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyClassifyBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_apply_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root to bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_apply_classify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_apply_classify_0 is accepted; any other tag,
        // including none, throws with the tag in the message.
        if ("layout/activity_apply_classify_0".equals(view.getTag())) {
            return new ActivityApplyClassifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
