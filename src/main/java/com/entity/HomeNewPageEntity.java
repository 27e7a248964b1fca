package com.entity;

/**
 * Second page of home sections. The home adapters only keep a list of its sections.
 */
public class HomeNewPageEntity {
    /**
     * SectionBean declares no fields, so an instance carries no section data.
     */
    public static class ListBean {
        public static class SectionBean {
        }
    }
}
