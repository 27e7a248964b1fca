/*
 * Wraps the activity_order_manage_detail layout. It resolves a RelativeLayout root plus 19 id'd
 * views into typed public fields: a RecycerScrollView, a toolbar, images, the address and company
 * rows with their texts and button, and four RecyclerViews. The static inflate and bind methods
 * all lead to the constructor. bind first rejects any root whose tag does not name this layout.
 * After the views are mapped, the root tag is cleared and the binding is marked dirty. With no
 * variables to set, the dirty flags only signal a pending, empty rebind that executeBindings
 * clears.
 */
package org.obvaren.eswp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import org.obvaren.eswp.R;

public class ActivityOrderManageDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with a fixed slot index; slot 0 belongs to the root, so this map fills
     * slots 1 to 19 of the 20-entry array used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_imge, 3);
        sViewsWithIds.put(R.id.tv_first, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.iviamge, 7);
        sViewsWithIds.put(R.id.logistics_message, 8);
        sViewsWithIds.put(R.id.logistics_time, 9);
        sViewsWithIds.put(R.id.address_title, 10);
        sViewsWithIds.put(R.id.address_detail, 11);
        sViewsWithIds.put(R.id.ll_company, 12);
        sViewsWithIds.put(R.id.group_img, 13);
        sViewsWithIds.put(R.id.group_name, 14);
        sViewsWithIds.put(R.id.btn_relation, 15);
        sViewsWithIds.put(R.id.rv_view1, 16);
        sViewsWithIds.put(R.id.rv_view2, 17);
        sViewsWithIds.put(R.id.rv_view3, 18);
        sViewsWithIds.put(R.id.rv_view4, 19);
    }
    /**
     * All bits set at first; the constructor's invalidateAll then leaves just 0x1 until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView addressDetail;
    public final android.widget.TextView addressTitle;
    public final android.widget.Button btnRelation;
    public final android.widget.ImageView groupImg;
    public final android.widget.TextView groupName;
    public final android.widget.ImageView ivImge;
    public final android.widget.ImageView iviamge;
    public final android.widget.LinearLayout llAddress;
    public final android.widget.LinearLayout llCompany;
    public final android.widget.TextView logisticsMessage;
    public final android.widget.TextView logisticsTime;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvView1;
    public final android.support.v7.widget.RecyclerView rvView2;
    public final android.support.v7.widget.RecyclerView rvView3;
    public final android.support.v7.widget.RecyclerView rvView4;
    public final com.custom.RecycerScrollView scrollView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;

    public ActivityOrderManageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 20 passed here covers the root slot plus the 19 mapped ids; changing the map without
        // changing this count misplaces or drops views.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addressDetail = (android.widget.TextView) bindings[11];
        this.addressTitle = (android.widget.TextView) bindings[10];
        this.btnRelation = (android.widget.Button) bindings[15];
        this.groupImg = (android.widget.ImageView) bindings[13];
        this.groupName = (android.widget.TextView) bindings[14];
        // Slot numbers come from the static map, not the order of the fields. For example, ivImge
        // takes slot 3 because R.id.iv_imge maps to 3.
        this.ivImge = (android.widget.ImageView) bindings[3];
        this.iviamge = (android.widget.ImageView) bindings[7];
        this.llAddress = (android.widget.LinearLayout) bindings[6];
        this.llCompany = (android.widget.LinearLayout) bindings[12];
        this.logisticsMessage = (android.widget.TextView) bindings[8];
        this.logisticsTime = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping, so calling bind on this root again
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.rvView1 = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rvView2 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.rvView3 = (android.support.v7.widget.RecyclerView) bindings[18];
        this.rvView4 = (android.support.v7.widget.RecyclerView) bindings[19];
        // Cast to com.custom.RecycerScrollView; the layout must use that class or a subclass at
        // R.id.scrollView.
        this.scrollView = (com.custom.RecycerScrollView) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvFirst = (android.widget.TextView) bindings[4];
        this.tvSecond = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock because invalidateAll and executeBindings may run
                // on different threads.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of running it now.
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
        // The layout has no variables, so any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step so an invalidation during this call
            // still shows up as pending. Clearing the flags is all that happens, since no view is
            // written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderManageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManageDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderManageDetailBinding)android.databinding.DataBindingUtil.<ActivityOrderManageDetailBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_order_manage_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderManageDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManageDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the returned root has no layout params from a
        // container.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_order_manage_detail, null, false), bindingComponent);
    }
    public static ActivityOrderManageDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderManageDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; a null or different tag throws
        // a RuntimeException whose message includes that tag.
        if (!"layout/activity_order_manage_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderManageDetailBinding(bindingComponent, view);
    }
}
