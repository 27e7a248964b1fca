/*
 * Gives field access to the views of the fragment_shopping_cart layout, 20 identified views plus
 * the root. sViewsWithIds gives each view id a fixed slot, mapBindings fills a 21-slot array from
 * the inflated tree, and the constructor casts each slot into its public field. The static inflate
 * and bind methods funnel into DataBindingUtil or into the tag-checked bind. State beyond the
 * fields is one dirty-flag word, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.eswp.R;

public class FragmentShoppingCartBinding extends ViewDataBinding {

    /**
     * No included layouts, so every view is located through the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry sends a view id to a slot index in the mapBindings result. The indexes run from 1
     * to 20, and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.edit_all, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.lin_line, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.expandlist, 7);
        sViewsWithIds.put(R.id.lin_bottom, 8);
        sViewsWithIds.put(R.id.group_line, 9);
        sViewsWithIds.put(R.id.checkbox_all, 10);
        sViewsWithIds.put(R.id.rel_nomal, 11);
        sViewsWithIds.put(R.id.btn_total_number, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        // Example: rel_edit takes slot 14, which the constructor casts to RelativeLayout for
        // relEdit; rel_nomal at 11 feeds relNomal the same way.
        sViewsWithIds.put(R.id.rel_edit, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.btn_move, 16);
        sViewsWithIds.put(R.id.rel_center, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.tv, 19);
        sViewsWithIds.put(R.id.btn_empty, 20);
    }

    // views
    public final Toolbar bar;
    public final Button btnDelete;
    public final Button btnEmpty;
    public final Button btnMove;
    public final Button btnTotalNumber;
    public final CheckBox checkboxAll;
    public final TextView editAll;
    public final ExpandableListView expandlist;
    public final View groupLine;
    public final ImageView img;
    public final RelativeLayout lin;
    public final LinearLayout linBottom;
    public final View linLine;
    /**
     * The root RelativeLayout is held privately; only its tag is touched here.
     */
    private final RelativeLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relCenter;
    public final RelativeLayout relEdit;
    public final RelativeLayout relNomal;
    public final RelativeLayout relTop;
    public final TextView tv;
    public final TextView tvTotalPrice;

    public FragmentShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 21 covers indexes 0 through 20; a new id with slot 21 would need this
        // number raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bar = (Toolbar) bindings[2];
        this.btnDelete = (Button) bindings[15];
        this.btnEmpty = (Button) bindings[20];
        this.btnMove = (Button) bindings[16];
        this.btnTotalNumber = (Button) bindings[12];
        this.checkboxAll = (CheckBox) bindings[10];
        this.editAll = (TextView) bindings[3];
        this.expandlist = (ExpandableListView) bindings[7];
        this.groupLine = (View) bindings[9];
        this.img = (ImageView) bindings[18];
        this.lin = (RelativeLayout) bindings[4];
        this.linBottom = (LinearLayout) bindings[8];
        this.linLine = (View) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag once mapping is done, so bind on this same root would now throw.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.relCenter = (RelativeLayout) bindings[17];
        this.relEdit = (RelativeLayout) bindings[14];
        this.relNomal = (RelativeLayout) bindings[11];
        this.relTop = (RelativeLayout) bindings[1];
        this.tv = (TextView) bindings[19];
        this.tvTotalPrice = (TextView) bindings[13];
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Placed last so the scheduled rebind finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks the whole binding dirty. requestRebind asks for
            // executeBindings to run, which resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means a rebind is still owed.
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
        // The snapshot and reset happen under one lock, so an invalidateAll on another thread is
        // not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating, attaching and binding in one call.
        return android.databinding.DataBindingUtil.<FragmentShoppingCartBinding>inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent, before the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_shopping_cart passes. A null or different tag raises
        // RuntimeException.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
