package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

/**
 * Binding for activity_pay_success. It declares no variables, so it only holds references to the
 * views with ids; setVariable and onFieldChange always return false.
 */
public class ActivityPaySuccessBinding extends ViewDataBinding {

    public final Button btnHome;

    public final Button btnOrder;

    public final ImageView ivImage;

    public final ImageView ivImg;

    private final LinearLayout mboundView0;

    public final RecyclerView rvView;

    public final SwipeRefreshLayout swipe;

    public final Toolbar toolbar;

    public final TextView tvAddress;

    public final TextView tvConsignee;

    public final TextView tvPrice;

    public final TextView tvTopSubtitle;

    public final TextView tvTopTitle;

    private static final IncludedLayouts sIncludes = null;

    /**
     * View id to slot, running 1..12. Slot 0 is kept for the root view, so the count passed to
     * mapBindings is the highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.tv_top_subtitle, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_consignee, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.btn_order, 10);
        sViewsWithIds.put(R.id.btn_home, 11);
        sViewsWithIds.put(R.id.rv_view, 12);
    }


    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot (12, rvView) plus one for the root. This count must grow whenever
        // a slot is added above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnHome = (Button) bindings[11];
        this.btnOrder = (Button) bindings[10];
        this.ivImage = (ImageView) bindings[6];
        this.ivImg = (ImageView) bindings[2];
        // Slot 0 is always the root. Its tag is nulled here, and setRootTag then ties the root to
        // this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvView = (RecyclerView) bindings[12];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[8];
        this.tvConsignee = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[9];
        this.tvTopSubtitle = (TextView) bindings[5];
        this.tvTopTitle = (TextView) bindings[4];
        setRootTag(root);
        // The first rebind is requested at construction, so hasPendingBindings is true right after
        // creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any non-zero value means a rebind is pending.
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater,
             DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then runs the same tag check as
        // bind.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_pay_success, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}.
     */
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding)DataBindingUtil.inflate(inflater, org.obvaren.eswp.R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the given root view using the default data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view into the data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_pay_success_0" is accepted; any other tag, including
        // null, throws.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
