/*
 * Hosts one FragmentCategoryProduct in the content container and hands it the "cid" extra plus an
 * optional "company_id" extra as arguments. The search button then forwards the edit text's
 * contents to that same fragment's search method. onCreate binds the layout first, because
 * initBar, initView and initFocusChangeView all reach views through binding.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.quarevex.FragmentCategoryProduct;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySecondaryClassifyBinding;

public class ActivitySecondaryClassify extends BaseActivity {

    private FragmentCategoryProduct fragmentCategoryProduct;
    private ActivitySecondaryClassifyBinding binding;
    /**
     * company_id falls back to the empty string when the intent carries no "company_id" extra, so
     * the fragment always receives a non-null value for it.
     */
    private String company_id = "",cid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivitySecondaryClassify.this, R.layout.activity_secondary_classify);
        initBar();
        initView();
        initFocusChangeView();
    }


    private void initBar(){
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        StatusBarCompat2.setStatusBarColor(context);
    }

    private void initFocusChangeView(){
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain calls translationLeft(true) and focus loss calls
                // translationLeft(false), so the edit text's state always follows its focus.
                if(hasFocus) {
                    binding.edittext.translationLeft(true);
                }else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initView() {
        // getExtras() must return a bundle, so this activity has to be started with extras; a
        // bundle without "cid" yields null here.
        cid = getIntent().getExtras().getString("cid");
        if(getIntent().hasExtra("company_id")) company_id = getIntent().getStringExtra("company_id");
        else company_id = "";
        // The instance is kept in a field so the search click handler later calls search on the
        // exact fragment that was attached.
        fragmentCategoryProduct = new FragmentCategoryProduct();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("company_id", company_id);
        fragmentCategoryProduct.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fragmentCategoryProduct);
        // commitAllowingStateLoss commits even after the activity's state has been saved,
        // accepting that this transaction may be lost if the state is later restored.
        fragmentTransaction.commitAllowingStateLoss();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is passed on untrimmed, so an empty box sends an empty string to
                // search.
                String title = binding.edittext.getText().toString();
                fragmentCategoryProduct.search(title);
            }
        });
    }
}
