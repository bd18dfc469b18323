/*
 * Click action that flips a notification setting. Kind 0 toggles notifySound and any other kind
 * toggles notifyVibrate. It reads the current Settings value and pushes a StateTransform carrying
 * the inverted flag into the session's store.
 */
package app.chat.ui2;

import app.core.Unit;
import app.functional.Producer;
import app.runtime.MutableValue;
import app.runtime.ObservableValue;
import app.sync.ClientSession;
import app.sync.StateTransform;
import com.velrotix.klich.data.model.Settings;

public final class SettingToggleAction implements a4.a {
    public final int kind;
    public final ObservableValue settings;
    public final ClientSession viewModel;

    public SettingToggleAction(ClientSession chatRepository, MutableValue settingsState, int kind) {
        this.kind = kind;
        this.viewModel = chatRepository;
        this.settings = settingsState;
    }

    @Override // app.functional.Producer
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The new value comes from the value observed at click time, so when notifySound
                // is true, false is sent.
                boolean z = !((Settings) this.settings.getValue()).notifySound;
                ClientSession chatRepository = this.viewModel;
                // getClass() throws a NullPointerException on a null session before the store is
                // touched.
                chatRepository.getClass();
                chatRepository.store.update((kotlin.jvm.functions.Function1) new StateTransform(z, 3));
                return Unit.INSTANCE;
            default:
                boolean z2 = !((Settings) this.settings.getValue()).notifyVibrate;
                ClientSession chatRepository2 = this.viewModel;
                chatRepository2.getClass();
                // StateTransform variant 0 carries the vibrate flag, and variant 3 carries the
                // sound flag.
                chatRepository2.store.update((kotlin.jvm.functions.Function1) new StateTransform(z2, 0));
                return Unit.INSTANCE;
        }
    }
}
