/*
 * Binds each sign-in rule item to a cell that shows its points inside a circle and its date
 * beneath. The circle's text colour and background depend on whether that day has been signed in.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.module.SignIn.entity.WyqHomeEntity;

import java.util.List;

import org.obvaren.eswp.R;

/******************
 * Describe 签到周期
 */

public class WyqHomeAdapter  extends BaseQuickAdapter<WyqHomeEntity.ListBean.SignInBean.RuleListBean > {

    private Context context ;

    public WyqHomeAdapter(Context context, List<WyqHomeEntity.ListBean.SignInBean.RuleListBean> data) {
        // This adapter base takes the context and layout and passes the row position to convert.
        super(context,R.layout.layout_wyq_home, data);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, WyqHomeEntity.ListBean.SignInBean.RuleListBean item, int position) {
        TextView tv_cicle = (TextView) helper.getView(R.id.tv_cicle);
        TextView tv_date = (TextView) helper.getView(R.id.tv_time);
        //0 未签到 1：已签到
        if (item.getSignInFlag().equals("0")){
            tv_cicle.setTextColor(ContextCompat.getColor(context,R.color.app_btn));
            tv_cicle.setBackgroundResource(R.drawable.wyq_circle2);
        }else {
            tv_cicle.setTextColor(ContextCompat.getColor(context,R.color.app_text_white));
            tv_cicle.setBackgroundResource(R.drawable.wyq_circle1);
        }
        // Both the score and the date are shown exactly as the entity returns them, with no unit
        // added.
        tv_cicle.setText(item.getScore());
        tv_date.setText(item.getDate());



    }

}
