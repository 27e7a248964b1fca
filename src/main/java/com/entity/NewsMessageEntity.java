/*
 * Holds a list of message entries under a single ListBean; each NewsMessageBean carries reply_id,
 * comment_id, name, content, ctime and head_pic strings. Within these classes, the only tie from a
 * message to anything else is its comment_id and reply_id strings.
 */
package com.entity;

import java.util.List;

public class NewsMessageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<NewsMessageBean> news_message;

        public List<NewsMessageBean> getNews_message() {
            return news_message;
        }

        public void setNews_message(List<NewsMessageBean> news_message) {
            this.news_message = news_message;
        }

        public static class NewsMessageBean {
            /**
             * Two identifiers kept as plain strings; neither is checked for presence, so either
             * may be null.
             */
            private String reply_id;
            private String comment_id;
            private String name;
            private String content;
            /**
             * Time is kept as received text, with no parsing or time zone handling here.
             */
            private String ctime;
            /**
             * An image reference stored as given; it stays null when absent, with no default
             * substituted.
             */
            private String head_pic;

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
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
