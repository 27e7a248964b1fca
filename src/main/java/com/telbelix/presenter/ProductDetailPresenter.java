/*
 * Presenter for a product detail screen that sits between ProductDetailView and
 * ProductDetailModel. It loads product data, adds products to the cart, toggles favorites, and
 * handles navigation, dialogs and a popup menu. Results from the models come back through
 * OnLoadCompleteListener callbacks, and only onLoadRequest and onLoadError pass anything on to the
 * view. Actions that need a logged-in user check UserUntil.isLogin first and do nothing otherwise.
 * dataProcessing fills the spec selection dialog binding from an already loaded entity.
 */
package com.telbelix.presenter;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.activity.ActivityShoppingCar;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.ProductDetailEntity;
import com.telbelix.OnLoadCompleteListener;
import com.telbelix.model.BaseModel;
import com.telbelix.model.ProductDetailModel;
import com.telbelix.view.ProductDetailView;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;

/**
 * Keeps two separate ProductDetailModel instances built from the same context and product id.
 * detailModel serves cart additions, and model, typed as BaseModel, serves load.
 */
public class ProductDetailPresenter {
    ProductDetailView productDetailView;
    ProductDetailModel detailModel;
    ProductDetailPresenter productDetailPresenter;
    BaseModel model;
    /**
     * The empty default is always replaced by the constructor's productId before any model is
     * built.
     */
    private String mProductId = "";
    private PopupWindow mPopupWindow;
    Context context;

    public ProductDetailPresenter(ProductDetailPresenter productDetailPresenter, ProductDetailView productDetailView, Context context, String productId) {
        this.productDetailView = productDetailView;
        this.productDetailPresenter = productDetailPresenter;
        this.mProductId = productId;
        this.context = context;
        // Both models must be created after mProductId is assigned, so they are built with the
        // caller's id and not the empty default.
        detailModel = new ProductDetailModel(context, mProductId);
        model = new ProductDetailModel(context, mProductId);
    }

