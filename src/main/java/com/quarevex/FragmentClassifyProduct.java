/*
 * Shows a category browser: a list of top-level categories beside a RecyclerView that holds either
 * the selected category's subcategories or a paged grid of its products. Network callbacks from
 * OkHttp.GetRequset never change the right-hand list directly. Instead they post numbered messages
 * to handler, which swaps the layout manager and adapter and stops the loading and refresh
 * indicators. The fields pos, page, flag and listBean are shared by the request builders, the
 * handler and the click listeners, and their meaning depends on which mode the right-hand list is
 * in. Categories load when the activity is created, and products load on a category choice, on
 * pull-to-refresh and on load-more.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchResult;
import com.activity.ActivitySecondaryClassify;
import com.adapter.ClassifyProductAdapter;
import com.adapter.ClassifySecondAdapter;
import com.adapter.ClassifylistAdapter;
import com.adapter.IsClassifyProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.entity.ClassifyEntity;
import com.entity.ProductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentClassifyProductBinding;

public class FragmentClassifyProduct extends BaseFragment {

	private FragmentClassifyProductBinding binding;
	private ClassifylistAdapter adapter;
	private ClassifyEntity classifyEntity;
	private FullyGridLayoutManager fullyGridLayoutManager;
	private FullyLinearLayoutManager fullyLinearLayoutManager;
	private IsClassifyProductAdapter productAdapter;
	private ClassifySecondAdapter secondAdapter;
	/**
	 * Holds the selected category's index while subcategories are shown. Before products load it
	 * is overwritten with the parsed category cid, because initProductData sends it as the cid
	 * parameter. The subcategory click listeners rely on it still being an index.
	 */
	private int pos = 0;
	private ClassifyProductAdapter classAdapter;
	/**
	 * One-based page of products. Load-more increments it before the request, and a failed append
	 * request decrements it back.
	 */
	private int page = 1;
	private ProductEntity productEntity = new ProductEntity();
	/**
	 * Backing list of the product adapter. Appended pages must go into this same object so that
	 * notifyDataSetChanged in message 4 shows them, while a fresh first page replaces the
	 * reference and message 3 builds a new adapter over it.
	 */
	private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
	/**
	 * True while the current product request appends a further page and false for a first page. It
	 * also decides whether the handler clears rvProduct.
	 */
	private Boolean flag = false;
	private String title = "";
	private String tvId = "";
	/**
	 * Category to preselect: setData highlights the category whose cid equals this value.
	 */
	private String cid = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_product,
				container, false);
		return binding.getRoot();
	}

	/**
	 * Sets up the bar, views and listeners, then starts the category request, whose answer arrives
	 * later through handler message 1.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initBar();
		initView();
		initFocusChangeView();
		initData();
		initOnClick();
	}

	private void initBar() {
		binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		StatusBarCompat2.setStatusBarColor(context);
	}

	private void initFocusChangeView() {
		binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(final View v, boolean hasFocus) {
				if (hasFocus) {
					binding.edittext.translationLeft(true);
				} else {
					binding.edittext.translationLeft(false);
				}
			}
		});
	}

	private void initView() {
		initStyleGirdNum2();
		CommonUntil.isKeyboard(context, binding.edittext);
		binding.refresh.setLoadMore(false);
		binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// goclassify is GONE only in product mode. Messages 2 and 5 make it INVISIBLE for
				// subcategories, where there is nothing to refresh, so the indicators are simply
				// stopped.
				if (binding.goclassify.getVisibility() == View.GONE) {
					flag = false;
					page = 1;
					listBean.clear();
					initProductData();
				} else {
					binding.refresh.setLoadMore(false);
					binding.refresh.finishRefresh();
					binding.refresh.finishRefreshLoadMore();
				}
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				super.onRefreshLoadMore(materialRefreshLayout);
				if (binding.goclassify.getVisibility() != View.GONE) {
					binding.refresh.setLoadMore(false);
					binding.refresh.finishRefreshLoadMore();
					return;
				}
				flag = true;
				// Advances the page before the request; requestFailure undoes this because flag is
				// set.
				page = page + 1;
				initProductData();
			}

		});

		// Opens the search results with the trimmed text of the search box and the type product.
		binding.btnSearch.setOnClickListener(v -> {
			Bundle bundle = new Bundle();
			bundle.putString("title", binding.edittext.getText().toString().trim());
			bundle.putString("type", "product");
			StartActivity(ActivitySearchResult.class, bundle);
		});
	}

	private void initData() {
		String url = "apps/product/category";
		// On failure the include layout with its retry button is shown. On success the category
		// tree is parsed only when code is 40000, otherwise the server hint is toasted; setData
		// then runs later via message 1.
		OkHttp.GetRequset(new IHttpRequest() {
			@Override
			public void requestFailure(Request request, IOException e) {
				binding.include.layout.setVisibility(View.VISIBLE);
				stopLoad();
			}

			@Override
			public void responseSucceed(int type, String result, Object mclass) {
				binding.include.layout.setVisibility(View.GONE);
				try {
					JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
					if (jsonObject.optString("code").equals("40000")) {
						classifyEntity = JSON.parseObject(result, ClassifyEntity.class);
						handler.sendEmptyMessage(1);
					} else {
						Toast(jsonObject.getString("hint"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, url, null, null, 0);
	}

	private void setData() {
		adapter = new ClassifylistAdapter(classifyEntity.getList().getCategory(), context);
		binding.listviews.setAdapter(adapter);
		int index = 0;
		// If several categories match cid the last one wins, and with no match index stays 0.
		for (int i = 0; i < classifyEntity.getList().getCategory().size(); i++) {
			if (cid.equals(classifyEntity.getList().getCategory().get(i).getCid())) {
				index = i;
				binding.listviews.setSelection(i);
				adapter.changeSelected(i);
			}
		}
		if (classifyEntity.getList().getCategory().size() > 0) {
			//判断一级下面是否有二级
			if (classifyEntity.getList().getCategory().get(index).getChild().size() > 0) {
				// A category with children shows them. Message 2 (list layout) is sent as soon as
				// any child has children of its own, and message 5 (three-column grid) once the
				// last child is passed without any. For example, children with 0, 0 and 2
				// grandchildren stop at the third child and send 2, while 0, 0 and 0 send 5.
				pos = index;
				if (classifyEntity.getList().getCategory().get(index).getChild().size() > 0) {
					List<ClassifyEntity.ListBean.CategoryBean.ChildBean> been = classifyEntity.getList().getCategory().get(index).getChild();
					boolean isexistThree = false;
					for (int i = 0; i < been.size(); i++) {
						if (been.get(i).getChild().size() > 0) {
							handler.sendEmptyMessage(2);
							return;
						} else {
							if (i == been.size() - 1 && !isexistThree) {
								handler.sendEmptyMessage(5);
								return;
							}
						}
					}
				}
			} else {
				// Without children, the category's products load on a two-column grid, so pos
				// switches from index to the parsed cid.
				initStyleGirdNum2();
				pos = Integer.parseInt(classifyEntity.getList().getCategory().get(index).getCid());
				flag = false;
				page = 1;
				initProductData();
			}

		}
	}

	/**
	 * Bound to the looper of the thread that creates the fragment, it turns request results into
	 * view changes. Each message first shows rvProduct and hides goclassify and loadend, and each
	 * one ends by stopping the loading and refresh indicators.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Existing item views are kept only while a page is being appended.
			if (!flag) {
				binding.rvProduct.removeAllViews();
			}
			binding.rvProduct.setVisibility(View.VISIBLE);
			binding.goclassify.setVisibility(View.GONE);
			binding.loadend.setVisibility(View.GONE);
			if (msg.what == 1) {
				setData();
			} else if (msg.what == 2) {
				binding.goclassify.setVisibility(View.INVISIBLE);
				initStyleList();
				classAdapter = new ClassifyProductAdapter(context, classifyEntity.getList().getCategory().get(pos).getChild());
				binding.rvProduct.setAdapter(classAdapter);
				ClassifyItemOnClick();
			} else if (msg.what == 3) {
				// First page: a new adapter over the replaced listBean.
				initStyleGirdNum2();
				productAdapter = new IsClassifyProductAdapter(context, listBean);
				binding.rvProduct.setAdapter(productAdapter);
				ProductItemOnclick();
			} else if (msg.what == 4) {
				// Appended page: the existing adapter already holds listBean, which was extended
				// in place.
				productAdapter.notifyDataSetChanged();
				ProductItemOnclick();
			} else if (msg.what == 5) {
				binding.goclassify.setVisibility(View.INVISIBLE);
				initStyleGirdNum3();
				secondAdapter = new ClassifySecondAdapter(context, classifyEntity.getList().getCategory().get(pos).getChild());
				binding.rvProduct.setAdapter(secondAdapter);
				SecondItemOnClick();
			} else if (msg.what == 6) {
				// An empty result shows loadend only for a first page; an empty appended page
				// leaves the loaded products visible.
				if (!flag && page == 1) {
					binding.rvProduct.setVisibility(View.GONE);
					binding.loadend.setVisibility(View.VISIBLE);
				}
			}
			stopLoad();
			binding.refresh.finishRefresh();
			binding.refresh.finishRefreshLoadMore();
		}
	};

	/**
	 * Requests one page of category pos. For example, after tapping a childless category with cid
	 * 37 the URL carries page=1 and cid=37, and a later load-more asks for page=2 and appends it.
	 */
	private void initProductData() {
		startLoad(4);
		String url = "apps/product/index?page=" + page + "&title=" + title + "&cid=" + pos;
		OkHttp.GetRequset(new IHttpRequest() {
			@Override
			public void requestFailure(Request request, IOException e) {
				binding.include.layout.setVisibility(View.VISIBLE);
				if (flag) {
					page = page - 1;
				}
				stopLoad();
				binding.refresh.finishRefresh();
				binding.refresh.finishRefreshLoadMore();
			}

			@Override
			public void responseSucceed(int type, String result, Object mclass) {
				binding.include.layout.setVisibility(View.GONE);
				Log(result);
				try {
					JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
					if (jsonObject.optString("code").equals("40000")) {
						productEntity = JSON.parseObject(result, ProductEntity.class);
						// An empty page turns load-more off, and any non-empty page turns it back
						// on.
						if (productEntity.getList().getProduct_list().size() == 0) {
							binding.refresh.setLoadMore(false);
							handler.sendEmptyMessage(6);
						} else {
							binding.refresh.setLoadMore(true);
							if (flag) {
								listBean.addAll(productEntity.getList().getProduct_list());
								handler.sendEmptyMessage(4);
							} else {
								listBean = productEntity.getList().getProduct_list();
								handler.sendEmptyMessage(3);
							}
						}
					} else {
						Toast(jsonObject.getString("hint"));
					}
					stopLoad();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, url, null, null, 0);
	}

	private void initOnClick() {
		// The retry button in the error layout repeats the category request.
		binding.include.btnOk.setOnClickListener(v -> {
			startLoad(1);
			initData();
		});
		binding.listviews.setOnItemClickListener((parent, view, position, id) -> {
			adapter.changeSelected(position);
			// Clears the previous category's products at once, before the new content arrives.
			// listBean is cleared in place so the old adapter sees the change.
			if (listBean != null && productAdapter != null) {
				listBean.clear();
				productAdapter.notifyDataSetChanged();
			}
			// Same branching as in setData, but starting from the tapped position.
			pos = position;
			if (classifyEntity.getList().getCategory().get(pos).getChild().size() > 0) {
				List<ClassifyEntity.ListBean.CategoryBean.ChildBean> been = classifyEntity.getList().getCategory().get(pos).getChild();
				boolean isexistThree = false;
				for (int i = 0; i < been.size(); i++) {
					if (been.get(i).getChild().size() > 0) {
						handler.sendEmptyMessage(2);
						return;
					} else {
						if (i == been.size() - 1 && !isexistThree) {
							handler.sendEmptyMessage(5);
							return;
						}
					}
				}
			} else {
				flag = false;
				page = 1;
				pos = Integer.parseInt(classifyEntity.getList().getCategory().get(pos).getCid());
				initProductData();
			}
		});
		// Selection by keys or trackball only moves the highlight and loads nothing. The
		// NBSEventTraceEngine calls bracket the body.
		binding.listviews.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				NBSEventTraceEngine.onItemSelectedEnter(view, position, this);
				adapter.changeSelected(position);
				NBSEventTraceEngine.onItemSelectedExit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * The three style methods replace rvProduct's layout manager: a two-column grid for products,
	 * a three-column grid for subcategories without children, and a vertical list for
	 * subcategories that have their own children.
	 */
	private void initStyleGirdNum2() {
		fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
		binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	private void initStyleGirdNum3() {
		fullyGridLayoutManager = new FullyGridLayoutManager(context, 3);
		binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	private void initStyleList() {
		fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
		binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
		binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
	}

	/**
	 * Reads listBean at click time, so the position maps into the list as it is then, appended
	 * pages included.
	 */
	private void ProductItemOnclick() {
		productAdapter.setOnItemClickLitener((view, position) -> {
			Bundle bundle = new Bundle();
			bundle.putString("id", listBean.get(position).getProduct_id());
			StartActivity(ActivityProductDetail.class, bundle);
		});
	}

	/**
	 * Uses pos as a category index, which holds because pos is set to the index before messages 2
	 * and 5 are sent.
	 */
	private void SecondItemOnClick() {
		secondAdapter.setOnItemClickListener((view, position) -> {
			Bundle bundle = new Bundle();
			bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild().get(position).getCid());
			StartActivity(ActivitySecondaryClassify.class, bundle);
		});
	}

	/**
	 * Same lookup as SecondItemOnClick, for the list-style adapter; both open the secondary
	 * classify screen with the tapped child's cid.
	 */
	private void ClassifyItemOnClick() {
		classAdapter.setOnItemClickLitener(new ClassifyProductAdapter.OnItemClickLitener() {

			@Override
			public void onItemClick(View view, int position) {
				Bundle bundle = new Bundle();
				bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild().get(position).getCid());
				StartActivity(ActivitySecondaryClassify.class, bundle);
			}

		});
	}

}
