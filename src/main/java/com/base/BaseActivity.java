/*
 * Provides the shared screen setup and helper calls that activities in this app inherit through
 * IBaseView. onCreate registers the activity with MyApplication, sets context, tints the status
 * bar on API 19 and up, builds a reusable loading dialog and builds a drop-down popup with
 * message, home and service-phone entries; onDestroy unregisters it and closes the dialog. Toasts
 * are posted as messages to a Handler created with the activity, so text from any thread is shown
 * on that handler's thread through one shared Toast. Toolbar helpers wire the back icon to
 * finish() and, in one overload, an ImageView to open the popup.
 */
package com.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.SystemBarTintManager;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.Loger;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IBaseView;

import okhttp3.FormBody;

import org.obvaren.eswp.R;

/**
 * 框架回调基类
 */
public abstract class BaseActivity extends BaseBackActiviy implements IBaseView {

	/**
	 * Loading dialog built once in initDialog and reused by startLoad and stopLoad.
	 */
	protected Dialog dialog;
	/**
	 * Single toast shared by both toast codes; it is created on first use and reused, so later
	 * messages replace its view.
	 */
	protected Toast toast = null;
	/**
	 * Set to this in onCreate before any init step, since those steps and the helpers below all
	 * read it.
	 */
	public Activity context;
	/**
	 * Drop-down built in initViews and shown by the three-argument initToolBar.
	 */
	private PopupWindow mPopupWindow;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the finishActivity call in onDestroy.
		MyApplication.getInstance().addActivity(this);
		// Must come before the init calls, because initDialog and initViews build views from
		// context.
		context = this;
		initTop();
		initDialog();
		initViews();
	}
	/**
	 * 初始化控件
	 */
	private void initViews() {
		View view = View.inflate(context, R.layout.popupwindow_home, null);

		mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setOutsideTouchable(true);
		// On older Android versions an outside-touchable PopupWindow is only closed by outside
		// touches when it has a background, so an empty drawable is set.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

		LinearLayout llmessage = (LinearLayout) view.findViewById(R.id.ll_message);
		LinearLayout llhome = (LinearLayout) view.findViewById(R.id.ll_home);
		LinearLayout llkefu = (LinearLayout) view.findViewById(R.id.ll_kefu);

		llmessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When the user is not logged in nothing happens and the popup stays open.
				if (UserUntil.isLogin(context)){
					StartActivity(ActivityMyMessage.class);
					mPopupWindow.dismiss();
				}
			}
		});
		llhome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StartActivity(ActivityMainHome.class);
				mPopupWindow.dismiss();
				// The current screen is closed after starting the home screen, so back does not
				// return here.
				finish();
			}
		});
		/**
		 * 客服电话
		 */
		llkefu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomDialog.Builder builder = new CustomDialog.Builder(context);
				// The negative button, labelled confirm, opens the dialer; the positive button,
				// labelled cancel, only closes the dialog.
				builder.setMessage(context.getString(R.string.tips_callphone))
						.setNegativeButton(context.getString(R.string.confirm),
								new DialogInterface.OnClickListener() {
									// ACTION_DIAL opens the dialer, which needs no runtime
									// permission. The number is read from the
									// "callphone" preference and the tel: URI is built from it.
									public void onClick(DialogInterface dialog, int which) {
										startActivity(new Intent(Intent.ACTION_DIAL,
												Uri.parse("tel:" +
														LSharePreference.getInstance(context).getString("callphone").toString())));
										dialog.dismiss();
									}
								})

						.setPositiveButton(context.getString(R.string.cancle),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();

				CustomDialog dialog=builder.create();
				dialog.show();
				// The popup closes right away, while the dialog stays up until a button is
				// pressed.
				mPopupWindow.dismiss();
			}
		});
	}

	@Override
	public void httpPostRequset(IHttpRequest IHttpRequest, String url, FormBody.Builder builder, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
		// Passes all arguments through unchanged to OkHttp.PostRequset.
		OkHttp.PostRequset(IHttpRequest, url, builder, mClass, swipe, type);
	}
	@Override
	public void httpGetRequset(IHttpRequest IHttpRequest, String url, Class<?> mClass, SwipeRefreshLayout swipe , int type) {
		OkHttp.GetRequset(IHttpRequest, url, mClass, swipe , type);
	}
	private void initDialog() {
		dialog = new Dialog(context, R.style.dialog_load);
		dialog.setContentView(R.layout.dialog_load);
		// Touches outside do not close the loading dialog, but the Dialog default leaves it
		// cancelable by the back key.
		dialog.setCanceledOnTouchOutside(false);
	}
	private void initTop() {
		// FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices keep the default status
		// bar; on newer ones the content draws under a transparent bar and the tint manager is
		// given the app_toolbar colour.
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.app_toolbar);
		}
	}
	@TargetApi(19)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// on adds the flag with OR and off clears only that bit with AND NOT, leaving the
			// other window flags as they are; setAttributes then applies the change.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}
	@Override
	public void Log(Object object) {
		if (MyApplication.isLog) {
			// Concatenating with an empty string turns a null object into the text null instead of
			// throwing; output appears only while MyApplication.isLog is true.
			Log.e("LOG", "" + object);
		}
	}
	@Override
	public void Log(String tag, Object object) {
		if (MyApplication.isLog) {
			Log.e(tag, "" + object);
		}
	}

	@Override
	public void LoadImage(ImageView imageView, String url) {
		// A new ImageLoad is made for each call, bound to this activity.
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url);
	}

	@Override
	public void LoadImage(ImageView imageView, String url, int w, int h) {
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url, w, h);
	}
	@Override
	public void initBar(String text) {
		// 初始化toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(text);
		toolbar.inflateMenu(R.menu.menu_menu);
		toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		// 设置toolbar的点击事件，比如返回图片的点击事件
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * Created without a Looper, so it binds to the thread that constructs the activity, normally
	 * the main thread; Toast and ToastComment post here, so toasts are built and shown on that
	 * thread whichever thread calls them. Code 999 uses toast_layout, code 888 uses toast, and
	 * other codes are ignored.
	 */
	@SuppressLint("HandlerLeak")
	private Handler toasthandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 999) {
					// The first message creates the toast centred and short; later ones only swap
					// in a freshly inflated view, keeping the gravity and duration set at
					// creation.
					if (toast == null) {
						View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
						TextView title = (TextView) view.findViewById(R.id.tv_toast);
						title.setText(msg.getData().getString("info"));
						toast = new Toast(context.getApplicationContext());
						toast.setGravity(Gravity.CENTER, 0, 0);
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
			if (msg.what == 888) {
				// Same as 999 but inflates the toast layout; both codes write into the same toast
				// field, so whichever runs first fixes its settings.
				if (toast == null) {
					View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
					TextView title = (TextView) view.findViewById(R.id.tv_toast);
					title.setText(msg.getData().getString("info"));
					toast = new Toast(context.getApplicationContext());
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.setView(view);
				} else {
					View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
					TextView title = (TextView) view.findViewById(R.id.tv_toast);
					title.setText(msg.getData().getString("info"));
					toast.setView(view);
				}
				toast.show();
			}
		};
	};
	@Override
	public void Toast(String text) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("info", text);
		message.setData(bundle);
		message.what = 999;
		// The text travels under the key info that handleMessage reads; sendMessage returns at
		// once and the toast appears when the handler runs.
		toasthandler.sendMessage(message);
	}

	@Override
	public void ToastComment(String text) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("info", text);
		message.setData(bundle);
		message.what = 888;
		toasthandler.sendMessage(message);
	}

	@Override
	public void initToolBar(Toolbar toolbar) {
		// All three overloads tint the status bar, colour the toolbar and make the back icon
		// finish this activity; this one sets no title.
		StatusBarCompat2.setStatusBarColor(context);
		toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		toolbar.setNavigationIcon(R.mipmap.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	@Override
	public void initToolBar(Toolbar toolbar , String name){
		StatusBarCompat2.setStatusBarColor(context);
		toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		toolbar.setNavigationIcon(R.mipmap.ic_back);
		toolbar.setTitle(name);
		// Title text colour comes from app_text_bar.
		toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	public void initToolBar(Toolbar toolbar, String name, ImageView imageView) {
		StatusBarCompat2.setStatusBarColor(context);
		toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
		toolbar.setNavigationIcon(R.mipmap.ic_back);
		toolbar.setTitle(name);
		toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The popup opens anchored below the clicked ImageView.
				mPopupWindow.showAsDropDown(view);
			}
		});
	}

	@Override
	public void StartActivity(Class<?> cls) {
		// Each start helper logs the target class through Loger before launching.
		Loger.e("跳转类名-----"+cls);
		Intent intent = new Intent(context, cls);
		startActivity(intent);
	}
	@Override
	public void StartActivityForResult(Class<?> cls, int requestCode) {
		Loger.e("跳转类名-----"+cls);
		Intent intent = new Intent(context, cls);
		// The result comes back to onActivityResult with this requestCode.
		startActivityForResult(intent, requestCode);
	}
	@Override
	public void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
		Loger.e("跳转类名-----"+cls);
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestCode);

	}
	@Override
	public void StartActivity(Class<?> cls, Bundle bundle) {
		Loger.e("跳转类名-----"+cls);
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	@Override
	public void SetResult(int resultCode, Bundle bundle) {
		Intent intent = new Intent();
		intent.putExtras(bundle);
		// The intent carries only the bundle extras and no target; it is handed back to the
		// caller's onActivityResult once this activity finishes.
		setResult(resultCode, intent);
	}
	@Override
	public void startLoad(int num) {
		// 设置动画框
		dialog.setContentView(R.layout.dialog_load);
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
	@Override
	protected void onDestroy() {
		MyApplication.getInstance().finishActivity(this);
		super.onDestroy();
		// stopLoad runs after super.onDestroy and closes the loading dialog if it is still
		// showing.
		stopLoad();
	}
	@Override
	public void stopLoad() {
		// 取消动画框
		if (dialog.isShowing()) {
			// Because of the isShowing check, calling stopLoad when nothing is shown does nothing.
			dialog.dismiss();
			dialog.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results go on to GetMultiImagePresenter with their request code and
		// data; cancelled or failed results are dropped here.
		if (resultCode == RESULT_OK) {
			GetMultiImagePresenter.getBaseActivityRequestCodeAndData(requestCode, data);
		}
	}
}
