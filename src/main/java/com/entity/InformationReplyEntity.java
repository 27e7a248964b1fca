/*
 * Holds one comment and one news item side by side under a single ListBean, and the CommentBean
 * carries its own list of ReplyBean entries. The shape is therefore root, then ListBean, then
 * comment and news, then replies beneath the comment. All values are Strings or lists of them,
 * stored and returned exactly as set, with no parsing or checks. Every field starts as null, so a
 * caller walking getList().getComment().getReply() has to guard each level. The reply list is the
 * only collection in this tree, and it is shared by reference with whoever set it.
 */
package com.entity;

import java.util.List;

public class InformationReplyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Each ListBean holds exactly one comment and one news item rather than lists of them. A
         * second setComment or setNews call replaces the earlier value.
         */
        private CommentBean comment;
        private NewsBean news;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public NewsBean getNews() {
            return news;
        }

        public void setNews(NewsBean news) {
            this.news = news;
        }

        public static class NewsBean {
            /**
             * A single image string here, whereas InformationEntity's NewslistBean keeps a List of
             * image strings. One value cannot be assigned to the other directly.
             */
            private String image;
            private String title;
            private String short_title;
            /**
             * comment_count is text, so a value such as "12" must be parsed before it is compared
             * or added to. Nothing here guarantees that it is numeric.
             */
            private String comment_count;
            private String addtime;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * Static nested class that can be built without an outer ListBean. It holds the comment's
         * scalar fields together with the list of replies.
         */
        public static class CommentBean {
            private String company_id;
            private String comment_id;
            /**
             * praise_code and delect_code are plain Strings, and no set of accepted values is
             * checked. Any string, including an empty one or null, is kept as given.
             */
            private String praise_code;
            private String delect_code;
            private String head_pic;
            private String company_name;
            private String username;
            private String content;
            private String ctime;
            /**
             * reply_count is stored separately from reply and is never recomputed from it. For
             * example, reply_count can read "5" while the list holds only two ReplyBean items, and
             * nothing here keeps them in step.
             */
            private String reply_count;
            private String praise_count;
            /**
             * getReply returns this exact list, so a caller that appends to it changes this
             * comment's replies directly.
             */
            private List<ReplyBean> reply;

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

            public String getDelect_code() {
                return delect_code;
            }

            public void setDelect_code(String delect_code) {
                this.delect_code = delect_code;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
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

            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            /**
             * ReplyBean repeats several CommentBean fields (username, company_name, head_pic,
             * ctime, content, delect_code). It has no counts and no nested list, so replies go
             * only one level deep.
             */
            public static class ReplyBean {
                private String username;
                private String company_name;
                private String head_pic;
                private String ctime;
                private String content;
                private String delect_code;
                /**
                 * reply_id is kept as a String. Ids should be compared with equals rather than ==,
                 * since two equal ids may be different String objects.
                 */
                private String reply_id;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDelect_code() {
                    return delect_code;
                }

                public void setDelect_code(String delect_code) {
                    this.delect_code = delect_code;
                }

                public String getReply_id() {
                    return reply_id;
                }

                public void setReply_id(String reply_id) {
                    this.reply_id = reply_id;
                }
            }
        }
    }
}
