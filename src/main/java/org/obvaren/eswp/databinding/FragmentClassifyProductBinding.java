/*
 * Gives typed access to the views of the fragment_classify_product layout by filling a 12-slot
 * array once in the constructor and casting each slot to a public field. Slot 0 is the root
 * LinearLayout, slot 1 is the included failure_layout binding, and slots 2 to 11 are the views
 * with ids. Only that include is observed. Its changes and invalidateAll set bits in mDirtyFlags,
 * and executeBindings clears them and then runs the include's pending bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.eswp.R;

public class FragmentClassifyProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    public final TextView goclassify;
    public final FailureLayoutBinding include;
    public final LinearLayout lineTop;
    public final ListView listviews;
    public final TextView loadend;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;

    static {
        // 12 matches the slot count given to mapBindings. The single include sits under the root
        // and fills slot 1.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"failure_layout"}, new int[]{1}, new int[]{R.layout.failure_layout});
        // Layout ids with underscores map to camel-case fields. R.id.line_top fills slot 3 and is
        // read as lineTop, and R.id.btn_search fills slot 6 and is read as btnSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.listviews, 7);
        sViewsWithIds.put(R.id.loadend, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rvProduct, 10);
        sViewsWithIds.put(R.id.goclassify, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public FragmentClassifyProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the one observed local field, the include.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[4];
        this.btnSearch = (TextView) bindings[6];
        this.edittext = (DrawableCenterEditText) bindings[5];
        this.goclassify = (TextView) bindings[11];
        this.include = (FailureLayoutBinding) bindings[1];
        this.lineTop = (LinearLayout) bindings[3];
        this.listviews = (ListView) bindings[7];
        this.loadend = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[9];
        this.rvProduct = (RecyclerView) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 drops any earlier bits. The include is invalidated as
            // well before the rebind request.
            this.mDirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's flags are checked under its lock first, and only then the include's. Either
     * one being dirty gives true.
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
        // Only local field 0, the include, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(FailureLayoutBinding include, int fieldId) {
        switch (fieldId) {
            // fieldId 0 ORs in bit value 1, and other ids return false with the flags unchanged.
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
        // The flags are reset before the include's bindings run, so a change arriving during that
        // pass is kept for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.include.executePendingBindings();
    }

    public static FragmentClassifyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil, which returns the binding registered for
        // this layout.
        return (FragmentClassifyProductBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_classify_product, root, attachToRoot, bindingComponent);
    }

    public static FragmentClassifyProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.fragment_classify_product, null, false), bindingComponent);
    }

    public static FragmentClassifyProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the fragment_classify_product_0 layout tag is accepted. A null or
        // other tag throws a RuntimeException that names the tag.
        if ("layout/fragment_classify_product_0".equals(view.getTag())) {
            return new FragmentClassifyProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
