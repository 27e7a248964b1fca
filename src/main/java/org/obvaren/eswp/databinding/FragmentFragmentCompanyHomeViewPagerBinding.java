/*
 * Holds typed references to the root and the twenty-one id-carrying views of one inflated layout:
 * five layouts, twelve text views and four image views, with no data variables to bind. A static
 * table gives each id a slot. The constructor has mapBindings fill a 22-slot array from the view
 * tree, casts every slot into a public final field, then ties itself to the root and marks itself
 * dirty. bind accepts only a view whose tag names this layout. All inflate paths go through
 * DataBindingUtil or through bind. The dirty-flag word is read and written only under the instance
 * lock.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class FragmentFragmentCompanyHomeViewPagerBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_1, 1);
        sViewsWithIds.put(R.id.lin_1_tv1, 2);
        sViewsWithIds.put(R.id.lin_1_tv2, 3);
        sViewsWithIds.put(R.id.lin_1_tv3, 4);
        sViewsWithIds.put(R.id.lin_1_img, 5);
        sViewsWithIds.put(R.id.lin_product_three, 6);
        sViewsWithIds.put(R.id.lin_2, 7);
        sViewsWithIds.put(R.id.lin_2_tv1, 8);
        sViewsWithIds.put(R.id.lin_2_tv2, 9);
        sViewsWithIds.put(R.id.lin_2_tv3, 10);
        sViewsWithIds.put(R.id.lin_2_img, 11);
        sViewsWithIds.put(R.id.lin_3, 12);
        sViewsWithIds.put(R.id.lin_3_tv1, 13);
        sViewsWithIds.put(R.id.lin_3_tv2, 14);
        sViewsWithIds.put(R.id.lin_3_tv3, 15);
        sViewsWithIds.put(R.id.lin_3_img, 16);
        sViewsWithIds.put(R.id.lin_product_two, 17);
        sViewsWithIds.put(R.id.lin_product_two_tv1, 18);
        sViewsWithIds.put(R.id.lin_product_two_tv2, 19);
        sViewsWithIds.put(R.id.lin_product_two_tv3, 20);
        sViewsWithIds.put(R.id.lin_product_two_img, 21);
    }
    /**
     * -1 sets every bit, so a pass is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout lin;
    public final LinearLayout lin1;
    public final ImageView lin1Img;
    public final TextView lin1Tv1;
    public final TextView lin1Tv2;
    public final TextView lin1Tv3;
    public final RelativeLayout lin2;
    public final ImageView lin2Img;
    public final TextView lin2Tv1;
    public final TextView lin2Tv2;
    public final TextView lin2Tv3;
    public final RelativeLayout lin3;
    public final ImageView lin3Img;
    public final TextView lin3Tv1;
    public final TextView lin3Tv2;
    public final TextView lin3Tv3;
    public final LinearLayout linProductThree;
    public final LinearLayout linProductTwo;
    public final ImageView linProductTwoImg;
    public final TextView linProductTwoTv1;
    public final TextView linProductTwoTv2;
    public final TextView linProductTwoTv3;


    public FragmentFragmentCompanyHomeViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the root slot plus the twenty-one ids above. An id missing from the inflated tree
        // leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Slot 0, the root, is kept in the public field lin. Its layout tag is cleared once
        // mapping has used it.
        this.lin = (LinearLayout) bindings[0];
        this.lin.setTag(null);
        this.lin1 = (LinearLayout) bindings[1];
        this.lin1Img = (ImageView) bindings[5];
        this.lin1Tv1 = (TextView) bindings[2];
        this.lin1Tv2 = (TextView) bindings[3];
        this.lin1Tv3 = (TextView) bindings[4];
        // lin2 and lin3 are cast to RelativeLayout, while lin1 is a LinearLayout. Each cast must
        // match the layout's view class, or construction throws ClassCastException.
        this.lin2 = (RelativeLayout) bindings[7];
        this.lin2Img = (ImageView) bindings[11];
        this.lin2Tv1 = (TextView) bindings[8];
        this.lin2Tv2 = (TextView) bindings[9];
        this.lin2Tv3 = (TextView) bindings[10];
        this.lin3 = (RelativeLayout) bindings[12];
        this.lin3Img = (ImageView) bindings[16];
        this.lin3Tv1 = (TextView) bindings[13];
        this.lin3Tv2 = (TextView) bindings[14];
        this.lin3Tv3 = (TextView) bindings[15];
        // linProductThree reads slot 6, between the lin_1 group and the lin_2 group.
        this.linProductThree = (LinearLayout) bindings[6];
        this.linProductTwo = (LinearLayout) bindings[17];
        this.linProductTwoImg = (ImageView) bindings[21];
        this.linProductTwoTv1 = (TextView) bindings[18];
        this.linProductTwoTv2 = (TextView) bindings[19];
        this.linProductTwoTv3 = (TextView) bindings[20];
        // Stores the binding on the root, so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks because requests may come from any thread while the pass runs on the thread that
        // services rebinds.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a flag set during a pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentCompanyHomeViewPagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_home_view_pager, root, attachToRoot, bindingComponent);
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns the layout root unattached, which
        // bind then checks.
        return bind(inflater.inflate(R.layout.fragment_fragment_company_home_view_pager, null, false), bindingComponent);
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFragmentCompanyHomeViewPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view inflated from another layout, and for a null tag, since equals on
        // null is false.
        if (!"layout/fragment_fragment_company_home_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentCompanyHomeViewPagerBinding(bindingComponent, view);
    }
}
