package peers;

import com.velrotix.klich.data.model.Contact;

/**
 * Click lambdas over a selection of peers; kind 13 is a contact row of the account transfer's
 * contact list: a tap selects the contact (its id) or, when selected, unselects it.
 */
public final class PeerSelectLambda implements a4.a {
    public final int kind;
    public final Object selection;
    public final Object item;

    public PeerSelectLambda(Object selection, int kind, Object item) {
        this.kind = kind;
        this.selection = selection;
        this.item = item;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default:
                P0.q_2 selected = (P0.q_2) this.selection;
                String id = ((Contact) this.item).peerId;
                if (selected.contains(id)) {
                    selected.remove(id);
                } else {
                    selected.add(id);
                }
                return N3.A_2.a;
        }
    }
}
