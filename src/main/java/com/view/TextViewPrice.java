/*
 * Compound view that lays out a price as an integer part and a fraction part, with a second pair
 * of views for the upper end of a range. Each setter first resets visibility because the same
 * views are reused, then splits the string at the comma into low and high sides and each side at
 * the dot. setmPrice(String) ignores null or empty input and shows 面议 for a zero price, while the
 * two overloads also set text size, boldness and color and strip ￥ first.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

/**
 * 价格显示
 */
public class TextViewPrice extends LinearLayout {


    private TextView mtvPrice;
    private TextView mPrice1;
    private TextView mPrice2;
    private TextView mPrice3;
    private TextView mPrice4;
    /**
     * Made visible only when the price text contains a comma.
     */
    private LinearLayout mLinearLayout;

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvprice, this,
                true);
        mtvPrice = (TextView) findViewById(R.id.tvPrice);
        mPrice1 = (TextView) findViewById(R.id.tvPrice1);
        mPrice2 = (TextView) findViewById(R.id.tvPrice2);
        mPrice3 = (TextView) findViewById(R.id.tvPrice3);
        mPrice4 = (TextView) findViewById(R.id.tvPrice4);
        mLinearLayout = (LinearLayout) findViewById(R.id.llPrice);
    }


    /**
     * 显示价格,为空时不处理,为0时显示面议
     *
     * @param mPrice
     */
    public void setmPrice(String mPrice) {
        // Null or empty input leaves whatever the views showed before.
        if (mPrice != null && !mPrice.equals("")) {
            initDataPrice(mPrice);
        }

    }

    private void initDataPrice(String mPrice) {
        // Reset to the single-price state so each branch below only hides what it does not use.
        mLinearLayout.setVisibility(GONE);
        mPrice2.setVisibility(VISIBLE);
        mPrice4.setVisibility(VISIBLE);
        // Only these three spellings count as zero and show "面议" alone. Strings like "0.000" or "00"
        // are shown as numbers.
        if (mPrice.equals("0") || mPrice.equals("0.00") || mPrice.equals("0.0")) {
            // Zero hides the leading view and the fraction view; the range box stays gone from the
            // reset above.
            mtvPrice.setVisibility(GONE);
            mPrice2.setVisibility(GONE);
            mPrice1.setText("面议");
        } else {
            mtvPrice.setVisibility(VISIBLE);
            if (mPrice.contains(",")) {
                mLinearLayout.setVisibility(VISIBLE);
                // The -1 limit keeps trailing empties: "12," gives ["12", ""], so strings[1]
                // exists; a comma-free string never reaches here.
                String[] strings = mPrice.split(",", -1);
                String price1 = strings[0];
                String price2 = strings[1];
                if (price1.contains(".")) {
                    // For "12.50" this gives ["12", "50"] and the views show 12 and .50; "12."
                    // gives an empty fraction and shows just the dot; parts past a second dot are
                    // dropped.
                    String[] split = price1.split("\\.", -1);
                    mPrice1.setText(split[0]);
                    mPrice2.setText("." + split[1]);
                } else {
                    mPrice2.setVisibility(GONE);
                    mPrice1.setText(price1);
                }
                if (price2.contains(".")) {
                    String[] split = price2.split("\\.", -1);
                    mPrice3.setText(split[0]);
                    mPrice4.setText("." + split[1]);
                } else {
                    mPrice4.setVisibility(GONE);
                    mPrice3.setText(price2);
                }

            } else {
                // Single price: "99" hides the fraction view and shows 99 alone.
                if (mPrice.contains(".")) {
                    String[] split = mPrice.split("\\.", -1);
                    mPrice1.setText(split[0]);
                    mPrice2.setText("." + split[1]);
                } else {
                    mPrice2.setVisibility(GONE);
                    mPrice1.setText(mPrice);
                }
            }
        }
    }


    /**
     * @param mPrice
     * @param first
     * @param second
     * @param falg      是否加黑体
     * @param falgcolor 单独设置颜色
     */
    public void setmPrice(String mPrice, int first, int second, boolean falg, boolean falgcolor) {
        // Unlike initDataPrice, the leading view is always shown and zero is not special-cased;
        // mPrice must be non-null.
        mtvPrice.setVisibility(VISIBLE);
        mLinearLayout.setVisibility(GONE);
        mPrice2.setVisibility(VISIBLE);
        mPrice4.setVisibility(VISIBLE);
        // setTextSize with a plain number uses scaled pixels.
        mPrice1.setTextSize(first);
        mPrice2.setTextSize(second);
        // Color is changed only when falgcolor is true; otherwise the views keep their current
        // colors.
        if (falgcolor) {
            mPrice1.setTextColor(getResources().getColor(R.color.app_text_price));
            mPrice2.setTextColor(getResources().getColor(R.color.app_text_price));
            mtvPrice.setTextColor(getResources().getColor(R.color.app_text_price));

        }

        // Bold is only ever switched on; false leaves any earlier bold in place.
        if (falg) {
            mPrice1.getPaint().setFakeBoldText(true);
            mPrice2.getPaint().setFakeBoldText(true);
            mtvPrice.getPaint().setFakeBoldText(true);
        }

        // Removes every fullwidth yen sign so it cannot end up inside the integer part.
        if (mPrice.contains("￥")) {
            mPrice = mPrice.replace("￥", "");
        }
        // For "10.5,20" the views read 10, .5 and 20, with the high fraction view hidden.
        if (mPrice.contains(",")) {
            mLinearLayout.setVisibility(VISIBLE);
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                String[] split = price1.split("\\.", -1);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                mPrice2.setVisibility(GONE);
                mPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.", -1);
                mPrice3.setText(split[0]);
                mPrice4.setText("." + split[1]);
            } else {
                mPrice4.setVisibility(GONE);
                mPrice3.setText(price2);
            }

        } else {
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.", -1);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                mPrice2.setVisibility(GONE);
                mPrice1.setText(mPrice);
            }
        }
    }

    /**
     * @param mPrice
     * @param first
     * @param second
     * @param falg   是否加黑体
     */
    public void setmPrice(String mPrice, int first, int second, boolean falg) {
        // Same layout as the five-argument overload, but the three leading views always get the
        // app_text_b3 color.
        mtvPrice.setVisibility(VISIBLE);
        mLinearLayout.setVisibility(GONE);
        mPrice2.setVisibility(VISIBLE);
        mPrice4.setVisibility(VISIBLE);
        mPrice1.setTextSize(first);
        mPrice2.setTextSize(second);
        mPrice1.setTextColor(getResources().getColor(R.color.app_text_b3));
        mPrice2.setTextColor(getResources().getColor(R.color.app_text_b3));
        mtvPrice.setTextColor(getResources().getColor(R.color.app_text_b3));
        if (falg) {
            mPrice1.getPaint().setFakeBoldText(true);
            mPrice2.getPaint().setFakeBoldText(true);
            mtvPrice.getPaint().setFakeBoldText(true);
        }

        // Stripped the same way as in the five-argument overload before splitting.
        if (mPrice.contains("￥")) {
            mPrice = mPrice.replace("￥", "");
        }
        // Range text follows the same split rules as initDataPrice, including the -1 limit.
        if (mPrice.contains(",")) {
            mLinearLayout.setVisibility(VISIBLE);
            String[] strings = mPrice.split(",", -1);
            String price1 = strings[0];
            String price2 = strings[1];
            if (price1.contains(".")) {
                String[] split = price1.split("\\.", -1);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                mPrice2.setVisibility(GONE);
                mPrice1.setText(price1);
            }
            if (price2.contains(".")) {
                String[] split = price2.split("\\.", -1);
                mPrice3.setText(split[0]);
                mPrice4.setText("." + split[1]);
            } else {
                mPrice4.setVisibility(GONE);
                mPrice3.setText(price2);
            }

        } else {
            if (mPrice.contains(".")) {
                String[] split = mPrice.split("\\.", -1);
                mPrice1.setText(split[0]);
                mPrice2.setText("." + split[1]);
            } else {
                mPrice2.setVisibility(GONE);
                mPrice1.setText(mPrice);
            }
        }
    }
}
