/*
 * Builds the editor screen for either a new post or a comment. The layout is a column: a header
 * row with close, title and publish; a divider; an optional row of page chips; an author row
 * holding the avatar, the name and a text field box with its attachments and status; a second
 * divider; and a toolbar with media, file, formatting and a counter. All editable data lives in
 * the MutableState holders passed to the constructor. Callbacks are kept in composer slots and are
 * rebuilt only when their listed keys change, and the publish callback receives most of those
 * holders. Whether postId is null picks the titles, the hint text and whether page chips are
 * shown.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;


import com.velrotix.klich.common.model.Page;

import java.util.List;

import app.call.VoiceTask;
import app.call.PlatformBridge;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Strings;
import app.media.MediaActions;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.TypographySet;
import app.ui.Spacing;
import app.ui.ThemeKt;
import text.StringUtils;
import avatar.Avatars;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance captures one set of states and callbacks, and combine draws the screen from them.
 */
public final class PostEditorScreen implements Combiner {
    public final KlichColors colors;
    /**
     * Null means a new post: it gives the new-post title and hint and allows the page-chip row.
     * Non-null gives the comment wording and hides the chips.
     */
    public final String postId;
    public final ClientSession viewModel;
    public final Producer onClose;
    public final CoroutineScope scope;
    public final Transform onAction;
    /**
     * Read directly for the publish check, the attachment row and the counter, and also handed to
     * the publish, media-pick and file-pick callbacks.
     */
    public final P0.q_2 attachments;
    /**
     * While this is true, the publish button shows "…" and is disabled. The publish callback also
     * receives this state, so it can change it.
     */
    public final MutableState isPublishing;
    public final MutableState text;
    public final MutableState pageState;
    /**
     * Null hides the caption under the field. The publish callback and the text-change handler
     * both receive this state and can set a message.
     */
    public final MutableState statusMessage;
    public final MutableState mediaList;
    public final PlatformBridge mediaPlayer;
    /**
     * Used as a key for the text-change and insert handlers, which receive it, and shown as the
     * right-hand figure in the counter.
     */
    public final int maxLength;
    /**
     * Despite its name, this holds an x1.I_2 whose long field a is packed into the text field's
     * value together with the text. The change and insert handlers write it back.
     */
    public final MutableState textColor;
    public final MutableState selectedMedia;

