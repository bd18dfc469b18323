/*
 * Renders one item of a lazy list from a shared list, theme colors and a state object, with kind
 * choosing the item type. Kinds 0 and 1 read a Page at the given index and label it as "@handle"
 * or by its title. They colour it by comparing its id with the page held in a MutableValue, and
 * pass the page and that MutableValue to a remembered SelectPageAction used as the click handler.
 * Other kinds read an Attachment and build a row of an icon box, a name-and-size column and a
 * remove button whose remembered BoundAction holds a FileSelectionModel. Each branch either draws
 * inside its own replace group or skips to the group end.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import actionicons.ActionIcons;
import app.account.FileSelectionModel;
import app.functional.NullaryFunction;
import app.functional.QuadFunction;
import arrangement.Arrangements;
import arrangement.BoxPolicies;
import arrangement.ColumnPolicies;
import arrangement.ColumnPolicy;
import arrangement.RowPolicies;
import arrangement.RowPolicy;
import arrangement.RowWeights;
import app.media.Attachment;
import com.velrotix.klich.common.model.Page;
import core.NoResult;
import drawing.Clipping;
import app.chat.ChatUi;
import geometry.OutlineShape;
import graphics.BasicShapes;
import graphics.ColorConstants;
import graphics.SolidFill;
import icons.IconCache;
import java.util.List;
import java.util.Map;
import lazylist.ItemScope;
import localization.Localizer;
import material.IconViews;
import material.TextViews;
import measure.LayoutPolicy;
import mediaicons.MediaIcons;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import path.PathCommands;
import runtime.ComposeSupport;
import runtime.ComposerDefaults;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.SlotComposer;
import runtime.SlotEmptyMarker;
import screens.ChatComposables;
import shapes.Shapes;
import strings.StringChecks;
import support.ArityLambda;
import support.Checks;
import app.ui.KlichColors;
import app.ui.TypographySet;
import app.ui.ThemeKt;
import typography.TextAppearance;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import vector.PathDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

/**
 * Built with arity 4 because invoke takes the item scope, the item index, the composer and a flag
 * word, in that order.
 */
public final class ItemContentLambda extends ArityLambda implements QuadFunction {
    public final int kind;
    /**
     * Holds Page values for kinds 0 and 1 and Attachment values for every other kind; the index
     * given to invoke goes straight to get, so an index outside the list throws.
     */
    public final List items;
    public final KlichColors colors;
    /**
     * Cast to a MutableValue holding the selected Page for kinds 0 and 1 and to a
     * FileSelectionModel otherwise, so the caller must pair kind with the matching state type.
     */
    public final Object state;

