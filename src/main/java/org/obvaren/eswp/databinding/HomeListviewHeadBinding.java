/*
 * Gives typed, final references to the views of the home_listview_head layout, so other code can
 * reach the carousel, the category and rush lists, the countdown views and the repeated title,
 * description, time and image slots without looking views up by id. The static block fills
 * sViewsWithIds with each view id and its slot number. The constructor has mapBindings walk the
 * inflated tree once into an array of those slots, then casts each slot into its field. The layout
 * has no variables and no observed fields, so the dirty-flag methods only record and clear a
 * pending rebind, and executeBindings writes nothing to any view. Instances come from the inflate
 * overloads, or from bind on a root view that carries this layout's tag.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.custom.ImageCycleViewHome2;
import com.custom.MarqueeView;

import org.obvaren.eswp.R;

public class HomeListviewHeadBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; it is filled once in
     * the static block, before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CountdownView cvCountdownView;
    public final ImageCycleViewHome2 ivCarousel;
    public final ImageView ivIamge1Rusp2;
    public final ImageView ivIamge1Rusp3;
    public final ImageView ivIamge1Rusp4;
    public final ImageView ivIamge1Rusp5;
    public final ImageView ivIamge2Rusp2;
    public final ImageView ivIamge2Rusp3;
    public final ImageView ivIamge2Rusp4;
    public final ImageView ivIamge2Rusp5;
    public final ImageView ivIamge3Rusp5;
    public final LinearLayout llTop;
    public final LinearLayout llrusp;
    public final LinearLayout llrusp2;
    public final LinearLayout llrusp3;
    public final LinearLayout llrusp4;
    public final LinearLayout llrusp5;
    public final ImageView llrusp6;
    public final RecyclerView llrusp7;
    public final LinearLayout llrusp8;
    public final LinearLayout llrusps;
    /**
     * Slot 0 of the mapped array, which is the root view passed to the constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * Pending-rebind bits. The starting value of -1 sets every bit, so the binding counts as
     * pending from construction, and invalidateAll then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rl1Rusp2;
    public final LinearLayout rl1Rusp3;
    public final LinearLayout rl1Rusp4;
    public final LinearLayout rl1Rusp5;
    public final RelativeLayout rl2Rusp2;
    public final LinearLayout rl2Rusp3;
    public final LinearLayout rl2Rusp4;
    public final RelativeLayout rl2Rusp5;
    public final RelativeLayout rl3Rusp5;
    public final RecyclerView rvCategory;
    public final RecyclerView rvRush;
    public final TextView tvDesc1Rusp2;
    public final TextView tvDesc1Rusp3;
    public final TextView tvDesc1Rusp4;
    public final TextView tvDesc1Rusp5;
    public final TextView tvDesc2Rusp2;
    public final TextView tvDesc2Rusp3;
    public final TextView tvDesc2Rusp4;
    public final TextView tvDesc2Rusp5;
    public final TextView tvDesc3Rusp5;
    public final TextView tvMore;
    public final TextView tvTime1Rusp2;
    public final CountdownView tvTime1Rusp3;
    public final CountdownView tvTime1Rusp4;
    public final CountdownView tvTime1Rusp5;
    public final TextView tvTime2Rusp2;
    public final TextView tvTime2Rusp3;
    public final TextView tvTime2Rusp4;
    public final TextView tvTime2Rusp5;
    public final TextView tvTime3Rusp5;
    public final TextView tvTitle1Rusp2;
    public final TextView tvTitle1Rusp3;
    public final TextView tvTitle1Rusp4;
    public final TextView tvTitle1Rusp5;
    public final TextView tvTitle2Rusp2;
    public final TextView tvTitle2Rusp3;
    public final TextView tvTitle2Rusp4;
    public final TextView tvTitle2Rusp5;
    public final TextView tvTitle3Rusp5;
    public final MarqueeView viewfli;

    static {
        // Slot numbers run from 1 to 61 with no gaps. Each must stay below the size 62 passed to
        // mapBindings and must match the index the constructor reads: for example, rv_rush goes to
        // 9 and bindings[9] becomes rvRush. Adding a view needs a new entry here, a larger size
        // there and a new cast.
        sViewsWithIds.put(R.id.ivCarousel, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.viewfli, 4);
        sViewsWithIds.put(R.id.llrusp, 5);
        sViewsWithIds.put(R.id.llrusps, 6);
        sViewsWithIds.put(R.id.cv_countdownView, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.rv_rush, 9);
        sViewsWithIds.put(R.id.llrusp2, 10);
        sViewsWithIds.put(R.id.rl_1_rusp2, 11);
        sViewsWithIds.put(R.id.tv_title1_rusp2, 12);
        sViewsWithIds.put(R.id.tv_desc1_rusp2, 13);
        sViewsWithIds.put(R.id.tv_time1_rusp2, 14);
        sViewsWithIds.put(R.id.iv_iamge1_rusp2, 15);
        sViewsWithIds.put(R.id.rl_2_rusp2, 16);
        sViewsWithIds.put(R.id.tv_title2_rusp2, 17);
        sViewsWithIds.put(R.id.tv_desc2_rusp2, 18);
        sViewsWithIds.put(R.id.tv_time2_rusp2, 19);
        sViewsWithIds.put(R.id.iv_iamge2_rusp2, 20);
        sViewsWithIds.put(R.id.llrusp3, 21);
        sViewsWithIds.put(R.id.rl_1_rusp3, 22);
        sViewsWithIds.put(R.id.tv_title1_rusp3, 23);
        sViewsWithIds.put(R.id.tv_desc1_rusp3, 24);
        sViewsWithIds.put(R.id.tv_time1_rusp3, 25);
        sViewsWithIds.put(R.id.iv_iamge1_rusp3, 26);
        sViewsWithIds.put(R.id.rl_2_rusp3, 27);
        sViewsWithIds.put(R.id.tv_title2_rusp3, 28);
        sViewsWithIds.put(R.id.tv_desc2_rusp3, 29);
        sViewsWithIds.put(R.id.tv_time2_rusp3, 30);
        sViewsWithIds.put(R.id.iv_iamge2_rusp3, 31);
        sViewsWithIds.put(R.id.llrusp4, 32);
        sViewsWithIds.put(R.id.rl_1_rusp4, 33);
        sViewsWithIds.put(R.id.tv_title1_rusp4, 34);
        sViewsWithIds.put(R.id.tv_desc1_rusp4, 35);
        sViewsWithIds.put(R.id.tv_time1_rusp4, 36);
        sViewsWithIds.put(R.id.iv_iamge1_rusp4, 37);
        sViewsWithIds.put(R.id.rl_2_rusp4, 38);
        sViewsWithIds.put(R.id.tv_title2_rusp4, 39);
        sViewsWithIds.put(R.id.tv_desc2_rusp4, 40);
        sViewsWithIds.put(R.id.tv_time2_rusp4, 41);
        sViewsWithIds.put(R.id.iv_iamge2_rusp4, 42);
        sViewsWithIds.put(R.id.llrusp5, 43);
        sViewsWithIds.put(R.id.rl_1_rusp5, 44);
        sViewsWithIds.put(R.id.tv_title1_rusp5, 45);
        sViewsWithIds.put(R.id.tv_desc1_rusp5, 46);
        sViewsWithIds.put(R.id.tv_time1_rusp5, 47);
        sViewsWithIds.put(R.id.iv_iamge1_rusp5, 48);
        sViewsWithIds.put(R.id.rl_3_rusp5, 49);
        sViewsWithIds.put(R.id.tv_title3_rusp5, 50);
        sViewsWithIds.put(R.id.tv_desc3_rusp5, 51);
        sViewsWithIds.put(R.id.tv_time3_rusp5, 52);
        sViewsWithIds.put(R.id.iv_iamge3_rusp5, 53);
        sViewsWithIds.put(R.id.rl_2_rusp5, 54);
        sViewsWithIds.put(R.id.tv_title2_rusp5, 55);
        sViewsWithIds.put(R.id.tv_desc2_rusp5, 56);
        sViewsWithIds.put(R.id.tv_time2_rusp5, 57);
        sViewsWithIds.put(R.id.iv_iamge2_rusp5, 58);
        // Here llrusp8 takes 60 and llrusp7 takes 61; the slots follow the constructor's reads,
        // not the order of the names.
        sViewsWithIds.put(R.id.llrusp6, 59);
        sViewsWithIds.put(R.id.llrusp8, 60);
        sViewsWithIds.put(R.id.llrusp7, 61);
    }

    public HomeListviewHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns 62 slots: the root at index 0, and each id
        // from sViewsWithIds at its mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        // Each cast must match the view class the layout declares for that id. A mismatch, such as
        // a plain TextView where tvTime1Rusp3 expects a CountdownView, throws ClassCastException
        // while the binding is being built.
        this.cvCountdownView = (CountdownView) bindings[7];
        this.ivCarousel = (ImageCycleViewHome2) bindings[1];
        this.ivIamge1Rusp2 = (ImageView) bindings[15];
        this.ivIamge1Rusp3 = (ImageView) bindings[26];
        this.ivIamge1Rusp4 = (ImageView) bindings[37];
        this.ivIamge1Rusp5 = (ImageView) bindings[48];
        this.ivIamge2Rusp2 = (ImageView) bindings[20];
        this.ivIamge2Rusp3 = (ImageView) bindings[31];
        this.ivIamge2Rusp4 = (ImageView) bindings[42];
        this.ivIamge2Rusp5 = (ImageView) bindings[58];
        this.ivIamge3Rusp5 = (ImageView) bindings[53];
        this.llTop = (LinearLayout) bindings[3];
        this.llrusp = (LinearLayout) bindings[5];
        this.llrusp2 = (LinearLayout) bindings[10];
        this.llrusp3 = (LinearLayout) bindings[21];
        this.llrusp4 = (LinearLayout) bindings[32];
        this.llrusp5 = (LinearLayout) bindings[43];
        // Here llrusp6 is an ImageView and llrusp7 a RecyclerView, despite names that match the
        // LinearLayout fields; the field types follow these casts.
        this.llrusp6 = (ImageView) bindings[59];
        this.llrusp7 = (RecyclerView) bindings[61];
        this.llrusp8 = (LinearLayout) bindings[60];
        this.llrusps = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind matched on the root, so calling bind again on this
        // same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.rl1Rusp2 = (RelativeLayout) bindings[11];
        this.rl1Rusp3 = (LinearLayout) bindings[22];
        this.rl1Rusp4 = (LinearLayout) bindings[33];
        this.rl1Rusp5 = (LinearLayout) bindings[44];
        this.rl2Rusp2 = (RelativeLayout) bindings[16];
        this.rl2Rusp3 = (LinearLayout) bindings[27];
        this.rl2Rusp4 = (LinearLayout) bindings[38];
        this.rl2Rusp5 = (RelativeLayout) bindings[54];
        this.rl3Rusp5 = (RelativeLayout) bindings[49];
        this.rvCategory = (RecyclerView) bindings[2];
        this.rvRush = (RecyclerView) bindings[9];
        this.tvDesc1Rusp2 = (TextView) bindings[13];
        this.tvDesc1Rusp3 = (TextView) bindings[24];
        this.tvDesc1Rusp4 = (TextView) bindings[35];
        this.tvDesc1Rusp5 = (TextView) bindings[46];
        this.tvDesc2Rusp2 = (TextView) bindings[18];
        this.tvDesc2Rusp3 = (TextView) bindings[29];
        this.tvDesc2Rusp4 = (TextView) bindings[40];
        this.tvDesc2Rusp5 = (TextView) bindings[56];
        this.tvDesc3Rusp5 = (TextView) bindings[51];
        this.tvMore = (TextView) bindings[8];
        this.tvTime1Rusp2 = (TextView) bindings[14];
        this.tvTime1Rusp3 = (CountdownView) bindings[25];
        this.tvTime1Rusp4 = (CountdownView) bindings[36];
        this.tvTime1Rusp5 = (CountdownView) bindings[47];
        this.tvTime2Rusp2 = (TextView) bindings[19];
        this.tvTime2Rusp3 = (TextView) bindings[30];
        this.tvTime2Rusp4 = (TextView) bindings[41];
        this.tvTime2Rusp5 = (TextView) bindings[57];
        this.tvTime3Rusp5 = (TextView) bindings[52];
        this.tvTitle1Rusp2 = (TextView) bindings[12];
        this.tvTitle1Rusp3 = (TextView) bindings[23];
        this.tvTitle1Rusp4 = (TextView) bindings[34];
        this.tvTitle1Rusp5 = (TextView) bindings[45];
        this.tvTitle2Rusp2 = (TextView) bindings[17];
        this.tvTitle2Rusp3 = (TextView) bindings[28];
        this.tvTitle2Rusp4 = (TextView) bindings[39];
        this.tvTitle2Rusp5 = (TextView) bindings[55];
        this.tvTitle3Rusp5 = (TextView) bindings[50];
        this.viewfli = (MarqueeView) bindings[4];
        // Attaches this binding to the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks a rebind as pending and schedules one. Because nothing is bound, that pass only
        // clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag this binding ever sets.
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings instead of
        // running it right here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which holds from construction or from invalidateAll
     * until executeBindings runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always returns false, because no layout variable exists; every variableId passed here is
     * rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is registered, so every change callback reports that no rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock. That is the whole rebind here, since no expression
     * writes to a view. Afterwards hasPendingBindings returns false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument overload, using the app-wide default binding component.
     */
    public static HomeListviewHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root and returns the binding for its root view;
     * the cast assumes that binding is of this type.
     */
    public static HomeListviewHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeListviewHeadBinding) DataBindingUtil.inflate(inflater, R.layout.home_listview_head, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static HomeListviewHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeListviewHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false means the root's layout_ attributes get no
        // parent params. bind then checks the root's tag and wraps it.
        return bind(inflater.inflate(R.layout.home_listview_head, null, false), bindingComponent);
    }

    public static HomeListviewHeadBinding bind(View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeListviewHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of this exact layout, tagged "layout/home_listview_head_0". A
        // view from another layout, an untagged view, or a root whose tag the constructor already
        // cleared all fail this check.
        if ("layout/home_listview_head_0".equals(view.getTag())) {
            return new HomeListviewHeadBinding(bindingComponent, view);
        }
        // The message includes the actual tag, for example null for an untagged view, which shows
        // what was passed instead.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
