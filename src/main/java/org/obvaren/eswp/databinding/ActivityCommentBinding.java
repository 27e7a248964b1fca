/*
 * Gives typed access to the views of the activity_comment layout, so callers use fields instead of
 * looking each view up by id. Every static inflate and bind overload ends in the constructor,
 * which walks the root once through mapBindings with the id-to-slot table and copies each slot
 * into a field. The binding holds no variables and watches no observable fields, so its one dirty
 * flag only shows whether a scheduled rebind has yet run.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityCommentBinding extends ViewDataBinding  {

    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the inflate to DataBindingUtil, which may attach the new view to root and returns the
     * binding made for it; the cast throws ClassCastException if that binding is of another class.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is detached and gets no
     * layout params from a parent, then goes through the tag check in bind.
     */
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("IncompleteDataBindingComponent")
    public static ActivityCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for activity_comment; a view from any other layout,
        // or one with no tag, fails here before any field is read.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is kept for the root, so
     * the seven ids take slots 1 to 7, e.g. R.id.et to 6, read below as et.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.et, 6);
        sViewsWithIds.put(R.id.rel_submit, 7);
    }
    // views
    public final android.widget.EditText et;
    public final android.widget.ImageView img;
    public final android.widget.LinearLayout lin;
    public final android.widget.RatingBar ratingbar;
    public final android.widget.RelativeLayout rel;
    public final android.widget.RelativeLayout relSubmit;
    public final android.widget.RelativeLayout relTop;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.et = (android.widget.EditText) bindings[6];
        this.img = (android.widget.ImageView) bindings[3];
        this.lin = (android.widget.LinearLayout) bindings[4];
        this.ratingbar = (android.widget.RatingBar) bindings[5];
        // The root sits in slot 0 and is the public rel field; its tag is cleared once the layout
        // check has used it.
        this.rel = (android.widget.RelativeLayout) bindings[0];
        this.rel.setTag(null);
        this.relSubmit = (android.widget.RelativeLayout) bindings[7];
        this.relTop = (android.widget.RelativeLayout) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; requestRebind schedules
                // executeBindings, which sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock so that hasPendingBindings turns false;
            // there are no expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
