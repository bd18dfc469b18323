package app.chat.model;

import com.velrotix.klich.data.model.Contact;

/**
 * A contact picked in a chooser (where to forward, whom to open), handed to the chooser's actions.
 */
public final class ChatSelection {
    public final Contact contact;

    public ChatSelection(Contact contact) {
        this.contact = contact;
    }
}
