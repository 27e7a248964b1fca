/*
 * Holds one news item together with its comments, each comment carrying its own list of replies.
 * The tree runs list to news and list to comment to reply, and replies hold no further list, so
 * nesting stops two levels below ListBean. Counts, codes and times are all Strings, and setters
 * store their arguments unchanged, so lists come back as the same objects and absent values stay
 * null.
 */
package com.entity;

import java.util.List;

public class InformationDetailsEntity {
    /**
     * Null until set; both news and comments are reached only through it.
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
         * A single news object beside a list of comments; the two are independent fields, so
         * comments can exist with news null and the other way round.
         */
        private NewsBean news;
        /**
         * Comments stay in the order the list was given; this class never sorts or filters them.
         */
        private List<CommentBean> comment;

        public NewsBean getNews() {
            return news;
        }

        public void setNews(NewsBean news) {
            this.news = news;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Author data, text, time, two codes, two counts and the replies of one comment.
         */
        public static class CommentBean {
            private String head_pic;
            private String content;
            /**
             * Replies are plain ReplyBean items with no reply list of their own, so replies to a
             * reply cannot be expressed.
             */
            private List<ReplyBean> reply;
            private String company_name;
            private String company_id;
            private String comment_id;
            /**
             * praise_code and delect_code are Strings; the class gives them no meaning, so code
             * that branches on them compares text.
             */
            private String praise_code;
            private String username;
            /**
             * Creation time kept as raw text with no format enforced.
             */
            private String ctime;
            private String delect_code;
            /**
             * reply_count is text and is not derived from reply; a count of "3" can sit beside a
             * list of any length, including null.
             */
            private String reply_count;
            /**
             * To add one to praise_count a caller parses, adds and writes back text, for example
             * "4" becomes 4, then 5, stored as "5"; a null or non-numeric value makes
             * Integer.parseInt throw.
             */
            private String praise_count;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getPraise_code() {
                return praise_code;
            }

            public void setPraise_code(String praise_code) {
                this.praise_code = praise_code;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getDelect_code() {
                return delect_code;
            }

            public void setDelect_code(String delect_code) {
                this.delect_code = delect_code;
            }

            public String getReply_count() {
                return reply_count;
            }

            public void setReply_count(String reply_count) {
                this.reply_count = reply_count;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            /**
             * A reply repeats the author, content and time fields of a comment but has no id,
             * codes or counts, so no field here addresses a single reply.
             */
            public static class ReplyBean {
                private String company_name;
                private String company_id;
                private String head_pic;
                private String username;
                private String content;
                private String ctime;

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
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
            }
        }

        /**
         * Nine fields for the article itself, including a list of content images.
         */
        public static class NewsBean {
            /**
             * Another code kept as a String; its values are not interpreted here.
             */
            private String collect_code;
            private String title;
            private String content;
            /**
             * shareurl and weburl are separate link fields, each stored as text without any URL
             * check.
             */
            private String shareurl;
            /**
             * img is a single picture; content_img below holds further pictures as a list of
             * Strings.
             */
            private String img;
            private String weburl;
            /**
             * comment_count is not computed from ListBean.comment, so the two can disagree.
             */
            private String comment_count;
            /**
             * The getter returns the same list object that was set, so adding to it changes this
             * bean, and a null list stays null.
             */
            private List<String> content_img;
            /**
             * news_id as text, so compare it with equals.
             */
            private String news_id;

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public List<String> getContent_img() {
                return content_img;
            }

            public void setContent_img(List<String> content_img) {
                this.content_img = content_img;
            }

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }
        }
    }
}
