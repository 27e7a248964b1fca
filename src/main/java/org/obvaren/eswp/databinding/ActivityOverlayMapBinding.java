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

/**
 * Binding for activity_overlay_map with no layout variables: it only exposes the views that carry
 * an id, so setVariable and onFieldChange always return false and executeBindings has nothing to
 * apply.
 */
public class ActivityOverlayMapBinding extends ViewDataBinding {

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

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is reserved for the
     * root, so the slots run 1..20 and the array size passed below must stay one larger than the
     * highest slot.
     */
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


    public ActivityOverlayMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 is the highest slot (20, rvNav) plus one for the root at slot 0. Adding a view
        // without raising this count would make mapBindings index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bar = (RelativeLayout) bindings[1];
        this.bom = (LinearLayout) bindings[15];
        this.content = (LinearLayout) bindings[14];
        this.gMapView = (MapView) bindings[5];
        this.handle = (RelativeLayout) bindings[10];
        this.ivCenter = (ImageView) bindings[8];
        this.ivLoc = (ImageView) bindings[7];
        this.ivLook = (ImageView) bindings[12];
        this.ivLook2 = (ImageView) bindings[18];
        this.lookdetail = (LinearLayout) bindings[17];
        // Slot 0 is always the layout root; its tag is cleared because the check in bind has
        // already consumed it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is removed here and then reset by setRootTag, so the root ends up
        // tagged with this binding.
        this.mboundView0.setTag(null);
        this.rlLoc = (RelativeLayout) bindings[6];
        this.rltitle1 = (LinearLayout) bindings[11];
        this.rltitle2 = (RelativeLayout) bindings[16];
        this.rvNav = (RecyclerView) bindings[20];
        this.search = (ImageView) bindings[4];
        this.toolCity = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLook = (TextView) bindings[13];
        this.tvLook2 = (TextView) bindings[19];
        this.wp = (WrappingSlidingDrawer) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_overlay_map}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}.
     */
    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_overlay_map}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}.
     */
    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater,
             DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below also applies to this path.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_overlay_map, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_overlay_map}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}.
     */
    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_overlay_map}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}.
     */
    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOverlayMapBinding)DataBindingUtil.inflate(inflater, org.obvaren.eswp.R.layout.activity_overlay_map, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the given root view using the default data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityOverlayMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view into the data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityOverlayMapBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityOverlayMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root must carry this exact tag; any other tag, or none at all, is rejected
        // before construction begins.
        if (!"layout/activity_overlay_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOverlayMapBinding(bindingComponent, view);
    }
}
