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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPrice;
import com.view.imageviewtext.RichEditor;

import org.obvaren.eswp.R;

/**
 * View binding for the activity_add_ask_to_buy_arelease layout; it declares no variables, so it
 * only exposes the tagged child views and never writes to them.
 */
public class ActivityAddAskToBuyAreleaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the slot in the array returned by mapBindings; slot 0 is the root, so
        // child slots run 1 to 22 and the array size passed below must be 23.
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.shorttitle, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvPrice1, 6);
        sViewsWithIds.put(R.id.tvPrice2, 7);
        sViewsWithIds.put(R.id.llPrice, 8);
        sViewsWithIds.put(R.id.tvPrice3, 9);
        sViewsWithIds.put(R.id.tvPrice4, 10);
        sViewsWithIds.put(R.id.tvmPrice, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tv_need, 13);
        sViewsWithIds.put(R.id.tvNum, 14);
        sViewsWithIds.put(R.id.llCompany, 15);
        sViewsWithIds.put(R.id.companyLogo, 16);
        sViewsWithIds.put(R.id.companyName, 17);
        sViewsWithIds.put(R.id.address, 18);
        sViewsWithIds.put(R.id.mEditor, 19);
        sViewsWithIds.put(R.id.toolbars, 20);
        sViewsWithIds.put(R.id.ivBack, 21);
        sViewsWithIds.put(R.id.ivRelease, 22);
    }
    // views
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView companyLogo;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final ImageCycleViewHome1 imagecycleview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRelease;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RichEditor mEditor;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView shorttitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbars;
    @NonNull
    public final TextView tvNeed;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPrice4;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextViewPrice tvmPrice;
    @NonNull
    public final RecycerScrollView zsvView;

    public ActivityAddAskToBuyAreleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 23 must stay one more than the highest slot in sViewsWithIds, or the casts
        // below would index past the end.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[18];
        this.companyLogo = (ImageView) bindings[16];
        this.companyName = (TextView) bindings[17];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[21];
        this.ivRelease = (ImageView) bindings[22];
        this.llCompany = (LinearLayout) bindings[15];
        this.llPrice = (LinearLayout) bindings[8];
        this.mEditor = (RichEditor) bindings[19];
        // The root sits at slot 0 because it carries the layout tag rather than an id entry in
        // sViewsWithIds.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag once mapped means a second bind on this root fails the tag check
        // in bind and cannot create a duplicate binding.
        this.mboundView0.setTag(null);
        this.shorttitle = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbars = (Toolbar) bindings[20];
        this.tvNeed = (TextView) bindings[13];
        this.tvNum = (TextView) bindings[14];
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice1 = (TextView) bindings[6];
        this.tvPrice2 = (TextView) bindings[7];
        this.tvPrice3 = (TextView) bindings[9];
        this.tvPrice4 = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[12];
        this.tvmPrice = (TextViewPrice) bindings[11];
        this.zsvView = (RecycerScrollView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings, even though that has
        // nothing to write here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0 is used, standing for the whole layout, so setting it is a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so a rebind
            // running on another thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Takes and clears the flags atomically; no expression depends on them, so nothing is
        // updated.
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
    public static ActivityAddAskToBuyAreleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyAreleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddAskToBuyAreleaseBinding)DataBindingUtil.<ActivityAddAskToBuyAreleaseBinding>inflate(inflater, R.layout.activity_add_ask_to_buy_arelease, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAskToBuyAreleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyAreleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_ask_to_buy_arelease, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAskToBuyAreleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAskToBuyAreleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from this layout or was already bound, since
        // its tag would differ.
        if (!"layout/activity_add_ask_to_buy_arelease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAskToBuyAreleaseBinding(bindingComponent, view);
    }
}
