/*
 * Holds two separate composable bodies chosen by kind, with general Object fields carrying each
 * body's captures. Kind 0 builds a segmented selector: it takes a width from the scope's
 * constraints, splits it evenly among the String labels in items, emits an indicator whose offset
 * is animated toward the selected segment, then emits a row of clickable cells, one per label. Any
 * other kind emits a secondary button with a localized label, whose click runs an
 * AttachmentSendTask built from values held in the same fields. In both bodies a remembered
 * callback is rebuilt only when the composer reports a changed input.
 */
package app.ui;

import B2.Strings;
import C0.w0_2;
import F0.b1_2;
import F0.r0_2;
import app.call.PlatformBridge;
import animation.ComposeLayoutHelper;
import app.chat.ui2.AttachmentSendTask;
import app.account.FileSelectionModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentBarComposable implements Function3 {
    /**
     * 0 selects the segmented bar; any other value selects the button.
     */
    public final int kind;
    /**
     * A List of String labels for kind 0, and a PlatformBridge otherwise.
     */
    public final Object items;
    /**
     * The highlighted segment for kind 0; for the other kind it is handed to AttachmentSendTask.
     */
    public final int selectedIndex;
    /**
     * KlichColors for kind 0, and a FileSelectionModel otherwise.
     */
    public final Object colors;
    /**
     * For kind 0, a Function1 wrapped per cell in an IndexCallback; otherwise a b1_2 state.
     */
    public final Object onSelect;

    /**
     * selectedIndex comes first and kind second, followed by items, colors and onSelect.
     */
    public SegmentBarComposable(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.items = obj;
        this.selectedIndex = i;
        this.colors = obj2;
        this.onSelect = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                l0.r_2 scope = (l0.r_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // If bits 1 and 2 of the flag are clear, 4 or 2 is added depending on
                // composer.g(scope). The body is bypassed only when the result masked by 0x13 is
                // 18 and composer.D() holds. Flag 0 with g false becomes 2, which masks to 2, so
                // the body runs; flag 18 is kept as it is and masks to 18.
                if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.D()) {
                    composer.S();
                } else {
                    long constraints = scope.b;
                    float maxWidth;
                    // With a bounded width, J1.a.h gives it and scope.a_2.v0 maps it; otherwise
                    // maxWidth is infinite, and segmentWidth becomes infinite with it.
                    if (J1.a.d(constraints)) {
                        int widthPx = J1.a.h(constraints);
                        maxWidth = scope.a_2.v0(widthPx);
                    } else {
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    List items = (List) this.items;
                    // Float division gives each label an equal share, so 300 over 3 items is 100
                    // each, and selectedIndex 2 puts the indicator target at 200. With no items
                    // nothing throws: 300 over 0 gives infinity and 0 over 0 gives NaN.
                    float segmentWidth = maxWidth / items.size();
                    int selected = this.selectedIndex;
                    // Animated horizontal offset of the selection indicator
                    b1_2 indicatorOffset = f0.h_2.a(selected * segmentWidth, f0.e_2.p(0.82F, 400.0F, null, 4), "seg",
                            composer, 432, 8);
                    R0.n_2 baseModifier = R0.n_2.b;
                    // Built from the animated offset and segmentWidth, so the indicator's position
                    // follows selected * segmentWidth.
                    R0.q_2 indicatorModifier = S3.f_2.x(androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.a.f(baseModifier,
                                    ((J1.e_2) indicatorOffset.getValue()).a, 0), segmentWidth), 1.0F), s0.e_2.a);
                    KlichColors colors = (KlichColors) this.colors;
                    // The indicator is filled with colors.surface and is emitted before the row of
                    // cells.
                    l0.o_2.a(androidx.compose.foundation.a.b(indicatorModifier, colors.surface, Y0.o_2.a_2), composer, 0);
                    R0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0F), 1.0F);
                    l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, R0.b_2.k, composer, 0);
                    int rowKeyHash = composer.P;
                    r0_2 rowLocals = composer.n();
                    R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
                    o1.i_2 rowFactory = o1.j_2.b;
                    // Checked once and reused for every cell; if composer.a is not an F0.e_2,
                    // F0.d_2.K() is called and the method throws.
                    boolean hasApplier = composer.a instanceof F0.e_2;
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    // composer.m with the factory runs when composer.O is true, and composer.l0
                    // otherwise; each cell below repeats this sequence.
                    if (composer.O) {
                        composer.m(rowFactory);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, rowLocals);
                    o1.h_2 setRowKeyHash = o1.j_2.g;
                    // The key hash is written only when composer.O is true or composer.N() differs
                    // from rowKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                        ComposeLayoutHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                    // Each composer.Y in this method is matched by a composer.q(false), and each
                    // composer.c0 by a composer.q(true). Changing one side without the other
                    // breaks that pairing.
                    composer.Y(-52133563);
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so this check trips only if the count
                        // passes Integer.MAX_VALUE.
                        if (index < 0) {
                            O3.n_2.L();
                            throw null;
                        }
                        String label = (String) item;
                        R0.q_2 cellModifier = S3.f_2.x(androidx.compose.foundation.layout.c_2.c(l0.f0_2.a(baseModifier),
                                1.0F), s0.e_2.a);
                        composer.Y(1972302488);
                        Object rememberedSource = composer.N();
                        F0.Z_2 empty = F0.m_2.a;
                        // A new k0.i_2 is made only when composer.N() returns the F0.m_2.a marker,
                        // and it is then handed to composer.i0.
                        if (rememberedSource == empty) {
                            rememberedSource = new k0.i_2();
                            composer.i0(rememberedSource);
                        }
                        k0.i_2 interactionSource = (k0.i_2) rememberedSource;
                        composer.q(false);
                        composer.Y(1972303968);
                        Function1 onSelect = (Function1) this.onSelect;
                        // The non-short-circuit | makes both composer.g and composer.e run on
                        // every pass; using || would skip the second call. The callback is rebuilt
                        // when either reports a change or nothing is stored yet.
                        boolean callbackChanged = composer.g(onSelect) | composer.e(index);
                        Object rememberedClick = composer.N();
                        if (callbackChanged || rememberedClick == empty) {
                            // Captures this cell's own index, so the third cell holds 2.
                            rememberedClick = new IndexCallback(index, 1, onSelect);
                            composer.i0(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.q(false);
                        R0.q_2 clickableModifier = androidx.compose.foundation.a.e(cellModifier, interactionSource, null,
                                false, onClick, 28);
                        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
                        int boxKeyHash = composer.P;
                        r0_2 boxLocals = composer.n();
                        R0.q_2 boxMaterialized = R0.a.d(composer, clickableModifier);
                        o1.i_2 boxFactory = o1.j_2.b;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, boxLocals);
                        o1.h_2 setBoxKeyHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                            ComposeLayoutHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, boxMaterialized);
                        // The selected cell gets C1.D_2.g in its label style and the rest get
                        // C1.D_2.f; if selectedIndex lies outside 0 to size-1, no cell matches.
                        x1.J_2 labelStyle = x1.J_2.a(((TypographySet) composer.l(ThemeKt.localTypography)).labelStyle,
                                0L, 0L, index == selected ? C1.D_2.g : C1.D_2.f, null, null, 0L, null, 0, 0L, null, null,
                                16777211);
                        // The selected label is drawn in colors.ink and the others in
                        // colors.muted.
                        w0_2.b(label, null, index == selected ? colors.ink : colors.muted, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072, 57338);
                        composer.q(true);
                        index = nextIndex;
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                m0.b_2 itemScope = (m0.b_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Here the bypass test masks the flag with 0x11 against 16 and adds no bits from
                // the scope.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // The label text is passed through Strings.localize before display.
                    String label = Strings.localize("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0435\u0449\u0451");
                    composer.Y(1228084847);
                    PlatformBridge model = (PlatformBridge) this.items;
                    // All four change checks run because | is used, and a new AttachmentSendTask
                    // is made when any of model, index, store or state changed or nothing was
                    // stored yet.
                    boolean modelChanged = composer.i(model);
                    int selected = this.selectedIndex;
                    boolean indexChanged = modelChanged | composer.e(selected);
                    FileSelectionModel store = (FileSelectionModel) this.colors;
                    boolean storeChanged = indexChanged | composer.i(store);
                    b1_2 state = (b1_2) this.onSelect;
                    boolean stateChanged = storeChanged | composer.g(state);
                    Object remembered = composer.N();
                    if (stateChanged || remembered == F0.m_2.a) {
                        remembered = new AttachmentSendTask(model, selected, store, state);
                        composer.i0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    EmojiPickerKt.SecondaryButton(label, onClick,
                            androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(R0.n_2.b,
                                    1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null, false, composer, 384, 24);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
