/*
 * Creates the navigation actions that leave the message list, one to the new-message screen and
 * one to the conversation screen. Each factory builds a new ActionOnlyNavDirections from its
 * action id, so nothing is passed to the destination.
 */
package com.renvirio.android.views.message.messageList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class MessageListFragmentDirections {
    private MessageListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMessageListFragmentToNewMessageFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageListFragment_to_newMessageFragment);
    }

    @NonNull
    public static NavDirections actionMessageListFragmentToConversationFragment() {
        return new ActionOnlyNavDirections(R.id.action_messageListFragment_to_conversationFragment);
    }
}
