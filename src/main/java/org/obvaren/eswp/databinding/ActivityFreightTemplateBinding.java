/*
 * Wraps the views of the activity_freight_template layout as typed fields, with no variables,
 * observed fields or included layouts. inflate and bind lead to the constructor. It scans the tree
 * into 9 slots with mapBindings, copies them into fields and marks itself dirty. mDirtyFlags, held
 * under the object's lock, is later cleared by executeBindings without any view updates.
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

public class ActivityFreightTemplateBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes, so each slot is a plain view.
    sIncludes = null;
    // Slot 0 is the root, and the ids take slots 1 to 8. For example, R.id.cbCheckBox maps to 7,
    // and the constructor reads bindings[7] into cbCheckBox. A ninth id would need slot 9 and a
    // count of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toButton, 2);
    sViewsWithIds.put(R.id.swipe, 3);
    sViewsWithIds.put(R.id.rv_view, 4);
    sViewsWithIds.put(R.id.tv_add, 5);
    sViewsWithIds.put(R.id.llLayout, 6);
    sViewsWithIds.put(R.id.cbCheckBox, 7);
    sViewsWithIds.put(R.id.tvDelete, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.CheckBox cbCheckBox;
  @NonNull
  public final android.widget.LinearLayout llLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvView;
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipe;
  @NonNull
  public final android.widget.ToggleButton toButton;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvAdd;
  @NonNull
  public final android.widget.TextView tvDelete;

  public ActivityFreightTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are zero observed-field slots, matching the onFieldChange that has no cases.
    super(bindingComponent, root, 0);
    // The nine slots are the root plus the eight ids above.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.cbCheckBox = (android.widget.CheckBox) bindings[7];
    this.llLayout = (android.widget.LinearLayout) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's layout tag makes a later bind() on this same view throw rather than wrap
    // it again.
    this.mboundView0.setTag(null);
    this.rvView = (android.support.v7.widget.RecyclerView) bindings[4];
    this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
    this.toButton = (android.widget.ToggleButton) bindings[2];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tvAdd = (android.widget.TextView) bindings[5];
    this.tvDelete = (android.widget.TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not ORed; 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, and false afterwards until
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is rejected with false.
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
      // The flags are read and cleared in one locked step; with no bound values, nothing else
      // runs.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms taking a parent go through DataBindingUtil. The others inflate with no parent and
    // then pass the view to bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFreightTemplateBinding)DataBindingUtil.<ActivityFreightTemplateBinding>inflate(inflater, R.layout.activity_freight_template, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_freight_template, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityFreightTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityFreightTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must match this string exactly; otherwise a RuntimeException is thrown quoting the
    // tag found.
    if (!"layout/activity_freight_template_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityFreightTemplateBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