    public PostEditorScreen(KlichColors colors, String str, ClientSession chatRepository,
                            Producer function0, r4.c_2 coroutineScope,
                            Transform function1, P0.q_2 arrayList,
                            MutableState mutableState, MutableState mutableState2,
                            MutableState mutableState3, MutableState mutableState4,
                            MutableState mutableState5, PlatformBridge mediaPlayer, int i,
                            MutableState mutableState6, MutableState mutableState7) {
        this.colors = colors;
        this.postId = str;
        this.viewModel = chatRepository;
        this.onClose = function0;
        this.scope = coroutineScope;
        this.onAction = function1;
        this.attachments = arrayList;
        this.isPublishing = mutableState;
        this.text = mutableState2;
        this.pageState = mutableState3;
        this.statusMessage = mutableState4;
        this.mediaList = mutableState5;
        this.mediaPlayer = mediaPlayer;
        this.maxLength = i;
        this.textColor = mutableState6;
        this.selectedMedia = mutableState7;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        F0.r_2 composer = (F0.r_2) p0;
        int dirty = ((Number) p1).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // When those two bits equal 2 and composer.D() returns true, composer.S() is called and
        // none of the content below is built.
        if (dirty == 2 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 modifierCompanion = R0.n_2.b;
            R0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c;
            R0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.t(fillMaxWidth, 0.0F, 720, 1);
            l0.d_2 arrangementTop = l0.j_2.c;
            R0.g_2 alignmentStart = R0.b_2.n;
            l0.u_2 columnPolicy = l0.s_2.a(arrangementTop, alignmentStart, composer, 0);
            int iHashCode = composer.P;
            F0.r0_2 compositionContextN = composer.n();
            R0.q_2 modifierD = R0.a.d(composer, columnModifier);
            o1.k_2.B0.getClass();
            // This one node constructor is reused for every column, row and box node created
            // below.
            o1.i_2 nodeConstructor = o1.j_2.b;
            // Each layout node: check the applier, create or reuse the node, then set policy, locals, key and modifier.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocalMap = o1.j_2.e;
            F0.d_2.a0(composer, setLocalMap, compositionContextN);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode))) {
                e0.a.t(iHashCode, composer, iHashCode, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, modifierD);
            R0.q_2 headerFill = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
            // f (8) is reused as the horizontal header padding, the chip and attachment spacing,
            // the status top padding and the toolbar padding. f2 (6) is reused as vertical header
            // padding, the title start padding and the box top padding.
            float f = 8;
            float f2 = 6;
            R0.q_2 headerModifier = androidx.compose.foundation.layout.a.i(headerFill, f, f2);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.b_2 arrangementStart = l0.j_2.a;
            l0.e0_2 headerPolicy = l0.d0_2.b(arrangementStart, centerVertically, composer, 48);
            int iHashCode2 = composer.P;
            F0.r0_2 compositionContextN2 = composer.n();
            R0.q_2 modifierD2 = R0.a.d(composer, headerModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, headerPolicy);
            F0.d_2.a0(composer, setLocalMap, compositionContextN2);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode2))) {
                e0.a.t(iHashCode2, composer, iHashCode2, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, modifierD2);
            d1.e_2 closeIcon = O3.n_2.m();
            String closeLabel = Strings.translate("Закрыть");
            // f3 (40) sets the close button size and, cast to int, both avatar sizes.
            float f3 = 40;
            EmojiPickerKt.IconCircleButton(closeIcon, closeLabel, (a4.a) onClose, null, false, f3, false, composer, 196608, 88);
            // The title is the comment label when postId is set and the new-post label when it is
            // null.
            String str = Strings.translate(postId != null ? "Комментарий" : "Новая запись");
            F0.c1_2 compositionLocal = ThemeKt.localTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(compositionLocal)).title;
            C0.w0_2.b(str, l0.f0_2.a(androidx.compose.foundation.layout.a.l(modifierCompanion, f2, 0.0F, 0.0F, 0.0F, 14)), colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            // While publishing, the label is replaced by "…", so the button text is never
            // translated in that state.
            String b = ((Boolean) isPublishing.getValue()).booleanValue() ? "…" : Strings.translate("Опубликовать");
            // Each composer.Y call with a fixed integer key is closed by a later
            // composer.q(false), which brackets one remembered value or one optional block.
            composer.Y(238410046);
            // The publish callback is rebuilt if scope, viewModel, postId, onAction or onClose
            // changes. It is also built when the slot still holds the empty marker. The other
            // holders are captured only at build time.
            boolean iZ = composer.i(scope) | composer.i(viewModel) | composer.g(postId) | composer.g(onAction) | composer.g(onClose);
            Object objN = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            if (iZ || objN == empty) {
                objN = new BirthdayFormTask((r4.c_2) scope, isPublishing, viewModel, attachments, postId, text, pageState, onAction, onClose, statusMessage);
                composer.i0(objN);
            }
            a4.a onPublish = (a4.a) objN;
            composer.q(false);
            R0.q_2 publishModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 44);
            boolean canPublish;
            // Publishing is allowed only when nothing is being published and there is either
            // non-blank text or at least one attachment. For example, text "  " with zero
            // attachments gives false, while text "" with one attachment gives true.
            if (!(Boolean) isPublishing.getValue() && (!StringUtils.isBlank((String) text.getValue()) || !attachments.isEmpty())) {
                canPublish = true;
            } else {
                canPublish = false;
            }
            EmojiPickerKt.PrimaryButton(b, onPublish, publishModifier, canPublish, false, null, composer, 384, 48);
            composer.q(true);
            float f5 = (float) 0.7;
            C0.h0_2.b(null, f5, colors.divider, composer, 48, 1);
            composer.Y(-18709493);
            State pageHolder;
            // The chip row appears only for a new post, and only when the list in mediaList has
            // entries. Its content is rebuilt when viewModel or colors change. pageHolder points
            // to pageState in both branches, so the author row always reads the same holder.
            if (postId == null && !((List) mediaList.getValue()).isEmpty()) {
                float padding = Spacing.md;
                float f6 = 10;
                // Padding is Spacing.md on the left and right and 10 on the top and bottom.
                l0.Z_2 contentPadding = new l0.Z_2(padding, f6, padding, f6);
                l0.g_2 spacing = l0.j_2.g(f);
                composer.Y(-18701309);
                boolean changed = composer.i(viewModel) | composer.g(colors);
                Object objN4 = composer.N();
                if (changed || objN4 == empty) {
                    objN4 = new LazyListContent(viewModel, colors, (F0.f0_2) pageState, (F0.f0_2) mediaList);
                    composer.i0(objN4);
                }
                Transform pageChips = (Transform) objN4;
                composer.q(false);
                pageHolder = pageState;
                V0.a.N(null, null, contentPadding, false, spacing, null, null, false, pageChips, composer, 24576, 235);
            } else {
                pageHolder = pageState;
            }
            composer.q(false);
            R0.q_2 authorModifier = androidx.compose.foundation.layout.a.i(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)), Spacing.md, 14);
            l0.e0_2 authorPolicy = l0.d0_2.b(arrangementStart, R0.b_2.k, composer, 0);
            int iHashCode3 = composer.P;
            F0.r0_2 compositionContextN3 = composer.n();
            R0.q_2 modifierD3 = R0.a.d(composer, authorModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, authorPolicy);
            F0.d_2.a0(composer, setLocalMap, compositionContextN3);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode3))) {
                e0.a.t(iHashCode3, composer, iHashCode3, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, modifierD3);
            // When a page is chosen in pageState, the author row shows that page's avatar.
            // Otherwise it shows the user's own avatar, built from the own peer id and nick. Both
            // use size 40.
            Page value = (Page) pageHolder.getValue();
            if (value != null) {
                composer.Y(238470717);
                Avatars.PageAvatar(viewModel, value, (int) f3, null, false, composer, 384);
                composer.q(false);
            } else {
                composer.Y(238471926);
                Avatars.UserAvatar(viewModel, viewModel.getOwnPeerId(), viewModel.getOwnNick(), (int) f3, null, false, composer, 3072, 48);
                composer.q(false);
            }
            R0.q_2 nameModifier = l0.f0_2.a(androidx.compose.foundation.layout.a.l(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14));
            l0.u_2 namePolicy = l0.s_2.a(arrangementTop, alignmentStart, composer, 0);
            int iHashCode4 = composer.P;
            F0.r0_2 compositionContextN4 = composer.n();
            R0.q_2 modifierD4 = R0.a.d(composer, nameModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, namePolicy);
            F0.d_2.a0(composer, setLocalMap, compositionContextN4);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode4))) {
                e0.a.t(iHashCode4, composer, iHashCode4, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, modifierD4);
            // Page name, else the profile's display name, else the account's user name.
            String authorName;
            if (value == null || (authorName = value.title) == null) {
                authorName = viewModel.getOwnProfile().displayName;
                if (StringUtils.isBlank(authorName)) {
                    authorName = viewModel.getOwnNick();
                }
            }
            x1.J_2 labelStyle = ((TypographySet) composer.l(compositionLocal)).label;
            C0.w0_2.b(authorName, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            composer.Y(1627014324);
            // The focus requester has no key, so it is created once and then reused. The effect
            // below and the field modifier both get this same instance.
            Object objN2 = composer.N();
            if (objN2 == empty) {
                objN2 = new W0.p_2();
                composer.i0(objN2);
            }
            W0.p_2 focusRequester = (W0.p_2) objN2;
            Object objN3 = B.h_2.c(composer, false, 1627017413);
            if (objN3 == empty) {
                objN3 = new SafeRunSuspend(focusRequester, null);
                composer.i0(objN3);
            }
            Combiner focusEffect = (Combiner) objN3;
            composer.q(false);
            // The effect that takes the focus requester is registered with the constant Unit as
            // its key.
            F0.d_2.f(composer, focusEffect, unit);
            R0.q_2 boxModifier = androidx.compose.foundation.layout.a.l(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)), 0.0F, f2, 0.0F, 0.0F, 13);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int iHashCode5 = composer.P;
            F0.r0_2 compositionContextN5 = composer.n();
            R0.q_2 modifierD5 = R0.a.d(composer, boxModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            F0.d_2.a0(composer, setLocalMap, compositionContextN5);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode5))) {
                e0.a.t(iHashCode5, composer, iHashCode5, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, modifierD5);
            composer.Y(971190808);
            // The hint appears only when the text length is exactly 0, so a single space hides it.
            // Its wording depends on postId, and its font size is 19.
            if (((String) text.getValue()).length() == 0) {
                String str2 = Strings.translate(postId != null ? "Ваш комментарий" : "Что нового?");
                x1.J_2 hintStyle = x1.J_2.a(((TypographySet) composer.l(compositionLocal)).body, 0L, F.l_2.x(19), null, null, null, 0L, null, 0, 0L, null, null, 16777213);
                C0.w0_2.b(str2, null, colors.hint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            String currentText = (String) text.getValue();
            long selection = ((x1.I_2) textColor.getValue()).a;
            // The field value combines the current text with the long taken from textColor. The
            // trailing 4 is passed to D1.B_2 unchanged.
            D1.B_2 fieldValue = new D1.B_2(selection, currentText, 4);
            composer.Y(971200828);
            int maxLength = this.maxLength;
            // The change handler is rebuilt only when maxLength changes. It receives text,
            // textColor and statusMessage, so edits are written to those holders and not kept
            // inside the field.
            boolean maxLengthChanged = composer.e(maxLength);
            Object objN5 = composer.N();
            if (maxLengthChanged || objN5 == empty) {
                objN5 = new SearchTextHandler(maxLength, text, textColor, statusMessage, 0);
                composer.i0(objN5);
            }
            Transform onValueChange = (Transform) objN5;
            composer.q(false);
            // fillMaxWidth is the shared base modifier, with the remembered focus requester
            // attached to it.
            R0.q_2 fieldModifier = androidx.compose.ui.focus.a.a(fillMaxWidth, focusRequester);
            x1.J_2 bodyStyle = ((TypographySet) composer.l(compositionLocal)).body;
            long fontSize = F.l_2.x(19);
            // The body style is copied with colors.text and font size 19 so it matches the hint.
            // Y0.O_2 is given colors.text as well.
            t0.k_2.a(fieldValue, onValueChange, fieldModifier, false, false, x1.J_2.a(bodyStyle, colors.text, fontSize, null, null, null, 0L, null, 0, 0L, null, null, 16777212), null, null, false, 0, 0, null, null, null, new Y0.O_2(colors.text), null, composer, 0, 0);
            composer.q(true);
            composer.Y(1627046413);
            // The attachment row is composed only when the list has at least one item. Its content
            // is rebuilt when mediaPlayer or colors change.
            boolean hasAttachments = !attachments.isEmpty();
            if (hasAttachments) {
                R0.q_2 attachmentsModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13);
                l0.g_2 attachmentsSpacing = l0.j_2.g(f);
                composer.Y(1627049978);
                boolean changed = composer.i(mediaPlayer) | composer.g(colors);
                Object objN6 = composer.N();
                if (changed || objN6 == empty) {
                    objN6 = new MemberListContent(attachments, colors, mediaPlayer, 1);
                    composer.i0(objN6);
                }
                Transform attachmentsContent = (Transform) objN6;
                composer.q(false);
                V0.a.N(attachmentsModifier, null, null, false, attachmentsSpacing, null, null, false, attachmentsContent, composer, 24582, 238);
            }
            composer.q(false);
            String str3 = (String) statusMessage.getValue();
            composer.Y(1627098497);
            // The status caption is drawn only while statusMessage holds a non-null string, with f
            // (8) as top padding.
            if (str3 != null) {
                x1.J_2 captionStyle = ((TypographySet) composer.l(compositionLocal)).caption;
                C0.w0_2.b(str3, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, f, 0.0F, 0.0F, 13), colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            }
            B.h_2.o(composer, false, true, true);
            C0.h0_2.b(null, f5, colors.divider, composer, 48, 1);
            R0.q_2 toolbarModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 10, f);
            l0.e0_2 toolbarPolicy = l0.d0_2.b(arrangementStart, centerVertically, composer, 48);
            int iHashCode6 = composer.P;
            F0.r0_2 compositionContextN6 = composer.n();
            R0.q_2 modifierD6 = R0.a.d(composer, toolbarModifier);
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, toolbarPolicy);
            F0.d_2.a0(composer, setLocalMap, compositionContextN6);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(iHashCode6))) {
                e0.a.t(iHashCode6, composer, iHashCode6, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, modifierD6);
            d1.e_2 photoIcon = g1.c_2.p();
            String photoLabel = Strings.translate("Фото и видео");
            composer.Y(238578467);
            Object objN7 = composer.N();
            // The media-pick callback has no keys. It is built once, with attachments, 25 and
            // selectedMedia, and kept from then on.
            if (objN7 == empty) {
                objN7 = new MediaActions(attachments, 25, selectedMedia);
                composer.i0(objN7);
            }
            a4.a onPickMedia = (a4.a) objN7;
            composer.q(false);
            float f6 = 42;
            EmojiPickerKt.IconCircleButton(photoIcon, photoLabel, onPickMedia, null, false, f6, false, composer, 196992, 88);
            d1.e_2 fileIcon = O3.B_2.n();
            String fileLabel = Strings.translate("Файл");
            composer.Y(238582250);
            // The file-pick callback is rebuilt when mediaPlayer or scope changes, and it gets the
            // attachments list so it can add to it.
            boolean pickerChanged = composer.i(mediaPlayer) | composer.i(scope);
            Object objN8 = composer.N();
            if (pickerChanged || objN8 == empty) {
                objN8 = new VoiceTask(mediaPlayer, (r4.c_2) scope, attachments, 14);
                composer.i0(objN8);
            }
            a4.a onPickFile = (a4.a) objN8;
            composer.q(false);
            EmojiPickerKt.IconCircleButton(fileIcon, fileLabel, onPickFile, null, false, f6, false, composer, 196608, 88);
            composer.Y(238588435);
            // The insert handler used by the formatting toolbar is keyed on maxLength. Like the
            // change handler, it writes to text and textColor.
            boolean insertChanged = composer.e(maxLength);
            Object objN9 = composer.N();
            if (insertChanged || objN9 == empty) {
                objN9 = new StringPairUpdater(maxLength, text, textColor, 0);
                composer.i0(objN9);
            }
            a4.e_2 onInsert = (a4.e_2) objN9;
            composer.q(false);
            ChatUtils.formatToolbar(onInsert, composer, 0);
            l0.c_2.b(composer, l0.f0_2.a(modifierCompanion));
            // The counter is the attachment count against a fixed 10, then the text length against
            // maxLength. For example, 3 attachments, the text "hello" and maxLength 500 give "3/10
            // · 5/500".
            String counter = attachments.size() + "/10 · " + ((String) text.getValue()).length() + "/" + maxLength;
            x1.J_2 counterStyle = ((TypographySet) composer.l(compositionLocal)).caption;
            C0.w0_2.b(counter, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, f, 0.0F, 11), colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 48, 0, 65528);
            // The two composer.q(true) calls close the toolbar row and then the outer column
            // opened at the top. Together with the earlier closes, they balance every node opened
            // in this method.
            composer.q(true);
            composer.q(true);
        }
        return unit;
    }
}
