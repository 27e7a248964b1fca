/*
 * Wraps an inflated activity_company_new view tree so callers reach its toolbar, header images,
 * tabs, pager and bottom bar through typed fields, with no lookups by id. The static tables tell
 * mapBindings which array slot each listed view fills, and which slot gets the binding of the one
 * included failure layout. The constructor casts those slots into fields. Pending work is a flag
 * word guarded by this object's lock. Every invalidation, pending check and rebind also passes
 * through to the included binding, since this layout binds no variables of its own.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

import ru.noties.scrollable.ScrollableLayout;

public class ActivityCompanyNewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; a view whose id is not listed here gets no
     * field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCollect;
    public final ImageView btnsearch;
    public final RelativeLayout header;
    public final ImageView imgBack;
    public final ImageView imgCompanyBg;
    public final ImageView imgHead;
    /**
     * Binding of the included failure layout, observed as local field 0, so a change in it marks
     * this binding dirty.
     */
    public final FailureLayoutBinding include;
    public final LinearLayout linBottom;
    public final LinearLayout linTopCenter;
    public final RelativeLayout lineTop;
    public final ScrollableLayout mScrollableLayout;
    private final LinearLayout mboundView0;
    /**
     * Value 1 marks a change reported by the included binding and value 2 a full invalidation;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    public final RelativeLayout rel1;
    public final RelativeLayout rel2;
    public final RelativeLayout rel3;
    public final RelativeLayout relTop;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView tvFocus;
    public final TextView tvSou;
    public final TextView tvTips;
    public final TextView tvTitle;
    public final ViewPager viewpager;

    static {
        // 23 slots: the root at 0, the include at 1 and listed ids at 2 through 22, so adding an
        // entry means raising this size and the one passed to mapBindings.
        sIncludes = new IncludedLayouts(23);
        // The include sits inside the root (slot 0) and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"failure_layout"}, new int[]{1}, new int[]{R.layout.failure_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.lin_top_center, 6);
        sViewsWithIds.put(R.id.tv_sou, 7);
        sViewsWithIds.put(R.id.btnsearch, 8);
        sViewsWithIds.put(R.id.mScrollableLayout, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.img_company_bg, 11);
        sViewsWithIds.put(R.id.img_head, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_focus, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.btn_collect, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.lin_bottom, 19);
        sViewsWithIds.put(R.id.rel_1, 20);
        sViewsWithIds.put(R.id.rel_2, 21);
        sViewsWithIds.put(R.id.rel_3, 22);
    }

    public ActivityCompanyNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // -1 sets every bit so the object counts as pending until invalidateAll narrows the flags
        // to 2.
        this.mDirtyFlags = -1;
        // One walk of the tree fills each slot; every cast below must match the view class in the
        // layout, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnCollect = (Button) bindings[16];
        this.btnsearch = (ImageView) bindings[8];
        this.header = (RelativeLayout) bindings[10];
        this.imgBack = (ImageView) bindings[5];
        this.imgCompanyBg = (ImageView) bindings[11];
        this.imgHead = (ImageView) bindings[12];
        this.include = (FailureLayoutBinding) bindings[1];
        this.linBottom = (LinearLayout) bindings[19];
        this.linTopCenter = (LinearLayout) bindings[6];
        this.lineTop = (RelativeLayout) bindings[4];
        this.mScrollableLayout = (ScrollableLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag after mapping means the static bind would throw if given
        // this same view again.
        this.mboundView0.setTag(null);
        this.rel1 = (RelativeLayout) bindings[20];
        this.rel2 = (RelativeLayout) bindings[21];
        this.rel3 = (RelativeLayout) bindings[22];
        this.relTop = (RelativeLayout) bindings[2];
        this.tabs = (TabLayout) bindings[17];
        this.toolbar = (Toolbar) bindings[3];
        this.tvFocus = (TextView) bindings[14];
        this.tvSou = (TextView) bindings[7];
        this.tvTips = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[13];
        this.viewpager = (ViewPager) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so one requested rebind refreshes both.
        this.include.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's flags under the lock, then, outside it, asks the included binding
     * whether it still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((FailureLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true, which asks for a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeInclude(FailureLayoutBinding include, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes and clears the flags under the lock, then always lets the include run its own pending
     * bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.include.executePendingBindings();
    }

    public static ActivityCompanyNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_company_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompanyNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, then goes
     * through bind to check its tag.
     */
    public static ActivityCompanyNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_new, null, false), bindingComponent);
    }

    public static ActivityCompanyNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompanyNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other tag, null included,
        // throws RuntimeException naming the tag found.
        if ("layout/activity_company_new_0".equals(view.getTag())) {
            return new ActivityCompanyNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
