/*
 * Wraps the activity_release view tree, whose root is a RelativeLayout, in an object with typed
 * fields for its nineteen views with IDs. Those include a toolbar, several TextView and ImageView
 * fields, and views of the types ImageCycleViewHome1, RecycerScrollView, RichEditor and
 * TextViewPrice. A static table assigns each ID a slot, and the constructor fills those slots
 * through mapBindings and casts each one straight into its field. bind accepts only a root tagged
 * "layout/activity_release_0". No variables are bound, so the flag methods only mark and clear a
 * pending rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPrice;
import com.view.imageviewtext.RichEditor;

import org.obvaren.eswp.R;

public class ActivityReleaseBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs take slots 1 to 19 in the order listed below; slot 0 belongs to the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView address;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivRelease;
    public final LinearLayout llCompany;
    public final LinearLayout llPrice;
    public final RichEditor mEditor;
    /**
     * -1 sets all bits, so the binding is pending from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held as RelativeLayout, so a root of any other class fails the cast in the constructor.
     */
    private final RelativeLayout mboundView0;
    public final TextView shorttitle;
    public final TextView title;
    public final Toolbar toolbars;
    public final TextView tvPrice;
    public final TextView tvPrice1;
    public final TextView tvPrice2;
    public final TextView tvPrice3;
    public final TextView tvPrice4;
    /**
     * tvmPrice is typed as TextViewPrice, not TextView, so its slot must hold that class or the
     * cast throws.
     */
    public final TextViewPrice tvmPrice;
    public final RecycerScrollView zsvView;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.zsvView, 1);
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
        sViewsWithIds.put(R.id.llCompany, 12);
        sViewsWithIds.put(R.id.companyLogo, 13);
        sViewsWithIds.put(R.id.companyName, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.mEditor, 16);
        sViewsWithIds.put(R.id.toolbars, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.ivRelease, 19);
    }

    public ActivityReleaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 20 slots: nineteen IDs from the table plus index 0 for the root. For example, zsvView
        // comes from slot 1 and ivRelease from slot 19.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[15];
        this.companyLogo = (ImageView) bindings[13];
        this.companyName = (TextView) bindings[14];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[18];
        this.ivRelease = (ImageView) bindings[19];
        this.llCompany = (LinearLayout) bindings[12];
        this.llPrice = (LinearLayout) bindings[8];
        this.mEditor = (RichEditor) bindings[16];
        // Only the root goes through a local variable, because its tag must be cleared after the
        // cast.
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = rootLayout;
        // Clears the tag that bind compares against, so bind on this same view afterwards throws.
        rootLayout.setTag(null);
        this.shorttitle = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbars = (Toolbar) bindings[17];
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice1 = (TextView) bindings[6];
        this.tvPrice2 = (TextView) bindings[7];
        this.tvPrice3 = (TextView) bindings[9];
        this.tvPrice4 = (TextView) bindings[10];
        this.tvmPrice = (TextViewPrice) bindings[11];
        this.zsvView = (RecycerScrollView) bindings[1];
        // Hands the root to the base class before invalidateAll, so the binding is tied to its
        // view before any rebind is requested.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityReleaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the constant side means a null tag yields false and the exception below,
        // whose message ends in "null".
        if ("layout/activity_release_0".equals(view.getTag())) {
            return new ActivityReleaseBinding(bindingComponent, view);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("view tag isn't correct on view:");
            message.append(view.getTag());
            throw new RuntimeException(message.toString());
        }
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_release, null, false), bindingComponent);
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the given parent and attach flag; the cast assumes the
        // binding it returns is this class.
        return (ActivityReleaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_release, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No view depends on the flags, so the only work is resetting them to zero.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after each invalidateAll, until executeBindings next
            // runs.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit; any non-zero value counts as pending, and requestRebind is called
            // outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this always reports no change.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }
}
