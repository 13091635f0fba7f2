/*
 * Stand-in for RongCloud IMKit (not served): the conversations opened on this device, kept in
 * memory; discussions are not served here.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

public class RongIMClientWrapper {

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    void open(Conversation.ConversationType type, String targetId, String title) {
        conversations.put(key(type, targetId), new Conversation(type, targetId, title));
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        callback.onSuccess(conversations.remove(key(type, targetId)) != null);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        Conversation conversation = conversations.get(key(Conversation.ConversationType.DISCUSSION, discussionId));
        if (conversation == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_IN_DISCUSSION);
        } else {
            callback.onSuccess(new Discussion(conversation.getConversationTitle()));
        }
    }

    /**
     * This stub only checks that the discussion was opened here, and it leaves the conversation in
     * the list; the real call asks the server to remove the user from the discussion.
     */
    public void quitDiscussion(String discussionId, RongIMClient.OperationCallback callback) {
        if (conversations.containsKey(key(Conversation.ConversationType.DISCUSSION, discussionId))) {
            callback.onSuccess();
        } else {
            callback.onError(RongIMClient.ErrorCode.NOT_IN_DISCUSSION);
        }
    }
}
