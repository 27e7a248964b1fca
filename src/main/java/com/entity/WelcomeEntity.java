package com.entity;

import java.util.List;

public class WelcomeEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String start_flag;
        private String start_img;
        private String start_time;
        private List<FooterListBean> footer_list;
        private String enquiry_rid;
        private String enquiry_rname;
        private List<SearchListBean> search_list;
        private String start_href_model;
        private String start_href_type;
        private String start_data_id;
        private String start_href;

        public String getStart_flag() {
            return start_flag;
        }

        public void setStart_flag(String start_flag) {
            this.start_flag = start_flag;
        }

        public String getStart_img() {
            return start_img;
        }

        public void setStart_img(String start_img) {
            this.start_img = start_img;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public List<FooterListBean> getFooter_list() {
            return footer_list;
        }

        public void setFooter_list(List<FooterListBean> footer_list) {
            this.footer_list = footer_list;
        }

        public String getEnquiry_rid() {
            return enquiry_rid;
        }

        public void setEnquiry_rid(String enquiry_rid) {
            this.enquiry_rid = enquiry_rid;
        }

        public String getEnquiry_rname() {
            return enquiry_rname;
        }

        public void setEnquiry_rname(String enquiry_rname) {
            this.enquiry_rname = enquiry_rname;
        }

        public List<SearchListBean> getSearch_list() {
            return search_list;
        }

        public void setSearch_list(List<SearchListBean> search_list) {
            this.search_list = search_list;
        }

        public String getStart_href_model() {
            return start_href_model;
        }

        public void setStart_href_model(String start_href_model) {
            this.start_href_model = start_href_model;
        }

        public String getStart_href_type() {
            return start_href_type;
        }

        public void setStart_href_type(String start_href_type) {
            this.start_href_type = start_href_type;
        }

        public String getStart_data_id() {
            return start_data_id;
        }

        public void setStart_data_id(String start_data_id) {
            this.start_data_id = start_data_id;
        }

        public String getStart_href() {
            return start_href;
        }

        public void setStart_href(String start_href) {
            this.start_href = start_href;
        }

        public static class FooterListBean {
            private String href;
            private int icon_true;
            private String check_login;
            private String name;
            private String icon_select;
            private String icon;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public int getIcon_true() {
                return icon_true;
            }

            public void setIcon_true(int icon_true) {
                this.icon_true = icon_true;
            }

            public String getCheck_login() {
                return check_login;
            }

            public void setCheck_login(String check_login) {
                this.check_login = check_login;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_select() {
                return icon_select;
            }

            public void setIcon_select(String icon_select) {
                this.icon_select = icon_select;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        public static class SearchListBean {
            private String title;
            private String href;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
