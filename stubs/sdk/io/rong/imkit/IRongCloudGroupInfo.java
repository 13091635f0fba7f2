/*
 * Stand-in for the RongCloud IMKit module (not served): what a group shows in chat.
 */
package io.rong.imkit;

public interface IRongCloudGroupInfo {
    String getGroupId();

    String getGroupName();

    String getGroupAvatar();
}
