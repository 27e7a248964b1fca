/*
 * Binds the views of the activity_mywallet layout to typed fields: the btnBill, btnTopUp,
 * btnWithdraw and btnTopUps buttons, the balance text tvMoney, the editMoney input and the llTopUp
 * and llMy containers. Calls reach the constructor either through DataBindingUtil.inflate or
 * through bind, which checks the root tag first. The constructor fills an 11-slot array by walking
 * the tree, casts each slot, and marks the binding dirty. With no variables or observables,
 * executeBindings has nothing to apply beyond resetting that flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMywalletBinding extends ViewDataBinding {

  /**
   * This layout includes no other binding layouts, so this stays null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 10 are keyed by view id; slot 0 belongs to the root, which is why the array
    // length is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 1);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_bill, 2);
    sViewsWithIds.put(org.obvaren.eswp.R.id.ll_my, 3);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_money, 4);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_top_up, 5);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_withdraw, 6);
    sViewsWithIds.put(org.obvaren.eswp.R.id.iv_image, 7);
    sViewsWithIds.put(org.obvaren.eswp.R.id.ll_top_up, 8);
    sViewsWithIds.put(org.obvaren.eswp.R.id.edit_money, 9);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_top_ups, 10);
  }
  /**
   * Dirty flag, nonzero while a rebind is pending; its initial -1L is replaced by 1 in the
   * constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.Button btnBill;
  public final android.widget.Button btnTopUp;
  public final android.widget.Button btnTopUps;
  public final android.widget.Button btnWithdraw;
  public final android.widget.EditText editMoney;
  public final android.widget.ImageView ivImage;
  public final android.widget.RelativeLayout llMy;
  public final android.widget.LinearLayout llTopUp;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tvMoney;

  public ActivityMywalletBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Walks the root's tree, placing each view whose id is in sViewsWithIds at its slot; the count
    // must stay at the highest slot plus one, here 10 + 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnBill = (android.widget.Button) bindings[2];
    this.btnTopUp = (android.widget.Button) bindings[5];
    this.btnTopUps = (android.widget.Button) bindings[10];
    this.btnWithdraw = (android.widget.Button) bindings[6];
    this.editMoney = (android.widget.EditText) bindings[9];
    this.ivImage = (android.widget.ImageView) bindings[7];
    // llMy is typed RelativeLayout, so the ll_my view in the layout must be a RelativeLayout or
    // this cast throws ClassCastException.
    this.llMy = (android.widget.RelativeLayout) bindings[3];
    this.llTopUp = (android.widget.LinearLayout) bindings[8];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapping, so bind would reject this view on a
    // second call.
    this.mboundView0.setTag(null);
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvMoney = (android.widget.TextView) bindings[4];
    // Ties the root view to this binding object.
    setRootTag(root);
    // Leaves the binding in a pending state and schedules a rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no variables whose changes need their own bits.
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

  /**
   * No variables exist in this layout, so every id is refused with false.
   */
  public boolean setVariable(int variableId, Object variable)  {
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
    // Clears the flag while holding the monitor shared with invalidateAll, so no invalidation is
    // lost between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityMywalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates through DataBindingUtil with the activity_mywallet layout id; whether the view joins
   * root depends on attachToRoot.
   */
  public static ActivityMywalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityMywalletBinding)DataBindingUtil.<ActivityMywalletBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_mywallet, root, attachToRoot, bindingComponent);
  }
  public static ActivityMywalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMywalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with null parent and false, so the root gets no container layout params, then goes
    // through bind.
    return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_mywallet, null, false), bindingComponent);
  }
  public static ActivityMywalletBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMywalletBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view's tag must equal this exact string; a missing or different tag throws a
    // RuntimeException carrying the tag it found.
    if (!"layout/activity_mywallet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMywalletBinding(bindingComponent, view);
  }

}
