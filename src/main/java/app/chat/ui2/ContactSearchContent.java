/*
 * Supplies four composable bodies behind one TriFunction, and the kind fixed by each constructor
 * chooses which one runs. Kind 0 fills a group's action column with a clear-chat row and, while
 * the group is not left, a leave row. Kinds 1 and 2 start a remembered effect keyed by the feed's
 * post count and draw a padded box holding a muted label. Kind 3 picks the caption shown under
 * search results. The eight fields are shared across kinds, so what a field holds depends on the
 * kind, and invoke casts it back in each case before use.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.checks.Checks;
import app.core.Done;
import app.flow.FlowUtils;
import app.functional.BinaryFunction;
import app.functional.TriFunction;
import app.hash.KeyHashes;
import app.layout.BoxPolicies;
import app.layout.ColumnContentScope;
import app.layout.SpacerLayout;
import app.lazy.ItemScope;
import app.measure.LayoutPolicy;
import app.i18n.Messages;
import app.modifier.Alignments;
import app.modifier.ModifierCompanion;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.nearby.ActionTask;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodes;
import app.resources.StringResources;
import app.runtime.ComposeSupport;
import app.runtime.EmptySlot;
import app.runtime.LocalValues;
import app.runtime.NodeApplier;
import app.runtime.NodeComposer;
import app.runtime.ReadableState;
import app.runtime.RememberSlots;
import app.runtime.WritableState;
import app.scopes.ContextBoundScope;
import social.ChatStack;
import app.strings.StringUtils;
import app.sync.ClientSession;
import app.tasks.TaskScope;
import app.text.LabelText;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.util.MiscUtilsKt;
import com.velrotix.klich.data.local.GroupEntry;

import java.util.List;

public final class ContactSearchContent implements TriFunction {
    /**
     * Fixed by the constructor used: 0 for the group menu, 1 and 2 for the two feed items and 3
     * for the search caption, which the switch in invoke reaches through its default branch.
     */
    public final int kind;
    public final Object target;
    public final Object scope;
    public final Object repository;
    public final Object query;
    public final Object theme;
    public final WritableState firstState;
    public final WritableState secondState;

    /**
     * Kind 0: target is the group entry, scope the task scope, repository the session, query the
     * string passed to the leave action and theme the chat stack. Only firstState feeds the clear
     * action and only secondState feeds the leave action.
     */
    public ContactSearchContent(GroupEntry target, ContextBoundScope scope, ClientSession repository, String query,
            ChatStack theme, WritableState firstState, WritableState secondState) {
        this.kind = 0;
        this.target = target;
        this.scope = scope;
        this.repository = repository;
        this.query = query;
        this.theme = theme;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Kind 3 stores values whose types do not match the field names. firstState holds the query
     * text, secondState an offline flag, scope another boolean state, repository the colors, and
     * query and theme two list states. The default branch reads them by these positions, so
     * swapping arguments here changes which state drives which caption.
     */
    public ContactSearchContent(PostFeedCache target, WritableState firstState, WritableState secondState,
            WritableState scope, KlichColors repository, WritableState query, WritableState theme) {
        this.kind = 3;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.repository = repository;
        this.query = query;
        this.theme = theme;
    }

    /**
     * Kind 2: query is a plain string here, and both states go to the feed coroutine built in case
     * 2.
     */
    public ContactSearchContent(PostFeedCache target, ContextBoundScope scope, WritableState firstState,
            ClientSession repository, String query, WritableState secondState, KlichColors theme) {
        this.kind = 2;
        this.target = target;
        this.scope = scope;
        this.firstState = firstState;
        this.repository = repository;
        this.query = query;
        this.secondState = secondState;
        this.theme = theme;
    }

    /**
     * Kind 1: query holds a third state rather than a string, and all three states are passed to
     * the sticker pack loader.
     */
    public ContactSearchContent(PostFeedCache target, ContextBoundScope scope, ClientSession repository,
            WritableState firstState, WritableState secondState, WritableState query, KlichColors theme) {
        this.kind = 1;
        this.target = target;
        this.scope = scope;
        this.repository = repository;
        this.firstState = firstState;
        this.secondState = secondState;
        this.query = query;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch takes the scope, the composer and the changed mask as obj, obj2 and obj3,
        // and returns Done.INSTANCE.
        switch (this.kind) {
            case 0: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(columnScope, "$this$Group");
                // The body is skipped only when the mask, masked with 17, equals 16 and the
                // composer agrees it may skip. For example, changed = 16 can skip, while changed =
                // 17 or 0 always re-emits the rows.
                if ((changed & 17) == 16 && composer.isSkippable()) {
                    composer.skipRest();
                } else {
                    String clearTitle = Messages.get("Очистить переписку");
                    d1.e_2 clearIcon = MiscUtilsKt.getDeleteSweep();
                    // The remembered click handler sits in its own keyed group so that its slot
                    // stays separate from the rows emitted around it.
                    composer.startGroup(993528693);
                    Object remembered = composer.rememberedValue();
                    EmptySlot empty = RememberSlots.EMPTY;
                    // The slot holds EMPTY only before a value is stored, so the clear handler is
                    // built on the first pass and then reused. No input is compared here, so a
                    // later firstState is not picked up.
                    if (remembered == empty) {
                        WritableState firstState = this.firstState;
                        remembered = new StateUpdateTask(14, firstState);
                        composer.updateRememberedValue(remembered);
                    }
                    a4.a onClear = (a4.a) remembered;
                    composer.endGroup(false);
                    EmojiPickerKt.ListRow(clearTitle, null, clearIcon, null, null, false, true, false, onClear, null, null,
                            composer, 102236160, 0, 1722);
                    // The leave item is emitted only while the group is not left. The
                    // clear item is always emitted.
                    if (!((GroupEntry) this.target).left) {
                        String leaveTitle = Messages.get("Выйти из группы");
                        d1.e_2 leaveIcon = FlowUtils.getLeaveIcon();
                        composer.startGroup(993534348);
                        TaskScope scope = (TaskScope) this.scope;
                        // Non-short-circuit | makes every changed and changedInstance check run on
                        // each pass. Each check records its own value, so stopping at the first
                        // true one would leave the later records stale.
                        boolean invalid = composer.changedInstance(scope)
                                | composer.changedInstance((ClientSession) this.repository)
                                | composer.changed((String) this.query)
                                | composer.changedInstance((ChatStack) this.theme);
                        Object rememberedLeave = composer.rememberedValue();
                        // The leave handler is rebuilt when the scope, the session, the query
                        // string or the chat stack differs from the last pass. secondState is
                        // captured but not compared.
                        if (invalid || rememberedLeave == empty) {
                            ChatStack navigator = (ChatStack) this.theme;
                            r4.c_2 boundScope = (r4.c_2) scope;
                            ClientSession repository = (ClientSession) this.repository;
                            String query = (String) this.query;
                            WritableState secondState = this.secondState;
                            rememberedLeave = (a4.a) new ActionTask(repository, query, navigator, boundScope, (uistate.MutableValueHolder) secondState)::produce;
                            composer.updateRememberedValue(rememberedLeave);
                        }
                        a4.a onLeave = (a4.a) rememberedLeave;
                        composer.endGroup(false);
                        EmojiPickerKt.ListRow(leaveTitle, null, leaveIcon, null, null, false, true, false, onLeave, null,
                                null, composer, 14155776, 0, 1594);
                    }
                }
                return Done.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkippable()) {
                    composer.skipRest();
                } else {
                    // The post count is boxed so that it can be passed as the effect key. A change
                    // in list size, not in list contents, is what relaunches the effect.
                    Integer postCount = ((PostFeedCache) this.target).posts.size();
                    composer.startGroup(-1295885804);
                    TaskScope scope = (TaskScope) this.scope;
                    // Only the scope instance and the session are compared. The feed and the three
                    // states are captured when the loader is first built.
                    boolean invalid = composer.changedInstance(scope)
                            | composer.changedInstance((ClientSession) this.repository);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == RememberSlots.EMPTY) {
                        r4.c_2 boundScope = (r4.c_2) scope;
                        ClientSession repository = (ClientSession) this.repository;
                        PostFeedCache feed = (PostFeedCache) this.target;
                        F0.f0_2 firstState = (F0.f0_2) this.firstState;
                        F0.f0_2 secondState = (F0.f0_2) this.secondState;
                        F0.f0_2 query = (F0.f0_2) this.query;
                        remembered = new StickerPackLoader(boundScope, repository, feed, firstState, secondState, query,
                                null);
                        composer.updateRememberedValue(remembered);
                    }
                    BinaryFunction effect = (BinaryFunction) remembered;
                    composer.endGroup(false);
                    // The effect is keyed by postCount. On recomposition with the same count, the
                    // effect already running is kept.
                    ComposeSupport.launchedEffect(composer, effect, postCount);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    UiModifier boxModifier = androidx.compose.foundation.layout.a.h(
                            androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), Spacing.md);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_ALIGN, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, boxModifier);
                    NodeFactory constructor = UiNodes.CONSTRUCTOR;
                    // The applier must be a NodeApplier before any node is started. Otherwise
                    // invalidApplier is called and nothing is emitted.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, a new node comes from UiNodes.CONSTRUCTOR. On later passes
                    // the existing node is reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(composer, UiNodes.SET_MEASURE_POLICY, boxPolicy);
                    ComposeSupport.set(composer, UiNodes.SET_LOCALS, locals);
                    NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
                    // The key hash is written on insert, or when the stored value differs from the
                    // current compoundKeyHash, which avoids redundant writes on stable
                    // recompositions.
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSupport.set(composer, UiNodes.SET_MODIFIER, materialized);
                    LabelText.show(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22),
                            ((KlichColors) this.theme).muted, 2, 0L, 0, composer, 390, 24);
                    // true closes the node opened by startNode above. This must pair exactly, or
                    // later siblings would attach inside the box.
                    composer.endGroup(true);
                }
                return Done.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkippable()) {
                    composer.skipRest();
                } else {
                    PostFeedCache feed = (PostFeedCache) this.target;
                    Integer postCount = feed.posts.size();
                    composer.startGroup(-341849442);
                    TaskScope scope = (TaskScope) this.scope;
                    boolean invalid = composer.changedInstance(scope) | composer.changed(this.firstState)
                            | composer.changedInstance((ClientSession) this.repository)
                            | composer.changed((String) this.query);
                    // Case 2 also compares the feed and both states, so replacing any of them
                    // rebuilds LoadFeedCoroutine. Case 1 compares only the scope and the session.
                    boolean invalidAll = composer.changed(feed) | invalid | composer.changed(this.secondState);
                    Object remembered = composer.rememberedValue();
                    if (invalidAll || remembered == RememberSlots.EMPTY) {
                        r4.c_2 boundScope = (r4.c_2) scope;
                        ClientSession repository = (ClientSession) this.repository;
                        String query = (String) this.query;
                        PostFeedCache targetFeed = (PostFeedCache) this.target;
                        WritableState firstState = this.firstState;
                        WritableState secondState = this.secondState;
                        remembered = new LoadFeedCoroutine(boundScope, repository, query, targetFeed, firstState,
                                secondState, null);
                        composer.updateRememberedValue(remembered);
                    }
                    BinaryFunction effect = (BinaryFunction) remembered;
                    composer.endGroup(false);
                    // Same keying as case 1: the coroutine restarts when the number of posts
                    // changes.
                    ComposeSupport.launchedEffect(composer, effect, postCount);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    UiModifier boxModifier = androidx.compose.foundation.layout.a.h(
                            androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), Spacing.md);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_ALIGN, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, boxModifier);
                    NodeFactory constructor = UiNodes.CONSTRUCTOR;
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(composer, UiNodes.SET_MEASURE_POLICY, boxPolicy);
                    ComposeSupport.set(composer, UiNodes.SET_LOCALS, locals);
                    NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                        KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSupport.set(composer, UiNodes.SET_MODIFIER, materialized);
                    LabelText.show(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22),
                            ((KlichColors) this.theme).muted, 2, 0L, 0, composer, 390, 24);
                    composer.endGroup(true);
                }
                return Done.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                NodeComposer composer = (NodeComposer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.isSkippable()) {
                    composer.skipRest();
                } else {
                    // Caption selection runs in fixed order: offline, then the busy flag held in
                    // scope, then no results, then the empty-query hint, otherwise nothing.
                    ReadableState queryState = this.firstState;
                    // The handle is the trimmed query with one leading "@" removed. For example, "
                    // @ab " gives "ab" with length 2, and "@" alone gives an empty handle.
                    String handle = StringUtils.removePrefix(StringUtils.trim((String) queryState.getValue()).toString(),
                            "@");
                    // The offline flag wins over every other branch, so no result state is
                    // consulted while it is true.
                    boolean offline = (Boolean) this.secondState.getValue();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    if (offline) {
                        composer.startGroup(-1887780955);
                        ChatUtils.captionText(Messages.get("Записи ищутся на узле, а связи с ним сейчас нет."), (F0.r_2) composer, 0);
                        composer.endGroup(false);
                    } else if ((Boolean) ((WritableState) this.scope).getValue()) {
                        composer.startGroup(-1887777836);
                        UiModifier boxModifier = androidx.compose.foundation.layout.a.h(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), Spacing.md);
                        LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_ALIGN, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, boxModifier);
                        NodeFactory constructor = UiNodes.CONSTRUCTOR;
                        if (!(composer.applier instanceof NodeApplier)) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(composer, UiNodes.SET_MEASURE_POLICY, boxPolicy);
                        ComposeSupport.set(composer, UiNodes.SET_LOCALS, locals);
                        NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
                        if (composer.inserting || !Checks.equal(composer.rememberedValue(), keyHash)) {
                            KeyHashes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeSupport.set(composer, UiNodes.SET_MODIFIER, materialized);
                        LabelText.show(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 22),
                                ((KlichColors) this.repository).muted, 2, 0L, 0, composer, 390, 24);
                        composer.endGroup(true);
                        // The first call closes the box node, and the second closes this branch's
                        // keyed group; the order matters.
                        composer.endGroup(false);
                    } else if (handle.length() >= 2 && ((PostFeedCache) this.target).posts.isEmpty()
                            && ((List) ((WritableState) this.query).getValue()).isEmpty()
                            && ((List) ((WritableState) this.theme).getValue()).isEmpty()) {
                        composer.startGroup(-1887769246);
                        // The caption quotes the trimmed query with its "@" kept, while the handle
                        // above has it stripped.
                        ChatUtils.captionText(StringResources.format("По запросу «{0}» ничего не нашлось",
                                StringUtils.trim((String) queryState.getValue()).toString()), (F0.r_2) composer, 0);
                        composer.endGroup(false);
                    } else if (handle.length() == 0) {
                        composer.startGroup(-1887766250);
                        ChatUtils.captionText(
                                Messages.get("Ищите людей по @нику, страницы — по названию, записи — по словам."),
                                (F0.r_2) composer, 0);
                        composer.endGroup(false);
                    } else {
                        // The empty keyed group keeps the slot structure distinct when no caption
                        // is shown, so switching back to a caption does not reuse another branch's
                        // slots.
                        composer.startGroup(1608880249);
                        composer.endGroup(false);
                    }
                    // The 120-unit spacer follows whichever branch ran, including the empty one,
                    // whenever the body is not skipped.
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 120));
                }
                return Done.INSTANCE;
            }
        }
    }
}
