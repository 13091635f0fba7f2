/*
 * Holds one server reply: code, message, data and server time. The first three are exposed through
 * the ApiResult methods, and serverTime has no accessor there.
 */
package com.calnenix.android.ballsoul.api;

/**
 * 服务器返回: {"code":0,"message":"","data":…,"server_time":…}
 */
public class RequestResult<T> implements ApiResult {

    public int code;
    public String message;
    public T data;
    public long serverTime;

    @Override
    public int code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public Object data() {
        return data;
    }
}
