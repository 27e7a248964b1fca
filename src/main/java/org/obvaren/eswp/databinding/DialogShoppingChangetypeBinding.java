/*
 * Gives typed access to the views of the dialog_shopping_changetype layout, including its two
 * tag-group widgets, its plus, minus and count buttons, and its confirm button. A caller gets an
 * instance from inflate, which creates the layout, or from bind, which wraps an existing root
 * after checking its tag. The constructor resolves every field from one mapBindings pass over 22
 * slots. No variables or observed fields exist, so the flag methods only track whether a rebind
 * was requested, and executeBindings changes no view.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.TagGroupShoppingcar;
import com.custom.TagGroupsShoppingCar;

import org.obvaren.eswp.R;

public class DialogShoppingChangetypeBinding extends ViewDataBinding {

    /**
     * No include tags are present, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns view ids to array slots 1 through 21. Slot 0 is reserved for the root, which gives
     * the array size of 22 used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_titleName, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_buymin, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.alp, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.tag_scroll, 9);
        sViewsWithIds.put(R.id.guigeline, 10);
        sViewsWithIds.put(R.id.rel_tag, 11);
        sViewsWithIds.put(R.id.yanse, 12);
        sViewsWithIds.put(R.id.tag_group, 13);
        sViewsWithIds.put(R.id.sducr, 14);
        sViewsWithIds.put(R.id.tag_Top, 15);
        sViewsWithIds.put(R.id.lin_count, 16);
        sViewsWithIds.put(R.id.btn_l, 17);
        sViewsWithIds.put(R.id.et_num, 18);
        sViewsWithIds.put(R.id.btn_r, 19);
        sViewsWithIds.put(R.id.Lin_ok, 20);
        sViewsWithIds.put(R.id.btn_ok, 21);
    }
    // views
    public final LinearLayout LinOk;
    public final RelativeLayout alp;
    public final RelativeLayout btnClose;
    public final Button btnL;
    public final Button btnOk;
    public final Button btnR;
    public final Button etNum;
    public final LinearLayout guigeline;
    public final ImageView image;
    public final LinearLayout linCount;
    /**
     * Kept private; the root has no id and is filled from slot 0.
     */
    private final LinearLayout rootLayout;
    public final LinearLayout relTag;
    public final TextView sducr;
    public final TagGroupShoppingcar tagGroup;
    public final ScrollView tagScroll;
    public final TagGroupsShoppingCar tagTop;
    public final TextView tvBuymin;
    public final TextView tvNum;
    public final TextView tvSize;
    public final TextView tvTitleName;
    public final TextView tvType;
    public final TextView yanse;

    public DialogShoppingChangetypeBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable local fields; onFieldChange accordingly matches nothing.
        super(bindingComponent, root, 0);
        // Single pass over the hierarchy. Views whose ids are missing leave null fields, and a
        // view of the wrong class makes the matching cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.LinOk = (LinearLayout) bindings[20];
        this.alp = (RelativeLayout) bindings[7];
        this.btnClose = (RelativeLayout) bindings[6];
        this.btnL = (Button) bindings[17];
        this.btnOk = (Button) bindings[21];
        this.btnR = (Button) bindings[19];
        // This slot is cast to Button, so the et_num view in the layout must be a Button or one of
        // its subclasses.
        this.etNum = (Button) bindings[18];
        this.guigeline = (LinearLayout) bindings[10];
        this.image = (ImageView) bindings[8];
        this.linCount = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has served its purpose once mapping found the root, so it is removed.
        this.rootLayout.setTag(null);
        this.relTag = (LinearLayout) bindings[11];
        this.sducr = (TextView) bindings[14];
        this.tagGroup = (TagGroupShoppingcar) bindings[13];
        this.tagScroll = (ScrollView) bindings[9];
        this.tagTop = (TagGroupsShoppingCar) bindings[15];
        this.tvBuymin = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[2];
        this.tvTitleName = (TextView) bindings[1];
        this.tvType = (TextView) bindings[4];
        this.yanse = (TextView) bindings[12];
        // Attaches this binding to the root view, allowing lookup of the binding from the view.
        setRootTag(root);
        // The instance initializer set mDirtyFlags to all ones before this line. invalidateAll
        // narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag reads and writes share this instance's lock, so an invalidation cannot slip
        // between executeBindings' read and its reset to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a later rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x1 left by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised; the result is false for every call.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch ignores every local field id and reports no change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; there is no expression work after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static DialogShoppingChangetypeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding are both handled by DataBindingUtil, which attaches the view to
        // root only if attachToRoot is true.
        return (DialogShoppingChangetypeBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_shopping_changetype, root, attachToRoot, bindingComponent);
    }

    public static DialogShoppingChangetypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so it is never attached, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_shopping_changetype, null, false), bindingComponent);
    }

    public static DialogShoppingChangetypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag makes equals return false rather than throw, so a null tag and a foreign
        // tag both end in the RuntimeException below.
        if (!"layout/dialog_shopping_changetype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShoppingChangetypeBinding(bindingComponent, view);
    }
}
