package com.dorvifen.mvp;

/**
 * Praise and unpraise; type 1 is a news comment, 2 a circle post.
 */
public interface PraiseModel {

    void addPraise(int type, int currentDynamicPos, String id);

    /**
     * id names the news comment or the post, whichever type says.
     */
    void cancelPraise(int type, int currentDynamicPos, String id);
}
