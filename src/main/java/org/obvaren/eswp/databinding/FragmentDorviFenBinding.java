/*
 * Wraps the views of the fragment_friend_cicle layout in one object, so callers reach them through
 * typed final fields instead of looking them up by id. A static table gives each view id a slot in
 * the array that mapBindings fills from the view tree, and the constructor casts each slot into
 * its field. Every static inflate and bind method ends in the constructor, which marks the binding
 * dirty and asks for a rebind. The layout declares no variables, so a binding pass only clears the
 * dirty flags.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.custom.emoji.ChooseEmoticonView;

import org.obvaren.eswp.R;

public class FragmentDorviFenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the constructor reads. Slot 0 is kept for the root
     * view, so these 10 ids fill slots 1 to 10 and the array needs 11 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.ll_input, 3);
        sViewsWithIds.put(R.id.rel, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.emoji, 7);
        sViewsWithIds.put(R.id.send, 8);
        sViewsWithIds.put(R.id.choose_emoticon_view, 9);
        sViewsWithIds.put(R.id.view_top, 10);
    }
    // views
    public final android.widget.LinearLayout bottom;
    public final ChooseEmoticonView chooseEmoticonView;
    public final EditText editText;
    public final android.widget.ImageView emoji;
    public final ListView listview;
    public final android.widget.LinearLayout llInput;
    private final android.widget.RelativeLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.LinearLayout rel;
    public final android.widget.Button send;
    public final android.support.design.widget.CoordinatorLayout viewTop;
    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it. After
     * that, invalidateAll only ever sets bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDorviFenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 11 is the array size. Passing null for the includes means no nested bindings are
        // built.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[5];
        this.chooseEmoticonView = (ChooseEmoticonView) bindings[9];
        this.editText = (EditText) bindings[6];
        this.emoji = (android.widget.ImageView) bindings[7];
        this.listview = (ListView) bindings[2];
        this.llInput = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so a second bind on this same root view throws.
        this.mboundView0.setTag(null);
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[1];
        this.rel = (android.widget.LinearLayout) bindings[4];
        this.send = (android.widget.Button) bindings[8];
        this.viewTop = (android.support.design.widget.CoordinatorLayout) bindings[10];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flags in hasPendingBindings and executeBindings, so a flag set
        // here can't be lost while a pass reads and zeroes them.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is turned down and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no change notice can reach a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a flag raised during a pass
            // survives for the next one. No expressions follow, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component. With attachToRoot false, root only supplies the parent context
     * and the returned view is not added to it.
     */
    public static FragmentDorviFenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDorviFenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDorviFenBinding)DataBindingUtil.<FragmentDorviFenBinding>inflate(inflater, org.obvaren.eswp.R.layout.fragment_friend_cicle, root, attachToRoot, bindingComponent);
    }
    public static FragmentDorviFenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDorviFenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies to
        // it.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.fragment_friend_cicle, null, false), bindingComponent);
    }
    public static FragmentDorviFenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDorviFenBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of fragment_friend_cicle carries this tag. A view from another layout fails
        // here, as does a view already bound (its tag is cleared), with a message such as "view
        // tag isn't correct on view:null".
        if (!"layout/fragment_friend_cicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDorviFenBinding(bindingComponent, view);
    }
}
