/*
 * Gives typed access to the views of the company_home_head layout, a LinearLayout root holding
 * image, text, list and row views. The static table gives each view ID a slot from 1 to 37. The
 * constructor passes that table to mapBindings, casts each field from the returned array, and then
 * schedules one pass. With no layout variables, the dirty flag only records whether that pass has
 * run.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class CompanyHomeHeadBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its array slot, filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgHead;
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
    public final LinearLayout linCategory;
    public final LinearLayout linProductThree;
    public final LinearLayout linProductTwo;
    public final ImageView linProductTwoImg;
    public final TextView linProductTwoTv1;
    public final TextView linProductTwoTv2;
    public final TextView linProductTwoTv3;
    /**
     * Starts with every bit set, so a fresh binding has pending bindings; it is guarded by the
     * lock on this binding.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView recyclerviewCoupon;
    public final RecyclerView recyclerviewProductCenter;
    public final RelativeLayout rel1;
    public final TextView rel1Tv;
    public final View rel1View;
    public final RelativeLayout rel2;
    public final TextView rel2Tv;
    public final View rel2View;
    public final RelativeLayout rel3;
    public final TextView rel3Tv;
    public final View rel3View;
    public final RelativeLayout relTuijian;
    public final TextView tv;
    public final LinearLayout viewHead;

    static {
        // Thirty-seven IDs take slots 1 to 37, and with slot 0 for the root the constructor
        // requests 38 slots. Every slot number here must match its cast in the constructor.
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.recyclerview_coupon, 2);
        sViewsWithIds.put(R.id.recyclerview_product_center, 3);
        sViewsWithIds.put(R.id.lin_category, 4);
        sViewsWithIds.put(R.id.rel_1, 5);
        sViewsWithIds.put(R.id.rel_1_tv, 6);
        sViewsWithIds.put(R.id.rel_1_view, 7);
        sViewsWithIds.put(R.id.rel_2, 8);
        sViewsWithIds.put(R.id.rel_2_tv, 9);
        sViewsWithIds.put(R.id.rel_2_view, 10);
        sViewsWithIds.put(R.id.rel_3, 11);
        sViewsWithIds.put(R.id.rel_3_tv, 12);
        sViewsWithIds.put(R.id.rel_3_view, 13);
        sViewsWithIds.put(R.id.lin, 14);
        sViewsWithIds.put(R.id.lin_1, 15);
        sViewsWithIds.put(R.id.lin_1_tv1, 16);
        sViewsWithIds.put(R.id.lin_1_tv2, 17);
        sViewsWithIds.put(R.id.lin_1_tv3, 18);
        sViewsWithIds.put(R.id.lin_1_img, 19);
        sViewsWithIds.put(R.id.lin_product_three, 20);
        sViewsWithIds.put(R.id.lin_2, 21);
        sViewsWithIds.put(R.id.lin_2_tv1, 22);
        sViewsWithIds.put(R.id.lin_2_tv2, 23);
        sViewsWithIds.put(R.id.lin_2_tv3, 24);
        sViewsWithIds.put(R.id.lin_2_img, 25);
        sViewsWithIds.put(R.id.lin_3, 26);
        sViewsWithIds.put(R.id.lin_3_tv1, 27);
        sViewsWithIds.put(R.id.lin_3_tv2, 28);
        sViewsWithIds.put(R.id.lin_3_tv3, 29);
        sViewsWithIds.put(R.id.lin_3_img, 30);
        sViewsWithIds.put(R.id.lin_product_two, 31);
        sViewsWithIds.put(R.id.lin_product_two_tv1, 32);
        sViewsWithIds.put(R.id.lin_product_two_tv2, 33);
        sViewsWithIds.put(R.id.lin_product_two_tv3, 34);
        sViewsWithIds.put(R.id.lin_product_two_img, 35);
        sViewsWithIds.put(R.id.rel_tuijian, 36);
        sViewsWithIds.put(R.id.tv, 37);
    }

    /**
     * root must come from company_home_head; the super argument 0 means no fields are observed.
     */
    public CompanyHomeHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, rel_2_tv is in slot 9, so rel2Tv is cast from bindings[9] as a TextView. If
        // the layout put another view type under that ID, the cast would throw.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.imgHead = (ImageView) bindings[1];
        this.lin = (LinearLayout) bindings[14];
        this.lin1 = (LinearLayout) bindings[15];
        this.lin1Img = (ImageView) bindings[19];
        this.lin1Tv1 = (TextView) bindings[16];
        this.lin1Tv2 = (TextView) bindings[17];
        this.lin1Tv3 = (TextView) bindings[18];
        this.lin2 = (RelativeLayout) bindings[21];
        this.lin2Img = (ImageView) bindings[25];
        this.lin2Tv1 = (TextView) bindings[22];
        this.lin2Tv2 = (TextView) bindings[23];
        this.lin2Tv3 = (TextView) bindings[24];
        this.lin3 = (RelativeLayout) bindings[26];
        this.lin3Img = (ImageView) bindings[30];
        this.lin3Tv1 = (TextView) bindings[27];
        this.lin3Tv2 = (TextView) bindings[28];
        this.lin3Tv3 = (TextView) bindings[29];
        this.linCategory = (LinearLayout) bindings[4];
        this.linProductThree = (LinearLayout) bindings[20];
        this.linProductTwo = (LinearLayout) bindings[31];
        this.linProductTwoImg = (ImageView) bindings[35];
        this.linProductTwoTv1 = (TextView) bindings[32];
        this.linProductTwoTv2 = (TextView) bindings[33];
        this.linProductTwoTv3 = (TextView) bindings[34];
        this.recyclerviewCoupon = (RecyclerView) bindings[2];
        this.recyclerviewProductCenter = (RecyclerView) bindings[3];
        this.rel1 = (RelativeLayout) bindings[5];
        this.rel1Tv = (TextView) bindings[6];
        this.rel1View = (View) bindings[7];
        this.rel2 = (RelativeLayout) bindings[8];
        this.rel2Tv = (TextView) bindings[9];
        this.rel2View = (View) bindings[10];
        this.rel3 = (RelativeLayout) bindings[11];
        this.rel3Tv = (TextView) bindings[12];
        this.rel3View = (View) bindings[13];
        this.relTuijian = (RelativeLayout) bindings[36];
        this.tv = (TextView) bindings[37];
        // Slot 0 is always the root, here the LinearLayout that wraps the whole header.
        this.viewHead = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, so bind rejects this view if it is passed
        // in again.
        this.viewHead.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can look it up.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings resets the flag to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist in this layout, so every ID is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field is watched, so there is never a reason to rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; no view is written, because nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CompanyHomeHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because DataBindingUtil returns a general binding type for the layout ID
     * given.
     */
    public static CompanyHomeHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyHomeHeadBinding) DataBindingUtil.inflate(inflater, R.layout.company_home_head, root, attachToRoot, bindingComponent);
    }

    public static CompanyHomeHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then runs the same tag check as bind.
     */
    public static CompanyHomeHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_home_head, null, false), bindingComponent);
    }

    public static CompanyHomeHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyHomeHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact marker for variant 0 of company_home_head passes; any other tag,
        // including none, leads to the exception.
        if ("layout/company_home_head_0".equals(view.getTag())) {
            return new CompanyHomeHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
