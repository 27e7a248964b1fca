// Stand-in for the instant-messaging SDK's client, whose cloud cannot be reached here: every query
// answers with a network error. Written from this app's calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongIMClient {

    public enum ErrorCode {
        NETWORK_UNAVAILABLE
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onError(ErrorCode.NETWORK_UNAVAILABLE);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        callback.onError(ErrorCode.NETWORK_UNAVAILABLE);
    }
}
