/*
 * Server reply read by handleResult: status code, message text and payload.
 */
package com.calnenix.android.ballsoul.api;

public interface ApiResult {
    int code();
    String message();
    Object data();
}
