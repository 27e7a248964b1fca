/*
 * Shows the seller's order actions as icon-and-label rows, choosing an icon by label text and
 * mapping taps to presenter dialogs, presenter requests or new screens. The order id, price
 * strings, close reasons and order-detail entity come in through the constructor and are shared by
 * every row. Each presenter call passes a fixed number tied to its action, together with the row
 * position and order id.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDelivery;
import com.activity.ActivityOrderLookReason;
import com.activity.ActivityRefuseRefund;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.OrderDetailsEntity;
import com.telbelix.presenter.OrderManageDetailPresenter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class OrderManageDetailsAdapter extends BaseQuickAdapter<String> {

    private Context mContext;
    private OrderManageDetailPresenter mPresenter;
    /**
     * The default instance is replaced by the entity passed to the constructor.
     */
    private OrderDetailsEntity.ListBean.OrderDetailBean mEntity=new OrderDetailsEntity.ListBean.OrderDetailBean();
    private String id="";
    /**
     * Close reasons passed unchanged to the presenter's close dialog.
     */
    private List<String>list=new ArrayList<>();
    private String freight_price="";
    private String pay_price="";

    public OrderManageDetailsAdapter(Context context,List<String>data,OrderManageDetailPresenter presenter,OrderDetailsEntity.ListBean.OrderDetailBean mEntity,
                                     String id,List<String> list,String freight_price,String pay_price) {
        super(R.layout.item_bottom, data);
        this.mContext = context;
        this.mPresenter=presenter;
        this.mEntity=mEntity;
        this.id=id;
        this.list=list;
        this.freight_price=freight_price;
        this.pay_price=pay_price;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String s) {
        final int position=baseViewHolder.getLayoutPosition();
        final ImageView img=baseViewHolder.getView(R.id.img);
        TextView tv=baseViewHolder.getView(R.id.tv);
        LinearLayout lin=baseViewHolder.getView(R.id.lin);
        tv.setText(s);
        // Icons are chosen by exact match with localized strings; the look-reason label uses the
        // contact-buyer icon.
        if(s.equals(mContext.getString(R.string.tips_changeprice))){
            //改价
            img.setImageResource(R.mipmap.gaijia);
        }else if(s.equals(mContext.getString(R.string.tips_close))){
            //关闭
            img.setImageResource(R.mipmap.guanbi);
        }else if(s.equals(mContext.getString(R.string.tips))){
            //编辑
            img.setImageResource(R.mipmap.bianji);
        }else if(s.equals(mContext.getString(R.string.tips_contact_buyer))||s.equals(mContext.getString(R.string.tips_look_reason))){
            img.setImageResource(R.mipmap.lianximaijia);
        }else if(s.equals(mContext.getString(R.string.delivery))){
            img.setImageResource(R.mipmap.fahuo);
        } else if(s.equals(mContext.getString(R.string.tips_logistics))){
            img.setImageResource(R.mipmap.chakanwuliu);
        }else if(s.equals(mContext.getString(R.string.tips_remind_buyer))){
            img.setImageResource(R.mipmap.tixingmaijia);
        }else if(s.equals(mContext.getString(R.string.tips_agree_dakuang))){
            img.setImageResource(R.mipmap.tongyituikuan);
        }else if(s.equals(mContext.getString(R.string.tips_agree_refund))){
            img.setImageResource(R.mipmap.tongyituikuan);
        }else if(s.equals(mContext.getString(R.string.tips_refuse_refund))){
            img.setImageResource(R.mipmap.jujuetuikuan);
        }
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(s.equals(mContext.getString(R.string.tips_changeprice))){
                    //改价：商品价格 = 付款金额 - 运费
                    DecimalFormat df1 = new DecimalFormat("######0.00");
                    // Product price is payment minus freight, formatted to two decimals: pay_price
                    // 100.5 and freight_price 10 give 90.50. Both strings must parse as numbers,
                    // or Double.valueOf throws NumberFormatException.
                    Double price=Double.valueOf(pay_price)-Double.valueOf(freight_price);
                    mPresenter.showDialogChangePrice(1,position,id,df1.format(price),freight_price,pay_price);
                }else if(s.equals(mContext.getString(R.string.tips_close))){
                    //关闭
                    mPresenter.showDialogClose(2,position,id,list);
                }else if(s.equals(mContext.getString(R.string.tips))){
                    //编辑
                    mPresenter.showDialogEdit(3,position,id, mEntity.getRemark());
                }else if(s.equals(mContext.getString(R.string.tips_contact_buyer))){
                    //联系买家
                    CommonUntil.ToRongYun(mContext,mEntity.getCompany_id(),mEntity.getCompany_name());
                }else if(s.equals(mContext.getString(R.string.delivery))){
                    //发货
                    Bundle bundle=new Bundle();
                    // The delivery screen gets the order id and a type key holding the literal
                    // string "type".
                    bundle.putString("id",id);
                    bundle.putString("type","type");
                    StartActivity(ActivityOrderDelivery.class,bundle);
                }else if(s.equals(mContext.getString(R.string.tips_logistics))){
                    //查看物流
                    Bundle bundle=new Bundle();
                    // The logistics screen needs only the order id.
                    bundle.putString("id",id);
                    StartActivity(ActivityLogistics.class,bundle);
                }else if(s.equals(mContext.getString(R.string.tips_remind_buyer))){
                    //提醒买家
                    mPresenter.tips(7,position,id);
                }else if(s.equals(mContext.getString(R.string.tips_agree_dakuang))){
                    //同意打款
                    Double price=Double.valueOf(pay_price);
                    // The whole payment amount, parsed from pay_price, is passed to the
                    // refund-editing dialog; it must be numeric too.
                    mPresenter.showDialogEditRefund(8,position,id,price);
                }else if(s.equals(mContext.getString(R.string.tips_agree_refund))){
                    //同意退款
                    mPresenter.showDialogTips(5,position,id,"");
                }else if(s.equals(mContext.getString(R.string.tips_refuse_refund))){
                    //拒绝退款 ActivityRefuseRefund
                    Bundle bundle=new Bundle();
                    // The refuse-refund screen gets the same id and type extras as the delivery
                    // screen.
                    bundle.putString("id",id);
                    bundle.putString("type","type");
                    StartActivity(ActivityRefuseRefund.class,bundle);
                }else if(s.equals(mContext.getString(R.string.tips_see_reason))||s.equals(mContext.getString(R.string.tips_look_reason))){
                    //查看原因
                    Bundle bundle=new Bundle();
                    // Both the see-reason and look-reason labels open the reason screen with the
                    // entity's reason, because the contact-buyer branch above matches only its own
                    // label.
                    bundle.putString("reason",mEntity.getReason());
                    CommonUntil.StartActivity(mContext, ActivityOrderLookReason.class, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }
    /**
     * Opens the target screen from the adapter's context with the given extras, as used by the
     * delivery, logistics and refuse-refund taps.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
