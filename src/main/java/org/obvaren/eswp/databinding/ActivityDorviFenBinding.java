/*
 * Wraps the views of the activity_friend_cicle layout as typed fields and passes rebinding on to
 * the binding of the failure_layout included in it. An instance comes from the static inflate or
 * bind methods. The constructor uses the two static tables to sort the scanned views into slots,
 * copies each slot into its field, then marks everything dirty. mDirtyFlags is guarded by the
 * object's lock: invalidateAll and onChangeInclude set it, hasPendingBindings reads it along with
 * the include's state, and executeBindings clears it before running the include's pending work.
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

public class ActivityDorviFenBinding extends ViewDataBinding {

  /**
   * Slot 0 is declared to hold one included failure_layout. Its binding goes into slot 1 of the
   * 9-slot array, where the include field reads it.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"failure_layout"},
        new int[] {1},
        new int[] {org.obvaren.eswp.R.layout.failure_layout});
    // Slots 2 to 8 follow the include, so a new id here would take slot 9, and the count given to
    // mapBindings would have to become 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel1, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.magic_indicator3, 4);
    sViewsWithIds.put(R.id.search, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
    sViewsWithIds.put(R.id.publish, 8);
  }
  // views
  @NonNull
  public final org.obvaren.eswp.databinding.FailureLayoutBinding include;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator3;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.design.widget.FloatingActionButton publish;
  @NonNull
  public final android.widget.RelativeLayout rel1;
  @NonNull
  public final android.widget.ImageView search;
  @Nullable
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.view.View view;
  @Nullable
  public final android.support.v4.view.ViewPager viewpager;

  private long mDirtyFlags = -1L;

  public ActivityDorviFenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-field slot; onFieldChange treats slot 0 as the included binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.include = (org.obvaren.eswp.databinding.FailureLayoutBinding) bindings[1];
    this.magicIndicator3 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's layout tag means a later bind() on this same view throws rather than
    // wrapping it again.
    this.mboundView0.setTag(null);
    this.publish = (android.support.design.widget.FloatingActionButton) bindings[8];
    this.rel1 = (android.widget.RelativeLayout) bindings[2];
    this.search = (android.widget.ImageView) bindings[5];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
    this.view = (android.view.View) bindings[6];
    this.viewpager = (android.support.v4.view.ViewPager) bindings[7];
    setRootTag(root);
    // This must come after the field assignments, because invalidateAll calls
    // include.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so a pending 0x1 from an include change is replaced by the
        // 0x2 bit.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((org.obvaren.eswp.databinding.FailureLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(org.obvaren.eswp.databinding.FailureLayoutBinding Include, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks bit 0x1: flags of 0 become 0x1, and hasPendingBindings then returns true.
      // Any other id returns false and marks nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a change that arrives while bindings
      // run leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    include.executePendingBindings();
  }
  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDorviFenBinding)DataBindingUtil.<ActivityDorviFenBinding>inflate(inflater, R.layout.activity_friend_cicle, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_friend_cicle, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDorviFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged with exactly this string is accepted; a null or different tag throws a
    // RuntimeException that quotes it.
    if (!"layout/activity_friend_cicle_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDorviFenBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
