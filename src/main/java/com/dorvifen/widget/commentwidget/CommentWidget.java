/*
 * Builds the display text of one comment from its author, an optional reply target and the
 * content. It colours each name and replaces emoticon codes with pictures. It also keeps the bean,
 * so callers can read back which comment a line shows.
 */
package com.dorvifen.widget.commentwidget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.EmojiUtil;
import com.entity.DorviFenItemEntity;

import org.obvaren.eswp.R;

/**
 * One comment line under a trade-circle post: "name: text", or "name reply other: text" for a
 * reply, names coloured and emoticons drawn. It keeps the comment it shows (getData).
 */
public class CommentWidget extends TextView {

    private static final int NAME_COLOR = 0xFF576B95;

    /**
     * Set on each setCommentText call and returned unchanged by getData.
     */
    private DorviFenItemEntity.CommentBean data;

    public CommentWidget(Context context) {
        super(context);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCommentText(DorviFenItemEntity.CommentBean bean) {
        data = bean;
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, bean.getUsername());
        // An empty reply_id marks a plain comment, which reads "author: content". Otherwise the
        // reply string and the reply_object name follow the author before the colon. The id must
        // not be null.
        if (!bean.getReply_id().equals("")) {
            text.append(getContext().getString(R.string.reply));
            appendName(text, bean.getReply_object());
        }
        text.append(": ").append(bean.getContent());
        // Runs on the finished text, so codes in both the names and the content are drawn.
        EmojiUtil.replaceEmoticons(getContext(), text, text.toString(), 0.5f, 1);
        setText(text);
    }

    public DorviFenItemEntity.CommentBean getData() {
        return data;
    }

    private void appendName(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
