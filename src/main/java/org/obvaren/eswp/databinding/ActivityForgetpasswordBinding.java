/*
 * Wraps the views of the activity_forgetpassword layout as typed fields, with no variables,
 * observed fields or includes. Callers get an instance through inflate or bind. The constructor
 * scans the tree with mapBindings into 17 slots, copies each into its field and marks itself
 * dirty. mDirtyFlags is held under the object's lock: invalidateAll sets it to 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without updating any views.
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

import org.obvaren.eswp.R;

public class ActivityForgetpasswordBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so every slot holds a plain view.
    sIncludes = null;
    // Slot 0 is the root, and the ids take slots 1 to 16. For example, R.id.forgetpwd_sendcode
    // maps to 10, which the constructor casts to a TextView for forgetpwdSendcode. A new view
    // would need slot 17 and a count of 18 in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.forgetpwd_nocodeview, 2);
    sViewsWithIds.put(R.id.email_view, 3);
    sViewsWithIds.put(R.id.email, 4);
    sViewsWithIds.put(R.id.phone_view, 5);
    sViewsWithIds.put(R.id.phone, 6);
    sViewsWithIds.put(R.id.forgetpwd_nocodebtn, 7);
    sViewsWithIds.put(R.id.forgetpwd_havecodeview, 8);
    sViewsWithIds.put(R.id.forgetpwd_phone, 9);
    sViewsWithIds.put(R.id.forgetpwd_sendcode, 10);
    sViewsWithIds.put(R.id.register_codeview, 11);
    sViewsWithIds.put(R.id.forgetpwd_code, 12);
    sViewsWithIds.put(R.id.register_codeline, 13);
    sViewsWithIds.put(R.id.forgetpwd_pwd, 14);
    sViewsWithIds.put(R.id.see, 15);
    sViewsWithIds.put(R.id.btn, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This starts with every bit set, so the object is dirty even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  /**
   * The public fields follow alphabetical order, not slot order; each is tied to its slot by an
   * explicit index in the constructor.
   */
  @NonNull
  public final android.widget.Button btn;
  @NonNull
  public final android.widget.TextView email;
  @NonNull
  public final android.widget.LinearLayout emailView;
  @NonNull
  public final android.widget.EditText forgetpwdCode;
  @NonNull
  public final android.widget.LinearLayout forgetpwdHavecodeview;
  @NonNull
  public final android.widget.Button forgetpwdNocodebtn;
  @NonNull
  public final android.widget.LinearLayout forgetpwdNocodeview;
  @NonNull
  public final android.widget.EditText forgetpwdPhone;
  @NonNull
  public final android.widget.EditText forgetpwdPwd;
  @NonNull
  public final android.widget.TextView forgetpwdSendcode;
  @NonNull
  public final android.widget.TextView phone;
  @NonNull
  public final android.widget.LinearLayout phoneView;
  @NonNull
  public final android.view.View registerCodeline;
  @NonNull
  public final android.widget.LinearLayout registerCodeview;
  @NonNull
  public final android.widget.ImageView see;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  public ActivityForgetpasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are no observed-field slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // The 17 slots are the root plus the 16 ids mapped above.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.btn = (android.widget.Button) bindings[16];
    this.email = (android.widget.TextView) bindings[4];
    this.emailView = (android.widget.LinearLayout) bindings[3];
    this.forgetpwdCode = (android.widget.EditText) bindings[12];
    this.forgetpwdHavecodeview = (android.widget.LinearLayout) bindings[8];
    this.forgetpwdNocodebtn = (android.widget.Button) bindings[7];
    this.forgetpwdNocodeview = (android.widget.LinearLayout) bindings[2];
    this.forgetpwdPhone = (android.widget.EditText) bindings[9];
    this.forgetpwdPwd = (android.widget.EditText) bindings[14];
    this.forgetpwdSendcode = (android.widget.TextView) bindings[10];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's layout tag makes a later bind() on this same view throw rather than wrap
    // it twice.
    this.mboundView0.setTag(null);
    this.phone = (android.widget.TextView) bindings[6];
    this.phoneView = (android.widget.LinearLayout) bindings[5];
    this.registerCodeline = (android.view.View) bindings[13];
    this.registerCodeview = (android.widget.LinearLayout) bindings[11];
    this.see = (android.widget.ImageView) bindings[15];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    setRootTag(root);
    // This is called after every field is assigned, leaving a pending bind for the first
    // executeBindings to clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, then false until
      // invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so any id is turned down with false.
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
    synchronized(this) {
      // The flags are read and cleared in one locked step. No view takes a bound value, so nothing
      // else happens.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms that take a parent inflate through DataBindingUtil. The forms without a parent
    // inflate detached and check the result in bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityForgetpasswordBinding)DataBindingUtil.<ActivityForgetpasswordBinding>inflate(inflater, R.layout.activity_forgetpassword, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_forgetpassword, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view whose tag equals this string passes; a null or any other tag throws a
    // RuntimeException quoting the tag.
    if (!"layout/activity_forgetpassword_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityForgetpasswordBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
