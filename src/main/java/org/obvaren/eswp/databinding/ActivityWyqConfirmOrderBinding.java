/*
 * Resolves the sixteen id-bearing views of R.layout.activity_wyq_confirm_order, including the
 * address row, the group and child item views, the editLiu input, the total texts and the submit
 * button, into public typed fields. The static block fixes an id-to-slot table. The constructor
 * hands it to mapBindings and then casts each slot into its field. The inflate overloads and bind
 * funnel a root view into that constructor, and bind first verifies the root tag. One dirty-flag
 * word under synchronized(this) tracks pending rebinds for invalidateAll, executeBindings and
 * hasPendingBindings. setVariable and onFieldChange always return false.
 */
package org.obvaren.eswp.databinding;

import org.obvaren.eswp.R;

/**
 * Binding for R.layout.activity_wyq_confirm_order. It has no variables, so it only exposes views by
 * id.
 */
public class ActivityWyqConfirmOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the sixteen ids to slots 1 to 16 in declaration order. Slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.tv_name_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.group_img, 6);
        sViewsWithIds.put(R.id.group_name, 7);
        sViewsWithIds.put(R.id.btn_relation, 8);
        sViewsWithIds.put(R.id.img_child, 9);
        sViewsWithIds.put(R.id.child_name, 10);
        sViewsWithIds.put(R.id.child_price, 11);
        sViewsWithIds.put(R.id.child_count, 12);
        sViewsWithIds.put(R.id.edit_liu, 13);
        sViewsWithIds.put(R.id.tv_heji_price, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.btn_submit_order, 16);
    }
    // views
    public final android.widget.TextView btnRelation;
    public final android.widget.Button btnSubmitOrder;
    public final android.widget.TextView childCount;
    public final android.widget.TextView childName;
    public final android.widget.TextView childPrice;
    public final android.widget.EditText editLiu;
    public final android.widget.ImageView groupImg;
    public final android.widget.TextView groupName;
    public final android.widget.ImageView imgChild;
    public final android.widget.ImageView ivImg;
    public final android.widget.LinearLayout llAddress;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvHejiPrice;
    public final android.widget.TextView tvNamePhone;
    public final android.widget.TextView tvTotal;

    public ActivityWyqConfirmOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Uses 17 slots, the root plus sixteen ids. If an id is added to the table, this count
        // must grow with it, or mapBindings gets an array too small for the new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order. For example, btnRelation
        // reads slot 8 (R.id.btn_relation), while btnSubmitOrder reads slot 16.
        this.btnRelation = (android.widget.TextView) bindings[8];
        this.btnSubmitOrder = (android.widget.Button) bindings[16];
        this.childCount = (android.widget.TextView) bindings[12];
        this.childName = (android.widget.TextView) bindings[10];
        this.childPrice = (android.widget.TextView) bindings[11];
        // editLiu must be an EditText in the layout. A plain TextView there would fail this cast.
        this.editLiu = (android.widget.EditText) bindings[13];
        this.groupImg = (android.widget.ImageView) bindings[6];
        this.groupName = (android.widget.TextView) bindings[7];
        this.imgChild = (android.widget.ImageView) bindings[9];
        this.ivImg = (android.widget.ImageView) bindings[2];
        // llAddress is a LinearLayout from slot 3, separate from the root LinearLayout in slot 0.
        this.llAddress = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after bind has checked it.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvHejiPrice = (android.widget.TextView) bindings[14];
        this.tvNamePhone = (android.widget.TextView) bindings[4];
        // tvTotal comes from slot 15 and tvHejiPrice from slot 14. These are two separate
        // TextViews.
        this.tvTotal = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so it overwrites the whole word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since no variables are declared.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Captures and resets the flags under one lock so no invalidation falls between the two
        // steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching it only if attachToRoot is true, and binds
        // with the supplied component.
        return android.databinding.DataBindingUtil.<org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding>inflate(inflater, R.layout.activity_wyq_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, so the tree comes back detached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_wyq_confirm_order, null, false), bindingComponent);
    }
    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/activity_wyq_confirm_order_0" passes. Any other tag,
        // or none, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_wyq_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding(bindingComponent, view);
    }

}
