/*
 * Shows one product's detail page. Each time the page resumes it asks ProductDetailPresenter to
 * load the product, and the presenter answers through the ProductDetailView callbacks.
 * getRefreshView parses the JSON into mEntity and posts message 1 to mHandler, which fills prices,
 * images, the company block and the embedded web views, then wires the click listeners. The stored
 * "index_template" preference decides which buttons and blocks are visible and, at value "4",
 * sends some actions elsewhere. A bottom sheet lets the user pick up to two spec levels and a
 * quantity, and the chosen spec_id and quantity drive add-to-cart and buy-now; links tapped in the
 * web views come back through getWebUrl.
 */
package com.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.adapter.ProductDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.blankj.utilcode.utils.PhoneUtils;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.custom.Loger;
import com.custom.RecycerScrollView;
import com.entity.ProductDetailEntity;
import com.telbelix.presenter.MyWebView;
import com.telbelix.presenter.ProductDetailPresenter;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IShare;
import com.telbelix.view.ProductDetailView;
import com.umeng.socialize.UMShareAPI;
import com.view.interfaces.ICollects;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductDetailBinding;
import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.eswp.databinding.DialogChangeNumBinding;

/**
 * 商品详情
 */

public class ActivityProductDetail extends BaseActivity implements RecycerScrollView.ScrollViewListener, ProductDetailView, ICollects, IShare, IMyWebView {
    /**
     * Root data binding for the page layout. onCreate sets it before initBundle touches any of its
     * views, so no view access may move above that call.
     */
    private ActivityProductDetailBinding binding = null;
    /**
     * Replaced as a whole by getRefreshView on each successful load. Almost every handler reads
     * nested values through getList().getDetail(), so they assume a load has already finished.
     */
    ProductDetailEntity mEntity = new ProductDetailEntity();
    private ProductDetailPresenter productDetailPresenter;
    /**
     * Starts as the intent extra "id". getInitData later overwrites it with the server's
     * product_id, and the reviews button and the collect toggle send this value.
     */
    private String mProductId = "";
    /**
     * Intent extra "guideurl". Both the back arrow and the back key pass it to presenter.goback.
     */
    private String guideurl = "";
    private Collects mCollects = null;
    private ActivityProductDetailsDialogBinding dialogBinding = null;
    private DialogChangeNumBinding changeNumBinding;
    private ViewGroup dialogView = null;
    /**
     * 编辑修改数量的布局
     */
    private ViewGroup changNumView = null;
    /**
     * dialog is the bottom spec-and-quantity sheet and changNumDialog is the box for typing a
     * quantity. initview builds both once, and every later open reuses them.
     */
    private Dialog dialog = null, changNumDialog = null;
    private int index = 500;
    /**
     * Spec id of the last spec row that matched the picked tags in setTagCheckText. It stays at
     * its previous value when nothing matches, and it goes to both the cart request and the order
     * screen.
     */
    private String spec_id = "";
    /**
     * Digits that getStock parses from the sheet's stock text. The plus buttons and the quantity
     * box both check the quantity against it.
     */
    private String stockNum = "";//库存
    private SharePresenter mSharePresenter = null;
    private MyWebView mDetailWeb = null;
    //订单confirm参数
    private String mType = "";
    private String mBuy = "";
    private ProductDeatilAdapter mProductDeatilAdapter;
    /**
     * Both static fields point at the most recently created instance, and onDestroy sets them back
     * to null.
     */
    public static ActivityProductDetail activity = null;
    public static ActivityProductDetail contexts = null;
    /**
     * Applies results on the main thread. what 1 renders a freshly loaded product. what 2 and 3
     * set the favourite icon and store collect code 40005 or 40006 in the entity, which keeps the
     * entity in step with the icon.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The NullPointerException catch lets a response with missing detail fields skip
                // the rest of the rendering. initClick below still runs afterwards, so the buttons
                // are wired even when the data is partial.
                try {
                    if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                        binding.tvImage.setText(getString(R.string.tips_click_show));
                    }
                    getInitialize();
                    if (mEntity.getList().getDetail().getShow_coupon().equals("1")) {
                        binding.llcouopn.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException e) {

                }
                // This runs on every successful load. setOnClickListener replaces any earlier
                // listener, so repeated resumes do not stack handlers.
                initClick();
            }
            if (msg.what == 2) {
                binding.ivshoucang.setBackgroundResource(R.mipmap.ic_shoucang);

                if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    binding.ivShops.setBackgroundResource(R.mipmap.ic_product_collectionn);
                }
                // initCollection sends this stored code to the presenter on the next tap, so the
                // entity must match what the icon shows.
                mEntity.getList().getDetail().setCollect_code("40005");
            }
            if (msg.what == 3) {
                binding.ivshoucang.setBackgroundResource(R.mipmap.ic_shoucangs);
                if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    binding.ivShops.setBackgroundResource(R.mipmap.ic_product_collections);
                }

                mEntity.getList().getDetail().setCollect_code("40006");
            }
        }
    };
    /**
     * Pending action of the spec sheet: "chose" when opened from the spec row, "ADD" for the cart
     * and "BUY" for buy-now. It stays null until one of those taps sets it.
     */
    private String OKSTATE;
    /**
     * Carousel callbacks. Images load only when the carousel list is non-empty. A tap opens the
     * picture viewer at the tapped position, together with the product's company id.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            if (mEntity.getList().getCarousel().size() != 0) {
                LoadImage(imageView, imageURL);
            }
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            productDetailPresenter.lookPicture((ArrayList<String>) mEntity.getList().getCarousel(), postion, mEntity.getList()
                    .getDetail().getCompany_id());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        activity = this;
        contexts = this;
        // The order matters here: initBundle fills mProductId, and the presenter constructor on
        // the next line receives that value.
        initBundle();
        productDetailPresenter = new ProductDetailPresenter(productDetailPresenter, this, context, mProductId);
        mCollects = new Collects(this);
        initview();
    }

    /**
     * Applies the "index_template" preference to the layout. "1" shows the buy, cart, spec and
     * cart-icon views; "2" hides them; "3" hides the company blocks. "4" hides the purchase, shop,
     * rating and sales views and shows llLayoutCompany. Any other value leaves the layout as
     * inflated.
     */
    private void initBundle() {
        if (LSharePreference.getInstance(context).getString("index_template").equals("2")) {
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvGoshop.setVisibility(View.GONE);
            binding.tvChooseguige.setVisibility(View.GONE);
            binding.ivShops.setVisibility(View.GONE);
        } else if (LSharePreference.getInstance(context).getString("index_template").equals("1")) {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvGoshop.setVisibility(View.VISIBLE);
            binding.tvChooseguige.setVisibility(View.VISIBLE);
            binding.ivShops.setVisibility(View.VISIBLE);
        } else if (LSharePreference.getInstance(context).getString("index_template").equals("3")) {
            binding.llCompany.setVisibility(View.GONE);
            binding.shangpu.setVisibility(View.GONE);
        } else if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvGoshop.setVisibility(View.GONE);
            binding.shangpu.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.GONE);
            binding.lpingjia.setVisibility(View.GONE);
            binding.lpingjia1.setVisibility(View.GONE);
            binding.llLayout.setVisibility(View.GONE);
            binding.tvoldbuy.setVisibility(View.INVISIBLE);
            binding.tvShengyu.setVisibility(View.GONE);
            binding.llLayoutCompany.setVisibility(View.VISIBLE);
        }

        Intent i = getIntent();
        Bundle bundle = i.getExtras();

        // Without extras, both fields keep their empty defaults. With extras, Bundle.getString
        // returns null for a missing key.
        if (bundle != null) {
            mProductId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    private void initview() {
        mSharePresenter = new SharePresenter(context, this);
        binding.zsvView.setScrollViewListener(this);
        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);
        // The spec sheet is inflated once with no parent and then bound, so dialogBinding views
        // already exist when setShopData and the listeners use them.
        dialogView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_product_details_dialog, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //修改数量
        changNumView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_change_num, null);
        changeNumBinding = DataBindingUtil.bind(changNumView);
        changNumDialog = new AlertDialog.Builder(context).setView(changNumView).create();

        android.view.WindowManager.LayoutParams params = changNumDialog.getWindow().getAttributes();
        // The quantity box is the screen width minus 150 px wide; for example, a 1080 px screen
        // gives 930. Touching outside does not close it, so only confirm or cancel can dismiss it.
        params.width = CommonUntil.getScreenWidth(context) - 150;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.y = 10;
        changNumDialog.getWindow().setAttributes(params);
        changNumDialog.setCanceledOnTouchOutside(false);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.goback(guideurl);
            }
        });
    }

    /**
     * Called from onResume, so the product reloads every time the page returns to the foreground.
     * startLoad(1) shows the loading state, and getRefreshView or error clears it with stopLoad.
     */
    private void initData() {
        startLoad(1);
        productDetailPresenter.load();
    }

    private void initClick() {
        // Under template "4" the cart icon acts as the favourite toggle; otherwise it opens the
        // shopping cart.
        binding.ivShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    initCollection();
                } else {
                    productDetailPresenter.gotoShoppingCar();
                }

            }
        });

        binding.ivFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productDetailPresenter.showfunction(view);
            }
        });

        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat with the seller uses the company id and name from the loaded detail.
                // relZxzx below does the same.
                productDetailPresenter.gochat(mEntity.getList().getDetail().getCompany_id(), mEntity.getList().getDetail().getCompany_name());
            }
        });
        binding.relZxzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productDetailPresenter.gochat(mEntity.getList().getDetail().getCompany_id(), mEntity.getList().getDetail().getCompany_name());
            }
        });
        binding.relDhzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation before dialing. The negative button carries the confirm text and
                // opens the dialer with the tips_tel string followed by the service phone. The
                // positive button carries the cancel text and only dismisses the dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定联系商家吗？");
                builder.setNegativeButton(getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse(getString(R.string.tips_tel) + mEntity.getList().getDetail().getService_phone());
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(getString(R.string.cancle), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        binding.shangpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.goCompany(mEntity.getList().getDetail().getCompany_id());
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title, short title, share URL and share image. The final true is
                // passed through to SharePresenter.initShare, while the web-link share in
                // getWebUrl passes false.
                mSharePresenter.initShare(mEntity.getList().getDetail().getTitle(), mEntity.getList().getDetail().getShort_title(),
                        mEntity.getList().getDetail().getShareurl(), mEntity.getList().getDetail().getShare_img(), true);
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.goCompany(mEntity.getList().getDetail().getCompany_id());
            }
        });
        binding.lshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCollection();
            }
        });
        //商品规格
        binding.tvChooseguige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Template "4" turns the sheet into an inquiry: the OK row is shown with the
                // inquiry label, and btnOk then opens a chat. Other templates show the
                // buy-and-cart row Lin instead.
                if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    OKSTATE = "chose";
                    dialogBinding.LinOk.setVisibility(View.VISIBLE);
                    dialogBinding.Lin.setVisibility(View.GONE);
                    dialogBinding.btnOk.setText("立即询价");
                    showBuyDialog();

                } else {
                    OKSTATE = "chose";
                    dialogBinding.LinOk.setVisibility(View.GONE);
                    dialogBinding.Lin.setVisibility(View.VISIBLE);
                    showBuyDialog();
                }
            }
        });
        //优惠券
        binding.llcouopn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon page opens only for a logged-in user and receives the product's
                // company id.
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", mEntity.getList().getDetail().getCompany_id());
                    StartActivity(ActivityGetCoupon.class, bundle);
                }
            }
        });

        binding.lpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mProductId);
                StartActivity(ActivityProductComment.class, bundle);
            }
        });
        binding.tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // Add-to-cart always opens the sheet first, so the user confirms the spec and
                    // quantity there.
                    OKSTATE = "ADD";
                    dialogBinding.Lin.setVisibility(View.GONE);
                    dialogBinding.LinOk.setVisibility(View.VISIBLE);
                    showBuyDialog();
                }
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-now opens the sheet when the page's spec row still shows its default label
                // or the sheet summary still contains the choose prompt. Otherwise a spec is
                // already complete, and btnOkOrder goes straight to the order screen.
                if (UserUntil.isLogin(context)) {
                    OKSTATE = "BUY";
                    String tvstate = dialogBinding.tvType.getText().toString();
                    String valu = binding.tvChooseguige.getText().toString();
                    if (valu.equals(getString(R.string.tips_subid_category)) || tvstate.contains(getString(R.string.tips_choose))) {
                        dialogBinding.Lin.setVisibility(View.GONE);
                        dialogBinding.LinOk.setVisibility(View.VISIBLE);
                        showBuyDialog();
                    } else {
                        btnOkOrder();
                    }

                }
            }
        });
        //立即购买
        dialogBinding.linBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons inside the sheet set OKSTATE just before calling btnOkOrder, so they act
                // correctly whatever opened the sheet.
                OKSTATE = "BUY";
                btnOkOrder();
            }
        });
        //加入购物车
        dialogBinding.linGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OKSTATE = "ADD";
                btnOkOrder();
            }
        });
        //减
        dialogBinding.btnL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go below 1: at 1 a toast is shown, otherwise 3 becomes 2,
                // for example. The field is parsed as an int, so it must hold only digits.
                if (Integer.parseInt(dialogBinding.etNum.getText().toString()) == 1) {
                    Toast.makeText(context, getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(dialogBinding.etNum.getText().toString()) - 1;
                    dialogBinding.etNum.setText("" + nums);
                }

            }
        });
        //加
        dialogBinding.btnR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments stop at stockNum: with quantity 5 and stock "5" a toast is shown,
                // while 4 becomes 5. showBuyDialog calls getStock before the sheet can be tapped,
                // so stockNum is filled by then.
                if (Integer.parseInt(dialogBinding.etNum.getText().toString()) >= Integer.parseInt(stockNum.trim())) {
                    Toast(getString(R.string.tips_no_storage));
                } else {
                    int nums = Integer.parseInt(dialogBinding.etNum.getText().toString()) + 1;
                    dialogBinding.etNum.setText("" + nums);
                }

            }
        });
        //关闭dialog
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the sheet summary back to the page's spec row only when the summary is
                // visible. setShopData hides the summary, so the row keeps its old label while it
                // stays hidden.
                if (dialogBinding.tvType.getVisibility() == View.VISIBLE) {
                    binding.tvChooseguige.setText(dialogBinding.tvType.getText());
                }
                dialog.dismiss();
            }
        });
        //确定dialog
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under template "4" the OK button opens a chat with the seller and closes the
                // sheet. Otherwise it runs the pending ADD or BUY action.
                if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                    CommonUntil.ToRongYun(context, mEntity.getList().getDetail().getCompany_id(), mEntity.getList().getDetail().getCompany_name());
                    dialog.dismiss();
                } else {
                    btnOkOrder();
                }
            }
        });

        dialogBinding.etNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typing a number is refused while the summary still contains the choose prompt.
                // Otherwise the box is prefilled with the current quantity and fully selected,
                // stockNum is refreshed from the sheet, and the box opens.
                if (dialogBinding.tvType.getText().toString().contains(getString(R.string.tips_choose))) {
                    Toast(getString(R.string.tips_choose_subid));
                } else {
                    changeNumBinding.tvCountEdit.setText(dialogBinding.etNum.getText().toString());
                    changeNumBinding.tvCountEdit.setSelectAllOnFocus(true);
                    getStock();
                    changNumDialog.show();
                }
            }
        });
        //修改数量确定
        changeNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry counts as 0, and an empty stock also counts as 0. Then 0 is
                // rejected, a value above stock is rejected, and anything else is copied to the
                // sheet. Example: with stock 5, typing 8 shows a toast, while typing 3 sets the
                // sheet to 3 and closes the box.
                String num = changeNumBinding.tvCountEdit.getText().toString();

                if (CommonUntil.isEmpty(num)) {
                    num = "0";
                }

                if (CommonUntil.isEmpty(stockNum.trim())) {
                    stockNum = "0";
                }
                int stocknum = Integer.parseInt(stockNum.trim());
                int updataNum = Integer.parseInt(num);
                if (updataNum == 0) {
                    Toast(getString(R.string.tips_buy_num0));
                } else if (updataNum > stocknum) {
                    Toast(getString(R.string.tips_no_storage));
                } else {
                    dialogBinding.etNum.setText("" + updataNum);
                    changNumDialog.dismiss();
                }
            }
        });
        //修改数量取消
        changeNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changNumDialog.dismiss();
            }
        });
        //修改数量减
        changeNumBinding.linSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor of 1 as the sheet's minus button, but it changes only the text in the
                // box until confirm copies it.
                if (Integer.parseInt(changeNumBinding.tvCountEdit.getText().toString()) == 1) {
                    Toast.makeText(context, getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(changeNumBinding.tvCountEdit.getText().toString()) - 1;
                    changeNumBinding.tvCountEdit.setText("" + nums);
                }
            }
        });
        //修改数量加
        changeNumBinding.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stockNum ceiling as the sheet's plus button, applied to the number in the
                // box.
                if (Integer.parseInt(changeNumBinding.tvCountEdit.getText().toString()) >= Integer.parseInt(stockNum.trim())) {
                    Toast.makeText(context, getString(R.string.tips_no_storage), Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(changeNumBinding.tvCountEdit.getText().toString()) + 1;
                    changeNumBinding.tvCountEdit.setText("" + nums);
                }
            }
        });
    }

    /**
     * Only a logged-in user can toggle. The loading state is shown, and the current collect code,
     * title and product id go to the presenter; the result comes back through Collect.
     */
    private void initCollection() {
        if (UserUntil.isLogin(context)) {
            startLoad(4);
            productDetailPresenter.Onclickcollect(mCollects, mEntity.getList().getDetail().getCollect_code(), mEntity.getList().getDetail().getTitle(), mProductId);
        }
    }

    /**
     * Needs login. It refuses while the summary contains the choose prompt, then acts on OKSTATE.
     * "chose" matches neither branch, so a sheet opened from the spec row only records the pick.
     */
    private void btnOkOrder() {
        if (UserUntil.isLogin(context)) {
            if (dialogBinding.tvType.getText().toString().contains(getString(R.string.tips_choose))) {
                Toast(getString(R.string.tips_choose_product_subid));
            } else if (OKSTATE.equals("ADD")) {
                dialog.dismiss();
                addForHttp();

            } else if (OKSTATE.equals("BUY")) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The order screen receives the product id, the sheet quantity, operate "2" and
                // spec_id. The sheet is dismissed before it starts.
                bundle.putString("id", mEntity.getList().getDetail().getProduct_id());
                bundle.putString("nums", dialogBinding.etNum.getText().toString());
                bundle.putString("operate", "2");
                bundle.putString("specid", spec_id);
                StartActivity(ActivityConfirmOrder.class, bundle);
            }
        }
    }

    /**
     * Indices into getSpec2() and getSpec1(), set through the public setters below; -1 means
     * nothing has been picked. setTagCheckText reads them only when the matching tag group reports
     * a checked tag.
     */
    public int tagTopCheckIndex = -1;//第二规格标签选中索引
    public int tagGroupCheckIndex = -1;//第一规格标签选中索引

    /**
     * Required by ScrollViewListener; scrolling triggers nothing on this page.
     */
    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {
    }

    /**
     * Loading ends whatever the outcome. Only code "40000" counts as success: the body is parsed
     * with fastjson into mEntity, and message 1 is posted to render it. Any other code shows the
     * response's "hint" text. A body that is not JSON is only logged.
     */
    @Override
    public void getRefreshView(String response) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(response, ProductDetailEntity.class);
                Log("-----" + response);
                mHandler.sendEmptyMessage(1);
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void error(String text) {
        stopLoad();
        if (text.equals("40004")) {
            RongIM.getInstance().logout();
            UserUntil.OutLogin(context);
            StartActivity(ActivityLogin.class);
            finish();
        } else {
            Toast(text);
        }
    }

    @Override
    public void gotofinish() {
        finish();
    }

    /**
     * This callback needs no action on this page.
     */
    @Override
    public void gotoshops() {

    }

    @Override
    public void call() {
        // Dials through the presenter only when the service phone is non-empty; otherwise it shows
        // a no-phone toast.
        if (!mEntity.getList().getDetail().getService_phone().equals("")) {
            productDetailPresenter.callPhone(mEntity.getList().getDetail().getService_phone());
        } else {
            Toast(getString(R.string.tips_no_phone));
        }
    }

    @Override
    public void goActivity(Class<?> cls) {
        StartActivity(cls);
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        StartActivity(cls, bundle);
    }

    @Override
    public void ToastMsg(String msg) {
        Toast(msg);
    }

    @Override
    public void Collect(int type) {
        stopLoad();
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            mHandler.sendEmptyMessage(3);
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mHandler.sendEmptyMessage(2);
        }

    }

    @Override
    public void shareIndustryCircle() {
        // Needs login. It sends the product id, title and a fresh copy of the carousel URLs to the
        // publish page, tagged with share model "product_detail".
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "product_detail");
            bundle.putString("data_id", mEntity.getList().getDetail().getProduct_id());
            bundle.putString("content", mEntity.getList().getDetail().getTitle());
            ArrayList<String> list = new ArrayList<>();
            if (mEntity.getList().getCarousel().size() > 0) {
                for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
                    list.add(mEntity.getList().getCarousel().get(i));
                }
            }
            bundle.putStringArrayList("list", list);
            StartActivity(ActivityDorviFenPublishNew.class, bundle);
        }
    }

    /**
     * Routes a URL tapped in an embedded page. The first matching substring wins: image click,
     * login, share, order confirm, seller reviews, chat, shop, phone. Otherwise the URL loads in
     * the same web view, with the token appended only for matching detail hosts.
     */
    @Override
    public void getWebUrl(WebView view, String url) {
        if (url.contains("http://shopsite.m.shopsite.example/?flag=clickimg&index=")) {//点击大图
            // The text after "index=" must be a plain integer: "...index=3" opens the content
            // images at position 3. Trailing characters would make parseInt throw.
            int position = Integer.parseInt(url.split("index=")[1]);
            productDetailPresenter.lookPicture((ArrayList) mEntity.getList().getDetail().getContent_img(), position, "");
        } else if (url.contains("apps&m=login&a=login")) {
            CommonUntil.StartActivity(context, ActivityLogin.class);
        } else if (url.contains("&share=1")) {
            mSharePresenter.initShare(binding.title.getText().toString(), "", url, "", false);
        } else if (url.contains("&m=order&a=confirm=")) {
            // type=2 or type=3 and buy=one or buy=more update the fields. When neither marker
            // appears, the previous values are kept.
            if (url.contains("type=2")) {
                mType = "2";
            } else if (url.contains("type=3")) {
                mType = "3";
            }
            if (url.contains("buy=one")) {
                mBuy = "one";
            } else if (url.contains("buy=more")) {
                mBuy = "more";
            }
            // The part after "confirm=" is split on commas. For "...confirm=12,7,2,1,G9&appsign=1"
            // this gives id 12, spec 7, nums 2, operate 1, and group_no "G9" once "&appsign=1" is
            // removed. At least four parts are needed for the indexes below.
            String[] split = url.split("confirm=")[1].split(",");
            Bundle bundle = new Bundle();
            // group_no is added only when there are exactly five parts; with four, the order
            // screen gets no group_no.
            if (split.length == 5) {
                String group_no = "";
                if (split[4].contains("&appsign=1")) {
                    group_no = split[4].replace("&appsign=1", "");
                } else {
                    group_no = split[4];
                }
                bundle.putString("group_no", group_no);
                Loger.e(split + "---" + split[4]);
            }

            bundle.putString("id", split[0]);
            bundle.putString("operate", split[3]);
            bundle.putString("specid", split[1]);
            bundle.putString("nums", split[2]);
            bundle.putString("type", mType);
            bundle.putString("buy", mBuy);
            StartActivity(ActivityConfirmOrder.class, bundle);
        } else if (url.contains("&name=pingjia&company_id=")) {//进入商家评价
            // The text after the marker is used as-is as the id for the comment screen. The kefu
            // and shangpu branches below treat their text after the marker the same way.
            String s = url.split("&name=pingjia&company_id=")[1];
            Bundle bundle = new Bundle();
            bundle.putString("id", s);
            StartActivity(ActivityProductComment.class, bundle);
        } else if (url.contains("&name=kefu&company_id=")) {//联系商家
            String s = url.split("&name=kefu&company_id=")[1];
            CommonUntil.ToRongYun(context, s, mEntity.getList().getDetail().getCompany_name());
        } else if (url.contains("&name=shangpu&company_id=")) {//进入商铺
            String s = url.split("&name=shangpu&company_id=")[1];
            Bundle bundle = new Bundle();
            bundle.putString("id", s);
            GoToActivity.gotoCompany(context, bundle);
        } else if (url.contains("&telephone_num=")) {//拨打电话
            // Everything after "&telephone_num=" is handed to the dialer unchanged.
            String s = url.split("&telephone_num=")[1];
            PhoneUtils.dial(context, s);
        } else if (url.contains("shopsite") && isDetailWebHost(url)) {
            view.loadUrl(url + "&token=" + UserUntil.getToken(context));
        } else {
            view.loadUrl(url);
        }

    }

    /**
     * Compares hosts case-insensitively. A URL without a host, or a missing detail or weburl that
     * throws NullPointerException, gives false.
     */
    private boolean isDetailWebHost(String url) {
        try {
            String host = Uri.parse(url).getHost();
            String detailHost = Uri.parse(mEntity.getList().getDetail().getWeburl()).getHost();
            return host != null && host.equalsIgnoreCase(detailHost);
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public void getWebTitle(String s) {
        binding.includeUrl.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.includeUrl.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.includeUrl.toolbar.setTitle(s);
        binding.includeUrl.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        binding.includeUrl.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 根据活动状态初始化商品信息
     */
    private void getInitialize() {
        // Branches on activity_status. "0" shows the normal price block, "1" shows the activity
        // block with a countdown, and "4" or "5" show only the full-page web view. Any other
        // status renders nothing here.
        if (mEntity.getList().getDetail().getActivity_status().equals("0")) {
            binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            binding.tvoldmoney.setText(getString(R.string.tips_old_price) + mEntity.getList().getDetail().getOprice());
            binding.tvoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置文字加删除线
            // For status "0", remaining stock, sales count and the member-score label are taken
            // directly from the detail. The member-score label appears only when its text is
            // non-empty.
            binding.tvShengyu.setText(mEntity.getList().getDetail().getNum());//剩余多少
            binding.tvoldbuy.setText(mEntity.getList().getDetail().getSale_num());
            getInitData();
            if (!mEntity.getList().getDetail().getScore_member().equals("")) {
                binding.tvScoreMember.setText(mEntity.getList().getDetail().getScore_member());
                binding.tvScoreMember.setVisibility(View.VISIBLE);
            }

        } else if (mEntity.getList().getDetail().getActivity_status().equals("1")) {
            binding.llactivity.setVisibility(View.VISIBLE);
            //获取活动相关信息
            binding.tvPrice1.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            binding.tvOldPrice.setText("￥" + mEntity.getList().getDetail().getOprice());
            binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置文字加删除线
            binding.tvKucun.setText(mEntity.getList().getDetail().getNum());
            binding.tvBuyNum.setText(mEntity.getList().getDetail().getSale_num());

            // An empty residue_time hides the countdown. Otherwise the value is multiplied by 1000
            // before the countdown starts, so "3600" starts it at 3600000.
            if (mEntity.getList().getDetail().getResidue_time().equals("")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                Long time = Long.parseLong(String.valueOf(mEntity.getList().getDetail().getResidue_time()));
                binding.tvEnd.setVisibility(View.VISIBLE);
                binding.tvTime.start(time * 1000);
            }

            //活动状态下隐藏普通价格信息
            binding.tvmPrice.setVisibility(View.GONE);
            binding.tvoldmoney.setVisibility(View.GONE);
            binding.tvShengyu.setVisibility(View.GONE);
            binding.tvoldbuy.setVisibility(View.GONE);
            // The activity branch also calls getInitData, so the company block, carousel, web view
            // and sheet data are filled as in status "0".
            getInitData();
        } else if (mEntity.getList().getDetail().getActivity_status().equals("4") || mEntity.getList().getDetail().getActivity_status().equals("5")) {
            // Statuses "4" and "5" need a token. With one, the full-page web view opens weburl
            // with "&token=" and the token appended. Without one, login opens and this page
            // closes.
            if (!UserUntil.getToken(context).toString().equals("")) {
                binding.includeUrl.llItem.setVisibility(View.VISIBLE);
                binding.includeUrl.Prs.setVisibility(View.GONE);
                mDetailWeb = new MyWebView(context, binding.includeUrl.webView, this);
                mDetailWeb.initView(mEntity.getList().getDetail().getWeburl() + "&token=" + UserUntil.getToken(context));
            } else {
                Loger.e("进来了 ");
                StartActivity(ActivityLogin.class);
                finish();
            }
        }
    }

    //初始化操作
    private void getInitData() {
        // Hides the company views when company_id is empty, then loads weburl into the lower web
        // view. It fills the carousel, title, logo, company text, recommendations, collect icon,
        // score and comments, and ends with setShopData to prepare the spec sheet.
        if (mEntity.getList().getDetail().getCompany_id().equals("")) {
            binding.llview.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.GONE);
        }
        mDetailWeb = new MyWebView(context, binding.webView, this);
        mDetailWeb.initView(mEntity.getList().getDetail().getWeburl());
        //轮播图
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }
        //商品名称
        binding.title.setText(mEntity.getList().getDetail().getTitle());
        //公司logo
        if (!mEntity.getList().getDetail().getLogo().equals("")) {
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        } else {
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        }
        //公司的名称
        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());
        //公司地址
        binding.address.setText(mEntity.getList().getDetail().getBusiness());
        initProduct();
        // Runs after initProduct and replaces the intent id with the server's product_id. Later
        // reviews and collect taps use this value.
        mProductId = mEntity.getList().getDetail().getProduct_id();
        //收藏
        if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
            // Collect code 40005 selects ic_shoucang and any other code selects ic_shoucangs.
            // Under template "4" the cart icon mirrors the choice, matching messages 2 and 3.
            binding.ivshoucang.setBackgroundResource(R.mipmap.ic_shoucang);
            if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                binding.ivShops.setBackgroundResource(R.mipmap.ic_product_collectionn);
            }
        } else {
            binding.ivshoucang.setBackgroundResource(R.mipmap.ic_shoucangs);
            if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                binding.ivShops.setBackgroundResource(R.mipmap.ic_product_collections);
            }
        }
        //购买赠送积分
        if (mEntity.getList().getDetail().getGive_score().equals("")) {
            binding.llIntegral.setVisibility(View.GONE);
        } else {
            binding.llIntegral.setVisibility(View.VISIBLE);
            binding.tvIntegral.setText(mEntity.getList().getDetail().getGive_score());
        }
        //商品的评价
        binding.tvPingjia.setText(mEntity.getList().getDetail().getProduct_comment());
        setShopData();
    }

    private void initProduct() {
        // Recommended products are shown in a two-column grid with a new adapter on every load.
        // Tapping one opens another instance of this page with that product's id.
        mProductDeatilAdapter = new ProductDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mProductDeatilAdapter);
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }

    /**
     * 商城库存
     */
    private void getStock() {
        // Finds every run of digits, with an optional decimal part, in the sheet's stock text and
        // keeps the last one. For example, a label followed by "12" gives stockNum "12". Text with
        // no digits leaves stockNum unchanged.
        String stock = dialogBinding.tvNum.getText().toString();
        String regex = "\\d+(\\.\\d+)?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(stock);
        while (matcher.find()) {
            System.out.println(matcher.group());
            stockNum = matcher.group();
        }

    }

    private void initClickProduct() {
        mProductDeatilAdapter.setOnItemClickLitener(new ProductDeatilAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
    }

    /**
     * 轮播
     */
    private void initCycle() {
        // Wraps each carousel URL in a map under the key "image", which the carousel view reads.
        // initCycle runs only when the list is non-empty.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    private void setShopData() {
        // Starts the sheet at the base price, base stock and first carousel image, and hides the
        // summary and its divider. The presenter then builds the spec tags from mEntity, and
        // stockNum is read from the base stock text.
        dialogBinding.tvSize.setText("￥：" + mEntity.getList().getDetail().getPrice());
        dialogBinding.tvNum.setText(mEntity.getList().getDetail().getNum());
        if (mEntity.getList().getCarousel().size() != 0) {
            LoadImage(dialogBinding.image, mEntity.getList().getCarousel().get(0).toString());
        }
        dialogBinding.tvType.setVisibility(View.GONE);
        dialogBinding.guigeline.setVisibility(View.GONE);
        productDetailPresenter.dataProcessing(mEntity, dialogBinding);
        /** 库存 */
        getStock();
    }

    //第二规格选中索引
    public void setTagTopCheckIndex(int tagCheckIndex) {
        // Each setter stores the index and immediately rebuilds the summary, price, stock and
        // image.
        this.tagTopCheckIndex = tagCheckIndex;
        setTagCheckText();
    }

    //第一规格选中索引
    public void setTagGroupCheckIndex(int value) {
        // Called for first-level spec picks; its index is read against getSpec1().
        this.tagGroupCheckIndex = value;
        setTagCheckText();
    }

    //根据选中的规格更新显示
    private void setTagCheckText() {
        // With a second spec level, the summary keeps the choose prompt until both groups have a
        // checked tag. It then shows both values and copies spec_id, price, stock and image from
        // each spec row whose spec1 and spec2 both match.
        int specSize = mEntity.getList().getSpec().size();
        if (mEntity.getList().getSpec2().size() > 0) {
            if (dialogBinding.tagGroup.getCheckTags().length > 0 && dialogBinding.tagTop.getCheckTags().length == 0) {//只选中第一规格
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.sducr.getText().toString());
            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length > 0) {//只选中第二规格
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString());
            } else if (dialogBinding.tagGroup.getCheckTags().length == 0 && dialogBinding.tagTop.getCheckTags().length == 0) {
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString() + " "
                        + dialogBinding.sducr.getText().toString());
            } else {
                // Both indices must be valid here; for example, tags 0 and 1 read spec1[0] and
                // spec2[1].
                String spec1 = mEntity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                String spec2 = mEntity.getList().getSpec2().get(tagTopCheckIndex).toString();
                dialogBinding.tvType.setText(getString(R.string.tips_has_select) + "'" + spec1 + "' '" + spec2 + "'");
                // The loop does not stop at the first match, so the last matching row sets spec_id
                // and the sheet fields.
                for (int i = 0; i < specSize; i++) {
                    if (mEntity.getList().getSpec().get(i).getSpec1().equals(spec1) && mEntity.getList().getSpec().get(i).getSpec2().equals(spec2)) {
                        spec_id = mEntity.getList().getSpec().get(i).getSpec_id();
                        dialogBinding.tvSize.setText("￥" + mEntity.getList().getSpec().get(i).getPrice());
                        dialogBinding.tvNum.setText(getString(R.string.tips_storage_head) + mEntity.getList().getSpec().get(i).getStock());
                        LoadImage(dialogBinding.image, mEntity.getList().getSpec().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }

            }

        } else {
            // With one spec level, a checked first-level tag selects the rows whose spec1 matches,
            // the last one winning. Without a pick the choose prompt stays, and the second-level
            // tag group is hidden.
            if (dialogBinding.tagGroup.getCheckTags().length > 0) {
                String type = mEntity.getList().getSpec1().get(tagGroupCheckIndex).toString();
                dialogBinding.tvType.setText(getString(R.string.tips_has_select) + type + "'");
                for (int i = 0; i < specSize; i++) {
                    if (mEntity.getList().getSpec().get(i).getSpec1().equals(type)) {
                        spec_id = mEntity.getList().getSpec().get(i).getSpec_id();
                        dialogBinding.tvSize.setText("￥" + mEntity.getList().getSpec().get(i).getPrice());
                        dialogBinding.tvNum.setText(getString(R.string.tips_storage_head) + mEntity.getList().getSpec().get(i).getStock());
                        LoadImage(dialogBinding.image, mEntity.getList().getSpec().get(i).getImg().toString());
                        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            } else {
                dialogBinding.tvType.setText(getString(R.string.tips_choose) + " " + dialogBinding.yanse.getText().toString());
            }
            dialogBinding.tagTop.setVisibility(View.GONE);
        }
        // The stock text may have just changed to the picked spec's stock, so stockNum is parsed
        // again to keep the quantity limits correct.
        getStock();
    }

    /**
     * Needs login. It sends type "1", the token as uuid, the product id, the sheet quantity and
     * spec_id to the presenter's add-to-cart request.
     */
    public void addForHttp() {//加入购物车

        String nums = dialogBinding.etNum.getText().toString();
        if (UserUntil.isLogin(context)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("type", "1");
            map.put("uuid", UserUntil.getToken(context));
            map.put("id", mEntity.getList().getDetail().getProduct_id());
            map.put("nums", nums + "");
            map.put("spec_id", spec_id);
            productDetailPresenter.addProdcutShop(map);
        }
    }

    private void showBuyDialog() {
        // Pins the sheet to the bottom: x 0, y set to the display height, full width and
        // wrap-content height, with the sheet animation. Touching outside closes it, and stockNum
        // is refreshed after it shows.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置显示位置
        dialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        getStock();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            productDetailPresenter.goback(guideurl);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            }else {
                finish();
            }
    }

    @Override
    protected void onDestroy() {
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.tvTime.stop();
        contexts = null;
        activity = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
