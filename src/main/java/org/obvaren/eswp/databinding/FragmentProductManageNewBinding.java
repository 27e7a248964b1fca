/*
 * Holds typed references to the views of the fragment_product_manage_new layout, so callers reach
 * each view as a field instead of looking it up by id. The static table pairs each view id with a
 * slot number. mapBindings walks the inflated tree once to fill an array of 21 slots, and the
 * constructor casts each slot into its field. Every inflate overload ends in
 * DataBindingUtil.inflate or in bind, and bind accepts only a root whose tag names this layout. A
 * dirty-flag word, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings; no variables or observed fields feed it.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.eswp.R;

public class FragmentProductManageNewBinding extends ViewDataBinding {

    /**
     * With no included layouts listed, mapBindings finds every view here through the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the index its view gets in the array from mapBindings. Slots 1 to
     * 20 are used and slot 0 is the root. The constructor reads fields back by these same numbers,
     * so a change on one side must be matched on the other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rvorder, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.rel_bottom, 4);
        sViewsWithIds.put(R.id.lin_bottom, 5);
        sViewsWithIds.put(R.id.add_product, 6);
        sViewsWithIds.put(R.id.manage_comment, 7);
        sViewsWithIds.put(R.id.manage, 8);
        sViewsWithIds.put(R.id.rel_edit, 9);
        sViewsWithIds.put(R.id.checkbox_all, 10);
        sViewsWithIds.put(R.id.tv_checkbox, 11);
        sViewsWithIds.put(R.id.rel_four_button, 12);
        // Example: confirm is given slot 13, and the constructor later reads bindings[13] and
        // casts it to Button; if the view with this id were another widget type, that cast would
        // throw ClassCastException.
        sViewsWithIds.put(R.id.confirm, 13);
        sViewsWithIds.put(R.id.add_group, 14);
        sViewsWithIds.put(R.id.delete, 15);
        sViewsWithIds.put(R.id.down_sale, 16);
        sViewsWithIds.put(R.id.rel_three_button, 17);
        sViewsWithIds.put(R.id.confirm_2, 18);
        sViewsWithIds.put(R.id.delete_2, 19);
        sViewsWithIds.put(R.id.up_sale, 20);
    }

    // views
    public final Button addGroup;
    public final Button addProduct;
    public final CheckBox checkboxAll;
    public final Button confirm;
    public final Button confirm2;
    public final Button delete;
    public final Button delete2;
    public final Button downSale;
    public final LinearLayout linBottom;
    public final Button manage;
    public final Button manageComment;
    /**
     * Kept private because callers already hold the root through the binding itself.
     */
    private final RelativeLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relBottom;
    public final RelativeLayout relEdit;
    public final RelativeLayout relFourButton;
    public final RelativeLayout relThreeButton;
    public final RecyclerView rvorder;
    public final TextView tvCheckbox;
    public final Button upSale;
    public final View viewLine;

    public FragmentProductManageNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the array size and must exceed the highest slot in sViewsWithIds, which is 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addGroup = (Button) bindings[14];
        this.addProduct = (Button) bindings[6];
        this.checkboxAll = (CheckBox) bindings[10];
        this.confirm = (Button) bindings[13];
        this.confirm2 = (Button) bindings[18];
        this.delete = (Button) bindings[15];
        this.delete2 = (Button) bindings[19];
        this.downSale = (Button) bindings[16];
        this.linBottom = (LinearLayout) bindings[5];
        this.manage = (Button) bindings[8];
        this.manageComment = (Button) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. The root is then no longer marked as unbound,
        // and a second bind on it fails the tag check.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        this.relBottom = (RelativeLayout) bindings[4];
        this.relEdit = (RelativeLayout) bindings[9];
        this.relFourButton = (RelativeLayout) bindings[12];
        this.relThreeButton = (RelativeLayout) bindings[17];
        this.rvorder = (RecyclerView) bindings[2];
        this.tvCheckbox = (TextView) bindings[11];
        this.upSale = (Button) bindings[20];
        this.viewLine = (View) bindings[3];
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules never sees a missing
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the single bit 0x1. requestRebind then
            // schedules executeBindings, which clears the bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it create the binding itself, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentProductManageNewBinding>inflate(inflater, R.layout.fragment_product_manage_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductManageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_product_manage_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProductManageNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductManageNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks a root of this exact layout. Any other tag, including null,
        // throws, and the message shows the tag found.
        if (!"layout/fragment_product_manage_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductManageNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
