/*
 * Draws a media picker panel: a colour-transformed container holding a handle row, a title row
 * with an optional add button, a middle area chosen from the gallery state, and a bottom row with
 * two pick actions. Callbacks, colour holders, the bridge and the state holders pass from the
 * constructor into lambdas that are cached between passes and rebuilt only when the values they
 * are keyed on change. The middle area checks itemsState before permissionDenied. A null list
 * therefore shows a 220-high placeholder, a set denied flag shows the access prompt, a non-empty
 * list shows the grid, and an empty list shows nothing.
 */
package app.chat.ui2;


import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * All twelve fields are final and set once in the constructor, so any change to a captured value
 * needs a new instance.
 */
public final class MediaGalleryContent implements a4.e_2 {
    /**
     * Captured by the progress starter, CollectFlow, the add-button task and both pick actions,
     * and a key for each of those five cached slots.
     */
    public final a4.a onAddClick;
    public final f0.d_2 backgroundColors;
    public final f0.d_2 contentColors;
    public final app.ui.KlichColors palette;
    public final m4.A_2 viewModel;
    /**
     * Key for the add-button task, the grid builder and both pick actions, so changing it rebuilds
     * all four.
     */
    public final int limit;
    /**
     * The current selection. Only its emptiness and size are read here. It is handed to the add
     * task and the grid builder but is never a key for them.
     */
    public final P0.q_2 items;
    public final a4.c_2 onSelect;
    /**
     * Read as a List, where null means the gallery is not loaded yet and selects the placeholder
     * branch.
     */
    public final F0.b1_2 itemsState;
    /**
     * Checked only after itemsState is known to be non-null.
     */
    public final F0.f0_2 permissionDenied;
    /**
     * Shared by the permission handler and both pick actions, and a key for each.
     */
    public final app.call.PlatformBridge permissionLauncher;
    public final F0.k0_2 permissionResult;

    public MediaGalleryContent(a4.a onAddClick, f0.d_2 backgroundColors, f0.d_2 contentColors, app.ui.KlichColors palette, r4.c_2 viewModel, int limit, P0.q_2 items, a4.c_2 onSelect, F0.f0_2 itemsState, F0.f0_2 permissionDenied, app.call.PlatformBridge permissionLauncher, F0.k0_2 permissionResult) {
        this.onAddClick = onAddClick;
        this.backgroundColors = backgroundColors;
        this.contentColors = contentColors;
        this.palette = palette;
        this.viewModel = viewModel;
        this.limit = limit;
        this.items = items;
        this.onSelect = onSelect;
        this.itemsState = itemsState;
        this.permissionDenied = permissionDenied;
        this.permissionLauncher = permissionLauncher;
        this.permissionResult = permissionResult;
    }

