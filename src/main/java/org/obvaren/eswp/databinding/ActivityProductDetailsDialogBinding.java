/*
 * Gives typed fields for the views of the activity_product_details_dialog layout, which has no
 * includes and no variables. Every inflate and bind overload reaches the constructor. mapBindings
 * fills a 25-slot array there: slots 1 to 24 go into public fields and slot 0 into a private one.
 * The only state is one dirty bit guarded by the instance lock. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityProductDetailsDialogBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// No include is declared, so mapBindings builds no nested bindings for this layout.
		sIncludes = null;
		// Each of slots 1 to 24 belongs to one view ID. Slot 0 is not listed and is read as the
		// top LinearLayout, which is why mapBindings is asked for 25 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_titleName, 1);
		sViewsWithIds.put(R.id.tv_size, 2);
		sViewsWithIds.put(R.id.tv_num, 3);
		sViewsWithIds.put(R.id.tv_type, 4);
		sViewsWithIds.put(R.id.tv_buymin, 5);
		sViewsWithIds.put(R.id.btn_close, 6);
		sViewsWithIds.put(R.id.alp, 7);
		sViewsWithIds.put(R.id.image, 8);
		sViewsWithIds.put(R.id.tag_scroll, 9);
		sViewsWithIds.put(R.id.guigeline, 10);
		sViewsWithIds.put(R.id.rel_tag, 11);
		sViewsWithIds.put(R.id.yanse, 12);
		sViewsWithIds.put(R.id.tag_group, 13);
		sViewsWithIds.put(R.id.sducr, 14);
		sViewsWithIds.put(R.id.tag_Top, 15);
		sViewsWithIds.put(R.id.lin_count, 16);
		sViewsWithIds.put(R.id.btn_l, 17);
		sViewsWithIds.put(R.id.et_num, 18);
		sViewsWithIds.put(R.id.btn_r, 19);
		sViewsWithIds.put(R.id.Lin, 20);
		sViewsWithIds.put(R.id.lin_goshop, 21);
		sViewsWithIds.put(R.id.lin_buy, 22);
		sViewsWithIds.put(R.id.Lin_ok, 23);
		sViewsWithIds.put(R.id.btn_ok, 24);
	}
	@NonNull
	public final android.widget.LinearLayout Lin;
	@NonNull
	public final android.widget.LinearLayout LinOk;
	@NonNull
	public final android.widget.RelativeLayout alp;
	@NonNull
	/** 关闭 */
	public final android.widget.RelativeLayout btnClose;
	@NonNull
	/** 减 */
	public final android.widget.Button btnL;
	@NonNull
	/** 确认 */
	public final android.widget.Button btnOk;
	@NonNull
	/** 加 */
	public final android.widget.Button btnR;
	@NonNull
	/** 数量 */
	public final android.widget.Button etNum;
	@NonNull
	/** 规格line */
	public final android.widget.LinearLayout guigeline;
	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final android.widget.TextView linBuy;
	@NonNull
	/** 数量 */
	public final android.widget.LinearLayout linCount;
	@NonNull
	public final android.widget.TextView linGoshop;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	public final android.widget.LinearLayout relTag;
	@NonNull
	public final android.widget.TextView sducr;
	@NonNull
	public final com.custom.TagGroup tagGroup;
	@NonNull
	public final android.widget.ScrollView tagScroll;
	@NonNull
	public final com.custom.TagGroups tagTop;
	@NonNull
	public final android.widget.TextView tvBuymin;
	@NonNull
	public final android.widget.TextView tvNum;
	@NonNull
	public final android.widget.TextView tvSize;
	@NonNull
	public final android.widget.TextView tvTitleName;
	@NonNull
	public final android.widget.TextView tvType;
	@NonNull
	public final android.widget.TextView yanse;
	/**
	 * Starts with all bits set, so the binding is pending until its first executeBindings. 0x1 is
	 * the only bit set afterwards.
	 */
	private long mDirtyFlags = -1L;

	public ActivityProductDetailsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero local fields are observed, which is why onFieldChange has nothing to handle.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
		this.Lin = (android.widget.LinearLayout) bindings[20];
		this.LinOk = (android.widget.LinearLayout) bindings[23];
		this.alp = (android.widget.RelativeLayout) bindings[7];
		this.btnClose = (android.widget.RelativeLayout) bindings[6];
		this.btnL = (android.widget.Button) bindings[17];
		this.btnOk = (android.widget.Button) bindings[24];
		this.btnR = (android.widget.Button) bindings[19];
		// The et_num slot is cast to Button, so the layout must declare a Button or a subclass
		// under that ID. Any other type throws ClassCastException here.
		this.etNum = (android.widget.Button) bindings[18];
		this.guigeline = (android.widget.LinearLayout) bindings[10];
		this.image = (android.widget.ImageView) bindings[8];
		this.linBuy = (android.widget.TextView) bindings[22];
		this.linCount = (android.widget.LinearLayout) bindings[16];
		this.linGoshop = (android.widget.TextView) bindings[21];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the layout tag on the top view, so a second bind() on it no longer finds the
		// expected tag.
		this.mboundView0.setTag(null);
		this.relTag = (android.widget.LinearLayout) bindings[11];
		this.sducr = (android.widget.TextView) bindings[14];
		this.tagGroup = (com.custom.TagGroup) bindings[13];
		this.tagScroll = (android.widget.ScrollView) bindings[9];
		this.tagTop = (com.custom.TagGroups) bindings[15];
		this.tvBuymin = (android.widget.TextView) bindings[5];
		this.tvNum = (android.widget.TextView) bindings[3];
		this.tvSize = (android.widget.TextView) bindings[2];
		this.tvTitleName = (android.widget.TextView) bindings[1];
		this.tvType = (android.widget.TextView) bindings[4];
		this.yanse = (android.widget.TextView) bindings[12];
		setRootTag(root);
		// Runs after every field is assigned, so the first rebind pass sees a complete binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with the single bit this layout has, then asks the library to
			// schedule a pass.
			mDirtyFlags = 0x1L;
		}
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

	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every variable ID is refused with false.
		return false;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The flags are read and reset under one lock, so a concurrent invalidateAll either
			// lands before the snapshot or leaves the bit set for the next pass.
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@NonNull
	public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityProductDetailsDialogBinding>
				inflate(inflater, org.obvaren.eswp.R.layout.activity_product_details_dialog, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then goes through the same tag check as
		// bind().
		return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_details_dialog, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityProductDetailsDialogBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailsDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Rejects any view whose tag is not this exact string, a null tag included, with a
		// RuntimeException that shows the tag it found.
		if (!"layout/activity_product_details_dialog_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityProductDetailsDialogBinding(bindingComponent, view);
	}
}
