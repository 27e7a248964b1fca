/*
 * Holds one posted item with its author and company data, content, images, counts, share data and
 * a list of CommentBean replies. Fields are read and written through plain getters and setters,
 * and no method computes, checks or copies anything. Only the nested CommentBean implements
 * Serializable. Java serialization of a whole item therefore throws NotSerializableException,
 * while single comments can still be written on their own.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

public class DorviFenItemEntity {
    private String id;
    private String circle_num;
    /**
     * praise_count is not derived from anything in this class and holds whatever was last set.
     */
    private String praise_code;
    private String praise_count;
    private String collect_code;
    /**
     * Null until setComment runs. getComment returns this same list, so appending a CommentBean
     * through it changes the item. comment_count is set separately and does not follow changes to
     * the list.
     */
    private List<CommentBean> comment;
    private String comment_count;
    /**
     * share_model, share_image and share_title are three independent Strings with no default. Each
     * stays null until set.
     */
    private String share_model;
    /**
     * The only primitive field here. It starts at 0 and can never be null, unlike every other
     * field of the item.
     */
    private int dynamicType;
    /**
     * image and mobile are both lists of Strings. Either may be null, and the getters return the
     * stored list rather than a copy.
     */
    private List<String> image;
    private List<String> mobile;
    private String uid;
    private String logo;
    private String company_id;
    /**
     * id, uid, company_id and data_id are four independent Strings, and none is derived from
     * another here.
     */
    private String data_id;
    private String content;
    private String username;
    private String company_name;
    private String cname;
    /**
     * Kept as a raw String. Parsing it as a time is left to the caller, so an unparseable value
     * fails only there.
     */
    private String ctime;
    private String share_image;
    private String share_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCircle_num() {
        return circle_num;
    }

    public void setCircle_num(String circle_num) {
        this.circle_num = circle_num;
    }

    public String getPraise_code() {
        return praise_code;
    }

    public void setPraise_code(String praise_code) {
        this.praise_code = praise_code;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getCollect_code() {
        return collect_code;
    }

    public void setCollect_code(String collect_code) {
        this.collect_code = collect_code;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getShare_model() {
        return share_model;
    }

    public void setShare_model(String share_model) {
        this.share_model = share_model;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getMobile() {
        return mobile;
    }

    public void setMobile(List<String> mobile) {
        this.mobile = mobile;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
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

    /**
     * One reply attached to the item. It implements Serializable without an explicit
     * serialVersionUID, so the JVM derives one from the class shape. Adding, removing or retyping
     * a field changes that id, and streams written before the change then fail to read back.
     */
    public static class CommentBean implements Serializable {
        /**
         * reply_code and delete_code are Strings, not booleans, so code reading them must compare
         * string values.
         */
        private String reply_code;
        private String delete_code;
        private String username;
        private String comment_id;
        private String company_name;
        private String company_id;
        private String uid;
        /**
         * reply_id, reply_object and reply_company_id are stored alongside comment_id, uid and
         * company_id, but nothing links the two sets. Each field is set and read on its own.
         */
        private String reply_id;
        private String reply_object;
        private String content;
        /**
         * As on the item itself, ctime is a raw String with no format enforced here.
         */
        private String ctime;
        private String reply_company_id;

        public String getReply_code() {
            return reply_code;
        }

        public void setReply_code(String reply_code) {
            this.reply_code = reply_code;
        }

        public String getDelete_code() {
            return delete_code;
        }

        public void setDelete_code(String delete_code) {
            this.delete_code = delete_code;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getReply_object() {
            return reply_object;
        }

        public void setReply_object(String reply_object) {
            this.reply_object = reply_object;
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

        public String getReply_company_id() {
            return reply_company_id;
        }

        public void setReply_company_id(String reply_company_id) {
            this.reply_company_id = reply_company_id;
        }
    }
}
