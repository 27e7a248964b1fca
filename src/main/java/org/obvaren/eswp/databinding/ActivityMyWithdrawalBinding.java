/*
 * Wraps the activity_my_withdrawal layout's views in typed public fields, including the llSelect
 * row with ivImg, tvAccount and tvSelect, the editMoney input, btnTopUps and tvMsg. The static
 * factories either inflate the layout or take an existing root, check its tag in bind, and
 * construct the binding. The constructor maps the view tree into an 11-slot array by id, casts
 * each slot to its field, then marks itself dirty. The layout binds no variables, so a rebind only
 * resets the dirty flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMyWithdrawalBinding extends ViewDataBinding {

  /**
   * No included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ten ids map to slots 1 through 10; slot 0 is the root, so the constructor asks for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 1);
    sViewsWithIds.put(org.obvaren.eswp.R.id.swipe, 2);
    sViewsWithIds.put(org.obvaren.eswp.R.id.ll_select, 3);
    sViewsWithIds.put(org.obvaren.eswp.R.id.iv_img, 4);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_account, 5);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_select, 6);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_withdrawals_money, 7);
    sViewsWithIds.put(org.obvaren.eswp.R.id.edit_money, 8);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_top_ups, 9);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_msg, 10);
  }
  /**
   * Pending-rebind marker: -1L before the constructor runs invalidateAll, 1 after it, 0 once
   * executeBindings has run.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.Button btnTopUps;
  public final android.widget.EditText editMoney;
  public final android.widget.ImageView ivImg;
  public final android.widget.LinearLayout llSelect;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v4.widget.SwipeRefreshLayout swipe;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tvAccount;
  public final android.widget.TextView tvMsg;
  public final android.widget.TextView tvSelect;
  public final android.widget.TextView tvWithdrawalsMoney;

  public ActivityMyWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 11 covers slot 0 plus the ten id slots; adding a view to the map means raising
    // this count too.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    // Slot indexes here must match the numbers put into sViewsWithIds, e.g. btn_top_ups is 9, so
    // btnTopUps reads bindings[9].
    this.btnTopUps = (android.widget.Button) bindings[9];
    this.editMoney = (android.widget.EditText) bindings[8];
    this.ivImg = (android.widget.ImageView) bindings[4];
    // llSelect is typed LinearLayout, so the view with id ll_select must be one or the cast fails.
    this.llSelect = (android.widget.LinearLayout) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Once the root is mapped its tag is cleared, so bind no longer accepts this view.
    this.mboundView0.setTag(null);
    this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvAccount = (android.widget.TextView) bindings[5];
    this.tvMsg = (android.widget.TextView) bindings[10];
    this.tvSelect = (android.widget.TextView) bindings[6];
    this.tvWithdrawalsMoney = (android.widget.TextView) bindings[7];
    // Stores this binding on the root view for later lookup from that view.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the binding starts out pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices; there are no variables to track separately.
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
   * This layout declares no variables, so no id is accepted and false comes back.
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
    // Snapshot and reset happen under the lock shared with invalidateAll and hasPendingBindings,
    // keeping the three consistent across threads.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityMyWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses DataBindingUtil with the activity_my_withdrawal layout id; with attachToRoot true the
   * inflated view is added to root.
   */
  public static ActivityMyWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityMyWithdrawalBinding)DataBindingUtil.<ActivityMyWithdrawalBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_my_withdrawal, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyWithdrawalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds after the tag check.
    return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_my_withdrawal, null, false), bindingComponent);
  }
  public static ActivityMyWithdrawalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyWithdrawalBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_my_withdrawal_0" is accepted; other roots throw, with
    // their actual tag shown in the message.
    if (!"layout/activity_my_withdrawal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyWithdrawalBinding(bindingComponent, view);
  }

}
