/*
 * Keeps the description as styled text and turns it into HTML on demand. A TextWatcher records the
 * range each edit inserted and, after the edit, gives it the current bold and colour state; it
 * then sends the whole HTML to the listener. setHtml parses HTML with a grey placeholder for each
 * image, and insertImage adds an image at the cursor. Both then start a Glide load per image that
 * later swaps the placeholder for the scaled bitmap. Each image span keeps its URL as its source,
 * so getHtml writes it back as the image's address.
 */
package com.view.imageviewtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Editor for a product's or request's picture-and-text description, kept as HTML: text with bold
 * and coloured parts, and images (by URL) in between. Bold and colour apply to the selection and
 * to what is typed next.
 */
public class RichEditor extends EditText {

    /**
     * Gets the full HTML after every text change, including the ones made by setHtml and
     * insertImage.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener onTextChangeListener;
    /**
     * Typing state flipped by setBold; starts off.
     */
    private boolean bold;
    /**
     * Stays false until setTextColor is first called, so text typed before that gets no colour
     * span.
     */
    private boolean hasTypingColor;
    private int typingColor;
    /**
     * Range of characters the last change inserted, written in onTextChanged and read in
     * afterTextChanged; a pure deletion leaves typedEnd equal to typedStart.
     */
    private int typedStart;
    private int typedEnd;
    /**
     * True only while setHtml replaces the text, so loaded text keeps its own styles instead of
     * getting the typing state.
     */
    private boolean settingHtml;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" at index 5 gives start 5 and count 1, so the range is 5..6.
                typedStart = start;
                typedEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips deletions, where the range is empty, and text loaded by setHtml.
                if (!settingHtml && typedEnd > typedStart) {
                    applyStyle(s, typedStart, typedEnd);
                }
                if (onTextChangeListener != null) {
                    // Fires even while settingHtml is set, so loading HTML also reports it.
                    onTextChangeListener.onTextChange(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    /**
     * A minimum height, so the editor can still grow with its content.
     */
    public void setEditorHeight(int px) {
        setMinHeight(px);
    }

    public void setEditorFontSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Goes to the superclass because this class's own setTextColor only colours spans; this sets
     * the view's base text colour.
     */
    public void setEditorFontColor(int color) {
        super.setTextColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /**
     * Colour of the selected text and of what is typed next.
     */
    @Override
    public void setTextColor(int color) {
        // Kept even without a selection, so later typing uses it through applyStyle.
        hasTypingColor = true;
        typingColor = color;
        // With just a cursor, start equals end and nothing is coloured now.
        if (getSelectionStart() < getSelectionEnd()) {
            getText().setSpan(new ForegroundColorSpan(color), getSelectionStart(), getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Switches bold on or off for the selected text and what is typed next.
     */
    public void setBold() {
        // Flipped first, so the new state decides both what happens to the selection and how later
        // typing looks.
        bold = !bold;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < end) {
            Editable text = getText();
            if (bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Removes each bold span touching the selection and puts back its parts outside
                // it: a bold span 2..10 with selection 4..6 becomes bold 2..4 and 6..10, with the
                // old flags.
                for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
                    // Other styles, such as italic, are left untouched.
                    if (span.getStyle() != Typeface.BOLD) {
                        continue;
                    }
                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    int flags = text.getSpanFlags(span);
                    text.removeSpan(span);
                    if (spanStart < start) {
                        text.setSpan(new StyleSpan(Typeface.BOLD), spanStart, start, flags);
                    }
                    if (spanEnd > end) {
                        text.setSpan(new StyleSpan(Typeface.BOLD), end, spanEnd, flags);
                    }
                }
            }
        }
    }

    public String getHtml() {
        // Each newline-separated line becomes its own paragraph element; bold, colour and image
        // spans become their HTML tags.
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void setHtml(String html) {
        // Null counts as empty text. Every image gets a placeholder here; its URL stays as the
        // ImageSpan source for loadImage.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return placeholder();
            }
        }, null);
        // The loaded text keeps its own styles; bold and colour are for typing.
        settingHtml = true;
        // This fires the TextWatcher, which skips styling because settingHtml is set.
        setText(spanned);
        settingHtml = false;
        // Images are known only after setText, so loads start from the spans in the editor's own
        // text.
        for (ImageSpan span : getText().getSpans(0, getText().length(), ImageSpan.class)) {
            loadImage(span);
        }
    }

    /**
     * Puts the image at the cursor, on a line of its own.
     */
    public void insertImage(String url, String alt) {
        // The URL as source is what getHtml writes out and what loadImage fetches.
        ImageSpan span = new ImageSpan(placeholder(), url);
        // The object replacement character holds the image's place in the text.
        SpannableStringBuilder image = new SpannableStringBuilder("\uFFFC");
        image.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The newline after the image starts the following text on a new line.
        image.append("\n");
        // The selection is -1 when there is none; 0 then inserts at the start.
        int at = Math.max(getSelectionEnd(), 0);
        // With text "ab" and the cursor at 2, the inserted text is newline, image, newline; at
        // position 0 or right after a newline no leading newline is added.
        if (at > 0 && getText().charAt(at - 1) != '\n') {
            image.insert(0, "\n");
        }
        // The insertion goes through the TextWatcher, so the current bold and colour also span the
        // image characters and the listener gets the new HTML.
        getText().insert(at, image);
        loadImage(span);
    }

    /**
     * Spans are exclusive at both ends, so each insertion gets its own spans and text typed next
     * to them is not pulled in.
     */
    private void applyStyle(Spannable text, int start, int end) {
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hasTypingColor) {
            text.setSpan(new ForegroundColorSpan(typingColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Before layout the width is 0, so half the screen width is used.
     */
    private int imageWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels / 2;
    }

    private Drawable placeholder() {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        // Grey box as wide as the editor's content and half as tall.
        drawable.setBounds(0, 0, imageWidth(), imageWidth() / 2);
        return drawable;
    }

    /**
     * Loads the span's image and swaps it in for the placeholder, scaled to the editor's width.
     */
    private void loadImage(final ImageSpan span) {
        // The callback reads the span's position only when the bitmap arrives, since the text may
        // have changed meanwhile.
        Glide.with(getContext()).load(span.getSource()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                Editable text = getText();
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                // -1 means the span is no longer in the text, because it was deleted or the text
                // was replaced.
                if (start < 0) {
                    return;
                }
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                // Images are shrunk to fit but never enlarged. Editor width 600 and a 1200x800
                // bitmap give 600x400; max(1, …) avoids dividing by zero.
                int width = Math.min(imageWidth(), bitmap.getWidth());
                drawable.setBounds(0, 0, width, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
                // A new span with the same range and source replaces the old one, so the HTML does
                // not change.
                text.removeSpan(span);
                text.setSpan(new ImageSpan(drawable, span.getSource()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }
}
