package com.dorvifen.mvp;

/**
 * Collects a circle post or takes it out of the collection.
 */
public interface CollectModel {

    /**
     * Adding needs a title as well as the id. Deleting needs only the id.
     */
    void addCollect(int currentDynamicPos, String title, String id);

    void delCollect(int currentDynamicPos, String id);
}
