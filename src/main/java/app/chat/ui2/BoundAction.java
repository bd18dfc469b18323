package app.chat.ui2;

import app.account.FileSelectionModel;
import com.velrotix.klich.data.model.DeviceInfo;

/**
 * Click actions bound to one object, picked by kind: 6 takes a picked file off the attachment
 * list, 9 opens or closes the emoji panel (the keyboard's focus is dropped when it opens), 22 asks
 * to end another device's session by making it the target of the end-session dialog.
 */
public final class BoundAction implements a4.a {
    public final int kind;
    public final Object target;
    public final Object value;

    public BoundAction(FileSelectionModel fileSelectionModel, int i, Object attachment) {
        this.kind = i;
        this.target = fileSelectionModel;
        this.value = attachment;
    }

    public BoundAction(W0.h_2 focusManager, int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.target = focusManager;
        this.value = mutableState;
    }

    public BoundAction(DeviceInfo deviceInfo, int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.target = deviceInfo;
        this.value = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 6: {
                FileSelectionModel model = (FileSelectionModel) this.target;
                java.util.List files = (java.util.List) model.files.getValue();
                model.files.setValue(kotlin.collections.CollectionsKt.minus(files, this.value));
                return N3.A_2.a;
            }
            case 9: {
                F0.f0_2 emojiPanelOpen = (F0.f0_2) this.value;
                boolean open = ((Boolean) emojiPanelOpen.getValue()).booleanValue();
                if (!open) {
                    ((W0.h_2) this.target).real.clearFocus(false);
                }
                emojiPanelOpen.setValue(Boolean.valueOf(!open));
                return N3.A_2.a;
            }
            default:
                ((F0.f0_2) this.value).setValue((DeviceInfo) this.target);
                return N3.A_2.a;
        }
    }
}
