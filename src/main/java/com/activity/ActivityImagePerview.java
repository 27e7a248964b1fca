/*
 * Previews a list of local image paths from the "arraylist" extra in a swipeable pager. initBar
 * loads each path into a bitmap through Bimp, rotating it by its stored degree, and keeps
 * bimaplist index-aligned with AllList. It then posts a message so the handler attaches the
 * adapter and jumps to the "index" extra. Type "2" is view-only: delete is hidden and leaving
 * simply finishes. Otherwise the remaining paths are returned as "list" with result code 1.
 * Deleting removes the current index from both lists and rebuilds the adapter.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.base.BaseActivity;
import com.common.Bimp;
import com.common.StatusBarCompat2;
import com.custom.photoView.PhotoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * 图片预览
 */

public class ActivityImagePerview extends BaseActivity {

    /**
     * Image paths, replaced by the intent's list in initBar; position i here matches bitmap i in
     * bimaplist.
     */
    private ArrayList<String> AllList = new ArrayList<>();
    private ViewPager imagePreview;
    private TextView tvImgPostion;
    private Button btnOver;
    private MyVpAdapter adapter;
    private ImageView btnDel;
    private Intent intent;
    /**
     * Zero-based index of the page shown, kept current by onPageSelected and used by delete.
     */
    private int pid;



    /**
     * Read from the "type" extra; "2" means view only, and "1" allows deleting and returns the
     * list.
     */
    private String TYPE;

    private boolean isHide = false;

    /**
     * One entry per path, with null where loading failed, so indices always match AllList.
     */
    private List<Bitmap> bimaplist = new ArrayList<>();

    private final Bimp bmp = new Bimp();

   private String curPicUrl;

