// Stand-in for the instant-messaging SDK, whose cloud cannot be reached here: connecting fails with a
// network error and no chat screen can be opened. Written from this app's calls.
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private final RongIMClient client = new RongIMClient();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The service is out of reach, so the callback always gets a network error. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        callback.onError(RongIMClient.ErrorCode.NETWORK_UNAVAILABLE);
    }

    public RongIMClient getRongIMClient() {
        return client;
    }

    public void startConversationList(Context context) {
        Log.w(TAG, "conversation list: IM service not available here");
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Log.w(TAG, "private chat with " + targetUserId + ": IM service not available here");
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void logout() {
    }
}
