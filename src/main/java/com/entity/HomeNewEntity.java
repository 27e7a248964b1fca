/*
 * Describes a home page as a list of sections plus one navigation block, each section carrying its
 * own list of data items. Data sits three levels deep: list, then section or navigation, then the
 * items inside, and every leaf value is a String, colors, radius, price and time included. Nothing
 * is checked or defaulted, so any level can be null, and lists come back as the same objects that
 * were set.
 */
package com.entity;

import java.util.List;

public class HomeNewEntity {
    /**
     * Null on a new instance; the whole tree below is reachable only through this field.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Container for the page content; both of its fields start null.
     */
    public static class ListBean {
        /**
         * The order of this list is the only ordering the type offers; nothing here sorts
         * sections, so they stay in the order they were set.
         */
        private List<SectionBean> section;
        /**
         * A single object, unlike section, and it holds nothing beyond its item list.
         */
        private NavigationBean navigation;

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public NavigationBean getNavigation() {
            return navigation;
        }

        public void setNavigation(NavigationBean navigation) {
            this.navigation = navigation;
        }

        public static class NavigationBean {
            /**
             * Kept one level below NavigationBean rather than on ListBean, so reaching an item is
             * getList().getNavigation().getNavigation_items().get(i), with a null check at each
             * step.
             */
            private List<NavigationItemsBean> navigation_items;

            public List<NavigationItemsBean> getNavigation_items() {
                return navigation_items;
            }

            public void setNavigation_items(List<NavigationItemsBean> navigation_items) {
                this.navigation_items = navigation_items;
            }

            /**
             * Eight independent String fields with no rules between them; an item can be created
             * with every field null.
             */
            public static class NavigationItemsBean {
                /**
                 * Shares its name with SectionDatasBean.href_model, but the two belong to
                 * different types and are set independently.
                 */
                private String href_model;
                private String icon;
                /**
                 * Colors stay as strings, so any conversion to a numeric color must be done, and
                 * guarded against malformed text, by the caller.
                 */
                private String text_color;
                private String type;
                /**
                 * A String even if it holds a count or flag, so testing it means comparing text,
                 * for example "0".equals(remind), which also tolerates a null remind.
                 */
                private String remind;
                private String text;
                private String bg_color;
                /**
                 * Stored separately from icon; either may be set without the other.
                 */
                private String sub_icon;

                public String getHref_model() {
                    return href_model;
                }

                public void setHref_model(String href_model) {
                    this.href_model = href_model;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getText_color() {
                    return text_color;
                }

                public void setText_color(String text_color) {
                    this.text_color = text_color;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getRemind() {
                    return remind;
                }

                public void setRemind(String remind) {
                    this.remind = remind;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getBg_color() {
                    return bg_color;
                }

                public void setBg_color(String bg_color) {
                    this.bg_color = bg_color;
                }

                public String getSub_icon() {
                    return sub_icon;
                }

                public void setSub_icon(String sub_icon) {
                    this.sub_icon = sub_icon;
                }
            }
        }

        /**
         * One section of the page: presentation fields as Strings plus the list of items shown in
         * it.
         */
        public static class SectionBean {
            /**
             * Text, not an enum, so no set of valid section types is enforced here; any value a
             * setter receives is kept.
             */
            private String section_type;
            /**
             * The one nested collection in a section; every other section field is a single
             * String.
             */
            private List<SectionDatasBean> section_datas;
            /**
             * section_bottom and section_top are Strings as well, so spacing values need parsing
             * before use; "12" stays the text "12" until a caller converts it.
             */
            private String section_bottom;
            private String section_top;
            /**
             * Show and arrow are Strings, not booleans, so an absent value is null rather than
             * false and checks must compare text.
             */
            private String section_title_show;
            private String section_title_arrow;
            private String section_title_text;
            private String section_title_sub;
            /**
             * Kept as given; this type neither reads nor interprets it.
             */
            private String section_magic;
            private String section_title_href;
            /**
             * Title text, sub text, href and icon are independent fields; setting one never fills
             * the others.
             */
            private String section_title_icon;

            public String getSection_type() {
                return section_type;
            }

            public void setSection_type(String section_type) {
                this.section_type = section_type;
            }

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public void setSection_datas(List<SectionDatasBean> section_datas) {
                this.section_datas = section_datas;
            }

            public String getSection_bottom() {
                return section_bottom;
            }

            public void setSection_bottom(String section_bottom) {
                this.section_bottom = section_bottom;
            }

            public String getSection_top() {
                return section_top;
            }

            public void setSection_top(String section_top) {
                this.section_top = section_top;
            }

            public String getSection_title_show() {
                return section_title_show;
            }

            public void setSection_title_show(String section_title_show) {
                this.section_title_show = section_title_show;
            }

            public String getSection_title_arrow() {
                return section_title_arrow;
            }

            public void setSection_title_arrow(String section_title_arrow) {
                this.section_title_arrow = section_title_arrow;
            }

            public String getSection_title_text() {
                return section_title_text;
            }

            public void setSection_title_text(String section_title_text) {
                this.section_title_text = section_title_text;
            }

            public String getSection_title_sub() {
                return section_title_sub;
            }

            public void setSection_title_sub(String section_title_sub) {
                this.section_title_sub = section_title_sub;
            }

            public String getSection_magic() {
                return section_magic;
            }

            public void setSection_magic(String section_magic) {
                this.section_magic = section_magic;
            }

            public String getSection_title_href() {
                return section_title_href;
            }

            public void setSection_title_href(String section_title_href) {
                this.section_title_href = section_title_href;
            }

            public String getSection_title_icon() {
                return section_title_icon;
            }

            public void setSection_title_icon(String section_title_icon) {
                this.section_title_icon = section_title_icon;
            }

            /**
             * One item inside a section; every field is a String and stays null if never set.
             */
            public static class SectionDatasBean {
                private String title;
                private String time;
                private String img;
                /**
                 * Radius as text, so "8" and "8.0" are different values to any string comparison.
                 */
                private String radius;
                /**
                 * Price is text too; summing two items' prices needs parsing first, otherwise +
                 * concatenates, giving "12" + "3" = "123".
                 */
                private String price;
                private String href_model;
                /**
                 * href_model, href_type and href travel together on an item, but nothing here ties
                 * them or checks one against another.
                 */
                private String href_type;
                private String href;
                private String sub_title;
                /**
                 * data_id is text, so ids compare with equals, not ==, and "07" differs from "7".
                 */
                private String data_id;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getRadius() {
                    return radius;
                }

                public void setRadius(String radius) {
                    this.radius = radius;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getHref_model() {
                    return href_model;
                }

                public void setHref_model(String href_model) {
                    this.href_model = href_model;
                }

                public String getHref_type() {
                    return href_type;
                }

                public void setHref_type(String href_type) {
                    this.href_type = href_type;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public String getData_id() {
                    return data_id;
                }

                public void setData_id(String data_id) {
                    this.data_id = data_id;
                }
            }
        }
    }
}
