/*
 * Builds and posts a new circle entry from text, a category tag and images. The categories load
 * from apps/circle/category as request type 0, and the post goes to apps/circle/add as request
 * type 1. mImages backs the image grid: for a post of the user's own it ends with an empty string
 * that the adapter shows as the add slot, and getImages returns the list without it. Images picked
 * through GetMultiImagePresenter arrive in getImageResult as network URLs. A successful publish
 * posts a RefreshDorviFenEvent and closes the screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.adapter.GetImageDorviFenAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.tagGroup.Tag;
import com.dorvifen.RefreshDorviFenEvent;
import com.telbelix.presenter.GetMultiImagePresenter;
import com.telbelix.view.IGetImageActivityResult;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityDorviFenPublishNewBinding;

/**
 * 发布商圈动态: text, up to 9 images and a circle category. Opened with "share_model", "data_id",
 * "content" and "list" it shares a product, request, news item or shop with their images.
 */
public class ActivityDorviFenPublishNew extends BaseActivity implements IHttpRequest, IGetImageActivityResult {

    /**
     * The most images a post can carry. REQUEST_IMAGE is the request code handed to the image
     * picker.
     */
    private static final int MAX_IMAGES = 9;
    private static final int REQUEST_IMAGE = 2;

    private ActivityDorviFenPublishNewBinding binding;
    private GetMultiImagePresenter getMultiImagePresenter;
    private GetImageDorviFenAdapter adapter;
    /** Image URLs; while more may be added, an empty entry at the end is the add slot. */
    private ArrayList<String> mImages = new ArrayList<>();
    private String shareModel = "";
    private String dataId = "";
    /**
     * The chosen category id. It stays "" until a tag is tapped, and publish refuses an empty id.
     */
    private String cid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_publish_new);
        initToolBar(binding.toolbar, "发布动态");
        getMultiImagePresenter = GetMultiImagePresenter.getInstance(context, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shareModel = bundle.getString("share_model", "");
            dataId = bundle.getString("data_id", "");
            binding.publishEdit.setText(bundle.getString("content", ""));
            if (bundle.getStringArrayList("list") != null) {
                mImages.addAll(bundle.getStringArrayList("list"));
            }
        }
        initImages();
        initClick();
        httpGetRequset(this, "apps/circle/category", null, null, 0);
    }

    private void initImages() {
        // Shared images come with what is shared and cannot be changed.
        boolean editable = shareModel.equals("");
        // Only a post of the user's own gets the add slot and editable images; a share keeps the
        // images it came with.
        if (editable) {
            updateAddSlot();
        }
        adapter = new GetImageDorviFenAdapter(context, mImages, editable);
        adapter.setClickInterface(position -> {
            // Only the add slot opens the picker, limited to the images still allowed. For
            // example, 4 chosen images allow 5 more.
            if (mImages.get(position).equals("")) {
                getMultiImagePresenter.startMultiImageSelectorActivityForResult(MAX_IMAGES - getImages().size(),
                        REQUEST_IMAGE, null, this, context);
            }
        });
        adapter.setOnDelPictureInterface(position -> {
            // Removing an image brings the add slot back when the count falls below 9. For
            // example, 9 images become 8 plus the slot.
            mImages.remove(position);
            updateAddSlot();
            adapter.notifyDataSetChanged();
        });
        binding.rvView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvView.setAdapter(adapter);
    }

    /** Keeps one add slot at the end while fewer than MAX_IMAGES images are chosen. */
    private void updateAddSlot() {
        // remove("") drops the first empty entry, the add slot, so at most one slot is kept. A new
        // slot is added while fewer than 9 images remain; 9 images get none.
        mImages.remove("");
        if (mImages.size() < MAX_IMAGES) {
            mImages.add("");
        }
    }

    private List<String> getImages() {
        List<String> images = new ArrayList<>(mImages);
        images.remove("");
        return images;
    }

    private void initClick() {
        binding.history.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "");
            StartActivity(ActivityDorviFenHistoryNew.class, bundle);
        });
        // The "more" button shows or hides the category tags.
        binding.more.setOnClickListener(v -> binding.tagviewtype.setVisibility(
                binding.tagviewtype.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tagviewtype.setOnTagClickListener((tagView, tag) -> {
            binding.tagviewtype.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl,
                    getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
            cid = tag.getId() + "";
        });
        binding.btn.setOnClickListener(v -> publish());
    }

    private void publish() {
        String content = binding.publishEdit.getText().toString().trim();
        // A post needs either text or at least one image, and always a category.
        if (CommonUntil.isEmpty(content) && getImages().size() == 0) {
            Toast("请输入动态内容");
        } else if (CommonUntil.isEmpty(cid)) {
            Toast("请选择分类");
        } else {
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("cid", cid);
            builder.add("content", content);
            // Images are sent as one comma-separated string; no images gives "".
            builder.add("image", TextUtils.join(",", getImages()));
            builder.add("share_model", shareModel);
            builder.add("data_id", dataId);
            httpPostRequset(this, "apps/circle/add", builder, null, null, 1);
        }
    }

    @Override
    public void getImageResult(List<String> localImgUrlList, List<Bitmap> bitmapList, String imgBase64, String imgSuffix,
                               int REQUEST_IMAGE, List<String> networkImgUrlList, String mCarouselUrl) {
        // The slot is taken out before appending so that new images come before it. For example, 5
        // images plus 4 new ones make 9, and no slot is added back.
        mImages.remove("");
        mImages.addAll(networkImgUrlList);
        updateAddSlot();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(s);
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
            } else if (type == 0) {
                // The tags are rebuilt from the response. Each "id" must parse as an int, or
                // NumberFormatException is thrown, which the JSONException catch does not handle.
                binding.tagviewtype.clearAllTag();
                binding.tagviewtype.initStyle(R.layout.tag, R.drawable.tag_bg);
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    Tag tag = new Tag();
                    tag.setId(Integer.parseInt(array.getJSONObject(i).getString("id")));
                    tag.setTitle(array.getJSONObject(i).getString("title"));
                    tag.setChecked(false);
                    binding.tagviewtype.addTag(tag);
                }
            } else {
                // Type 1 is the publish. The empty-message event makes ActivityDorviFen refresh
                // the page on screen.
                Toast(json.optString("hint"));
                EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(getString(R.string.tips_net_error));
    }
}
