/*
 * Serves a fixed table of emoticons by index; each entry pairs the bracketed display text with the
 * character string drawn in its place. getDisplayCount and getDisplayText let callers enumerate
 * the table. indexOf maps a matched text back to its index. getDisplayDrawable wraps that index's
 * character in an EmojiDrawable with square bounds. The index is the only link between a text and
 * its picture.
 */
package com.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The emoticons the app offers: each has a display text such as "[微笑]", which is what is
 * typed and stored, and the picture it stands for.
 */
public class EmojiCache {

    /**
     * Each row is {display text, glyph}. indexOf compares column 0 exactly, so texts must include
     * the brackets. A duplicate text would make the later row unreachable through indexOf.
     */
    private static final String[][] EMOJI = {
            {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83E\uDD2D"},
            {"[可爱]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"}, {"[亲亲]", "\uD83D\uDE18"},
            {"[得意]", "\uD83D\uDE0E"}, {"[调皮]", "\uD83D\uDE1C"}, {"[害羞]", "\u263A\uFE0F"},
            {"[眨眼]", "\uD83D\uDE09"}, {"[憨笑]", "\uD83D\uDE01"}, {"[流泪]", "\uD83D\uDE22"},
            {"[大哭]", "\uD83D\uDE2D"}, {"[发怒]", "\uD83D\uDE20"}, {"[惊讶]", "\uD83D\uDE2E"},
            {"[难过]", "\uD83D\uDE1E"}, {"[睡]", "\uD83D\uDE34"}, {"[疑问]", "\uD83E\uDD14"},
            {"[晕]", "\uD83D\uDE35"}, {"[汗]", "\uD83D\uDE13"}, {"[冷汗]", "\uD83D\uDE30"},
            {"[抓狂]", "\uD83D\uDE2B"}, {"[呕吐]", "\uD83E\uDD2E"}, {"[再见]", "\uD83D\uDC4B"},
            {"[强]", "\uD83D\uDC4D"}, {"[弱]", "\uD83D\uDC4E"}, {"[握手]", "\uD83E\uDD1D"},
            {"[胜利]", "\u270C\uFE0F"}, {"[抱拳]", "\uD83D\uDE4F"}, {"[OK]", "\uD83D\uDC4C"},
            {"[鼓掌]", "\uD83D\uDC4F"}, {"[爱心]", "\u2764\uFE0F"}, {"[心碎]", "\uD83D\uDC94"},
            {"[玫瑰]", "\uD83C\uDF39"}, {"[凋谢]", "\uD83E\uDD40"}, {"[礼物]", "\uD83C\uDF81"},
            {"[蛋糕]", "\uD83C\uDF82"}, {"[咖啡]", "\u2615"}, {"[啤酒]", "\uD83C\uDF7A"},
            {"[太阳]", "\u2600\uFE0F"}, {"[月亮]", "\uD83C\uDF19"}, {"[炸弹]", "\uD83D\uDCA3"},
    };

    public static int getDisplayCount() {
        return EMOJI.length;
    }

    public static String getDisplayText(int index) {
        // An index out of range gives null rather than throwing; with the 42 rows here, index 42
        // returns null.
        return index >= 0 && index < EMOJI.length ? EMOJI[index][0] : null;
    }

    /** The picture for the emoticon at index, size px square. */
    public static Drawable getDisplayDrawable(Context context, int index, int size) {
        // This has no range check, unlike getDisplayText: an index outside 0 to count minus 1
        // throws ArrayIndexOutOfBoundsException.
        Drawable drawable = new EmojiDrawable(EMOJI[index][1]);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** Index of the emoticon with this display text, or -1. */
    static int indexOf(String text) {
        // A linear scan that returns the first exact, case-sensitive match, so "[ok]" gives -1
        // while "[OK]" is found.
        for (int i = 0; i < EMOJI.length; i++) {
            if (EMOJI[i][0].equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Draws one emoji character to fill its bounds. */
    private static class EmojiDrawable extends Drawable {
        private final String glyph;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String glyph) {
            this.glyph = glyph;
            // With centre alignment, the x passed to drawText is the glyph's horizontal middle.
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The text size is 85% of the bounds' height; for example, a 40 px box draws at 34 px.
            paint.setTextSize(b.height() * 0.85f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their average moves the
            // baseline until the glyph's vertical middle sits on the bounds' centre.
            float y = b.exactCenterY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(glyph, b.exactCenterX(), y, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the glyph covers only part of its bounds and
            // setAlpha can fade it.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
