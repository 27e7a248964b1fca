package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.RoundImageView;

import org.obvaren.eswp.R;

/**
 * Binding for activity_person_data with no variables. It exposes only the views that have ids,
 * including the EditText etUsername; setVariable always returns false.
 */
public class ActivityPersonDataBinding extends ViewDataBinding {

    public final TextView btnOk;

    public final EditText etUsername;

    public final RoundImageView ivHeadPic;

    private final LinearLayout mboundView0;

    public final RelativeLayout rlAccountSecurity;

    public final RelativeLayout rlCompany;

    public final RelativeLayout rlHead;

    public final RelativeLayout rlMail;

    public final RelativeLayout rlPhone;

    public final Toolbar toolbar;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tvCompanyName;

    public final TextView tvMail;

    public final TextView tvPhone;

    private static final IncludedLayouts sIncludes = null;

    /**
     * View id to slot, running 1..16. Slot 0 is reserved for the root, so mapBindings receives 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_head_pic, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.et_username, 6);
        sViewsWithIds.put(R.id.rl_company, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.rl_mail, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.tv_mail, 15);
        sViewsWithIds.put(R.id.rl_account_security, 16);
    }


    public ActivityPersonDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the highest slot (16, rlAccountSecurity) plus one for the root. Keep this in step
        // with the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnOk = (TextView) bindings[2];
        this.etUsername = (EditText) bindings[6];
        this.ivHeadPic = (RoundImageView) bindings[4];
        // Slot 0 is always the root. Clearing its tag and then calling setRootTag re-tags it with
        // this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccountSecurity = (RelativeLayout) bindings[16];
        this.rlCompany = (RelativeLayout) bindings[7];
        this.rlHead = (RelativeLayout) bindings[3];
        this.rlMail = (RelativeLayout) bindings[13];
        this.rlPhone = (RelativeLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[1];
        this.tv1 = (TextView) bindings[5];
        this.tv2 = (TextView) bindings[8];
        this.tv3 = (TextView) bindings[11];
        this.tv4 = (TextView) bindings[14];
        this.tvCompanyName = (TextView) bindings[9];
        this.tvMail = (TextView) bindings[15];
        this.tvPhone = (TextView) bindings[12];
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_person_data}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}.
     */
    public static ActivityPersonDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_person_data}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}.
     */
    public static ActivityPersonDataBinding inflate(LayoutInflater inflater,
             DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_person_data, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_person_data}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}.
     */
    public static ActivityPersonDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_person_data}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}.
     */
    public static ActivityPersonDataBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonDataBinding)DataBindingUtil.inflate(inflater, org.obvaren.eswp.R.layout.activity_person_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the given root view using the default data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPersonDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view into the data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPersonDataBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPersonDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/activity_person_data_0" is accepted; anything else, including
        // null, raises a RuntimeException.
        if (!"layout/activity_person_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonDataBinding(bindingComponent, view);
    }
}
