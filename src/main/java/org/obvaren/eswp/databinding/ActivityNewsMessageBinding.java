/*
 * Maps the views of the activity_news_message layout to typed fields: the btnEdit toggle, the
 * rvMsg list inside the refresh container, the rlNodata block, and the llLayout bar holding
 * cbxCollectAll and tvDelete. Unlike the other bindings in this document, the root here is a
 * RelativeLayout. Inflate and bind both reach the constructor, which fills a 9-slot array from the
 * tree and casts each slot. The layout has no variables, so rebinding only clears the dirty flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityNewsMessageBinding extends ViewDataBinding {

  /**
   * Null: no included layouts to wire up.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eight ids fill slots 1 to 8 and slot 0 is the root, so mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 1);
    sViewsWithIds.put(org.obvaren.eswp.R.id.btn_edit, 2);
    sViewsWithIds.put(org.obvaren.eswp.R.id.refresh, 3);
    sViewsWithIds.put(org.obvaren.eswp.R.id.rv_msg, 4);
    sViewsWithIds.put(org.obvaren.eswp.R.id.rl_nodata, 5);
    sViewsWithIds.put(org.obvaren.eswp.R.id.ll_layout, 6);
    sViewsWithIds.put(org.obvaren.eswp.R.id.cbx_collect_all, 7);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tvDelete, 8);
  }
  /**
   * Pending marker, -1L at creation, 1 after the constructor's invalidateAll, 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.ToggleButton btnEdit;
  public final android.widget.CheckBox cbxCollectAll;
  public final android.widget.LinearLayout llLayout;
  private final android.widget.RelativeLayout mboundView0;
  public final com.cjj.MaterialRefreshLayout refresh;
  public final android.widget.RelativeLayout rlNodata;
  public final android.support.v7.widget.RecyclerView rvMsg;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tvDelete;

  public ActivityNewsMessageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Scans the root's tree once; 9 must stay one above the highest slot used, 8 for tvDelete.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnEdit = (android.widget.ToggleButton) bindings[2];
    this.cbxCollectAll = (android.widget.CheckBox) bindings[7];
    this.llLayout = (android.widget.LinearLayout) bindings[6];
    // The root is cast to RelativeLayout, so the layout's top element must be one or construction
    // fails with ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // With the tag cleared, bind refuses this root if it is passed in again.
    this.mboundView0.setTag(null);
    // refresh is typed as com.cjj.MaterialRefreshLayout, so the refresh view in the layout must be
    // that class or a subclass.
    this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
    this.rlNodata = (android.widget.RelativeLayout) bindings[5];
    this.rvMsg = (android.support.v7.widget.RecyclerView) bindings[4];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvDelete = (android.widget.TextView) bindings[8];
    // Registers this binding on the root view.
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, since there are no variables to track one by one.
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
   * Refuses every id and returns false, as the layout declares no variables.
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
    // Takes and resets the flag under the same monitor as invalidateAll, so an invalidation made
    // during this pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Hands the activity_news_message layout id to DataBindingUtil, which inflates it and returns
   * the binding; attachToRoot decides whether the view is added to root.
   */
  public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityNewsMessageBinding)DataBindingUtil.<ActivityNewsMessageBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_news_message, root, attachToRoot, bindingComponent);
  }
  public static ActivityNewsMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates the layout detached from any parent, then binds it after the tag check.
    return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_news_message, null, false), bindingComponent);
  }
  public static ActivityNewsMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityNewsMessageBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any root not tagged "layout/activity_news_message_0" is rejected with a RuntimeException
    // naming the tag it actually had.
    if (!"layout/activity_news_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNewsMessageBinding(bindingComponent, view);
  }

}
