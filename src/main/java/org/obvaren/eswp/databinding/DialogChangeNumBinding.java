/*
 * Gives typed access to the views of the dialog_change_num layout. The static id table gives each
 * identified view a slot. The constructor walks the inflated tree once through mapBindings and
 * casts each slot into a field, and callers then use those fields directly. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings keep only the dirty-flag
 * bookkeeping ViewDataBinding expects. Instances come from the static inflate and bind factories,
 * and bind accepts a view only if its tag names this layout.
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
import android.widget.RelativeLayout;

import org.obvaren.eswp.R;

public class DialogChangeNumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; slot 0 is the root,
     * so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_view, 1);
        sViewsWithIds.put(R.id.lin_sub, 2);
        sViewsWithIds.put(R.id.tv_count_edit, 3);
        sViewsWithIds.put(R.id.lin_add, 4);
        sViewsWithIds.put(R.id.cancle, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor calls
     * invalidateAll; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button cancle;
    @NonNull
    public final Button confirm;
    @NonNull
    public final RelativeLayout linAdd;
    @NonNull
    public final LinearLayout linSub;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout priceView;
    @NonNull
    public final EditText tvCountEdit;

    public DialogChangeNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is one slot for the root plus the six ids above; each cast below must match the
        // element type in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[5];
        this.confirm = (Button) bindings[6];
        this.linAdd = (RelativeLayout) bindings[4];
        this.linSub = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root view no longer carries it.
        this.mboundView0.setTag(null);
        this.priceView = (LinearLayout) bindings[1];
        this.tvCountEdit = (EditText) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings has run.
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
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a reset
     * in progress is never seen half done.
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
     * The layout has no variables, so every variableId is rejected with false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the dirty flags under the lock; with no variables nothing is written
     * to the views, and the clearing is what makes hasPendingBindings return false afterwards.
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
    public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (DialogChangeNumBinding)DataBindingUtil.<DialogChangeNumBinding>inflate(inflater, org.obvaren.eswp.R.layout.dialog_change_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ params are not
        // resolved against a parent; the result still goes through the tag check in bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.dialog_change_num, null, false), bindingComponent);
    }
    @NonNull
    public static DialogChangeNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChangeNumBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails this equals check; for example a null tag
        // gives the message "view tag isn't correct on view:null".
        if (!"layout/dialog_change_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChangeNumBinding(bindingComponent, view);
    }
}
