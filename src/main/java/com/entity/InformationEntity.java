/*
 * Holds a nested tree of plain values: a single ListBean under the root, which holds two lists,
 * one of CarouselBean entries and one of NewslistBean entries. Every field is private, with a
 * matching getter and setter. Nothing is validated, converted or defaulted, so each field stays
 * null until its setter runs. Callers reach the data by chaining, for example
 * getList().getCarousel(). Because no level is created automatically, each step of that chain has
 * to be checked for null.
 */
package com.entity;

import java.util.List;

public class InformationEntity {
    /**
     * Root holder. It is null until setList is called, so calling getList().getCarousel() on a new
     * instance throws a NullPointerException.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Both lists are stored by reference. The getter hands back the same List object that was
         * set, so adding to or removing from it changes this holder's contents directly.
         */
        private List<CarouselBean> carousel;
        private List<NewslistBean> newslist;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        /**
         * Static nested class, so it can be created with new
         * InformationEntity.ListBean.NewslistBean() without any outer instance.
         */
        public static class NewslistBean {
            private String id;
            private String title;
            private String short_title;
            /**
             * Counts are held as text. A caller that wants arithmetic must parse them and must
             * itself handle a null, empty or non-numeric value.
             */
            private String comment_count;
            private String collect_count;
            private String addtime;
            private String collect_code;
            /**
             * A list of image strings rather than one string. It may be null, empty or hold
             * several entries, and no element is checked.
             */
            private List<String> image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getCollect_count() {
                return collect_count;
            }

            public void setCollect_count(String collect_count) {
                this.collect_count = collect_count;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }
        }

        public static class CarouselBean {
            private String url;
            private String thumbnail;
            private String name;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
