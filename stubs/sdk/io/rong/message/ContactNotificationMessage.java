/*
 * Stand-in for RongCloud IMLib (not served): a contact (friend request) notification.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ContactNotificationMessage extends MessageContent {
    private final String message;
    private final String extra;

    public ContactNotificationMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }
}
