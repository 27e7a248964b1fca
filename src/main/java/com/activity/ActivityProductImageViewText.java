/*
 * Edits a product's rich-text description in a RichEditor that is loaded from the "imgtv" HTML
 * extra. Color buttons and a bold toggle style the text. Each text change is mirrored into a
 * preview view, and btnEdit saves the preview text into ActivityAddProduct.mEntity before closing.
 * The image button opens the multi-image picker, and the callback inserts each returned network
 * address into the editor as an image.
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
import com.entity.AddProductEntity;
import com.entity.GetImageUrlEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;
import com.view.imageviewtext.RichEditor;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding;

/**
 * 商品图文介绍
 */
public class ActivityProductImageViewText extends BaseActivity implements IGetImageActivityResult {
    private ActivityProductImageViewTextBinding mBinding = null;
    /**
     * Request code passed to the picker so the result can be matched to this screen's image
     * request.
     */
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_ONE = 1;
    private GetMultiImagePresenter getMultiImagePresenter;
    private ArrayList<String> mSelectPath;
    private Intent mSelectPathdata;
    /**
     * mEntity, mSelectPath, mSelectPathdata and list are not read anywhere in this class.
     */
    private GetImageUrlEntity mEntity = new GetImageUrlEntity();
    private int mPosition;
    private int mPosition0;

    private List<Bitmap> list;
    /**
     * Upper limit on images per pick, passed to the picker on each tap of ivImage.
     */
    private int mMaxNum = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_image_view_text);
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);
        initBundle();
        initToolBar(mBinding.toolbar);
        initView();
        initClick();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Loads the HTML saved earlier, and reads the section index mPosition0 and the item
            // index mPosition that btnEdit later uses to write the result back.
            mBinding.mEditor.setHtml(bundle.getString("imgtv"));
            mPosition0 = bundle.getInt("product_position0");
            mPosition = bundle.getInt("product_position");
        }
    }

    private void initView() {
        // Editor settings: height 200, font size 18, padding 10 on each side, dark text color and
        // a placeholder hint.
        mBinding.mEditor.setEditorHeight(200);
        mBinding.mEditor.setEditorFontSize(18);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        mBinding.mEditor.setPadding(10, 10, 10, 10);
        mBinding.mEditor.setPlaceholder(getString(R.string.tips_more_popular));
        // The soft keyboard is opened as soon as the screen is set up.
        InputMethodUtils.showInputMethod(context);
    }

    private void initClick() {
        mBinding.rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on both checking and unchecking, and each time resets the text to the dark
                // default color.
                mBinding.mEditor.setTextColor(ContextCompat.getColor(context, R.color.app_text_dark));
            }
        });
        mBinding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.mEditor.setTextColor(Color.RED);
            }
        });
        mBinding.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.mEditor.setTextColor(Color.BLUE);
            }
        });
        // Both the checked and the unchecked state call setBold.
        mBinding.toButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.mEditor.setBold();
                } else {
                    mBinding.mEditor.setBold();
                }
            }
        });
        mBinding.mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The preview always holds the latest text reported by the editor; btnEdit saves
                // from the preview, not from the editor itself.
                mBinding.preview.setText(text);
            }
        });
        mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMultiImagePresenter.startMultiImageSelectorActivityForResult(mMaxNum, REQUEST_IMAGE, null, ActivityProductImageViewText.this, context);
            }
        });
        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log(mBinding.preview.getText().toString());
                // Replaces element 0 of the value list of section mPosition0, item mPosition, so
                // that list must already hold at least one entry or set throws
                // IndexOutOfBoundsException. For example, with indices 0 and 3 the fourth item of
                // the first section receives the text.
                ActivityAddProduct.mEntity.getList().getSection().get(mPosition0).get(mPosition).getValue().set(0, mBinding.preview.getText().toString());
                finish();
            }
        });
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix,
                               int requestCode, List<String> networkImgUrlList, String mCarouselUrl) {
        // Inserts the returned addresses in order, each with the fixed second argument "s"; an
        // empty list inserts nothing.
        for (int i = 0; i < networkImgUrlList.size(); i++) {
            mBinding.mEditor.insertImage(networkImgUrlList.get(i), "s");
            Log("" + networkImgUrlList.get(i));
        }
    }

}
