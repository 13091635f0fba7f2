/*
 * Stand-in for RongCloud IMLib (not served): a message and its content.
 */
package io.rong.imlib.model;

public class Message {
    private final MessageContent content;

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
