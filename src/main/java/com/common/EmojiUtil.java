package com.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emoticon texts such as "[微笑]" into pictures inside a text, and keeps the keyboard's own
 * emoji out of input boxes.
 */
public class EmojiUtil {
    private static final Pattern EMOTICON = Pattern.compile("\\[[^\\[\\]]+\\]");
    /** Emoticon size in dp at scale 1. */
    private static final int BASE_SIZE_DP = 44;

    /**
     * Puts an image span over every known emoticon text in content (the same text that spannable
     * holds). scale sizes the picture, align is an ImageSpan alignment.
     */
    public static void replaceEmoticons(Context context, Spannable spannable, String content, float scale, int align) {
        if (content == null) {
            return;
        }
        int size = (int) (BASE_SIZE_DP * scale * context.getResources().getDisplayMetrics().density);
        Matcher m = EMOTICON.matcher(content);
        while (m.find()) {
            int index = EmojiCache.indexOf(m.group());
            if (index >= 0) {
                ImageSpan span = new ImageSpan(EmojiCache.getDisplayDrawable(context, index, size), align);
                spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Same for the text just typed into an input box: count characters from start. */
    public static void replaceEmoticons(Context context, Spannable editable, int start, int count) {
        if (count <= 0 || start + count > editable.length()) {
            return;
        }
        int size = (int) (BASE_SIZE_DP * 0.5f * context.getResources().getDisplayMetrics().density);
        // An emoticon may be completed by the typed text, so look a little before start too.
        int from = Math.max(0, start - 10);
        String text = editable.subSequence(from, start + count).toString();
        Matcher m = EMOTICON.matcher(text);
        while (m.find()) {
            int s = from + m.start();
            int e = from + m.end();
            if (e <= start) {
                continue;
            }
            int index = EmojiCache.indexOf(m.group());
            if (index >= 0 && editable.getSpans(s, e, ImageSpan.class).length == 0) {
                ImageSpan span = new ImageSpan(EmojiCache.getDisplayDrawable(context, index, size), ImageSpan.ALIGN_BOTTOM);
                editable.setSpan(span, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Drops the keyboard's emoji characters from what is typed into the box. */
    public static void setProhibitEmoji(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = null;
                int i = start;
                while (i < end) {
                    int cp = Character.codePointAt(source, i);
                    int len = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        if (sb == null) {
                            sb = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (sb != null) {
                        sb.appendCodePoint(cp);
                    }
                    i += len;
                }
                return sb == null ? null : sb.toString();
            }
        };
        editText.setFilters(filters);
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D;
    }
}
