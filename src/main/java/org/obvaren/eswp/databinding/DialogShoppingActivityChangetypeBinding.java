/*
 * Gives typed access to the 21 identified views of the dialog_shopping_activity_changetype layout.
 * Among them are two views of the TagActivityGroupShoppingcar and TagActivityGroupsShoppingCar
 * types, a scroll view, several buttons and text views. The static table gives each id a slot. The
 * constructor fills the slots once through mapBindings, and each slot is cast into a field that
 * callers then use directly. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings only keep a dirty flag set by invalidateAll. Instances come from inflate or
 * bind, and bind rejects a root view whose tag is not this layout's marker.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.custom.TagActivityGroupShoppingcar;
import com.custom.TagActivityGroupsShoppingCar;

import org.obvaren.eswp.R;

public class DialogShoppingActivityChangetypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are numbered in the order the ids are put below, 1 to 21, with 0 kept for the root;
     * field order differs, so LinOk is slot 20 and btnOk slot 21.
     */
    @Nullable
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
    /**
     * Every bit set at first, marking the binding dirty before the constructor's invalidateAll
     * reduces the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout LinOk;
    @NonNull
    public final RelativeLayout alp;
    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final Button btnL;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnR;
    /**
     * Stored as a Button; the matching cast in the constructor must agree with the element type of
     * et_num in the layout.
     */
    @NonNull
    public final Button etNum;
    @NonNull
    public final LinearLayout guigeline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linCount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout relTag;
    @NonNull
    public final TextView sducr;
    @NonNull
    public final TagActivityGroupShoppingcar tagGroup;
    @NonNull
    public final ScrollView tagScroll;
    @NonNull
    public final TagActivityGroupsShoppingCar tagTop;
    @NonNull
    public final TextView tvBuymin;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView yanse;

    public DialogShoppingActivityChangetypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the root plus the 21 ids; each slot is then cast to its field's type, and any
        // mismatch with the layout throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Slot indexes below come from sViewsWithIds; for example tag_Top was put with 15, so
        // bindings[15] is cast to TagActivityGroupsShoppingCar.
        this.LinOk = (LinearLayout) bindings[20];
        this.alp = (RelativeLayout) bindings[7];
        this.btnClose = (RelativeLayout) bindings[6];
        this.btnL = (Button) bindings[17];
        this.btnOk = (Button) bindings[21];
        this.btnR = (Button) bindings[19];
        this.etNum = (Button) bindings[18];
        this.guigeline = (LinearLayout) bindings[10];
        this.image = (ImageView) bindings[8];
        this.linCount = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after bind has matched it.
        this.mboundView0.setTag(null);
        this.relTag = (LinearLayout) bindings[11];
        this.sducr = (TextView) bindings[14];
        // Both tag views are cast to their own classes here, so renaming or replacing those
        // elements in the layout must be matched in these casts and the field types.
        this.tagGroup = (TagActivityGroupShoppingcar) bindings[13];
        this.tagScroll = (ScrollView) bindings[9];
        this.tagTop = (TagActivityGroupsShoppingCar) bindings[15];
        this.tvBuymin = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[2];
        this.tvTitleName = (TextView) bindings[1];
        this.tvType = (TextView) bindings[4];
        this.yanse = (TextView) bindings[12];
        setRootTag(root);
        // Ends construction dirty with a rebind requested; hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks for a rebind, with the flag write kept inside the lock
     * shared with executeBindings and hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is non-zero; with only bit 0x1 in use after construction, this
     * means a rebind has been requested but not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this layout, so every call returns false and the argument is
     * dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
    }

    /**
     * No observable fields are tracked, so changes never mark the binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; with no variables there are no view updates, so
     * the effect is only that pending state is cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given root and binds the result in one
        // call.
        return (DialogShoppingActivityChangetypeBinding)DataBindingUtil.<DialogShoppingActivityChangetypeBinding>inflate(inflater, org.obvaren.eswp.R.layout.dialog_shopping_activity_changetype, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_ params are not
        // applied to a parent; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.dialog_shopping_activity_changetype, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShoppingActivityChangetypeBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null tag, or the tag of any other layout, fails this check; for example a null tag
        // gives "view tag isn't correct on view:null".
        if (!"layout/dialog_shopping_activity_changetype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShoppingActivityChangetypeBinding(bindingComponent, view);
    }
}
