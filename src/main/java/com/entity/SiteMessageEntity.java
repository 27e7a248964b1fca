/*
 * Holds a list of messages: the outer object wraps a ListBean whose site_message list holds
 * SiteMessageBean entries, each with an id, a title, an add time and the message text.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

public class SiteMessageEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<SiteMessageBean> site_message;

        public List<SiteMessageBean> getSite_message() {
            return site_message;
        }

        public void setSite_message(List<SiteMessageBean> site_message) {
            this.site_message = site_message;
        }

        /**
         * Only this inner class implements Serializable. As a static nested class with String
         * fields it can be serialized on its own, while the wrappers around it cannot.
         */
        public static class SiteMessageBean implements Serializable {
            private String message_id;
            private String title;
            /**
             * Addtime is text, so sorting by it compares characters, not times.
             */
            private String addtime;
            private String message;

            public String getMessage_id() {
                return message_id;
            }

            public void setMessage_id(String message_id) {
                this.message_id = message_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
