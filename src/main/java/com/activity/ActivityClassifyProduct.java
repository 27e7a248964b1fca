/*
 * Shows a two-pane category browser: top-level categories on the left and, in one RecyclerView,
 * either the chosen category's sub-categories or a paged grid of its products. At startup the
 * activity reads an optional category id from the intent and fetches the category tree. Network
 * responses become what codes posted to the handler, which swaps layout managers and adapters. The
 * fields pos, page and flag are shared by the click listeners, the refresh listener and both
 * network callbacks, and a product request uses whatever values were set just before it. The
 * content depends on the category: if any of its children has children, they show as a list;
 * otherwise its children show as a three-column grid; a category with no children loads products.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.AdapterView;

import com.adapter.ClassifyProductAdapter;
import com.adapter.ClassifySecondAdapter;
import com.adapter.ClassifylistAdapter;
import com.adapter.IsClassifyProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityClassifyProductBinding;

public class ActivityClassifyProduct extends BaseActivity {
    private ActivityClassifyProductBinding binding;
    private ClassifylistAdapter adapter;
    /**
     * Holds the category index that the sub-category adapters and click handlers read, and also
     * the cid sent with product requests.
     */
    private int pos = 0;
    /**
     * One-based page number for product requests, reset to 1 for a fresh load and advanced by
     * load-more.
     */
    private int page = 1;
    private IsClassifyProductAdapter productAdapter;
    private ClassifyEntity classifyEntity;
    private ProductEntity productEntity = new ProductEntity();

    private ClassifySecondAdapter secondAdapter;
    private ClassifyProductAdapter classAdapter;
    /**
     * Product rows shown by productAdapter; cleared on refresh and on category change, replaced by
     * a fresh first page and extended by later pages.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    /**
     * True during a load-more: the response is appended rather than replacing the list, a failure
     * rolls page back, and the handler keeps existing rows instead of removing views.
     */
    private Boolean flag = false;
    private String title = "";
    private String tvId = "";
    /**
     * Category id from the intent extras; setData highlights the matching category and otherwise
     * falls back to the first one.
     */
    private String cid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: getBundler sets cid before initData starts the request whose
        // response reaches setData, and initView installs the refresh listener and a two-column
        // layout before any adapter arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify_product);
        initBar();
        getBundler();
        initView();
        initFocusChangeView();
        initData();
        initOnClick();
    }

    private void getBundler() {
        // Starts the loading state that stopLoad in the category callbacks ends.
        startLoad(1);
        if (getIntent().getExtras() != null) {
            // Missing extras or a missing id key leave cid as an empty string.
            cid = getIntent().getExtras().getString("id", "");
        }
    }

    private void initBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        StatusBarCompat2.setStatusBarColor(context);
    }

    private void initFocusChangeView() {
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Load-more stays off until a product page with at least one item arrives, so sub-category
        // lists cannot trigger paging.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The handler leaves goclassify GONE except after messages 2 and 5, which set it
                // INVISIBLE, so a pull reloads only when products are showing; otherwise both
                // spinners are closed at once.
                if (binding.goclassify.getVisibility() == View.GONE) {
                    flag = false;
                    page = 1;
                    // Clearing before the request empties the grid at once, and flag false makes
                    // the response replace the list.
                    listBean.clear();
                    if (productAdapter != null) {
                        productAdapter.notifyDataSetChanged();
                    }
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
                // flag true makes the success path append the new page instead of replacing the
                // list.
                flag = true;
                // Page is incremented before the request and is rolled back if the request fails.
                page = page + 1;
                initProductData();
            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The trimmed text goes to ActivitySearchResult with type product; this screen's own
            // list is not filtered.
            bundle.putString("title", binding.edittext.getText().toString().trim());
            bundle.putString("type", "product");
            StartActivity(ActivitySearchResult.class, bundle);
        });
    }

    private void initData() {
        String url = "apps/product/category";
        IHttpRequest callback = new IHttpRequest() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Shows the error layout whose retry button runs initData again.
                binding.include.layout.setVisibility(View.VISIBLE);
                stopLoad();
            }

            @Override
            public void responseSucceed(int type, String text, Object mClass) {
                binding.include.layout.setVisibility(View.GONE);
                stopLoad();
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // Only a code field equal to the string 40000 counts as success, and any other
                    // code shows the server's hint text. The parsed tree goes to the handler as
                    // message 1, so setData runs there.
                    if (jsonObject.optString("code").equals("40000")) {
                        classifyEntity = JSON.parseObject(text, ClassifyEntity.class);
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        OkHttp.GetRequset(callback, url, null, null, 0);
    }

    /**
     * Builds the left list and picks the initial category: the last category whose cid equals cid,
     * else index 0. Example: cid "7" with categories whose cids are "3" and "7" gives index 1, so
     * that row is highlighted and scrolled to.
     */
    private void setData() {
        adapter = new ClassifylistAdapter(classifyEntity.getList().getCategory(), context);
        binding.listviews.setAdapter(adapter);
        int index = 0;
        for (int i = 0; i < classifyEntity.getList().getCategory().size(); i++) {
            if (cid.equals(classifyEntity.getList().getCategory().get(i).getCid())) {
                index = i;
                binding.listviews.setSelection(i);
                adapter.changeSelected(i);
            }
        }
        // With an empty category list nothing is loaded into the right pane.
        if (classifyEntity.getList().getCategory().size() > 0) {
            if (classifyEntity.getList().getCategory().get(index).getChild().size() > 0) {
                pos = index;
                if (classifyEntity.getList().getCategory().get(index).getChild().size() > 0) {
                    List<ClassifyEntity.ListBean.CategoryBean.ChildBean> been = classifyEntity.getList().getCategory().get(index).getChild();
                    boolean isexistThree = false;
                    // The first child that has its own children sends message 2 and stops;
                    // reaching the last child without one sends message 5. Example: children with
                    // 0, 2 and 0 grandchildren send message 2 at i = 1.
                    for (int i = 0; i < been.size(); i++) {
                        if (been.get(i).getChild().size() > 0) {
                            handler.sendEmptyMessage(2); //第三级
                            break;
                        }
                        if (i == been.size() - 1 && isexistThree == false) {

                            handler.sendEmptyMessage(5); //第二级
                            break;
                        }
                    }
                }
            } else {
                // A category with no children switches to a two-column grid and requests its
                // products, with pos now holding that category's cid parsed as an int.
                initStyleGirdNum2();
                pos = Integer.parseInt(classifyEntity.getList().getCategory().get(index).getCid());
                initProductData();
            }
        }
    }

    private void initProductData() {
        startLoad(4);
        // page, title and pos are read at call time, so callers must set them before calling.
        String url = "apps/product/index?page=" + page + "&title=" + title + "&cid=" + pos;
        IHttpRequest callback = new IHttpRequest() {
            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                binding.include.layout.setVisibility(View.VISIBLE);
                // Only a load-more advanced page, so only it is rolled back; for example, a failed
                // request for page 3 leaves page at 2.
                if (flag) {
                    page = page - 1;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }

            @Override
            public void responseSucceed(int type, String text, Object mClass) {
                binding.include.layout.setVisibility(View.GONE);
                Log(text);
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    if (jsonObject.optString("code").equals("40000")) {
                        productEntity = JSON.parseObject(text, ProductEntity.class);

                        // An empty page turns load-more off and sends message 6, which shows the
                        // empty view only for a fresh first page.
                        if (productEntity.getList().getProduct_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(6);
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                listBean.addAll(productEntity.getList().getProduct_list());
                                handler.sendEmptyMessage(4);
                            } else {
                                // A fresh load replaces the list object itself, so message 3
                                // builds a new adapter around it; appends keep the same list and
                                // adapter and use message 4.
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
        };
        OkHttp.GetRequset(callback, url, null, null, 0);
    }

    private void initOnClick() {
        // Retrying after a failed category request reloads the whole tree.
        binding.include.btnOk.setOnClickListener(v -> {
            startLoad(1);
            initData();
        });
        binding.listviews.setOnItemClickListener((parent, view, position, id) -> {
            // Clears the shown products at once so the old category's rows do not remain while the
            // next request runs.
            adapter.changeSelected(position);
            if (listBean != null && productAdapter != null) {
                listBean.clear();
                productAdapter.notifyDataSetChanged();
            }
            // Reused as an index into getCategory() until the leaf branch below turns it into a
            // cid for the product request.
            pos = position;
            if (classifyEntity.getList().getCategory().get(pos).getChild()
                    .size() > 0) {
                List<ClassifyEntity.ListBean.CategoryBean.ChildBean> been = classifyEntity
                        .getList().getCategory()
                        .get(pos).getChild();
                boolean isexistThree = false;
                // Same choice as setData: message 2 as soon as a child with children is found,
                // else message 5 at the last child.
                for (int i = 0; i < been.size(); i++) {
                    if (been.get(i).getChild()
                            .size() > 0) {
                        handler.sendEmptyMessage(2); //第三级
                        break;
                    }
                    if (i == been.size() - 1
                            && isexistThree == false) {
                        handler.sendEmptyMessage(5); //第二级
                        break;
                    }
                }

            } else {
                // A category with no children always starts from page 1 in replace mode, whatever
                // paging state the previous category left.
                flag = false;
                page = 1;
                pos = Integer.parseInt(classifyEntity
                        .getList().getCategory()
                        .get(pos).getCid());
                initProductData();
            }
        });
        // Keeps the highlight in step when the selection moves without a tap, such as by keys.
        binding.listviews.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.changeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Two-column grid for products; swapping layout managers lets one RecyclerView switch between
     * grid and list forms.
     */
    private void initStyleGirdNum2() {
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Three-column grid, used by message 5 for sub-categories that have no further level.
     */
    private void initStyleGirdNum3() {
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 3);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Single-column list, used by message 2 for sub-categories that have a further level.
     */
    private void initStyleList() {
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
        binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Passes the tapped row's product_id as id to ActivityProductDetail, reading listBean at click
     * time.
     */
    private void ProductItemOnclick() {
        productAdapter.setOnItemClickLitener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.get(position).getProduct_id());
            StartActivity(ActivityProductDetail.class, bundle);
        });
    }

    /**
     * Both sub-category click handlers read pos as the category index, and the tapped child's cid
     * is passed to ActivitySecondaryClassify.
     */
    private void SecondItemOnClick() {
        secondAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild()
                    .get(position).getCid());
            StartActivity(ActivitySecondaryClassify.class, bundle);
        });
    }

    private void ClassifyItemOnClick() {
        classAdapter.setOnItemClickLitener(new ClassifyProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", classifyEntity.getList().getCategory().get(pos).getChild()
                        .get(position).getCid());
                StartActivity(ActivitySecondaryClassify.class, bundle);
            }
        });
    }

    /**
     * Created during construction on the UI thread without a looper argument, so it uses that
     * thread's looper and every message is handled there; the network callbacks post here to
     * change views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A load-more keeps existing rows; any other message first drops the RecyclerView's
            // child views. Every message then resets the visibility of the three areas.
            if (!flag) {
                binding.rvProduct.removeAllViews();
            }
            binding.rvProduct.setVisibility(View.VISIBLE);
            binding.goclassify.setVisibility(View.GONE);
            binding.loadend.setVisibility(View.GONE);
            if (msg.what == 1) {
                setData();

            } else if (msg.what == 2) {
                // INVISIBLE rather than GONE tells onRefresh that sub-categories, not products,
                // are showing.
                binding.goclassify.setVisibility(View.INVISIBLE);
                initStyleList();
                classAdapter = new ClassifyProductAdapter(context, classifyEntity.getList().getCategory().get(pos).getChild());
                binding.rvProduct.setAdapter(classAdapter);
                ClassifyItemOnClick();

            } else if (msg.what == 3) {
                initStyleGirdNum2();
                productAdapter = new IsClassifyProductAdapter(context, listBean);
                binding.rvProduct.setAdapter(productAdapter);
                ProductItemOnclick();

            } else if (msg.what == 4) {
                // Appended rows went into listBean, the list message 3 gave this adapter, and the
                // click listener is set again.
                productAdapter.notifyDataSetChanged();
                ProductItemOnclick();

            } else if (msg.what == 5) {
                binding.goclassify.setVisibility(View.INVISIBLE);
                initStyleGirdNum3();
                secondAdapter = new ClassifySecondAdapter(context, classifyEntity.getList().getCategory().get(pos).getChild());
                binding.rvProduct.setAdapter(secondAdapter);
                SecondItemOnClick();

            } else if (msg.what == 6) {


                // Example: a first page with no products hides the RecyclerView and shows the end
                // view, while an empty later page leaves the rows already loaded.
                if (!flag && page == 1) {
                    binding.rvProduct.setVisibility(View.GONE);
                    binding.loadend.setVisibility(View.VISIBLE);
                }

            }
            // Every message ends by hiding the loader and closing both refresh spinners.
            stopLoad();
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }

    };

}
