/*
 * Exposes the views of the fragment_home1 layout as typed fields, and nests a FailureLayoutBinding
 * for the failure_layout included under the root. mapBindings fills a 17-slot array from two
 * static tables, one for the include and one for plain ids, and the constructor casts each slot
 * into its field. This binding observes the nested one as local field 0, so a change notice from
 * it raises a dirty bit here. Invalidation, the pending check and the binding pass are each
 * forwarded to the nested binding. Every static inflate and bind method ends in the constructor.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHome1Binding extends ViewDataBinding {

    /**
     * The 17 must equal the binding array size that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The root in slot 0 holds one include of failure_layout, and the binding built for it
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"failure_layout"},
            new int[]{1}, new int[]{org.obvaren.eswp.R.layout.failure_layout});
        // Plain ids take slots 2 to 16, after the root and the include. Each slot must match the
        // index cast in the constructor.
        sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 2);
        sViewsWithIds.put(org.obvaren.eswp.R.id.ll_loc, 3);
        sViewsWithIds.put(org.obvaren.eswp.R.id.IvLoc, 4);
        sViewsWithIds.put(org.obvaren.eswp.R.id.tv_loc, 5);
        sViewsWithIds.put(org.obvaren.eswp.R.id.ll_search, 6);
        sViewsWithIds.put(org.obvaren.eswp.R.id.iv_sou, 7);
        sViewsWithIds.put(org.obvaren.eswp.R.id.tv_sou, 8);
        sViewsWithIds.put(org.obvaren.eswp.R.id.iv_zxing, 9);
        sViewsWithIds.put(org.obvaren.eswp.R.id.r_Ivmessage, 10);
        sViewsWithIds.put(org.obvaren.eswp.R.id.iv_message, 11);
        sViewsWithIds.put(org.obvaren.eswp.R.id.tvToolBar, 12);
        sViewsWithIds.put(org.obvaren.eswp.R.id.refresh, 13);
        sViewsWithIds.put(org.obvaren.eswp.R.id.rv_container, 14);
        sViewsWithIds.put(org.obvaren.eswp.R.id.rel_bottom, 15);
        sViewsWithIds.put(org.obvaren.eswp.R.id.img_close, 16);
    }
    // views
    public final android.widget.ImageView IvLoc;
    public final android.widget.ImageView imgClose;
    public final FailureLayoutBinding include;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivSou;
    public final android.widget.ImageView ivZxing;
    public final android.widget.LinearLayout llLoc;
    public final android.widget.LinearLayout llSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rIvmessage;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout relBottom;
    public final android.widget.LinearLayout rvContainer;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvLoc;
    public final android.widget.TextView tvSou;
    public final android.widget.TextView tvToolBar;
    /**
     * Bit 0x1 is raised when the included binding reports field 0, and bit 0x2 by invalidateAll.
     * The field starts with every bit set, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHome1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of local fields this binding can observe. onFieldChange uses that
        // single id, 0, for the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.IvLoc = (android.widget.ImageView) bindings[4];
        this.imgClose = (android.widget.ImageView) bindings[16];
        // Slot 1 holds the binding object that mapBindings built for the included layout, not a
        // view.
        this.include = (FailureLayoutBinding) bindings[1];
        this.ivMessage = (android.widget.ImageView) bindings[11];
        this.ivSou = (android.widget.ImageView) bindings[7];
        this.ivZxing = (android.widget.ImageView) bindings[9];
        this.llLoc = (android.widget.LinearLayout) bindings[3];
        this.llSearch = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag checked by bind, so binding this root a second time throws.
        this.mboundView0.setTag(null);
        this.rIvmessage = (android.widget.RelativeLayout) bindings[10];
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[13];
        this.relBottom = (android.widget.RelativeLayout) bindings[15];
        this.rvContainer = (android.widget.LinearLayout) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvLoc = (android.widget.TextView) bindings[5];
        this.tvSou = (android.widget.TextView) bindings[8];
        this.tvToolBar = (android.widget.TextView) bindings[12];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches the failure
        // layout's views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are all zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is turned down.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding. Any other id falls through to false.
            case 0 :
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(FailureLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the included binding marks this one dirty. A notice for field 0 sets
            // bit 0x1 and returns true; any other field id returns false and changes nothing.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a bit raised during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right away, as part of this pass.
        include.executePendingBindings();
    }
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHome1Binding)DataBindingUtil.<FragmentHome1Binding>inflate(inflater, org.obvaren.eswp.R.layout.fragment_home1, root, attachToRoot, bindingComponent);
    }
    public static FragmentHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind and its tag check.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.fragment_home1, null, false), bindingComponent);
    }
    public static FragmentHome1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHome1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_home1 has this tag. A view that was already bound has a null
        // tag and fails here too.
        if (!"layout/fragment_home1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHome1Binding(bindingComponent, view);
    }
}
