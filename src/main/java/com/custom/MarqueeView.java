/*
 * Shows a list of titled entries as a one-line ticker and reports the news id of an entry the user
 * taps. Each entry slides up and out while the next one slides in from below. The constructor
 * reads the interval, animation length, text size and colour from XML attributes, and it builds
 * the in and out animations once. startWithList stores the list and calls start, which rebuilds
 * one TextView per entry and starts flipping only when there are at least two entries.
 */
package com.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.entity.HomeShopEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class MarqueeView extends ViewFlipper{
    private OnItemClickLitener mOnItemClickLitener;
    private List<HomeShopEntity.ListBean.TopBean> notices;//循环的内容
    private boolean isSetAnimDuration = false;//是否状态滚动动画时长
    private int interval = 3000;//循环间隔，默认3秒
    private int animDuration = 500;//动画时长，默认500毫秒
    /**
     * TextView.setTextSize reads this value as sp. A size given through mvTextSize arrives in
     * pixels, so it is converted back with px2sp.
     */
    private int textSize = 14;//字体大小，默认14sp
    private int textColor = 0xff000000;//字体颜色，默认黑色
    private Context mContext;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // init runs only from the constructor, before notices has ever been assigned. This leaves
        // an empty list until setNotices replaces it.
        if (notices == null) {
            notices = new ArrayList<>();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        isSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, and the cast truncates them before px2sp rounds. For
            // example, 28.8px becomes 28; at a scaled density of 2.0 that gives 14 + 0.5 = 14.5,
            // which is stored as 14.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = px2sp(mContext, textSize);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        typedArray.recycle();

        setFlipInterval(interval);
        //添加动画
        AnimationSet in = new AnimationSet(true);
        // Moves from one parent height below (Y 1.0) to the resting place (Y 0) while fading in. X
        // stays at 0, so each entry enters from the bottom.
        TranslateAnimation inAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
        AlphaAnimation alphaIn = new AlphaAnimation(0.0F, 1.0F);
        // The set pushes its duration down to both child animations. The value is 500 ms unless
        // mvAnimDuration was given in XML.
        in.setDuration(500L);
        in.addAnimation(inAnim);
        in.addAnimation(alphaIn);
        if (isSetAnimDuration) {
            in.setDuration(animDuration);
        }
        setInAnimation(in);
        //3.设置从ViewFlipper執行Out动画和动画片的时长 
        AnimationSet out = new AnimationSet(true);
        // Moves from Y 0 to one parent height above (Y -1.0) while fading out, so the outgoing
        // entry leaves through the top.
        TranslateAnimation outAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, -1.0F);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0F, 0.0F);
        out.setDuration(500L);
        out.addAnimation(outAnim);
        out.addAnimation(alphaOut);
        if (isSetAnimDuration) {
            out.setDuration(animDuration);
        }
        setOutAnimation(out);

    }

    public void startWithList(List<HomeShopEntity.ListBean.TopBean> notices) {
        setNotices(notices);
        start();
    }

    /**
     * 启动翻牌，如果滚动内容为null或者内容数量为0，翻牌会不启动
     *
     * @return 如果启动成功，返回true，否则false
     */
    public boolean start() {
        if (notices == null || notices.size() == 0) {
            return false;
        }

        // Clearing first means a repeated call replaces the old entries rather than appending to
        // them. A null or empty list has already returned above, which leaves the current views in
        // place.
        removeAllViews();

        //循环将所有内容加进一个个TextView对象，将这些对象加入到ViewFlipper中去
        for (int i = 0; i < notices.size(); i++) {
            TextView tv = createTextView(notices.get(i).getTitle(),notices.get(i).getNews_id());
            addView(tv);
        }

        //如果内容超过1则启动翻牌效果，否则单纯显示文字
        if (notices.size() > 1) {
            startFlipping();
        }
        return true;
    }

    private TextView createTextView(String text, final String id) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // A tap before setOnItemClickLitener is ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnItemClick(id);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return tv;
    }


    /**
     * 设置循环的内容
     *
     * @param list
     */
    public void setNotices(List<HomeShopEntity.ListBean.TopBean> list) {
        // Keeps the caller's list reference rather than a copy and does not rebuild any views;
        // start must be called to show the list.
        notices = list;
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     *
     * @param context 用于获取DisplayMetrics中的scaledDensity
     * @param pxValue
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest whole sp for non-negative input.
        // For example, 27px at a scaled density of 2.0 gives 13.5 + 0.5 = 14.
        return (int) (pxValue / fontScale + 0.5F);
    }

    public interface OnItemClickLitener {//监听文字上下滚动 选择不同的item也进行跳转
        void OnItemClick(String  str);
    }
}
