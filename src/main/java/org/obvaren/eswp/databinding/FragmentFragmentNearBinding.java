/*
 * Holds typed references to the root and the twenty id-carrying views of one inflated layout,
 * among them a map view, a sliding drawer and a RecyclerView, with no data variables to bind. A
 * static id-to-slot table drives mapBindings, which fills a 21-slot array from the view tree. The
 * constructor casts each slot into a final field, clears the root's layout tag, ties the binding
 * to the root and marks it dirty. bind guards construction by checking the root tag, and the
 * inflate overloads end in DataBindingUtil or bind. One dirty-flag word, locked on the instance,
 * is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.eswp.R;

public class FragmentFragmentNearBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolCity, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.gMapView, 5);
        sViewsWithIds.put(R.id.rl_loc, 6);
        sViewsWithIds.put(R.id.ivLoc, 7);
        sViewsWithIds.put(R.id.iv_center, 8);
        sViewsWithIds.put(R.id.wp, 9);
        sViewsWithIds.put(R.id.handle, 10);
        sViewsWithIds.put(R.id.rltitle1, 11);
        sViewsWithIds.put(R.id.iv_look, 12);
        sViewsWithIds.put(R.id.tv_look, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.bom, 15);
        sViewsWithIds.put(R.id.rltitle2, 16);
        sViewsWithIds.put(R.id.lookdetail, 17);
        sViewsWithIds.put(R.id.iv_look2, 18);
        sViewsWithIds.put(R.id.tv_look2, 19);
        sViewsWithIds.put(R.id.rvNav, 20);
    }
    /**
     * Initialised to all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout bar;
    public final LinearLayout bom;
    public final LinearLayout content;
    public final MapView gMapView;
    public final RelativeLayout handle;
    public final ImageView ivCenter;
    public final ImageView ivLoc;
    public final ImageView ivLook;
    public final ImageView ivLook2;
    public final LinearLayout lookdetail;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlLoc;
    public final LinearLayout rltitle1;
    public final RelativeLayout rltitle2;
    public final RecyclerView rvNav;
    public final ImageView search;
    public final TextView toolCity;
    public final Toolbar toolbar;
    public final TextView tvLook;
    public final TextView tvLook2;
    public final WrappingSlidingDrawer wp;


    public FragmentFragmentNearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 is the root plus the twenty ids listed above. A view missing from the tree leaves its
        // slot and field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bar = (RelativeLayout) bindings[1];
        this.bom = (LinearLayout) bindings[15];
        this.content = (LinearLayout) bindings[14];
        // The map view is only looked up here; nothing in this class drives it.
        this.gMapView = (MapView) bindings[5];
        this.handle = (RelativeLayout) bindings[10];
        this.ivCenter = (ImageView) bindings[8];
        this.ivLoc = (ImageView) bindings[7];
        this.ivLook = (ImageView) bindings[12];
        this.ivLook2 = (ImageView) bindings[18];
        this.lookdetail = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping has read it.
        this.mboundView0.setTag(null);
        this.rlLoc = (RelativeLayout) bindings[6];
        this.rltitle1 = (LinearLayout) bindings[11];
        this.rltitle2 = (RelativeLayout) bindings[16];
        this.rvNav = (RecyclerView) bindings[20];
        // search is cast to ImageView in this layout, so the cast follows this layout's own view
        // class. A mismatch throws ClassCastException while the binding is constructed.
        this.search = (ImageView) bindings[4];
        this.toolCity = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLook = (TextView) bindings[13];
        this.tvLook2 = (TextView) bindings[19];
        // The drawer sits at slot 9, ahead of its handle at 10 and the content groups after it.
        this.wp = (WrappingSlidingDrawer) bindings[9];
        // Records this binding on the root for lookups through DataBindingUtil.
        setRootTag(root);
        // Puts the flag in place and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags may be written from any thread, so every access holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later; it does not run here.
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
        // No variables are declared, so any id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered in the super call, no change reaches here to request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a flag set by invalidateAll mid-pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentNearBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_near, root, attachToRoot, bindingComponent);
    }
    public static FragmentFragmentNearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is detached and goes
        // straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_fragment_near, null, false), bindingComponent);
    }
    public static FragmentFragmentNearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentNearBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or null tag throws, with the actual tag in the message.
        if (!"layout/fragment_fragment_near_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentNearBinding(bindingComponent, view);
    }
}
