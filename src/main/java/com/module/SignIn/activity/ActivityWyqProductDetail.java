/*
 * Shows a points-redemption product detail screen. onCreate reads a product id and a return URL
 * from the intent extras, builds the presenter and requests the product detail over HTTP.
 * responseSucceed then parses the JSON into mEntity, fills the price, stock, company, carousel,
 * recommended products and web detail page, and only then attaches the click handlers, which read
 * mEntity. A bottom buy dialog and a quantity-edit dialog are built once and reused, and they
 * share stockNum, which is taken from the buy dialog's stock label. The chosen quantity is passed
 * on to the order confirmation screen, while the presenter handles navigation, chat, calls and
 * image viewing and calls back through the view methods here.
 */
package com.module.SignIn.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.activity.ActivityConfirmOrder;
import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivityProductDetail;
import com.adapter.ProductDeatilAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.entity.ProductDetailEntity;
import com.telbelix.presenter.ProductDetailPresenter;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IShare;
import com.telbelix.view.ProductDetailView;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.eswp.databinding.ActivityWyqProductDetailBinding;
import org.obvaren.eswp.databinding.DialogChangeNumBinding;

public class ActivityWyqProductDetail extends BaseActivity implements IHttpRequest, IShare, ProductDetailView {

    /**
     * Holds every view of the main layout; it is set first in onCreate because initview already
     * reads it.
     */
    private ActivityWyqProductDetailBinding binding = null;
    /**
     * Starts empty and is replaced by the parsed response; the click handlers and view callbacks
     * read it, so they see empty data until the response arrives.
     */
    private ProductDetailEntity mEntity = new ProductDetailEntity();
    /**
     * Starts as the "id" extra, which is what the presenter is built with, and is overwritten in
     * getInitialize by the product_id from the response.
     */
    private String mProductId = "";
    /**
     * Comes from the "guideurl" extra and is handed to the presenter's goback on the back icon and
     * the back key.
     */
    private String guideurl = "";
    private ActivityProductDetailsDialogBinding dialogBinding = null;
    private ViewGroup dialogView = null;
    private ViewGroup changNumView = null;
    private Dialog dialog = null;
    private Dialog changNumDialog = null;
    private WebSettings settings;
    /**
     * Both buy-dialog buttons set this to "BUY" just before calling btnOkOrder, which acts only on
     * that value.
     */
    private String OKSTATE;
    private String spec_id = "";
    /**
     * Holds the text of the last number found in the buy dialog's stock label, set by getStock;
     * the plus buttons and the confirm button parse it after trimming.
     */
    private String stockNum = "";//库存
    private SharePresenter mSharePresenter = null;//分享
    private DialogChangeNumBinding changeNumBinding;
    /**
     * Points balance from the response, compared with the price to enable or disable buying.
     */
    private String score = "";//用户积分
    private ProductDetailPresenter productDetailPresenter;
    private ProductDeatilAdapter mProductDeatilAdapter;
    public static ActivityProductDetail activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initview, which configures views through binding.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_wyq_product_detail);
        initview();
        initBundle();
        // Built after initBundle so it receives the product id from the extras, and before
        // initData so the presenter exists when the response handlers use it.
        productDetailPresenter = new ProductDetailPresenter(productDetailPresenter, this, context, mProductId);
        initData();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras both fields keep "", and Bundle.getString returns null for a missing key,
        // so either field can end up null.
        if (bundle != null) {
            mProductId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    private void initData() {
        startLoad(1);
        // The request is type 0 with this activity as its callback, so the result comes back
        // through responseSucceed or requestFailure.
        String url = "apps/member/scoreProductDetail?id=" + mProductId + "&token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, null, null, 0);
    }

    private void initview() {
        mSharePresenter = new SharePresenter(context, this);

        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);
        // The buy dialog is inflated without a parent, bound once, and the same dialog and binding
        // are reused on every show.
        dialogView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.activity_product_details_dialog, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

        changNumView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.dialog_change_num, null);
        changeNumBinding = DataBindingUtil.bind(changNumView);
        // The quantity-edit dialog is a plain AlertDialog around its own bound layout.
        changNumDialog = new AlertDialog.Builder(context).setView(changNumView).create();
        WindowManager.LayoutParams params = changNumDialog.getWindow()
                .getAttributes();
        // The width leaves 150 pixels of margin; on a 1080-pixel-wide screen the dialog is 930
        // wide.
        params.width = CommonUntil.getScreenWidth(context) - 150;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = 10;
        changNumDialog.getWindow().setAttributes(params);
        // Touching outside does not close it, so it closes only through cancel or a confirm that
        // passes the checks.
        changNumDialog.setCanceledOnTouchOutside(false);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon only asks the presenter to go back with guideurl and does not
                // finish the activity itself.
                productDetailPresenter.goback(guideurl);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String entity, Object mClass) {

        stopLoad();
        // Every later step reads this parsed entity, so it must be assigned before getInitialize
        // and initClick run.
        mEntity = JSONObject.parseObject(entity, ProductDetailEntity.class);
        //设置产品详情
        try {
            if (mEntity.getList().getDetail().getContent_img().size() > 0) {
                // The hint "tap to view large image" appears only when the detail has content
                // images.
                binding.tvImage.setText("点击查看大图");
            }
            //根据购买积分，判断是否不可用
            score = mEntity.getList().getMemberInfo().getScore();
            if (!score.equals("")) {
                // The buy button is enabled only when the points are at least the price. With
                // score 500 and price 500 it is enabled, and with 499 it is disabled. An empty
                // score skips the check and leaves buying enabled.
                if (Integer.parseInt(score) >= Integer.parseInt(mEntity.getList().getDetail().getPrice())) {
                    binding.tvBuy.setEnabled(true);
                } else {
                    binding.tvBuy.setEnabled(false);
                }
            } else {
                binding.tvBuy.setEnabled(true);
            }

            // Fills the price, company, web page, carousel, recommended products and buy dialog
            // from mEntity.
            getInitialize();
            //是否显示优惠券
            if (mEntity.getList().getDetail().getShow_coupon().equals("1")) {
                // The coupon row is shown only when show_coupon is "1" and otherwise keeps its
                // layout visibility.
                binding.llcouopn.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {

        }
        // Handlers are attached after parsing because each one reads mEntity or the buy dialog
        // that setShopData filled.
        initClick();

    }

    private void getInitialize() {
        //0：非活动
        if (mEntity.getList().getDetail().getActivity_status().equals("0")) {
            binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            // The price line has the form "¥" + score_price + "+" + price + "积分"; with score_price
            // 10 and price 500 it reads "¥10+500积分".
            binding.tvoldmoney.setText("¥" + mEntity.getList().getDetail().getScore_price()+"+"+mEntity.getList().getDetail().getPrice()+"积分");
            binding.tvShengyu.setText(mEntity.getList().getDetail().getNum());
            binding.tvoldbuy.setText(mEntity.getList().getDetail().getSale_num());
        } else {
            binding.llactivity.setVisibility(View.VISIBLE);
            binding.tvPrice1.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            binding.tvOldPrice.setText("¥" + mEntity.getList().getDetail().getScore_price()+"+"+mEntity.getList().getDetail().getPrice()+"积分");

            binding.tvKucun.setText(mEntity.getList().getDetail().getNum());
            binding.tvBuyNum.setText(mEntity.getList().getDetail().getSale_num());

            // An empty remaining time hides the countdown and takes it out of the layout.
            if (mEntity.getList().getDetail().getResidue_time().equals("")) {
                binding.tvTime.setVisibility(View.GONE);//设置为已隐藏，失去空间位置
            } else {
                Long time = Long.parseLong(String.valueOf(mEntity.getList().getDetail().getResidue_time()));
                binding.tvEnd.setVisibility(View.VISIBLE);
                // The remaining time is in seconds and the countdown takes milliseconds; 3600
                // becomes 3,600,000.
                binding.tvTime.start(1 * time * 1000);
            }

            binding.tvmPrice.setVisibility(View.GONE);
            binding.tvoldmoney.setVisibility(View.GONE);
            binding.tvShengyu.setVisibility(View.GONE);
            binding.tvoldbuy.setVisibility(View.GONE);
        }


        //判断公司id，是否为空，为空就不显示公司
        if (mEntity.getList().getDetail().getCompany_id().equals("")) {
            binding.llview.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.GONE);
        }
        // initView sets a WebViewClient, and initWeb then sets WebViewClientDemo, which replaces
        // it as the client in effect.
        initView();
        initWeb();
        // The carousel is built only when the response has at least one image.
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }

        binding.title.setText(mEntity.getList().getDetail().getTitle());
        if (!mEntity.getList().getDetail().getLogo().equals("")) {
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        } else {
            // With no logo URL the launcher icon is used as the logo background.
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        }

        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());
        binding.address.setText(mEntity.getList().getDetail().getBusiness());
        initProduct();

        // From here on the tvYuan handler opens the product_id from the response, not the id from
        // the extras.
        mProductId = mEntity.getList().getDetail().getProduct_id();
        // Runs last so the buy dialog is filled from the fully parsed entity.
        setShopData();
    }

    private void initClick() {
        binding.tvYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the regular product detail screen for the current mProductId.
                bundle.putString("id", mProductId);
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
        binding.ivFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.showfunction(v);
            }
        });
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens only when UserUntil.isLogin reports true, using the company id and
                // name from the response.
                if (UserUntil.isLogin(context)) {
                    productDetailPresenter.gochat(mEntity.getList().getDetail().getCompany_id(), mEntity.getList().getDetail().getCompany_name());
                }
            }
        });
        binding.shangpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                productDetailPresenter.goCompany(mEntity.getList().getDetail().getCompany_id());
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.goCompany(mEntity.getList().getDetail().getCompany_id());
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share takes the title, short title, share URL and share image from the
                // detail; the last argument is passed as false.
                mSharePresenter.initShare(mEntity.getList().getDetail().getTitle(),
                        mEntity.getList().getDetail().getShort_title(),
                        mEntity.getList().getDetail().getShareurl(),
                        mEntity.getList().getDetail().getShare_img(),
                        false);
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy dialog opens only for a logged-in user.
                if (UserUntil.isLogin(context)) {
                    showBuyDialog();
                }
            }
        });
        dialogBinding.linBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OKSTATE = "BUY";
                btnOkOrder();
            }
        });
        dialogBinding.btnL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go below 1 and shows "can't go any lower" instead; 3 becomes
                // 2, and 1 stays 1.
                if (Integer.parseInt(dialogBinding.etNum.getText().toString()) == 1) {
                    Toast.makeText(context, "不能再少了", Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(dialogBinding.etNum.getText().toString()) - 1;
                    dialogBinding.etNum.setText("" + nums);
                }
            }
        });
        dialogBinding.btnR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity stops at the stock: with stockNum "5" and quantity 5 it shows the
                // insufficient-stock toast, and with 4 it becomes 5.
                if (Integer.parseInt(dialogBinding.etNum.getText()
                        .toString()) >= Integer.parseInt(stockNum.trim())) {
                    Toast("库存不足");
                } else {
                    int nums = Integer.parseInt(dialogBinding.etNum.getText()
                            .toString()) + 1;
                    dialogBinding.etNum.setText("" + nums);
                }
            }
        });
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spec text is copied to the main screen only when the spec label is visible;
                // setShopData hides it, so by default nothing is copied.
                if (dialogBinding.tvType.getVisibility() == View.VISIBLE) {
                    binding.tvChooseguige.setText(dialogBinding.tvType.getText());
                }
                dialog.dismiss();
            }
        });
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OKSTATE = "BUY";
                btnOkOrder();
            }
        });
        dialogBinding.etNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label text is checked whether or not the label is visible; text containing
                // "请选择" (please select) blocks the edit dialog.
                if (dialogBinding.tvType.getText().toString().contains("请选择")) {
                    Toast("请选择规格");
                } else {
                    // The editor is prefilled with the current quantity and selects it all on
                    // focus, and stockNum is refreshed before the dialog shows.
                    changeNumBinding.tvCountEdit.setText(dialogBinding.etNum.getText().toString());
                    changeNumBinding.tvCountEdit.setSelectAllOnFocus(true);
                    getStock();
                    changNumDialog.show();
                }

            }
        });
        changeNumBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = changeNumBinding.tvCountEdit.getText().toString();
                int stocknum = Integer.parseInt(stockNum.trim());
                int updataNum = Integer.parseInt(num);
                // A quantity of 0 is rejected and one above stock is rejected; otherwise it is
                // copied back. With stock 5, 6 shows the insufficient-stock toast and 3 sets the
                // quantity to 3.
                if (updataNum == 0) {
                    Toast("购买商品数量不能为0");
                } else {
                    if (updataNum > stocknum) {
                        Toast("库存不足");
                    } else {
                        dialogBinding.etNum.setText(updataNum + "");
                        changNumDialog.dismiss();
                    }
                }
            }
        });
        changeNumBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changNumDialog.dismiss();
            }
        });
        changeNumBinding.linSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same lower bound of 1 as the buy dialog's minus button, applied to the edit
                // field.
                if (Integer.parseInt(changeNumBinding.tvCountEdit.getText()
                        .toString()) == 1) {
                    Toast.makeText(context, "不能再少了",
                            Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(changeNumBinding.tvCountEdit.getText().toString()) - 1;
                    changeNumBinding.tvCountEdit.setText("" + nums);
                }
            }
        });
        changeNumBinding.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same upper bound as the buy dialog's plus button: the edit field cannot rise
                // past stockNum.
                if (Integer.parseInt(changeNumBinding.tvCountEdit.getText()
                        .toString()) >= Integer.parseInt(stockNum.trim())) {
                    Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    int nums = Integer.parseInt(changeNumBinding.tvCountEdit.getText()
                            .toString()) + 1;
                    changeNumBinding.tvCountEdit.setText("" + nums);
                }
            }
        });
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }

    private void initProduct() {//推荐商品
        // Recommended products from the response fill a two-column grid.
        mProductDeatilAdapter = new ProductDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mProductDeatilAdapter);
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        // The click listener is set after the adapter exists because it is registered on the
        // adapter.
        initClickProduct();
    }


    private void getStock() {
        // Reads the stock label as displayed, not the entity, so it reflects whatever the label
        // holds at call time.
        String stock = dialogBinding.tvNum.getText().toString();
        String regex = "\\d+(\\.\\d+)?"; // 正则表达式

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(stock);
        // Each integer or decimal in the text is a match, and the loop keeps the last one; "20"
        // gives "20". With no match stockNum keeps its previous value, and every match is also
        // printed to standard output.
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
                // The clicked position indexes the same recommend list the adapter was built with.
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);

            }
        });
    }

    private void initCycle() {
        // Each carousel URL is wrapped in its own map under the "image" key, the form
        // setImageResources takes.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener =
            new ImageCycleViewHome1.ImageCycleViewListener() {
                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    // Images load only while the carousel list is non-empty.
                    if (mEntity.getList().getCarousel().size() != 0) {
                        LoadImage(imageView, imageURL);
                    }
                }

                @Override
                public void onImageClick(Map<String, String> info, int postion, View imageView) {

                    // Hands the whole carousel list, the tapped index and the company id to the
                    // presenter's picture viewer.
                    productDetailPresenter.lookPicture((ArrayList) mEntity.getList().getCarousel(), postion, mEntity.getList().getDetail().getCompany_id());

                }
            };

    private void setShopData() {
        // Uses the same "¥score_price+price积分" form as the main price line.
        dialogBinding.tvSize.setText("¥" + mEntity.getList().getDetail().getScore_price()+"+"+mEntity.getList().getDetail().getPrice()+"积分");

        // The stock count is written into tvNum, which getStock later parses into stockNum.
        dialogBinding.tvNum.setText(mEntity.getList().getDetail().getNum());

        if (mEntity.getList().getCarousel().size() != 0) {
            // The first carousel image becomes the dialog thumbnail, if there is one.
            LoadImage(dialogBinding.image, mEntity.getList().getCarousel().get(0).toString());
        }
        dialogBinding.tvType.setVisibility(View.GONE);
        dialogBinding.guigeline.setVisibility(View.GONE);
        // The spec label and its line are hidden before the presenter processes the entity with
        // the dialog binding.
        productDetailPresenter.dataProcessing(mEntity, dialogBinding);
        // Runs after the presenter call so stockNum matches tvNum as it stands at that point.
        getStock();
    }

    private void showBuyDialog() {

        Window window = dialog.getWindow();
        // The window is anchored at the left with y set to the screen height, full width and
        // content height, so the dialog sits at the bottom of the screen.
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the dialog window before it is shown.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Refreshes stockNum each time the dialog opens.
        getStock();
    }

    //WebView
    private void initView() {
        // Clears the web cache and history on each navigation before the default handling.
        binding.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void initWeb() {
        settings = binding.webView.getSettings();
        // The settings enable JavaScript, DOM storage, a database, zoom without on-screen
        // controls, file access and the app cache.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);     //将图片调整到适合webview的大小
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true); //webview需要js支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        settings.setDatabaseEnabled(true);      //是否启用本地数据库
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setBuiltInZoomControls(true);//设置是否显示缩放按钮
        settings.setDomStorageEnabled(true);//开启DOM缓存
        settings.setAllowFileAccess(true);//允许WebView使用File协议
        settings.setSupportZoom(true);//支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDisplayZoomControls(false);//不显示缩放控件
        settings.setAppCacheEnabled(true);   //开启缓存机制
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        binding.webView.setWebViewClient(new WebViewClientDemo());
        binding.webView.setWebChromeClient(new WebViewChromeClientDemo());
        // Loads the detail page URL from the response.
        binding.webView.loadUrl(mEntity.getList().getDetail().getWeburl());
        // Set after loadUrl, so LOAD_DEFAULT is the mode in place when that call is made.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//加载缓存否则网络
    }

    private class WebViewChromeClientDemo extends WebChromeClient {

        /**
         * Progress and title updates are ignored; the JS dialog callbacks keep the default
         * WebChromeClient behavior.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }


    private class WebViewClientDemo extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 点击详情图片时查看大图
            if (url.contains("http://m.shop.example/?flag=clickimg&index=")) {
                int position = Integer.parseInt(url.split("index=")[1]);
                productDetailPresenter.lookPicture((ArrayList) mEntity.getList().getDetail().getContent_img(), position, "");
            } else {
                // Any other URL is loaded into the same WebView.
                view.loadUrl(url);
            }
            // Returning true tells the WebView that the URL was handled here, so it does not load
            // it itself.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void shareIndustryCircle() {
        // For a logged-in user this opens the publish screen with model "product_detail", the
        // product id, the title and a copy of the carousel URLs.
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

    @Override
    public void getRefreshView(String entity) {

    }

    @Override
    public void error(String msg) {
        Toast(msg);
    }

    @Override
    public void gotofinish() {
        finish();
    }

    @Override
    public void gotoshops() {

    }

    @Override
    public void call() {
        if (!mEntity.getList().getDetail().getService_phone().equals("")) {
            // Calls only when a service phone is set; otherwise it shows "customer service phone
            // not yet available".
            productDetailPresenter.callPhone(mEntity.getList().getDetail().getService_phone());
        } else {
            Toast("暂未开通客服电话");
        }
    }

    @Override
    public void goActivity(Class<?> clazz) {
        StartActivity(clazz);
    }

    @Override
    public void goActivity(Class<?> clazz, Bundle bundle) {
        StartActivity(clazz, bundle);
    }

    @Override
    public void ToastMsg(String msg) {
        Toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its share flow can receive the result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; with no history left it calls the presenter with
        // guideurl and then finishes. Every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键
            // While the web page has history, back only goes back inside it and the key is
            // consumed.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            productDetailPresenter.goback(guideurl);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Unlike onKeyDown this path finishes without calling the presenter's goback.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The web cache and history are cleared and the countdown is stopped before the activity
        // is torn down.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.tvTime.stop();
        super.onDestroy();
    }

    private void btnOkOrder() {//跳转确认订单
        // Only the "BUY" state leads to the confirmation screen, which gets the product id,
        // operate "2", an empty spec id, the quantity text and the price as "score".
        if (OKSTATE.equals("BUY")) {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("id", mEntity.getList().getDetail().getProduct_id());
            bundle.putString("operate", "2");
            bundle.putString("specid", "");
            bundle.putString("nums", dialogBinding.etNum.getText().toString());
            bundle.putString("score", mEntity.getList().getDetail().getPrice());
            StartActivity(ActivityConfirmOrder.class, bundle);
        }

    }
}