    public ItemContentLambda(List list, KlichColors appColors, Object obj, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.colors = appColors;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i4;
        Page page;
        // obj2 is the item index and obj4 the incoming flag word, which each branch extends before
        // deciding whether to skip.
        int intValue = ((Number) obj2).intValue();
        SlotComposer composer = (SlotComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = this.kind;
        NoResult unit = NoResult.INSTANCE;
        SlotEmptyMarker slotEmptyMarker = ComposerDefaults.Empty;
        Object obj5 = this.state;
        KlichColors colors = this.colors;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        List list = this.items;
        // Kinds 0 and 1 draw selectable page chips; any other kind draws an attached file row.
        switch (i) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                // The composer is asked about the scope only while the bits under mask 6 are
                // clear: a change adds 4, no change adds 2. The index is handled the same way
                // under mask 48, adding 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != composer.changed(itemScope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= true != composer.changedInt(intValue) ? 16 : 32;
                }
                // Drawing happens unless the bits under mask 147 equal exactly 146 and the
                // composer is skipping. For example, flags 2|16|128 = 146 with a skipping composer
                // go to skipToGroupEnd, while a changed index (2|32|128, masked to 130) forces a
                // redraw.
                if ((intValue2 & 147) != 146 || !composer.isSkipping()) {
                    page = (Page) list.get(intValue);
                    composer.startReplaceGroup(40979030);
                    Map registry = ChatUtils.EmptyMap;
                    MutableValue selectedState = (MutableValue) obj5;
                    Page page2 = (Page) selectedState.getValue();
                    // The page counts as selected when its id equals the id of the page held in
                    // the state; with no page held, null is compared against page.id.
                    boolean z = Checks.equal(page2 != null ? page2.id : null, page.id);
                    String str = page.handle;
                    // A non-empty handle is shown with an "@" prefix, so "news" shows as "@news";
                    // an empty handle falls back to the title.
                    if (str.length() > 0) {
                        str = "@".concat(str);
                    } else {
                        str = page.title;
                    }
                    String str2 = str;
                    TextAppearance textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).bodyStyle;
                    // A selected chip uses onPrimary text on a primary background; an unselected
                    // one uses primary text on surface.
                    long j = z ? colors.onPrimary : colors.primary;
                    UiModifier clipped = Clipping.clip(modifier, Shapes.pill);
                    long background;
                    if (z) {
                        background = colors.primary;
                    } else {
                        background = colors.surface;
                    }
                    UiModifier b = androidx.compose.foundation.a.b(clipped, background, BasicShapes.RECTANGLE);
                    composer.startReplaceGroup(971163019);
                    boolean i2 = composer.changedInstance(page);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when the page instance changed or the slot
                    // is still empty, so recompositions with the same page reuse the stored
                    // action.
                    if (i2 || remembered == slotEmptyMarker) {
                        remembered = new SelectPageAction(page, selectedState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    NullaryFunction onClick = (NullaryFunction) remembered;
                    // Closes the inner group around the remember; the outer replace group opened
                    // for this item stays open until after the text is emitted.
                    composer.end(false);
                    // The text gets the pill-clipped, background-filled modifier with the click
                    // handler added and then 14 and 8 applied.
                    TextViews.text(str2, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(b, false, null, onClick, 7), 14, 8), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.end(false);
                    return unit;
                }
                // Reached only when the composer can skip and nothing checked above changed, so
                // the earlier output for this item is kept.
                composer.skipToGroupEnd();
                return unit;
            // Same steps as kind 0, differing only in group keys, the label style, the unselected
            // background surfaceVariant, the 12 and 6 passed where kind 0 passes 14 and 8, and the
            // 1 given to SelectPageAction.
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != composer.changed(itemScope2) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= true != composer.changedInt(intValue) ? 16 : 32;
                }
                if ((intValue2 & 147) != 146 || !composer.isSkipping()) {
                    page = (Page) list.get(intValue);
                    composer.startReplaceGroup(-1634266876);
                    MutableValue selectedState2 = (MutableValue) obj5;
                    Page page3 = (Page) selectedState2.getValue();
                    boolean z2 = Checks.equal(page3 != null ? page3.id : null, page.id);
                    String str3 = page.handle;
                    if (str3.length() > 0) {
                        str3 = "@".concat(str3);
                    } else {
                        str3 = page.title;
                    }
                    String str4 = str3;
                    TextAppearance labelStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).labelStyle;
                    long j2 = z2 ? colors.onPrimary : colors.primary;
                    UiModifier clipped2 = Clipping.clip(modifier, Shapes.pill);
                    long background2;
                    if (z2) {
                        background2 = colors.primary;
                    } else {
                        background2 = colors.surfaceVariant;
                    }
                    UiModifier b2 = androidx.compose.foundation.a.b(clipped2, background2, BasicShapes.RECTANGLE);
                    composer.startReplaceGroup(1471312157);
                    boolean i3 = composer.changedInstance(page);
                    Object remembered2 = composer.rememberedValue();
                    if (i3 || remembered2 == slotEmptyMarker) {
                        remembered2 = new SelectPageAction(page, selectedState2, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    NullaryFunction onClick2 = (NullaryFunction) remembered2;
                    composer.end(false);
                    TextViews.text(str4, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(b2, false, null, onClick2, 7), 12, 6), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                // Same flag checks as the page kinds, written with explicit temporaries.
                ItemScope itemScope3 = (ItemScope) obj;
                if ((intValue2 & 6) == 0) {
                    int i5;
                    if (true != composer.changed(itemScope3)) {
                        i5 = 2;
                    } else {
                        i5 = 4;
                    }
                    intValue2 |= i5;
                }
                if ((intValue2 & 48) == 0) {
                    if (true != composer.changedInt(intValue)) {
                        i4 = 16;
                    } else {
                        i4 = 32;
                    }
                    intValue2 |= i4;
                }
                if ((intValue2 & 147) != 146 || !composer.isSkipping()) {
                    Attachment attachment = (Attachment) list.get(intValue);
                    composer.startReplaceGroup(-585866677);
                    // The row is clipped to Shapes.rounded(18) and filled with colors.surface
                    // before the final modifier step that uses the shared value 12.
                    UiModifier rowClip = Clipping.clip(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0.0f, 4, 1), Shapes.rounded(18));
                    long rowBackground = colors.surface;
                    OutlineShape shape = BasicShapes.RECTANGLE;
                    UiModifier rowBackgrounded = androidx.compose.foundation.a.b(rowClip, rowBackground, shape);
                    float spacing = 12;
                    UiModifier rowModifier = androidx.compose.foundation.layout.a.h(rowBackgrounded, spacing);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before the node starts, so they can be stored on this row node by the
                    // setters below.
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeOps.factory;
                    // The result of this check is reused for the box and column nodes, which
                    // repeat the same guard before starting their nodes.
                    boolean z3 = composer.applier instanceof NodeApplier;
                    if (!z3) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while inserting; on later passes the existing
                    // node is reused and the setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    ComposeSupport.applySetter(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    ComposeSupport.applySetter(composer, setLocals, rowLocals);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash, so an unchanged hash is not set again.
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        e0.a.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    ComposeSupport.applySetter(composer, setModifier, rowMaterialized);
                    // The icon box shares the rectangle shape object with the row, is clipped with
                    // the same 12 used by the row and is filled with surfaceVariant.
                    UiModifier boxModifier = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c_2.n(modifier, 44), Shapes.rounded(spacing)), colors.surfaceVariant, shape);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    LocalMap boxLocals = composer.currentLocals();
                    UiModifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                    if (!z3) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.applySetter(composer, setMeasurePolicy, boxPolicy);
                    ComposeSupport.applySetter(composer, setLocals, boxLocals);
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        e0.a.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposeSupport.applySetter(composer, setModifier, boxMaterialized);
                    VectorIcon icon;
                    // The mime type picks the icon by prefix: "image/png" gives the image icon,
                    // "video/mp4" the movie icon, and anything else, such as "application/pdf",
                    // the document icon.
                    if (StringChecks.startsWith(attachment.mimeType, "image/")) {
                        icon = MediaIcons.image();
                    } else if (StringChecks.startsWith(attachment.mimeType, "video/")) {
                        icon = IconCache.movie;
                        if (icon == null) {
                            // Movie icon path, built once and cached.
                            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Movie", false);
                            int fillType = PathDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorConstants.DEFAULT_FILL);
                            PathCommands path = new PathCommands(2);
                            path.moveTo(18.0F, 4.0F);
                            path.lineToRel(1.82F, 3.64F);
                            path.curveToRel(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                            path.horizontalToRel(-1.98F);
                            path.curveToRel(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
                            path.lineTo(15.0F, 4.0F);
                            path.horizontalToRel(-2.0F);
                            path.lineToRel(1.82F, 3.64F);
                            path.curveToRel(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                            path.horizontalToRel(-1.98F);
                            path.curveToRel(-0.38F, 0.0F, -0.73F, -0.21F, -0.89F, -0.55F);
                            path.lineTo(10.0F, 4.0F);
                            path.horizontalTo(8.0F);
                            path.lineToRel(1.82F, 3.64F);
                            path.curveToRel(0.08F, 0.16F, -0.04F, 0.36F, -0.22F, 0.36F);
                            path.horizontalTo(7.62F);
                            path.curveToRel(-0.38F, 0.0F, -0.73F, -0.21F, -0.9F, -0.55F);
                            path.lineTo(5.0F, 4.0F);
                            path.horizontalTo(4.0F);
                            path.curveToRel(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalToRel(12.0F);
                            path.curveToRel(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalToRel(16.0F);
                            path.curveToRel(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalTo(5.0F);
                            path.curveToRel(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalToRel(-3.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            IconCache.movie = icon;
                        }
                    } else {
                        icon = ChatComposables.documentIcon();
                    }
                    // Whichever icon was chosen is drawn in colors.primary inside the box.
                    IconViews.icon(icon, null, null, colors.primary, composer, 48, 4);
                    // The box must be closed here, before the column starts, so the column becomes
                    // the row's second child rather than a child of the box.
                    composer.end(true);
                    UiModifier columnModifier = androidx.compose.foundation.layout.a.j(RowWeights.weighted(modifier), spacing, 0.0f, 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalMap columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                    if (!z3) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.applySetter(composer, setMeasurePolicy, columnPolicy);
                    ComposeSupport.applySetter(composer, setLocals, columnLocals);
                    if (composer.inserting || !Checks.equal(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        e0.a.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeSupport.applySetter(composer, setModifier, columnMaterialized);
                    LocalKey typographyKey = ThemeKt.localTypography;
                    // The name is drawn in bodyStyle and primary color; both text styles come from
                    // the same localTypography key.
                    TextAppearance nameStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                    TextViews.text(attachment.name, null, colors.primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55290);
                    // The raw size is turned into display text by ChatUi.formatFileSize before it is
                    // shown in caption style.
                    String sizeText = ChatUi.formatFileSize(attachment.size);
                    TextAppearance sizeStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
                    TextViews.text(sizeText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                    // Closes the column, so the remove button below becomes the row's third child.
                    composer.end(true);
                    d1.e_2 removeIcon = ActionIcons.remove();
                    // The button label is the fixed string passed through Localizer.text.
                    String label = Localizer.text("Убрать");
                    composer.startReplaceGroup(-1601138752);
                    FileSelectionModel fileSelectionModel3 = (FileSelectionModel) obj5;
                    // The remove action is rebuilt when either the selection model instance or the
                    // attachment changes; both are captured in it, so reusing the old action would
                    // act on the previous model or file.
                    boolean z4 = composer.changedInstance(fileSelectionModel3) | composer.changed(attachment);
                    Object remembered3 = composer.rememberedValue();
                    if (z4 || remembered3 == slotEmptyMarker) {
                        remembered3 = new BoundAction(fileSelectionModel3, 6, attachment);
                        composer.updateRememberedValue(remembered3);
                    }
                    a4.a onRemove = (a4.a) remembered3;
                    composer.end(false);
                    // The remembered action is handed to the circle button as its click handler.
                    EmojiPickerKt.IconCircleButton(removeIcon, label, onRemove, null, false, 36, false, (F0.r_2) composer, 196608, 88);
                    // The closing calls must stay in this order: end(true) closes the row node,
                    // then end(false) closes the replace group opened for this attachment.
                    composer.end(true);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
