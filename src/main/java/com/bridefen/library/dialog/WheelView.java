/*
 * Keeps one float scroll position in pixels as its whole motion state. Drags change it directly,
 * while flings and snaps run a Scroller that computeScroll feeds back into it. When motion stops,
 * settle snaps to the nearest row and reports the new index. Drawing depends only on position, and
 * currentItem changes only through select.
 */
package com.bridefen.library.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.bridefen.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the area dialog: a vertical wheel of texts that is dragged or flung and settles
 * on one item, drawn on wheel_bg with wheel_val behind the chosen row.
 */
public class WheelView extends View {

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /**
     * Five rows in the default height: the chosen row with two above it and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector detector;
    private final Drawable background;
    private final Drawable centerDrawable;
    private final int itemHeight;
    private OnWheelChangedListener listener;
    private int currentItem;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private float position;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 each row is 80 px high.
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        background = ContextCompat.getDrawable(context, R.drawable.wheel_bg);
        centerDrawable = ContextCompat.getDrawable(context, R.drawable.wheel_val);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises position so later
                // items rise; setPosition clamps the value to the list.
                setPosition(position + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated so that an upward fling, which has a negative velocityY,
                // raises position; the fling stays within 0 and maxPosition.
                scroller.fling(0, (int) position, 0, (int) -velocityY, 0, 0, 0, maxPosition());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Replaces the texts and goes back to the first one. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Stops any running fling so it does not carry into the new list; the reset to index 0
        // calls no listener.
        scroller.forceFinished(true);
        currentItem = 0;
        position = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        // The jump has no animation, and the listener hears of it only when the index changes.
        scroller.forceFinished(true);
        position = index * itemHeight;
        select(index);
        invalidate();
    }

    private int maxPosition() {
        // The centre of the last row: 10 items at 80 px give 720; an empty or one-item list gives
        // 0.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private void setPosition(float value) {
        position = Math.max(0, Math.min(maxPosition(), value));
        invalidate();
    }

    private void select(int index) {
        int old = currentItem;
        currentItem = index;
        // Landing again on the same row sends no event.
        if (old != index && listener != null) {
            listener.onChanged(this, old, index);
        }
    }

    /** Moves to the nearest item, or reports it once already there. */
    private void settle() {
        // Example at 80 px rows: position 130 gives index round(1.625) = 2 and target 160, a 30 px
        // snap; 200 rounds up to index 3.
        int index = Math.round(position / itemHeight);
        int target = index * itemHeight;
        // Off target, a 200 ms snap starts and computeScroll calls settle again when it ends; on
        // target, the row is chosen.
        if ((int) position != target) {
            scroller.startScroll(0, (int) position, 0, target - (int) position, 200);
            postInvalidateOnAnimation();
        } else {
            select(index);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The call in which the Scroller ends still returns true with the final y, so settle
            // runs once per finished scroll.
            setPosition(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running fling, and the parent is asked not to take the vertical
            // drag away.
            scroller.forceFinished(true);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector runs first, so a fling started by this very UP leaves the scroller running
        // and settle waits for computeScroll instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken from the spec as given; the height asks for five rows, e.g. 400 px at
        // 80 px rows, unless the parent says otherwise.
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        background.setBounds(0, 0, width, height);
        background.draw(canvas);

        float centerY = height / 2f;
        int top = (int) (centerY - itemHeight / 2f);
        centerDrawable.setBounds(0, top, width, top + itemHeight);
        centerDrawable.draw(canvas);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offsets the baseline so the text's ascent and descent sit evenly around the row's centre
        // line.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Draws from three rows above to three rows below the one at position; at position 160
        // with 80 px rows that is rows 0 to 5. With no items, last is -1 and nothing is drawn.
        int first = Math.max(0, (int) (position / itemHeight) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(items.size() - 1, (int) (position / itemHeight) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            // The row at index position / itemHeight lands on centerY.
            float y = centerY + i * itemHeight - position;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
            // The alpha falls from 255 on the chosen row to 76 at three rows away and beyond.
            paint.setColor(Color.argb((int) (255 * (1 - distance * 0.7f)), 0x33, 0x33, 0x33));
            canvas.drawText(items.get(i), width / 2f, y + baseline, paint);
        }
    }
}
