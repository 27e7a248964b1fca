// Stand-in for the share and social sign-in SDK: the view of the frame-animation dialog c, drawing one
// of its bitmaps at a time at the given width. Written from this app's calls.
package com.umeng.socialize.view.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

public class a extends View {
    private final int b;
    private final List<Bitmap> c;
    private final Rect d = new Rect();
    private volatile int e;

    public a(Context context, int width, List<Bitmap> frames) {
        super(context);
        this.b = width;
        this.c = frames;
    }

    /** Shows frame index; may be called off the main thread. */
    public void a(int index) {
        this.e = index;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap first = c.get(0);
        setMeasuredDimension(b, b * first.getHeight() / first.getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        d.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(c.get(e), null, d, null);
    }
}
