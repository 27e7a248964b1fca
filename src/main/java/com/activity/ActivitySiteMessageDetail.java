/*
 * Shows one site message's title, time and body, taken from a SiteMessageBean passed as a
 * Serializable under the "site_detail" extra. Without extras the default bean is kept and the
 * views are left unchanged.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;
import com.entity.SiteMessageEntity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding;

public class ActivitySiteMessageDetail extends BaseActivity {
    private ActivitySiteMessageDetailBinding mBinding = null;
    private SiteMessageEntity.ListBean.SiteMessageBean siteMessageBean = new SiteMessageEntity.ListBean.SiteMessageBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_site_message_detail);
        initToolBar(mBinding.toolbar);
        initData();
    }

    private void initData() {
        Intent lastIntent = getIntent();
        Bundle bundle = lastIntent.getExtras();
        if (bundle != null) {
            siteMessageBean = (SiteMessageEntity.ListBean.SiteMessageBean) bundle.getSerializable("site_detail");
            mBinding.tvTitle.setText(siteMessageBean.getTitle());
            // The time is shown after a localized prefix string.
            mBinding.tvTime.setText(getString(R.string.tips_time_head) + siteMessageBean.getAddtime());
            StringBuilder sb = new StringBuilder();
            // Eight leading spaces indent the first line of the message body.
            sb.append("        ").append(siteMessageBean.getMessage());
            mBinding.tvContent.setText(sb);
        }
    }
}
