/*
 * Compound view for a detail price showing one integer part and one fraction part; for a range
 * "low,high" only the low side is shown. The fraction view's visibility is set on every path, so
 * repeated calls do not inherit an earlier state.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

/**
 * 详情价格显示
 */
public class TextViewPriceDetail extends LinearLayout {


    private TextView mtvPrice;
    private TextView mPrice1;
    private TextView mPrice2;

    public TextViewPriceDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvpricedetail, this,
                true);
        mtvPrice = (TextView) findViewById(R.id.tvPrice);
        mPrice1 = (TextView) findViewById(R.id.tvPrice1);
        mPrice2 = (TextView) findViewById(R.id.tvPrice2);
    }

    /**
     * 显示价格,区间价格只显示第一个价格
     *
     * @param mPrice
     */
    public void setmPrice(String mPrice) {
        // The leading view is always made visible; mPrice must be non-null.
        mtvPrice.setVisibility(VISIBLE);
        if (mPrice.contains(",")) {
            // A trailing comma, as in "12,", keeps an empty second element.
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            String price2 = strings[1];
            // For "12.50,20" the views show 12 and .50, and the high side 20 is not displayed.
            if (price1.contains(".")) {
                String[] split = price1.split("\\.", -1);
                mPrice2.setVisibility(VISIBLE);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                // The fraction view is hidden here and shown again for prices that have decimals.
                mPrice2.setVisibility(GONE);
                mPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                price2.split("\\.");
            }

        } else {
            // "8.5" splits into ["8", "5"] and shows 8 and .5; "8" hides the fraction view.
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.", -1);
                mPrice2.setVisibility(VISIBLE);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                mPrice2.setVisibility(GONE);
                mPrice1.setText(mPrice);
            }
        }

    }
}
