/*
 * Gives typed access to the views of the dialog_product_add_edit_two layout: two titles, two edit
 * fields and two buttons, alternating title and field in slot order. The constructor resolves all
 * of them in one mapBindings pass over the tree, keyed by the static id table. It then casts each
 * slot into a field that callers use directly. Since the layout has no variables, the
 * ViewDataBinding overrides only maintain a single dirty flag. The static factories either inflate
 * and bind through DataBindingUtil or inflate without a parent and run bind, which rejects any
 * root view whose tag names a different layout.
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

public class DialogProductAddEditTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: titles sit in slots 1 and 3, their edit fields in 2 and 4, then the cancle
     * and confirm buttons in 5 and 6; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title1, 1);
        sViewsWithIds.put(R.id.et_group_name1, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.et_group_name2, 4);
        sViewsWithIds.put(R.id.cancle, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    /**
     * -1L sets every bit, so the binding reads as dirty before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button cancle;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText etGroupName1;
    @NonNull
    public final EditText etGroupName2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    public DialogProductAddEditTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 = root plus six ids; casting a slot to a type the layout element doesn't have throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancle = (Button) bindings[5];
        this.confirm = (Button) bindings[6];
        this.etGroupName1 = (EditText) bindings[2];
        this.etGroupName2 = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag has served its purpose in bind and is cleared here.
        this.mboundView0.setTag(null);
        this.tvTitle1 = (TextView) bindings[1];
        this.tvTitle2 = (TextView) bindings[3];
        setRootTag(root);
        // Constructor ends dirty with a rebind requested, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, then requestRebind arranges for executeBindings to run later rather than
     * at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Every id is refused with false because the layout defines no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    /**
     * Always false: no observable fields are registered for this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock and does nothing else; this is what turns
     * hasPendingBindings back to false.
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
    public static DialogProductAddEditTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductAddEditTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it, attaching to root only when
        // attachToRoot is true.
        return (DialogProductAddEditTwoBinding)DataBindingUtil.<DialogProductAddEditTwoBinding>inflate(inflater, org.obvaren.eswp.R.layout.dialog_product_add_edit_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProductAddEditTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductAddEditTwoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_ params are not applied; the view is then validated
        // and wrapped by bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.dialog_product_add_edit_two, null, false), bindingComponent);
    }
    @NonNull
    public static DialogProductAddEditTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductAddEditTwoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Tag must equal this exact string; a null tag or another layout's tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/dialog_product_add_edit_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductAddEditTwoBinding(bindingComponent, view);
    }
}
