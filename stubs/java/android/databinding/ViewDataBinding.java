/*
 * Replacement for the data binding runtime's ViewDataBinding, which no registry serves: written
 * from the calls of this app's binding classes (org.obvaren.eswp.databinding). Rebinding runs at
 * once on the calling thread.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored here; the library keeps them and makes
        // that many field observers.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void requestRebind() {
        executeBindings();
    }

    public void executePendingBindings() {
        // Runs executeBindings even when nothing is pending; the library returns early when
        // hasPendingBindings is false.
        executeBindings();
    }

    /** Keeps this binding on its root, so binding the root again gives it back. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the views of a layout: the root at 0, views tagged binding_N at N, views whose id
     * is in viewsWithIds at the mapped index, and the bindings of included layouts at their
     * indexes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, ViewGroup group,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (getBinding(view) != null) {
                continue;
            }
            Object tag = view.getTag();
            if (tag instanceof String && ((String) tag).startsWith(LAYOUT_TAG)
                    && bindInclude(bindingComponent, view, (String) tag, bindings, includes)) {
                continue;
            }
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG)) {
                index = Integer.parseInt(((String) tag).substring(BINDING_TAG.length()));
            } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            if (view instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) view, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Binds an included root to the first free include entry of its layout name. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View view, String tag,
            Object[] bindings, IncludedLayouts includes) {
        if (includes == null || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring(LAYOUT_TAG.length(), tag.length() - 2);
        for (int container = 0; container < includes.layouts.length; container++) {
            String[] layouts = includes.layouts[container];
            if (layouts == null) {
                continue;
            }
            for (int k = 0; k < layouts.length; k++) {
                int index = includes.indexes[container][k];
                if (name.equals(layouts[k]) && bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, view,
                            includes.layoutIds[container][k]);
                    return true;
                }
            }
        }
        return false;
    }

    /** The layouts included in a layout, by the index of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
