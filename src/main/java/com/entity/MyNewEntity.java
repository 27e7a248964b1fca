/*
 * Holds a member_info record and a list of sections under a single ListBean. Each SectionBean
 * holds its own list of SectionItemsBean, giving a tree of root, sections and items. Every value
 * is a String or a list, stored and returned by reference with no parsing, defaults or checks, so
 * each field is null until its setter runs. A caller rendering the tree walks
 * getList().getSection() and then each section's getSection_items(), guarding every step for null.
 * The member record and the sections are independent, and nothing links a section or item back to
 * member_info.
 */
package com.entity;

import java.util.List;

public class MyNewEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A single record, not a list, and setMember_info replaces it as a whole.
         */
        private MemberInfoBean member_info;
        /**
         * Sections keep the order they were given in, since nothing here sorts them.
         */
        private List<SectionBean> section;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public static class SectionBean {
            private String section_title;
            private String section_sub;
            private String section_bottom;
            /**
             * section_type is free text, not an enum. Any branching on it happens in callers,
             * which must handle unknown values and null.
             */
            private String section_type;
            /**
             * The list of items for this section. It may be null or empty, and getSection_items
             * hands back the stored list itself.
             */
            private List<SectionItemsBean> section_items;
            private String section_bgimg;
            /**
             * Sections carry their own section_href, section_bgimg and section_icon, and each
             * SectionItemsBean carries its own href, bgimg and icon. A caller must choose which
             * level's value to read.
             */
            private String section_href;
            private String section_icon;

            public String getSection_title() {
                return section_title;
            }

            public void setSection_title(String section_title) {
                this.section_title = section_title;
            }

            public String getSection_sub() {
                return section_sub;
            }

            public void setSection_sub(String section_sub) {
                this.section_sub = section_sub;
            }

            public String getSection_bottom() {
                return section_bottom;
            }

            public void setSection_bottom(String section_bottom) {
                this.section_bottom = section_bottom;
            }

            public String getSection_type() {
                return section_type;
            }

            public void setSection_type(String section_type) {
                this.section_type = section_type;
            }

            public List<SectionItemsBean> getSection_items() {
                return section_items;
            }

            public void setSection_items(List<SectionItemsBean> section_items) {
                this.section_items = section_items;
            }

            public String getSection_bgimg() {
                return section_bgimg;
            }

            public void setSection_bgimg(String section_bgimg) {
                this.section_bgimg = section_bgimg;
            }

            public String getSection_href() {
                return section_href;
            }

            public void setSection_href(String section_href) {
                this.section_href = section_href;
            }

            public String getSection_icon() {
                return section_icon;
            }

            public void setSection_icon(String section_icon) {
                this.section_icon = section_icon;
            }

            /**
             * Static nested two levels deep, so it can be created with new
             * MyNewEntity.ListBean.SectionBean.SectionItemsBean() without any outer instance.
             */
            public static class SectionItemsBean {
                private String icon;
                private String title;
                /**
                 * num is text. A value such as "3" must be parsed before it is used as a number,
                 * and non-numeric strings are kept unchanged.
                 */
                private String num;
                private String bgimg;
                private String href;
                /**
                 * href and weburl are separate Strings, and neither is derived from the other.
                 */
                private String weburl;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getBgimg() {
                    return bgimg;
                }

                public void setBgimg(String bgimg) {
                    this.bgimg = bgimg;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public String getWeburl() {
                    return weburl;
                }

                public void setWeburl(String weburl) {
                    this.weburl = weburl;
                }
            }
        }

        public static class MemberInfoBean {
            /**
             * message_count is text and is not tied to the size of any list in this tree.
             */
            private String message_count;
            /**
             * utype is stored as given, and no allowed values are checked here.
             */
            private String utype;
            private String head_pic;
            private String username;
            private String company_name;
            /**
             * mobile is kept as a String, so leading zeros or a plus sign survive where a numeric
             * type would drop them.
             */
            private String mobile;
            private String company_id;

            public String getMessage_count() {
                return message_count;
            }

            public void setMessage_count(String message_count) {
                this.message_count = message_count;
            }

            public String getUtype() {
                return utype;
            }

            public void setUtype(String utype) {
                this.utype = utype;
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

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }
        }
    }
}
