/*
 * Exposes the views of the activity_my_shop_withdrawal layout as typed fields, among them the
 * money input editMoney, the swipe container and the btnTopUps button. All inflate overloads and
 * bind(View) converge on the constructor, which maps the tree into an 8-slot array and casts each
 * slot. Nothing is bound from data: setVariable accepts no ids and executeBindings just resets the
 * dirty flag that invalidateAll raises. Callers read input and set text on the fields directly.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMyShopWithdrawalBinding extends ViewDataBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for the views with ids, 1 to 7; slot 0 is the root, which gives the array
    // length of 8 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 1);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_ti, 2);
    sViewsWithIds.put(org.obvaren.eswp.R.id.swipe, 3);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_rest, 4);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_withdrawals_money, 5);
    sViewsWithIds.put(org.obvaren.eswp.R.id.edit_money, 6);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_top_ups, 7);
  }
  /**
   * Starts at -1L (all bits set) so the binding counts as pending from the start; invalidateAll
   * sets it to 1 and executeBindings to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.Button btnTopUps;
  public final android.widget.EditText editMoney;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v4.widget.SwipeRefreshLayout swipe;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tvRest;
  public final android.widget.TextView tvTi;
  public final android.widget.TextView tvWithdrawalsMoney;

  public ActivityMyShopWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Builds the slot array from the root; 8 must stay one above the largest slot, 7 for
    // btn_top_ups.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    // Each cast must match the view type in the layout; a differing type throws ClassCastException
    // here.
    this.btnTopUps = (android.widget.Button) bindings[7];
    this.editMoney = (android.widget.EditText) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag from the root once mapping is done, so bind rejects this view if called
    // on it again.
    this.mboundView0.setTag(null);
    this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvRest = (android.widget.TextView) bindings[4];
    this.tvTi = (android.widget.TextView) bindings[2];
    this.tvWithdrawalsMoney = (android.widget.TextView) bindings[5];
    // Links the root view back to this binding.
    setRootTag(root);
    // Forces an initial pending state and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables whose changes would need
        // separate flags.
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
   * Returns false for every id, since the layout declares no variables.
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
    // Takes and zeroes the flag atomically with respect to invalidateAll; afterwards
    // hasPendingBindings reports false until the next invalidation.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityMyShopWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to DataBindingUtil with this layout id; root supplies layout params and is the
   * parent only when attachToRoot is true.
   */
  public static ActivityMyShopWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityMyShopWithdrawalBinding)DataBindingUtil.<ActivityMyShopWithdrawalBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_my_shop_withdrawal, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyShopWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyShopWithdrawalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached, with null parent and false, then validates and binds through bind.
    return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_my_shop_withdrawal, null, false), bindingComponent);
  }
  public static ActivityMyShopWithdrawalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyShopWithdrawalBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's tag, throwing a RuntimeException that quotes
    // the tag actually found.
    if (!"layout/activity_my_shop_withdrawal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyShopWithdrawalBinding(bindingComponent, view);
  }

}
