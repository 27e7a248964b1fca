/*
 * Shows album images full-screen in a ViewPager, starting at the position given in the intent,
 * with a "current/total" counter. Tapping a photo closes the screen; a long press opens a
 * four-option dialog whose choice arrives in onItemClick. The choices set the current image as the
 * home or introduction background (a POST whose reply only toasts the server hint), share it to
 * the publish screen when logged in, or save it locally.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.photoView.PhotoView;
import com.custom.photoView.PhotoViewAttacher;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCompanyPhotoPerviewBinding;

public class ActivityCompanyPhotoPerview extends BaseActivity implements OnItemClickListener, IHttpRequest {
    private ActivityCompanyPhotoPerviewBinding binding;
    private MyVpAdapter adapter;
    private ArrayList<String> list;
    private String company_id;
    private String name;
    private List<Bitmap> bimaplist = new ArrayList<>();

    private String mCode = "";

    private int position;

    /**
     * Index of the page on screen, kept current by the page listener; setBgImg reads it, while
     * share and save ask the pager for its current item.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_photo_perview);
        bimaplist.clear();
        initBar();
        initClick();
    }

    private void initBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        company_id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        list = intent.getStringArrayListExtra("list");
        position = intent.getIntExtra("position", 0);
        Log("图片url" + list.toString());
        position = intent.getIntExtra("position", 0);
        currentPosition = position;
        mCode = intent.getStringExtra("code");
        binding.tvImgPostion.setText("1/" + list.size());
        binding.imagePreview.setPageMargin(30);
        adapter = new MyVpAdapter();
        binding.imagePreview.setAdapter(adapter);
        // The counter is one-based, e.g. position 2 of 5 images shows "3/5".
        binding.imagePreview.setCurrentItem(position);
        binding.tvImgPostion.setText(position + 1 + "/" + list.size());
    }

    private void initClick() {
        binding.imagePreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Keeps the counter one-based as pages change, e.g. page index 0 of 4 shows "1/4".
                int p = position + 1;
                int all = list.size();
                binding.tvImgPostion.setText(p + "/" + all);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyVpAdapter extends PagerAdapter {
        /**
         * Set to the page count on each notify, so getItemPosition answers POSITION_NONE for that
         * many calls and the pager recreates every existing page instead of keeping old views;
         * after that it falls back to the default answer.
         */
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a newly inflated item view whose photo loads from the URL at this
            // position.
            View view = getLayoutInflater().inflate(R.layout.imagevew_listview_item, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.img_photo_view);
            ProgressBar bar = (ProgressBar) view.findViewById(R.id.pb);
            LoadImage(photoView, list.get(position));
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long click unconsumed.
                    initData();
                    return false;
                }
            });

            // The inflated view is also the page key, which is why isViewFromObject compares by
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions follow the order of the four option strings built in initData: 0 home
        // background, 1 introduction background, 2 share, 3 save.
        if (position == 0) {
            setBgImg("apps/company/setBgImg");
        } else if (position == 1) {
            setBgImg("apps/company/setIntroductionBgImg");
        }else if(position == 2){
            if(UserUntil.isLogin(context)){
                Bundle bundle = new Bundle();
                bundle.putString("share_model", "company_album");
                bundle.putString("data_id",company_id);
                bundle.putString("content", name);
                ArrayList<String> templist = new ArrayList<>();
                // Only the displayed image is shared, wrapped in a one-element list together with
                // the company id and name.
                templist.add(list.get(binding.imagePreview.getCurrentItem()));
                bundle.putStringArrayList("list",templist);
                StartActivity(ActivityDorviFenPublishNew.class,bundle);
            }


        }else if(position == 3){
            CommonUntil.savePicture(context,list.get(binding.imagePreview.getCurrentItem()));
        }
    }

    /**
     * Posts the URL at currentPosition and the token to the given endpoint as request type 0, with
     * the loading indicator shown until a reply or failure.
     */
    private void setBgImg(String url) {
        startLoad(4);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("img", list.get(currentPosition).toString());
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Success ("40000") and failure are handled alike: both show the server's hint.
            if (jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint").toString());
            } else {
                Toast(jsonObject.optString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void initData() {
        AlertView alertView = new AlertView(null, null, null, new String[]{getString(R.string.tips_set_home_bg), getString(R.string.tips_set_content_bg),
                getString(R.string.tips_share_cicle), getString(R.string.tips_save_img)}, null, new String[]{getString(R.string.cancle)}, this, AlertView.Style.Alert, this);
        alertView.show();
    }
}
