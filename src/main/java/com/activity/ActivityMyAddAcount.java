/*
 * Shows a two-tab screen for adding a linked account. initView builds a bank-card fragment and an
 * Alipay fragment and hands them to a FragmentPagerAdapter on the ViewPager. It then links the
 * TabLayout, so each tab takes its label from the adapter's titles.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentMyAddAliPay;
import com.quarevex.FragmentMyAddBankCard;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyAddAcountBinding;

/**
 * 添加关联账号
 */

public class ActivityMyAddAcount extends BaseActivity {

    private ActivityMyAddAcountBinding mBinding = null;
    /**
     * Page order here must match the titles array in MyAdapter: index 0 is the bank-card page and
     * index 1 the Alipay page.
     */
    private List<Fragment> mList = null;                                //fragment的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_add_acount);
        initToolBar(mBinding.toolbar, getString(R.string.title_add_acount));

        initView();
    }

    /**
     * 绑定上ViewPager 和 TabLayout
     */
    private void initView() {
        mList = new ArrayList<>();
        mList.add(FragmentMyAddBankCard.newFragmentMyAddBankCard());                    //添加银行卡的fragment
        mList.add(FragmentMyAddAliPay.newFragmentAddAliPay());                          // 添加 支付宝的fragment

        mBinding.vpPager.setAdapter(new MyAdapter(getSupportFragmentManager(), mList));
        // The tabs are filled from the adapter's getPageTitle values, one per page.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
    }

    class MyAdapter extends FragmentPagerAdapter {

        String[] titles = {getString(R.string.tips_add_bankcard),getString(R.string.tips_add_alipay)};
        List<Fragment> fragmentList;

        public MyAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, not fragmentList, so both must hold the same
            // number of entries or getItem would index past the list.
            return titles.length;
        }

        //此方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {

            return titles[position];
        }
    }
}
