/*
 * Draws one lazy-list row for a pending contact request, looking up the contact by the index
 * passed in. It first turns the caller's change bits into flags and may skip the whole row.
 * Otherwise it drives the composer by hand: a row node holds a peer card for the contact and a
 * nested column node. The column holds the nick in body style and a localized "request sent,
 * awaiting consent" status in caption style. Each node is created or reused, then gets its measure
 * policy, local map, key hash and modifier before its children are emitted.
 */
package app.chat.ui2;

import com.velrotix.klich.data.model.Contact;
import app.functional.QuadFunction;
import animation.ComposeLayoutHelper;
import internal.Checks;
import internal.LambdaBase;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowItems;
import layout.RowPolicies;
import layout.RowPolicy;
import lazy.ItemScope;
import material.TextComposable;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeNodes;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeApplier;
import runtime.UiComposer;
import strings.Messages;
import text.TypeStyle;
import app.ui.Spacing;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.Modifiers;
import ui.VerticalAlign;
import util.UnitValue;

import java.util.ArrayList;
import java.util.List;

public final class ContactRequestItem extends LambdaBase implements QuadFunction {
    public final List list;
    public final KlichColors colors;

    /**
     * The list is indexed by the position given to invoke, so every index the caller passes must
     * lie within it.
     */
    public ContactRequestItem(final ArrayList contacts, final KlichColors colors) {
        super(4);
        this.list = contacts;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final ItemScope item = (ItemScope) p1;
        final int index = ((Number) p2).intValue();
        final UiComposer composer = (UiComposer) p3;
        final int changed = ((Number) p4).intValue();
        int dirty = changed;

        // When the caller's bits 2 and 4 are both clear, the item's state is unknown and the
        // composer is asked: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(item) ? 4 : 2);
        }

        int flags = dirty;
        // The index gets the same treatment in the next bit pair: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            flags = dirty | (composer.changed(index) ? 32 : 16);
        }

        // Skip when neither the item scope nor the index changed.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            final Contact contact = (Contact) list.get(index);
            composer.startReplaceGroup(654065158);
            final ModifierCompanion base = ModifierCompanion.INSTANCE;
            final ModifierChain rowModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.c_2.f(base, 1.0F), Spacing.md, 10);
            final VerticalAlign alignment = Alignments.verticalCenter;
            // Row children start at the left and are centered vertically; 48 is passed on as the
            // flags argument.
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, alignment, composer, 48);
            // Key hash, locals and materialized modifier are read while the composer is still at
            // the parent, before the node starts, then written onto the node below.
            final int rowKeyHash = composer.compoundKeyHash;
            final LocalMap rowLocals = composer.currentLocalMap();
            final ModifierChain rowMaterialized = Modifiers.materialize(composer, rowModifier);
            final NodeFactory factory = NodeSetters.factory;
            // The applier check is made once and reused for the nested column.
            final boolean hasApplier = composer.applier instanceof NodeApplier;
            if (!hasApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }

            // Row: avatar followed by the text column.
            composer.startReusableNode();
            // A new node comes from the factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodes.setNodeProperty(composer, setMeasurePolicy, rowPolicy);
            final NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodes.setNodeProperty(composer, setLocalMap, rowLocals);
            final NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from the current one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeLayoutHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            final NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodes.setNodeProperty(composer, setModifier, rowMaterialized);
            // The peer card is the row's first child, placed before the column.
            SafetyCodeKt.peerCard(contact.nick, contact.peerId, 40, null
                    , false, null, composer, 384, 56);
            final ModifierChain columnModifier = androidx.compose.foundation.layout.a.l(RowItems.fill(base), 14, 0.0F, 0.0F, 0.0F, 14);
            final ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.horizontalStart, composer, 0);
            final int columnKeyHash = composer.compoundKeyHash;
            final LocalMap columnLocals = composer.currentLocalMap();
            final ModifierChain columnMaterialized = Modifiers.materialize(composer, columnModifier);
            // The column repeats the row's sequence with its own policy, locals, key hash and
            // modifier.
            if (!hasApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }

            // Column: nick and request status.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The setters fetched for the row are reused for the column node.
            ComposeNodes.setNodeProperty(composer, setMeasurePolicy, columnPolicy);
            ComposeNodes.setNodeProperty(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeLayoutHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            ComposeNodes.setNodeProperty(composer, setModifier, columnMaterialized);
            final LocalKey typography = ThemeKt.localTypography;
            // Typography comes from the composition local, while colors come from the constructor.
            final TypeStyle body = ((TypographySet) composer.consume(typography)).body;
            final KlichColors colors = this.colors;
            final long nickColor = colors.primaryText;
            TextComposable.text(contact.nick, null, nickColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0,
                    65530);
            // The status text is fixed and passed through localize before being drawn below the
            // nick.
            final String status = Messages.localize("запрос отправлен — ждём согласия");
            final TypeStyle caption = ((TypographySet) composer.consume(typography)).caption;

            TextComposable.text(status, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0,
                    65530);
            B.h_2.o(composer, true, true, false);
        }

        return UnitValue.INSTANCE;
    }

}
