/*
 * Drives a company settlement application screen in one of two modes, chosen by the
 * "company_apply" intent extra: filling in and submitting an application, or showing the current
 * application status first. Network calls go through OkHttp helpers tagged with a type number, and
 * responseSucceed dispatches on it (0 status, 1 submit, 2 application detail). Each reply is
 * stored in fields and a message is posted to the handler, which switches the visible panels and
 * fills the form. Values loaded by the detail request (logo, backgrounds, summary, link id, site,
 * telephone, wechat) are sent back unchanged by postApply alongside the edited text fields, while
 * address, category and certificate images arrive from other screens through onActivityResult and
 * getImageResult.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.activity.mapactivity.ActivitySetAddressMap;
import com.adapter.ListViewImageViewsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.Loger;
import com.entity.CompanyEditDetailEntity;
import com.entity.CompanyStatusEntity;
import com.entity.GetImageUrlEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyAddBinding;

public class ActivityCompanyAdd extends BaseActivity implements IHttpRequest,IGetImageActivityResult {
    private ActivityCompanyAddBinding mBinding=null;
    /**
     * Replaced by each parsed status response; the dial button reads the service phone from this
     * object at tap time, not from the service_phone field.
     */
    private CompanyStatusEntity mStatusEntity=new CompanyStatusEntity();
     /**
      * status holds "-1" (not applied), "1", "2" or "3" (rejected) as strings; the apply button
      * and handler message 1 branch on these exact values.
      */
     private String status="",service_phone="",notice="",reason="";
     /**
      * Company id sent as "id" by requestDetail and postApply; only a status response with code
      * 40000 sets it, so in apply mode both requests send it empty.
      */
     private String cid="";
     /**
      * Replaced by each successful detail response; the category picker and the form filling in
      * message 3 read its category list and detail.
      */
     private CompanyEditDetailEntity companyEditDetailEntity=new CompanyEditDetailEntity();
     private GetMultiImagePresenter getMultiImagePresenter;
    private ListViewImageViewsAdapter adapter;
    private static final int REQUEST_IMAGE_CERT=5;//多图选择
    private List<Bitmap> list=new ArrayList<>();//获取图片显示在上传界面
    private GetImageUrlEntity mEntity=new GetImageUrlEntity();//图片Url实体类
    /**
     * Certificate image URLs in the single string form the presenter builds; postApply sends it as
     * "cert".
     */
    private String mCarouselUrl="";
    private List<String> mData=new ArrayList<>();//上传的图片URl
    private ArrayList<String> mSelectPath;//图片路径列表

    private  String companyName="",etCompanybusiness="",etContactMy="",etPhone1="";
    /**
     * Coordinates are kept as strings and sent as-is; initData seeds them, and the detail response
     * and the map result overwrite them.
     */
    private  String lng="",lat="",company_category_id="",company_category_name;
    private String company_apply="";//申请入驻还是查看入驻状态的标志
    private String logo="";//logo
    private String bgimg="";//首页背景
    private String introduction_bgimg="";//简介背景
    private String summary="";//简介
    private String linkid="";//关联模块
    private String address="";//地址
    private String site="";//网址
    private String telephone="";//固话
    private String wechat="";//微信
    private  int mMaxNum=5;//最多传图片数量
    /**
     * Category ids currently chosen, split from the detail response's comma-separated id and
     * passed to the category screen as the preselection; after a split it is a fixed-size
     * Arrays.asList view.
     */
    private  List<String> idlist=new ArrayList<>();//存储拆分之后的category_id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(context,R.layout.activity_company_add);
        // Passing this activity registers it as the image-result callback, so picks handed to the
        // presenter come back through getImageResult.
        getMultiImagePresenter=GetMultiImagePresenter.getInstance(context,this);
        initToolBar(mBinding.toolbar);
        // Mode setup runs last, after the binding and presenter exist, because the listeners and
        // requests it starts use both.
        initBundle();
    }
       /**
        * Without extras, or with a mode value other than the two known ones, no request is made
        * and no click listener is attached.
        */
       private void initBundle(){
           Intent intent=getIntent();
           Bundle bundle=intent.getExtras();
          //企业入驻申请
           if (bundle!=null){
               company_apply=bundle.getString("company_apply");
               // Apply mode shows the form at once and loads any saved application detail; status
               // mode waits for the status reply to pick a panel.
               if (company_apply.equals("company_apply")){
                   initData();
                   initClick();
               }else if(company_apply.equals("company_status")){
                   getCompanyStatus();
                   initClick();
               }
           }
       }

    private void initData() {
        // Defaults come from the stored location, with fixed fallback strings when none is stored;
        // a later detail response or map pick replaces them.
        lat=LSharePreference.getInstance(context).getString("locLat","39.909381");
        lng=LSharePreference.getInstance(context).getString("loclng","116.404838");
        // Marks the screen as not applied, so the apply button takes its -1 branch.
        status="-1";
        mBinding.toButton.setVisibility(View.VISIBLE);
        mBinding.scroll.setVisibility(View.VISIBLE);
        requestDetail();
    }

    private void initClick(){
        mBinding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 pairs with result code 1 from the map screen in onActivityResult.
                StartActivityForResult(ActivitySetAddressMap.class,0);
            }
        });
        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the last detail response carried categories; the
                // current idlist goes along as the preselection, and request code 6 with result
                // code 7 brings the choice back.
                if (companyEditDetailEntity.getList().getCategory()!=null&&!companyEditDetailEntity.getList().getCategory().isEmpty()){
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("cate_array", (Serializable) companyEditDetailEntity.getList().getCategory());
                    bundle.putSerializable("company_category_id", (Serializable) idlist);
                    Loger.e("xx 企业分类"+companyEditDetailEntity.getList().getCategory().size());
                    StartActivityForResult(ActivityCategory.class,bundle,6);
                }else{
                    Toast("暂无分类！");
                }

            }
        });
        mBinding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only -1 reveals the form from the notice panel; statuses 1 and 2 just close the
                // screen, and any other value does nothing.
                if (status.equals("-1")){
                    mBinding.rlApply.setVisibility(View.GONE);
                    mBinding.scroll.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.VISIBLE);
                }else if (status.equals("1")){
                    finish();//状态为1时点确认
                }else if (status.equals("2")){
                            finish();//状态为2时点确认
                          }
            }
        });
        mBinding.btnFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //入驻失败点重新申请
                requestDetail();
                // The saved application is re-requested first; message 2 then shows the form and
                // submit button, and the detail reply fills the fields later through message 3.
                handler.sendEmptyMessage(2);

            }
        });
        mBinding.imgAddCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first launch allows the full mMaxNum; later launches allow only what
                // remains, e.g. with 3 images shown, 5 - 3 = 2 more can be picked, and at 5 a
                // toast reports the count instead.
                if (adapter==null){
                   getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum,REQUEST_IMAGE_CERT,null,ActivityCompanyAdd.this,context);
                }else {
                    if (adapter.getCount()>=mMaxNum){
                        Toast(getString(R.string.tips_imgmorechoose)+adapter.getCount()+getString(R.string.tips_zhang));
                    }else {
                        int mNum=mMaxNum-adapter.getCount();
                        getMultiImagePresenter.startMultiImageSelectorActivityForResult(mNum,REQUEST_IMAGE_CERT,null,ActivityCompanyAdd.this,context);
                    }
                }
            }
        });
        mBinding.btnServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button carries the confirm label and dials; the positive one
                // carries the cancel label and only dismisses.
                CustomDialog customDialog=new CustomDialog.Builder(context).setMessage(getString(R.string.tips_callphone)).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        service_phone=mStatusEntity.getList().getInfo().getService_phone();
                        Log("ss 拨打电话 "+service_phone);
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        Uri data=Uri.parse("tel:"+service_phone);
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                customDialog.show();
            }
        });
        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postApply();
            }
        });

    }
      //入驻申请提交
    private void postApply(){
        // When images exist, the cert string is rebuilt from the adapter's current list instead of
        // using the concatenated value kept by getImageResult.
        if (adapter!=null){
            mCarouselUrl=getMultiImagePresenter.updatemCarouselUrl(adapter.getList());
        }
        // Only name, contact, phone and business are read from the form; every other value is sent
        // as last set by the detail response, the map or the category picker.
        companyName=mBinding.etCompanyName.getText().toString().trim();
        etContactMy=mBinding.etContactMy.getText().toString().trim();
        etPhone1=mBinding.etPhone1.getText().toString().trim();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        builder.add("token",UserUntil.getToken(context));
        builder.add("id", cid);
        builder.add("company_category_id", company_category_id);
        builder.add("name", companyName);
        builder.add("logo", logo);
        builder.add("bgimg", bgimg);
        builder.add("introduction_bgimg", introduction_bgimg);
        builder.add("business", mBinding.etYe.getText().toString());
        builder.add("summary", summary);
        builder.add("linkid", linkid);
        Log("xx linkid  "+companyEditDetailEntity.getList().getDetail().getLinkid());
        builder.add("address", address);
        builder.add("contact_user", etContactMy);
        builder.add("site", site);
        builder.add("subphone", etPhone1);
        builder.add("telephone", telephone);
        builder.add("lng", lng);
        builder.add("lat", lat);
        builder.add("wechat", wechat);
        builder.add("cert", mCarouselUrl);
        // Type 1 routes the reply to the submit branch of responseSucceed.
        OkHttp.PostRequset(ActivityCompanyAdd.this,"apps/company/add", builder,null,null,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker data goes to the presenter only on RESULT_OK; a cancelled pick changes nothing.
        if (requestCode==REQUEST_IMAGE_CERT){
            if (resultCode==RESULT_OK){
                getMultiImagePresenter.getBaseActivityRequestCodeAndData(requestCode,data);
            }
        }else if(requestCode==6&&resultCode==7){
            //分类名称
            company_category_id= data.getStringExtra("category_id");//分类ID
            // The returned id string replaces company_category_id for submission and the returned
            // name is shown as given.
            company_category_name= data.getStringExtra("category_name");//分类名称
            Log("xx  company_category_id "+company_category_id);
            mBinding.tvCompanyCategory.setText(company_category_name);
        }else if(requestCode==0&&resultCode==1){
            // The map result updates the address field, the visible text and the coordinates, so
            // the submitted address is the one picked on the map.
            address =data.getStringExtra("map_address");
            lat =data.getStringExtra("lat");
            lng =data.getStringExtra("lng");
            Log("xxlat  "+lat);
            Log("xxlng  "+lng);
            Log("xxaddress   "+address);
            mBinding.etAddress.setText(address);

        }
    }


    /*
    *申请入驻详情
    * */
    private  void requestDetail(){
        // Type 2 routes the reply to the detail branch of responseSucceed.
        String url="apps/company/add?token="+ UserUntil.getToken(context)+"&id="+cid;
        OkHttp.GetRequset(this,url,null,null,2);
    }

    /*
* 获取入驻状态
* */
    private void getCompanyStatus() {
        // Uses the base activity's GET helper; type 0 selects the status branch.
        httpGetRequset(this, "apps/company/status?token=" + UserUntil.getToken(context), null, null, 0);
    }
    @Override
    public void responseSucceed(int type, String s,  Object mClass) {
        // Loading stops before the type is checked, for every reply.
        stopLoad();
        if (type==0){
            //认证状态
            mStatusEntity= JSON.parseObject(s,CompanyStatusEntity.class);
            // Code 40000 means the status payload is used; any other code is treated as having no
            // company, and message 9 shows the not-a-member notice.
            if (mStatusEntity.getCode().equals("40000")) {
                handler.sendEmptyMessage(1);
            }else {
                //没有相关的店铺不显示数据
                status="-1";
                handler.sendEmptyMessage(9);
            }
        }
        if(type==1){
      try {
          JSONObject jsonObject=new JSONObject(s);
          // On 40000 the hint is shown and message 6 closes the screen; otherwise the hint is
          // shown and the form stays for another try. Malformed JSON is only logged.
          if (jsonObject.optString("code").equals("40000")) {
              Toast(jsonObject.optString("hint"));
              Log("xx提交成功  " + jsonObject.optString("hint"));
              handler.sendEmptyMessage(6);
          }else {
              Toast(jsonObject.optString("hint"));
              Log("xx返回提示信息  "+jsonObject.optString("hint"));
          }
        } catch (JSONException e) {
         e.printStackTrace();
            }
        }
        //申请详情返回信息
        try {
            // The type check sits inside the try because new JSONObject can throw; a non-40000
            // code leaves every field and the form unchanged.
            if (type==2){
                JSONObject jsonObject=new JSONObject(s);
                if (jsonObject.optString("code").equals("40000")) {
                    // Copies each detail value that postApply sends back without an input field,
                    // so resubmitting keeps them; lat and lng here replace the stored-location
                    // defaults.
                    companyEditDetailEntity = JSON.parseObject(s, CompanyEditDetailEntity.class);
                    company_category_id=companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                    logo=companyEditDetailEntity.getList().getDetail().getLogo();
                    bgimg=companyEditDetailEntity.getList().getDetail().getBgimg();
                    introduction_bgimg=companyEditDetailEntity.getList().getDetail().getIntroduction_bgimg();
                    summary=companyEditDetailEntity.getList().getDetail().getSummary();
                    linkid=companyEditDetailEntity.getList().getDetail().getLinkid();
                    address=companyEditDetailEntity.getList().getDetail().getAddress();
                    site=companyEditDetailEntity.getList().getDetail().getSite();
                    telephone=companyEditDetailEntity.getList().getDetail().getTelephone();
                    wechat=companyEditDetailEntity.getList().getDetail().getWechat();
                    lat=companyEditDetailEntity.getList().getDetail().getLat();
                    lng=companyEditDetailEntity.getList().getDetail().getLng();
                    handler.sendEmptyMessage(3);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only stops loading; panels keep their current visibility and no message
        // is shown.
        stopLoad();
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
          // The first batch creates the adapter over the presenter's URL list, so mData and the
          // adapter share that list; later batches append URLs to it and append the new carousel
          // string to the stored one before refreshing.
          if (adapter==null){
              mData=networkImgUrlList;
              this.mCarouselUrl =mCarouselUrl;
              adapter = new ListViewImageViewsAdapter(context, mData);
              mBinding.horizontialListviewcert.setAdapter(adapter);
          }else {
              this.mCarouselUrl=this.mCarouselUrl+mCarouselUrl;
              mData.addAll(networkImgUrlList);
              adapter.notifyDataSetChanged();
          }
    }

    /**
     * Created as a field initializer, so it is bound to the main thread's looper; all panel
     * switches and form filling run here, keyed by the what values posted from responseSucceed and
     * the fail button.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Copies the status info into fields; the cid set here is what later detail and
                // submit requests send.
                status=mStatusEntity.getList().getInfo().getStatus();
                service_phone=mStatusEntity.getList().getInfo().getService_phone();
                notice=mStatusEntity.getList().getInfo().getNotice();
                reason=mStatusEntity.getList().getInfo().getReason();
                cid=mStatusEntity.getList().getInfo().getCompany_id();
                Log( status+"ddd");

                // Not applied: hide the form and show the notice panel, whose button then reveals
                // the form.
                if (status.equals("-1")){
                    //-1  未申请入驻
                    mBinding.scroll.setVisibility(View.GONE);
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.tvNotice.setText(notice);
                }else if (status.equals("1")){
                    //确认入驻
                    mBinding.tvNotice.setText(notice);
                    // Statuses 1 and 2 both show the notice panel with a confirm button that
                    // closes the screen; they differ only in the icon.
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.btnApply.setText(getString(R.string.confirm));
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.scroll.setVisibility(View.GONE);//申请成功隐藏内容
                    mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply_post_suc);
                }else if (status.equals("2")){
                    mBinding.rlApply.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.scroll.setVisibility(View.GONE);//申请成功隐藏内容
                    mBinding.btnApply.setText(getString(R.string.confirm));
                    mBinding.tvNotice.setText(notice);
                    mBinding.ivApply.setBackgroundResource(R.mipmap.ic_apply_suc);
                }else if(status.equals("3")){
                    // Rejected: show the failure panel with the server's reason; its retry button
                    // reloads the detail and reveals the form.
                    mBinding.rlFail.setVisibility(View.VISIBLE);
                    mBinding.toButton.setVisibility(View.GONE);
                    mBinding.tvFailReson.setText(reason);
                    mBinding.scroll.setVisibility(View.GONE);
                    mBinding.ivFail.setBackgroundResource(R.mipmap.ic_apply_fail);
                }
            }
            else if(msg.what==2){
                // Only reveals the form; its fields are filled when the detail reply arrives as
                // message 3.
                mBinding.scroll.setVisibility(View.VISIBLE);
                mBinding.toButton.setVisibility(View.VISIBLE);
            }
            else if(msg.what==3){
                 // Each text field is set only when its detail value is non-empty, so blank values
                 // leave what is already typed.
                 mBinding.toButton.setVisibility(View.VISIBLE);
               //填充申请详情
                companyName=companyEditDetailEntity.getList().getDetail().getName();
                if(!CommonUntil.isEmpty(companyName)){
                    mBinding.etCompanyName.setText(companyName);
                }
                company_category_id=companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                if(!CommonUntil.isEmpty(company_category_id)){
                    //判断分类ID是否包含  ，的处理方式
                    if (company_category_id.contains(",")){
                        // Several ids, e.g. "3,7", become ["3","7"]; a single id "3" is appended
                        // to the existing list instead.
                        String[] ids=company_category_id.split(",");
                        idlist= Arrays.asList(ids);
                    }else{
                        idlist.add(company_category_id);
                    }
                    //返回全部拼装为一个字符串分类
                    if(!companyEditDetailEntity.getList().getCategory().isEmpty()){
                        // Builds the shown name in idlist order: each id is matched against every
                        // category, the match for the first id starts the string and later matches
                        // are appended after a comma, e.g. ids 3,7 with categories 3=A and 7=B
                        // give "A,B". With no categories the previous name stays.
                        for (int i=0,sizei=idlist.size();i<sizei;i++){
                            String com_id=idlist.get(i);
                                for (int j=0,sizej=companyEditDetailEntity.getList().getCategory().size();j<sizej;j++){
                                    String bean_id=companyEditDetailEntity.getList().getCategory().get(j).getCategory_id();
                                    if (bean_id.equals(com_id)){
                                        if (i==0){
                                            company_category_name=companyEditDetailEntity.getList().getCategory().get(j).getName();
                                        }else {
                                            company_category_name=company_category_name+","+companyEditDetailEntity.getList().getCategory().get(j).getName();
                                        }
                                    }
                                }
                        }
                    }
                    mBinding.tvCompanyCategory.setText(company_category_name);
                }else{
                    // No saved category, so the prompt text is shown instead of a name.
                    mBinding.tvCompanyCategory.setText(getString(R.string.please_choose));
                }
                etCompanybusiness=companyEditDetailEntity.getList().getDetail().getBusiness();
                if(!CommonUntil.isEmpty(etCompanybusiness)){
                    mBinding.etYe.setText(etCompanybusiness);
                }
                //联系人
                etContactMy=companyEditDetailEntity.getList().getDetail().getContact_user();
                if(!CommonUntil.isEmpty(etContactMy)){
                    mBinding.etContactMy.setText(etContactMy);
                }
                //联系电话
                etPhone1=companyEditDetailEntity.getList().getDetail().getSubphone();
                if(!CommonUntil.isEmpty(etPhone1)){
                    mBinding.etPhone1.setText(etPhone1);
                }
            }
            else if (msg.what==6){
                // Reached only after a successful submit.
                finish();
            }else if(msg.what==9){
                // Reached on a non-40000 status reply, where status was set to -1, so the apply
                // button still reveals the form from this notice.
                mBinding.scroll.setVisibility(View.GONE);
                mBinding.toButton.setVisibility(View.GONE);
                mBinding.rlApply.setVisibility(View.VISIBLE);
                mBinding.tvNotice.setText(getString(R.string.tips_not_company_member));
            }
        }
    };
}
