/*
 * Exposes the views of the activity_company_introduce layout as typed fields. These include the
 * two toolbars, the header and bottom images, the name and introduction text, and the
 * RecycerScrollView. The inflate and bind factories lead to one constructor, which fills slots
 * from sViewsWithIds through mapBindings and assigns them by cast. No variables or observed fields
 * exist, so the dirty flag only tracks whether a requested rebind has run yet, and executeBindings
 * clears it without touching any view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.RecycerScrollView;
import com.custom.RoundImageView;

import org.obvaren.eswp.R;

public class ActivityCompanyIntroduceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers 1 to 17, with slot 0 taken by the root. The
     * array size 18 in the constructor depends on the largest value here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvCompanyName, 4);
        sViewsWithIds.put(R.id.ivCollect, 5);
        sViewsWithIds.put(R.id.tvIntroduce, 6);
        sViewsWithIds.put(R.id.ivBottom, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.zsvView, 9);
        sViewsWithIds.put(R.id.ivImages, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.ivHead, 12);
        sViewsWithIds.put(R.id.tvCompanyNames, 13);
        sViewsWithIds.put(R.id.btnEditCode, 14);
        sViewsWithIds.put(R.id.toolbars, 15);
        sViewsWithIds.put(R.id.ivCollec, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
    }
    // views
    public final Button btnEditCode;
    public final FrameLayout frameLayout;
    public final ImageView ivBottom;
    public final ImageView ivCollec;
    public final ImageView ivCollect;
    public final RoundImageView ivHead;
    public final ImageView ivImage;
    public final ImageView ivImages;
    public final ImageView ivShare;
    private final LinearLayout mboundView0;
    public final Button toButton;
    public final Toolbar toolbar;
    public final Toolbar toolbars;
    public final TextView tvCompanyName;
    public final TextView tvCompanyNames;
    public final TextView tvContent;
    public final TextView tvIntroduce;
    public final RecycerScrollView zsvView;

    public ActivityCompanyIntroduceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // ivCollect and ivCollec are separate ids with their own slots, 5 and 16. Swapping their
        // indices would silently wire the wrong ImageView, because both casts would still succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnEditCode = (Button) bindings[14];
        this.frameLayout = (FrameLayout) bindings[11];
        this.ivBottom = (ImageView) bindings[7];
        this.ivCollec = (ImageView) bindings[16];
        this.ivCollect = (ImageView) bindings[5];
        // The cast needs the layout to declare ivHead as a RoundImageView at slot 12. A plain
        // ImageView there would throw ClassCastException while the binding is being built.
        this.ivHead = (RoundImageView) bindings[12];
        this.ivImage = (ImageView) bindings[3];
        this.ivImages = (ImageView) bindings[10];
        this.ivShare = (ImageView) bindings[17];
        // The root LinearLayout in slot 0 has its layout tag removed once mapping is done. Passing
        // this root to bind() again would therefore fail the tag check.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toButton = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbars = (Toolbar) bindings[15];
        this.tvCompanyName = (TextView) bindings[4];
        this.tvCompanyNames = (TextView) bindings[13];
        this.tvContent = (TextView) bindings[8];
        this.tvIntroduce = (TextView) bindings[6];
        this.zsvView = (RecycerScrollView) bindings[9];
        // Stores this binding against the root before invalidateAll sets the single dirty bit and
        // calls requestRebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag in the mapping below. Setting it overwrites the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check holds the lock so it sees the latest value written by invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because 0 was given to super as the watched-field count, so this
        // reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so a concurrent invalidateAll is never
            // lost between them. The copy itself is then unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityCompanyIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id and casts the binding it returns.
        return (ActivityCompanyIntroduceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_company_introduce, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then checks the tag through bind
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_company_introduce, null, false), bindingComponent);
    }
    public static ActivityCompanyIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as the first variant of activity_company_introduce. Anything
        // else, including a null tag, raises a RuntimeException showing the tag found.
        if (!"layout/activity_company_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyIntroduceBinding(bindingComponent, view);
    }
}