    /**
     * Takes the composer as the first argument and an int bitmask as the second, emits the whole
     * panel in one pass, and returns the shared unit value.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // Skipping needs both conditions. The low two bits must be exactly 2 (for example 6 & 3 =
        // 2, while 7 & 3 = 3 does not skip), and composer.D() must return true. Otherwise every
        // node below is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 companion = R0.n_2.b;
            R0.q_2 common$default = androidx.compose.foundation.layout.c_2.c;
            composer.Y(-1255162774);
            a4.a producer = this.onAddClick;
            boolean changed = composer.g(producer);
            // Cached-lambda pattern used throughout. The stored slot is read, and a new object is
            // built and stored with i0 only when a key reported a change or the slot still holds
            // slotEmptyMarker. Otherwise the same instance is reused across passes.
            Object obj3 = composer.N();
            F0.Z_2 slotEmptyMarker = F0.m_2.a;
            if (changed || obj3 == slotEmptyMarker) {
                obj3 = new ProgressTaskStarter(producer, null);
                composer.i0(obj3);
            }
            a4.e_2 combiner = (a4.e_2) obj3;
            composer.q(false);
            // The outer box gets the ProgressTaskStarter block with the unit value as the second
            // argument, so it is replaced only when onAddClick changes.
            R0.q_2 a = i1.y_2.a(common$default, N3.A_2.a, combiner);
            m1.G_2 e = l0.o_2.e(R0.b_2.h, false);
            // Every container below follows the same fixed sequence. It reads composer.P and
            // composer.n(), resolves the modifier, checks the applier, and branches on composer.O
            // between m(...) and l0(). Then it applies the nodeSetter values f, e, g and d in that
            // order. New containers should keep that order.
            int i = composer.P;
            F0.r0_2 n = composer.n();
            R0.q_2 d = R0.a.d(composer, a);
            o1.k_2.B0.getClass();
            o1.i_2 composeNodeFactory = o1.j_2.b;
            Object applier = composer.a;
            // z is computed once and reused by every later container. An applier that is not an
            // F0.e_2 ends in a throw, so nothing below runs.
            boolean z = applier instanceof F0.e_2;
            if (!z) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 nodeSetter = o1.j_2.f;
            F0.d_2.a0(composer, nodeSetter, e);
            o1.h_2 nodeSetter2 = o1.j_2.e;
            F0.d_2.a0(composer, nodeSetter2, n);
            o1.h_2 nodeSetter3 = o1.j_2.g;
            // The g setter runs only when composer.O is true or the slot no longer equals the
            // integer i captured above. An unchanged i skips it.
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i))) {
                e0.a.t(i, composer, i, nodeSetter3);
            }
            o1.h_2 nodeSetter4 = o1.j_2.d;
            F0.d_2.a0(composer, nodeSetter4, d);
            R0.q_2 t = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 0.0f, 720, 1);
            R0.q_2 j = androidx.compose.foundation.layout.c_2.j(t, 0.0f, 620, 1);
            composer.Y(1865913053);
            f0.d_2 animatable = this.backgroundColors;
            boolean i2 = composer.i(animatable);
            f0.d_2 animatable2 = this.contentColors;
            boolean i3 = i2 | composer.i(animatable2);
            Object obj4 = composer.N();
            // Both colour holders are keys, so a new instance of either one rebuilds the
            // GraphicsLayerBlock2.
            if (i3 || obj4 == slotEmptyMarker) {
                obj4 = new GraphicsLayerBlock2(animatable, animatable2, 1);
                composer.i0(obj4);
            }
            a4.c_2 transform = (a4.c_2) obj4;
            composer.q(false);
            R0.q_2 a2 = androidx.compose.ui.graphics.a.a(j, transform);
            // i4 = 28 is reused for the first two shape values here, the placeholder element size
            // and the prompt padding. The 28 height of the handle row is a separate literal.
            float i4 = 28;
            R0.q_2 x = S3.f_2.x(a2, s0.e_2.b(i4, i4, 0, 0));
            app.ui.KlichColors colors = this.palette;
            R0.q_2 b = androidx.compose.foundation.a.b(x, colors.bg, Y0.o_2.a_2);
            composer.Y(1865920093);
            Object obj5 = composer.N();
            // GalleryLoadEffect has no key, so it is built on the first pass only and the same
            // instance stays in this slot from then on.
            if (obj5 == slotEmptyMarker) {
                obj5 = new GalleryLoadEffect(2, null);
                composer.i0(obj5);
            }
            a4.e_2 combiner2 = (a4.e_2) obj5;
            composer.q(false);
            R0.q_2 a3 = i1.y_2.a(b, N3.A_2.a, combiner2);
            R0.q_2 modifier = a3;
            // Holds the handle row, title row, middle area and action row, which are emitted below
            // in that order.
            l0.u_2 a4 = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int i5 = composer.P;
            F0.r0_2 n2 = composer.n();
            R0.q_2 d2 = R0.a.d(composer, modifier);
            if (!z) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, nodeSetter, a4);
            F0.d_2.a0(composer, nodeSetter2, n2);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i5))) {
                e0.a.t(i5, composer, i5, nodeSetter3);
            }
            F0.d_2.a0(composer, nodeSetter4, d2);
            R0.q_2 h = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 28);
            composer.Y(-1002130349);
            m4.A_2 coroutineScope = this.viewModel;
            // CollectFlow captures exactly the view model, the background colour holder and
            // onAddClick, and all three are keys. The content colour holder is neither captured
            // nor a key.
            boolean i6 = composer.i(coroutineScope) | composer.i(animatable) | composer.g(producer);
            Object obj6 = composer.N();
            if (i6 || obj6 == slotEmptyMarker) {
                obj6 = new CollectFlow((r4.c_2) coroutineScope, animatable, producer, null);
                composer.i0(obj6);
            }
            a4.e_2 combiner3 = (a4.e_2) obj6;
            composer.q(false);
            R0.q_2 a5 = i1.y_2.a(h, N3.A_2.a, combiner3);
            m1.G_2 e2 = l0.o_2.e(R0.b_2.e, false);
            int i7 = composer.P;
            F0.r0_2 n3 = composer.n();
            R0.q_2 d3 = R0.a.d(composer, a5);
            if (!z) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, nodeSetter, e2);
            F0.d_2.a0(composer, nodeSetter2, n3);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i7))) {
                e0.a.t(i7, composer, i7, nodeSetter3);
            }
            F0.d_2.a0(composer, nodeSetter4, d3);
            // Drag handle
            R0.q_2 b2 = S3.f_2.x(androidx.compose.foundation.layout.c_2.o(companion, 40, 5), s0.e_2.a);
            graphics.Shape alignmentVertical = Y0.o_2.a_2;
            l0.o_2.a(androidx.compose.foundation.a.b(b2, colors.hairline, alignmentVertical), composer, 0);
            composer.q(true);
            R0.q_2 f = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
            R0.q_2 l = androidx.compose.foundation.layout.a.l(f, 20, 0.0f, 12, 10, 2);
            l0.e0_2 b3 = l0.d0_2.b(l0.j_2.a, R0.b_2.l, composer, 48);
            int i8 = composer.P;
            F0.r0_2 n4 = composer.n();
            R0.q_2 d4 = R0.a.d(composer, l);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, nodeSetter, b3);
            F0.d_2.a0(composer, nodeSetter2, n4);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i8))) {
                e0.a.t(i8, composer, i8, nodeSetter3);
            }
            F0.d_2.a0(composer, nodeSetter4, d4);
            String title = app.i18n.Messages.localize("Фото и видео");
            F0.c1_2 compositionLocal = app.ui.ThemeKt.LocalTypography;
            x1.J_2 textStyle = ((app.ui.TypographySet) composer.l(compositionLocal)).title;
            C0.w0_2.b(title, l0.f0_2.a(companion), colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            composer.Y(-1026747096);
            P0.q_2 list = this.items;
            // The add button appears only when at least one item is selected. Its label takes
            // list.size(), so three selected items fill the template with 3.
            boolean isEmpty = list.isEmpty();
            int i9 = this.limit;
            a4.c_2 transform2 = this.onSelect;
            if (!isEmpty) {
                String M = O3.B_2.M("Добавить · {0}", list.size());
                composer.Y(-1026744796);
                // AttachmentSendTask captures the selection list, onSelect, limit and onAddClick.
                // The list is not a key, so the cached task keeps its first list reference until
                // another key changes.
                boolean g = composer.g(transform2) | composer.e(i9) | composer.g(producer);
                Object obj7 = composer.N();
                if (g || obj7 == slotEmptyMarker) {
                    AttachmentSendTask attachmentSendTask = new AttachmentSendTask(list, transform2, i9, producer);
                    composer.i0(attachmentSendTask);
                    obj7 = attachmentSendTask;
                }
                composer.q(false);
                app.ui.EmojiPickerKt.PrimaryButton(M, (a4.a) obj7, androidx.compose.foundation.layout.c_2.h(companion, 40), false, false, null, composer, 384, 56);
            }
            composer.q(false);
            composer.q(true);
            app.call.PlatformBridge modifier2 = this.permissionLauncher;
            // Branch order is null list, then denied flag, then non-empty list, then empty.
            // Because null is tested first, a set denied flag has no visible effect while the list
            // is still null.
            List list2 = (List) ((F0.f0_2) this.itemsState).getValue();
            if (list2 == null) {
                composer.Y(-1002090815);
                // Placeholder: a full-width box of fixed height 220 holding a single C0.f0_2.b
                // element sized by i4 (28) in textPrimary.
                R0.q_2 h2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 220);
                m1.G_2 e3 = l0.o_2.e(R0.b_2.e, false);
                int i10 = composer.P;
                F0.r0_2 n5 = composer.n();
                R0.q_2 d5 = R0.a.d(composer, h2);
                if (!z) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(composeNodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, nodeSetter, e3);
                F0.d_2.a0(composer, nodeSetter2, n5);
                if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i10))) {
                    e0.a.t(i10, composer, i10, nodeSetter3);
                }
                F0.d_2.a0(composer, nodeSetter4, d5);
                C0.f0_2.b(androidx.compose.foundation.layout.c_2.n(companion, i4), colors.textPrimary, 2, 0L, 0, composer, 390, 24);
                composer.q(true);
                composer.q(false);
            } else if (((Boolean) this.permissionDenied.getValue()).booleanValue()) {
                composer.Y(-1002082064);
                // The prompt column is padded by 24 and i4 (28), and holds an icon, an explanatory
                // text and the access button.
                R0.q_2 paddingModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 24, i4);
                l0.u_2 a6 = l0.s_2.a(l0.j_2.c, R0.b_2.p, composer, 48);
                int i11 = composer.P;
                F0.r0_2 n6 = composer.n();
                R0.q_2 d6 = R0.a.d(composer, paddingModifier);
                if (!z) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(composeNodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, nodeSetter, a6);
                F0.d_2.a0(composer, nodeSetter2, n6);
                if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i11))) {
                    e0.a.t(i11, composer, i11, nodeSetter3);
                }
                F0.d_2.a0(composer, nodeSetter4, d6);
                // Builds the Rounded.Collections icon once and caches it
                d1.e_2 imageVector = O3.B_2.d;
                // O3.B_2.d is static, so every instance and every pass after the first reuses the
                // same vector, and the path is built only while the field is null.
                if (imageVector == null) {
                    d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Collections", false);
                    int i12 = d1.A_2.a;
                    Y0.O_2 solidBrush = new Y0.O_2(Y0.s_2.b);
                    B.p0_2 pathBuilder = new B.p0_2(2);
                    pathBuilder.k(22.0f, 16.0f);
                    pathBuilder.i(22.0f, 4.0f);
                    pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.i(8.0f, 2.0f);
                    pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.o(12.0f);
                    pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.h(12.0f);
                    pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.a();
                    pathBuilder.k(11.4f, 12.53f);
                    pathBuilder.j(1.63f, 2.18f);
                    pathBuilder.j(2.58f, -3.22f);
                    pathBuilder.d(0.2f, -0.25f, 0.58f, -0.25f, 0.78f, 0.0f);
                    pathBuilder.j(2.96f, 3.7f);
                    pathBuilder.d(0.26f, 0.33f, 0.03f, 0.81f, -0.39f, 0.81f);
                    pathBuilder.i(9.0f, 16.0f);
                    pathBuilder.d(-0.41f, 0.0f, -0.65f, -0.47f, -0.4f, -0.8f);
                    pathBuilder.j(2.0f, -2.67f);
                    pathBuilder.d(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.0f);
                    pathBuilder.a();
                    pathBuilder.k(2.0f, 7.0f);
                    pathBuilder.o(13.0f);
                    pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.h(13.0f);
                    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.i(5.0f, 20.0f);
                    pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.i(4.0f, 7.0f);
                    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.m(-1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.a();
                    d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidBrush);
                    imageVector = imageVectorBuilder.b();
                    O3.B_2.d = imageVector;
                }
                C0.I_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.n(companion, 40), colors.textPrimary, composer, 432, 0);
                String b5 = app.i18n.Messages.localize("Покажем последние фото и видео прямо здесь — разрешите доступ к галерее.");
                x1.J_2 label = ((app.ui.TypographySet) composer.l(compositionLocal)).body;
                R0.q_2 b6 = androidx.compose.foundation.layout.a.j(companion, 0.0f, 12, 1);
                I1.g_2 a7 = I1.g_2.a();
                C0.w0_2.b(b5, b6, colors.textSecondary, 0L, null, null, null, 0L, null, a7, 0L, 0, false, 0, 0, null, label, composer, 48, 0, 65016);
                String b7 = app.i18n.Messages.localize("Разрешить доступ");
                composer.Y(-1026707592);
                // Only the launcher is a key. permissionResult is captured as it stands, so a new
                // permissionResult object alone does not rebuild the handler.
                boolean i13 = composer.i(modifier2);
                Object obj8 = composer.N();
                if (i13 || obj8 == slotEmptyMarker) {
                    app.actions.ActionHandler permissionRequestAction = new app.actions.ActionHandler(modifier2, 14, this.permissionResult);
                    composer.i0(permissionRequestAction);
                    obj8 = permissionRequestAction;
                }
                composer.q(false);
                app.ui.EmojiPickerKt.PrimaryButton(b7, (a4.a) obj8, null, false, false, null, composer, 0, 60);
                composer.q(true);
                composer.q(false);
            } else if (!list2.isEmpty()) {
                composer.Y(-998924533);
                n0.a lazyGridBuilder = new n0.a(108);
                R0.q_2 f2 = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
                // The weight is the constant 1.0, so this comparison always passes and the throw
                // in the else branch is not reached.
                if (Float.compare(1.0f, 0.0f) > 0) {
                    R0.q_2 j2 = androidx.compose.foundation.layout.c_2.j(f2.j(new LayoutWeightElement(V0.a.h0(1.0f, Float.MAX_VALUE), false)), 0.0f, 460, 1);
                    l0.Z_2 a8 = androidx.compose.foundation.layout.a.a(6, 2);
                    l0.g_2 g2 = l0.j_2.g(3);
                    l0.g_2 g3 = l0.j_2.g(3);
                    composer.Y(-1002041863);
                    // LazyGridBuilder captures the gallery entries, the selection list and limit.
                    // Only the entries and limit are keys, so a new entries list or limit rebuilds
                    // it, but a changed selection does not.
                    boolean i14 = composer.i(list2) | composer.e(i9);
                    Object obj9 = composer.N();
                    if (i14 || obj9 == slotEmptyMarker) {
                        LazyGridBuilder lazyGridBuilder2 = new LazyGridBuilder(list2, list, i9);
                        composer.i0(lazyGridBuilder2);
                        obj9 = lazyGridBuilder2;
                    }
                    composer.q(false);
                    U0.e_2.x(lazyGridBuilder, j2, null, a8, false, g3, g2, null, false, (a4.c_2) obj9, composer, 1772544, 404);
                    composer.q(false);
                } else {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
            } else {
                // A loaded but empty gallery emits only an empty group, leaving the middle area
                // blank.
                composer.Y(-998118657);
                composer.q(false);
            }
            // Bottom action row, full width, padded by 12 and with 10 spacing between its two
            // actions.
            R0.q_2 i15 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 12, 12);
            l0.e0_2 b8 = l0.d0_2.b(l0.j_2.g(10), R0.b_2.k, composer, 6);
            int i11 = composer.P;
            F0.r0_2 n7 = composer.n();
            R0.q_2 d7 = R0.a.d(composer, i15);
            if (!z) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, nodeSetter, b8);
            F0.d_2.a0(composer, nodeSetter2, n7);
            if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(i11))) {
                e0.a.t(i11, composer, i11, nodeSetter3);
            }
            F0.d_2.a0(composer, nodeSetter4, d7);
            d1.e_2 s = O3.n_2.s();
            String b9 = app.i18n.Messages.localize("Вся галерея");
            R0.q_2 a9 = l0.f0_2.a(companion);
            composer.Y(-1026665229);
            // Both pick actions share the same four keys and captured values. They differ only in
            // the second constructor argument: 0 for the whole-gallery action and 1 for the file
            // action.
            boolean i16 = composer.i(modifier2) | composer.g(transform2) | composer.e(i9) | composer.g(producer);
            Object obj10 = composer.N();
            if (i16 || obj10 == slotEmptyMarker) {
                PickMediaAction pickMediaAction = new PickMediaAction(i9, 0, modifier2, producer, transform2);
                composer.i0(pickMediaAction);
                obj10 = pickMediaAction;
            }
            composer.q(false);
            app.screens.ChatScreens.galleryAction(s, b9, a9, (a4.a) obj10, composer, 0);
            d1.e_2 f0 = U0.e_2.f0();
            String b10 = app.i18n.Messages.localize("Файл");
            R0.q_2 a10 = l0.f0_2.a(companion);
            composer.Y(-1026658094);
            boolean i17 = composer.i(modifier2) | composer.g(transform2) | composer.e(i9) | composer.g(producer);
            Object obj11 = composer.N();
            if (i17 || obj11 == slotEmptyMarker) {
                PickMediaAction pickMediaAction2 = new PickMediaAction(i9, 1, modifier2, producer, transform2);
                composer.i0(pickMediaAction2);
                obj11 = pickMediaAction2;
            }
            composer.q(false);
            app.screens.ChatScreens.galleryAction(f0, b10, a10, (a4.a) obj11, composer, 0);
            // Three containers are still open here: the outer box, the column and the action row.
            // The three true values passed match that count.
            B.h_2.o(composer, true, true, true);
        }
        // The unit value is returned on both the skip path and the full path.
        return N3.A_2.a;
    }
}
