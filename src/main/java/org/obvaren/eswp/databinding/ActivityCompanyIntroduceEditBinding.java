/*
 * Binds the activity_company_introduce_edit layout to typed fields for its toolbar, edit button,
 * logo images and the name and content text inputs. All inflate and bind paths reach the
 * constructor, which maps six id-bearing views plus the root into seven slots and casts each one.
 * With no variables or watched fields, the dirty flag only tracks a pending rebind that
 * executeBindings clears without updating any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.custom.RoundImageView;

import org.obvaren.eswp.R;

public class ActivityCompanyIntroduceEditBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with a slot from 1 to 6, leaving slot 0 for the root. The size 7 given to
     * mapBindings must cover the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.ivAddLogo, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etContent, 6);
    }
    // views
    public final Button btnEdit;
    public final EditText etContent;
    public final EditText etName;
    public final ImageView ivAddLogo;
    public final RoundImageView ivLogo;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    public ActivityCompanyIntroduceEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout's widget types. For example, ivLogo at slot 3 must be a
        // RoundImageView and etName at slot 5 an EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnEdit = (Button) bindings[2];
        this.etContent = (EditText) bindings[6];
        this.etName = (EditText) bindings[5];
        this.ivAddLogo = (ImageView) bindings[4];
        this.ivLogo = (RoundImageView) bindings[3];
        // Slot 0 is the root LinearLayout. Its layout tag is cleared here, so bind() on the same
        // root afterwards throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root, then invalidateAll marks it dirty and asks for a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag, so this sets the full dirty state in place of the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, which holds true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so this returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. The read value is not used, since there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyIntroduceEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_company_introduce_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the new root through bind so its layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_company_introduce_edit, null, false), bindingComponent);
    }
    public static ActivityCompanyIntroduceEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_company_introduce_edit is accepted. Otherwise a
        // RuntimeException reports the tag that was found.
        if (!"layout/activity_company_introduce_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyIntroduceEditBinding(bindingComponent, view);
    }
}
