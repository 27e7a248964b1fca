/*
 * Gives typed access to the views of the activity_my_score layout, so screen code can use fields
 * instead of looking views up by id. Every static inflate and bind path ends in the constructor,
 * which walks the view tree once into an array and casts each slot to its field. The layout binds
 * no variables, so setVariable rejects every id and executeBindings only clears the pending flag.
 * That flag goes from -1 at construction, to 1 in invalidateAll, to 0 after a rebind.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMyScoreBinding extends ViewDataBinding {

  /**
   * No included layouts, so mapBindings is handed null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
    // eight ids take slots 1 to 8 and the array needs 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.obvaren.eswp.R.id.toolbar, 1);
    sViewsWithIds.put(org.obvaren.eswp.R.id.duihuan, 2);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_score, 3);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_1, 4);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_day, 5);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tv_2, 6);
    sViewsWithIds.put(org.obvaren.eswp.R.id.tabs, 7);
    sViewsWithIds.put(org.obvaren.eswp.R.id.viewpager, 8);
  }
  /**
   * Nonzero means a rebind is pending; -1L sets every bit, and the constructor narrows it to 1
   * through invalidateAll. Read and written only under this object's monitor.
   */
  private long mDirtyFlags = -1L;
  // views
  public final android.widget.TextView duihuan;
  private final android.widget.LinearLayout mboundView0;
  public final android.support.design.widget.TabLayout tabs;
  public final android.support.v7.widget.Toolbar toolbar;
  public final android.widget.TextView tv1;
  public final android.widget.TextView tv2;
  public final android.widget.TextView tvDay;
  public final android.widget.TextView tvScore;
  public final android.support.v4.view.ViewPager viewpager;

  public ActivityMyScoreBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 9 must be one more than the highest slot in sViewsWithIds; a smaller count leaves
    // slot 8 out of range.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.duihuan = (android.widget.TextView) bindings[2];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag after mapping means a later call to bind on this same view fails the
    // tag check.
    this.mboundView0.setTag(null);
    this.tabs = (android.support.design.widget.TabLayout) bindings[7];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.tv1 = (android.widget.TextView) bindings[4];
    this.tv2 = (android.widget.TextView) bindings[6];
    this.tvDay = (android.widget.TextView) bindings[5];
    this.tvScore = (android.widget.TextView) bindings[3];
    this.viewpager = (android.support.v4.view.ViewPager) bindings[8];
    // Attaches this binding to the root view so it can be found from that view afterwards.
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variable ids are handled, so every call returns false whatever is passed.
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
    // Reads and clears the flag under the same lock invalidateAll takes, so an invalidation racing
    // with this pass is either consumed here or left set for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Hands the layout id and parent to DataBindingUtil, which inflates and builds the binding; with
   * attachToRoot false the new view is not added to root.
   */
  public static ActivityMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityMyScoreBinding)DataBindingUtil.<ActivityMyScoreBinding>inflate(inflater, org.obvaren.eswp.R.layout.activity_my_score, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view gets no layout params from a container, then goes
    // through the tag check in bind.
    return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_my_score, null, false), bindingComponent);
  }
  public static ActivityMyScoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyScoreBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry exactly this tag; any other value, null included, throws with the found
    // tag in the message, e.g. "view tag isn't correct on view:null".
    if (!"layout/activity_my_score_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyScoreBinding(bindingComponent, view);
  }

}
