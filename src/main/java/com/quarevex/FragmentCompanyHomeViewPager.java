/*
 * Loads a company's top products for one pager page and fills up to three fixed product rows from
 * them. Each time the page becomes visible, setUserVisibleHint reads "type" and "id" from the
 * arguments and calls initData, which posts message 4 and sends a GET to apps/company/detail.
 * responseSucceed stores the parsed CompanyNewEntity in entity and posts message 1, and the
 * handler copies its top list into list and binds the rows. Tapping a row opens
 * ActivityProductDetail with that product's id.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityProductDetail;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.CompanyNewEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyHomeViewPagerBinding;

public class FragmentCompanyHomeViewPager extends BaseFragment implements IHttpRequest {
    private FragmentFragmentCompanyHomeViewPagerBinding binding = null;
    private String type = "";
    private String id = "";
    /**
     * Starts as an empty entity and is replaced whole by each successful response.
     */
    private CompanyNewEntity entity = new CompanyNewEntity();
    private List<CompanyNewEntity.ListBean.TopListBean> list = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_home_view_pager, container, false);
        return binding.getRoot();
    }
    // 1: show the loaded top products, 4: show the loading indicator
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Clearing before addAll makes list hold only the latest response rather than
                // piling up across reloads.
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(entity.getList().getTop_list());
                if (list.size() == 0) {
                    binding.lin.setVisibility(View.GONE);
                }else if (list.size() > 0){
                    binding.lin.setVisibility(View.VISIBLE);
                    // Both extra rows are hidden first, so rows from an earlier, longer response
                    // do not stay visible after a reload with fewer products.
                    binding.linProductThree.setVisibility(View.GONE);
                    binding.linProductTwo.setVisibility(View.GONE);
                    binding.lin1Tv1.setText(list.get(0).getTitle());
                    binding.lin1Tv2.setText("¥ "+list.get(0).getPrice());
                    binding.lin1Tv3.setText(list.get(0).getSale_num());
                    LoadImage(binding.lin1Img,list.get(0).getImg());
                    // The listener reads list.get(0) when tapped, not when bound, so it opens
                    // whichever product sits at index 0 at tap time.
                    binding.lin1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id",list.get(0).getProduct_id());
                            StartActivity(ActivityProductDetail.class,bundle);
                        }
                    });
                    // Two products use the single linProductTwo row, while three use the
                    // linProductThree block; for example, a size-3 list fills lin1, lin2 and lin3
                    // and leaves linProductTwo hidden.
                    if (list.size() == 2) {
                        binding.linProductTwo.setVisibility(View.VISIBLE);
                        binding.linProductTwoTv1.setText(list.get(1).getTitle());
                        binding.linProductTwoTv2.setText("¥ "+list.get(1).getPrice());
                        binding.linProductTwoTv3.setText(list.get(1).getSale_num());
                        LoadImage(binding.linProductTwoImg,list.get(1).getImg());
                        binding.linProductTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",list.get(1).getProduct_id());
                                StartActivity(ActivityProductDetail.class,bundle);
                            }
                        });
                    }else if (list.size() == 3){
                        binding.linProductThree.setVisibility(View.VISIBLE);
                        binding.lin2Tv1.setText(list.get(1).getTitle());
                        binding.lin2Tv2.setText("¥ "+list.get(1).getPrice());
                        binding.lin2Tv3.setText(list.get(1).getSale_num());
                        LoadImage(binding.lin2Img,list.get(1).getImg());
                        binding.lin2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",list.get(1).getProduct_id());
                                StartActivity(ActivityProductDetail.class,bundle);
                            }
                        });
                        binding.lin3Tv1.setText(list.get(2).getTitle());
                        binding.lin3Tv2.setText("¥ "+list.get(2).getPrice());
                        binding.lin3Tv3.setText(list.get(2).getSale_num());
                        LoadImage(binding.lin3Img,list.get(2).getImg());
                        binding.lin3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",list.get(2).getProduct_id());
                                StartActivity(ActivityProductDetail.class,bundle);
                            }
                        });
                    }
                }
            }else if (msg.what == 4){
                startLoad(3);
            }
        }
    };
    private void initData(){
        handler.sendEmptyMessage(4);
        // page is fixed at 1, so only the first page is fetched; for example, id "12" and type "2"
        // give apps/company/detail?id=12&token=<token>&type=2&page=1.
        String url = "apps/company/detail?id="+id+"&token="+UserUntil.getToken(context)+"&type="+type+"&page=1";
        httpGetRequset(this,url,CompanyNewEntity.class,null,0);
    }
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(s);
            // Only code "40000" counts as success; any other code leaves entity and the rows
            // unchanged, and a body without a "code" key ends in the JSONException handler.
            if (jsonObject.getString("code").equals("40000")) {
                // The body is parsed twice: first with org.json for the status check, then with
                // fastjson to build the entity.
                entity = JSONObject.parseObject(s, CompanyNewEntity.class);
                handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On failure only the loader is hidden, and the rows bound earlier stay as they were.
        stopLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The arguments are read again on every show, so getArguments() must be non-null, and
            // the request repeats each time the page becomes visible.
            type = getArguments().getString("type");
            id = getArguments().getString("id");
            initData();
        }
    }


}
