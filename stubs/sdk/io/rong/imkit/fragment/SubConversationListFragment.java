/*
 * Stand-in for IMKit's aggregated conversation list (not served): the same plain list.
 */
package io.rong.imkit.fragment;

public class SubConversationListFragment extends ConversationListFragment {
}
