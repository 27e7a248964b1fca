/*
 * Holds typed references to the views of the activity_company_new_product_search layout: a toolbar
 * row with an image, a custom edit text and a text button, an expandable list, and a refresh
 * layout wrapping a custom scroll view with a carousel, three image-and-text rows, a grid image, a
 * RecyclerView and an end text. The constructor lets mapBindings place each view into a 30-slot
 * array by id, then casts the slots into fields. No variables, includes or observed fields exist,
 * so the dirty flag only tracks whether a rebind is pending, and rebinding changes no view.
 */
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;

import org.obvaren.eswp.R;

public class ActivityCompanyNewProductSearchBinding extends ViewDataBinding {
    /**
     * Null because no other layouts are included; mapBindings treats that as an empty include
     * table.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * View id to array slot; only ids listed here become fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final TextView btnsearch;
    public final DrawableCenterEditText edittext;
    public final ExpandableListView expandlist;
    public final ImageCycleViewHome1 ivCarousel;
    public final ImageView ivclick;
    public final ImageView ivgrid;
    public final ImageView ivnews;
    public final ImageView ivprice;
    public final LinearLayout limg;
    public final LinearLayout lineTop;
    public final LinearLayout lineTop1;
    public final LinearLayout lineTop2;
    public final RelativeLayout liner;
    public final LinearLayout llClick;
    public final LinearLayout llNews;
    public final LinearLayout llPrice;
    public final LinearLayout llgrid;
    public final LinearLayout lliner;
    public final TextView loadend;
    private final LinearLayout mboundView0;
    /**
     * Only ever 1 after invalidateAll, or 0 after a rebind; nothing else sets it.
     */
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relTop;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvclick;
    public final TextView tvcommon;
    public final TextView tvnews;
    public final TextView tvprice;

    static {
        sIncludes = null;
        // Slots 1 to 29 hold listed ids and slot 0 the root, which needs no entry, giving the
        // array length of 30 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.btnsearch, 6);
        sViewsWithIds.put(R.id.expandlist, 7);
        sViewsWithIds.put(R.id.liner, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.limg, 11);
        sViewsWithIds.put(R.id.ivCarousel, 12);
        sViewsWithIds.put(R.id.lineTop2, 13);
        sViewsWithIds.put(R.id.lliner, 14);
        sViewsWithIds.put(R.id.tvcommon, 15);
        sViewsWithIds.put(R.id.llPrice, 16);
        sViewsWithIds.put(R.id.tvprice, 17);
        sViewsWithIds.put(R.id.ivprice, 18);
        sViewsWithIds.put(R.id.llClick, 19);
        sViewsWithIds.put(R.id.tvclick, 20);
        sViewsWithIds.put(R.id.ivclick, 21);
        sViewsWithIds.put(R.id.llNews, 22);
        sViewsWithIds.put(R.id.tvnews, 23);
        sViewsWithIds.put(R.id.ivnews, 24);
        sViewsWithIds.put(R.id.llgrid, 25);
        sViewsWithIds.put(R.id.ivgrid, 26);
        sViewsWithIds.put(R.id.rvProduct, 27);
        sViewsWithIds.put(R.id.lineTop1, 28);
        sViewsWithIds.put(R.id.loadend, 29);
    }

    public ActivityCompanyNewProductSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // All bits set so the binding is pending even before invalidateAll replaces the value with
        // 1.
        this.mDirtyFlags = -1;
        // Fills each slot from one walk of the view tree; a cast below that does not match the
        // view's class in the layout throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[4];
        this.btnsearch = (TextView) bindings[6];
        this.edittext = (DrawableCenterEditText) bindings[5];
        this.expandlist = (ExpandableListView) bindings[7];
        // The carousel and edit text are custom view classes, so slots 12 and 5 must hold those
        // classes or subclasses of them.
        this.ivCarousel = (ImageCycleViewHome1) bindings[12];
        this.ivclick = (ImageView) bindings[21];
        this.ivgrid = (ImageView) bindings[26];
        this.ivnews = (ImageView) bindings[24];
        this.ivprice = (ImageView) bindings[18];
        this.limg = (LinearLayout) bindings[11];
        this.lineTop = (LinearLayout) bindings[3];
        this.lineTop1 = (LinearLayout) bindings[28];
        this.lineTop2 = (LinearLayout) bindings[13];
        this.liner = (RelativeLayout) bindings[8];
        this.llClick = (LinearLayout) bindings[19];
        this.llNews = (LinearLayout) bindings[22];
        this.llPrice = (LinearLayout) bindings[16];
        this.llgrid = (LinearLayout) bindings[25];
        this.lliner = (LinearLayout) bindings[14];
        this.loadend = (TextView) bindings[29];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, so a later static bind on this same view would
        // throw.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[9];
        this.relTop = (RelativeLayout) bindings[1];
        this.rvProduct = (RecyclerView) bindings[27];
        this.scrollView = (RecycerScrollView) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        this.tvclick = (TextView) bindings[20];
        this.tvcommon = (TextView) bindings[15];
        this.tvnews = (TextView) bindings[23];
        this.tvprice = (TextView) bindings[17];
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass even though it only resets the flag.
        invalidateAll();
    }

    /**
     * Sets the single flag and schedules a rebind; the flag is set under the lock before the
     * request so a rebind cannot miss it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no include to consult, pending means the flag word is nonzero.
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
     * No variables exist in this layout, so any id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields are registered, so any notification is reported as causing no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags is the whole pass, so a rebind only ends the pending state and
     * updates no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
     */
    public static ActivityCompanyNewProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyNewProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyNewProductSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_company_new_product_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompanyNewProductSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no layout params are derived from a container, and checks the
     * tag via bind.
     */
    public static ActivityCompanyNewProductSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_new_product_search, null, false), bindingComponent);
    }

    public static ActivityCompanyNewProductSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyNewProductSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the marker tag of this layout; a view from any other layout or with no tag
        // throws RuntimeException showing the tag it had.
        if ("layout/activity_company_new_product_search_0".equals(view.getTag())) {
            return new ActivityCompanyNewProductSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
