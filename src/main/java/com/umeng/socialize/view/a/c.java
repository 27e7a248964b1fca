/*
 * Shows a frame animation configured through the nested builder a, which collects resource ids or
 * file paths, a scale and a frame rate; a() creates the instance and attaches a d dismiss
 * listener. On the first show() the images are decoded into the list i, wrapped with a computed
 * width into a b.a view and set as content. Each show() then starts a new Timer running an e task
 * at a fixed period derived from the frame rate.
 */
package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * dialog展示帧动画,可配置项如下:
 *
 * 1) 帧率
 * 2) 图片,图片的个数
 * 3) 放大系数
 *
 *
 */

@NBSInstrumented
public final class c extends a_2 {


    /**
     * Values of the builder's mode e: no source set, resource ids, file paths.
     */
    private static final int a_3 = -1;
    private static final int b = 0;
    private static final int c_3 = 1;

    private a d;
    com.umeng.socialize.view.a.b.a e;

    int g = 0;
    Timer f;
    int h;
    List<Bitmap> i;


    private c(a builder) {
        super(builder.a);
        this.d = builder;
        setOnDismissListener(new d(this));
    }

    @Override
    public void show() {
        // With no source set, nothing is displayed and only a debug line is logged.
        if (d.e != a_3) {
            // Decoding happens only once; later calls reuse the view e and the bitmaps in i.
            if (e == null) {
                this.i = new ArrayList<Bitmap>();
                int w = (int) (a(d.a) * d.b);
                if (d.e == b) {
                    h = d.c.size();
                    for (int i = 0; i < h; i++) {
                        this.i.add(NBSBitmapFactoryInstrumentation.decodeResource(d.a.getResources(), d.c.get(i)));
                    }
                } else {
                    h = d.d.size();
                    for (int i = 0; i < h; i++) {
                        this.i.add(NBSBitmapFactoryInstrumentation.decodeFile(d.d.get(i)));
                    }
                }
                e = new com.umeng.socialize.view.a.b.a(d.a, w, this.i);
            }

            super.setContentView(e);
            super.show();

            // With the default rate 6.67, 1000 / 6.67 is about 149.9 and the cast gives 149 ms; a
            // rate above 1000 yields 0, which scheduleAtFixedRate rejects with an
            // IllegalArgumentException.
            long interval = (long) (1000 / d.f);
            f = new Timer();
            f.scheduleAtFixedRate(new e(this), interval, interval);
        } else {
            Log.d(c.class.toString(), "you must assign the image source in Builder");
        }

    }

    public static class a {
        private Context a;
        private float b = 0.2f;
        private List<Integer> c = new ArrayList<Integer>();
        private List<String> d = new ArrayList<String>();
        private int e = a_3;
        private float f = 6.67f;

        public a(Context context) {
            this.a = context;
        }

        //scale
        public a a(float scale) {
            this.b = scale;
            return this;
        }

        public a b(float frameRate) {
            this.f = frameRate;
            return this;
        }

        /**
         * A null or empty array keeps the earlier ids and mode; the last nonempty setter of either
         * kind decides which source show() reads.
         */
        public a a(Integer... resIds) {
            if (resIds != null && resIds.length != 0) {
                this.c.clear();
                Collections.addAll(this.c, resIds);
                // images come from resources
                this.e = 0;

            }
            return this;
        }

        public a a(String... filePaths) {
            if (filePaths != null && filePaths.length != 0) {
                this.d.clear();
                Collections.addAll(this.d, filePaths);
                // images come from files
                this.e = 1;
            }
            return this;
        }

        public c a() {
            return new c(this);
        }
    }

}
