package com.custom.tagGroup;

/**
 * One tag of a TagListView: id, title, the group it belongs to and whether it is checked.
 */
public class Tag {

    private int id;
    private String title;
    private String group;
    /**
     * Set by TagListView.setCheckedTag for every tag in the row, so only one is checked there.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
