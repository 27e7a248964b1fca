/*
 * Binds the views of the activity_apply_detail layout to typed public fields. These cover a scroll
 * view with an image cycle view, title, price and company texts, a web view, a rich editor and a
 * product RecyclerView, plus a toolbar and a row of phone, message and collect controls. The
 * static table assigns 26 view IDs to slots 1 to 26. The constructor fills a 27-slot array through
 * mapBindings and casts each slot into its field. Callers get an instance from the inflate
 * overloads or from bind, which checks the root tag for this layout. The layout binds no
 * variables, so the dirty flag only tracks whether a rebind is pending.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPrice;
import com.view.imageviewtext.RichEditor;

import org.obvaren.eswp.R;

public class ActivityApplyDetailBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View ID to slot table; slot 0 is left for the root, and each value must match the index used
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView companyLogo;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView dianhua;
    @NonNull
    public final ImageCycleViewHome1 imagecycleview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollec;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPrivate;
    @NonNull
    public final RichEditor mEditor;
    /**
     * The root RelativeLayout from slot 0; it stays private because it has no ID entry and is used
     * only to clear its tag.
     */
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final TextView shorttitle;
    @NonNull
    public final TextView shoucang;
    @NonNull
    public final TextView sixin;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbars;
    @NonNull
    public final TextView tvImage;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextViewPrice tvmPrice;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RecycerScrollView zsvView;
    /**
     * Marks a pending rebind and is accessed under the instance lock; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    /**
     * No variable IDs are known to this binding, so it returns false for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * There are no observed fields (0 is passed to super), so this handler reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 1 is zsvView and slots 2 to 15 are the views listed after it; the toolbar group
        // starts at 16, and slots 19 to 26 are llLayout and the phone, message and collect views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.shorttitle, 4);
        sViewsWithIds.put(R.id.tvmPrice, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.llCompany, 8);
        sViewsWithIds.put(R.id.companyLogo, 9);
        sViewsWithIds.put(R.id.companyName, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.tvImage, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.mEditor, 14);
        sViewsWithIds.put(R.id.rvProduct, 15);
        sViewsWithIds.put(R.id.toolbars, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.llLayout, 19);
        sViewsWithIds.put(R.id.llPhone, 20);
        sViewsWithIds.put(R.id.dianhua, 21);
        sViewsWithIds.put(R.id.llPrivate, 22);
        sViewsWithIds.put(R.id.sixin, 23);
        sViewsWithIds.put(R.id.llCollect, 24);
        sViewsWithIds.put(R.id.ivCollec, 25);
        sViewsWithIds.put(R.id.shoucang, 26);
    }

    public ActivityApplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 27 covers slots 0 to 26; for example, R.id.tvmPrice is put at 5, and
        // bindings[5] is cast to TextViewPrice.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[11];
        this.companyLogo = (ImageView) bindings[9];
        this.companyName = (TextView) bindings[10];
        this.dianhua = (TextView) bindings[21];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[17];
        this.ivCollec = (ImageView) bindings[25];
        this.ivShare = (ImageView) bindings[18];
        this.llCollect = (LinearLayout) bindings[24];
        this.llCompany = (LinearLayout) bindings[8];
        this.llLayout = (LinearLayout) bindings[19];
        this.llPhone = (LinearLayout) bindings[20];
        this.llPrivate = (LinearLayout) bindings[22];
        this.mEditor = (RichEditor) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind matched on the root; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag((Object) null);
        this.rvProduct = (RecyclerView) bindings[15];
        this.shorttitle = (TextView) bindings[4];
        this.shoucang = (TextView) bindings[26];
        this.sixin = (TextView) bindings[23];
        this.title = (TextView) bindings[3];
        this.toolbars = (Toolbar) bindings[16];
        this.tvImage = (TextView) bindings[12];
        this.tvNum = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[6];
        this.tvmPrice = (TextViewPrice) bindings[5];
        this.webView = (WebView) bindings[13];
        this.zsvView = (RecycerScrollView) bindings[1];
        setRootTag(root);
        // Begins with the flag set and a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind once the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when they
     * write it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Copies and zeroes the flags under the lock; no views are updated because nothing in the
     * layout is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_apply_detail under root, attaching it only
        // when attachToRoot is true.
        return (ActivityApplyDetailBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_apply_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes the new root through bind, so the tag
        // check applies to it.
        return bind(inflater.inflate(R.layout.activity_apply_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only layout/activity_apply_detail_0 passes the check; any other tag, including none,
        // throws a RuntimeException that shows the tag.
        if ("layout/activity_apply_detail_0".equals(view.getTag())) {
            return new ActivityApplyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
