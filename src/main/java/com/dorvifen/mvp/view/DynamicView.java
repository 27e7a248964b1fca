package com.dorvifen.mvp.view;

import android.support.annotation.NonNull;

import com.entity.DorviFenItemEntity;
import com.dorvifen.widget.commentwidget.CommentWidget;

import java.util.ArrayList;

/**
 * A screen that shows trade-circle posts: told the result of praise, collect and comment requests
 * (state "true"/"false" for praise and collect, type "add"/"del" for comments), and asked to open
 * the comment input box or the photo viewer.
 */
public interface DynamicView {

    void refreshPraiseData(int currentDynamicPos, String praisecode, String hint, String state);

    void refreshCollectData(int currentDynamicPos, String collectcode, String hint, String state);

    /**
     * commentList holds a single CommentBean.
     */
    void refreshCommentData(int currentDynamicPos, String code, String hint, String type, String commentid,
                            DorviFenItemEntity.CommentBean commentList);

    void showInputBox(int currentDynamicPos, CommentWidget commentWidget, DorviFenItemEntity.CommentBean commentBean);

    /**
     * curSelectedPos is an index into photoAddress and picks the image shown first.
     */
    void showPhoto(@NonNull ArrayList<String> photoAddress, int curSelectedPos);
}
