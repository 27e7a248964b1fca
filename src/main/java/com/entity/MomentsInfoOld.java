/*
 * Keeps a list of DorviFenItemEntity directly under the root, with no ListBean level and no count.
 */
package com.entity;

import java.util.List;

public class MomentsInfoOld {
    private List<DorviFenItemEntity> list;

    public List<DorviFenItemEntity> getList() {
        return list;
    }

    public void setList(List<DorviFenItemEntity> list) {
        this.list = list;
    }
}
