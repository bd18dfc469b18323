/*
 * Composes one row of a lazy list for a given index, with the list and three values fixed at
 * construction. Each branch first turns the caller's changed flags into bits for the scope and
 * index. It skips when those flags show no change and the composer allows skipping, and otherwise
 * reads items.get(index). Click and toggle handlers are remembered in the composer and rebuilt
 * only when their inputs change, so a row keeps the same handler objects across recompositions.
 * Kind 0 and the default branch emit a row layout node directly, while kinds 1 and 2 hand off to
 * shared row composables.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.GifItem;
import com.velrotix.klich.data.model.Contact;
import composables.ComposeMathUtils;
import app.model.ContactSummary;
import coroutines.TaskScope;
import app.functional.Producer;
import app.functional.QuadFunction;
import app.functional.Transform;
import grid.LazyScope;
import animation.ComposeLayoutHelper;
import jvm.ArityLambda;
import jvm.Checks;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Spacers;
import lazy.ItemScope;
import material.CheckboxComposable;
import material.MaterialDefaults;
import material.TextComposable;
import kotlin.jvm.functions.Function1;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import app.call.PlatformBridge;
import results.UnitResult;
import runtime.ComposeNodes;
import runtime.ComposerValues;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.UiComposer;
import snapshot.StateList;
import text.TextAppearance;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.account.FileSelectionModel;

import java.util.List;

/**
 * One item-content lambda shared by four lazy lists and chosen by kind. What items, first, second
 * and third hold depends on kind. Kind 0 takes Contact items with a StateList of selected ids, a
 * ClientSession and KlichColors. Kind 1 takes Contact items with a TaskScope, a ClientSession and
 * a Function1 (the row click). Kind 2 takes GifItem items with a FileSelectionModel, a PlatformBridge and a Producer.
 * Any other kind takes ContactSummary items (chat list rows) with the current user's id as a String, a Transform and
 * KlichColors. A mismatch throws ClassCastException when an item is drawn.
 */
