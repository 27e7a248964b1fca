package com.dorvifen.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.EmojiUtil;

/**
 * Text of a post or comment that folds to a few lines when long, with a "全文"/"收起" switch
 * below it. Emoticon codes are drawn as pictures. While pressed it shows a grey background,
 * since a tap on it opens what the post shares.
 */
public class ClickShowMoreLayout extends LinearLayout {

    /**
     * Number of lines shown while folded. Only text longer than this gets the switch.
     */
    private static final int MAX_LINES = 6;
    /**
     * Opaque colour shared by the switch, the circle name and the "查看" hint.
     */
    private static final int LINK_COLOR = 0xFF576B95;

    private final TextView content;
    private final TextView more;
    private boolean expanded;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(0xFF333333);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        more = new TextView(context);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        more.setTextColor(LINK_COLOR);
        more.setVisibility(GONE);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this switch flips the state. Every new text starts folded again.
                expanded = !expanded;
                showFolding();
            }
        });
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Grey while pressed and transparent otherwise. setmClickTextBackgroundColor replaces this
        // background for good.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFFDEDEDE));
        background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        setBackground(background);
    }

    /**
     * Plain text: unlike the addText methods, it adds no circle name and no "查看" hint.
     */
    public void setText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Emoticons are replaced once the whole text is in the builder, so their spans index the
        // final text.
        EmojiUtil.replaceEmoticons(getContext(), builder, builder.toString(), 0.5f, 1);
        show(builder);
    }

    /**
     * Post text with its circle name in front.
     */
    public void addTextNoSee(String cname, String text, Context context) {
        show(build(cname, text, false));
    }

    /**
     * Post that shares a product, request or album: its text ends with a "查看" hint.
     */
    public void addTextHasSee(String cname, String text, Context context) {
        show(build(cname, text, true));
    }

    /**
     * No grey background while pressed (where a tap opens nothing).
     */
    public void setmClickTextBackgroundColor() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    private SpannableStringBuilder build(String cname, String text, boolean see) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty circle name gets no prefix and no colour span.
        if (cname != null && !cname.equals("")) {
            builder.append("#").append(cname).append("# ");
            // The colour covers the whole "#name# " prefix, trailing space included.
            builder.setSpan(new ForegroundColorSpan(LINK_COLOR), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(text);
        if (see) {
            int start = builder.length();
            builder.append(" 查看");
            builder.setSpan(new ForegroundColorSpan(LINK_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        EmojiUtil.replaceEmoticons(getContext(), builder, builder.toString(), 0.5f, 1);
        return builder;
    }

    private void show(CharSequence text) {
        expanded = false;
        // Lines are unlimited first, so the count read after layout is the full count, not the
        // folded one.
        content.setMaxLines(Integer.MAX_VALUE);
        // The switch stays hidden until the count shows the text runs past MAX_LINES.
        more.setVisibility(GONE);
        content.setText(text);
        // The line count is known after layout; only then can it fold.
        content.post(new Runnable() {
            @Override
            public void run() {
                // Text of six lines or fewer never shows the switch.
                if (content.getLineCount() > MAX_LINES) {
                    more.setVisibility(VISIBLE);
                    showFolding();
                }
            }
        });
    }

    private void showFolding() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        more.setText(expanded ? "收起" : "全文");
    }
}
