/*
 * Gives typed access to the views of the activity_wyq_product_detail layout, found by view ID when
 * the binding is built. The static table maps each view ID to a slot number, and the constructor
 * passes that table to mapBindings. mapBindings walks the inflated view tree and returns an array;
 * each field is cast from its slot, and slot 0 is the root. Every inflate and bind factory ends in
 * the constructor, either through bind or through DataBindingUtil. The layout has no variables, so
 * the dirty flag only tracks whether a pass is pending, and executeBindings writes nothing to any
 * view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPrice;
import com.view.TextViewPriceDetail;
import com.view.imageviewtext.RichEditor;

import org.obvaren.eswp.R;

public class ActivityWyqProductDetailBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are bound; mapBindings receives it as the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the array from mapBindings; it is filled once in the static
     * block and read by every constructor call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView address;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivFunction;
    public final TextView ivShare;
    public final ImageView ivShops;
    public final ImageView ivshoucang;
    public final TextView kefu;
    public final View line;
    public final LinearLayout llCompany;
    public final LinearLayout llLayout;
    public final RelativeLayout llactivity;
    public final LinearLayout llcouopn;
    public final LinearLayout llfenlei;
    public final View llview;
    public final LinearLayout lpingjia;
    public final LinearLayout lpingjia1;
    public final LinearLayout lshoucang;
    public final RichEditor mEditor;
    /**
     * Bit set of pending work. -1 sets every bit, so a new binding reports pending bindings until
     * the first executeBindings; reads and writes happen under the lock on this binding.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlDetail;
    public final RecyclerView rvProduct;
    public final TextView shangpu;
    public final TextView shoucang;
    public final TextView title;
    public final Toolbar toolbars;
    public final TextView tvBuy;
    public final TextView tvBuyNum;
    public final TextView tvChooseguige;
    public final TextView tvChooseguige1;
    public final TextView tvEnd;
    public final TextView tvGoshop;
    public final TextView tvImage;
    public final TextView tvKucun;
    public final TextView tvOldPrice;
    public final TextView tvPingjia;
    public final TextView tvPingjia1;
    public final TextViewPriceDetail tvPrice1;
    public final TextView tvShengyu;
    public final CountdownView tvTime;
    public final FrameLayout tvYuan;
    public final TextViewPrice tvmPrice;
    public final TextView tvoldbuy;
    public final TextView tvoldmoney;
    public final WebView webView;
    public final RecycerScrollView zsvView;

    static {
        // Slots run from 1 to 46 with no gaps, and slot 0 is kept for the root, which is why the
        // constructor asks for 47 slots. A new view ID needs a free slot here and a matching cast
        // in the constructor.
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.llactivity, 3);
        sViewsWithIds.put(R.id.tv_price1, 4);
        sViewsWithIds.put(R.id.tv_oldPrice, 5);
        sViewsWithIds.put(R.id.tv_buyNum, 6);
        sViewsWithIds.put(R.id.tv_kucun, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_end, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tvmPrice, 13);
        sViewsWithIds.put(R.id.tvoldmoney, 14);
        sViewsWithIds.put(R.id.tvoldbuy, 15);
        sViewsWithIds.put(R.id.tv_shengyu, 16);
        sViewsWithIds.put(R.id.llcouopn, 17);
        sViewsWithIds.put(R.id.tv_chooseguige1, 18);
        sViewsWithIds.put(R.id.lpingjia1, 19);
        sViewsWithIds.put(R.id.tv_pingjia1, 20);
        sViewsWithIds.put(R.id.llfenlei, 21);
        sViewsWithIds.put(R.id.tv_chooseguige, 22);
        sViewsWithIds.put(R.id.lpingjia, 23);
        sViewsWithIds.put(R.id.tv_pingjia, 24);
        sViewsWithIds.put(R.id.llview, 25);
        sViewsWithIds.put(R.id.llCompany, 26);
        sViewsWithIds.put(R.id.companyLogo, 27);
        sViewsWithIds.put(R.id.companyName, 28);
        sViewsWithIds.put(R.id.address, 29);
        sViewsWithIds.put(R.id.tvImage, 30);
        sViewsWithIds.put(R.id.webView, 31);
        sViewsWithIds.put(R.id.mEditor, 32);
        sViewsWithIds.put(R.id.rvProduct, 33);
        sViewsWithIds.put(R.id.toolbars, 34);
        sViewsWithIds.put(R.id.ivBack, 35);
        sViewsWithIds.put(R.id.ivFunction, 36);
        sViewsWithIds.put(R.id.ivShops, 37);
        sViewsWithIds.put(R.id.tv_yuan, 38);
        sViewsWithIds.put(R.id.llLayout, 39);
        sViewsWithIds.put(R.id.kefu, 40);
        sViewsWithIds.put(R.id.shangpu, 41);
        sViewsWithIds.put(R.id.lshoucang, 42);
        sViewsWithIds.put(R.id.ivshoucang, 43);
        sViewsWithIds.put(R.id.shoucang, 44);
        sViewsWithIds.put(R.id.tv_goshop, 45);
        sViewsWithIds.put(R.id.tv_buy, 46);
    }

    /**
     * Expects root to be an inflated activity_wyq_product_detail tree, which the bind factory
     * checks by tag. The 0 passed to super means no observable fields are watched.
     */
    public ActivityWyqProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type in the layout. For example, tv_price1 maps to
        // slot 4, so bindings[4] must be a TextViewPriceDetail or the cast throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[29];
        this.companyLogo = (ImageView) bindings[27];
        this.companyName = (TextView) bindings[28];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[35];
        this.ivFunction = (ImageView) bindings[36];
        this.ivShare = (TextView) bindings[10];
        this.ivShops = (ImageView) bindings[37];
        this.ivshoucang = (ImageView) bindings[43];
        this.kefu = (TextView) bindings[40];
        this.line = (View) bindings[11];
        this.llCompany = (LinearLayout) bindings[26];
        this.llLayout = (LinearLayout) bindings[39];
        this.llactivity = (RelativeLayout) bindings[3];
        this.llcouopn = (LinearLayout) bindings[17];
        this.llfenlei = (LinearLayout) bindings[21];
        this.llview = (View) bindings[25];
        this.lpingjia = (LinearLayout) bindings[23];
        this.lpingjia1 = (LinearLayout) bindings[19];
        this.lshoucang = (LinearLayout) bindings[42];
        this.mEditor = (RichEditor) bindings[32];
        // Slot 0 is the root view itself, the same object as root.
        this.rlDetail = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root, so the root no longer carries the string that
        // the bind check looks for.
        this.rlDetail.setTag(null);
        this.rvProduct = (RecyclerView) bindings[33];
        this.shangpu = (TextView) bindings[41];
        this.shoucang = (TextView) bindings[44];
        this.title = (TextView) bindings[12];
        this.toolbars = (Toolbar) bindings[34];
        this.tvBuy = (TextView) bindings[46];
        this.tvBuyNum = (TextView) bindings[6];
        this.tvChooseguige = (TextView) bindings[22];
        this.tvChooseguige1 = (TextView) bindings[18];
        this.tvEnd = (TextView) bindings[9];
        this.tvGoshop = (TextView) bindings[45];
        this.tvImage = (TextView) bindings[30];
        this.tvKucun = (TextView) bindings[7];
        this.tvOldPrice = (TextView) bindings[5];
        this.tvPingjia = (TextView) bindings[24];
        this.tvPingjia1 = (TextView) bindings[20];
        this.tvPrice1 = (TextViewPriceDetail) bindings[4];
        this.tvShengyu = (TextView) bindings[16];
        this.tvTime = (CountdownView) bindings[8];
        this.tvYuan = (FrameLayout) bindings[38];
        this.tvmPrice = (TextViewPrice) bindings[13];
        this.tvoldbuy = (TextView) bindings[15];
        this.tvoldmoney = (TextView) bindings[14];
        this.webView = (WebView) bindings[31];
        this.zsvView = (RecycerScrollView) bindings[1];
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Under the lock it sets the flag to 1, then asks the base class to schedule a pass that calls
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll, until executeBindings zeroes the flag.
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
     * Returns false for every variable ID, since the layout declares none; the value passed in is
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false, so no rebind is requested; zero local fields were registered in the super
     * call.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock, which makes hasPendingBindings report false
     * afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the process-wide default binding component; root and attachToRoot have their
     * LayoutInflater meaning.
     */
    public static ActivityWyqProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding itself, so the result is cast
     * from its general return type. When attachToRoot is true, the views are added to root.
     */
    public static ActivityWyqProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWyqProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wyq_product_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityWyqProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root. It goes through the
     * tag-checked bind path, not through DataBindingUtil.inflate.
     */
    public static ActivityWyqProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wyq_product_detail, null, false), bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default binding component.
     */
    public static ActivityWyqProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWyqProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the marker for layout variant 0. A view from another layout fails
        // this check, and so does a root whose tag a constructor has already cleared.
        if ("layout/activity_wyq_product_detail_0".equals(view.getTag())) {
            return new ActivityWyqProductDetailBinding(bindingComponent, view);
        }
        // The message shows the tag found, printed as "null" when the view has no tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
