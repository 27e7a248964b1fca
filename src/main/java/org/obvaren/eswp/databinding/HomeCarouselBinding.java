/*
 * Collects the views of the home_carousel layout for callers to fill: a Banner and a set of
 * LinearLayout blocks holding TextViews, ImageViews and one CountdownView. The inflate and bind
 * overloads all reach the constructor. The constructor asks mapBindings for a 17-slot array using
 * the slots in sViewsWithIds and casts each slot into its field. The layout defines no variables,
 * so the binding writes nothing to these views. Its dirty flag only marks one pending pass, which
 * executeBindings clears.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.home_carousel. It has no variables, so it only exposes views by id.
 */
public class HomeCarouselBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 16 in the order listed, not in field order. For example,
        // tv_time1_rusp3 is at slot 9 while tv_time3_rusp3 is at slot 6. The constructor casts by
        // these exact slot numbers.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.llrusp3, 2);
        sViewsWithIds.put(R.id.rl_1_rusp3, 3);
        sViewsWithIds.put(R.id.tv_title1_rusp3, 4);
        sViewsWithIds.put(R.id.rl_3_rusp3, 5);
        sViewsWithIds.put(R.id.tv_time3_rusp3, 6);
        sViewsWithIds.put(R.id.tv_desc3_rusp3, 7);
        sViewsWithIds.put(R.id.rl_4_rusp3, 8);
        sViewsWithIds.put(R.id.tv_time1_rusp3, 9);
        sViewsWithIds.put(R.id.tv_desc1_rusp3, 10);
        // iv_iamge1_rusp3 at slot 11 and iv_iamge2_rusp3 at slot 16 are the only ImageViews; the
        // constructor casts bindings[11] and bindings[16] to ImageView.
        sViewsWithIds.put(R.id.iv_iamge1_rusp3, 11);
        sViewsWithIds.put(R.id.rl_2_rusp3, 12);
        sViewsWithIds.put(R.id.tv_title2_rusp3, 13);
        sViewsWithIds.put(R.id.tv_time2_rusp3, 14);
        sViewsWithIds.put(R.id.tv_desc2_rusp3, 15);
        // Slot 16 is the highest, which is why the constructor requests an array of size 17.
        sViewsWithIds.put(R.id.iv_iamge2_rusp3, 16);
    }
    // views
    public final com.youth.banner.Banner banner;
    public final android.widget.ImageView ivIamge1Rusp3;
    public final android.widget.ImageView ivIamge2Rusp3;
    public final android.widget.LinearLayout llrusp3;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout rl1Rusp3;
    public final android.widget.LinearLayout rl2Rusp3;
    public final android.widget.LinearLayout rl3Rusp3;
    public final android.widget.LinearLayout rl4Rusp3;
    public final android.widget.TextView tvDesc1Rusp3;
    public final android.widget.TextView tvDesc2Rusp3;
    public final android.widget.TextView tvDesc3Rusp3;
    /**
     * Unlike tvTime2Rusp3 and tvTime3Rusp3, this field is typed as a CountdownView, so callers
     * must use the CountdownView API rather than TextView methods on it.
     */
    public final cn.iwgang.countdownview.CountdownView tvTime1Rusp3;
    public final android.widget.TextView tvTime2Rusp3;
    public final android.widget.TextView tvTime3Rusp3;
    public final android.widget.TextView tvTitle1Rusp3;
    public final android.widget.TextView tvTitle2Rusp3;

    public HomeCarouselBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 17 slots: index 0 for the root and 1 through 16 for the mapped views, so each cast below
        // has a valid index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The view at slot 1 must be a Banner; a different type at that id would throw
        // ClassCastException here.
        this.banner = (com.youth.banner.Banner) bindings[1];
        this.ivIamge1Rusp3 = (android.widget.ImageView) bindings[11];
        this.ivIamge2Rusp3 = (android.widget.ImageView) bindings[16];
        this.llrusp3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind would refuse this same view a second time.
        this.mboundView0.setTag(null);
        this.rl1Rusp3 = (android.widget.LinearLayout) bindings[3];
        // Slot numbers for the four LinearLayout blocks are 3, 12, 5 and 8, so rl2Rusp3 comes from
        // slot 12, not slot 4.
        this.rl2Rusp3 = (android.widget.LinearLayout) bindings[12];
        this.rl3Rusp3 = (android.widget.LinearLayout) bindings[5];
        this.rl4Rusp3 = (android.widget.LinearLayout) bindings[8];
        this.tvDesc1Rusp3 = (android.widget.TextView) bindings[10];
        this.tvDesc2Rusp3 = (android.widget.TextView) bindings[15];
        this.tvDesc3Rusp3 = (android.widget.TextView) bindings[7];
        // Slot 9 is cast to CountdownView, so the view with id tv_time1_rusp3 must be that type in
        // the layout.
        this.tvTime1Rusp3 = (cn.iwgang.countdownview.CountdownView) bindings[9];
        this.tvTime2Rusp3 = (android.widget.TextView) bindings[14];
        this.tvTime3Rusp3 = (android.widget.TextView) bindings[6];
        this.tvTitle1Rusp3 = (android.widget.TextView) bindings[4];
        this.tvTitle2Rusp3 = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Leaves one pass pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // There are no variables, so every id returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock; none of the carousel views are written,
            // because the binding has no data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.HomeCarouselBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.HomeCarouselBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.HomeCarouselBinding>inflate(inflater, R.layout.home_carousel, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.HomeCarouselBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.HomeCarouselBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, and bind then verifies the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.home_carousel, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.HomeCarouselBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.HomeCarouselBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag; a null or other tag raises a RuntimeException
        // containing it.
        if (!"layout/home_carousel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.HomeCarouselBinding(bindingComponent, view);
    }

}