public final class ListItemContent extends ArityLambda implements QuadFunction {
    public final int kind;
    /**
     * Read by index on every call that is not skipped, so the list must cover every index the lazy
     * list passes in.
     */
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListItemContent(List items, Object first, Object second, Object third, int kind) {
        // Arity 4 matches the four arguments of invoke: scope, index, composer and changed flags.
        super(4);
        this.kind = kind;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ItemScope item = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int realChangedFlags = ((Number) changedArg).intValue();
                    // Bits 0x6 describe the item scope. If the caller left them empty, 4 marks it
                    // changed and 2 marks it unchanged.
                    if ((realChangedFlags & 0x6) == 0) {
                        realChangedFlags |= (composer.changed(item)) ? 4 : 2;
                    }
                    // Bits 0x30 do the same for the index, with 32 for changed and 16 for
                    // unchanged. For example, an unchanged scope and index give 2 | 16 = 0x12, so
                    // masking with 0x93 yields 0x92 only if the caller also set 0x80 and left bit
                    // 1 clear.
                    if ((realChangedFlags & 0x30) == 0) {
                        realChangedFlags |= (composer.changedInt(index)) ? 32 : 16;
                    }
                    // Recompose unless nothing changed and the composer may skip.
                    if ((realChangedFlags & 0x93) != 0x92 || !composer.getSkipping()) {
                        // Throws if index is outside items, and the cast fails if kind 0 was built
                        // over non-Contact items.
                        Contact contact = (Contact) this.items.get(index);
                        composer.startReplaceGroup(-492012074);
                        UiModifier modifier12 = androidx.compose.foundation.layout.c_2.f(ModifierRoot.INSTANCE, 1.0f);

                        // The click handler lives in the composer slot and is rebuilt only when
                        // the contact instance changes or the slot still holds EMPTY. The
                        // selection list in first is not one of its keys.
                        composer.startReplaceGroup(-1816985523);
                        boolean changed = composer.changedInstance(contact);
                        Object clickAction = composer.rememberedValue();
                        EmptyMarker empty = ComposerValues.EMPTY;
                        StateList candidate = (StateList) this.first;
                        if (changed || clickAction == empty) {
                            // ThemeLocals of kind 1, over the selection list and the contact,
                            // becomes the row's click producer.
                            clickAction = new ThemeLocals(candidate, 1, contact);
                            composer.updateRememberedValue(clickAction);
                        }
                        // end(false) closes the replace group opened just before, keeping group
                        // starts and ends paired.
                        composer.end(false);

                        UiModifier backgroundModifier = androidx.compose.foundation.layout.a.i(
                                androidx.compose.foundation.a.f(modifier12, false, null, (Producer) clickAction, 7),
                                Spacing.lg, 8);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        // Children are placed from the start edge and centred vertically.
                        RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                        int hash = composer.compoundKeyHash;
                        LocalsMap parentComposition = composer.currentCompositionLocalMap();
                        UiModifier backgroundBoxModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
                        NodeFactory factory = NodeOps.Constructor;
                        // Layout nodes can only be emitted through a NodeApplier. With any other
                        // applier, composition ends here.
                        if (!(composer.applier instanceof NodeApplier)) {
                            ComposeNodes.invalidApplier();
                            throw null;
                        }
                        // Creates the row node on first composition and reuses it afterwards. The
                        // setters below then push the measure policy, composition locals, key hash
                        // and modifier onto it, in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(composer, NodeOps.SetMeasurePolicy, measurePolicy);
                        ComposeNodes.set(composer, NodeOps.SetCompositionLocals, parentComposition);
                        NodeSetter bufLookup = NodeOps.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the stored value no
                        // longer equals the current compoundKeyHash.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                            ComposeLayoutHelper.materializeAndUpdate(hash, composer, hash, bufLookup);
                        }
                        ComposeNodes.set(composer, NodeOps.SetModifier, backgroundBoxModifier);
                        String peerId = contact.peerId;
                        ClientSession state = (ClientSession) this.second;
                        // The avatar and the text both get their label from displayNameFor, using
                        // the session's own peer id and the contact.
                        avatar.Avatars.UserAvatar(state, peerId, ChatUi.displayNameFor(state.getOwnPeerId(), contact), 40, null, false, (androidx.compose.runtime.Composer) composer, 3072, 48);
                        String name = ChatUi.displayNameFor(state.getOwnPeerId(), contact);
                        // Typography is read from the composition local on each composition, so
                        // theme changes reach the row.
                        TextAppearance bodyLarge = ((TypographySet) composer.consume(ThemeKt.localTypography)).bodyLarge;
                        KlichColors colorScheme = (KlichColors) this.third;
                        long contentColor = colorScheme.primary;
                        // The name text sits in a RowWeights.weight modifier and uses primary from
                        // the KlichColors in third.
                        TextComposable.text(name, androidx.compose.foundation.layout.a.l(RowWeights.weight(ModifierRoot.INSTANCE), 12, 0.0F, 0.0F, 0.0F, 14),
                                contentColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65528);
                        // The checkbox is ticked when the selection list holds the contact's
                        // peerId. ContactSelectionToggle receives the same list and contact and,
                        // like the click handler, is keyed only on the contact.
                        boolean selected2 = candidate.contains(contact.peerId);
                        composer.startReplaceGroup(-2096231364);
                        boolean changed2 = composer.changedInstance(contact);
                        Object handleAction = composer.rememberedValue();
                        if (changed2 || handleAction == empty) {
                            handleAction = new ContactSelectionToggle(candidate, contact);
                            composer.updateRememberedValue(handleAction);
                        }
                        composer.end(false);
                        // checkboxColors takes primary and secondary from third.
                        CheckboxComposable.checkbox(selected2, (Transform) handleAction, null, false,
                                MaterialDefaults.checkboxColors(colorScheme.primary, colorScheme.secondary, composer), null, composer, 0);
                        // end(true) closes the row node, and end(false) then closes the outer
                        // replace group started for this item.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Skipping leaves the previous row content in place.
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ItemScope item = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int realChangedFlags = ((Number) changedArg).intValue();
                    // The flag derivation and skip test match kind 0 exactly, here and in the two
                    // remaining branches.
                    if ((realChangedFlags & 0x6) == 0) {
                        realChangedFlags |= (composer.changed(item)) ? 4 : 2;
                    }
                    if ((realChangedFlags & 0x30) == 0) {
                        realChangedFlags |= (composer.changedInt(index)) ? 32 : 16;
                    }
                    if ((realChangedFlags & 0x93) != 0x92 || !composer.getSkipping()) {
                        Contact contact = (Contact) this.items.get(index);
                        // These are two nested replace groups. The outer one spans the whole row,
                        // and the inner one covers only the click handler's remember.
                        composer.startReplaceGroup(650334556);
                        composer.startReplaceGroup(1129359366);
                        TaskScope scope = (TaskScope) this.first;
                        boolean changed3 = composer.changedInstance(scope);
                        ClientSession repository = (ClientSession) this.second;
                        // The open action is rebuilt when the scope, session, contact or click
                        // function differs by instance from the last composition.
                        changed3 = changed3 | composer.changedInstance(repository) | composer.changedInstance(contact);
                        Function1 onClick = (Function1) this.third;
                        changed3 = changed3 | composer.changedInstance(onClick);
                        Object clickAction = composer.rememberedValue();
                        EmptyMarker empty = ComposerValues.EMPTY;
                        if (changed3 || clickAction == empty) {
                            // ContactOpenAction bundles all four values, and contactRow receives
                            // it as the row's click producer.
                            clickAction = new ContactOpenAction(scope, repository, contact, onClick);
                            composer.updateRememberedValue(clickAction);
                        }
                        composer.end(false);

                        composer.startReplaceGroup(1129369107);
                        // The second handler, ThemeLocals of kind 5 over the session and contact,
                        // is keyed on those two alone and goes to contactRow as its third
                        // argument.
                        boolean changed4 = composer.changedInstance(repository) | composer.changedInstance(contact);
                        Object dismissAction = composer.rememberedValue();
                        if (changed4 || dismissAction == empty) {
                            dismissAction = new ThemeLocals(repository, 5, contact);
                            composer.updateRememberedValue(dismissAction);
                        }
                        composer.end(false);
                        // contactRow draws the row itself. This branch only supplies the two
                        // remembered handlers.
                        ComposeMathUtils.contactRow(contact, (Producer) clickAction, (Producer) dismissAction, composer, 0);
                        // Closes the outer group opened at the start of this row.
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    // This kind receives a LazyScope, not an ItemScope, as the scope argument.
                    LazyScope item = (LazyScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int realChangedFlags = ((Number) changedArg).intValue();
                    if ((realChangedFlags & 0x6) == 0) {
                        realChangedFlags |= (composer.changed(item)) ? 4 : 2;
                    }
                    if ((realChangedFlags & 0x30) == 0) {
                        realChangedFlags |= (composer.changedInt(index)) ? 32 : 16;
                    }
                    if ((realChangedFlags & 0x93) != 0x92 || !composer.getSkipping()) {
                        // Throws if index is beyond items, and the cast fails for elements that
                        // are not GifItem.
                        Object item2 = this.items.get(index);
                        GifItem gif = (GifItem) item2;
                        composer.startReplaceGroup(1364124421);
                        composer.startReplaceGroup(598194210);
                        FileSelectionModel viewModel = (FileSelectionModel) this.first;
                        // The ChatActionTask of kind 3 is rebuilt when the view model, the gif or
                        // onPick from third changes.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(gif);
                        Producer onPick = (Producer) this.third;
                        changed = changed | composer.changed(onPick);
                        Object dismissAction = composer.rememberedValue();
                        if (changed || dismissAction == ComposerValues.EMPTY) {
                            dismissAction = new ChatActionTask(viewModel, gif, onPick, 3);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Producer onDismiss = (Producer) dismissAction;
                        composer.end(false);
                        // first and second are passed straight through. Only the dismiss callback
                        // is the remembered task.
                        ChatUi.gifItem(gif, (FileSelectionModel) this.first, (PlatformBridge) this.second, onDismiss, composer, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ItemScope item = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int realChangedFlags = ((Number) changedArg).intValue();
                    if ((realChangedFlags & 0x6) == 0) {
                        realChangedFlags |= (composer.changed(item)) ? 4 : 2;
                    }
                    if ((realChangedFlags & 0x30) == 0) {
                        realChangedFlags |= (composer.changedInt(index)) ? 32 : 16;
                    }
                    if ((realChangedFlags & 0x93) != 0x92 || !composer.getSkipping()) {
                        Object item2 = this.items.get(index);
                        // Only contactItem.contact feeds the name and the peer card. The whole
                        // ContactSummary is the key and payload of the click handler.
                        ContactSummary contactItem = (ContactSummary) item2;
                        composer.startReplaceGroup(-1125080335);
                        Contact contact = contactItem.contact;
                        Object selfId = this.first;
                        // The display name is computed once here and reused for both the peer card
                        // and the text.
                        String name = ChatUi.displayNameFor((String) selfId, contact);
                        UiModifier modifier12 = androidx.compose.foundation.layout.c_2.f(ModifierRoot.INSTANCE, 1.0f);

                        composer.startReplaceGroup(102259729);
                        Transform onClick = (Transform) this.second;
                        // Rebuilt when the Transform in second or the summary instance changes.
                        // The remembered ThemeLocals of kind 7 wraps both.
                        boolean changed = composer.changed(onClick) | composer.changedInstance(contactItem);
                        Object clickAction = composer.rememberedValue();
                        if (changed || clickAction == ComposerValues.EMPTY) {
                            clickAction = new ThemeLocals(onClick, 7, contactItem);
                            composer.updateRememberedValue(clickAction);
                        }
                        composer.end(false);

                        // Follows the same row pattern as kind 0, with 24 and 10 in place of
                        // Spacing.lg and 8.
                        UiModifier backgroundModifier = androidx.compose.foundation.layout.a.i(
                                androidx.compose.foundation.a.f(modifier12, false, null, (Producer) clickAction, 7), 24, 10);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                        int hash = composer.compoundKeyHash;
                        LocalsMap parentComposition = composer.currentCompositionLocalMap();
                        UiModifier flatModifiers = ModifierMaterializer.materialize(composer, backgroundModifier);
                        NodeFactory constructListener = NodeOps.Constructor;
                        if (!(composer.applier instanceof NodeApplier)) {
                            ComposeNodes.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructListener);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(composer, NodeOps.SetMeasurePolicy, measurePolicy);
                        ComposeNodes.set(composer, NodeOps.SetCompositionLocals, parentComposition);
                        NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                        // As in kind 0, the key hash is rewritten only on insertion or when it
                        // differs from the remembered one.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                            ComposeLayoutHelper.materializeAndUpdate(hash, composer, hash, setCompositeKeyHash);
                        }
                        ComposeNodes.set(composer, NodeOps.SetModifier, flatModifiers);
                        // peerCard gets the name and peerId at size 40. It is followed by a 12
                        // spacer and the name text in the primary colour of third.
                        SafetyCodeKt.peerCard(name, contactItem.contact.peerId, 40, null, false, null, composer, 384, 56);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(ModifierRoot.INSTANCE, 12));
                        TextAppearance bodyLarge = ((TypographySet) composer.consume(ThemeKt.localTypography)).bodyLarge;
                        TextComposable.text(name, null, ((KlichColors) this.third).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
                        // end(true) closes the row node and end(false) closes the item's replace
                        // group, mirroring kind 0.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
