/*
 * Hosts a rich-text editor that, when the launching intent has extras, starts from the HTML in the
 * "imgtv" extra, and lets the user recolor text, toggle bold and insert images. The binding is
 * created first because the presenter setup, the prefill, the toolbar and the listeners all read
 * mBinding. Every editor change is mirrored into the preview view. The image button hands
 * selection to GetMultiImagePresenter, whose callback getImageResult inserts the returned network
 * URLs into the editor. Confirming returns the preview text under "name" and finishes.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.base.BaseActivity;
import com.entity.GetImageUrlEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityImageViewTextBinding;

/**
 * @annotation 图文编辑器
 */

public class ActivityImageViewText extends BaseActivity implements IGetImageActivityResult {

    /**
     * 请求相册
     */
    private static final int REQUEST_IMAGE = 0x002;
    /**
     * Used as the result code handed to SetResult, together with the "name" extra, when the editor
     * is confirmed.
     */
    private static final int REQUEST_ONE = 0x001;
    /**
     * 原始路径
     */
    private ArrayList<String> mSelectPath;
    /**
     * dataBinding布局
     */
    private ActivityImageViewTextBinding mBinding = null;
    /**
     * 实体类
     */
    private GetImageUrlEntity mEntity = new GetImageUrlEntity();
    /**
     * 结果数据
     */
    private Intent mSelectPathdata;
    /**
     * 图片选择Presenter
     */
    private GetMultiImagePresenter getMultiImagePresenter ;

    private List<android.graphics.Bitmap> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_view_text);
        // Registers this activity as the IGetImageActivityResult receiver, so picked images come
        // back through getImageResult.
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context,this);
        initBundle();
        initToolBar(mBinding.toolbar);
        initView();
        initClick();
    }
    /**
     * 接收数据
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        // The editor is prefilled only when extras exist, and the "imgtv" string is loaded as
        // HTML.
        if (bundle != null)
        mBinding.mEditor.setHtml(bundle.getString("imgtv"));
    }
    /**
     * 绑定
     */
    private void initView() {
        mBinding.mEditor.setEditorHeight(200);
        mBinding.mEditor.setEditorFontSize(18);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        mBinding.mEditor.setPadding(10, 10, 10, 10);
        mBinding.mEditor.setPlaceholder(getString(R.string.tips_more_popular));
        // Opens the soft keyboard once the editor is configured.
        InputMethodUtils.showInputMethod(context);
    }

    private void initClick() {

        //设置文字颜色1
        mBinding.rb1.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.mEditor.setTextColor(ContextCompat.getColor(context, R.color.app_text_dark)));
        //设置文字颜色2
        mBinding.rb2.setOnClickListener(v -> mBinding.mEditor.setTextColor(Color.RED));

        //设置文字颜色3
        mBinding.rb3.setOnClickListener(v -> mBinding.mEditor.setTextColor(Color.BLUE));

        //设置字体加粗
        mBinding.toButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.mEditor.setBold();
            } else
                mBinding.mEditor.setBold();
        });

        // Because each text change is copied here, preview always holds the latest editor text,
        // which is what btnEdit sends back.
        mBinding.mEditor.setOnTextChangeListener(text -> mBinding.preview.setText(text));

        //插入图片
        mBinding.ivImage.setOnClickListener((view) -> {
            // Asks for up to 5 images under REQUEST_IMAGE and passes mSelectPath along with the
            // request.
            getMultiImagePresenter.startMultiImageSelectorActivityForResult(5,REQUEST_IMAGE,mSelectPath,ActivityImageViewText.this,context);
        });

        mBinding.btnEdit.setOnClickListener((v) -> {
            // Empty editor HTML blocks leaving and shows a prompt instead.
            if (mBinding.mEditor.getHtml().equals("")){
                Toast(getString(R.string.tips_please_edit));
            }else {
                Bundle bundle = new Bundle();
                // The returned value is the preview text mirrored from the editor, not the HTML.
                bundle.putString("name",mBinding.preview.getText().toString());
                SetResult(REQUEST_ONE,bundle);
                finish();
            }
        });
    }

    /**
     * 图片获取结果
     * @param localImgUrlList 本地图片地址
     * @param bitmapList 图片Bitmap集合
     * @param imgBase64 第一张图片Base64格式
     * @param imgSuffix 图片后缀名
     * @param REQUEST_IMAGE 请求码
     */
    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix, int REQUEST_IMAGE,List<String> networkImgUrlList,String mCarouselUrl) {
        // Only networkImgUrlList is used, and each URL is inserted in list order with "s" as its
        // alt text; local paths, bitmaps and Base64 data are not used.
        for (int i = 0; i < networkImgUrlList.size(); i++) {
            mBinding.mEditor.insertImage(networkImgUrlList.get(i), "s");
            Log("" + networkImgUrlList.get(i));
        }
    }






}
