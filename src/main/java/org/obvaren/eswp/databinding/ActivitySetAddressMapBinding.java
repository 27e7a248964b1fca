/*
 * Binds the views of the activity_set_address_map layout to typed public fields: a MapView, two
 * image views, a city text view, a toolbar and a RecyclerView. The static id table tells
 * mapBindings which slot of an array each id-bearing view lands in, and the constructor casts
 * those slots into the fields. No variable is ever accepted, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag and never
 * writes to a view. Instances come from the inflate and bind factories, and bind accepts only a
 * root view carrying the expected layout tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;

import org.obvaren.eswp.R;

public class ActivitySetAddressMapBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to a slot in the bindings array, with slot 0 kept for the root layout.
        // Six ids plus the root give the 7 slots requested in the constructor. For example,
        // R.id.aMapView goes to slot 4, which is later cast to MapView.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolCity, 2);
        sViewsWithIds.put(R.id.IvSeeks, 3);
        sViewsWithIds.put(R.id.aMapView, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
        sViewsWithIds.put(R.id.rv_around, 6);
    }
    // views
    @NonNull
    public final ImageView IvSeeks;
    @NonNull
    public final MapView aMapView;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvAround;
    @NonNull
    public final TextView toolCity;
    @NonNull
    public final Toolbar toolbar;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ActivitySetAddressMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and returns 7 views indexed by the id table. Every cast below
        // must match the type the layout declares, or a ClassCastException is thrown during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.IvSeeks = (ImageView) bindings[3];
        this.aMapView = (MapView) bindings[4];
        this.ivCenter = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so passing this same view to bind again would fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.rvAround = (RecyclerView) bindings[6];
        this.toolCity = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here has nothing to update.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1L is the only flag this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is rejected, so callers always get false.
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
            // Reads and resets under the lock so a concurrent invalidateAll either lands before
            // the reset or sets the flag again afterwards. The copied value is not used.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetAddressMapBinding)DataBindingUtil.<ActivitySetAddressMapBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_set_address_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout parameters from the XML root are not resolved
        // against any parent, then validates the tag through bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_set_address_map, null, false), bindingComponent);
    }
    public static ActivitySetAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetAddressMapBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag fails with a message
        // ending in "null".
        if (!"layout/activity_set_address_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetAddressMapBinding(bindingComponent, view);
    }
}
