/*
 * Carries comment details: a wrapper holding one ListBean, which pairs a list of CommentListBean
 * entries with a reply_num string. Accessors only store and return references. No counting happens
 * here, so reply_num is whatever was set and is not derived from the size of comment_list.
 */
package com.entity;

import java.util.List;

public class ProductManageCommentDetailEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CommentListBean> comment_list;
        /**
         * Kept apart from comment_list as a String, so it can disagree with the list size, and an
         * empty or absent list leaves it unchanged.
         */
        private String reply_num;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public String getReply_num() {
            return reply_num;
        }

        public void setReply_num(String reply_num) {
            this.reply_num = reply_num;
        }

        /**
         * One comment entry. Every field is a String, including praise and type, so comparisons
         * against expected values are text comparisons.
         */
        public static class CommentListBean {
            private String head_pic;
            private String praise;
            private String time_spec_info;
            private String name;
            /**
             * Type is left as raw text, and no fixed set of values is checked here.
             */
            private String type;
            private String content;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getTime_spec_info() {
                return time_spec_info;
            }

            public void setTime_spec_info(String time_spec_info) {
                this.time_spec_info = time_spec_info;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
