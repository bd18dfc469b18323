/*
 * Captures a chat message together with its session, platform bridge, four display flags and three
 * callbacks so the bubble can be drawn again. combine forwards all of them with a fresh composer
 * to AppHelpers.renderMessage. Only the changed-flag word is recomputed on each call, while
 * defaultFlags passes through unchanged.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.functional.BinaryFunction;
import app.functional.NullaryFunction;
import app.functional.UnaryFunction;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.ChatMessage;
import core.NoResult;
import runtime.ComposeSupport;
import runtime.SlotComposer;

/**
 * Restart body for a message bubble. Every kind makes the same AppHelpers.renderMessage call, so kind only
 * separates instances and does not change behaviour.
 */
public final class MessageBubbleLambda implements BinaryFunction {
    public final int kind;
    public final ChatMessage message;
    public final ClientSession repository;
    public final PlatformBridge bridge;
    public final boolean outgoing;
    public final boolean selected;
    public final boolean selectionMode;
    public final boolean highlighted;
    public final NullaryFunction onClick;
    public final UnaryFunction onLongPress;
    public final UnaryFunction onReply;
    public final int changedFlags;
    /**
     * Forwarded as-is as the final renderMessage argument, unlike changedFlags, which is rewritten
     * on each call.
     */
    public final int defaultFlags;

    public MessageBubbleLambda(ChatMessage chatMessage, ClientSession chatRepository, PlatformBridge platformBridge, boolean z, boolean z2, boolean z3, boolean z4, NullaryFunction onClick, UnaryFunction onLongPress, UnaryFunction onReply, int i, int i2, int i3) {
        this.kind = i3;
        this.message = chatMessage;
        this.repository = chatRepository;
        this.bridge = platformBridge;
        this.outgoing = z;
        this.selected = z2;
        this.selectionMode = z3;
        this.highlighted = z4;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ChatMessage chatMessage = this.message;
        ClientSession chatRepository = this.repository;
        PlatformBridge platformBridge = this.bridge;
        boolean z = this.outgoing;
        SlotComposer composer = (SlotComposer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags means a stored 4 goes in as 5.
        int d0 = ComposeSupport.updateChangedFlags(this.changedFlags | 1);
        int i = this.kind;
        boolean z2 = this.highlighted;
        int defaults = this.defaultFlags;
        boolean z3 = this.selectionMode;
        boolean z4 = this.selected;
        NullaryFunction onClick = this.onClick;
        UnaryFunction onLongPress = this.onLongPress;
        UnaryFunction onReply = this.onReply;
        // The local names do not follow field order: z2 is highlighted, z3 selectionMode and z4
        // selected. The calls pass z, z4, z3, z2, that is outgoing, selected, selectionMode,
        // highlighted, which matches the constructor order; swapping any two would mix up the
        // display states.
        switch (i) {
            case 0:
                app.chat.media.AppHelpers.renderMessage(chatMessage, chatRepository, platformBridge, z, z4, z3, z2, onClick, onLongPress, onReply, composer, d0, defaults);
                return NoResult.INSTANCE;
            case 1:
                app.chat.media.AppHelpers.renderMessage(chatMessage, chatRepository, platformBridge, z, z4, z3, z2, onClick, onLongPress, onReply, composer, d0, defaults);
                return NoResult.INSTANCE;
            case 2:
                app.chat.media.AppHelpers.renderMessage(chatMessage, chatRepository, platformBridge, z, z4, z3, z2, onClick, onLongPress, onReply, composer, d0, defaults);
                return NoResult.INSTANCE;
            default:
                app.chat.media.AppHelpers.renderMessage(chatMessage, chatRepository, platformBridge, z, z4, z3, z2, onClick, onLongPress, onReply, composer, d0, defaults);
                return NoResult.INSTANCE;
        }
    }
}
