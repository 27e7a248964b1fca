/*
 * Wraps one DorviFenItemEntity.CommentBean, which the field named list holds as a single object,
 * not as a collection.
 */
package com.entity;

public class CommentRebackEntity {
    private DorviFenItemEntity.CommentBean list;

    public DorviFenItemEntity.CommentBean getList() {
        return list;
    }

    public void setList(DorviFenItemEntity.CommentBean list) {
        this.list = list;
    }
}
