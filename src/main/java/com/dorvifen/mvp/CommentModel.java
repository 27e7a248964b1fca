package com.dorvifen.mvp;

/**
 * Comments on a circle post; replyid "" comments the post itself.
 */
public interface CommentModel {

    void addComment(int currentDynamicPos, String id, String replyid, String content);

    /**
     * Deletes by comment id alone, without the post id.
     */
    void delComment(int currentDynamicPos, String commentid);
}
