/*
 * Wraps a list of DorviFenItemEntity items and a circle_num String under one ListBean. circle_num
 * is stored on its own, and nothing ties it to the size of circle_list, so a count of "10" can sit
 * beside a list of three.
 */
package com.entity;

import java.util.List;

public class MomentsInfo {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String circle_num;
        private List<DorviFenItemEntity> circle_list;

        public String getCircle_num() {
            return circle_num;
        }

        public void setCircle_num(String circle_num) {
            this.circle_num = circle_num;
        }

        public List<DorviFenItemEntity> getCircle_list() {
            return circle_list;
        }

        public void setCircle_list(List<DorviFenItemEntity> circle_list) {
            this.circle_list = circle_list;
        }
    }
}
