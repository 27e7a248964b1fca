/*
 * Binds the views of the activity_apply_company layout to 46 typed public fields. These cover a
 * toolbar, an apply panel and a fail panel with buttons, and a zoom scroll view holding images,
 * company text and edit fields, contact fields and two horizontal lists. The static table maps 47
 * view IDs to slots 1 to 47. The constructor asks mapBindings for a 48-slot array and casts each
 * slot into its field, while slot 0, the root, stays private. The static inflate overloads and
 * bind are the ways to obtain an instance, and bind rejects any view whose tag does not name this
 * layout. Nothing is data-bound, so setVariable and onFieldChange return false, and the dirty flag
 * only marks a pending rebind until executeBindings clears it.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.custom.HorizontialListView;
import com.custom.RoundImageView;
import com.custom.ZoomScrollView;

import org.obvaren.eswp.R;

public class ActivityApplyCompanyBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View ID to array slot; each value here must equal the index the constructor reads for that
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnFail;
    @NonNull
    public final Button btnServer;
    @NonNull
    public final ImageView editCompanyBgimg;
    @NonNull
    public final ImageView editLogoHead;
    @NonNull
    public final EditText etAddress;
    /**
     * Typed as TextView: the constructor casts slot 23 to TextView, while the surrounding et
     * fields are cast to EditText.
     */
    @NonNull
    public final TextView etCompanyName;
    @NonNull
    public final EditText etCompanybusiness;
    @NonNull
    public final EditText etContactMy;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPhone1;
    @NonNull
    public final EditText etPhone2;
    @NonNull
    public final EditText etWeChat;
    @NonNull
    public final EditText etWebsite;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The two HorizontialListView fields come from slots 45 and 47, and imgAddCert sits between
     * them at 46.
     */
    @NonNull
    public final HorizontialListView horizontialListview1;
    @NonNull
    public final HorizontialListView horizontialListviewcert;
    @NonNull
    public final ImageView imgAddCert;
    @NonNull
    public final ImageView iv12;
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivBgimg;
    @NonNull
    public final ImageView ivFail;
    /**
     * RoundImageView from com.custom, read from slot 19, which is mapped to R.id.ivHead.
     */
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivIntroductionBgimg;
    @NonNull
    public final ImageView ivb;
    @NonNull
    public final LinearLayout llCert;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPhone1;
    @NonNull
    public final LinearLayout llPhone2;
    /**
     * The root LinearLayout from slot 0; it has no entry in the ID table and is used only to clear
     * its tag.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nfl;
    @NonNull
    public final RelativeLayout relayout;
    @NonNull
    public final RelativeLayout rlApply;
    @NonNull
    public final RelativeLayout rlBgimg;
    @NonNull
    public final RelativeLayout rlCompanyCategory;
    @NonNull
    public final RelativeLayout rlFail;
    @NonNull
    public final Button toButton;
    @NonNull
    public final TextView toolTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCompanyCategory;
    @NonNull
    public final TextView tvFailNotice;
    @NonNull
    public final TextView tvFailReson;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final ZoomScrollView zsvView;
    /**
     * Pending-rebind marker, accessed only under this object's lock; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags;

    /**
     * No variable IDs exist for this layout, so each call reports false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The constructor registers 0 observable fields with super, so there is no field change to
     * handle and the result is false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // As a worked entry, R.id.btn_apply is put at 7, and the constructor later casts
        // bindings[7] to Button for btnApply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.toButton, 3);
        // Slots 4 to 7 are rl_apply followed by iv_apply, tv_notice and btn_apply.
        sViewsWithIds.put(R.id.rl_apply, 4);
        sViewsWithIds.put(R.id.iv_apply, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
        // Slots 8 to 13 are rl_fail followed by iv_fail, the two fail texts, btn_server and
        // btn_fail.
        sViewsWithIds.put(R.id.rl_fail, 8);
        sViewsWithIds.put(R.id.iv_fail, 9);
        sViewsWithIds.put(R.id.tv_fail_notice, 10);
        sViewsWithIds.put(R.id.tv_fail_reson, 11);
        sViewsWithIds.put(R.id.btn_server, 12);
        sViewsWithIds.put(R.id.btn_fail, 13);
        // From slot 14 onward the table lists zsvView and then the views after it, up to the
        // certificate list views.
        sViewsWithIds.put(R.id.zsvView, 14);
        sViewsWithIds.put(R.id.ivImage, 15);
        sViewsWithIds.put(R.id.relayout, 16);
        sViewsWithIds.put(R.id.iv_bgimg, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.ivHead, 19);
        sViewsWithIds.put(R.id.edit_logo_head, 20);
        sViewsWithIds.put(R.id.edit_company_bgimg, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.etCompanyName, 23);
        sViewsWithIds.put(R.id.etCompanybusiness, 24);
        sViewsWithIds.put(R.id.rl_company_category, 25);
        sViewsWithIds.put(R.id.iv12, 26);
        sViewsWithIds.put(R.id.nfl, 27);
        sViewsWithIds.put(R.id.tv_company_category, 28);
        sViewsWithIds.put(R.id.ivb, 29);
        sViewsWithIds.put(R.id.tvArea, 30);
        sViewsWithIds.put(R.id.etAddress, 31);
        sViewsWithIds.put(R.id.etContactMy, 32);
        sViewsWithIds.put(R.id.llPhone1, 33);
        sViewsWithIds.put(R.id.etPhone1, 34);
        sViewsWithIds.put(R.id.llPhone2, 35);
        sViewsWithIds.put(R.id.etPhone2, 36);
        sViewsWithIds.put(R.id.etWeChat, 37);
        sViewsWithIds.put(R.id.etWebsite, 38);
        sViewsWithIds.put(R.id.ll_content, 39);
        sViewsWithIds.put(R.id.tv0, 40);
        sViewsWithIds.put(R.id.etContent, 41);
        sViewsWithIds.put(R.id.rl_bgimg, 42);
        sViewsWithIds.put(R.id.iv_introduction_bgimg, 43);
        // The last entries run to slot 47; that highest slot plus the root slot gives the array
        // size 48 used by the constructor.
        sViewsWithIds.put(R.id.ll_cert, 44);
        sViewsWithIds.put(R.id.horizontialListview1, 45);
        sViewsWithIds.put(R.id.img_add_cert, 46);
        sViewsWithIds.put(R.id.horizontialListviewcert, 47);
    }

    public ActivityApplyCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 48 spans slots 0 to 47, the root plus all 47 mapped IDs; a size smaller than
        // the highest slot plus one could not hold every mapped view.
        Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[7];
        this.btnFail = (Button) bindings[13];
        this.btnServer = (Button) bindings[12];
        this.editCompanyBgimg = (ImageView) bindings[21];
        this.editLogoHead = (ImageView) bindings[20];
        this.etAddress = (EditText) bindings[31];
        this.etCompanyName = (TextView) bindings[23];
        this.etCompanybusiness = (EditText) bindings[24];
        this.etContactMy = (EditText) bindings[32];
        this.etContent = (EditText) bindings[41];
        this.etPhone1 = (EditText) bindings[34];
        this.etPhone2 = (EditText) bindings[36];
        this.etWeChat = (EditText) bindings[37];
        this.etWebsite = (EditText) bindings[38];
        this.frameLayout = (FrameLayout) bindings[18];
        this.horizontialListview1 = (HorizontialListView) bindings[45];
        this.horizontialListviewcert = (HorizontialListView) bindings[47];
        this.imgAddCert = (ImageView) bindings[46];
        this.iv12 = (ImageView) bindings[26];
        this.ivApply = (ImageView) bindings[5];
        this.ivBgimg = (ImageView) bindings[17];
        this.ivFail = (ImageView) bindings[9];
        this.ivHead = (RoundImageView) bindings[19];
        this.ivImage = (ImageView) bindings[15];
        this.ivIntroductionBgimg = (ImageView) bindings[43];
        this.ivb = (ImageView) bindings[29];
        this.llCert = (LinearLayout) bindings[44];
        this.llContent = (LinearLayout) bindings[39];
        this.llPhone1 = (LinearLayout) bindings[33];
        this.llPhone2 = (LinearLayout) bindings[35];
        // Slot 0 is the root view passed in as root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind compared; setRootTag below then associates the
        // root view with this binding.
        this.mboundView0.setTag((Object) null);
        this.nfl = (TextView) bindings[27];
        this.relayout = (RelativeLayout) bindings[16];
        this.rlApply = (RelativeLayout) bindings[4];
        this.rlBgimg = (RelativeLayout) bindings[42];
        this.rlCompanyCategory = (RelativeLayout) bindings[25];
        this.rlFail = (RelativeLayout) bindings[8];
        this.toButton = (Button) bindings[3];
        this.toolTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tv0 = (TextView) bindings[40];
        this.tvArea = (TextView) bindings[30];
        this.tvCompanyCategory = (TextView) bindings[28];
        this.tvFailNotice = (TextView) bindings[10];
        this.tvFailReson = (TextView) bindings[11];
        this.tvName = (TextView) bindings[22];
        this.tvNotice = (TextView) bindings[6];
        this.zsvView = (ZoomScrollView) bindings[14];
        setRootTag(root);
        // Starts in the dirty state and requests a rebind, so the first executeBindings call
        // clears the flag.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock and calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings sets the flag back to 0; the
     * read uses the same lock as those writes.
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
     * The flags are copied and zeroed inside the lock; no view is updated because nothing in this
     * layout is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_apply_company into root, attaching it only
        // when attachToRoot is true.
        return (ActivityApplyCompanyBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_apply_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through bind, so the root tag
        // must match or a RuntimeException is thrown.
        return bind(inflater.inflate(R.layout.activity_apply_company, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag layout/activity_apply_company_0; any other tag, including none,
        // ends in the exception below, with the actual tag in its message.
        if ("layout/activity_apply_company_0".equals(view.getTag())) {
            return new ActivityApplyCompanyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
