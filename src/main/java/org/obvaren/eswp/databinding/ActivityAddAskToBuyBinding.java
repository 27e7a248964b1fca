package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.HorizontialListView;

import org.obvaren.eswp.R;

/**
 * View binding for the activity_add_ask_to_buy layout; it has no variables or expressions and only
 * holds references to the tagged child views.
 */
public class ActivityAddAskToBuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 19 index the array from mapBindings; slot 0 is the root, which gives the
        // array size of 20 used below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.img_add_detail, 3);
        sViewsWithIds.put(R.id.horizontialListview, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.etFTitle, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.etNum, 8);
        sViewsWithIds.put(R.id.etStart, 9);
        sViewsWithIds.put(R.id.tvadd, 10);
        sViewsWithIds.put(R.id.llPriceq, 11);
        sViewsWithIds.put(R.id.etEnd, 12);
        sViewsWithIds.put(R.id.iv_canecel, 13);
        sViewsWithIds.put(R.id.llClass, 14);
        sViewsWithIds.put(R.id.etClass, 15);
        sViewsWithIds.put(R.id.llDate, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.llImageTv, 18);
        sViewsWithIds.put(R.id.tvImgName, 19);
    }
    // views
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final TextView etClass;
    @NonNull
    public final EditText etEnd;
    @NonNull
    public final EditText etFTitle;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final EditText etStart;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final HorizontialListView horizontialListview;
    @NonNull
    public final ImageView imgAddDetail;
    @NonNull
    public final ImageView ivCanecel;
    @NonNull
    public final LinearLayout llClass;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llImageTv;
    @NonNull
    public final LinearLayout llPriceq;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText tvDate;
    @NonNull
    public final TextView tvImgName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvadd;

    public ActivityAddAskToBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Keep 20 equal to the highest slot plus one when ids are added.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnEdit = (Button) bindings[2];
        // The id etClass is mapped to a TextView and tvDate to an EditText; the casts follow the
        // widget types declared in the layout, not these names.
        this.etClass = (TextView) bindings[15];
        this.etEnd = (EditText) bindings[12];
        this.etFTitle = (EditText) bindings[6];
        this.etNum = (EditText) bindings[8];
        this.etStart = (EditText) bindings[9];
        this.etTitle = (EditText) bindings[5];
        this.horizontialListview = (HorizontialListView) bindings[4];
        this.imgAddDetail = (ImageView) bindings[3];
        this.ivCanecel = (ImageView) bindings[13];
        this.llClass = (LinearLayout) bindings[14];
        this.llDate = (LinearLayout) bindings[16];
        this.llImageTv = (LinearLayout) bindings[18];
        this.llPriceq = (LinearLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag stops this same view from passing the tag check in bind again.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvDate = (EditText) bindings[17];
        this.tvImgName = (TextView) bindings[19];
        this.tvNum = (TextView) bindings[7];
        this.tvadd = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 is the only flag and means invalidate everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked so that it agrees with the clear made in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so false is always returned.
        boolean variableSet = false;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags under the lock; no views are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityAddAskToBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddAskToBuyBinding)DataBindingUtil.<ActivityAddAskToBuyBinding>inflate(inflater, R.layout.activity_add_ask_to_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAskToBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_ask_to_buy, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAskToBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag does not match this layout, including roots already bound, whose
        // tag was cleared.
        if (!"layout/activity_add_ask_to_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAskToBuyBinding(bindingComponent, view);
    }
}
