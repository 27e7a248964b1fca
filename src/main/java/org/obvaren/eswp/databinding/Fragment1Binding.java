/*
 * Binds the fragment1 layout to typed fields, including a nested FailureLayoutBinding for its
 * failure_layout include. The constructor fills 17 slots in one mapBindings pass: the root in slot
 * 0, the include in slot 1 and 15 identified views after it. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the include. A property change reported through local field 0
 * sets a dirty bit here, so the nested layout's updates run inside this binding's rebind cycle.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.eswp.R;

public class Fragment1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots so include data can be looked up by the index of the view
        // that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root at index 0 holds one include tagged failure_layout. Its binding goes into slot
        // 1 and is inflated from R.layout.failure_layout.
        sIncludes.setIncludes(0,
            new String[] {"failure_layout"},
            new int[] {1},
            new int[] {R.layout.failure_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 2 because slot 1 belongs to the include.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_loc, 3);
        sViewsWithIds.put(R.id.IvLoc, 4);
        sViewsWithIds.put(R.id.tv_loc, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_sou, 7);
        sViewsWithIds.put(R.id.tv_sou, 8);
        sViewsWithIds.put(R.id.iv_zxing, 9);
        sViewsWithIds.put(R.id.r_Ivmessage, 10);
        sViewsWithIds.put(R.id.iv_message, 11);
        sViewsWithIds.put(R.id.tvToolBar, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.rv_view, 14);
        sViewsWithIds.put(R.id.rel_bottom, 15);
        sViewsWithIds.put(R.id.img_close, 16);
    }
    // views
    public final ImageView IvLoc;
    public final ImageView imgClose;
    /**
     * Holds the included layout's binding object, not a View. Its refresh is driven from the
     * lifecycle methods below.
     */
    public final FailureLayoutBinding include;
    public final ImageView ivMessage;
    public final ImageView ivSou;
    public final ImageView ivZxing;
    public final LinearLayout llLoc;
    public final LinearLayout llSearch;
    private final LinearLayout rootLayout;
    public final RelativeLayout rIvmessage;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relBottom;
    public final RecyclerView rvView;
    public final Toolbar toolbar;
    public final TextView tvLoc;
    public final TextView tvSou;
    public final TextView tvToolBar;

    public Fragment1Binding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field id, 0, which onFieldChange treats as the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[4];
        this.imgClose = (ImageView) bindings[16];
        // mapBindings places the include's binding in slot 1 rather than its root view.
        this.include = (FailureLayoutBinding) bindings[1];
        this.ivMessage = (ImageView) bindings[11];
        this.ivSou = (ImageView) bindings[7];
        this.ivZxing = (ImageView) bindings[9];
        this.llLoc = (LinearLayout) bindings[3];
        this.llSearch = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rIvmessage = (RelativeLayout) bindings[10];
        this.refresh = (MaterialRefreshLayout) bindings[13];
        this.relBottom = (RelativeLayout) bindings[15];
        this.rvView = (RecyclerView) bindings[14];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLoc = (TextView) bindings[5];
        this.tvSou = (TextView) bindings[8];
        this.tvToolBar = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2) instead of ORing it. The include is refreshed by the
                // separate call below, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include; any other id falls through to false.
            case 0 :
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, meaning any property changed. The base class then requests
     * a rebind: flags become 0x1, hasPendingBindings reports true, and the next executeBindings
     * clears them. Other field ids are ignored.
     */
    private boolean onChangeInclude(FailureLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // ORs so that a pending 0x2 from invalidateAll survives.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, and the include executes afterwards, outside the
            // lock, so its binding work does not hold this instance's lock.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every execution, whichever bits were set.
        include.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/

    public static Fragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns this binding, attaching the
        // view only when attachToRoot is true.
        return (Fragment1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment1, root, attachToRoot,
                bindingComponent);
    }

    public static Fragment1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates through bind.
        return bind(inflater.inflate(R.layout.fragment1, null, false), bindingComponent);
    }

    public static Fragment1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this check and throws, naming the tag it found.
        if (!"layout/fragment1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment1Binding(bindingComponent, view);
    }
}
