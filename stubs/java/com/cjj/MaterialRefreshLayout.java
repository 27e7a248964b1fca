// Replacement for the MaterialRefreshLayout library, written from this app's calls: a FrameLayout
// around one scrolling child. Pulling the child down at its top refreshes, pulling it up at its
// bottom loads more (when setLoadMore(true)); a spinner shows in the gap until the finish call.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int mTouchSlop;
    private final int mBarSize;
    private MaterialRefreshListener mListener;
    private boolean mLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private View mContent;
    private ProgressBar mHeadBar;
    private ProgressBar mFootBar;
    private int mPull = IDLE;
    private float mDownX;
    private float mDownY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBarSize = (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mHeadBar = addBar(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFootBar = addBar(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addBar(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(mBarSize, mBarSize, gravity));
        return bar;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /** Shows the refresh spinner and calls onRefresh as if the user had pulled. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void finishRefresh() {
        mRefreshing = false;
        settle();
    }

    public void finishRefreshLoadMore() {
        mLoading = false;
        settle();
    }

    private void startRefresh() {
        if (mRefreshing || mLoading || mContent == null) {
            return;
        }
        mRefreshing = true;
        mContent.animate().translationY(mBarSize).setDuration(200);
        mHeadBar.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        mContent.animate().translationY(-mBarSize).setDuration(200);
        mFootBar.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefreshLoadMore(this);
        }
    }

    private void settle() {
        if (mContent == null || mRefreshing || mLoading) {
            return;
        }
        mContent.animate().translationY(0).setDuration(200);
        mHeadBar.setVisibility(GONE);
        mFootBar.setVisibility(GONE);
    }

    /**
     * The empty body drops a child's request, unlike ViewGroup, which stops intercepting for the
     * rest of the gesture and passes the request up to its own parent.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // The child scrolls itself; pulls are taken only where it cannot scroll further.
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null || mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
                    break;
                }
                if (dy > 0 && !mContent.canScrollVertically(-1)) {
                    mPull = PULL_DOWN;
                } else if (dy < 0 && mLoadMore && !mContent.canScrollVertically(1)) {
                    mPull = PULL_UP;
                }
                break;
            default:
                break;
        }
        return mPull != IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPull == IDLE && !onInterceptTouchEvent(ev)) {
            // Also reached when no child took the touch, so pulls on empty areas work too.
            return true;
        }
        float dy = ev.getY() - mDownY;
        float offset = mPull == PULL_DOWN ? Math.max(0, Math.min(dy / 2, mBarSize * 2))
                : Math.min(0, Math.max(dy / 2, -mBarSize * 2));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContent.setTranslationY(offset);
                (mPull == PULL_DOWN ? mHeadBar : mFootBar).setVisibility(offset != 0 ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = mPull;
                mPull = IDLE;
                if (Math.abs(offset) < mBarSize || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    settle();
                } else if (pull == PULL_DOWN) {
                    startRefresh();
                } else {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
