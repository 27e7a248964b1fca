/*
 * A return and refund request screen. The user picks a request type from a wheel in a bottom
 * dialog, types a reason under a live character counter, and can pick images shown in a horizontal
 * list. Submitting posts the order id, user token and reason as a form. A success code closes the
 * screen, and when the screen was opened without a "type" extra it first posts an order refresh
 * event. Dialog views are built in onCreate before any listener is attached to them.
 */
package com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.adapter.ListViewImageViewAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.dorvifen.RefreshOrderEvent;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.view.wheelview.WheelView;
import com.view.wheelview.adapter.ArrayWheelAdapter;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityApplySubmitBinding;

/**
 * 退换货申请窗口
 */
@NBSInstrumented
public class ActivityApplySubmit extends BaseActivity implements IHttpRequest, IGetImageActivityResult {

    /**
     * Request code handed to the image presenter; the presenter passes it back to getImageResult
     * as a parameter of the same name.
     */
    private static final int REQUEST_IMAGE = 2;
    private ActivityApplySubmitBinding binding = null;
    private View view;
    private WheelView wheelView;
    private Dialog dialog;
    private String[] data;
    private TextView tv_cancel, tv_ok;
    /**
     * Bitmap list shared by reference with every adapter built in getImageResult; its size decides
     * whether the add button stays visible.
     */
    private List<Bitmap> list = new ArrayList<>();
    private ListViewImageViewAdapter adapter;
    private ArrayList<String> mSelectPath;
    private GetMultiImagePresenter getMultiImagePresenter;
    private String[] photourl;
    /**
     * id comes from the "id" intent extra and is sent as the "id" form field on submit.
     */
    private String PHOTOLIST = "", suffix = "", id = "";
    /**
     * True only when the launching intent carries no "type" extra; responseSucceed posts the
     * refresh event only when it is true.
     */
    private boolean flag = false;
    /**
     * Upper limit on selected images; the add button asks the picker for at most this many minus
     * those already shown.
     */
    private int mMaxNum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_submit);
        // The order of this array is the wheel's item order, because tv_ok reads
        // data[wheelView.getCurrentItem()]. It must be filled before initDiaog builds the wheel
        // adapter from it.
        data = new String[]{getString(R.string.tips_return_product), getString(R.string.tips_return_product_refund)};
        initToolBar(binding.toolbar, getString(R.string.title_refund), binding.img);
        id = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("type")) {
            flag = false;
        } else {
            flag = true;
        }
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        // initDiaog must run before initClick: initClick sets listeners on tv_cancel and tv_ok,
        // which are only assigned inside initDiaog, so the reverse order would throw a
        // NullPointerException.
        initDiaog();
        initClick();

    }

    private void initClick() {
        // A touch on the scroll area shows the keyboard when no decor view exists yet and
        // otherwise clears focus. Returning false lets the scroll view still scroll.
        binding.scrollview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                View view = getWindow().peekDecorView();
                if (null == view) {
                    InputMethodUtils.showInputMethod(binding.et);
                } else {
                    clearFouse();
                }
                return false;
            }
        });
        binding.imgAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                clearFouse();
                // A null adapter means no image result has arrived, so the full mMaxNum may be
                // picked. With 4 images shown the picker gets 9 - 4 = 5; with 9 or more a toast
                // reports the count instead.
                if (adapter == null) {
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum, REQUEST_IMAGE, null, ActivityApplySubmit.this, context);
                } else if (adapter.getCount() >= mMaxNum) {
                    Toast(getString(R.string.tips_imgmorechoose) + adapter.getCount() + getString(R.string.tips_zhang));
                } else {
                    int mNum = mMaxNum - adapter.getCount();
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mNum, REQUEST_IMAGE, null, ActivityApplySubmit.this, context);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.horizontialListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Opens the preview at the tapped position with mSelectPath as the image list,
                // type "1", and request code 1.
                Intent intent = new Intent(context, ActivityImagePerview.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("arraylist", mSelectPath);
                bundle.putString("type", "1");
                bundle.putInt("index", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // Touching the image strip only clears focus; returning false keeps the list's own
        // scrolling and item clicks working.
        binding.horizontialListview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                View view = getWindow().peekDecorView();
                if (null != view) {
                    clearFouse();
                }
                return false;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Copies the wheel's current label into the type field, e.g. item 0 shows data[0].
                binding.tvType.setText(data[wheelView.getCurrentItem()]);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.relType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 200, e.g. 37 characters gives
                // "(37/200)". This listener only displays the number and does not cut the text.
                int count = s.length();
                binding.wordsnumber.setText("(" + count + "/" + 200 + ")");
            }
        });

        binding.relSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Any non-empty reason is sent, including one made only of spaces; an empty field
                // only shows a toast.
                if (binding.et.getText().length() > 0) {
                    submit();
                }else{
                    Toast(getString(R.string.tips_refund_reason));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    private void initDiaog() {
        // The dialog view is inflated here because initWheelView looks up the wheel's siblings
        // tv_ok and tv_cancel in this same view.
        view = View.inflate(this, R.layout.dialog_select_reason, null);
        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        initWheelView();
    }

    private void initWheelView() {
        wheelView.setViewAdapter(new ArrayWheelAdapter<String>(this, data));
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // The content is as wide as the parent and a third of the screen tall, e.g. 1920 px gives
        // 640 px.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                CommonUntil.getScreenHeight(this) / 3));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window's y offset is set to the full display height.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // Tapping outside the dialog dismisses it, like tv_cancel, and leaves tvType unchanged.
        dialog.setCanceledOnTouchOutside(true);
    }


    private void clearFouse() {
        // The keyboard is hidden only when a decor view exists. relEdit must be focusable in touch
        // mode so that requestFocus can take focus away from the reason field.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(binding.et);
        }
        binding.relEdit.setFocusable(true);
        binding.relEdit.setFocusableInTouchMode(true);
        binding.relEdit.requestFocus();
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // A new adapter is built over the shared bitmap list on each result. The add button is
        // hidden once the list holds 9 bitmaps, which matches mMaxNum.
        adapter = new ListViewImageViewAdapter(context, list);
        binding.horizontialListview.setAdapter(adapter);
        if(list.size() >= 9) {
            binding.imgAddDetail.setVisibility(View.GONE);
        }else{
            binding.imgAddDetail.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // Relative endpoint path; the base request helper receives it with type 0, and
        // responseSucceed gets that type back.
        String url = "apps/order/refundApply";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(context));
        // The reason is sent as typed, with no trimming.
        builder.add("reason", binding.et.getText().toString());
        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        try {
            // The hint is shown for every parsed response. Only code "40000" counts as success. A
            // response that is not JSON or lacks either key ends in the catch block, and the
            // screen stays open.
            JSONObject object = NBSJSONObjectInstrumentation.init(response);
            Toast(object.getString("hint"));
            if (object.getString("code").equals("40000")) {
                if (flag) {
                    // Sent only when the screen was opened without a "type" extra, so other
                    // screens listening for RefreshOrderEvent reload their orders.
                    EventBus.getDefault().post(new RefreshOrderEvent("FRAGMENT_REFRESH"));
                }
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request does nothing here: no toast, and the screen stays open for another try.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
