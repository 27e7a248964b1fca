/*
 * Wraps the views of the activity_order_delivery layout so callers can reach the toolbar, image,
 * order-number field, choose text and button as typed fields instead of looking them up by id. The
 * static factories either inflate the layout or take an already inflated root and check its tag.
 * All paths end in the constructor, which walks the view tree once and queues a rebind. The layout
 * has no variables, so the remaining methods only track and clear a pending-rebind flag under a
 * lock on the instance.
 */
package org.obvaren.eswp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import org.obvaren.eswp.R;

public class ActivityOrderDeliveryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the slots start at 1, and the highest slot, 5, fits the array size of 6 passed in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.et_ordernumber, 3);
        sViewsWithIds.put(R.id.choose, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btn;
    public final android.widget.TextView choose;
    public final android.widget.EditText etOrdernumber;
    public final android.widget.ImageView img;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityOrderDeliveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the widget type the layout declares for that slot; a mismatch fails
        // here with a ClassCastException.
        this.btn = (android.widget.Button) bindings[5];
        this.choose = (android.widget.TextView) bindings[4];
        this.etOrdernumber = (android.widget.EditText) bindings[3];
        this.img = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once the mapping is done. As a result, passing this
        // same root to bind again fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because invalidateAll can run on another thread while executeBindings reads and
        // resets the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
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

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step so that a concurrent invalidateAll is
            // not lost. Nothing is written to any view, so clearing the flags is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderDeliveryBinding)android.databinding.DataBindingUtil.<ActivityOrderDeliveryBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_order_delivery, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDeliveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDeliveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // before bind checks the root's tag.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_order_delivery, null, false), bindingComponent);
    }
    public static ActivityOrderDeliveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDeliveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Putting the constant first also handles an untagged view: a null tag fails the check,
        // and the message then shows "null".
        if (!"layout/activity_order_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDeliveryBinding(bindingComponent, view);
    }
}
