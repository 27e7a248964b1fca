/*
 * Exposes the views of the fragment_supply layout as typed fields: a toolbar with an edit text and
 * search text, a refresh layout, a scroll view, tabs and a pager. A static table gives 11 view ids
 * their slots, mapBindings fills a 12-slot array, and the constructor casts each slot into a
 * field. inflate and bind route through DataBindingUtil or a tag check on the root. One dirty-flag
 * word under the instance lock tracks whether a rebind is pending.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;

import org.obvaren.eswp.R;

public class FragmentSupplyBinding extends ViewDataBinding {

    /**
     * Null means no included layouts take part in mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its index in the mapBindings array, from 1 to 11. The constructor
     * reads the same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        // Example: tabs is put at slot 8, and bindings[8] is cast to TabLayout for the tabs field.
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.group_top1, 11);
    }

    // views
    public final View bottom;
    public final DrawableCenterEditText edittext;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final RelativeLayout lineTop;
    public final MyScrollView mScrollView;
    private final RelativeLayout mboundView0;
    public final ViewPager pager;
    public final MaterialRefreshLayout refresh;
    public final TextView search;
    public final TabLayout tabs;
    public final Toolbar toolbar;

    public FragmentSupplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots hold the root at 0 plus the 11 ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[9];
        this.edittext = (DrawableCenterEditText) bindings[3];
        this.groupTop1 = (LinearLayout) bindings[11];
        this.groupTop2 = (LinearLayout) bindings[7];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means bind on this root again fails its check.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[10];
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.search = (TextView) bindings[4];
        this.tabs = (TabLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[2];
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind has all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with bit 0x1 in place of the initial all-ones value, then
            // schedules executeBindings through requestRebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Takes and zeroes the flags under the lock, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSupplyBinding>inflate(inflater, R.layout.fragment_supply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag via bind.
        return bind(inflater.inflate(R.layout.fragment_supply, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSupplyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSupplyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fragment_supply tag throws, with the tag it carried in the message.
        if (!"layout/fragment_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
