/*
 * Groups dated entries: CircleBean pairs a day string and a month string with a list of DataBean
 * items. Each DataBean holds text content, image references, an id, a total and share fields. The
 * two outer classes declare no fields or accessors and serve only as nesting, so code creates and
 * reads CircleBean directly by its nested name.
 */
package com.entity;

import java.util.List;

public class DorviFenHistoryEntityNew {
    /**
     * Has no fields of its own, so nothing at this level holds CircleBean instances.
     */
    public static class ListBean {
        public static class CircleBean {
            private List<DataBean> data;
            /**
             * day and month are separate Strings. Nothing checks that they form a valid date, so
             * each CircleBean carries whatever pair was set.
             */
            private String day;
            private String month;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public static class DataBean {
                private String share_model;
                /**
                 * An entry can hold several images. The getter returns the stored list, which
                 * stays null until setImg is called.
                 */
                private List<String> img;
                private String content;
                private String circle_id;
                /**
                 * A String like every other DataBean field, so any numeric use needs parsing by
                 * the caller.
                 */
                private String total;
                private String share_image;
                private String share_title;

                public String getShare_model() {
                    return share_model;
                }

                public void setShare_model(String share_model) {
                    this.share_model = share_model;
                }

                public List<String> getImg() {
                    return img;
                }

                public void setImg(List<String> img) {
                    this.img = img;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCircle_id() {
                    return circle_id;
                }

                public void setCircle_id(String circle_id) {
                    this.circle_id = circle_id;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getShare_image() {
                    return share_image;
                }

                public void setShare_image(String share_image) {
                    this.share_image = share_image;
                }

                public String getShare_title() {
                    return share_title;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }
            }
        }
    }
}
