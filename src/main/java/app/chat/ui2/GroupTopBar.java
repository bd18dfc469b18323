/*
 * Draws a chat's top bar as a rounded row that holds a 40-unit avatar and a column with a name
 * line over a subtitle. The remembered ChatEventAction, rebuilt only when the navigator or the
 * title changes, is passed into the row's modifier chain. The display name is derived once from
 * the contact and the session's own peer id, and feeds both the avatar and the name text, which
 * use different fallbacks when it is missing. The subtitle follows a fixed precedence over group,
 * nick ownership, nearby state and profile. The row node opens before the column node, and they
 * close in reverse order.
 */
package app.chat.ui2;

import app.chat.ChatUi;
import app.checks.Checks;
import com.velrotix.klich.data.model.ContactStatus;
import app.core.Done;
import app.draw.ShapeModifiers;
import app.functional.Producer;
import app.functional.TriFunction;
import app.hash.KeyHashes;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.TopBarScope;
import app.i18n.Messages;
import app.modifier.Alignments;
import app.modifier.ModifierCompanion;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.modifier.VerticalAlign;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodes;
import app.resources.StringResources;
import app.runtime.ComposeSupport;
import app.runtime.LocalKey;
import app.runtime.LocalValues;
import app.runtime.NodeApplier;
import app.runtime.NodeComposer;
import app.runtime.RememberSlots;
import app.shape.CornerShapes;
import social.ChatStack;
import app.strings.StringUtils;
import app.style.TypeStyle;
import app.sync.ClientSession;
import app.text.TextComposable;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.Contact;

public final class GroupTopBar implements TriFunction {
    public final ChatStack navigator;
    public final String title;
    public final Contact contact;
    public final ClientSession repository;
    public final KlichColors style;
    public final GroupEntry group;
    /**
     * Checked only for the subtitle: while true, the unconfirmed-nick and profile-based subtitles
     * are skipped.
     */
    public final boolean inGroup;
    public final boolean isNearby;

    public GroupTopBar(ChatStack navigator, String title, Contact contact, ClientSession repository, KlichColors style,
            GroupEntry group, boolean inGroup, boolean isNearby) {
        this.navigator = navigator;
        this.title = title;
        this.contact = contact;
        this.repository = repository;
        this.style = style;
        this.group = group;
        this.inGroup = inGroup;
        this.isNearby = isNearby;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TopBarScope topBarScope = (TopBarScope) obj;
        NodeComposer composer = (NodeComposer) obj2;
        int changed = ((Number) obj3).intValue();
        Checks.checkParameter(topBarScope, "$this$TopBar");
        // Same skip rule as the other bodies here: a mask equal to 16 after & 17, together with a
        // skippable composer, leaves the previous bar in place.
        if ((changed & 17) == 16 && composer.isSkippable()) {
            composer.skipRest();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier shapedModifier = ShapeModifiers.withShape(modifierCompanion, CornerShapes.rounded(14));
            composer.startGroup(-758703905);
            ChatStack navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            String title = this.title;
            boolean invalid = navigatorChanged | composer.changed(title);
            Object remembered = composer.rememberedValue();
            // Rebuilt when the navigator instance or the title changes, and otherwise reused
            // across passes.
            if (invalid || remembered == RememberSlots.EMPTY) {
                remembered = new ChatEventAction(navigator, title, 2);
                composer.updateRememberedValue(remembered);
            }
            Producer producer = (Producer) remembered;
            composer.endGroup(false);
            UiModifier rowModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(shapedModifier, false, null, producer, 7), 6, 4);
            VerticalAlign rowAlign = Alignments.ROW_ALIGN;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_DEFAULT, rowAlign, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            NodeFactory constructor = UiNodes.CONSTRUCTOR;
            // Checked once and reused for the column node, since the applier cannot change between
            // the two nodes in the same pass.
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            ComposeSupport.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodes.SET_LOCALS;
            ComposeSupport.set(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            ComposeSupport.set(composer, setModifier, rowMaterialized);
            Contact contact = this.contact;
            ClientSession repository = this.repository;
            String displayName;
            // Without a contact there is no display name, and both the avatar and the name text
            // fall back below.
            if (contact != null) {
                displayName = ChatUi.displayNameFor(repository.getOwnPeerId(), contact);
            } else {
                displayName = null;
            }
            // The avatar gets an empty string where the name text shows "…", so the two fallbacks
            // differ for the same null.
            String avatarName = displayName == null ? "" : displayName;
            float avatarSize = 40;
            // A null contact or any status other than ACCEPTED gives false.
            boolean accepted = (contact != null ? contact.status : null) == ContactStatus.ACCEPTED;
            avatar.Avatars.UserAvatar(repository, this.title, avatarName, (int) avatarSize, null, accepted, (androidx.compose.runtime.Composer) composer, 3072, 16);
            UiModifier columnModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 10, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_ALIGN,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSupport.set(composer, setModifier, columnMaterialized);
            String nameText = displayName == null ? "…" : displayName;
            LocalKey typographyKey = ThemeKt.LOCAL_TYPOGRAPHY;
            TypeStyle headline = ((TypographySet) composer.consume(typographyKey)).headline;
            KlichColors style = this.style;
            TextComposable.text(nameText, null, style.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    headline, composer, 0, 3072, 57338);
            // Subtitle: member count, unconfirmed nick, direct nearby link or encryption note.
            GroupEntry group = this.group;
            String subtitle;
            subtitleBlock: {
                // A group entry takes precedence, so contact, nearby and profile data are ignored
                // whenever it is set.
                if (group != null) {
                    subtitle = StringResources.format("{0} участников", group.state.members.size());
                } else {
                    boolean inGroup = this.inGroup;
                    if (contact != null && !inGroup) {
                        String peerId = contact.peerId;
                        String nick = contact.nick;
                        // Only an explicit FALSE counts. A null answer from isNickOwnedBy falls
                        // through to the nearby and encryption subtitles.
                        if (Checks.equal(repository.isNickOwnedBy(peerId, nick), Boolean.FALSE)) {
                            // The "~" is stripped and then re-added, so "~bob" and "bob" both show
                            // as "~bob".
                            subtitle = StringResources.format("~{0} · ник не подтверждён",
                                    StringUtils.removePrefix(nick, "~"));
                            break subtitleBlock;
                        }
                    }
                    if (this.isNearby) {
                        subtitle = Messages.get("рядом · напрямую");
                    } else {
                        Profile profile;
                        // The handle form is used only with a contact outside a group whose
                        // profile has a non-blank full name. Otherwise the plain encryption note
                        // is used.
                        if (contact != null && !inGroup && (profile = contact.profile) != null
                                && !StringUtils.isBlank(profile.getFullName())) {
                            subtitle = StringResources.format("@{0} · сквозное шифрование", contact.nick);
                        } else {
                            subtitle = Messages.get("сквозное шифрование");
                        }
                    }
                }
            }
            TypeStyle caption = ((TypographySet) composer.consume(typographyKey)).caption;
            TextComposable.text(subtitle, null, style.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    caption, composer, 0, 0, 65530);
            // The first call closes the column node and the second closes the row node, mirroring
            // the order of the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Done.INSTANCE;
    }
}
