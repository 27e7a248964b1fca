/*
 * Gives list adapters the same helpers as the base activity: HTTP calls passed to OkHttp, logging
 * gated by MyApplication.isLog, image loading, activity starts, a toast posted through a Handler
 * and a loading dialog. Context and the dialog are set by the BaseAdapter(Context) method, which
 * must run before the helpers that use them, and the list methods return empty defaults.
 */
package com.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.ImageLoad;

import okhttp3.FormBody;

import org.obvaren.eswp.R;

/**
 * BaseAdapter基类
 *
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter{
	protected Context context;
	private Dialog dialog;
	private Toast toast = null;
	/**
	 * Declared with a return type, so Java treats it as an ordinary method; subclasses must call
	 * it to set context and build the dialog before startLoad, stopLoad, Toast or LoadImage are
	 * used.
	 */
	protected void BaseAdapter(Context context) {
		this.context = context;
		initDialog();
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.dialog_load);
		dialog.setContentView(R.layout.dialog_load);
		dialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public int getCount() {
		// With these defaults an adapter shows no rows, and getItem and getItemId both return the
		// position itself.
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the recycled view unchanged, which is null when the list has none to pass.
		return convertView;
	}
	protected void httpPostRequset(IHttpRequest IHttpRequest, String url,FormBody.Builder builder , Class<?> mClass, SwipeRefreshLayout swipe, int type) {
		OkHttp.PostRequset(IHttpRequest, url, builder, mClass, swipe, type);
	}
	protected void httpGetRequset(IHttpRequest IHttpRequest, String url, Class<?> mClass, SwipeRefreshLayout swipe, int type) {
		OkHttp.GetRequset(IHttpRequest, url, mClass, swipe, type);
	}

	protected void Log(Object object) {
		if (MyApplication.isLog) {
			Log.e("LOG", "" + object);
		}
	}
	protected void Log(String tag,Object object) {
		if (MyApplication.isLog) {
			Log.e(tag, "" + object);
		}
	}

	protected void LoadImage(ImageView imageView, String url) {
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url);
	}

	protected void LoadImage(ImageView imageView, String url, int w, int h) {
		ImageLoad imageLoad = new ImageLoad(context);
		imageLoad.displayImage(imageView, url, w, h);
	}

	@SuppressLint("HandlerLeak")
	private Handler toasthandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// Only code 999 is handled. The first message creates the toast centred with a
			// vertical margin of 0.2 of the screen height; later messages keep those settings and
			// only replace the view.
			if (msg.what == 999) {
				if (toast == null) {
					View view = View.inflate(context, R.layout.toast_layout, null);
					TextView title = (TextView) view.findViewById(R.id.tv_toast);
					title.setText(msg.getData().getString("info"));
					toast = new Toast(context.getApplicationContext());
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.setMargin(0, 0.2f);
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
	protected void Toast(String text) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("info", text);
		message.setData(bundle);
		message.what = 999;
		toasthandler.sendMessage(message);
	}

	protected void StartActivity(Class<?> cls) {
		Intent intent = new Intent(context, cls);
		context.startActivity(intent);
	}

	protected void StartActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	// 框架加载提示
	protected void startLoad(int num) {
		// Chooses the dialog layout: 1 gives dialog_load, 2 gives dialog_loadone, 3 gives
		// dialog_loadtwo, and any other value, for example 0 or 5, falls back to dialog_loadone;
		// the dialog is shown only if it is not already visible.
		if (num == 1) {
			dialog.setContentView(R.layout.dialog_load);
		} else if (num == 2) {
			dialog.setContentView(R.layout.dialog_loadone);
		} else if (num == 3) {
			dialog.setContentView(R.layout.dialog_loadtwo);
		} else {
			dialog.setContentView(R.layout.dialog_loadone);
		}
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	protected void stopLoad() {
		// Because of the isShowing check, extra calls do nothing.
		if (dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
		}
	}
}
