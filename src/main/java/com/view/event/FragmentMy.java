package com.view.event;

/**
 * EventBus message: the mine page reloads its data (type "1").
 */
public class FragmentMy {

    private String type;

    /**
     * Kept as text; the class comment names "1" as the reload value.
     */
    public FragmentMy(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
