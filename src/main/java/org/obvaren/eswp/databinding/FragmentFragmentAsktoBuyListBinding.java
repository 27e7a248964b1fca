/*
 * Holds typed references to the root and the eleven id-carrying views of one inflated layout,
 * which declares no data variables. A static table gives each view id a slot number. The
 * constructor has mapBindings fill a 12-slot array from the view tree, casts each slot into a
 * final field, then links itself to the root and marks itself dirty. The inflate overloads either
 * go through DataBindingUtil, or inflate directly and pass the view to bind, which checks the root
 * tag before constructing. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word under the instance lock.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class FragmentFragmentAsktoBuyListBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.pager, 10);
        sViewsWithIds.put(R.id.group_top1, 11);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first bind
     * pass.
     */
    private long mDirtyFlags = -1;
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


    public FragmentFragmentAsktoBuyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the root slot plus the eleven ids above. A slot whose view is not found stays
        // null, and so does its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[9];
        // Each cast must match the view class used in the layout, or construction throws
        // ClassCastException.
        this.edittext = (DrawableCenterEditText) bindings[3];
        this.groupTop1 = (LinearLayout) bindings[11];
        this.groupTop2 = (LinearLayout) bindings[7];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping has used it; setRootTag below then ties
        // the binding to the root.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[10];
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.search = (TextView) bindings[4];
        this.tabs = (TabLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Sets the flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which any thread may set while a scheduled pass reads it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any flag set during a pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFragmentAsktoBuyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentAsktoBuyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentAsktoBuyListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_askto_buy_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentFragmentAsktoBuyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentAsktoBuyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout root comes back detached, and bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_fragment_askto_buy_list, null, false), bindingComponent);
    }
    public static FragmentFragmentAsktoBuyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentAsktoBuyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view that did not come from this layout. A null tag also fails the equals test
        // and throws here.
        if (!"layout/fragment_fragment_askto_buy_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentAsktoBuyListBinding(bindingComponent, view);
    }
}
