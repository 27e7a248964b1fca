/*
 * Wraps the activity_refuse_refund view tree in an object with one typed field per view that has
 * an ID. The static table gives each ID a slot number, and the constructor has mapBindings fill a
 * slot array from the root before casting each slot into its field. The bind and inflate factories
 * all end by checking the root's tag. No variables or observable fields are bound, so the flag
 * methods only record that a rebind was asked for and then clear it.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.obvaren.eswp.R;

public class ActivityRefuseRefundBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its index in the array that mapBindings returns; index 0 stays reserved
     * for the root, so the IDs here take 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btn;
    public final EditText et;
    public final ImageView img;
    public final LinearLayout linTop;
    /**
     * Starts with every bit set (-1), so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.lin_top, 3);
        sViewsWithIds.put(R.id.et, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }

    public ActivityRefuseRefundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the five IDs in sViewsWithIds plus slot 0 for the root; each cast below
        // throws ClassCastException if the layout holds another view type under that ID.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        Button button = (Button) bindings[5];
        this.btn = button;
        EditText editText = (EditText) bindings[4];
        this.et = editText;
        ImageView imageView = (ImageView) bindings[2];
        this.img = imageView;
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.linTop = linearLayout;
        linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the plain tag that bind checks, so calling bind a second time on this same root
        // view ends in the exception.
        linearLayout.setTag(null);
        Toolbar toolbarView = (Toolbar) bindings[1];
        this.toolbar = toolbarView;
        this.setRootTag(root);
        // Runs only after every field is set, so the rebind it requests sees a complete binding.
        this.invalidateAll();
    }

    public static ActivityRefuseRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefuseRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag makes equals return false and lands in the exception with "null" in
        // its message; a null view throws from getTag before that.
        if ("layout/activity_refuse_refund_0".equals(view.getTag())) {
            return new ActivityRefuseRefundBinding(bindingComponent, view);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("view tag isn't correct on view:");
            message.append(view.getTag());
            throw new RuntimeException(message.toString());
        }
    }

    public static ActivityRefuseRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefuseRefundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the new root reaches the tag check in
        // bind directly.
        return bind(inflater.inflate(R.layout.activity_refuse_refund, null, false), bindingComponent);
    }

    public static ActivityRefuseRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRefuseRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRefuseRefundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_refuse_refund, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // With nothing bound, running the bindings only resets the flags to zero, which turns
            // hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since hasPendingBindings treats any non-zero value as
            // pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }
}
