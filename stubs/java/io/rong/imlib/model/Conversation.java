// Stand-in for the instant-messaging SDK's conversation model. Written from this app's calls.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }

    private String targetId;

    public String getTargetId() {
        return targetId;
    }
}