    public void load() {
        // The reply reaches the view through onLoadRequest as a raw string, and getRefreshView
        // receives it unparsed. Errors go to view.error, and onLoadComplete is ignored.
        model.loadData(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(Object o) {
            }

            @Override
            public void onLoadRequest(String data) {
                productDetailView.getRefreshView(data);
            }

            @Override
            public void onLoadError(String error) {
                productDetailView.error(error);
            }
        });
    }

    public void addProdcutShop(HashMap<String, String> map) {
        detailModel.addShop(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(Object o) {

            }

            @Override
            public void onLoadRequest(String data) {
                // The raw reply is toasted first, and the parsed hint is toasted after it.
                productDetailView.ToastMsg(data);
                try {
                    // Whatever code comes back, the hint field is what gets toasted. If the text
                    // is not JSON, or lacks code or hint, the exception is swallowed and only the
                    // raw toast above remains.
                    JSONObject json = NBSJSONObjectInstrumentation.init(data);
                    if (json.getString("code").equals("40000")) {
                        productDetailView.ToastMsg(json.getString("hint"));
                    } else {
                        productDetailView.ToastMsg(json.getString("hint"));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onLoadError(String error) {
                // Cart errors are toasted rather than routed to view.error as in load.
                productDetailView.ToastMsg(error);
            }
        }, map);
    }

    public void goback(String guideurl) {
        // Only the exact marker string "guideurl" starts the main home first. A null or any other
        // value skips it. The screen finishes in both cases.
        if (null != guideurl && guideurl.equals("guideurl")) {
            productDetailView.goActivity(ActivityMainHome.class);
        }
        productDetailView.gotofinish();
    }


    /**
     * 收藏 / 取消收藏
     */

    public void Onclickcollect(Collects mCollects, String code, String title, String productid) {
        // Nothing happens when the user is logged out or code matches neither value. code must not
        // be null. 40005 calls collectAdd with the title and mode 1, and 40006 calls collectDel
        // with a null title and mode 2. Both pass "2" as the type and the product id.
        if (UserUntil.isLogin(context)) {
            if (code.equals("40005")) {
                mCollects.collect(context,
                        "apps/general/collectAdd", title, "2", productid, 1);
            } else if (code.equals("40006")) {
                mCollects.collect(context,
                        "apps/general/collectDel", null, "2", productid, 2);
            }
        }
    }

    /**
     * 跳转购物车
     */

    public void gotoShoppingCar() {
        // Logged-out users stay on this screen with no feedback from this method.
        if (UserUntil.isLogin(context)) {
            CommonUntil.StartActivity(context, ActivityShoppingCar.class);
        }
    }

    /**
     * 首页菜单跳转
     */
    public void showfunction(View view) {
        // The window and its listeners are built on the first call only. Later calls reuse the
        // same window and just show it again below whichever anchor view is passed.
        if (mPopupWindow == null) {
            View contentView = View.inflate(context, R.layout.popupwindow_home, null);

            mPopupWindow = new PopupWindow(contentView,
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // 点击外部区域可关闭
            mPopupWindow.setOutsideTouchable(true);
            // 设置背景后，点击外部和返回键才会关闭
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

            LinearLayout llmessage = (LinearLayout) contentView.
                    findViewById(R.id.ll_message);
            LinearLayout llhome = (LinearLayout) contentView.
                    findViewById(R.id.ll_home);
            LinearLayout llkefu = (LinearLayout) contentView.
                    findViewById(R.id.ll_kefu);
            // The window closes only on a logged-in tap, so a logged-out tap leaves the menu open.
            llmessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserUntil.isLogin(context)) {
                        CommonUntil.StartActivity(context, ActivityMyMessage.class);
                        mPopupWindow.dismiss();
                    }
                }
            });

            llhome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productDetailView.goActivity(ActivityMainHome.class);
                    mPopupWindow.dismiss();
                }
            });
            llkefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Placing the call is left to the view, and the menu closes afterwards either
                    // way.
                    productDetailView.call();
                    mPopupWindow.dismiss();
                }
            });
        }
        mPopupWindow.showAsDropDown(view);
    }

    public void goCompany(String id) {
        // The company screen reads the id from the bundle key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GoToActivity.gotoCompany(context, bundle);
    }

    public void lookPicture(ArrayList<String> mPic, int position, String proId) {
        // The viewer receives the picture list, the fixed flag "flagtwo", the int position and the
        // product id, each under its own bundle key.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", mPic);
        bundle.putString("flag", "flagtwo");
        bundle.putInt("position", position);
        bundle.putString("id", proId);
        productDetailView.goActivity(ActivityImageWebPerview.class, bundle);
    }

    public void gochat(String companyId, String title) {
        // The chat is opened with the company id and title as given. Neither value is checked
        // here.
        CommonUntil.ToRongYun(context, companyId, title);
    }

    public void callPhone(final String telNumber) {
        // The confirm-labeled button is set as the negative button and dials. The cancel-labeled
        // button is set as the positive button and only dismisses.
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.tips_callphone))
                .setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in, which needs no
                        // runtime permission. A null number yields "tel:null".
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + telNumber));

                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    public void dataProcessing(ProductDetailEntity mEntity, ActivityProductDetailsDialogBinding mActivityProductDetailsDialogBinding) {
        // Locals built fresh on each call; list1 receives a copy of spec1 inside the loop.
        List<String> list = new ArrayList<String>();
        List<String> list1 = new ArrayList<String>();

        try {
            // Any null along the getList, getDetail or getIs_spec chain is caught below as a
            // NullPointerException and hides the spec line. So does any is_spec value other than
            // "1".
            if (mEntity.getList().getDetail().getIs_spec().equals("1")) {
                mActivityProductDetailsDialogBinding.guigeline.setVisibility(View.VISIBLE);
                mActivityProductDetailsDialogBinding.tvType.setVisibility(View.VISIBLE);
                int spec1Count = mEntity.getList().getSpec1().size();

                //规格
                int specCount = mEntity.getList().getSpec().size();
                // Only the j == 0 pass does any work, so the loop acts once whenever spec has at
                // least one entry. With three specs, only the first spec's title1 and title2 are
                // shown. With none, the texts are left unchanged.
                for (int j = 0; j < specCount; j++) {
                    if (j == 0) {
                        for (int i = 0; i < spec1Count; i++) {
                            list1.add(mEntity.getList().getSpec1().get(i));
                        }
                        String yanse_ = mEntity.getList().getSpec().get(j).getTitle1();
                        String guige_ = mEntity.getList().getSpec().get(j).getTitle2();
                        mActivityProductDetailsDialogBinding.tvType.setVisibility(View.VISIBLE);
                        // The prompt string is followed by the two titles, each separated by a
                        // single space.
                        mActivityProductDetailsDialogBinding.tvType.setText(context.getString(R.string.tips_choose) + " " + yanse_ + " " + guige_);
                        mActivityProductDetailsDialogBinding.yanse.setText(yanse_);
                        mActivityProductDetailsDialogBinding.sducr.setText(guige_);
                    }
                }

                // spec1 always fills tagGroup in the spec branch, while tagTop depends on spec2
                // being non-empty.
                mActivityProductDetailsDialogBinding.tagGroup.setTags(mEntity.getList().getSpec1());

                mActivityProductDetailsDialogBinding.tagGroup.setVisibility(View.VISIBLE);

                if (mEntity.getList().getSpec2().size() > 0) {
                    mActivityProductDetailsDialogBinding.tagTop.setTags(mEntity.getList().getSpec2());
                    mActivityProductDetailsDialogBinding.tagTop.setVisibility(View.VISIBLE);
                } else {
                    mActivityProductDetailsDialogBinding.tagTop.setVisibility(View.GONE);
                }

                // Both tag groups get the entity, binding and context after their tags are set,
                // including tagTop when it was hidden.
                mActivityProductDetailsDialogBinding.tagGroup.setInfoAndBinding(mEntity, mActivityProductDetailsDialogBinding, context);
                mActivityProductDetailsDialogBinding.tagTop.setInfoAndBinding(mEntity, mActivityProductDetailsDialogBinding, context);
            } else {
                mActivityProductDetailsDialogBinding.guigeline.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            // A null anywhere in the spec data hides the spec line. Views already changed above
            // stay as they are.
            mActivityProductDetailsDialogBinding.guigeline.setVisibility(View.GONE);
        }
    }
}
