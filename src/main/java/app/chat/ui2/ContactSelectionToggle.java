/*
 * Keys the selection by the contact's peerId rather than the Contact itself. The argument is cast
 * to Boolean and unboxed, so a null or non-Boolean value throws instead of changing the
 * collection.
 */
package app.chat.ui2;

import com.velrotix.klich.data.model.Contact;

/**
 * Adds the contact to the selection when checked and removes it when unchecked.
 */
public final class ContactSelectionToggle implements a4.c_2 {
    public final P0.q_2 selectedIds;
    public final Contact contact;

    public ContactSelectionToggle(P0.q_2 selectedIds, Contact contact) {
        this.selectedIds = selectedIds;
        this.contact = contact;
    }

    @Override
    public final Object g(Object isSelected) {
        Contact contact = this.contact;
        P0.q_2 list = this.selectedIds;
        if (((Boolean) isSelected).booleanValue()) {
            list.add(contact.peerId);
        } else {
            list.remove(contact.peerId);
        }
        return N3.A_2.a;
    }
}
