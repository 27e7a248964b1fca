/*
 * Supplies shared behaviour for fragments hosted in a BaseActivity: a background colour read from
 * arguments, a blocking loading dialog, a toolbar drop-down menu, queued toasts, gated logging,
 * navigation helpers and HTTP calls handed to OkHttp. Attaching stores the host activity and
 * creates the loading dialog, and activity creation later builds the popup menu, so startLoad,
 * stopLoad and the toolbar menu button rely on those lifecycle steps having run. Toasts pass
 * through a Handler that reuses one Toast object, and the popup's three entries open the
 * conversation list, the home activity or a call-confirmation dialog.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.activity.ActivityMainHome;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.custom.CustomDialog;

import io.rong.imkit.RongIM;

import okhttp3.FormBody;

import org.obvaren.eswp.R;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;

public abstract class BaseCompanyFragment extends BaseFragment implements CanScrollVerticallyDelegate,
    OnFlingOverListener {
  /**
   * Argument key holding the background colour; getColor reads it with Bundle.getInt, so a missing
   * key yields 0, a fully transparent colour.
   */
  static final String ARG_COLOR = "arg.Color";
  /**
   * Host activity captured in onAttach; used as the context for dialogs, inflation, intents and
   * image loading.
   */
  protected BaseActivity context;
  private Dialog dialog;
  private Toast toast = null;
  private PopupWindow mPopupWindow;
  private ViewGroup viewGroup;
  /**
   * Unchecked generic cast: the caller's target type picks the view class, and a mismatch surfaces
   * as a ClassCastException where the result is assigned, not here.
   */
  protected <V> V findView(View view, int id) {
    return (V) view.findViewById(id);
  }

  /**
   * @return background color
   */
  protected int getColor() {
    // Throws NullPointerException when the fragment was created without an arguments bundle.
    return getArguments().getInt(ARG_COLOR);
  }

  @Override public void onViewCreated(View view, Bundle sis) {
    super.onViewCreated(view, sis);
    view.setBackgroundColor(getColor());
  }

  @Override public void onAttach(Activity context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the host activity is not a BaseActivity.
    this.context = (BaseActivity) context;
    // Creating the dialog here means startLoad and stopLoad only work once the fragment is
    // attached.
    initDialog();
  }

  private void initDialog() {
    dialog = new Dialog(context, R.style.dialog_load);
    //设置点击Dialog以外区域不可取消
    dialog.setCanceledOnTouchOutside(false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The popup is built only at this point, and the toolbar button's listener shows mPopupWindow,
    // so that listener depends on this step having run.
    initViews();
  }

  private void initViews() {
    //PopupWindow浮动下拉框布局
    View view = View.inflate(context, R.layout.popupwindow_home, null);
    mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupWindow.setOutsideTouchable(true);
    // Together with setOutsideTouchable, an empty background drawable lets a touch outside the
    // popup dismiss it on platform versions that need a background for that.
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    LinearLayout llmessage =(LinearLayout)view.findViewById(R.id.ll_message);
    LinearLayout llhome =(LinearLayout)view.findViewById(R.id.ll_home);
    LinearLayout llkefu =(LinearLayout)view.findViewById(R.id.ll_kefu);

    // Each popup entry performs its action and then dismisses the popup.
    llmessage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //打开会话列表
        RongIM.getInstance().startConversationList(context);
        mPopupWindow.dismiss();
      }
    });
    llhome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        StartActivity(ActivityMainHome.class);
        mPopupWindow.dismiss();
      }
    });
    llkefu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // The negative button, labelled confirm, dials; the positive button, labelled cancel, only
        // closes the dialog.
        builder.setMessage(context.getString(R.string.tips_callphone)).setNegativeButton(context.getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                    // Opens the dialer with the number saved under "callphone"; this needs no
                    // runtime permission, and a missing stored value fails at
                    // toString().
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                            + LSharePreference.getInstance(context).getString("callphone").toString())));
                    dialog.dismiss();
                  }
                }).setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).create();
        builder.create().show();
        mPopupWindow.dismiss();
      }
    });
  }

  @Override protected void initToolBar(Toolbar toolbar, String name, ImageView imageView) {
    StatusBarCompat2.setStatusBarColor(context);
    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
    toolbar.setTitle(name);
    toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Anchors the menu directly below the tapped icon.
        mPopupWindow.showAsDropDown(v);
        boolean isShowing = mPopupWindow.isShowing();
      }
    });
  }

  @Override protected void httpPostRequset(IHttpRequest IHttpRequest, String url,
      FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
    OkHttp.PostRequset(IHttpRequest, url, builder, mClass, swipe, type);
  }

  @Override protected void httpGetRequset(IHttpRequest IHttpRequest, String url, Class<?> mClass,
      SwipeRefreshLayout swipe, int type) {
    OkHttp.GetRequset(IHttpRequest, url, mClass, swipe, type);
  }

  /**
   * Logging happens only when MyApplication.isLog is set; concatenating with an empty string turns
   * a null object into the text null instead of throwing.
   */
  @Override protected void Log(Object object) {
    if (MyApplication.isLog) {
      Log.e("LOG", "" + object);
    }
  }

  @Override protected void Log(String tag, Object object) {
    if (MyApplication.isLog) {
      Log.e(tag, "" + object);
    }
  }

  @Override protected void initBar(String text) {
    // Looks the toolbar up in the host activity's layout, so that activity must contain a view
    // with id toolbar or this throws NullPointerException.
    Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    toolbar.setTitle(text);
    toolbar.inflateMenu(R.menu.menu_menu);
    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_bar));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Navigation closes the whole host activity, not just this fragment.
        getActivity().finish();
      }
    });
  }

  @Override protected void Toast(String text) {
    // Packs the text under key info with code 999, the only code toasthandler reacts to, so the
    // toast is shown on the handler's Looper rather than the calling thread.
    Message message = new Message();
    Bundle bundle = new Bundle();
    bundle.putString("info", text);
    message.setData(bundle);
    message.what = 999;
    toasthandler.sendMessage(message);
  }

  /**
   * 解决Toast显示的延迟和堆积，用Hnadler
   * to handle the toast:
   */
  private Handler toasthandler = new Handler() {
    // The no-argument Handler constructor binds to the Looper of the thread that constructs the
    // fragment.
    public void handleMessage(Message msg) {
      if (msg.what == 999) {
        // The first message builds the Toast with the application context, centred with a 10,10
        // offset and a 0.2 vertical margin; later messages only swap in a freshly inflated view,
        // so one Toast object is reused.
        if (toast == null) {
          View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
          TextView title = (TextView) view.findViewById(R.id.tv_toast);
          title.setText(msg.getData().getString("info"));
          toast = new Toast(context.getApplicationContext());
          toast.setGravity(Gravity.CENTER, 10, 10);
          toast.setMargin(0f, 0.2f);
          toast.setDuration(Toast.LENGTH_SHORT);
          toast.setView(view);
        } else {
          View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
          TextView title = (TextView) view.findViewById(R.id.tv_toast);
          title.setText(msg.getData().getString("info"));
          toast.setView(view);
        }
        toast.show();
      }
    }
  };

  @Override protected void StartActivity(Class<?> cls) {
    Intent intent = new Intent(context, cls);
    startActivity(intent);
  }

  @Override protected void StartActivityForResult(Class<?> cls, int requestCode) {
    Intent intent = new Intent(context, cls);
    // Calls the fragment's own startActivityForResult, so the result comes back to this fragment's
    // onActivityResult with the same requestCode.
    startActivityForResult(intent, requestCode);
  }

  @Override protected void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
    Intent intent = new Intent(context, cls);
    intent.putExtras(bundle);
    startActivityForResult(intent, requestCode);
  }

  @Override protected void StartActivity(Class<?> cls, Bundle bundle) {
    Intent intent = new Intent(context, cls);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override protected void SetResult(int resultCode, Bundle bundle) {
    Intent intent = new Intent();
    intent.putExtras(bundle);
    // Sets the result on the host activity without finishing it; the result is delivered only when
    // that activity finishes.
    context.setResult(resultCode, intent);
  }

  @Override protected void LoadImage(ImageView imageView, String url) {
    // A new ImageLoad is created on every call; the fragment keeps no loader instance.
    ImageLoad imageLoad = new ImageLoad(context);
    imageLoad.displayImage(imageView, url);
  }

  @Override protected void LoadImage(ImageView imageView, String url, int w, int h) {
    ImageLoad imageLoad = new ImageLoad(context);
    imageLoad.displayImage(imageView, url, w, h);
  }

  @Override public void startLoad(int num) {
    // Every branch sets the same dialog_load layout, so num does not change what is shown.
    if (num == 1) {
      dialog.setContentView(R.layout.dialog_load);
    } else if (num == 2) {
      dialog.setContentView(R.layout.dialog_load);
    } else if (num == 3) {
      dialog.setContentView(R.layout.dialog_load);
    } else {
      dialog.setContentView(R.layout.dialog_load);
    }
    // Showing only when hidden keeps repeated startLoad calls from opening it twice, though the
    // content view is still reset each time.
    if (dialog.isShowing()) {
    } else {
      dialog.show();
    }
  }

  @Override public void stopLoad() {
    // Guarded so that calling stopLoad without a prior startLoad does nothing.
    if (dialog.isShowing()) {
      dialog.dismiss();
      dialog.cancel();
    }
  }
}
