/*
 * Renders the body of a nickname column inside a grouped layout: one row for each selected
 * nickname, then one row for each available nickname not yet selected, then an add-nickname form
 * when needed. The selected rows come first, sorted by a comparator built with the session. Only
 * non-primary selected rows get a click action, which writes the nickname into the suggestion
 * state. The add form reads the input, error and check states to pick a hint, its colour and
 * whether the button is enabled. The status and connection states control when the form appears
 * and when adding is allowed. All of these states come from the caller through the constructor.
 */
package app.chat.ui2;

import comparators.LambdaComparator;
import coroutines.CoroutineScope;
import app.functional.Producer;
import app.functional.Transform;
import app.functional.TriFunction;
import glyphs.ButtonIcons;
import animation.ComposeLayoutHelper;
import app.i18n.Messages;
import app.util.MiscUtilsKt;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnScope;
import layout.LayoutMeasure;
import layout.RowLayoutFactory;
import layout.SpacerLayout;
import modifiers.Alignments;
import modifiers.LayoutKt;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import nicks.NickStatus;
import state.ConnectionInfo;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.NodeSetter;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.State2;
import scopes.ContextScope;
import strings.Strings;
import style.TextStyle;
import app.sync.ClientSession;
import text.TextComposable;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import util.CollectionUtils;
import util.StringResources;
import vector.ImageVector;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable lambda taking the column scope, the composer and the changed flags. It holds every
 * state and dependency the body reads, so invoke itself only reads and writes state and never owns
 * it.
 */
public final class NicknamePickerContent implements TriFunction {
    public final List $selectedNicknames;
    public final List $availableNicknames;
    public final ClientSession $session;
    public final MutableState $nicknameSuggestionState;
    public final MutableState $selectionState;
    public final KlichColors $theme;
    public final MutableState $showAddState;
    /**
     * Read only through getValue; its value is compared with NickStatus.TAKEN to decide whether
     * the form shows and which label the button gets.
     */
    public final State2 $nicknameStatus$delegate;
    public final CoroutineScope $scope;
    public final MutableState $nicknameInputState;
    public final MutableState $nicknameErrorState;
    /**
     * Three-way result of the availability check: null while checking, the empty string when the
     * name is free, any other string as the message to show.
     */
    public final MutableState $nicknameCheckState;
    /**
     * Its value's height must be at least zero before the add button is enabled.
     */
    public final State2 $remainingTime$delegate;

