/*
 * Gives an activity typed references to the seek screen's views: two edit texts, insert, delete
 * and update buttons, and a list view. A static table assigns their six IDs to slots 1 to 6 of the
 * array that mapBindings fills, and the constructor casts each slot into its field. No variables
 * are declared, so executeBindings only resets the dirty flag that invalidateAll sets. Instances
 * come from the inflate and bind factories, which refuse a root without this layout's tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.obvaren.eswp.R;

public class ActivityActivitySeekBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ID to bindings-array slot, matched by the casts in the constructor; R.id.lv_seek
     * is 6, so bindings[6] becomes the ListView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnDelete;
    public final Button btnInsert;
    public final Button btnUpdate;
    public final EditText etSeek;
    public final EditText etSeeks;
    public final ListView lvSeek;
    /**
     * Initialised to -1 so the binding is pending before anything else runs; 1 means a full rebind
     * is queued and 0 means none.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.et_seek, 1);
        sViewsWithIds.put(R.id.et_seeks, 2);
        sViewsWithIds.put(R.id.btnInsert, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
        sViewsWithIds.put(R.id.lv_seek, 6);
    }

    public ActivityActivitySeekBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 7 entries: the root in slot 0 and the six tabled views in slots 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[4];
        this.btnInsert = (Button) bindings[3];
        this.btnUpdate = (Button) bindings[5];
        this.etSeek = (EditText) bindings[1];
        this.etSeeks = (EditText) bindings[2];
        this.lvSeek = (ListView) bindings[6];
        // The root LinearLayout sits in slot 0 without a table entry; its tag is then cleared so
        // setRootTag can store this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // Synchronises with hasPendingBindings and executeBindings, the other two methods that
        // touch mDirtyFlags.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityActivitySeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivitySeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActivitySeekBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activity_seek, root, attachToRoot, bindingComponent);
    }

    public static ActivityActivitySeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivitySeekBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_activity_seek, null, false), bindingComponent);
    }

    public static ActivityActivitySeekBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivitySeekBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not equal this layout's tag, null included, causes a
        // RuntimeException.
        if ("layout/activity_activity_seek_0".equals(view.getTag())) {
            return new ActivityActivitySeekBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
