/*
 * Wraps the activity_register view tree in an object with typed fields for its seventeen views
 * with IDs: five EditText, four LinearLayout, two TextView, two plain View, two ImageView, a
 * Button and a Toolbar. The static block numbers each ID, and the constructor asks mapBindings to
 * fill an array of that many slots plus the root, then casts each slot into its field. bind
 * accepts only a root tagged "layout/activity_register_0", and both inflate routes lead there or
 * to DataBindingUtil. No data is bound, so mDirtyFlags only tracks whether a rebind is
 * outstanding.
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
import android.widget.TextView;

import org.obvaren.eswp.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * No included layouts, so nothing is passed for them to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 17 and match the array indexes read in the constructor; slot 0 is
     * kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start (-1), so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout stays private; the constructor only uses it to clear its tag.
     */
    private final LinearLayout mboundView0;
    public final TextView registerAgreement;
    public final Button registerBtn;
    public final EditText registerCode;
    /**
     * registerCodeline and registerRepeatLine are held as plain View, so only View methods are
     * available on them without a further cast.
     */
    public final View registerCodeline;
    public final LinearLayout registerCodeview;
    public final EditText registerInvite;
    public final EditText registerPhone;
    public final EditText registerPwd;
    public final LinearLayout registerRepeatInvite;
    public final View registerRepeatLine;
    public final EditText registerRepeatPwd;
    public final LinearLayout registerRepeatView;
    public final TextView registerSendcode;
    public final LinearLayout registerView;
    public final ImageView see1;
    public final ImageView see2;
    public final Toolbar toolbar;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.register_view, 2);
        sViewsWithIds.put(R.id.register_phone, 3);
        sViewsWithIds.put(R.id.register_sendcode, 4);
        sViewsWithIds.put(R.id.register_codeview, 5);
        sViewsWithIds.put(R.id.register_code, 6);
        sViewsWithIds.put(R.id.register_codeline, 7);
        sViewsWithIds.put(R.id.register_pwd, 8);
        sViewsWithIds.put(R.id.see1, 9);
        sViewsWithIds.put(R.id.register_repeat_view, 10);
        sViewsWithIds.put(R.id.register_repeat_pwd, 11);
        sViewsWithIds.put(R.id.see2, 12);
        sViewsWithIds.put(R.id.register_repeat_line, 13);
        sViewsWithIds.put(R.id.register_repeat_invite, 14);
        sViewsWithIds.put(R.id.register_invite, 15);
        sViewsWithIds.put(R.id.register_btn, 16);
        sViewsWithIds.put(R.id.register_agreement, 17);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the seventeen IDs in sViewsWithIds plus index 0 for the root. Each cast below
        // throws ClassCastException if the layout uses a different view class for that ID.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Removes the tag that bind tests, so the same root cannot be bound again through bind
        // without failing the check.
        linearLayout.setTag(null);
        TextView agreementText = (TextView) bindings[17];
        this.registerAgreement = agreementText;
        Button button = (Button) bindings[16];
        this.registerBtn = button;
        EditText editText = (EditText) bindings[6];
        this.registerCode = editText;
        View line = (View) bindings[7];
        this.registerCodeline = line;
        // The local variables are reused across several casts; each field still gets its own slot,
        // for example registerCodeview from slot 5 and registerView from slot 2.
        linearLayout = (LinearLayout) bindings[5];
        this.registerCodeview = linearLayout;
        editText = (EditText) bindings[15];
        this.registerInvite = editText;
        editText = (EditText) bindings[3];
        this.registerPhone = editText;
        editText = (EditText) bindings[8];
        this.registerPwd = editText;
        linearLayout = (LinearLayout) bindings[14];
        this.registerRepeatInvite = linearLayout;
        line = (View) bindings[13];
        this.registerRepeatLine = line;
        editText = (EditText) bindings[11];
        this.registerRepeatPwd = editText;
        linearLayout = (LinearLayout) bindings[10];
        this.registerRepeatView = linearLayout;
        TextView sendCodeText = (TextView) bindings[4];
        this.registerSendcode = sendCodeText;
        linearLayout = (LinearLayout) bindings[2];
        this.registerView = linearLayout;
        ImageView imageView = (ImageView) bindings[9];
        this.see1 = imageView;
        // see1 reads slot 9 and see2 slot 12, matching the table in the static block.
        imageView = (ImageView) bindings[12];
        this.see2 = imageView;
        Toolbar toolbarView = (Toolbar) bindings[1];
        this.toolbar = toolbarView;
        this.setRootTag(root);
        // Called last so the requested rebind runs against fully assigned fields.
        this.invalidateAll();
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag gives false and the RuntimeException
        // below, with "null" appended to the message.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("view tag isn't correct on view:");
            message.append(view.getTag());
            throw new RuntimeException(message.toString());
        }
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the inflated layout; the cast assumes that binding
        // is this class.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing depends on the flags, so executing the bindings is just resetting them to
            // zero.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll use to write the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending, so one bit marks the whole binding dirty before
            // requestRebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never causes a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so any id returns false.
        return false;
    }
}
