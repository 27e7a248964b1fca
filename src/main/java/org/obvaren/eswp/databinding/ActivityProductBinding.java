/*
 * Gives callers typed fields for the views of the activity_product layout, so they do not have to
 * look each view up. Every static inflate and bind overload ends in the constructor. The
 * constructor has the library's mapBindings fill an 8-slot array from the view tree, then copies
 * each slot into a field. The layout declares no variables, so setVariable and onFieldChange
 * always return false. The one dirty bit only records whether a rebind pass is still pending.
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

public class ActivityProductBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view ID to its slot in the bindings array, 1 to 7. Slot 0 is not listed here;
		// the constructor reads it as the top RelativeLayout. Slots 0 to 7 are why mapBindings is
		// asked for 8.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rel_top, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.line_top, 3);
		sViewsWithIds.put(R.id.btn_fenlei, 4);
		sViewsWithIds.put(R.id.edittext, 5);
		sViewsWithIds.put(R.id.btnsearch, 6);
		sViewsWithIds.put(R.id.content3, 7);
	}

	public final android.widget.ImageView btnFenlei;
	/** 搜索 */
	public final android.widget.TextView btnsearch;
	public final android.widget.FrameLayout content3;
	/** 搜索内容 */
	public final com.custom.DrawableCenterEditText edittext;
	public final android.widget.LinearLayout lineTop;
	public final android.widget.RelativeLayout relTop;
	/** 标题栏 */
	public final android.support.v7.widget.Toolbar toolbar;
	private final android.widget.RelativeLayout mboundView0;
	/**
	 * Starts with every bit set, so the binding counts as pending even before invalidateAll
	 * narrows it to 0x1.
	 */
	private long mDirtyFlags = -1L;

	public ActivityProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.btnFenlei = (android.widget.ImageView) bindings[4];
		this.btnsearch = (android.widget.TextView) bindings[6];
		this.content3 = (android.widget.FrameLayout) bindings[7];
		this.edittext = (com.custom.DrawableCenterEditText) bindings[5];
		this.lineTop = (android.widget.LinearLayout) bindings[3];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the layout tag on the slot 0 view, so that view no longer carries the tag that
		// bind() checks for.
		this.mboundView0.setTag(null);
		this.relTop = (android.widget.RelativeLayout) bindings[1];
		this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
		// Records this binding on the root view so it can be looked up from the view later.
		setRootTag(root);
		// Called last, after every final field is assigned. It marks the binding dirty and
		// requests a rebind, so hasPendingBindings() is true until the first pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			// The flags are read and reset under one lock. An invalidateAll that races with this
			// pass either lands before the snapshot or leaves a new pending bit for the next pass.
			// No view is written, because the layout has no expressions.
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@NonNull
	public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityProductBinding>
				inflate(inflater, org.obvaren.eswp.R.layout.activity_product, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then runs the same tag check as bind().
		return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityProductBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The literal is compared against the tag, so a view with a null tag fails with this
		// exception rather than a NullPointerException. Any view whose tag is not this exact
		// string is rejected.
		if (!"layout/activity_product_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityProductBinding(bindingComponent, view);
	}
}