    public NicknamePickerContent(List selectedNicknames, List availableNicknames, ClientSession session,
            MutableState nicknameSuggestionState, MutableState selectionState, KlichColors theme,
            MutableState showAddState, MutableState nicknameStatus, ContextScope scope,
            MutableState nicknameInputState, MutableState nicknameErrorState, MutableState nicknameCheckState,
            MutableState remainingTime) {
        this.$selectedNicknames = selectedNicknames;
        this.$availableNicknames = availableNicknames;
        this.$session = session;
        this.$nicknameSuggestionState = nicknameSuggestionState;
        this.$selectionState = selectionState;
        this.$theme = theme;
        this.$showAddState = showAddState;
        this.$nicknameStatus$delegate = nicknameStatus;
        this.$scope = scope;
        this.$nicknameInputState = nicknameInputState;
        this.$nicknameErrorState = nicknameErrorState;
        this.$nicknameCheckState = nicknameCheckState;
        this.$remainingTime$delegate = remainingTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope group = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(group, "$this$Group");
        // Masking with 17 keeps bit 4 and bit 0 of the flags; a result of exactly 16, with a
        // composer that can skip, means nothing changed, so the whole body is skipped and the
        // earlier output is kept.
        int i2 = iIntValue & 17;
        Unit unit = Unit.INSTANCE;
        if (i2 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-790569727);
            final List list = this.$selectedNicknames;
            final ClientSession chatRepository = this.$session;
            // Sorting gives the rows a fixed order between recompositions; the comparator also
            // gets the session.
            Iterable<String> iterableJ0 = CollectionUtils.sortedWith(list, new LambdaComparator(2, chatRepository));
            final ClientSession chatRepository2 = this.$session;
            final MutableState mutableState = this.$nicknameSuggestionState;
            final MutableState mutableState2 = this.$selectionState;
            final KlichColors klichColors = this.$theme;
            for (final String nick : iterableJ0) {
                // True only for the nickname equal to the session identity's nick, which is
                // treated as the primary one; the caption and click behaviour both branch on it.
                boolean zA = Intrinsics.areEqual(nick, chatRepository2.identity.nick);
                String strE = Strings.concat("@", nick);
                d1.e_2 alternateEmail = MiscUtilsKt.getAlternateEmail();
                String supporting = Messages.localized(zA ? "по нему вас находят друзья" : "дополнительный · нажмите, чтобы сделать основным");
                composer.startGroup(-790560406);
                // the primary nickname has no click action
                a4.a objC = null;
                if (!zA) {
                    composer.startGroup(-1685840688);
                    boolean zG = composer.changed(nick);
                    Object objN = composer.rememberedValue();
                    // The action is rebuilt when this row's nickname changed or nothing is
                    // remembered yet, so each row's action always carries its own nickname.
                    if (zG || objN == ComposerDefaults.EMPTY) {
                        objN = new ValueSetterAction(nick, mutableState, 0);
                        composer.updateRememberedValue(objN);
                    }
                    objC = (a4.a) objN;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // The trailing slot is built from the primary flag, the nickname, the selection
                // state and the theme colours; objC is null for the primary row, so that row is
                // not clickable.
                EmojiPickerKt.ListRow(strE, null, alternateEmail, supporting, null, false, false, false, objC, null, ComposableLambdas.create(-1595972649, new GroupRowContent(zA, nick, mutableState2, klichColors, 0), composer), (F0.r_2) composer, 0, 6, 754);
            }
            composer.endGroup(false);
            composer.startGroup(-790536595);
            // Builds the pending list from the available nicknames that are not already selected,
            // keeping their order; a name that appears twice in the available list stays twice.
            Iterable<String> iterable = this.$availableNicknames;
            List<String> list2 = this.$selectedNicknames;
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!list2.contains((String) next)) {
                    arrayList.add(next);
                }
            }
            final ClientSession chatRepository3 = this.$session;
            final MutableState mutableState3 = this.$showAddState;
            final KlichColors klichColors2 = this.$theme;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                final String nick3 = (String) it2.next();
                // Pending rows have no click action and share one fixed caption; their trailing
                // content gets the session, the nickname and the show-add state.
                EmojiPickerKt.ListRow(Strings.concat("@", nick3), null, MiscUtilsKt.getAlternateEmail(), Messages.localized("регистрируем — ждёт блока на узле"), null, false, false, false, null, null, ComposableLambdas.create(-462250112, new PermissionHost(chatRepository3, nick3, mutableState3, klichColors2, 6), composer), (F0.r_2) composer, 0, 6, 1010);
            }
            composer.endGroup(false);
            // The count uses the selected list plus the filtered available list, so a nickname
            // that appears in both is counted once, as it is shown.
            int size = this.$selectedNicknames.size() + arrayList.size();
            // The form shows when fewer than two nicknames are listed, or when the status is
            // TAKEN. Example: 1 selected and 0 pending gives 1, so the form shows; 1 selected and
            // 1 pending gives 2, so it hides unless the status is TAKEN.
            if (size < 2 || this.$nicknameStatus$delegate.getValue() == NickStatus.TAKEN) {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier modifierH = androidx.compose.foundation.layout.a.h(modifierCompanion, Spacing.md);
                KlichColors klichColors3 = this.$theme;
                final CoroutineScope coroutineScope = this.$scope;
                final ClientSession chatRepository4 = this.$session;
                final MutableState mutableState4 = this.$nicknameInputState;
                final MutableState mutableState5 = this.$nicknameErrorState;
                State2 mutableState6 = this.$nicknameCheckState;
                final State2 state2 = this.$nicknameStatus$delegate;
                final State2 state22 = this.$remainingTime$delegate;
                // From here to the modifier setter, a row layout node is emitted by hand. The
                // applier check, then startNode, then create-or-reuse, then the setters must run
                // in this order. The node stays open until endGroup(true) at the end of the block.
                LayoutMeasure layoutMeasure = RowLayoutFactory.create(Arrangement.top, Alignments.start, composer, 0);
                int hash = composer.compoundKeyHash;
                CompositionContext locals = composer.currentLocals();
                Modifier modifierD = LayoutKt.materialize(composer, modifierH);
                ComposeNodeCompanion.companion.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodes.factory;
                if (!(composer.applier instanceof Applier)) {
                    ComposeUpdater.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeNodes.setMeasurePolicy, layoutMeasure);
                ComposeUpdater.set(composer, ComposeNodes.setLocals, locals);
                NodeSetter setHash = ComposeNodes.setHash;
                // The hash is written only on first insertion or when the remembered value
                // differs, so an unchanged node is not touched.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    ComposeLayoutHelper.updateHash(hash, composer, hash, setHash);
                }
                ComposeUpdater.set(composer, ComposeNodes.setModifier, modifierD);
                String value = (String) mutableState4.getValue();
                String placeholder = Messages.localized("новый ник");
                d1.e_2 alternateEmail = MiscUtilsKt.getAlternateEmail();
                composer.startGroup(-1685787089);
                Object objN = composer.rememberedValue();
                // No keys: the change handler is created once and reused, since it only captures
                // the input and error states, which never change identity here.
                if (objN == ComposerDefaults.EMPTY) {
                    objN = new StateUpdateLambda(mutableState4, mutableState5, 3);
                    composer.updateRememberedValue(objN);
                }
                a4.c_2 onValueChange = (a4.c_2) objN;
                composer.endGroup(false);
                EmojiPickerKt.InputField(value, onValueChange, placeholder, null, false, false, alternateEmail, true, 0.0F, (F0.r_2) composer, 12582960, 312);
                // hint below the input: error, length requirement, check progress or check result
                String hint = (String) mutableState5.getValue();
                // An error message always wins; otherwise the hint follows how far the input has
                // got. Example: input "ab" has length 2, so the hint asks for 3 − 2 = 1 more
                // character. At length 3 or more, the hint shows the check state: checking while
                // null, free when empty, or else its own text.
                if (hint == null) {
                    if (((String) mutableState4.getValue()).length() == 0) {
                        hint = Messages.localized("латиница, цифры и _, от 3 до 24 символов");
                    } else if (((String) mutableState4.getValue()).length() < 3) {
                        hint = StringResources.format("ещё хотя бы {0} симв.", 3 - ((String) mutableState4.getValue()).length());
                    } else if ((String) mutableState6.getValue() == null) {
                        hint = Messages.localized("проверяем…");
                    } else if (Intrinsics.areEqual((String) mutableState6.getValue(), "")) {
                        hint = StringResources.format("@{0} свободен", (String) mutableState4.getValue());
                    } else {
                        hint = (String) mutableState6.getValue();
                    }
                }
                // With no error set the chain above always assigns a hint, so the empty-string
                // fallback covers only that case.
                String hintText = hint == null ? "" : hint;
                TextStyle caption = ((TypographySet) composer.consume(ThemeKt.LocalTypography)).caption;
                // The normal text colour is used only when the check says the name is free and
                // there is no error; every other hint is muted.
                long hintColor = Intrinsics.areEqual((String) mutableState6.getValue(), "") && (String) mutableState5.getValue() == null ? klichColors3.text : klichColors3.textMuted;
                TextComposable.Text(hintText, androidx.compose.foundation.layout.a.l(modifierCompanion, 4, 6, 0.0F, 0.0F, 12), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65528);
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8));
                String buttonLabel = Messages.localized(state2.getValue() == NickStatus.TAKEN ? "Взять этот ник" : "Добавить ник");
                composer.startGroup(-1685746723);
                // The add action is rebuilt when the scope or session instance changes. It reads
                // the input and error states when it runs, so their values are not keys.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(chatRepository4);
                Object objN2 = composer.rememberedValue();
                if (changed || objN2 == ComposerDefaults.EMPTY) {
                    objN2 = new AddNicknameAction((ContextScope) coroutineScope, chatRepository4, mutableState4, mutableState5);
                    composer.updateRememberedValue(objN2);
                }
                a4.a onAdd = (a4.a) objN2;
                composer.endGroup(false);
                // Enabled only when the check state is the empty string (name free) and the
                // connection height is at least zero; a pending check or any message disables it.
                EmojiPickerKt.SecondaryButton(buttonLabel, onAdd, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), ButtonIcons.addIcon(), Intrinsics.areEqual((String) mutableState6.getValue(), "") && ((ConnectionInfo) state22.getValue()).height >= 0L, (F0.r_2) composer, 384, 0);
                // Closes the row node opened by startNode above; true marks the end of a node, not
                // of a plain group.
                composer.endGroup(true);
            }
        }
        return unit;
    }
}
