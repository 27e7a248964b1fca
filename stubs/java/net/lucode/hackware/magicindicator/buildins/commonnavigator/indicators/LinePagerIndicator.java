// Replacement for the MagicIndicator library's LinePagerIndicator, written from this app's calls:
// a line along the bottom under the current title, as wide as the title (MODE_MATCH_EDGE) or as
// its text (MODE_WRAP_CONTENT), sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private final float mLineHeight;
    private int mMode = MODE_MATCH_EDGE;
    private List<Integer> mColors;
    private List<View> mTitles;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        View current = mTitles.get(Math.min(position, mTitles.size() - 1));
        View next = mTitles.get(Math.min(position + 1, mTitles.size() - 1));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        mLine.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // The line takes the colour picked for the current position alone and keeps it for the
            // whole scroll, unlike MagicIndicator's LinePagerIndicator, which blends from the
            // current page's colour towards the next one's as the offset grows.
            mPaint.setColor(mColors.get(position % mColors.size()));
        }
        invalidate();
    }

    private float textInset(View title) {
        if (mMode != MODE_WRAP_CONTENT || !(title instanceof TextView)) {
            return 0;
        }
        TextView text = (TextView) title;
        float width = text.getPaint().measureText(text.getText().toString());
        return Math.max(0, (title.getWidth() - width) / 2);
    }

    private float left(View title) {
        return title.getLeft() + textInset(title);
    }

    private float right(View title) {
        return title.getRight() - textInset(title);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLine, mPaint);
    }
}
