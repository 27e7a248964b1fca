package com.view.event;

/**
 * EventBus message: a buy request was published, so the manage list reloads (type "1").
 */
public class AddAskToBuyEvent {

    /**
     * Kept as text; the class comment names "1" as the reload value.
     */
    private String type;

    public AddAskToBuyEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
