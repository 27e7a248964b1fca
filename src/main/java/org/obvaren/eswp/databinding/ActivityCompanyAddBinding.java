/*
 * Gives typed access to the views of the activity_company_add layout, with thirty views reachable
 * by id and the root kept private. Every inflate and bind overload ends in the constructor. There,
 * mapBindings walks the view tree once and fills a 31-slot array from the id table, and each slot
 * is cast into its field. A view whose class differs from its field's type makes that cast throw.
 * No variables or observable fields are bound, so after construction the only work is one
 * scheduled pass of executeBindings, which clears the dirty flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityCompanyAddBinding extends ViewDataBinding  {

    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_company_add, may attach it to root, and returns the
     * binding it built for the new view; the cast fails if that binding is of another class.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_company_add, root, attachToRoot, bindingComponent);
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the view is inflated unattached and without parent layout params, and bind
     * then checks its tag before building the binding.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_add, null, false), bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCompanyAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_company_add gets past this check; a null tag or any
        // other layout's tag throws, and the message shows the tag it found.
        if (!"layout/activity_company_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyAddBinding(bindingComponent, view);
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Turns a view id into a slot index for mapBindings. Slot 0 is the root, so the thirty ids
     * fill slots 1 to 30 with no gaps; for example R.id.btn_apply maps to 24, which the
     * constructor casts to Button as btnApply. When a view is added, its id, a new slot, the array
     * size and a field must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.toButton, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.etCompanyName, 7);
        sViewsWithIds.put(R.id.et_ye, 8);
        sViewsWithIds.put(R.id.llCategory, 9);
        sViewsWithIds.put(R.id.tv22, 10);
        sViewsWithIds.put(R.id.nfl, 11);
        sViewsWithIds.put(R.id.tvCompanyCategory, 12);
        sViewsWithIds.put(R.id.ivb, 13);
        sViewsWithIds.put(R.id.tvArea, 14);
        sViewsWithIds.put(R.id.etAddress, 15);
        sViewsWithIds.put(R.id.etContactMy, 16);
        sViewsWithIds.put(R.id.llPhone1, 17);
        sViewsWithIds.put(R.id.etPhone1, 18);
        sViewsWithIds.put(R.id.img_add_cert, 19);
        sViewsWithIds.put(R.id.horizontialListviewcert, 20);
        sViewsWithIds.put(R.id.rl_apply, 21);
        sViewsWithIds.put(R.id.iv_apply, 22);
        sViewsWithIds.put(R.id.tv_notice, 23);
        sViewsWithIds.put(R.id.btn_apply, 24);
        sViewsWithIds.put(R.id.rl_fail, 25);
        sViewsWithIds.put(R.id.iv_fail, 26);
        sViewsWithIds.put(R.id.tv_fail_notice, 27);
        sViewsWithIds.put(R.id.tv_fail_reson, 28);
        sViewsWithIds.put(R.id.btn_server, 29);
        sViewsWithIds.put(R.id.btn_fail, 30);
    }
    // views
    public final android.widget.Button btnApply;
    public final android.widget.Button btnFail;
    public final android.widget.Button btnServer;
    public final android.widget.EditText etAddress;
    public final android.widget.EditText etCompanyName;
    public final android.widget.EditText etContactMy;
    public final android.widget.EditText etPhone1;
    public final android.widget.EditText etYe;
    public final com.custom.HorizontialListView horizontialListviewcert;
    public final android.widget.ImageView imgAddCert;
    public final android.widget.ImageView ivApply;
    public final android.widget.ImageView ivFail;
    public final android.widget.ImageView ivb;
    public final android.widget.RelativeLayout llCategory;
    public final android.widget.LinearLayout llPhone1;
    /**
     * The root layout, held privately in slot 0 and not given an id.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nfl;
    public final android.widget.RelativeLayout rlApply;
    public final android.widget.RelativeLayout rlFail;
    public final android.widget.ScrollView scroll;
    public final android.widget.Button toButton;
    public final android.widget.TextView toolTitle;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv22;
    public final android.widget.TextView tvArea;
    public final android.widget.TextView tvCompanyCategory;
    public final android.widget.TextView tvFailNotice;
    public final android.widget.TextView tvFailReson;
    public final android.widget.TextView tvNotice;

    /**
     * Runs once per root view; the fields are final, so a new root needs a new binding.
     */
    public ActivityCompanyAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 31 is the root plus the thirty mapped ids; a smaller size would leave the top slots out
        // of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnApply = (android.widget.Button) bindings[24];
        this.btnFail = (android.widget.Button) bindings[30];
        this.btnServer = (android.widget.Button) bindings[29];
        this.etAddress = (android.widget.EditText) bindings[15];
        this.etCompanyName = (android.widget.EditText) bindings[7];
        this.etContactMy = (android.widget.EditText) bindings[16];
        this.etPhone1 = (android.widget.EditText) bindings[18];
        this.etYe = (android.widget.EditText) bindings[8];
        // A custom view class; the layout must declare this exact type, or the cast throws.
        this.horizontialListviewcert = (com.custom.HorizontialListView) bindings[20];
        this.imgAddCert = (android.widget.ImageView) bindings[19];
        this.ivApply = (android.widget.ImageView) bindings[22];
        this.ivFail = (android.widget.ImageView) bindings[26];
        this.ivb = (android.widget.ImageView) bindings[13];
        this.llCategory = (android.widget.RelativeLayout) bindings[9];
        this.llPhone1 = (android.widget.LinearLayout) bindings[17];
        // The root's layout tag is cleared once it has served its check in bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nfl = (android.widget.TextView) bindings[11];
        this.rlApply = (android.widget.RelativeLayout) bindings[21];
        // rl_fail maps to slot 25 in the table, so rlFail is read from there.
        this.rlFail = (android.widget.RelativeLayout) bindings[25];
        this.scroll = (android.widget.ScrollView) bindings[4];
        this.toButton = (android.widget.Button) bindings[3];
        this.toolTitle = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tv1 = (android.widget.TextView) bindings[5];
        this.tv2 = (android.widget.TextView) bindings[6];
        this.tv22 = (android.widget.TextView) bindings[10];
        this.tvArea = (android.widget.TextView) bindings[14];
        this.tvCompanyCategory = (android.widget.TextView) bindings[12];
        this.tvFailNotice = (android.widget.TextView) bindings[27];
        this.tvFailReson = (android.widget.TextView) bindings[28];
        this.tvNotice = (android.widget.TextView) bindings[23];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because nothing in the layout is bound; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so a call made during inflation
        // does no work yet.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, as none is declared here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is taken and zeroed under the same lock used by invalidateAll, so a call
            // that sets it during this pass is not lost; no binding expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
