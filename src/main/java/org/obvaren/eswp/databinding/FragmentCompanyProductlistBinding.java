/*
 * Maps the views of fragment_company_productlist to typed public fields, with a
 * MaterialRefreshLayout as the root in slot 0 and the views with ids in slots 1 to 15. It has no
 * included layout and observes no fields, so its dirty flags concern only itself. invalidateAll
 * sets a single bit, hasPendingBindings reads it, and executeBindings clears it. The inflate and
 * bind factories all reach the constructor, and the root must carry this layout's tag.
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
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;

import org.obvaren.eswp.R;

public class FragmentCompanyProductlistBinding extends ViewDataBinding {
    /**
     * A null table tells mapBindings that there are no included layouts to inflate or bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageCycleViewHome1 ivCarousel;
    public final ImageView ivclick;
    public final ImageView ivgrid;
    public final ImageView ivnews;
    public final ImageView ivprice;
    public final LinearLayout llClick;
    public final LinearLayout llNews;
    public final LinearLayout llPrice;
    public final LinearLayout llgrid;
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final TextView tvclick;
    public final TextView tvcommon;
    public final TextView tvnews;
    public final TextView tvprice;

    static {
        // Slot numbers must agree with the constructor casts. For example, R.id.ivCarousel fills
        // slot 2 and is read as an ImageCycleViewHome1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivCarousel, 2);
        sViewsWithIds.put(R.id.tvcommon, 3);
        sViewsWithIds.put(R.id.llPrice, 4);
        sViewsWithIds.put(R.id.tvprice, 5);
        sViewsWithIds.put(R.id.ivprice, 6);
        sViewsWithIds.put(R.id.llClick, 7);
        sViewsWithIds.put(R.id.tvclick, 8);
        sViewsWithIds.put(R.id.ivclick, 9);
        sViewsWithIds.put(R.id.llNews, 10);
        sViewsWithIds.put(R.id.tvnews, 11);
        sViewsWithIds.put(R.id.ivnews, 12);
        sViewsWithIds.put(R.id.llgrid, 13);
        sViewsWithIds.put(R.id.ivgrid, 14);
        sViewsWithIds.put(R.id.rvProduct, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public FragmentCompanyProductlistBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields means onFieldChange has nothing to handle. The array size of 16
        // covers the root at slot 0 plus slots 1 to 15.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivCarousel = (ImageCycleViewHome1) bindings[2];
        this.ivclick = (ImageView) bindings[9];
        this.ivgrid = (ImageView) bindings[14];
        this.ivnews = (ImageView) bindings[12];
        this.ivprice = (ImageView) bindings[6];
        this.llClick = (LinearLayout) bindings[7];
        this.llNews = (LinearLayout) bindings[10];
        this.llPrice = (LinearLayout) bindings[4];
        this.llgrid = (LinearLayout) bindings[13];
        this.refresh = (MaterialRefreshLayout) bindings[0];
        // Here the root is the refresh layout itself. Its tag is cleared so that setRootTag can
        // tie it to this binding.
        this.refresh.setTag(null);
        this.rvProduct = (RecyclerView) bindings[15];
        this.scrollView = (RecycerScrollView) bindings[1];
        this.tvclick = (TextView) bindings[8];
        this.tvcommon = (TextView) bindings[3];
        this.tvnews = (TextView) bindings[11];
        this.tvprice = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag this binding sets. It is assigned rather than OR-ed,
            // and a rebind is requested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no include to consult, the result depends only on the flags. It is true after
     * invalidateAll until the next executeBindings.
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
     * No field is observed, so every change report returns false and nothing is marked dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are reset to 0 under the lock, and nothing else runs here. That reset is what
        // makes hasPendingBindings turn false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentCompanyProductlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompanyProductlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.fragment_company_productlist into root and
        // returns its binding cast to this type.
        return (FragmentCompanyProductlistBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_company_productlist, root, attachToRoot, bindingComponent);
    }

    public static FragmentCompanyProductlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompanyProductlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and not attached, so the root's layout parameters come from no
        // parent. The view is then passed to bind.
        return bind(inflater.inflate(R.layout.fragment_company_productlist, null, false), bindingComponent);
    }

    public static FragmentCompanyProductlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompanyProductlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the fragment_company_productlist_0 tag passes, and a null tag fails the equals
        // check safely. Any other tag throws a RuntimeException showing the tag found.
        if ("layout/fragment_company_productlist_0".equals(view.getTag())) {
            return new FragmentCompanyProductlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
