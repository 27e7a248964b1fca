/*
 * Binds the fragment2 layout's toolbar, tab strip, magic indicator, search icon and ViewPager to
 * typed fields through one mapBindings pass over six slots. The static inflate and bind methods
 * create it, and bind requires the root's layout tag. With no variables, observed fields or
 * includes, the flag methods only record whether a rebind was requested.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.custom.PagerSlidingTabStrip;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.obvaren.eswp.R;

public class Fragment2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Five ids map to slots 1 to 5. Slot 0 is the root, so the array length used below is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabstrip, 2);
        sViewsWithIds.put(R.id.magic_indicator3, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    public final MagicIndicator magicIndicator3;
    private final LinearLayout rootLayout;
    public final ImageView search;
    public final PagerSlidingTabStrip tabstrip;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    public Fragment2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Any view missing from the tree leaves its field null, and a type mismatch makes its cast
        // throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.magicIndicator3 = (MagicIndicator) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping has located the root.
        this.rootLayout.setTag(null);
        this.search = (ImageView) bindings[4];
        this.tabstrip = (PagerSlidingTabStrip) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on this instance by all three flag methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, such as 0x1 from invalidateAll, stays pending until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags; no view here is driven by an expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static Fragment2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and attaches it only if attachToRoot is
        // true.
        return (Fragment2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment2, root, attachToRoot,
                bindingComponent);
    }

    public static Fragment2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment2, null, false), bindingComponent);
    }

    public static Fragment2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any other layout's tag, for example layout/fragment1_0, throws a
        // RuntimeException that names the tag.
        if (!"layout/fragment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment2Binding(bindingComponent, view);
    }
}
