/*
 * Stand-in for the RongCloud IMKit module (not served): what a user shows in chat.
 */
package io.rong.imkit;

public interface IRongCloudUserInfo {
    String getUserId();

    String getName();

    String getAvatar();
}
