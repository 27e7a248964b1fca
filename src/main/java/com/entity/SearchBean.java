/*
 * Pairs a type value with a type name; both are set once in the constructor and have no setters
 * afterwards.
 */
package com.entity;

public class SearchBean {
    private String type;
    private String typeName;

    public SearchBean(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
