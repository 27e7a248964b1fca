/*
 * Binds the dialog_shopping_changetype_activity layout to typed view fields so callers reach its
 * 21 identified views directly. The static inflate methods build the view tree and bind checks the
 * root's layout tag. The constructor then walks the tree once with mapBindings and casts each slot
 * of the returned array into a final field. The layout declares no variables or observed fields,
 * so the dirty-flag methods only record whether a rebind was requested, and executeBindings
 * updates no view.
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

import com.custom.TagGroupShoppingcarActivity;
import com.custom.TagGroupsShoppingCarActivity;

import org.obvaren.eswp.R;

public class DialogShoppingChangetypeActivityBinding extends ViewDataBinding {

    /**
     * A null value means mapBindings has no include tags to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids fill slots 1 to 21, and the constructor passes an array length of 22.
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
     * The root view has no id entry here; it is reached only through slot 0.
     */
    private final LinearLayout rootLayout;
    public final LinearLayout relTag;
    public final TextView sducr;
    public final TagGroupShoppingcarActivity tagGroup;
    public final ScrollView tagScroll;
    public final TagGroupsShoppingCarActivity tagTop;
    public final TextView tvBuymin;
    public final TextView tvNum;
    public final TextView tvSize;
    public final TextView tvTitleName;
    public final TextView tvType;
    public final TextView yanse;

    public DialogShoppingChangetypeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable local fields. It is 0 here, which matches
        // the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Walks the view tree once. A slot whose id is absent from the tree stays null, and a cast
        // below throws ClassCastException if a view's type differs from its field's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.LinOk = (LinearLayout) bindings[20];
        this.alp = (RelativeLayout) bindings[7];
        this.btnClose = (RelativeLayout) bindings[6];
        this.btnL = (Button) bindings[17];
        this.btnOk = (Button) bindings[21];
        this.btnR = (Button) bindings[19];
        // The et_num view must be a Button or a subclass of it, or this cast fails.
        this.etNum = (Button) bindings[18];
        this.guigeline = (LinearLayout) bindings[10];
        this.image = (ImageView) bindings[8];
        this.linCount = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to locate slot 0.
        this.rootLayout.setTag(null);
        this.relTag = (LinearLayout) bindings[11];
        this.sducr = (TextView) bindings[14];
        this.tagGroup = (TagGroupShoppingcarActivity) bindings[13];
        this.tagScroll = (ScrollView) bindings[9];
        this.tagTop = (TagGroupsShoppingCarActivity) bindings[15];
        this.tvBuymin = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[2];
        this.tvTitleName = (TextView) bindings[1];
        this.tvType = (TextView) bindings[4];
        this.yanse = (TextView) bindings[12];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The mDirtyFlags field initializer has already run after super(), setting all ones. This
        // call replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all lock this instance, so a flag
        // set here cannot be lost between executeBindings' read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no value passed in is stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so any change report returns false and never marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. With no expressions to evaluate, nothing
        // else follows.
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

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (DialogShoppingChangetypeActivityBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_shopping_changetype_activity, root, attachToRoot, bindingComponent);
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.dialog_shopping_changetype_activity, null, false), bindingComponent);
    }

    public static DialogShoppingChangetypeActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal makes a null tag fail this check instead of throwing
        // NullPointerException. For example, a view inflated from another layout carries a
        // different tag and raises a RuntimeException that names that tag.
        if (!"layout/dialog_shopping_changetype_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShoppingChangetypeActivityBinding(bindingComponent, view);
    }
}
