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
 * View binding for the activity_add_product_message layout; it holds the toolbar, form fields and
 * list views, and has no bound variables.
 */
public class ActivityAddProductMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids take slots 1 to 19 in the mapBindings result and the root takes slot 0, so the
        // array is sized 20.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBar, 2);
        sViewsWithIds.put(R.id.btnEdit, 3);
        sViewsWithIds.put(R.id.img_add_detail, 4);
        sViewsWithIds.put(R.id.horizontialListview, 5);
        sViewsWithIds.put(R.id.etTitle, 6);
        sViewsWithIds.put(R.id.etFTitle, 7);
        sViewsWithIds.put(R.id.etStart, 8);
        sViewsWithIds.put(R.id.tvadd, 9);
        sViewsWithIds.put(R.id.llPriceq, 10);
        sViewsWithIds.put(R.id.etEnd, 11);
        sViewsWithIds.put(R.id.iv_canecel, 12);
        sViewsWithIds.put(R.id.etNum, 13);
        sViewsWithIds.put(R.id.tvNum, 14);
        sViewsWithIds.put(R.id.llNum, 15);
        sViewsWithIds.put(R.id.llClass, 16);
        sViewsWithIds.put(R.id.etClass, 17);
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
    public final LinearLayout llImageTv;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final LinearLayout llPriceq;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvImgName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvToolBar;
    @NonNull
    public final TextView tvadd;

    public ActivityAddProductMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 is the highest slot, 19, plus one; renumbering slots means updating this size and the
        // indexes below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnEdit = (Button) bindings[3];
        // etClass is cast to TextView even though other et fields are EditText; the cast must
        // match the widget in the layout or construction throws ClassCastException.
        this.etClass = (TextView) bindings[17];
        this.etEnd = (EditText) bindings[11];
        this.etFTitle = (EditText) bindings[7];
        this.etNum = (EditText) bindings[13];
        this.etStart = (EditText) bindings[8];
        this.etTitle = (EditText) bindings[6];
        this.horizontialListview = (HorizontialListView) bindings[5];
        this.imgAddDetail = (ImageView) bindings[4];
        this.ivCanecel = (ImageView) bindings[12];
        this.llClass = (LinearLayout) bindings[16];
        this.llImageTv = (LinearLayout) bindings[18];
        this.llNum = (LinearLayout) bindings[15];
        this.llPriceq = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root marker so that only one binding exists per inflated root.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvImgName = (TextView) bindings[19];
        this.tvNum = (TextView) bindings[14];
        this.tvToolBar = (TextView) bindings[2];
        this.tvadd = (TextView) bindings[9];
        setRootTag(root);
        // Requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 alone represents the layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock to pair with the clear in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept, so this always returns false.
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
        // Clears the pending flag atomically; there are no expressions to evaluate.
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
    public static ActivityAddProductMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddProductMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddProductMessageBinding)DataBindingUtil.<ActivityAddProductMessageBinding>inflate(inflater, R.layout.activity_add_product_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddProductMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_product_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddProductMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddProductMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout or a root already bound.
        if (!"layout/activity_add_product_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddProductMessageBinding(bindingComponent, view);
    }
}
