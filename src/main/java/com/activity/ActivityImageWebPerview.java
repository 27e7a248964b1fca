/*
 * Shows a list of image URLs as swipeable, zoomable pages with an "n/total" counter, starting at
 * an index passed in the intent. Each page closes the screen on a single tap and opens an
 * AlertView menu on a long press. The menu entries depend on the "flag" extra and on the stored
 * "index_template" value. Because the activity is the menu's listener, onItemClick receives the
 * chosen entry index and saves or shares the image on the current page. The URL list and mFlag are
 * shared by the adapter, the menu builder and the click handler, so both must be set in initBar
 * before any page is shown.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.photoView.PhotoView;
import com.custom.photoView.PhotoViewAttacher;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityImageWebpreviewBinding;

public class ActivityImageWebPerview extends BaseActivity implements OnItemClickListener {

    private ActivityImageWebpreviewBinding binding;
    private ArrayList<String> list;
    private int position;
    private MyVpAdapter adapter;

    private List<android.graphics.Bitmap> bimaplist = new ArrayList<>();
    /**
     * Picks the menu variant; the code handles "flag", "flagtwo", "flagthree" and "flagfour".
     */
    private String mFlag = "";
    private String company_id = "";
    private String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_webpreview);
        bimaplist.clear();
        initBar();
        initClick();
    }

    /**
     * 接受数据
     */
    private void initBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityImageWebPerview.this.finish();
            }
        });
        Intent intent = getIntent();
        // The "list" extra must be present and non-empty, since the next line reads its last
        // element.
        list = intent.getStringArrayListExtra("list");
        // A trailing empty entry is dropped, so ["a","b",""] becomes ["a","b"] and the counter
        // shows 2 pages.
        if (list.get(list.size() - 1).equals("")) {
            list.remove("");
        }
        // The "flag" extra must be supplied, because initData and onItemClick call equals on it.
        mFlag = intent.getStringExtra("flag");
        company_id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        // Zero-based index of the page to open first; it defaults to 0.
        position = intent.getIntExtra("position", 0);
        Log("图片url" + list.toString());
        position = intent.getIntExtra("position", 0);
        binding.tvImgPostion.setText("1/" + list.size());
        binding.imagePreview.setPageMargin(30);
        adapter = new MyVpAdapter();
        binding.imagePreview.setAdapter(adapter);
        // The page listener is only attached later in initClick, so jumping here fires no counter
        // update and the next line sets it by hand, e.g. position 2 of 5 shows "3/5".
        binding.imagePreview.setCurrentItem(position);//默认第几项
        binding.tvImgPostion.setText(position + 1 + "/" + list.size());
    }

    /**
     * 点击事件
     */
    private void initClick() {
        binding.imagePreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page index to a one-based count, e.g. index 0 of 4 shows
                // "1/4".
                int new_position = position + 1;
                int all = ActivityImageWebPerview.this.list.size();
                binding.tvImgPostion.setText(new_position + "/" + all);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onItemClick(Object o, int position) {
        // position is the index of the tapped menu entry, not a page; the image always comes from
        // the pager's current item. Indices follow the entry order built in initData.
        if (mFlag.equals("flag")) {
            if (position == 0) {
                Toast(position + "0");
            } else if (position == 1) {
                CommonUntil.savePicture(context, list.get(binding.imagePreview.getCurrentItem()));
            }
        } else if (mFlag.equals("flagtwo")) {
            if (position == 0) {
                CommonUntil.savePicture(context, list.get(binding.imagePreview.getCurrentItem()));
            }
            if (position == 1) {
                // Sharing runs only when "index_template" is neither "3" nor "4" and the user is
                // logged in. In that case it sends a one-element list holding the current URL
                // under "list".
                if (!LSharePreference.getInstance(context).getString("index_template").equals("3")) {
                    if (!LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                        if (UserUntil.isLogin(context)) {
                            Bundle bundle = new Bundle();
                            ArrayList<String> templist = new ArrayList<>();
                            templist.add(list.get(binding.imagePreview.getCurrentItem()));
                            bundle.putStringArrayList("list", templist);
                            //跳入朋友圈界面
                            StartActivity(ActivityDorviFenPublishNew.class, bundle);
                        }
                    }
                }
            }
        } else if (mFlag.equals("flagthree")) {
            if (position == 0) {
                CommonUntil.savePicture(context, list.get(binding.imagePreview.getCurrentItem()));
            }
        } else if (mFlag.equals("flagfour")) {
            if (position == 0) {
                CommonUntil.savePicture(context, list.get(binding.imagePreview.getCurrentItem()));
            }
        }
    }


    /**
     * 点击图片显示弹出
     */
    private void initData() {
        // Entry order here must match the index checks in onItemClick; for "flag", index 0 is
        // share and index 1 is save.
        if (mFlag.equals("flag")) {
            new AlertView(null, null, null,
                    new String[]{getString(R.string.tips_share_news), getString(R.string.tips_save_img)}, null, new String[]{getString(R.string.cancle)},
                    this, AlertView.Style.Alert, this).show();
        } else if (mFlag.equals("flagtwo")) {
            // Templates "3" and "4" get a placeholder second entry, and onItemClick ignores index
            // 1 for these templates.
            if (LSharePreference.getInstance(context).getString("index_template").equals("3")) {
                new AlertView(null, null, null
                        , new String[]{getString(R.string.tips_save_img), "..."}, null, new String[]{getString(R.string.cancle)},
                        this, AlertView.Style.Alert, this).show();
            } else if (LSharePreference.getInstance(context).getString("index_template").equals("4")) {
                new AlertView(null, null, null
                        , new String[]{getString(R.string.tips_save_img), "..."}, null, new String[]{getString(R.string.cancle)},
                        this, AlertView.Style.Alert, this).show();
            } else {
                new AlertView(null, null, null
                        , new String[]{getString(R.string.tips_save_img), getString(R.string.tips_share_to_cicle)}, null, new String[]{getString(R.string.cancle)},
                        this, AlertView.Style.Alert, this).show();
            }
        } else if (mFlag.equals("flagfour")) {
            // Only saving is offered for "flagfour", so only index 0 is handled for it in
            // onItemClick.
            new AlertView(null, null, null, new String[]{getString(R.string.tips_save_img)}, null, new String[]{getString(R.string.cancle)},
                    this, AlertView.Style.Alert, this).show();
        }
    }

    /**
     * 适配器
     */
    private class MyVpAdapter extends PagerAdapter {

        /**
         * Forces a full page rebuild. notifyDataSetChanged loads the page count into this counter,
         * and getItemPosition then returns POSITION_NONE that many times, so cached pages are
         * recreated. With 3 pages, the next three calls return POSITION_NONE and later calls fall
         * back to the default.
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
            // Each page object is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then attached to the container by hand below.
            View view = getLayoutInflater().inflate(R.layout.imagevew_listview_item, null);

            PhotoView photoView = view.findViewById(R.id.img_photo_view);
            ProgressBar pb = view.findViewById(R.id.pb);

            LoadImage(photoView, list.get(position));


            // A single tap on the photo closes the viewer.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    //单击图片退出当前页面
                    finish();
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press opens the menu for the current flag, and returning true
                    // consumes the event.
                    initData();
                    return true;
                }
            });
            // The view is added before it is returned, so the pager can match it through
            // isViewFromObject.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page's view when the pager discards that position.
            container.removeView((View) object);

        }


    }
}
