/*
 * Offers an app update. If the user accepts, it logs out of RongIM, clears user data and downloads
 * the APK from the preference "download_android" to external storage on a background thread while
 * a progress dialog tracks it. When the download finishes, down posts to the Handler, which runs
 * update on the Handler's thread. update installs the file only if it carries this app's package
 * name and signatures, and otherwise deletes it. The call order is doNewVersionUpdate, then the
 * positive button, downFile, down, the handler and update.
 */
package com.custom;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.base.BaseActivity;
import com.blankj.utilcode.utils.AppUtils;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import org.obvaren.eswp.R;

/**
 * 版本更新
 */

public class ApkUpdate extends BaseActivity {
    private CustomDialog dialog;
    private ProgressDialog pd = null;
    private Context mContext;
    /**
     * downFile writes this file name in the external storage root, and update reads the same name
     * there.
     */
    private String UPDATE_SERVERAPK = "ApkUpdateAndroid.apk";
    /**
     * The read loop continues only while this is true.
     */
    boolean isDownLoad = true;

    public ApkUpdate(Context context) {
        mContext = context;
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs ApkUpdate, so the object
     * must be created on a thread with a Looper, such as the main thread.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message message){
            super.handleMessage(message);
            pd.cancel();
            update();
        }
    };

    /**
     * sb is a field, so each doNewVersionUpdate call on the same instance appends three more lines
     * to the text left by earlier calls.
     */
    StringBuffer sb = new StringBuffer();
    public void doNewVersionUpdate(){
        sb.append(mContext.getString(R.string.tips_find_update) + "\n");
        sb.append(mContext.getString(R.string.tips_current_version) + AppUtils.getAppVersionName(mContext) + "\n");
        sb.append(mContext.getString(R.string.tips_find_version) + LSharePreference.getInstance(mContext).getString("android_code"));
        dialog = new CustomDialog.Builder(mContext).setTitle(mContext.getString(R.string.tips_apk_update)).setMessage(sb.toString())
                .setPositiveButton(mContext.getString(R.string.tips_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout and clearing user data happen as soon as the update is accepted,
                        // before the download starts.
                        RongIM.getInstance().logout(); // 退出融云
                        UserUntil.OutLogin(mContext); // 清除用户数据
                        dialog.dismiss();
                        pd = new ProgressDialog(mContext);
                        pd.setTitle(mContext.getString(R.string.tips_downloading)); // 设置标题
                        pd.setMessage(mContext.getString(R.string.tips_waiting)); //设置提示msg
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置样式平行
                        pd.setIndeterminate(false);
                        pd.setCancelable(true);
                        pd.setCanceledOnTouchOutside(false);
                        //下载地址.
                        String url = LSharePreference.getInstance(mContext).getString("download_android");
                        downFile(url);

                    }
                }).setNegativeButton(mContext.getString(R.string.tips_update_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

    public void downFile(final String url){
        // pd is created only in the positive-button handler, so downFile must not be called before
        // it.
        pd.show();  //显示进度
        new Thread(){
            public void run(){
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                try {
                    URL fileUrl = new URL(url);
                    try {
                        conn = (HttpURLConnection) NBSInstrumentation.openConnection(fileUrl.openConnection());

                        long length = conn.getContentLength();

                        // The cast applies before the division. For example, 5,242,880 bytes gives
                        // a max of 5120. An unknown length of -1 gives a max of 0.
                        pd.setMax((int) length/1024); // 文件长度 ，设置进度条刻度的最大值
                        inputStream = (InputStream) conn.getContent();
                        FileOutputStream fos = null;
                        if (inputStream != null){
                            File file = new File(Environment.getExternalStorageDirectory(),UPDATE_SERVERAPK);
                            fos = new FileOutputStream(file);
                            byte[] buf = new byte[1024];
                            int ch = -1;
                            int count = 0;
                            while ((ch = inputStream.read(buf)) != -1 && isDownLoad){
                                fos.write(buf,0,ch);
                                // Integer division means each read adds whole kilobytes only. A
                                // 700-byte read adds 0, so progress can end below max.
                                count += ch/1024;
                                pd.setProgress(count);
                            }
                        }
                        fos.flush();
                        if (fos != null){
                            fos.close();
                        }
                        // The handoff to the Handler happens only after the whole file has been
                        // written and closed.
                        down();
                    } catch (IOException e) {
                        e.printStackTrace();
                        pd.dismiss();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }.start();
    }

    public void down(){
        new Thread(){
            public void run(){
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            }
        }.start();
    }

    public void update(){
        File apkFile = new File(Environment.getExternalStorageDirectory(),UPDATE_SERVERAPK);
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Returns false when the archive can't be parsed, has no signatures, or this package can't be
     * found. It returns true only when the package names match and both signature arrays are equal
     * element by element in the same order.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo downloaded = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (downloaded == null || downloaded.signatures == null || downloaded.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return mContext.getPackageName().equals(downloaded.packageName)
                    && Arrays.equals(downloaded.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
