/*
 * Binds the activity_shopping_car layout's views to typed public fields: a top bar with back and
 * edit controls, a refresh layout around an ExpandableListView, and a bottom area. That bottom
 * area holds a select-all checkbox, a total-price text and buttons, grouped into two relative
 * layouts alongside a centre area with an image, a text and a button. A static id table places 21
 * views in slots 1 to 21 after the root in slot 0, and the constructor casts each slot into its
 * field. No variables or observable fields are handled, so the dirty-flag methods only record
 * whether a rebind was requested. The static inflate and bind overloads create instances, and bind
 * requires the root view to carry this layout's tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class ActivityShoppingCarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The order here fixes the slot numbers the constructor reads; slot 0 stays free for the
        // root RelativeLayout.
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.edit_all, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.lin, 5);
        sViewsWithIds.put(R.id.lin_line, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.expandlist, 8);
        sViewsWithIds.put(R.id.lin_bottom, 9);
        sViewsWithIds.put(R.id.group_line, 10);
        sViewsWithIds.put(R.id.checkbox_all, 11);
        sViewsWithIds.put(R.id.rel_nomal, 12);
        sViewsWithIds.put(R.id.btn_total_number, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.rel_edit, 15);
        sViewsWithIds.put(R.id.btn_delete, 16);
        sViewsWithIds.put(R.id.btn_move, 17);
        sViewsWithIds.put(R.id.rel_center, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.tv, 20);
        // R.id.btn_empty takes the highest slot, 21, which is why mapBindings is asked for 22
        // slots.
        sViewsWithIds.put(R.id.btn_empty, 21);
    }
    // views
    @NonNull
    public final Toolbar bar;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEmpty;
    @NonNull
    public final Button btnMove;
    @NonNull
    public final Button btnTotalNumber;
    @NonNull
    public final CheckBox checkboxAll;
    @NonNull
    public final TextView editAll;
    @NonNull
    public final ExpandableListView expandlist;
    /**
     * Declared as a plain View, so whatever widget sits in slot 10 casts without error.
     */
    @NonNull
    public final View groupLine;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout lin;
    @NonNull
    public final LinearLayout linBottom;
    /**
     * Also a plain View; slot 6 is cast without requiring a specific widget type.
     */
    @NonNull
    public final View linLine;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final MaterialRefreshLayout refresh;
    @NonNull
    public final RelativeLayout relCenter;
    @NonNull
    public final RelativeLayout relEdit;
    @NonNull
    public final RelativeLayout relNomal;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvTotalPrice;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ActivityShoppingCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 22 views in the order of the id table; slot 0 is the root passed in.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each index below matches the table: for example, bar reads slot 2 from R.id.bar and
        // icBack reads slot 4 from R.id.ic_back.
        this.bar = (Toolbar) bindings[2];
        this.btnDelete = (Button) bindings[16];
        this.btnEmpty = (Button) bindings[21];
        this.btnMove = (Button) bindings[17];
        // Slot 13 must hold a Button even though it is named as a total number; a different widget
        // type in the layout would fail this cast.
        this.btnTotalNumber = (Button) bindings[13];
        this.checkboxAll = (CheckBox) bindings[11];
        this.editAll = (TextView) bindings[3];
        this.expandlist = (ExpandableListView) bindings[8];
        this.groupLine = (View) bindings[10];
        this.icBack = (ImageView) bindings[4];
        this.img = (ImageView) bindings[19];
        this.lin = (RelativeLayout) bindings[5];
        this.linBottom = (LinearLayout) bindings[9];
        this.linLine = (View) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling bind on this view again throws.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[7];
        this.relCenter = (RelativeLayout) bindings[18];
        this.relEdit = (RelativeLayout) bindings[15];
        this.relNomal = (RelativeLayout) bindings[12];
        this.relTop = (RelativeLayout) bindings[1];
        this.tv = (TextView) bindings[20];
        this.tvTotalPrice = (TextView) bindings[14];
        // Records this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Begins in the dirty state so a first rebind is queued.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with one flag bit; either value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The binding defines no variables it accepts, so any id yields false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag under the lock that invalidateAll also uses. The copy is
            // not read afterwards, because there is nothing to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflation and binding both go through DataBindingUtil, which returns this binding type
        // for the shopping car layout.
        return (ActivityShoppingCarBinding)DataBindingUtil.<ActivityShoppingCarBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_shopping_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_shopping_car, null, false), bindingComponent);
    }
    public static ActivityShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCarBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag.
        if (!"layout/activity_shopping_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingCarBinding(bindingComponent, view);
    }
}
