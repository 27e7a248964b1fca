/*
 * Keeps a list of comments under a ListBean, reached as getList().getCircle_message(). Each
 * comment carries its own id, a circle id, the commenter's name and head picture, the text and a
 * time, all as Strings.
 */
package com.entity;

import java.util.List;

public class CircleMessageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The getter returns this same list, and it is null until set.
         */
        private List<CircleMessageBean> circle_message;

        public List<CircleMessageBean> getCircle_message() {
            return circle_message;
        }

        public void setCircle_message(List<CircleMessageBean> circle_message) {
            this.circle_message = circle_message;
        }

        public static class CircleMessageBean {
            /**
             * comment_id and circle_id are separate ids, so grouping comments by circle means
             * comparing circle_id text.
             */
            private String comment_id;
            private String circle_id;
            private String name;
            private String content;
            /**
             * ctime is raw text, so ordering by it as a String only works if its format sorts in
             * time order; otherwise parse it before comparing.
             */
            private String ctime;
            private String head_pic;

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getCircle_id() {
                return circle_id;
            }

            public void setCircle_id(String circle_id) {
                this.circle_id = circle_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }
    }
}
