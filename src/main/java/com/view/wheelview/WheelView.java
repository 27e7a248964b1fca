/*
 * Keeps the turn as currentItem plus a pixel offset; turnBy moves that position by a number of
 * pixels, clamps it and splits it again into item and offset. Drags reach turnBy through the
 * GestureDetector. A fling starts the Scroller, whose steps computeScroll feeds to turnBy frame by
 * frame. When the finger lifts with no fling, or when a fling ends, settle clears the offset so
 * the nearest item sits between the lines. onDraw paints the rows around the centre, shifted by
 * the offset.
 */
package com.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.view.wheelview.adapter.ArrayWheelAdapter;

/**
 * Vertical picker: shows a few items of its adapter with the current one in the middle between
 * two lines. Dragging or flinging turns it; it settles on the nearest item.
 */
public class WheelView extends View {

    /**
     * Used both for the measured height and for the row height, with row VISIBLE_ITEMS / 2 (2) as
     * the centre.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> adapter;
    /**
     * Index into the adapter; reset to 0 by setViewAdapter.
     */
    private int currentItem;
    // Pixels the wheel is turned away from currentItem (positive: towards later items).
    private int offset;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Produces fling positions that computeScroll turns into pixel steps.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Last scroller y read, so each frame turns only by the change since then; reset to 0 when a
     * fling starts.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 16sp converted to pixels.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling. Returning true lets the detector report the
                // scroll and fling that follow.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which turns towards later items.
                turnBy((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                // Starts at 0 with the velocity negated, so an upward fling gives growing y. The
                // wide bounds leave clamping to turnBy.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                // Makes the next draw call computeScroll, which keeps the fling going.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * At least 1, so turnBy's division cannot divide by zero before layout.
     */
    private int itemHeight() {
        return Math.max(1, (getHeight() - getPaddingTop() - getPaddingBottom()) / VISIBLE_ITEMS);
    }

    /**
     * Example with h 40: item 3, offset 10, dy 15 gives position 145, so item 3 and offset 25.
     * That is more than 20, so it becomes item 4 with offset -15. Clamping keeps the position
     * between the first and last item.
     */
    private void turnBy(int dy) {
        // No adapter or no items: nothing to turn.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int h = itemHeight();
        int position = currentItem * h + offset + dy;
        position = Math.max(0, Math.min(position, (adapter.getItemsCount() - 1) * h));
        currentItem = position / h;
        offset = position % h;
        if (offset > h / 2 && currentItem < adapter.getItemsCount() - 1) {
            currentItem++;
            offset -= h;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // onFling has already started the scroller by this check, so a fling is not cut short; its
        // end is settled in computeScroll.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settle();
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        // Called during drawing; advances the fling one step per frame.
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            turnBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void settle() {
        // currentItem already holds the nearest item, because turnBy rounds at half a row.
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A row is 2.2 times the text size; the wanted height fits the visible rows plus padding,
        // within what the parent allows.
        int itemHeight = (int) (textPaint.getTextSize() * 2.2f);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        // Top of the centre row: two rows below the top padding.
        int centerTop = getPaddingTop() + h * (VISIBLE_ITEMS / 2);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, linePaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Baseline offset that centres the text vertically in its row.
        float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
        // One extra row on each side, so rows pushed partly into view by the offset are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            // Subtracting the offset moves the rows up as the wheel turns towards later items.
            float top = centerTop + i * h - offset;
            // Only the centre row is black.
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(index).toString(), getWidth() / 2f, top + baseline, textPaint);
        }
    }
}
