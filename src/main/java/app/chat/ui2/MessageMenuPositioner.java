/*
 * Places the message menu beside the pressed bubble. Window and popup sizes arrive packed as two
 * 32-bit halves, width in the high half and height in the low half. x follows the sender's side,
 * and y moves under the bubble when the space above is less than margin.
 */
package app.chat.ui2;

import bounds.Direction;
import bounds.PixelRect;
import com.velrotix.klich.data.model.ChatMessage;
import composables.ComposeMathUtils;
import geometry.Offsets;
import jvm.Checks;
import popup.PositionProvider;

/**
 * Anchors the message action menu above the long-pressed bubble, aligned to the sender's side.
 * Falls back below the bubble when there is too little room above, and clamps to the window bounds.
 */
public final class MessageMenuPositioner implements PositionProvider {
    public final int gap;
    public final ChatMessage message;
    public final int margin;

    public MessageMenuPositioner(int gap, ChatMessage message, int margin) {
        this.gap = gap;
        this.message = message;
        this.margin = margin;
    }

    @Override
    public final long calculatePosition(PixelRect anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize) {
        Checks.checkNotNullParameter(anchorBounds, "anchorBounds");
        Checks.checkNotNullParameter(layoutDirection, "layoutDirection");
        int gap = this.gap;
        int inset = gap * 2;
        // With gap 8 and a 200 by 100 popup, width becomes 184 and height becomes 84.
        int width = (int) (popupContentSize >> 32) - inset;
        int height = (int) (popupContentSize & 0xffffffffL) - inset;
        boolean mine = message.mine;
        int margin = this.margin;
        int x = mine ? anchorBounds.right - width - margin : anchorBounds.left + margin;
        int maxX = (int) (windowSize >> 32) - width - margin;
        // The upper bound is kept at least margin so the range never inverts. For a 1080 window,
        // width 184 and margin 16, x is held within 16..880.
        int clampedX = ComposeMathUtils.coerceIn(x, margin, maxX < margin ? margin : maxX);
        int y = anchorBounds.top - height - margin;
        if (y < margin) {
            int below = anchorBounds.bottom + margin;
            // When the bubble is too high, y starts at the lowest fitting position. It takes the
            // spot just below the bubble only if that spot is not lower.
            y = (int) (windowSize & 0xffffffffL) - height - margin;
            if (below <= y) {
                y = below;
            }
        }
        return Offsets.pack(clampedX - gap, y - gap);
    }
}
