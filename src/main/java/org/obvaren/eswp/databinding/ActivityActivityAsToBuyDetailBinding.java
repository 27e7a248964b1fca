/*
 * Gives an activity typed references to the purchase-detail screen: a scroll container with an
 * image carousel, title, price, time and count texts, a company block, a WebView, a RichEditor and
 * a product RecyclerView, plus a toolbar and a bottom bar of phone, message and collect actions.
 * The static table assigns 26 view IDs to slots 1 to 26, and the constructor casts each slot into
 * its field. With no layout variables, the rebind cycle only clears the dirty flag, and the
 * factories build an instance only for a root tagged with this layout.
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

public class ActivityActivityAsToBuyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each ID's value is its index into the bindings array; renumbering one entry without its
     * constructor cast breaks the binding, e.g. R.id.webView is 13 and bindings[13] is cast to
     * WebView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView address;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final TextView dianhua;
    /**
     * Custom view types are cast directly, so the view in the layout under that ID must be an
     * ImageCycleViewHome1 or a ClassCastException is thrown when the binding is built.
     */
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivCollec;
    public final ImageView ivShare;
    public final LinearLayout llCollect;
    public final LinearLayout llCompany;
    public final LinearLayout llLayout;
    public final LinearLayout llPhone;
    public final LinearLayout llPrivate;
    public final RichEditor mEditor;
    /**
     * -1 sets every bit, so the binding is pending from the moment the field is initialised,
     * before the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvProduct;
    public final TextView shorttitle;
    public final TextView shoucang;
    public final TextView sixin;
    public final TextView title;
    public final Toolbar toolbars;
    public final TextView tvImage;
    public final TextView tvNum;
    public final TextView tvTime;
    /**
     * Cast to the custom TextViewPrice, so the layout's tvmPrice view must be that type.
     */
    public final TextViewPrice tvmPrice;
    public final WebView webView;
    public final RecycerScrollView zsvView;

    static {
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

    public ActivityActivityAsToBuyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots are the root in slot 0 plus the 26 entries numbered 1 to 26 in sViewsWithIds.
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
        // The root is a RelativeLayout here; the cast fails if the layout's outer view changes
        // type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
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
        // The scroll container fills slot 1, the first entry in the static table.
        this.zsvView = (RecycerScrollView) bindings[1];
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // Held around every access to mDirtyFlags so the write here and the reset in
        // executeBindings do not interleave.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, since only that method writes
        // 0.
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

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding,
        // which is cast to this class.
        return (ActivityActivityAsToBuyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activity_as_to_buy_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_activity_as_to_buy_detail, null, false), bindingComponent);
    }

    public static ActivityActivityAsToBuyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's "_0" tag is accepted; any other tag, or none, ends
        // in a RuntimeException naming the tag found.
        if ("layout/activity_activity_as_to_buy_detail_0".equals(view.getTag())) {
            return new ActivityActivityAsToBuyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
