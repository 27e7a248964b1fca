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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

/**
 * Binding for activity_pay_success_order_details. It has no variables, only view references; it
 * differs from the pay-success binding in having two lists and no buttons.
 */
public class ActivityPaySuccessOrderDetailsBinding extends ViewDataBinding {

    public final ImageView ivImage;

    public final ImageView ivImg;

    private final LinearLayout mboundView0;

    public final RecyclerView rvView1;

    public final RecyclerView rvView2;

    public final SwipeRefreshLayout swipe;

    public final Toolbar toolbar;

    public final TextView tvAddress;

    public final TextView tvConsignee;

    public final TextView tvPrice;

    public final TextView tvTopSubtitle;

    public final TextView tvTopTitle;

    private static final IncludedLayouts sIncludes = null;

    /**
     * View id to slot, running 1..11. Slot 0 belongs to the root, so the count passed to
     * mapBindings is 12.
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
        sViewsWithIds.put(R.id.rv_view1, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.rv_view2, 11);
    }


    public ActivityPaySuccessOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the highest slot (11, rvView2) plus one for the root. If this is too small,
        // mapBindings indexes past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[6];
        this.ivImg = (ImageView) bindings[2];
        // Slot 0 is the root view. Its layout tag is cleared and then replaced by setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvView1 = (RecyclerView) bindings[9];
        this.rvView2 = (RecyclerView) bindings[11];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[8];
        this.tvConsignee = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[10];
        this.tvTopSubtitle = (TextView) bindings[5];
        this.tvTopTitle = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined because there are no variables; any non-zero value means
                // pending.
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
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success_order_details}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}.
     */
    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success_order_details}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}.
     */
    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater,
             DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the tag is verified.
        return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_pay_success_order_details, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success_order_details}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}.
     */
    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout for {@code org.obvaren.eswp.R.layout.activity_pay_success_order_details}.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}.
     */
    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessOrderDetailsBinding)DataBindingUtil.inflate(inflater, org.obvaren.eswp.R.layout.activity_pay_success_order_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the given root view using the default data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPaySuccessOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view into the data binding component.
     *
     * <p>This checks {@link View#getTag() view.getTag()} to ensure that the view is
     * a properly-bound data binding-enabled layout root.
     *
     * @return a new instance of {@link org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding}
     * for {@code view}.
     * @throws RuntimeException if {@code view.getTag()} is not a valid tag.
     */
    public static ActivityPaySuccessOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this string exactly; a mismatch or a null tag throws before the
        // constructor runs.
        if (!"layout/activity_pay_success_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessOrderDetailsBinding(bindingComponent, view);
    }
}
