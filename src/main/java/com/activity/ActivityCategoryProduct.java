/*
 * Hosts a FragmentCategoryProduct for one category, handing it the cid and company_id from the
 * Intent, under a toolbar with a title, a search entry and a collect toggle. getBundler must run
 * before initView, since initView reads mCollectCode and forwards cid and company_id. The toggle's
 * state lives in mCollectCode: with "40005" a tap sends collectAdd, with "40006" it sends
 * collectDel, and the Collect callback flips the code and icon once the request ends.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.base.BaseActivity;
import com.common.Collects;
import com.common.UserUntil;
import com.quarevex.FragmentCategoryProduct;
import com.view.interfaces.ICollects;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCategoryProductBinding;

/*
 * 产品分类
 * */

public class ActivityCategoryProduct extends BaseActivity implements ICollects {
    private ActivityCategoryProductBinding mBinding = null;
    private FragmentCategoryProduct fragmentCategoryProduct;
    private String cid = "";
    private String titlename;
    private String company_id;
    private String mCollectCode;
    /**
     * Built in getBundler with this activity, which implements ICollects and receives the Collect
     * callback.
     */
    private Collects mCollects = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_product);
        initToolBar(mBinding.toolbar, "", mBinding.ivImg);
        getBundler();
        initView();
        initOnClick();
    }

    private void getBundler() {
        mCollects = new Collects(this);
        if (getIntent().getExtras() != null) {
            cid = getIntent().getExtras().getString("cid", "");
            titlename = getIntent().getExtras().getString("title", "");
            company_id = getIntent().getExtras().getString("company_id", "");
            // Defaults to "40005", so without a passed code the icon starts in the state where a
            // tap adds the collect.
            mCollectCode = getIntent().getExtras().getString("collect_code", "40005");
            // Taken together these two checks show the search button only when company_id is empty
            // and the search bar otherwise.
            if (company_id != null) {
                mBinding.btnsearch.setVisibility(View.GONE);
                mBinding.llsearch.setVisibility(View.VISIBLE);
            }
            if (company_id.equals("")) {
                mBinding.btnsearch.setVisibility(View.VISIBLE);
                mBinding.llsearch.setVisibility(View.GONE);
            }
            mBinding.title.setText(titlename);
        }
    }

    private void initView() {
        // The icon is only set for a logged-in user; otherwise the layout's own background stays.
        if (UserUntil.getLogin(context)) {

            if (mCollectCode.equals("40005")) {
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectn);
            } else if (mCollectCode.equals("40006")) {
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collects);
            }
        }


        fragmentCategoryProduct = new FragmentCategoryProduct();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("company_id", company_id);

        fragmentCategoryProduct.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fragmentCategoryProduct);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // unlike commit.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initOnClick() {
        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when not logged in; startLoad is paired with the stopLoad in
                // Collect.
                if (UserUntil.isLogin(context)) {
                    if (mCollectCode.equals("40005")) {
                        startLoad(1);
                        // Sends the title with type "3" and company_id as the collected target;
                        // removal below sends no title.
                        mCollects.collect(context, "apps/general/collectAdd", titlename, "3", company_id, 1);
                    } else if (mCollectCode.equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "3", company_id, 2);
                    }
                }
            }
        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "product");
                // The search screen is opened with type "product".
                StartActivity(ActivitySearchNew.class, bundle);
            }
        });
    }


    @Override
    public void Collect(int type) {
        stopLoad();
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collects);
            mCollectCode = "40006";

        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectn);
            mCollectCode = "40005";
        }
    }


}
