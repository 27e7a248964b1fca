/*
 * A vertical ticker over HomeOneEntitly top entries that shows one title at a time and hands the
 * tapped entry's news id to a listener. The constructor turns the MarqueeViewStyle attributes into
 * a flip interval, a text style and a pair of slide-and-fade animations. startWithList stores the
 * list and calls start, which replaces all children with one TextView per entry. Flipping begins
 * only when the list holds two or more entries.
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

import com.entity.HomeOneEntitly;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

public class MarqueeView2 extends ViewFlipper {
    private OnItemClickLitener mOnItemClickLitener;
    private List<HomeOneEntitly.ListBean.TopBean> notices;//循环的内容
    private boolean isSetAnimDuration = false;//是否状态滚动动画时长
    private int interval = 3000;//循环间隔，默认3秒
    private int animDuration =500;//动画时长，默认500毫秒
    private int textSize = 14;//字体大小，默认14sp
    private int textColor = 0xff000000;//字体颜色，默认黑色
    /**
     * createTextView uses this context to build each entry's TextView.
     */
    private Context mContext;

    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        mContext = context;
        if(notices == null) {
            notices = new ArrayList<>();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        isSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension gives pixels, but setTextSize expects sp, so the value is divided by
            // the scaled density. For example, 42px at a density of 3.0 gives 14.0 + 0.5, which is
            // truncated to 14.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = px2sp(mContext, textSize);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        typedArray.recycle();

        setFlipInterval(interval);
        //添加动画
        AnimationSet in = new AnimationSet( true );
        // Starts one parent height below (Y 1.0) and ends at Y 0, so each new entry rises into
        // view as the alpha goes from 0 to 1.
        TranslateAnimation inAnim = new TranslateAnimation( Animation.RELATIVE_TO_PARENT,0.0F,
                Animation.RELATIVE_TO_PARENT,0.0F,Animation.RELATIVE_TO_PARENT,1.0F,
                Animation.RELATIVE_TO_PARENT,0.0F);
        AlphaAnimation alphaIn = new AlphaAnimation(0.0F, 1.0F);
        // Setting the duration on the set overrides its children's durations. An XML
        // mvAnimDuration replaces the 500 ms default just below.
        in.setDuration(500L);
        in.addAnimation(inAnim);
        in.addAnimation(alphaIn);
        if(isSetAnimDuration) {
            in.setDuration(animDuration);
        }
        setInAnimation(in);
        //3.设置从ViewFlipper執行Out动画和动画片的时长
        AnimationSet out = new AnimationSet(true);
        // Ends one parent height above (Y -1.0), so the old entry exits upward in step with the
        // incoming one.
        TranslateAnimation outAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,0.0F,
                Animation.RELATIVE_TO_PARENT,0.0F,Animation.RELATIVE_TO_PARENT,0.0F,
                Animation.RELATIVE_TO_PARENT,-1.0F);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0F, 0.0F);
        out.setDuration(500L);
        out.addAnimation(outAnim);
        out.addAnimation(alphaOut);
        if(isSetAnimDuration) {
            out.setDuration(animDuration);
        }
        setOutAnimation(out);

    }

    public void startWithList(List<HomeOneEntitly.ListBean.TopBean> notices) {
        setNotices(notices);
        start();
    }
    /**
     * 启动翻牌，如果滚动内容为null或者内容数量为0，翻牌会不启动
     * @return 如果启动成功，返回true，否则false
     */
    public boolean start() {
        if(null == notices || 0 == notices.size()) {
            return false;
        }

        // This runs only after the null and empty check, so a rejected list never clears the
        // titles already on screen.
        removeAllViews();

        //循环将所有内容加进一个个TextView对象，将这些对象加入到ViewFlipper中去
        for (int i = 0; i < notices.size(); i++) {
            TextView tv = createTextView(notices.get(i).getTitle(),notices.get(i).getNews_id());
            addView(tv);
        }

        //如果内容超过1则启动翻牌效果，否则单纯显示文字
        if(notices.size() > 1) {
            // A single entry is added but never flipped.
            startFlipping();
        }
        return true;
    }

    private TextView createTextView(String text ,final String id) {
        TextView tv = new TextView(mContext);
        tv.setGravity( Gravity.LEFT|Gravity.CENTER_VERTICAL);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A listener must be registered with setOnItemClickLitener before any entry can be
                // tapped, because this handler calls it directly.
                mOnItemClickLitener.OnItemClick(id);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return tv;
    }


    /**
     * 设置循环的内容
     * @param list
     */
    public void setNotices(List<HomeOneEntitly.ListBean.TopBean> list){
        // The list is stored by reference and nothing is redrawn here; the new entries appear only
        // on the next start call.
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
        // The +0.5 rounds to the nearest integer before truncation. For example, 25px at a density
        // of 2.0 gives 12.5 + 0.5 = 13.
        return (int) (pxValue / fontScale + 0.5f);
    }




    public interface OnItemClickLitener {//监听文字上下滚动 选择不同的item也进行跳转
        void OnItemClick(String  str);
    }
}
