/*
 * Binds the activity_classify_product layout and also owns a child FailureLayoutBinding for the
 * failure_layout it includes. The constructor gets the root, ten id-bearing views and the child
 * binding from one mapBindings walk, then tags the root and invalidates both itself and the child.
 * Invalidation, pending checks and binding passes are all forwarded to the child, so one
 * executePendingBindings on this binding also runs the child's. Changes reported by the child
 * arrive through onFieldChange as local field 0 and set flag 0x1.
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

public class ActivityClassifyProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve entries to match the size of the slot array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0, the root, includes failure_layout and that its binding
        // goes in slot 1, which is why sViewsWithIds starts at 2.
        sIncludes.setIncludes(0, new String[]{"failure_layout"},
                new int[]{1}, new int[]{R.layout.failure_layout});
        // Ids use slots 2 to 11 because slot 0 is the root and slot 1 is taken by the include.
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

    public final ImageView back;
    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    public final TextView goclassify;
    /**
     * Child binding created by mapBindings for the included layout; its root is a view in this
     * tree.
     */
    public final org.obvaren.eswp.databinding.FailureLayoutBinding include;
    public final LinearLayout lineTop;
    public final ListView listviews;
    public final TextView loadend;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;

    /**
     * All bits set at start, so both flags read as pending until the constructor's invalidateAll
     * narrows them.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassifyProductBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 so the base class can observe one local field, the included binding, reported
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // For example R.id.rvProduct is registered at 10, so bindings[10] is cast to the
        // RecyclerView, while bindings[1] holds the FailureLayoutBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[4];
        this.btnSearch = (TextView) bindings[6];
        this.edittext = (DrawableCenterEditText) bindings[5];
        this.goclassify = (TextView) bindings[11];
        this.include = (org.obvaren.eswp.databinding.FailureLayoutBinding) bindings[1];
        this.lineTop = (LinearLayout) bindings[3];
        this.listviews = (ListView) bindings[7];
        this.loadend = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has validated it.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[9];
        this.rvProduct = (RecyclerView) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Also invalidates the child, so include must already be assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 (0x2), leaving the include's flag 0x1 alone.
            mDirtyFlags = 0x2L;
        }
        // Forwards invalidation so the child rebinds in the same pass as this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit here, including the starting -1, means work remains regardless of the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((org.obvaren.eswp.databinding.FailureLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(org.obvaren.eswp.databinding.FailureLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets flag 0x1 and returns true so a rebind is requested;
            // other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step so bits set later trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings here, which is how changes marked in the child reach
        // its views.
        include.executePendingBindings();
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, null when none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil gives the view its layout params and attaches it only if
        // attachToRoot is true.
        return (org.obvaren.eswp.databinding.ActivityClassifyProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_classify_product, root, attachToRoot, bindingComponent);
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_classify_product, null, false), bindingComponent);
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static org.obvaren.eswp.databinding.ActivityClassifyProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout with suffix 0 is accepted; a null or different tag
        // throws.
        if (!"layout/activity_classify_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityClassifyProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
