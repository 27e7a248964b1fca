/*
 * Binds each nearby-company row (name, distance, business text, logo) and wires two buttons. The
 * navigation button builds a route to the item's lat/lng and hands it to the first target it
 * finds: the com.autonavi.minimap app, then the com.baidu.BaiduMap app, then a web page shown in
 * ActivityWeb. The phone button lists the item's numbers in a dialog and dials the chosen one.
 * Both handlers depend on the context and latLng fields that the constructor fills.
 */
package com.adapter;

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
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.NearEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class NearCompanyAdapter extends BaseQuickAdapter<NearEntity.ListBean> {
    /**
     * Only refresh writes this field; binding reads the base adapter's mData instead.
     */
    private List<NearEntity.ListBean> data;
    // 高德导航 经纬度
    private LatLng latLng;
    private Context context;

    /**
     * Leaves context and latLng null, yet the click handlers read context on every path, so rows
     * whose buttons can be clicked need the four-argument constructor.
     */
    public NearCompanyAdapter(Context context, int layoutResId, List<NearEntity.ListBean> data) {
        super(context, layoutResId, data);
    }

    public NearCompanyAdapter(Context context, LatLng latLng, int layoutResId, List<NearEntity.ListBean> data) {
        super(context, layoutResId, data);
        // latLng is the route's starting point for the second app and for the web page; the first
        // app's URI carries only the destination.
        this.context = context;
        this.latLng = latLng;

    }

    /**
     * Stores the list in this class's own field and in the base adapter's, which binds from it.
     */
    public void refresh(List<NearEntity.ListBean> data) {
        this.data = data;
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 用于判断手机是否安装指定的软件
     *
     * @param packagename 指定软件的包名
     * @return true为已安装, false为未安装
     */
    private boolean isPkgInstalled(String packagename) {
        PackageInfo packageInfo;
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that is turned into false here; a package that is found gives true.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NearEntity.ListBean item, int position) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvDistance, item.getMeters());
        helper.setText(R.id.tvAddress, item.getBusiness());
        RelativeLayout phone = (RelativeLayout) helper.getView(R.id.rlPhone);
        RelativeLayout navi = (RelativeLayout) helper.getView(R.id.rlNavi);
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the whole handler body for click tracing, so
                // new branches belong between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The coordinates stay strings and are pasted into each URI as they are, so the
                // map apps receive their exact text format.
                String lat = item.getLat();
                String lng = item.getLng();
                if (!TextUtils.isEmpty(lat)) {
                    new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                }
                if (isPkgInstalled("com.autonavi.minimap")) {
                    Log("xx 该手机安装高德地图  ");
                    // This navigation URI carries only the destination and uses the item name as
                    // the point label; setPackage limits resolution to com.autonavi.minimap, so no
                    // other app can handle it.
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("androidamap://navi?sourceApplication=示例应用" +
                                    "&poiname=" + item.getName() +
                                    "&lat=" + lat +
                                    "+&lon=" + lng + "&dev=1&style=2"));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else {
                    Log("xx 没有安装高德地图  ");
                    if (isPkgInstalled("com.baidu.BaiduMap")) {
                        Log("xx 百度地图  ");
                        Intent intent = null;
                        try {
                            // Intent.getIntent parses an intent: URI into an Intent with the bdapp
                            // scheme and the package com.baidu.BaiduMap, driving from latLng to
                            // the item. A malformed URI (URISyntaxException) or a failed start
                            // lands in the catch, which shows the address-error toast instead.
                            intent = Intent
                                    .getIntent("intent://map/direction?origin=latlng:"
                                            + latLng.latitude + ","
                                            + latLng.longitude
                                            + "|name:我的位置" // 起点名称
                                            + "&destination=latlng:"
                                            + lat
                                            + ","
                                            + lng
                                            + "|name:"
                                            + item.getName()
                                            + // 坐标点名称
                                            "&mode=driving&"
                                            + "src=示例应用#Intent;"
                                            + "scheme=bdapp;package=com.baidu.BaiduMap;end");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, context.getString(R.string.tips_address_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log("xx 高德，百度等地图都没装  ");
                        Bundle bundle = new Bundle();
                        // This web route runs from latLng to the item's coordinates. For example,
                        // 31.2,121.4 to 31.3,121.5 gives from=31.2,121.4(from)&to=31.3,121.5(to).
                        // ActivityWeb receives the URL under the key url.
                        String url = "http://m.amap.com/?from=" + latLng.latitude + "," + latLng.longitude + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";
                        Log("xx url   " + url);
                        bundle.putString("url", url);
                        StartActivity(ActivityWeb.class, bundle);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // getMobile() must not be null; an empty list skips the dialog and shows the
                // no-phone toast.
                Log(item.getMobile().size() + " ss电话");
                if (item.getMobile().size() > 0) {
                    // The numbers are copied into an array because setItems takes one, and the
                    // dialog's which index maps straight back into it.
                    final String listt[] = new String[item.getMobile().size()];
                    for (int i = 0; i < item.getMobile().size(); i++) {
                        listt[i] = item.getMobile().get(i);
                    }
                    AlertDialogPro.Builder mBuilder = new AlertDialogPro.Builder(context);
                    mBuilder.setTitle(context.getString(R.string.call_phone))
                            .setItems(listt, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //包含手机号
                                    Intent intent = new Intent(
                                            Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + listt[which]);
                                    intent.setData(data);
                                    // ACTION_CALL is started only when CALL_PHONE is already
                                    // granted. Without it the tap does nothing and the dialog
                                    // stays open, since no permission request is made here.
                                    if (ActivityCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                    }

                                }
                            }).show();
                } else {
                    Toast(context.getString(R.string.no_phone));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
        // With an empty logo URL nothing is loaded, so ivHead keeps whatever it last showed.
        if (!TextUtils.isEmpty(item.getLogo())) {
            LoadImage(ivHead, item.getLogo());

        }

    }
}
