/*
 * Holds the single action from the new-message screen to the conversation screen, returned as an
 * argument-free NavDirections keyed by the action's resource id.
 */
package com.renvirio.android.views.message.newMessage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.renvirio.android.R;

public class NewMessageFragmentDirections {
    private NewMessageFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNewMessageFragmentToConversationFragment() {
        return new ActionOnlyNavDirections(R.id.action_newMessageFragment_to_conversationFragment);
    }
}
