package app.chat.ui2;

import app.account.FileSelectionModel;
import app.call.PlatformBridge;
import media.MediaItem;
import app.chat.ui.AttachmentKind;
import app.sync.StateUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/** Отложенные действия с вложениями; ветка выбирается по kind. */
public final class AttachmentSendTask implements a4.a {
    /**
     * The first constructor sets kind 0 and the second sets kind 1. The other fields change
     * meaning with kind: value is the group size for kind 0 and the media or file switch for kind
     * 1.
     */
    public final int kind;
    public final Object source;
    public final Object handler;
    public final int value;
    public final Object extra;

    public AttachmentSendTask(P0.q_2 items, a4.c_2 onMediaPicked, int maxPerGroup, a4.a onDismiss) {
        this.kind = 0;
        this.source = items;
        this.handler = onMediaPicked;
        this.value = maxPerGroup;
        this.extra = onDismiss;
    }

    public AttachmentSendTask(PlatformBridge platformBridge, int i, FileSelectionModel fileMessage, F0.b1_2 state) {
        this.kind = 1;
        this.source = platformBridge;
        this.value = i;
        this.handler = fileMessage;
        this.extra = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // Собираем выбранные элементы, делим на группы по value и отдаём все группы разом
                P0.q_2 items;
                ArrayList list = new ArrayList<>(O3.o_2.O(items = (P0.q_2) this.source, 10));
                ListIterator iterator = items.listIterator();
                while (true) {
                    // listIterator() must return a P0.w_2, or this cast throws on the first pass.
                    P0.w_2 stateIterator = (P0.w_2) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    list.add(((MediaItem) stateIterator.next()).uri);
                }
                // The groups reach the handler before extra.b() runs.
                List chunks = O3.m_2.k0(list, this.value);
                ((a4.c_2) this.handler).g(chunks);
                ((a4.a) this.extra).b();
                return N3.A_2.a;
            }
            default: {
                // Only value 0 picks MEDIA; any other value, not just 1, picks FILE.
                AttachmentKind mediaType = this.value == 0 ? AttachmentKind.MEDIA : AttachmentKind.FILE;
                StateUpdater updater = new StateUpdater((FileSelectionModel) this.handler, 17, (F0.b1_2) this.extra);
                ((PlatformBridge) this.source).pickMedia(mediaType, updater);
                return N3.A_2.a;
            }
        }
    }
}
