/*
 * Connects the activity_company_contact_my layout to typed view fields, so callers can reach its
 * toolbar, zoom scroll view, images and contact entry fields without looking each one up. Every
 * static inflate and bind factory ends in the constructor. The constructor asks mapBindings to
 * place each identified view into a numbered slot, then casts those slots into the public fields.
 * The class declares no variables and watches no fields. Because of that, the invalidateAll,
 * hasPendingBindings and executeBindings cycle only records and clears a pending rebind and never
 * writes to a view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.RoundImageView;
import com.custom.ZoomScrollView;

import org.obvaren.eswp.R;

public class ActivityCompanyContactMyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root view, so entries run from 1 to 19. The size 20 passed in the constructor must stay one
     * above the highest slot number.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.zsvView, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.relayout, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.etCompanyName, 9);
        sViewsWithIds.put(R.id.lin_address, 10);
        sViewsWithIds.put(R.id.etAddress, 11);
        sViewsWithIds.put(R.id.etContactMy, 12);
        sViewsWithIds.put(R.id.llPhone1, 13);
        sViewsWithIds.put(R.id.etPhone1, 14);
        sViewsWithIds.put(R.id.llPhone2, 15);
        sViewsWithIds.put(R.id.etPhone2, 16);
        sViewsWithIds.put(R.id.etWinxin, 17);
        sViewsWithIds.put(R.id.llWebsite, 18);
        sViewsWithIds.put(R.id.etWebsite, 19);
    }
    // views
    public final TextView etAddress;
    public final EditText etCompanyName;
    public final EditText etContactMy;
    public final TextView etPhone1;
    public final TextView etPhone2;
    public final TextView etWebsite;
    public final EditText etWinxin;
    public final FrameLayout frameLayout;
    public final RoundImageView ivHead;
    public final ImageView ivImage;
    public final LinearLayout linAddress;
    public final LinearLayout llPhone1;
    public final LinearLayout llPhone2;
    public final LinearLayout llWebsite;
    private final LinearLayout mboundView0;
    public final RelativeLayout relayout;
    public final Button toButton;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final ZoomScrollView zsvView;

    public ActivityCompanyContactMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the widget type the layout declares for that id, or it fails
        // with ClassCastException. For example, R.id.etAddress is registered as slot 11, so
        // etAddress reads bindings[11] as a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etAddress = (TextView) bindings[11];
        this.etCompanyName = (EditText) bindings[9];
        this.etContactMy = (EditText) bindings[12];
        this.etPhone1 = (TextView) bindings[14];
        this.etPhone2 = (TextView) bindings[16];
        this.etWebsite = (TextView) bindings[19];
        this.etWinxin = (EditText) bindings[17];
        this.frameLayout = (FrameLayout) bindings[6];
        this.ivHead = (RoundImageView) bindings[7];
        this.ivImage = (ImageView) bindings[4];
        this.linAddress = (LinearLayout) bindings[10];
        this.llPhone1 = (LinearLayout) bindings[13];
        this.llPhone2 = (LinearLayout) bindings[15];
        this.llWebsite = (LinearLayout) bindings[18];
        // Slot 0 is the root LinearLayout. Clearing its tag after mapping means that a later
        // bind() on this same root no longer finds the expected layout tag, and that call throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relayout = (RelativeLayout) bindings[5];
        this.toButton = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvName = (TextView) bindings[8];
        this.zsvView = (ZoomScrollView) bindings[3];
        // Registers this binding on the root first. The invalidateAll call that follows then marks
        // the binding dirty so a rebind is requested straight away.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, as the flag mapping below shows, so 0x1 is the whole dirty
                // set. This also replaces the all-ones start value that the field initializer set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. It returns true from construction
        // until executeBindings has cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected, and false tells the caller nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super as the count of watched fields, so no change can
        // arrive here, and false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock. There are no expressions to evaluate, so
            // the copied value goes unused and no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityCompanyContactMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyContactMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, honouring attachToRoot, and
        // returns its binding, which is cast here to this type.
        return (ActivityCompanyContactMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_company_contact_my, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyContactMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyContactMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_company_contact_my, null, false), bindingComponent);
    }
    public static ActivityCompanyContactMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyContactMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout tag on the root shows the view came from this layout. Any other tag, or none
        // at all, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_company_contact_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyContactMyBinding(bindingComponent, view);
    }
}
