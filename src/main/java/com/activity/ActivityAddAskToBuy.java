/*
 * Collects the fields of a buy request (flag 0) or a supply offer (flag 1) and hands them to a
 * preview screen. On creation it reads a product id and flag from the intent, sets the screen
 * labels, and sends a GET to needAdd or applyAdd. responseSucceed keeps the raw reply, parses it
 * into mEditNeddEntity and posts to mHandler, which fills the form through setEditData only when a
 * product id was given. Category, picture-text and image picks come back through onActivityResult
 * and getImageResult. The edit button runs setToase, which validates the form and starts
 * ActivityAddAskToBuyARelease with a bundle built from the form and the parsed entity.
 */
package com.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;

import com.adapter.ListViewImageViewsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.EditNeddEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddAskToBuyBinding;

@NBSInstrumented
public class ActivityAddAskToBuy extends BaseActivity implements IHttpRequest ,IGetImageActivityResult{

    private ActivityAddAskToBuyBinding mBinding = null;
    /**
     * Starts as an empty entity and is replaced only when responseSucceed parses a reply with code
     * 40000; setToase reads the need id and company fields from its detail.
     */
    private EditNeddEntity mEditNeddEntity =new EditNeddEntity();
    /**
     * Request codes that onActivityResult and the image picker use to tell their results apart.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_ONE = 1;
    private static final int REQUEST_ID=3;
    private ListViewImageViewsAdapter adapter;
    /**
     * Image URLs shown in the horizontal list and sent to the preview as "carousel"; after the
     * first pick the adapter is built on this list, so later picks are appended here and then
     * notifyDataSetChanged is called.
     */
    private List<String> mData =new ArrayList<>();
    private String mImgTv="";
    /**
     * Empty means a new entry; a non-empty id means an existing entry is edited and the loaded
     * data is written into the form.
     */
    private String mProductId="";
    /**
     * 0 selects the buy-request labels and the needAdd endpoint; any other value selects the
     * supply labels and applyAdd. It stays 0 when the intent has no extras.
     */
    private int mFlag;
    /**
     * Raw GET reply, passed unchanged to the category screen as "urlString".
     */
    private String responseJson="";
    private String mCarouselUrl="";
    /**
     * Category ids and names built in onActivityResult; only when both are non-empty is the
     * previous selection passed back to the category screen.
     */
    private String mClassId="";
    private String mClassName="";
    private ArrayList<String> listClassId =new ArrayList<>();
    private ArrayList<String> listClassName =new ArrayList<>();
    private GetMultiImagePresenter getMultiImagePresenter;
    /**
     * Upper bound on images across all picks; the image click handler subtracts the images already
     * shown from it.
     */
    private int mMaxNum = 5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBundle, which writes labels and the toolbar title into
        // its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_ask_to_buy);
        initToolBar(mBinding.toolbar);
        initBundle();
        initClick();
        initView();
    }

    /**
     * Picks the toolbar title and quantity label from two inputs: a non-empty product id means
     * editing, and flag 1 relabels the amount field for supply.
     */
    private void initBundle(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle!=null){
            mProductId = bundle.getString("productid");
            mFlag = bundle.getInt("flag");
            // Bundle.getString returns null for a missing key, so null is checked before the
            // empty-string test.
            if (mProductId!=null&&!mProductId.equals("")){
                if (mFlag==1){
                    mBinding.tvNum.setText("供应量");
                    mBinding.etNum.setHint(getString(R.string.input_apply_amount));
                    initToolBar(mBinding.toolbar,getString(R.string.title_updateapply));
                }else{
                    initToolBar(mBinding.toolbar,getString(R.string.title_updateasktobuy));
                }
            }else {
                if (mFlag==1){
                    initToolBar(mBinding.toolbar,getString(R.string.add_ask_to_apply_msg));
                    mBinding.tvNum.setText("供应量");
                    mBinding.etNum.setHint(getString(R.string.input_apply_amount));
                }else{
                    initToolBar(mBinding.toolbar,getString(R.string.add_ask_to_buy_msg));
                }
            }
        }
        // Runs whether or not extras were present, so the GET is always sent; with no extras it
        // goes to needAdd with an empty id.
        initData();
    }
    /**
     * Builds the URL from flag, id and user token; for example id 12 with flag 1 gives
     * apps/company/applyAdd?id=12&token= followed by the token.
     */
    private void initData(){
        String url="";
        if (mFlag==0){
            url="apps/company/needAdd?id="+mProductId+"&token="+UserUntil.getToken(context);
        }else{
            url="apps/company/applyAdd?id="+mProductId+"&token="+UserUntil.getToken(context);
        }
        // The final 0 is the request type that responseSucceed checks before handling the reply.
        OkHttp.GetRequset(ActivityAddAskToBuy.this,url,null,null,0);
    }
    private void initView(){
        CommonUntil.isKeyboard(context,mBinding.etTitle);
        // The image click listener set up in initClick uses this presenter, so it must be assigned
        // before the user taps that button.
        getMultiImagePresenter=GetMultiImagePresenter.getInstance(context,ActivityAddAskToBuy.this);
    }
    private void initClick(){
        // Cancel and add switch between the add link and the price-range row; only visibility
        // changes, so text already typed into the range fields stays and is still read by
        // setToase.
        mBinding.ivCanecel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mBinding.tvadd.setVisibility(View.VISIBLE);
                mBinding.llPriceq.setVisibility(View.GONE);
                NBSEventTraceEngine. onClickEventExit();
            }
        });
        mBinding.tvadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mBinding.tvadd.setVisibility(View.GONE);
                mBinding.llPriceq.setVisibility(View.VISIBLE);
                NBSEventTraceEngine. onClickEventExit();
            }
        });
        // Opens the category screen with the raw GET reply; the reply is picked up in
        // onActivityResult under REQUEST_ID.
        mBinding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle =new Bundle();
                bundle.putString("urlString",responseJson);
                if (!mClassName.equals("")&&!mClassId.equals("")){
                    bundle.putStringArrayList("mClassName",listClassName);
                    bundle.putStringArrayList("mClassId",listClassId);
                }


                StartActivityForResult(ActivityAsktobuySelectionSort.class,bundle,REQUEST_ID);
                NBSEventTraceEngine. onClickEventExit();
            }
        });

        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                setToase();
                NBSEventTraceEngine. onClickEventExit();
            }
        });

        // Passes the current picture-text content so it can be edited; the edited text comes back
        // as the "name" extra under REQUEST_ONE.
        mBinding.llImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                bundle.putString("imgtv",mImgTv);
                StartActivityForResult(ActivityImageViewText.class,bundle, REQUEST_ONE);
                NBSEventTraceEngine. onClickEventExit();
            }
        });
        mBinding.imgAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The adapter is null until the first images arrive, so the first pick may choose
                // up to mMaxNum images.
                if (adapter==null){
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum,REQUEST_IMAGE,null,
                            ActivityAddAskToBuy.this,context);
                }else{
                    if (adapter.getCount()>=mMaxNum){
                        Toast(getString(R.string.tips_imgmorechoose)+
                                adapter.getCount()+getString(R.string.tips_zhang));
                    }else{
                        // Only the remaining slots can be picked; with 3 images shown and a limit
                        // of 5 the picker allows 2.
                        int mNum=mMaxNum-adapter.getCount();
                        getMultiImagePresenter.startMultiImageSelectorActivityForResult(mNum,REQUEST_IMAGE,null,
                                ActivityAddAskToBuy.this,context);
                    }

                }
                NBSEventTraceEngine. onClickEventExit();
            }
        });

    }

    /**
     * 进行校验判断
     */
    void setToase(){
        // Two branches: when both price fields are filled, the lower price must not exceed the
        // upper (50 and 30 is rejected) before the usual checks run; otherwise the range test is
        // skipped. The usual checks run in order title, subtitle, lower price, days (empty or over
        // 99 rejected), more than 5 images, and the first failure shows its toast and stops.
        if (!mBinding.etStart.getText().toString().equals("")&&!mBinding.etEnd.getText().toString().equals("")){
            if (Double.parseDouble(mBinding.etStart.getText().toString())>
                    Double.parseDouble(mBinding.etEnd.getText().toString())){
                Toast(getString(R.string.tips_moneyerror));
            }else if (mBinding.etTitle.getText().toString().equals("")){
                Toast(getString(R.string.tips_input_title));
            }else if(mBinding.etFTitle.getText().toString().equals("")){
                Toast(getString(R.string.tips_input_second_title));
            }
            else if(mBinding.etStart.getText().toString().equals("")){
                Toast(getString(R.string.tips_input_price));
            }else if(mBinding.tvDate.getText().toString().trim().equals("")||Integer.parseInt(mBinding.tvDate.getText().toString())>99){
                Toast(getString(R.string.tips_effective_days));
            }else if(mData.size()>5){
                Toast(getString(R.string.tips_img_more));
            }else{
                    String mPrice;
                    if (mBinding.etEnd.getText().toString().equals("")){
                        mPrice=mBinding.etStart.getText().toString();
                    }else{
                        mPrice=mBinding.etStart.getText().toString()+","+mBinding.etEnd.getText().toString();
                    }

                        // The bundle carries every value the preview displays and posts; the need
                        // id and company fields come from the entity loaded in initData, and flag
                        // tells the preview which endpoint to post to.
                        Bundle bundle = new Bundle();
                        bundle.putString("price",mPrice);
                        bundle.putStringArrayList("carousel", (ArrayList<String>) mData);
                        bundle.putString("title",mBinding.etTitle.getText().toString());
                        bundle.putString("ftitle",mBinding.etFTitle.getText().toString());
                        bundle.putString("mimgtv",mImgTv);
                        bundle.putString("nedd_id",mEditNeddEntity.getList().getDetail().getNeed_id());//发布需求的ID
                        bundle.putString("date",mBinding.tvDate.getText().toString().trim());
                        bundle.putString("num",mBinding.etNum.getText().toString().trim());
                        bundle.putString("Business",mEditNeddEntity.getList().getDetail().getBusiness());
                        bundle.putString("Company_logo",mEditNeddEntity.getList().getDetail().getCompany_logo());
                        bundle.putString("Company_name",mEditNeddEntity.getList().getDetail().getCompany_name());
                        bundle.putString("classid",mClassId);
                        bundle.putInt("flag",mFlag);
                        StartActivity(ActivityAddAskToBuyARelease.class,bundle);
                        // Closing this form means that leaving the preview does not return to it.
                        finish();

            }
        }else if(mBinding.etTitle.getText().toString().equals("")){
            Toast(getString(R.string.tips_input_title));
        }else if(mBinding.etFTitle.getText().toString().equals("")){
            Toast(getString(R.string.tips_input_second_title));
        }
        else if(mBinding.etStart.getText().toString().equals("")){
            Toast(getString(R.string.tips_input_price));
        }else if(mBinding.tvDate.getText().toString().trim().equals("")||Integer.parseInt(mBinding.tvDate.getText().toString())>99){
            Toast(getString(R.string.tips_effective_days));
        }else if(mData.size()>5){
            Toast(getString(R.string.tips_img_more));
        }else{
            // Price is sent as "start" or "start,end"; 10 and 20 give "10,20", the same form
            // setEditData splits back into two fields.
            String mPrice;
            if (mBinding.etEnd.getText().toString().equals("")){
                mPrice=mBinding.etStart.getText().toString();
            }else{
                mPrice=mBinding.etStart.getText().toString()+","+mBinding.etEnd.getText().toString();
            }
            Bundle bundle = new Bundle();
            bundle.putString("price",mPrice);
            bundle.putStringArrayList("carousel", (ArrayList<String>) mData);
            bundle.putString("title",mBinding.etTitle.getText().toString());
            bundle.putString("ftitle",mBinding.etFTitle.getText().toString());
            bundle.putString("mimgtv",mImgTv);
            bundle.putString("nedd_id",mEditNeddEntity.getList().getDetail().getNeed_id());
            bundle.putString("date",mBinding.tvDate.getText().toString().trim());
            bundle.putString("num",mBinding.etNum.getText().toString().trim());
            bundle.putString("Business",mEditNeddEntity.getList().getDetail().getBusiness());
            bundle.putString("Company_logo",mEditNeddEntity.getList().getDetail().getCompany_logo());
            bundle.putString("Company_name",mEditNeddEntity.getList().getDetail().getCompany_name());
            bundle.putString("classid",mClassId);
            bundle.putInt("flag",mFlag);
            StartActivity(ActivityAddAskToBuyARelease.class,bundle);
            finish();
        }
    }

    /**
     * 获取日期
     */
    private void getDate(){
        // Opens a date picker set to the current date and writes the chosen date into tvDate
        // joined with hyphens.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mBinding.tvDate.setText(year+"-"+monthOfYear+"-"+dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture-text result replaces mImgTv, and the label turns blue to show that content
        // exists.
        if (requestCode==REQUEST_ONE&&data!=null){
            mImgTv = data.getStringExtra("name");
            mBinding.tvImgName.setText(getString(R.string.tips_img_word_edit));
            mBinding.tvImgName.setTextColor(ContextCompat.getColor(context, R.color.app_btn_blue));
        }
        // Both strings are rebuilt from the returned lists with no separator, so ids 3 and 7
        // become 37; the loop is bounded by the id list, so the name list must be at least as
        // long. The lists are kept so that the next category tap passes them back.
        if (requestCode==REQUEST_ID&&data!=null){
            mClassName="";
            mClassId="";
            listClassId = data.getStringArrayListExtra("id");
            listClassName = data.getStringArrayListExtra("name");
            for (int i = 0; i <listClassId.size() ; i++) {
                mClassName=mClassName+listClassName.get(i);
                mClassId=mClassId+listClassId.get(i);
            }

            mBinding.etClass.setText(mClassName);
        }
    }

    /**
     * 数据回传显示
     */
     private void setEditData(){

         // Fills the form from the loaded detail; the stored picture URLs become mData and back
         // the adapter, so they are shown and sent again with the form.
         mData = mEditNeddEntity.getList().getDetail().getPic_url();
         mData = mEditNeddEntity.getList().getDetail().getPic_url();
          adapter =new ListViewImageViewsAdapter(context,mEditNeddEntity.getList().getDetail().getPic_url());
         mBinding.horizontialListview.setAdapter(adapter);
         for (int i = 0; i < mEditNeddEntity.getList().getDetail().getPic_url().size(); i++) {
             if (i==mEditNeddEntity.getList().getDetail().getPic_url().size()-2){
                 mCarouselUrl=mCarouselUrl+mEditNeddEntity.getList().getDetail().getPic_url().get(i).toString();
             } else{
                 mCarouselUrl=mCarouselUrl+mEditNeddEntity.getList().getDetail().getPic_url().get(i).toString()+",";
             }
         }
         //URL字符串截取
         if (mCarouselUrl.length()>0){
             mCarouselUrl=mCarouselUrl.substring(0,mCarouselUrl.length()-1);
         }
         mBinding.etTitle.setText(mEditNeddEntity.getList().getDetail().getTitle());
         mBinding.etFTitle.setText(mEditNeddEntity.getList().getDetail().getShort_title());
         // Undoes the price format built in setToase: "10,20" puts 10 in the start field and 20 in
         // the end field, while a value with no comma fills only the start field.
         if(mEditNeddEntity.getList().getDetail().getPrice().contains(",")){
             String[] strArray=mEditNeddEntity.getList().getDetail().getPrice().split(",");
             mBinding.etStart.setText(strArray[0]);
             mBinding.etEnd.setText(strArray[1]);
         }else{
             mBinding.etStart.setText(mEditNeddEntity.getList().getDetail().getPrice());
         }

         // A non-empty summary counts as existing picture-text, marked in blue just as after
         // returning from the picture-text screen.
         if (!mEditNeddEntity.getList().getDetail().getSummary().equals("")){
             mImgTv=mEditNeddEntity.getList().getDetail().getSummary();
                 mBinding.tvImgName.setText(getString(R.string.tips_img_word_edit));
                 mBinding.tvImgName.setTextColor(ContextCompat.getColor(context, R.color.app_btn_blue));
         }
         mBinding.tvDate.setText(mEditNeddEntity.getList().getDetail().getDays());
         mBinding.etNum.setText(mEditNeddEntity.getList().getDetail().getNum());
     }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Loading stops first on every reply; only type 0, the GET from initData, is handled, code
        // 40000 means success and any other code shows the server's hint.
        stopLoad();
        if (type==0){
            responseJson=s;
            JSONObject jsonObject;
            try {
                // The raw response is kept in responseJson before parsing so the category screen
                // can reuse it.
                jsonObject =NBSJSONObjectInstrumentation.init(responseJson);
                if(jsonObject.optString("code").equals("40000")) {
                    mEditNeddEntity = JSON.parseObject(responseJson,EditNeddEntity.class);
                    // Parsing happens here, but the form is filled through mHandler, which was
                    // created on the main thread together with the activity, so setEditData runs
                    // on that thread.
                    mHandler.sendEmptyMessage(2);
                }else{
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
    /**
     * Message 2 fills the form only when editing; for a new entry the parsed entity is used only
     * by setToase.
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==2){//结果返回
                if (mProductId!=null&&!mProductId.equals("")){
                    setEditData();
                }

            }
        }
    };

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        if(adapter==null){
            mData=networkImgUrlList;
            adapter =new ListViewImageViewsAdapter(context,mData);
            mBinding.horizontialListview.setAdapter(adapter);
        }else{
            mData.addAll(networkImgUrlList);
            adapter.notifyDataSetChanged();
        }
    }
}
