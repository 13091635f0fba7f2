/*
 * Stand-in for RongCloud IMLib (not served): a discussion group.
 */
package io.rong.imlib.model;

public class Discussion {
    private final String name;

    public Discussion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
