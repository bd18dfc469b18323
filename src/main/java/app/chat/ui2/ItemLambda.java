/*
 * Composable item body for a lazy list that hands two remembered handlers and a content lambda to
 * AppHelpers.ActionRow with the stored columns and rows. The StateUpdater wraps state and the
 * StateLambda wraps itemState. Both are created on the first composition of this slot and reused
 * afterwards. The content comes from ComposableLambdas.rememberLambda around a PermissionHost
 * built from the list, keys, repository and router. When the composer can skip, the whole body is
 * skipped and ActionRow is not called.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.chat.media.AppHelpers;
import app.functional.Producer;
import app.functional.Transform;
import app.functional.TriFunction;
import app.sync.ClientSession;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import core.Unit;
import helpers.ListHashing;
import java.util.ArrayList;
import java.util.List;
import lang.Checks;
import lazyitem.ItemScope;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableState;
import runtime.SlotEmptyMarker;

public final class ItemLambda implements TriFunction {
    public final ClientSession repository;
    public final int columns;
    public final int rows;
    public final MutableState state;
    public final MutableState itemState;
    public final List keys;
    public final List list;
    public final PlatformBridge router;

    /**
     * The list must be an ArrayList: invoke casts the stored List back to ArrayList, and that cast
     * holds only because this constructor accepts nothing else.
     */
    public ItemLambda(int columns, int rows,
            MutableState state, MutableState itemState, ArrayList list,
            List keys, ClientSession repository, PlatformBridge router) {
        this.columns = columns;
        this.rows = rows;
        this.state = state;
        this.itemState = itemState;
        this.list = list;
        this.keys = keys;
        this.repository = repository;
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(itemScope, "$this$item");
        // Recompose unless the flags say nothing changed and the composer may skip.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            composer.startReplaceGroup(-128337059);
            Object remembered = composer.rememberedValue();
            SlotEmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            // Built only while the slot is empty, so a later ItemLambda with a different state
            // keeps using the first updater.
            if (remembered == emptyMarker) {
                remembered = new StateUpdater(19, this.state);
                composer.updateRememberedValue(remembered);
            }
            Transform function1 = (Transform) remembered;
            Object rememberedNext = ListHashing.nextRememberedValue(composer, false, -128336535);
            // The same rule applies here: the StateLambda captures the itemState of the first
            // composition only.
            if (rememberedNext == emptyMarker) {
                rememberedNext = new StateLambda(5, this.itemState);
                composer.updateRememberedValue(rememberedNext);
            }
            Producer function0 = (Producer) rememberedNext;
            // Closes the replace group opened above before ActionRow runs, so the two remembered
            // slots stay inside their own group.
            composer.end(false);
            ComposableLambda content = ComposableLambdas.rememberLambda(568384299,
                    new PermissionHost((ArrayList) this.list, this.keys, this.repository, this.router, 3), composer);
            AppHelpers.ActionRow(this.columns, this.rows, function1, function0, content, composer, 28032);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
