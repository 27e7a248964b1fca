/*
 * Gives typed access to the views of the secondary classify layout: a top bar with a back icon, a
 * search field and button, and a frame for content. The static factories inflate or take a root
 * view, require the matching layout tag, and call the constructor, which casts the mapped slots
 * into fields. The dirty flag links invalidateAll, hasPendingBindings and executeBindings. No
 * variables are accepted, so a rebind pass only clears the flag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.DrawableCenterEditText;

import org.obvaren.eswp.R;

public class ActivitySecondaryClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final ImageView back;
    public final TextView btnSearch;
    public final FrameLayout content;
    public final DrawableCenterEditText edittext;
    public final LinearLayout lineTop;
    @NonNull
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    /**
     * Every bit starts set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so these ids take slots 1 to 6, and the constructor asks for 7
        // slots. Each number here must match a cast index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public ActivitySecondaryClassifyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        // 7 = the root slot plus the six id slots; a smaller value would not leave room for
        // content at slot 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.btnSearch = (TextView) bindings[5];
        this.content = (FrameLayout) bindings[6];
        this.edittext = (DrawableCenterEditText) bindings[4];
        this.lineTop = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag string, so bind on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to track; any nonzero value means
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set so the scheduled pass finds it nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // No variable id is recognised, so this always reports that nothing was set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock used by invalidateAll, so an invalidation is never
            // cleared without a pass; no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated layout; with attachToRoot false, root is used only
        // for layout parameters.
        return DataBindingUtil.<ActivitySecondaryClassifyBinding>inflate(inflater, R.layout.activity_secondary_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout parameters from the XML are not applied until
        // the view is added somewhere.
        return bind(inflater.inflate(R.layout.activity_secondary_classify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondaryClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, passing a view from the search layout, or a view whose tag was already
        // cleared by a binding, throws here with that tag in the message.
        if (!"layout/activity_secondary_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecondaryClassifyBinding(bindingComponent, view);
    }
}
