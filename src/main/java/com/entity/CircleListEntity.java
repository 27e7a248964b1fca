/*
 * Keeps posts directly as a top-level list, with no ListBean wrapper in between, so callers use
 * getList() straight away. Each post carries an id, the author's name, text, a creation time and
 * images.
 */
package com.entity;

import java.util.List;

public class CircleListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        /**
         * A post may carry several images, kept as a list of strings; null and empty are both
         * possible and are not told apart here.
         */
        private List<String> image;
        private String ctime;
        private String username;
        private String content;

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

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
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
    }
}
