/*
 * Renders one of three screens when combine is called with a composer and an int, chosen by kind.
 * Kinds 0 and 1 both call ChatUi.contactScreen, kind 2 calls ChatUi.mediaTabs, and any other kind
 * calls CommentsPanel.EditorScreen. Every branch passes the same session, bridge, ChatStack and
 * pack id, along with flags whose lowest bit is forced on and then passed through F0.d_2.d0.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.chat.ChatUi;
import app.functional.Combiner;
import app.sync.ClientSession;
import social.ChatStack;

public final class RenderAction implements Combiner {
    public final int kind;

    public final ClientSession repository;

    public final ChatStack provider;

    public final PlatformBridge dispatcher;

    public final String packId;

    public final int flags;

    /**
     * This constructor always sets kind 3, so every instance built with it renders the search
     * screen (CommentsPanel.EditorScreen).
     */
    public RenderAction(ClientSession repository, ChatStack provider, PlatformBridge dispatcher, String packId, int flags) {
        this.kind = 3;
        this.repository = repository;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.packId = packId;
        this.flags = flags;
    }

    /**
     * The kind comes from the last argument. The parameter order also differs from the other
     * constructor, with packId before provider, so positional arguments do not carry over between
     * the two.
     */
    public RenderAction(ClientSession repository, String packId, ChatStack provider, PlatformBridge dispatcher, int flags, int i) {
        this.kind = i;
        this.repository = repository;
        this.packId = packId;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.flags = flags;
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Number) obj2).intValue();
                // flags | 1 turns bit 0 on, so flags 6 becomes 7 and flags 7 stays 7.
                ChatUi.contactScreen(F0.d_2.d0(flags | 1), composer, repository, dispatcher, provider, packId);
                return N3.A_2.a;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Number) obj2).intValue();
                ChatUi.contactScreen(F0.d_2.d0(flags | 1), composer, repository, dispatcher, provider, packId);
                return N3.A_2.a;
            }
            case 2: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Number) obj2).intValue();
                ChatUi.mediaTabs(F0.d_2.d0(flags | 1), composer, repository, dispatcher, provider, packId);
                return N3.A_2.a;
            }
            // Takes every kind other than 0, 1 and 2, including the 3 set by the first
            // constructor.
            default: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Number) obj2).getClass();
                CommentsPanel.EditorScreen(F0.d_2.d0(flags | 1), composer, repository, dispatcher, provider, packId);
                return N3.A_2.a;
            }
        }
    }
}
