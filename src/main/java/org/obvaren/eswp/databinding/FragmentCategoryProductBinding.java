/*
 * Binds the views of the fragment_category_product layout to typed public fields, so callers can
 * reach them without looking them up by id. Two static tables tell mapBindings which slot of a
 * 25-entry array each view fills: slot 0 is the root, slot 1 is the included failure_layout
 * binding, and slots 2 to 24 are the views with ids. Pending work is kept in mDirtyFlags under the
 * binding's own lock. invalidateAll and the include's change callback set those flags, and
 * executeBindings clears them and then runs the include's pending bindings. The inflate and bind
 * factories all end in the constructor.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;

import org.obvaren.eswp.R;

public class FragmentCategoryProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ExpandableListView expandlist;
    public final FailureLayoutBinding include;
    public final ImageCycleViewHome1 ivCarousel;
    public final ImageView ivclick;
    public final ImageView ivgrid;
    public final ImageView ivnews;
    public final ImageView ivprice;
    public final LinearLayout limg;
    public final LinearLayout lineTop1;
    public final LinearLayout lineTop2;
    public final RelativeLayout liner;
    public final LinearLayout llClick;
    public final LinearLayout llNews;
    public final LinearLayout llPrice;
    public final LinearLayout llgrid;
    public final LinearLayout lliner;
    public final TextView loadend;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final TextView tvclick;
    public final TextView tvcommon;
    public final TextView tvnews;
    public final TextView tvprice;

    static {
        // 25 is also the slot count passed to mapBindings. The root at index 0 holds one include,
        // failure_layout, which is inflated from R.layout.failure_layout into slot 1.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"failure_layout"}, new int[]{1}, new int[]{R.layout.failure_layout});
        // Each resource id maps to a slot, and these numbers must agree with the casts in the
        // constructor. For example, R.id.rvProduct fills slot 22 and is read back as a
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandlist, 2);
        sViewsWithIds.put(R.id.liner, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.limg, 6);
        sViewsWithIds.put(R.id.ivCarousel, 7);
        sViewsWithIds.put(R.id.lineTop2, 8);
        sViewsWithIds.put(R.id.lliner, 9);
        sViewsWithIds.put(R.id.tvcommon, 10);
        sViewsWithIds.put(R.id.llPrice, 11);
        sViewsWithIds.put(R.id.tvprice, 12);
        sViewsWithIds.put(R.id.ivprice, 13);
        sViewsWithIds.put(R.id.llClick, 14);
        sViewsWithIds.put(R.id.tvclick, 15);
        sViewsWithIds.put(R.id.ivclick, 16);
        sViewsWithIds.put(R.id.llNews, 17);
        sViewsWithIds.put(R.id.tvnews, 18);
        sViewsWithIds.put(R.id.ivnews, 19);
        sViewsWithIds.put(R.id.llgrid, 20);
        sViewsWithIds.put(R.id.ivgrid, 21);
        sViewsWithIds.put(R.id.rvProduct, 22);
        sViewsWithIds.put(R.id.lineTop1, 23);
        sViewsWithIds.put(R.id.loadend, 24);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public FragmentCategoryProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: the include, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll, at the end of the constructor, replaces it with
        // 2.
        this.mDirtyFlags = -1;
        // mapBindings walks the inflated tree once. A cast below that disagrees with the slot
        // table would throw a ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.expandlist = (ExpandableListView) bindings[2];
        this.include = (FailureLayoutBinding) bindings[1];
        this.ivCarousel = (ImageCycleViewHome1) bindings[7];
        this.ivclick = (ImageView) bindings[16];
        this.ivgrid = (ImageView) bindings[21];
        this.ivnews = (ImageView) bindings[19];
        this.ivprice = (ImageView) bindings[13];
        this.limg = (LinearLayout) bindings[6];
        this.lineTop1 = (LinearLayout) bindings[23];
        this.lineTop2 = (LinearLayout) bindings[8];
        this.liner = (RelativeLayout) bindings[3];
        this.llClick = (LinearLayout) bindings[14];
        this.llNews = (LinearLayout) bindings[17];
        this.llPrice = (LinearLayout) bindings[11];
        this.llgrid = (LinearLayout) bindings[20];
        this.lliner = (LinearLayout) bindings[9];
        this.loadend = (TextView) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag below can tie the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[4];
        this.rvProduct = (RecyclerView) bindings[22];
        this.scrollView = (RecycerScrollView) bindings[5];
        this.tvclick = (TextView) bindings[15];
        this.tvcommon = (TextView) bindings[10];
        this.tvnews = (TextView) bindings[18];
        this.tvprice = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 2 rather than OR-ed, so any earlier bits are dropped.
            // The include is then invalidated too, and a rebind is requested so that
            // executeBindings runs.
            this.mDirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's flags are non-zero or the include still has work.
     * For example, flags of 0 with a dirty include still give true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 ORs in bit value 1. After invalidateAll's 2, the flags would then read 3, and
     * other field ids return false without marking anything.
     */
    private boolean onChangeInclude(FailureLayoutBinding include, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are read and reset under the lock, so a change that arrives while the include
        // runs sets a bit for the next pass instead of being lost.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.include.executePendingBindings();
    }

    public static FragmentCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.fragment_category_product into root, attaching it
     * only if attachToRoot is true, and returns the binding for that layout cast to this type.
     */
    public static FragmentCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCategoryProductBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_product, root, attachToRoot, bindingComponent);
    }

    public static FragmentCategoryProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so no parent supplies the root
        // element's layout parameters. The result is then bound.
        return bind(inflater.inflate(R.layout.fragment_category_product, null, false), bindingComponent);
    }

    public static FragmentCategoryProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first in equals, so a null tag fails the check instead of throwing.
        // Any other tag ends in a RuntimeException that names the tag seen.
        if ("layout/fragment_category_product_0".equals(view.getTag())) {
            return new FragmentCategoryProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
