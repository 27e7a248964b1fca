/*
 * Gives typed access to the views of the activity_product_manage_new layout, including a
 * TabLayout, a DrawerLayout, two TagListViews and a ChangeSlideViewPager. All the static factories
 * end in the constructor. There, mapBindings walks the inflated tree once and uses the id-to-slot
 * table in sViewsWithIds to fill a 15-entry array whose slot 0 is the root LinearLayout. Each slot
 * is cast to its widget type and stored in a final field. No variables or observable fields exist,
 * so the rebind cycle only moves mDirtyFlags between nonzero and zero under the instance lock.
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

public class ActivityProductManageNewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Fourteen ids take slots 1 to 14. Each value is the array position where mapBindings puts
     * that view, and 0 stays reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_search, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.lin_choosetype, 5);
        sViewsWithIds.put(R.id.tv_choosetype, 6);
        sViewsWithIds.put(R.id.drawerlayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.lin_right, 9);
        sViewsWithIds.put(R.id.tagview_group, 10);
        sViewsWithIds.put(R.id.tagview_sort, 11);
        sViewsWithIds.put(R.id.rel_bottom, 12);
        sViewsWithIds.put(R.id.reset, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView back;
    public final android.widget.Button confirm;
    public final android.support.v4.widget.DrawerLayout drawerlayout;
    public final android.widget.ImageView imgSearch;
    public final android.widget.LinearLayout linChoosetype;
    public final android.widget.RelativeLayout linRight;
    /**
     * The root LinearLayout, taken from slot 0 and kept private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout relBottom;
    public final android.widget.Button reset;
    public final android.support.design.widget.TabLayout tabs;
    public final com.custom.tagGroup.TagListView tagviewGroup;
    public final com.custom.tagGroup.TagListView tagviewSort;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvChoosetype;
    public final com.custom.ChangeSlideViewPager viewpager;

    public ActivityProductManageNewBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 tells the base class there are no local observable fields to track.
        super(bindingComponent, root, 0);
        // 15 slots: the 14 ids above plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast must match the widget type the layout holds for that id, or construction
        // throws ClassCastException.
        this.back = (android.widget.ImageView) bindings[3];
        this.confirm = (android.widget.Button) bindings[14];
        this.drawerlayout = (android.support.v4.widget.DrawerLayout) bindings[7];
        this.imgSearch = (android.widget.ImageView) bindings[2];
        this.linChoosetype = (android.widget.LinearLayout) bindings[5];
        this.linRight = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's layout tag is cleared, so bind on this same view would no
        // longer pass its check.
        this.mboundView0.setTag(null);
        this.relBottom = (android.widget.RelativeLayout) bindings[12];
        this.reset = (android.widget.Button) bindings[13];
        this.tabs = (android.support.design.widget.TabLayout) bindings[4];
        this.tagviewGroup = (com.custom.tagGroup.TagListView) bindings[10];
        this.tagviewSort = (com.custom.tagGroup.TagListView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvChoosetype = (android.widget.TextView) bindings[6];
        this.viewpager = (com.custom.ChangeSlideViewPager) bindings[8];
        // Records this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 1 and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that invalidateAll and executeBindings use.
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
     * Returns false for every variable id, meaning none was set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    /**
     * There are no observed fields, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    


    @Override
    protected void executeBindings() {
        // Takes a snapshot and then clears the flags; after this, hasPendingBindings is false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    
    
    

    @NonNull
    public static ActivityProductManageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag go to DataBindingUtil, which inflates this layout and returns
        // its binding.
        return (ActivityProductManageNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_product_manage_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductManageNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attach set to false yields a detached root, which bind
        // then validates.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_manage_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductManageNewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductManageNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, throws with the tag in the
        // message. For example, a view tagged layout/activity_product_message_0 is rejected here.
        if (!"layout/activity_product_manage_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductManageNewBinding(bindingComponent, view);
    }
}
