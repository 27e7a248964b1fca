/*
 * Holds a list of news entries under a single ListBean. Each NewslistBean carries an id, titles,
 * an image list, a comment count and an add time, all as strings except the image list. Values are
 * only stored and returned.
 */
package com.entity;

import java.util.List;

public class NewsListEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<NewslistBean> newslist;

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        public static class NewslistBean {
            private String id;
            /**
             * A list per entry, so one entry may have several images, one, none, or a null list;
             * the getter returns the stored list itself.
             */
            private List<String> image;
            private String short_title;
            /**
             * The count is a string, so changing it locally means parsing, e.g. "7" to 7, adding
             * 1, and storing "8" back through the setter.
             */
            private String comment_count;
            /**
             * Stored as received text with no parsing, so sorting entries by time depends on the
             * string format.
             */
            private String addtime;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
