/*
 * Gives typed access to the views of the activity_company_photo layout: a toolbar, a toggle
 * button, two clickable linear layouts, a refresh layout around a RecyclerView, and a bottom row
 * with a checkbox and a text. mapBindings places those views into a 10-slot array that the
 * constructor casts into fields. With no variables, includes or observed fields, the flag word
 * only records whether a rebind is pending.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.eswp.R;

public class ActivityCompanyPhotoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Id to slot map for the nine listed views; slot 0 is the root and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbCheckBox;
    /**
     * Declared as LinearLayout, so the view with this id must be a linear layout in the layout
     * file or the constructor cast fails.
     */
    public final LinearLayout ivAddImg;
    public final LinearLayout llLayout;
    private final RelativeLayout mboundView0;
    /**
     * 1 while a rebind is pending, 0 after executeBindings; read and written under this object's
     * lock.
     */
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvPhoto;
    public final ToggleButton toButton;
    public final Toolbar toolbar;
    public final LinearLayout tvAddProdut;
    public final TextView tvDelete;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.ivAddImg, 3);
        sViewsWithIds.put(R.id.tvAddProdut, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvPhoto, 6);
        sViewsWithIds.put(R.id.llLayout, 7);
        sViewsWithIds.put(R.id.cbCheckBox, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    public ActivityCompanyPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 is the root plus the nine listed ids; adding a view to the map means raising it.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbCheckBox = (CheckBox) bindings[8];
        this.ivAddImg = (LinearLayout) bindings[3];
        this.llLayout = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag after mapping, so the static bind would reject this view
        // afterwards.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.rvPhoto = (RecyclerView) bindings[6];
        this.toButton = (ToggleButton) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddProdut = (LinearLayout) bindings[4];
        this.tvDelete = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding pending and schedules a rebind that only clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing follows the reset, so a rebind leaves every view as it was.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_company_photo, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, then validates the root tag through bind.
     */
    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_photo, null, false), bindingComponent);
    }

    public static ActivityCompanyPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, ends in RuntimeException.
        if ("layout/activity_company_photo_0".equals(view.getTag())) {
            return new ActivityCompanyPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
