/*
 * Holds one search-history entry, a keyword with the search_id it was searched under. Equality is
 * by value over both fields, so two entries with the same keyword and search_id match in lists and
 * hash sets.
 */
package com.db;

import java.util.Objects;

public class KeyWordBean {
    private String keyword;
    private String search_id;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /** Two entries are the same search when keyword and search type match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyWordBean)) {
            return false;
        }
        KeyWordBean other = (KeyWordBean) o;
        return Objects.equals(keyword, other.keyword) && Objects.equals(search_id, other.search_id);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries hash alike; either field may
        // be null.
        return Objects.hash(keyword, search_id);
    }
}
