/*
 * A screen for applying for company membership, or for viewing and editing an existing company
 * profile. The intent extras pick the mode, then onCreate asks the server for the company detail
 * and wires the click handlers. Server replies come back through responseSucceed or the anonymous
 * status callback. These parse the JSON into the two entity fields and post a numbered message to
 * the Handler, which updates the views. Picked images go through GetMultiImagePresenter and land
 * in fields that postApply later sends. The category click and postApply read the detail entity,
 * so they rely on the detail reply having been stored first.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.activity.mapactivity.ActivitySetAddressMap;
import com.adapter.ListViewImageViewsAdapter;
import com.adapter.ListViewImageViewsAdapter2;
import com.alertdialogpro.AlertDialogPro;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.Loger;
import com.entity.ApplyBackBean;
import com.entity.CompanyEditDetailEntity;
import com.entity.CompanyStatusEntity;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityApplyCompanyBinding;

/***
 * 会员中心----》申请成为公司会员
 */
public class ActivityApplyCompany extends BaseActivity implements IGetImageActivityResult, IHttpRequest {
    /**
     * Request codes for the image picker. The presenter hands the same code back to getImageResult
     * to say which image slot was filled. Codes 0 and 6 are used for the map and category screens,
     * so these four stay clear of them.
     */
    private static final int REQUEST_IMAGE_LOGO = 2;
    private static final int REQUEST_IMAGE_COMPANY_BG = 3;
    private static final int REQUEST_IMAGE_INTRODUCE_BG = 4;
    private static final int REQUEST_IMAGE_CERT = 5;
    /**
     * Shared image picker and uploader. It is created in onCreate before any click handler can use
     * it, and it calls back into getImageResult.
     */
    private GetMultiImagePresenter getMultiImagePresenter;
    private ListViewImageViewsAdapter2 horizonListadapter;
    /**
     * status holds the membership state as a string: "-1", "1", "2" or "3". It is "-1" on the
     * apply path and when the status reply is not code 40000. The btnApply click chooses its
     * action from it.
     */
    private String status = "", service_phone = "", notice = "", reason = "";
    private ActivityApplyCompanyBinding mBinding = null;
    private CompanyStatusEntity companyStatusEntity = new CompanyStatusEntity();
    /**
     * Certificate value for the "cert" form field. postApply rebuilds it from the new-certificate
     * adapter only when that adapter exists; otherwise it stays empty.
     */
    private String mCarouselUrl = "";
    /**
     * The three image URL fields are filled either by the detail reply (message 8) or by uploads
     * in getImageResult. postApply sends them unchanged.
     */
    private String bgimg = "";
    private String logo = "";
    private String introduction_bgimg = "";
    /**
     * Backing list of the new-certificate adapter. It is replaced by the first uploaded batch, and
     * later batches are appended to it.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * lat and lng stay empty until the map screen or the detail reply sets them. postApply fills
     * them in when either one is still empty.
     */
    private String company_category_name = "", lat = "", lng = "";
    /**
     * Company id, sent as "id" with both the detail request and the submit. It comes from the
     * extras in edit/view mode, or from the status reply in message 1.
     */
    private String cid = "";
    /**
     * Starts as an empty entity and is replaced only when a detail reply has code 40000. The
     * category click and postApply both read getList() from it.
     */
    private CompanyEditDetailEntity companyEditDetailEntity = new CompanyEditDetailEntity();
    private String company_category_id = ""; //企业分类
    /**
     * true only in the edit/view branch of initBundle. Message 13 uses it to choose between
     * posting an EventBus event and returning result code 5.
     */
    private boolean flag = false;
    private boolean editable = false; //编辑
    private String company_apply = "";//申请
    private String etCompanyName;//企业/品牌名称
    private String etCompanybusiness;//经营范围
    private String etAddress;//公司地址
    private String etContactMy;//联系人
    private String etPhone1;//联系电话1
    private String etPhone2;//联系电话2
    private String etWeChat;//微信
    private String etWebsite;//网址
    private String etContent;//企业/品牌简介
    /**
     * Upper limit on certificate images. The picker is always given the number of slots still
     * free.
     */
    private int mMaxNum = 5;
    /**
     * Ids of the chosen categories, built from the detail reply and handed to the category screen
     * so it can show the current selection.
     */
    private List<String> idlist = new ArrayList<>();

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The binding must exist before initBundle runs, because every branch there changes views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView( this, R.layout.activity_apply_company );
        getMultiImagePresenter = GetMultiImagePresenter.getInstance( this, this );
        initToolBar( mBinding.toolbar );
        initBundle();
        // Runs right after initBundle. On the status paths cid is still empty at this point,
        // because the status reply only sets it later, in message 1.
        requestDetail();
        initClick();
    }

    /**
     * Picks one of three modes from the extras. "company_apply" shows a fresh application prompt,
     * "company_status" asks the server for the current state, and any other value opens an
     * existing company by cid. With no extras at all, it also asks for the status.
     */
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if ( bundle != null ) {
            editable = bundle.getBoolean( "editable" );//编辑
            Log( "xx editable  " + editable );
            company_apply = bundle.getString( "company_apply" );//申请
            Log( "xx company_apply " + company_apply );
            // The apply mode sets status to "-1" locally, so a btnApply tap sends message 11 and
            // opens the empty form without a status request.
            if ( company_apply.equals( "company_apply" ) ) {
                status = "-1";
                mBinding.rlApply.setVisibility( View.VISIBLE );
                mBinding.btnApply.setText( getString( R.string.tips_apply_member ) );
                mBinding.ivApply.setBackgroundResource( R.mipmap.ic_apply );
                mBinding.tvNotice.setText( getString( R.string.tips_not_member ) );
                mBinding.toolTitle.setText( getString( R.string.tips_company_member ) );
            } else if ( company_apply.equals( "company_status" ) ) {
                getCompanyStatus();
            } else {
                // In edit/view mode, editable decides whether the submit button is visible. In
                // view-only mode the logo and background edit controls are hidden as well.
                cid = bundle.getString( "cid" );
                if ( editable ) {
                    mBinding.toolTitle.setText( getString( R.string.tips_manage_company_member ) );
                    mBinding.zsvView.setVisibility( View.VISIBLE );
                    mBinding.rlBgimg.setVisibility( View.VISIBLE );
                    mBinding.toButton.setVisibility( View.VISIBLE );
                } else {
                    mBinding.toolTitle.setText( getString( R.string.tips_manage_company_member ) );
                    mBinding.zsvView.setVisibility( View.VISIBLE );
                    mBinding.rlBgimg.setVisibility( View.VISIBLE );
                    mBinding.toButton.setVisibility( View.GONE );
                    mBinding.editCompanyBgimg.setVisibility( View.GONE );
                    mBinding.editLogoHead.setVisibility( View.GONE );
                }
                flag = true;
            }
        } else {
            getCompanyStatus();
        }
    }


    /**
     * 请求企业详情
     ***/
    private void requestDetail() {
        // GET request on the same path the submit posts to, with the token and cid. The reply
        // comes back to responseSucceed as type 0.
        String url = "apps/company/add" + "?token=" + UserUntil.getToken( context ) + "&id=" + cid;
        OkHttp.GetRequset( this, url, null, null, 0 );
    }


    /***
     * 会员中心----》申请成为公司会员
     */
    private void getCompanyStatus() {
        // Status request with its own callback, so its reply never reaches responseSucceed. A
        // request failure is ignored here and leaves the screen as it is.
        String url = "apps/company/status" + "?token=" + UserUntil.getToken( context );
        Log( "xx getCompanyStatus " + url );
        OkHttp.GetRequset( new IHttpRequest() {
            @Override
            public void responseSucceed( int type, String s, Object mClass ) {
                Log( "xxjson   " + s );
                try {
                    // "40000" is the success code throughout this screen. On success the entity is
                    // stored and message 1 lays out the status views. Any other code sets status
                    // to "-1" and message 9 shows the apply prompt.
                    if ( NBSJSONObjectInstrumentation.init( s ).optString( "code" ).equals( "40000" ) ) {
                        companyStatusEntity = JSON.parseObject( s, CompanyStatusEntity.class );
                        handler.sendEmptyMessage( 1 );
                    } else {
                        status = "-1";
                        handler.sendEmptyMessage( 9 );
                    }
                } catch ( JSONException e ) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure( Request request, IOException e ) {

            }

        }, url, null, null, 0 );
    }

    /***
     * 企业提交申请
     */

    private void postApply() {
        // adapter is null until at least one certificate upload has finished.
        if ( adapter != null ) {
            mCarouselUrl = getMultiImagePresenter.updatemCarouselUrl( adapter.getList() );
        }
        etCompanyName = mBinding.etCompanyName.getText().toString().trim();
        etCompanybusiness = mBinding.etCompanybusiness.getText().toString().trim();
        etAddress = mBinding.etAddress.getText().toString().trim();
        etContactMy = mBinding.etContactMy.getText().toString().trim();
        etPhone1 = mBinding.etPhone1.getText().toString().trim();
        etPhone2 = mBinding.etPhone2.getText().toString().trim();

        etWeChat = mBinding.etWeChat.getText().toString().trim();
        etWebsite = mBinding.etWebsite.getText().toString().trim();
        etContent = mBinding.etContent.getText().toString().trim();
        // Coordinates are taken from the stored location, with fixed defaults when nothing is
        // stored, only when no lat/lng was chosen on the map or loaded from the detail.
        if ( TextUtils.isEmpty( lat ) || TextUtils.isEmpty( lng ) ) {
            lat = LSharePreference.getInstance( context ).getString( "locLat", "39.909381" );
            lng = LSharePreference.getInstance( context ).getString( "loclng", "116.404838" );
        }

        FormBody.Builder builder = new FormBody.Builder();
        builder.add( "token", UserUntil.getToken( context ) );
        builder.add( "id", cid );
        builder.add( "company_category_id", company_category_id );
        builder.add( "company_category_name", company_category_name );
        builder.add( "name", etCompanyName );
        builder.add( "logo", logo );
        builder.add( "bgimg", bgimg );
        builder.add( "introduction_bgimg", introduction_bgimg );
        // business is sent from the raw field text, while the other text fields are sent trimmed.
        builder.add( "business", mBinding.etCompanybusiness.getText().toString() );
        builder.add( "summary", etContent );
        // linkid is not edited on this screen; it is copied back from the loaded detail.
        builder.add( "linkid", companyEditDetailEntity.getList().getDetail().getLinkid() );
        builder.add( "address", etAddress );
        builder.add( "contact_user", etContactMy );
        builder.add( "site", etWebsite );
        builder.add( "subphone", etPhone1 );
        builder.add( "telephone", etPhone2 );
        builder.add( "lng", lng );
        builder.add( "lat", lat );
        builder.add( "wechat", etWeChat );
        builder.add( "cert", mCarouselUrl );
        Log( "cert---" + mCarouselUrl );
        // Submit reply comes back to responseSucceed as type 1. Message 13 runs only when that
        // reply has code 40000.
        OkHttp.PostRequset( this, "apps/company/add", builder, null, null, 1 );
    }

    /**
     * 初始化
     **/
    private void initClick() {
        /**选择分类*/
        mBinding.rlCompanyCategory.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // A toast is shown and the screen stays put when the loaded detail has no
                // categories. Otherwise the full category list and the current idlist go to
                // ActivityCategory with request code 6. onActivityResult expects result code 7
                // from it.
                if ( companyEditDetailEntity.getList().getCategory() == null || companyEditDetailEntity.getList().getCategory().isEmpty() ) {
                    Toast( "暂无分类！" );
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable( "cate_array", ( Serializable ) companyEditDetailEntity.getList().getCategory() );
                bundle.putSerializable( "company_category_id", ( Serializable ) idlist );
                Loger.e( "xx 企业分类" + companyEditDetailEntity.getList().getCategory().size() );
                StartActivityForResult( ActivityCategory.class, bundle, 6 );
            }
        } );
        /**提交申请*/
        mBinding.toButton.setOnClickListener( v -> {
            postApply();
        } );

        mBinding.btnApply.setOnClickListener( v -> {
            Log( "xxx点击申请企业会员" );
            // "-1" opens the form (message 11), and "1" or "2" close the screen (message 12). Any
            // other status does nothing on this tap.
            if ( status.equals( "-1" ) ) {
                handler.sendEmptyMessage( 11 );
            } else if ( status.equals( "1" ) ) {
                handler.sendEmptyMessage( 12 );
            } else if ( status.equals( "2" ) ) {
                handler.sendEmptyMessage( 12 );
            }
        } );

        mBinding.btnFail.setOnClickListener( v -> {
            // The detail is requested again, and the form is shown at once with whatever data is
            // already bound. Message 8 then refills it when the new detail arrives.
            requestDetail();
            handler.sendEmptyMessage( 11 );
        } );

        /**客服**/
        mBinding.btnServer.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The negative button carries the confirm label and opens the dialer. The number
                // is read from the status entity at tap time, so it comes from the last status
                // reply. ACTION_DIAL only pre-fills the dialer; it does not place the call.
                CustomDialog customDialog = new CustomDialog.Builder( context ).setMessage( getString( R.string.tips_callphone ) ).setNegativeButton( getString( R.string.confirm ), new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int which ) {
                        service_phone = companyStatusEntity.getList().getInfo().getService_phone();
                        Log( "ss 拨打电话 " + service_phone );
                        Intent intent = new Intent( Intent.ACTION_DIAL );
                        Uri data = Uri.parse( getString( R.string.tips_tel ) + service_phone );
                        intent.setData( data );
                        startActivity( intent );
                        dialog.dismiss();
                    }
                } ).setPositiveButton( getString( R.string.cancle ), new DialogInterface.OnClickListener() {

                    public void onClick( DialogInterface dialog, int which ) {
                        dialog.dismiss();
                    }
                } ).create();
                customDialog.show();
            }
        } );
        /**编辑企业认证图片**/
        mBinding.imgAddCert.setOnClickListener( v -> {
            // The first certificate pick allows all 5 slots. After that, the picker gets the
            // remaining count. Example: with 3 images already picked, it is started with 5 - 3 =
            // 2. At 5 images, a toast is shown and the picker does not open.
            if ( adapter == null ) {
                getMultiImagePresenter.startMultiImageSelectorActivityForResult( mMaxNum, REQUEST_IMAGE_CERT, null, this, context );
            } else {
                if ( adapter.getCount() >= mMaxNum ) {
                    Toast( getString( R.string.tips_imgmorechoose ) + adapter.getCount() + getString( R.string.tips_zhang ) );
                } else {
                    int mNum = mMaxNum - adapter.getCount();
                    getMultiImagePresenter.startMultiImageSelectorActivityForResult( mNum, REQUEST_IMAGE_CERT, null, this, context );
                }
            }

        } );
        /**编辑公司介绍背景**/
        mBinding.ivIntroductionBgimg.setOnClickListener( v -> {

            String[] list = new String[]{getString( R.string.tips_local_choose ), getString( R.string.tips_company_photo )};
            AlertDialogPro.Builder mBuilder = new AlertDialogPro.Builder( context );
            mBuilder.setTitle( getString( R.string.tips_bg_choose ) ).setItems( list, new DialogInterface.OnClickListener() {
                @Override
                public void onClick( DialogInterface dialog, int which ) {
                    Log( "xx which  " + which );
                    // Item 0 picks one local image for the introduction background. Any other item
                    // opens the company photo screen for cid, which returns no result here.
                    if ( which == 0 ) {
                        getMultiImagePresenter.startMultiImageSelectorActivityForResult( 1, REQUEST_IMAGE_INTRODUCE_BG, null, ActivityApplyCompany.this, context );
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString( "id", cid );
                        StartActivity( ActivityCompanyPhoto.class, bundle );
                    }
                }
            } ).show();

        } );
        /** 编辑公司 logo**/
        mBinding.editLogoHead.setOnClickListener( v -> getMultiImagePresenter.startMultiImageSelectorActivityForResult( 1, REQUEST_IMAGE_LOGO, null, this, context ) );

        /**编辑公司背景**/
        mBinding.editCompanyBgimg.setOnClickListener( v -> getMultiImagePresenter.startMultiImageSelectorActivityForResult( 1, REQUEST_IMAGE_COMPANY_BG, null, this, context ) );


        /** 地理选择**/
        mBinding.tvArea.setOnClickListener( v -> {

            // Map picker with request code 0. onActivityResult reads the address and coordinates
            // when the result code is 1.
            StartActivityForResult( ActivitySetAddressMap.class, 0 );

        } );
    }


    /**
     * Every message is handled here. The codes are 1 (status loaded), 8 (detail loaded), 9 (no
     * status), 11 (show form), 12 (close) and 13 (submit done).
     */
    private Handler handler = new Handler() {

        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            if ( msg.what == 1 ) {
                status = companyStatusEntity.getList().getInfo().getStatus();
                service_phone = companyStatusEntity.getList().getInfo().getService_phone();
                notice = companyStatusEntity.getList().getInfo().getNotice();
                reason = companyStatusEntity.getList().getInfo().getReason();
                // cid is overwritten by the company id from the status reply, and later detail and
                // submit requests use it.
                cid = companyStatusEntity.getList().getInfo().getCompany_id();
                Log( "ss cid " + cid );

                Log( "ss status " + status );
                Log( "ss service_phone " + service_phone );
                Log( "ss notice " + notice );
                Log( "ss reason " + reason );
                mBinding.tvNotice.setText( notice );
                // "-1" shows the apply prompt. "1" and "2" hide the form behind a confirm button
                // and differ only in their icon. "3" shows the failure panel with the server's
                // reason, and btnFail reopens the form from there.
                if ( status.equals( "-1" ) ) {
                    mBinding.rlApply.setVisibility( View.VISIBLE );
                    mBinding.btnApply.setText( getString( R.string.tips_apply_company_member ) );
                    mBinding.ivApply.setBackgroundResource( R.mipmap.ic_apply );
                } else if ( status.equals( "1" ) ) {
                    mBinding.rlApply.setVisibility( View.VISIBLE );
                    mBinding.zsvView.setVisibility( View.INVISIBLE );
                    mBinding.btnApply.setText( getString( R.string.confirm ) );
                    mBinding.ivApply.setBackgroundResource( R.mipmap.ic_apply_post_suc );
                } else if ( status.equals( "2" ) ) {
                    mBinding.rlApply.setVisibility( View.VISIBLE );
                    mBinding.zsvView.setVisibility( View.INVISIBLE );
                    mBinding.btnApply.setText( getString( R.string.confirm ) );
                    mBinding.ivApply.setBackgroundResource( R.mipmap.ic_apply_suc );
                } else if ( status.equals( "3" ) ) {
                    mBinding.rlFail.setVisibility( View.VISIBLE );
                    mBinding.toButton.setVisibility( View.GONE );
                    mBinding.rlApply.setVisibility( View.GONE );
                    mBinding.zsvView.setVisibility( View.GONE );
                    mBinding.tvFailReson.setText( reason );
                    mBinding.ivFail.setBackgroundResource( R.mipmap.ic_apply_fail );
                }
            } else if ( msg.what == 8 ) {
                // logo and bgimg are stored even when empty, so postApply sends the loaded values
                // unless a new upload replaces them.
                logo = companyEditDetailEntity.getList().getDetail().getLogo();
                if ( !CommonUntil.isEmpty( logo ) ) {
                    LoadImage( mBinding.ivHead, logo );
                }
                bgimg = companyEditDetailEntity.getList().getDetail().getBgimg();
                if ( !CommonUntil.isEmpty( bgimg ) ) {
                    LoadImage( mBinding.ivBgimg, bgimg );
                }
                String intro_bg = companyEditDetailEntity.getList().getDetail().getIntroduction_bgimg();
                if ( !TextUtils.isEmpty( intro_bg ) ) {
                    LoadImage( mBinding.ivIntroductionBgimg, intro_bg );
                }


                etContactMy = companyEditDetailEntity.getList().getDetail().getContact_user();
                if ( !CommonUntil.isEmpty( etContactMy ) ) mBinding.etContactMy.setText( etContactMy );

                // The coordinates from the detail replace any earlier ones. When they are empty,
                // postApply's fallback applies.
                lat = companyEditDetailEntity.getList().getDetail().getLat();
                lng = companyEditDetailEntity.getList().getDetail().getLng();

                introduction_bgimg = companyEditDetailEntity.getList().getDetail().getIntroduction_bgimg();
                etCompanybusiness = companyEditDetailEntity.getList().getDetail().getBusiness();
                mBinding.etCompanybusiness.setText( etCompanybusiness );
                company_category_id = companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                company_category_id = companyEditDetailEntity.getList().getDetail().getCompany_category_id();
                if ( !CommonUntil.isEmpty( company_category_id ) ) {


                    // A comma list is split into separate ids. For each id in order, the
                    // categories with a matching category_id add their name. Example: "3,7" with
                    // names Food and Retail gives "Food,Retail". A single id is appended to
                    // idlist.
                    if ( company_category_id.contains( "," ) ) {
                        String[] ids = company_category_id.split( "," );
                        idlist = Arrays.asList( ids );
                    } else {
                        idlist.add( company_category_id );
                    }

                    if ( !companyEditDetailEntity.getList().getCategory().isEmpty() ) {

                        for ( int i = 0; i < idlist.size(); i++ ) {
                            String com_id = idlist.get( i );
                            for ( int j = 0; j < companyEditDetailEntity.getList().getCategory().size(); j++ ) {
                                String bean_id = companyEditDetailEntity.getList().getCategory().get( j ).getCategory_id();
                                if ( bean_id.equals( com_id ) ) {
                                    if ( i == 0 ) {
                                        company_category_name = companyEditDetailEntity.getList().getCategory().get( j ).getName();
                                    } else {
                                        company_category_name = company_category_name + "," + companyEditDetailEntity.getList().getCategory().get( j ).getName();
                                    }

                                }
                            }
                        }

                    }
                    // Shows the joined names when an id is present, and the "please choose" prompt
                    // otherwise.
                    mBinding.tvCompanyCategory.setText( company_category_name );
                } else {
                    mBinding.tvCompanyCategory.setText( getString( R.string.please_choose ) );
                }

                // Fields are set only from non-empty values, so an empty field in the detail
                // leaves the current text in place.
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getName() ) ) {
                    mBinding.etCompanyName.setText( companyEditDetailEntity.getList().getDetail().getName() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getAddress() ) ) {
                    mBinding.etAddress.setText( companyEditDetailEntity.getList().getDetail().getAddress() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getSummary() ) ) {
                    mBinding.etContent.setText( companyEditDetailEntity.getList().getDetail().getSummary() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getSubphone() ) ) {
                    mBinding.etPhone1.setText( companyEditDetailEntity.getList().getDetail().getSubphone() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getTelephone() ) ) {
                    mBinding.etPhone2.setText( companyEditDetailEntity.getList().getDetail().getTelephone() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getWechat() ) ) {
                    mBinding.etWeChat.setText( companyEditDetailEntity.getList().getDetail().getWechat() );
                }
                if ( !CommonUntil.isEmpty( companyEditDetailEntity.getList().getDetail().getSite() ) ) {
                    mBinding.etWebsite.setText( companyEditDetailEntity.getList().getDetail().getSite() );
                }
                // Loaded certificates are shown read-only in their own list. The "cert" value in
                // postApply is built only from the separate adapter of newly picked images.
                if ( companyEditDetailEntity.getList().getDetail().getCert().size() == 0 ) {
                    mBinding.llCert.setVisibility( View.GONE );
                } else {
                    mBinding.llCert.setVisibility( View.VISIBLE );
                    horizonListadapter = new ListViewImageViewsAdapter2( context, companyEditDetailEntity.getList().getDetail().getCert() );
                    mBinding.horizontialListview1.setAdapter( horizonListadapter );
                }

            } else if ( msg.what == 9 ) {
                mBinding.rlApply.setVisibility( View.VISIBLE );
                mBinding.btnApply.setText( getString( R.string.tips_apply_company_member ) );
                mBinding.ivApply.setBackgroundResource( R.mipmap.ic_apply );
            } else if ( msg.what == 11 ) {
                mBinding.rlFail.setVisibility( View.GONE );
                mBinding.rlApply.setVisibility( View.GONE );
                mBinding.zsvView.setVisibility( View.VISIBLE );
                mBinding.toButton.setVisibility( View.VISIBLE );
                mBinding.zsvView.fullScroll( ScrollView.FOCUS_UP );

            } else if ( msg.what == 12 ) {
                finish();
            } else if ( msg.what == 13 ) {
                // After a successful submit, edit/view mode posts an ApplyBackBean on the EventBus
                // for other screens. The other modes return result code 5 to the caller. Both then
                // close the screen.
                if ( flag ) {

                    ApplyBackBean bean = new ApplyBackBean( true );
                    bean.setStatus( true );
                    EventBus.getDefault().post( bean );
                    finish();
                    Log( "xx  提交成功 返回企业主页 " );
                } else {
                    Log( "xx  提交成功 返回刷新 " );
                    setResult( 5 );
                    finish();
                }
            }
        }
    };


    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {

        // All four image codes go to the presenter, which finishes the pick and reports back
        // through getImageResult with the same code.
        switch ( requestCode ) {
            case REQUEST_IMAGE_LOGO: {
                getMultiImagePresenter.getBaseActivityRequestCodeAndData( requestCode, data );
            }
            break;
            case REQUEST_IMAGE_COMPANY_BG:

            {
                getMultiImagePresenter.getBaseActivityRequestCodeAndData( requestCode, data );
            }
            break;
            case REQUEST_IMAGE_INTRODUCE_BG:
                getMultiImagePresenter.getBaseActivityRequestCodeAndData( requestCode, data );
                break;
            case REQUEST_IMAGE_CERT:
                getMultiImagePresenter.getBaseActivityRequestCodeAndData( requestCode, data );
                break;
        }
        // The map result sets the address text and replaces lat and lng, which postApply then
        // sends as they are.
        if ( requestCode == 0 && resultCode == 1 ) {
            String address = data.getStringExtra( "map_address" );
            lat = data.getStringExtra( "lat" );
            lng = data.getStringExtra( "lng" );
            Log( "xxlat  " + lat );
            Log( "xxlng  " + lng );
            Log( "xxaddress   " + address );
            mBinding.etAddress.setText( address );
        } else if ( requestCode == 6 && resultCode == 7 ) {
            company_category_id = data.getStringExtra( "category_id" );
            company_category_name = data.getStringExtra( "category_name" );
            Log( "xx  company_category_id " + company_category_id + " " + company_category_name );
            mBinding.tvCompanyCategory.setText( company_category_name );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Adapter for newly picked certificate images. It stays null until the first certificate
     * result.
     */
    private ListViewImageViewsAdapter adapter;

    @Override
    public void getImageResult( List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl ) {
        switch ( REQUEST_IMAGE ) {
            case REQUEST_IMAGE_LOGO://logo
                logo = networkImgUrlList.get( 0 );
                if ( !CommonUntil.isEmpty( logo ) ) {
                    LoadImage( mBinding.ivHead, logo );
                    Log( "xx logo设置完成 " + logo );
                }
                break;
            case REQUEST_IMAGE_COMPANY_BG://公司背景
                bgimg = networkImgUrlList.get( 0 );
                Log( "xx  bgimg设置完成 " + bgimg );
                LoadImage( mBinding.ivBgimg, bgimg );
                break;
            case REQUEST_IMAGE_INTRODUCE_BG://介绍背景
                introduction_bgimg = networkImgUrlList.get( 0 );
                Log( "xx introduction_bgimg设置完成 " + introduction_bgimg );
                LoadImage( mBinding.ivIntroductionBgimg, introduction_bgimg );
                break;
            case REQUEST_IMAGE_CERT:
                // The first batch becomes the backing list itself. Later batches are appended to
                // it and the adapter is refreshed. Example: picking 2 and then 3 images leaves 5
                // entries, which is the mMaxNum limit.
                if ( adapter == null ) {
                    mData = networkImgUrlList;
                    adapter = new ListViewImageViewsAdapter( context, mData );
                    mBinding.horizontialListviewcert.setAdapter( adapter );
                } else {
                    mData.addAll( networkImgUrlList );
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public void responseSucceed( int type, String s, Object mClass ) {
        stopLoad();
        if ( type == 0 ) {
            try {
                if ( NBSJSONObjectInstrumentation.init( s ).optString( "code" ).equals( "40000" ) ) {
                    companyEditDetailEntity = JSON.parseObject( s, CompanyEditDetailEntity.class );
                    handler.sendEmptyMessage( 8 );
                }
            } catch ( JSONException e ) {
                e.printStackTrace();
            }
        }
        if ( type == 1 ) {
            try {
                org.json.JSONObject jsonObject = NBSJSONObjectInstrumentation.init( s );
                if ( jsonObject.optString( "code" ).equals( "40000" ) ) {
                    Toast( jsonObject.optString( "hint" ) );
                    handler.sendEmptyMessage( 13 );
                } else {
                    Toast( jsonObject.optString( "hint" ) );
                }

            } catch ( JSONException e ) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void requestFailure( Request request, IOException e ) {
        stopLoad();
    }


}
