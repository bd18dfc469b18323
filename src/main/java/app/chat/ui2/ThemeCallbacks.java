/*
 * Settings callbacks that pick their action from a code fixed at construction. Every action except
 * the first branch of action 0 writes through the session's store.update with a state mapper. g
 * forwards to invoke, so both entry points share one dispatch.
 */
package app.chat.ui2;

import com.velrotix.klich.data.model.Contact;

import app.sync.ClientSession;
import app.sync.LambdaDispatch;
import app.sync.SettingsMapper;
import app.sync.StateTransform;
import com.velrotix.klich.data.model.ThemeMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeCallbacks implements a4.c_2 {
    public final int action;
    public final ClientSession viewModel;

    public ThemeCallbacks(ClientSession chatRepository, int action) {
        this.action = action;
        this.viewModel = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClientSession chatRepository = this.viewModel;
                // collectPeers gives pairs of contacts. When enabled, each pair's first peer id is
                // replaced by its second through replacePeer. When disabled, the whole list goes
                // to a SettingsMapper applied by store.update.
                ArrayList peers = chatRepository.collectPeers();
                if (booleanValue) {
                    Iterator iterator = peers.iterator();
                    while (iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        chatRepository.replacePeer(((Contact) pair.getFirst()).peerId, ((Contact) pair.getSecond()).peerId);
                    }
                } else {
                    chatRepository.store.update((kotlin.jvm.functions.Function1) new SettingsMapper(0, peers));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The int argument indexes ThemeMode.getEntries(), so 1 selects the second entry,
                // and an index outside the list throws from get.
                ThemeMode themeOption = (ThemeMode) ThemeMode.getEntries().get(((Integer) obj).intValue());
                ClientSession chatRepository = this.viewModel;
                chatRepository.getClass();
                Intrinsics.checkNotNullParameter(themeOption, "theme");
                chatRepository.store.update(new LambdaDispatch(3, themeOption));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClientSession chatRepository = this.viewModel;
                chatRepository.getClass();
                // Action 2 and every other code above 2 both use StateTransform with the Boolean.
                // They differ only in the selector, 3 here and 0 in the default branch.
                chatRepository.store.update((kotlin.jvm.functions.Function1) new StateTransform(booleanValue, 3));
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClientSession chatRepository = this.viewModel;
                chatRepository.getClass();
                chatRepository.store.update((kotlin.jvm.functions.Function1) new StateTransform(booleanValue, 0));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }
}
