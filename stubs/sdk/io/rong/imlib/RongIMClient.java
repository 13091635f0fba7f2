/*
 * Stand-in for RongCloud IMLib (not served): the callbacks and error codes of the IM client.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    /**
     * This stub has only these four codes; the real ErrorCode enum has many more.
     */
    public enum ErrorCode {
        UNKNOWN, RC_CONN_USER_OR_PASSWD_ERROR, RC_NET_UNAVAILABLE, NOT_IN_DISCUSSION
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
