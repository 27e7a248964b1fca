/*
 * Gives typed fields for the views of the product detail layout, which includes one
 * item_product_activity_url layout. Construction goes through bind(), which checks the root tag.
 * mapBindings then fills a 56-slot array, and the constructor copies it into fields. Slot 1 holds
 * a nested ItemProductActivityUrlBinding, not a view. The outer binding observes that nested
 * binding as its only local field: a change reported by it sets dirty bit 0x1, and a full
 * invalidation sets 0x2. invalidateAll, hasPendingBindings and executeBindings each pass the call
 * on to the nested binding as well.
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

public class ActivityProductDetailBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The table is sized for all 56 slots. setIncludes on slot 0 says the slot 0 view contains
		// one include named item_product_activity_url. Its binding goes into slot 1 and is built
		// from that layout resource.
		sIncludes = new ViewDataBinding.IncludedLayouts(56);
		sIncludes.setIncludes(0,
				new String[] {"item_product_activity_url"},
				new int[] {1},
				new int[] {org.obvaren.eswp.R.layout.item_product_activity_url});
		// View IDs take slots 2 to 55. Slot 0, the top LinearLayout, and slot 1, the include, are
		// not listed. The count of 56 given to IncludedLayouts and to mapBindings must stay above
		// the largest slot index, 55.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_detail, 2);
		sViewsWithIds.put(R.id.zsvView, 3);
		sViewsWithIds.put(R.id.imagecycleview, 4);
		sViewsWithIds.put(R.id.llactivity, 5);
		sViewsWithIds.put(R.id.tv_price1, 6);
		sViewsWithIds.put(R.id.tv_oldPrice, 7);
		sViewsWithIds.put(R.id.tv_buyNum, 8);
		sViewsWithIds.put(R.id.tv_kucun, 9);
		sViewsWithIds.put(R.id.tv_time, 10);
		sViewsWithIds.put(R.id.tv_end, 11);
		sViewsWithIds.put(R.id.ivShare, 12);
		sViewsWithIds.put(R.id.line, 13);
		sViewsWithIds.put(R.id.title, 14);
		sViewsWithIds.put(R.id.tvmPrice, 15);
		sViewsWithIds.put(R.id.tvoldmoney, 16);
		sViewsWithIds.put(R.id.tvScoreMember, 17);
		sViewsWithIds.put(R.id.tvoldbuy, 18);
		sViewsWithIds.put(R.id.tv_shengyu, 19);
		sViewsWithIds.put(R.id.ll_integral, 20);
		sViewsWithIds.put(R.id.tv_integral, 21);
		sViewsWithIds.put(R.id.llcouopn, 22);
		sViewsWithIds.put(R.id.tv_chooseguige1, 23);
		sViewsWithIds.put(R.id.lpingjia1, 24);
		sViewsWithIds.put(R.id.tv_pingjia1, 25);
		sViewsWithIds.put(R.id.llfenlei, 26);
		sViewsWithIds.put(R.id.tv_chooseguige, 27);
		sViewsWithIds.put(R.id.lpingjia, 28);
		sViewsWithIds.put(R.id.tv_pingjia, 29);
		sViewsWithIds.put(R.id.llview, 30);
		sViewsWithIds.put(R.id.llCompany, 31);
		sViewsWithIds.put(R.id.companyLogo, 32);
		sViewsWithIds.put(R.id.companyName, 33);
		sViewsWithIds.put(R.id.address, 34);
		sViewsWithIds.put(R.id.tvImage, 35);
		sViewsWithIds.put(R.id.webView, 36);
		sViewsWithIds.put(R.id.mEditor, 37);
		sViewsWithIds.put(R.id.rvProduct, 38);
		sViewsWithIds.put(R.id.toolbars_detail, 39);
		sViewsWithIds.put(R.id.ivBack, 40);
		sViewsWithIds.put(R.id.ivFunction, 41);
		sViewsWithIds.put(R.id.ivShops, 42);
		sViewsWithIds.put(R.id.llLayout, 43);
		sViewsWithIds.put(R.id.kefu, 44);
		sViewsWithIds.put(R.id.shangpu, 45);
		sViewsWithIds.put(R.id.lshoucang, 46);
		sViewsWithIds.put(R.id.ivshoucang, 47);
		sViewsWithIds.put(R.id.shoucang, 48);
		sViewsWithIds.put(R.id.tv_goshop, 49);
		sViewsWithIds.put(R.id.tv_buy, 50);
		sViewsWithIds.put(R.id.llLayout_company, 51);
		sViewsWithIds.put(R.id.rel_zxzx, 52);
		sViewsWithIds.put(R.id.zxzx, 53);
		sViewsWithIds.put(R.id.rel_dhzx, 54);
		sViewsWithIds.put(R.id.dhzx, 55);
	}
	@NonNull
	/** 地址 */
	public final android.widget.TextView address;
	@NonNull
	/** 公司图标 */
	public final android.widget.ImageView companyLogo;
	@NonNull
	/** 公司名称 */
	public final android.widget.TextView companyName;
	@NonNull
	public final android.widget.ImageView dhzx;
	@NonNull
	/** 主轮播图 */
	public final com.custom.ImageCycleViewHome1 imagecycleview;
	/**
	 * Binding object of the included layout, read from slot 1. It is the local field with ID 0
	 * that onFieldChange listens to. The outer invalidate, pending check and execute calls are all
	 * forwarded to it.
	 */
	@NonNull
	public final org.obvaren.eswp.databinding.ItemProductActivityUrlBinding includeUrl;
	@NonNull
	/** 返回 */
	public final android.widget.ImageView ivBack;
	@NonNull
	/** 功能 */
	public final android.widget.ImageView ivFunction;
	@NonNull
	/** 分享按钮 */
	public final android.widget.TextView ivShare;
	@NonNull
	/** 店铺 */
	public final android.widget.ImageView ivShops;
	@NonNull
	/** 收藏 */
	public final android.widget.ImageView ivshoucang;
	@NonNull
	/** 联系商家 */
	public final android.widget.TextView kefu;
	@NonNull
	/** 分割线 */
	public final android.view.View line;
	@NonNull
	/** 公司 */
	public final android.widget.LinearLayout llCompany;
	@NonNull
	public final android.widget.LinearLayout llIntegral;
	@NonNull
	public final android.widget.LinearLayout llLayout;
	@NonNull
	/** 店铺区 */
	public final android.widget.LinearLayout llLayoutCompany;
	@NonNull
	public final android.widget.RelativeLayout llactivity;
	@NonNull
	/** 可用优惠券 */
	public final android.widget.LinearLayout llcouopn;
	@NonNull
	/** 类别 */
	public final android.widget.LinearLayout llfenlei;
	@NonNull
	/**  分割线 */
	public final android.view.View llview;
	@NonNull
	public final android.widget.LinearLayout lpingjia;
	@NonNull
	/** 评价 */
	public final android.widget.LinearLayout lpingjia1;
	@NonNull
	/** 收藏 */
	public final android.widget.LinearLayout lshoucang;
	@NonNull
	public final com.view.imageviewtext.RichEditor mEditor;
	/**
	 * Top LinearLayout from slot 0. It is kept private and used only to clear its layout tag.
	 */
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	public final android.widget.RelativeLayout relDhzx;
	@NonNull
	public final android.widget.RelativeLayout relZxzx;
	@NonNull
	/** 详情 */
	public final android.widget.RelativeLayout rlDetail;
	@NonNull
	public final android.support.v7.widget.RecyclerView rvProduct;
	@NonNull
	public final android.widget.TextView shangpu;
	@NonNull
	/** 收藏 */
	public final android.widget.TextView shoucang;
	@NonNull
	/** 标题 */
	public final android.widget.TextView title;
	@NonNull
	public final android.support.v7.widget.Toolbar toolbarsDetail;
	@NonNull
	/** 购买 */
	public final android.widget.TextView tvBuy;
	@NonNull
	public final android.widget.TextView tvBuyNum;
	@NonNull
	/** 选择规格 */
	public final android.widget.TextView tvChooseguige;
	@NonNull
	public final android.widget.TextView tvChooseguige1;
	@NonNull
	/** 活动结束时间 */
	public final android.widget.TextView tvEnd;
	@NonNull
	/** 去店铺 */
	public final android.widget.TextView tvGoshop;
	@NonNull
	public final android.widget.TextView tvImage;
	@NonNull
	/** 积分 */
	public final android.widget.TextView tvIntegral;
	@NonNull
	/** 库存 */
	public final android.widget.TextView tvKucun;
	@NonNull
	/** 原价 */
	public final android.widget.TextView tvOldPrice;
	@NonNull
	public final android.widget.TextView tvPingjia;
	@NonNull
	/** 评价 */
	public final android.widget.TextView tvPingjia1;
	@NonNull
	/** 售价 */
	public final com.view.TextViewPriceDetail tvPrice1;
	@NonNull
	public final android.widget.TextView tvScoreMember;
	@NonNull
	public final android.widget.TextView tvShengyu;
	@NonNull
	/** 商品限购时间 */
	public final cn.iwgang.countdownview.CountdownView tvTime;
	@NonNull
	/** 会员价格 */
	public final com.view.TextViewPrice tvmPrice;
	@NonNull
	public final android.widget.TextView tvoldbuy;
	@NonNull
	public final android.widget.TextView tvoldmoney;
	@NonNull
	public final android.webkit.WebView webView;
	@NonNull
	/** scollviwe */
	public final com.custom.RecycerScrollView zsvView;
	@NonNull
	public final android.widget.ImageView zxzx;
	/**
	 * Bit 0x1 marks a change reported by includeUrl, and bit 0x2 marks a full invalidation. The
	 * starting value of -1 sets all bits, so the binding reads as pending before its first pass.
	 */
	private long mDirtyFlags = -1L;

	public ActivityProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The third argument, 1, is the number of local fields this binding observes. It matches
		// the single case handled in onFieldChange.
		super(bindingComponent, root, 1);
		// Walks the view tree under root and fills the array: views go to their slots through
		// sViewsWithIds, and the nested binding for slot 1 is built from sIncludes.
		final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
		// Each cast must match the type the layout declares for that view. A mismatch throws
		// ClassCastException while the binding is built.
		this.address = (android.widget.TextView) bindings[34];
		this.companyLogo = (android.widget.ImageView) bindings[32];
		this.companyName = (android.widget.TextView) bindings[33];
		this.dhzx = (android.widget.ImageView) bindings[55];
		this.imagecycleview = (com.custom.ImageCycleViewHome1) bindings[4];
		// Slot 1 holds the nested binding object rather than a view.
		this.includeUrl = (org.obvaren.eswp.databinding.ItemProductActivityUrlBinding) bindings[1];
		this.ivBack = (android.widget.ImageView) bindings[40];
		this.ivFunction = (android.widget.ImageView) bindings[41];
		this.ivShare = (android.widget.TextView) bindings[12];
		this.ivShops = (android.widget.ImageView) bindings[42];
		this.ivshoucang = (android.widget.ImageView) bindings[47];
		this.kefu = (android.widget.TextView) bindings[44];
		this.line = (android.view.View) bindings[13];
		this.llCompany = (android.widget.LinearLayout) bindings[31];
		this.llIntegral = (android.widget.LinearLayout) bindings[20];
		this.llLayout = (android.widget.LinearLayout) bindings[43];
		this.llLayoutCompany = (android.widget.LinearLayout) bindings[51];
		this.llactivity = (android.widget.RelativeLayout) bindings[5];
		this.llcouopn = (android.widget.LinearLayout) bindings[22];
		this.llfenlei = (android.widget.LinearLayout) bindings[26];
		this.llview = (android.view.View) bindings[30];
		this.lpingjia = (android.widget.LinearLayout) bindings[28];
		this.lpingjia1 = (android.widget.LinearLayout) bindings[24];
		this.lshoucang = (android.widget.LinearLayout) bindings[46];
		this.mEditor = (com.view.imageviewtext.RichEditor) bindings[37];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the layout tag on the top view, so that view no longer matches the check in
		// bind().
		this.mboundView0.setTag(null);
		this.relDhzx = (android.widget.RelativeLayout) bindings[54];
		this.relZxzx = (android.widget.RelativeLayout) bindings[52];
		this.rlDetail = (android.widget.RelativeLayout) bindings[2];
		this.rvProduct = (android.support.v7.widget.RecyclerView) bindings[38];
		this.shangpu = (android.widget.TextView) bindings[45];
		this.shoucang = (android.widget.TextView) bindings[48];
		this.title = (android.widget.TextView) bindings[14];
		this.toolbarsDetail = (android.support.v7.widget.Toolbar) bindings[39];
		this.tvBuy = (android.widget.TextView) bindings[50];
		this.tvBuyNum = (android.widget.TextView) bindings[8];
		this.tvChooseguige = (android.widget.TextView) bindings[27];
		this.tvChooseguige1 = (android.widget.TextView) bindings[23];
		this.tvEnd = (android.widget.TextView) bindings[11];
		this.tvGoshop = (android.widget.TextView) bindings[49];
		this.tvImage = (android.widget.TextView) bindings[35];
		this.tvIntegral = (android.widget.TextView) bindings[21];
		this.tvKucun = (android.widget.TextView) bindings[9];
		this.tvOldPrice = (android.widget.TextView) bindings[7];
		this.tvPingjia = (android.widget.TextView) bindings[29];
		this.tvPingjia1 = (android.widget.TextView) bindings[25];
		this.tvPrice1 = (com.view.TextViewPriceDetail) bindings[6];
		this.tvScoreMember = (android.widget.TextView) bindings[17];
		this.tvShengyu = (android.widget.TextView) bindings[19];
		this.tvTime = (cn.iwgang.countdownview.CountdownView) bindings[10];
		this.tvmPrice = (com.view.TextViewPrice) bindings[15];
		this.tvoldbuy = (android.widget.TextView) bindings[18];
		this.tvoldmoney = (android.widget.TextView) bindings[16];
		this.webView = (android.webkit.WebView) bindings[36];
		this.zsvView = (com.custom.RecycerScrollView) bindings[3];
		this.zxzx = (android.widget.ImageView) bindings[53];
		setRootTag(root);
		// Must run after every field is assigned. invalidateAll calls includeUrl.invalidateAll(),
		// which would throw a NullPointerException while includeUrl is still unset.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment replaces the flags with the full-invalidation bit 0x2, so an earlier 0x1
			// change bit is dropped. The following pass runs the include's work anyway.
			mDirtyFlags = 0x2L;
		}
		// The nested binding is invalidated too, so both are handled in the same rebind. Its flags
		// are held in that object, not in mDirtyFlags.
		includeUrl.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checked after the lock is released. The outer binding reports pending if either it or
		// the include has work. For example, flags of 0 here with a dirty include still return
		// true.
		if (includeUrl.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0 is the only observed field, the include. Any other ID returns false and
		// changes nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeUrl((org.obvaren.eswp.databinding.ItemProductActivityUrlBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Receives the nested binding and the ID of the field that changed in it. Field 0 ORs in bit
	 * 0x1 and returns true, which tells the library a rebind is needed. Any other field ID returns
	 * false and leaves the flags alone.
	 */
	private boolean onChangeIncludeUrl(org.obvaren.eswp.databinding.ItemProductActivityUrlBinding IncludeUrl, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs the include's pending work inside the outer pass, after this binding's flags are
		// cleared. One executePendingBindings on the outer binding therefore brings both up to
		// date.
		includeUrl.executePendingBindings();
	}
	/* flag mapping
        flag 0 (0x1L): includeUrl
        flag 1 (0x2L): null
    flag mapping end*/

	@NonNull
	public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component; the four-argument overload does the inflating.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflation goes through DataBindingUtil, which can attach the result to root when
		// attachToRoot is true.
		return android.databinding.DataBindingUtil.<ActivityProductDetailBinding>
				inflate(inflater, org.obvaren.eswp.R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, then runs the tag check in bind().
		return bind(inflater.inflate(org.obvaren.eswp.R.layout.activity_product_detail, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityProductDetailBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityProductDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The literal is compared against the tag, so a view with a null tag also ends in this
		// exception instead of a NullPointerException. Only a root tagged for this exact layout is
		// accepted.
		if (!"layout/activity_product_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityProductDetailBinding(bindingComponent, view);
	}
}
