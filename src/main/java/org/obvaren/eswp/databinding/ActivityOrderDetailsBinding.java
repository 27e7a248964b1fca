/*
 * Wraps the activity_order_details layout: a RelativeLayout root that holds a RecycerScrollView, a
 * toolbar, images, text blocks, three LinearLayout sections, a button and four RecyclerViews, each
 * exposed as a public final field. The inflate overloads either let DataBindingUtil inflate and
 * bind the layout, or inflate it without a parent and pass the root to bind. bind checks the
 * root's layout tag before constructing. The constructor resolves all 22 id'd views in one walk of
 * the tree and then marks the binding dirty. With no variables or observed fields, the dirty flag
 * only records that a rebind is pending, and executeBindings clears it.
 */
package org.obvaren.eswp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import org.obvaren.eswp.R;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each resource id maps to a slot index; slot 0 is the root, so ids run from 1 to 22, and the
     * array passed to mapBindings has 23 entries. Adding an id here needs a matching slot, a
     * larger count in the constructor and a field cast.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_imge, 4);
        sViewsWithIds.put(R.id.tv_first, 5);
        sViewsWithIds.put(R.id.tv_second, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.iviamge, 8);
        sViewsWithIds.put(R.id.logistics_message, 9);
        sViewsWithIds.put(R.id.logistics_time, 10);
        sViewsWithIds.put(R.id.address_title, 11);
        sViewsWithIds.put(R.id.address_detail, 12);
        sViewsWithIds.put(R.id.ll_company, 13);
        sViewsWithIds.put(R.id.group_img, 14);
        sViewsWithIds.put(R.id.group_name, 15);
        sViewsWithIds.put(R.id.btn_relation, 16);
        sViewsWithIds.put(R.id.rv_view1, 17);
        sViewsWithIds.put(R.id.rv_view2, 18);
        sViewsWithIds.put(R.id.ll_integral, 19);
        sViewsWithIds.put(R.id.tv_integral, 20);
        sViewsWithIds.put(R.id.rv_view3, 21);
        sViewsWithIds.put(R.id.rv_view4, 22);
    }
    /**
     * -1L sets all 64 bits, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView addressDetail;
    public final android.widget.TextView addressTitle;
    public final android.widget.Button btnRelation;
    public final android.widget.ImageView groupImg;
    public final android.widget.TextView groupName;
    public final android.widget.ImageView ivImg;
    public final android.widget.ImageView ivImge;
    public final android.widget.ImageView iviamge;
    public final android.widget.LinearLayout llAddress;
    public final android.widget.LinearLayout llCompany;
    public final android.widget.LinearLayout llIntegral;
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
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvSecond;

    public ActivityOrderDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills the slots from sViewsWithIds. The size 23 must exceed the
        // largest slot, 22, or that view would have no room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.addressDetail = (android.widget.TextView) bindings[12];
        this.addressTitle = (android.widget.TextView) bindings[11];
        // The slot numbers follow the map above, not the order of the fields. For example,
        // btnRelation reads slot 16 because R.id.btn_relation maps to 16.
        this.btnRelation = (android.widget.Button) bindings[16];
        this.groupImg = (android.widget.ImageView) bindings[14];
        this.groupName = (android.widget.TextView) bindings[15];
        this.ivImg = (android.widget.ImageView) bindings[3];
        this.ivImge = (android.widget.ImageView) bindings[4];
        this.iviamge = (android.widget.ImageView) bindings[8];
        this.llAddress = (android.widget.LinearLayout) bindings[7];
        this.llCompany = (android.widget.LinearLayout) bindings[13];
        this.llIntegral = (android.widget.LinearLayout) bindings[19];
        this.logisticsMessage = (android.widget.TextView) bindings[9];
        this.logisticsTime = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so a later bind call on the same
        // root throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.rvView1 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.rvView2 = (android.support.v7.widget.RecyclerView) bindings[18];
        this.rvView3 = (android.support.v7.widget.RecyclerView) bindings[21];
        this.rvView4 = (android.support.v7.widget.RecyclerView) bindings[22];
        // The scroll view is cast to com.custom.RecycerScrollView; the view at that id in the
        // layout must be that class or a subclass.
        this.scrollView = (com.custom.RecycerScrollView) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvFirst = (android.widget.TextView) bindings[5];
        this.tvIntegral = (android.widget.TextView) bindings[20];
        this.tvSecond = (android.widget.TextView) bindings[6];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id returns false to show it was not
        // accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags together under the lock. No view is updated afterward,
            // so the views keep whatever the layout or the activity set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding)android.databinding.DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_order_details, null, false), bindingComponent);
    }
    public static ActivityOrderDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly this string; any other tag, including null, ends in a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }
}
