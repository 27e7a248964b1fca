/*
 * Lists nearby businesses with name, distance, address and an optional logo, and wires three
 * actions on each row: open the company page, navigate there, or call one of its numbers.
 * Navigation checks for two map apps in turn by package name and deep-links into the first one
 * present. If neither is installed, it opens a web map in ActivityWeb, routing from the position
 * given to the constructor. Calling lets the user pick a number from a dialog and then dials it
 * directly once CALL_PHONE is granted. Each listener captures the bound item, so a row acts on the
 * entry it was last bound to.
 */
package com.adapter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.activity.ActivityWeb;
import com.alertdialogpro.AlertDialogPro;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.entity.NearEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 附近Adapter
 */
public class MapNearAdapter extends BaseQuickAdapter<NearEntity.ListBean> {
    private Context context;
    /**
     * The user's own position. The second map app and the web fallback use it as the route origin;
     * the first app's link carries only the destination.
     */
    private LatLng latLng;

    public MapNearAdapter(Context context, LatLng latLng, List<NearEntity.ListBean> list) {
        super(R.layout.recyclerview_overlay_map_item, list);
        this.context = context;
        this.latLng = latLng;
    }

    /**
     * 判断app是否已经安装
     *
     * @param pkgName
     * @return true已经安装，false没有安装
     */
    private boolean isPkgInstalled(String pkgName) {
        // getPackageInfo throws NameNotFoundException when the package is absent. The catch leaves
        // packageInfo null, so the method returns false instead of throwing.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NearEntity.ListBean item) {
        helper.setText(R.id.tvName, item.getName());
        // getMeters is shown exactly as received, with no formatting or unit added here.
        helper.setText(R.id.tvDistance, item.getMeters());
        helper.setText(R.id.tvAddress, item.getBusiness());
        RelativeLayout phone = helper.getView(R.id.rlPhone);
        RelativeLayout navi = helper.getView(R.id.rlNavi);
        RelativeLayout rl = helper.getView(R.id.rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The company page receives the company id under the key "id".
                bundle.putString("id", item.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
            }
        });
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lat = item.getLat();
                String lng = item.getLng();
                LatLng lt = null;
                if (!TextUtils.isEmpty(lat)) {
                    lt = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                }
                if (isPkgInstalled("com.autonavi.minimap")) {
                    //支持高德地图
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("androidamap://navi?sourceApplication="
                                    + "示例应用" + "&poiname=" + item.getName() + "&lat=" + lat + "+&lon=" + lng + "&dev=1&style=2"));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else if (isPkgInstalled("com.baidu.BaiduMap")) {
                    //支持百度地图
                    try {
                        // Intent.getIntent parses an intent: URI whose #Intent fragment sets the
                        // scheme and target package. The origin is the constructor's latLng, the
                        // destination is the item's coordinates, and driving mode is requested. A
                        // parse or launch failure lands in the catch, which shows the
                        // address-error toast.
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "origin=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:我的位置" +
                                //终点
                                "&destination=latlng:" + lat + "," + lng + "|name:" + item.getName() + "&" +
                                "mode=driving&" +          //导航路线方式
                                "src=" + "示例应用" + "#Intent;" +
                                "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        context.startActivity(intent); //启动调用
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.tips_address_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //支持其他地图
                    Bundle bundle = new Bundle();
                    // Neither app is installed, so the same origin and destination go into a web
                    // URL that ActivityWeb opens under the key "url".
                    String url = "http://m.amap.com/?from=" + latLng.latitude + "," + latLng.longitude + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";
                    bundle.putString("url", url);
                    CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
                }
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no numbers, a toast says so. Otherwise the numbers are copied into an
                // array, because setItems takes a String[].
                if (item.getMobile().size() > 0) {
                    final String[] listt = new String[item.getMobile().size()];
                    for (int i = 0; i < item.getMobile().size(); i++) {
                        listt[i] = item.getMobile().get(i);
                    }
                    AlertDialogPro.Builder mBuilder = new AlertDialogPro.Builder(context);
                    mBuilder.setTitle(context.getString(R.string.call_phone)).setItems(listt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_CALL dials without another confirmation step, which is why
                            // the CALL_PHONE check below gates it.
                            Intent intent = new Intent(Intent.ACTION_CALL);//用意图启动拨打电话
                            Uri data = Uri.parse("tel:" + listt[which]);
                            intent.setData(data);
                            // Without the permission the handler returns early, so no call starts
                            // and this code does not dismiss the dialog.
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // TODO: Consider calling
                                //    ActivityCompat#requestPermissions
                                // here to request the missing permissions, and then overriding
                                //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                //                                          int[] grantResults)
                                // to handle the case where the user grants the permission. See the documentation
                                // for ActivityCompat#requestPermissions for more details.
                                return;
                            }
                            context.startActivity(intent);
                            dialog.dismiss();

                        }
                    }).show();
                } else {
                    CommonUntil.Toast(context, context.getString(R.string.no_phone));
                }
            }
        });
        ImageView ivHead = helper.getView(R.id.ivHead);
        // An empty or null logo leaves ivHead untouched, so a recycled row can keep the logo of
        // the business it showed before.
        if (!TextUtils.isEmpty(item.getLogo())) {
            ImageLoad.glideLoader(context, ivHead, item.getLogo());
        }

    }
}