    /**
     * Created on the thread running onCreate, so the message is handled after initBar returns,
     * once both lists are filled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The counter starts at 1; if the index extra selects another page, onPageSelected
            // rewrites it.
            tvImgPostion.setText("1/" + AllList.size());
            imagePreview.setPageMargin(30);
            btnOver.setText(getString(R.string.complete)+"(" + AllList.size() + ")");
            imagePreview.setAdapter(adapter);
            // Defaults to the first page when no index extra is given.
            imagePreview.setCurrentItem(intent.getIntExtra("index", 0));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Empties the bitmap list before initBar fills it.
        bimaplist.clear();
        initBar();
        initClick();
    }

    private void initBar() {
        StatusBarCompat2.setStatusBarColor(context);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        imagePreview = (ViewPager) findViewById(R.id.image_preview);
        tvImgPostion = (TextView) findViewById(R.id.tv_imgPostion);
        btnOver = (Button) findViewById(R.id.btn_over);
        btnDel = (ImageView) findViewById(R.id.btn_del);

        toolbar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View-only mode closes without setting a result.
                if(TYPE.equals("2")){
                    finish();
                }else{
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list",AllList);
                    // Hands the possibly shortened path list back to the caller with result code
                    // 1.
                    setResult(1,intent);
                    finish();
                }

            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one image must remain, so deleting the only image shows a toast
                // instead.
                if (AllList.size() == 1) {
                    Toast.makeText(ActivityImagePerview.this, getString(R.string.tips_one_img), Toast.LENGTH_SHORT).show();
                    imagePreview.setHorizontalScrollBarEnabled(false);
                } else {
                    // Removing the same index from both lists keeps paths and bitmaps aligned.
                    AllList.remove(pid);
                    bimaplist.remove(pid);
                    // A new adapter makes the pager recreate every page from the shortened lists.
                    adapter = new MyVpAdapter();
                    imagePreview.setAdapter(adapter);
                    // pid equal to the new size means the last image was removed, so the page
                    // before it is chosen. For example, with 3 images, removing pid 2 leaves 2 and
                    // selects page 1; otherwise, removing pid 0 leaves 2 and selects page 1 as
                    // well.
                    if (pid == AllList.size()) {
                        imagePreview.setCurrentItem(pid - 1);
                    } else {
                        imagePreview.setCurrentItem(pid + 1);
                    }
                    tvImgPostion.setText(pid + "/" + AllList.size());
                    btnOver.setText(getString(R.string.complete)+"(" + AllList.size() + ")");

                }
            }
        });
        // Created before the lists are filled; the pager reads getCount only when the handler
        // attaches it.
        adapter = new MyVpAdapter();
        intent = getIntent();
        Message msg = new Message();
        bimaplist = new ArrayList<>();
        // The intent must carry extras with a type, or this lookup fails before any image loads.
        TYPE = intent.getExtras().getString("type");
        if(TYPE.equals("2")){
            btnDel.setVisibility(View.GONE);
            AllList = intent.getStringArrayListExtra("arraylist");
            for (int i = 0; i < AllList.size(); i++) {
                curPicUrl = AllList.get(i);
                try {
                    // Loads the path as a bitmap through Bimp; an IOException falls through to the
                    // null placeholder below.
                    Bitmap b = bmp.revitionImageSize(AllList.get(i));
                    Log("旋转的度数为" + Bimp.readPictureDegree(AllList.get(i)));
                    int degree = Bimp.readPictureDegree(AllList.get(i));
                    // A non-zero stored degree is applied as a rotated copy, so photos appear
                    // upright.
                    if(degree!=0){
                        bimaplist.add(Bimp.rotaingImageView(degree,b));
                    }else{
                        bimaplist.add(b);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The null keeps the slot, so this page shows no bitmap while later indices
                    // stay aligned.
                    bimaplist.add(null);
                }

                // Fires only after the last image is handled, when both lists are the same length.
                if(bimaplist.size() == AllList.size()){
                    handler.sendEmptyMessage(1);
                }
            }

        }else if(TYPE.equals("1")){
            AllList = intent.getStringArrayListExtra("arraylist");
            for (int i = 0; i < AllList.size(); i++){
                try {
                    Bitmap b = bmp.revitionImageSize(AllList.get(i));
                    Log("旋转的度数为" + Bimp.readPictureDegree(AllList.get(i)));
                    int degree = Bimp.readPictureDegree(AllList.get(i));
                    if(degree!=0){
                        bimaplist.add(Bimp.rotaingImageView(degree,b));
                    }else{
                        bimaplist.add(b);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    bimaplist.add(null);
                }
                // True only after the last path is handled, so the handler is posted once.
                if(bimaplist.size() == AllList.size()){
                    handler.sendEmptyMessage(1);
                }
            }

        }
    }

    private void initClick() {
        imagePreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                 @Override
                                                 public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                 }

                                                 @Override
                                                 public void onPageSelected(int position) {
                                                     position += 1;
                                                     // pid is zero-based while the counter text is
                                                     // one-based, for example page index 0 shows "1/3".
                                                     pid = position - 1;
                                                     tvImgPostion.setText(position + "/" + AllList.size());
                                                 }

                                                 @Override
                                                 public void onPageScrollStateChanged(int state) {

                                                 }
                                             }

        );
        btnOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TYPE.equals("2")){
                    finish();
                }else{
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list",AllList);
                    setResult(1,intent);
                    finish();
                }

            }
        });
    }



    /**
     * Builds each page from bimaplist by position, and uses AllList.size() as the page count.
     */
    private class MyVpAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return AllList.size();
        }

        /**
         * Set to the page count on each notifyDataSetChanged, then used up one page at a time by
         * getItemPosition.
         */
        private int mChildCount = 0;

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        // Report every page as changed once after a data change so the pager rebuilds them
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
        public Object instantiateItem(ViewGroup container,final int position) {
            // Each page inflates its own view, which is returned as the page key for
            // isViewFromObject.
            View view = getLayoutInflater().inflate(R.layout.imagevew_listview_item, null);

            PhotoView photoView = (PhotoView) view.findViewById(R.id.img_photo_view);
            ProgressBar bar = (ProgressBar) view.findViewById(R.id.pb);
            // A null entry from a failed load leaves the photo view without a bitmap.
            photoView.setImageBitmap(bimaplist.get(position));

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view from the pager as soon as it is destroyed.
            container.removeView((View) object);
        }


    }
}
