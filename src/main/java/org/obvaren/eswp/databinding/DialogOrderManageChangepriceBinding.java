/*
 * Gives typed access to the views of the dialog_order_manage_changeprice layout: four text views,
 * two edit fields and two buttons, plus the root. A static table gives each id a slot. The
 * constructor fills those slots once through mapBindings and stores each cast result in a field
 * that callers read and write directly. No variables are declared, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag. Instances
 * are made through inflate, which goes through DataBindingUtil or bind, or through bind, which
 * first checks the root view's tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class DialogOrderManageChangepriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order the ids are put in, not the order of the fields: title is slot 1 and
     * confirm is slot 8, with slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.old_price, 2);
        sViewsWithIds.put(R.id.old_freight, 3);
        sViewsWithIds.put(R.id.et_price, 4);
        sViewsWithIds.put(R.id.et_freight, 5);
        sViewsWithIds.put(R.id.totalprice, 6);
        sViewsWithIds.put(R.id.cancle, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    /**
     * All bits set at first, so the binding is dirty from the moment it exists; invalidateAll then
     * narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button cancle;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText etFreight;
    @NonNull
    public final EditText etPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView oldFreight;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalprice;

    public DialogOrderManageChangepriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots is the root plus the eight ids; a slot whose view is not the cast type throws
        // ClassCastException here, so the casts must track the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[7];
        this.confirm = (Button) bindings[8];
        this.etFreight = (EditText) bindings[5];
        this.etPrice = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind matched before the constructor ran.
        this.mboundView0.setTag(null);
        this.oldFreight = (TextView) bindings[3];
        this.oldPrice = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        this.totalprice = (TextView) bindings[6];
        // Links the binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; the check runs under the lock shared with invalidateAll
     * and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids belong to this layout, so the call always returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    /**
     * There are no observed fields, so a change notification never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags atomically under the lock; the copy is not used further, since
     * no view values come from variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (DialogOrderManageChangepriceBinding)DataBindingUtil.<DialogOrderManageChangepriceBinding>inflate(inflater, org.obvaren.eswp.R.layout.dialog_order_manage_changeprice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied against one,
        // then hands the view to bind for the tag check.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.dialog_order_manage_changeprice, null, false), bindingComponent);
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderManageChangepriceBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws; a view inflated from a different layout fails
        // here instead of later at a cast.
        if (!"layout/dialog_order_manage_changeprice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOrderManageChangepriceBinding(bindingComponent, view);
    }
}
