/*
 * Formats chat data for display (contact names, times, day headers, file sizes, last-message
 * previews) and draws the chat screens: the chat list row, chat buttons, confirmation sheets,
 * section cards, the contact card, the new-contact, contact-info and media screens, the send sheet
 * and the GIF search. Most composables read colours and typography from ThemeKt's locals, open
 * nested nodes with ChatLayouts and close each with ChatLayouts.end in reverse order, and keep
 * their state in values built once through ChatLayouts.remember. Each public composable ends by
 * giving the scope from composer.u(), when there is one, a restart object that carries its own
 * arguments. Screens share a ClientSession for data and a ChatStack for navigation: back pops it,
 * buttons push Chat or Media entries, and delete or block pop to the root. A few thin static
 * methods forward straight to Compose foundation functions (insets, scrolling, lazy layout) and to
 * kotlin.io file reads and writes.
 */
package app.chat;

import app.call.PlatformBridge;
import app.chat.ui2.ChatActionTask;
import app.chat.ui2.ConfirmDialogAction;
import app.chat.ui2.GroupMenuSection;
import app.chat.ui2.PermissionHost;
import app.chat.ui2.RenderAction;
import app.chat.ui2.TextRowContent;
import app.functional.Producer;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.sync.ClearChatCoroutine;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.GifItem;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;
import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import social.Chat;
import social.ChatStack;

/**
 * The chat screens' shared pieces: the chat list row, the contact's info and media screens,
 * dialogs, sections and rows; the formatting of times, dates and sizes; and the library code the
 * lazy lists and sheets of UiHelpersKt call here (lazy layout, beyond-bounds, keyboard insets,
 * vertical scroll, packed sizes), which hands on to the real Compose API.
 */
public final class ChatUi {
    /** The scratch bitmap, canvas and draw scope UiHelpersKt.drawCachedPainter keeps between calls. */
    public static ui.graphics.ColorScheme placeholderImage;
    public static graphics.Canvas appTheme;
    public static drawscope.CanvasDrawScope colorScheme;

    /**
     * The class has only static members, so instances are never created.
     */
    private ChatUi() {
    }

    // --- library code merged in -------------------------------------------------------------

    /** Two floats packed into one long, as Size and Offset hold them (first in the high half). */
    public static final long packFloats(float first, float second) {
        // The first float's raw bits are shifted into the high 32 bits. The second float's bits
        // are masked to the low 32, because widening a negative int to long sign-extends it and
        // would set every high bit, wiping out the first value. Example: packFloats(1.0f, 2.0f)
        // gives 0x3F800000 in the high half and 0x40000000 in the low half, which is
        // 0x3F80000040000000.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 0xFFFFFFFFL);
    }

    public static final long textRange(int start, int end) {
        // Returns Compose's TextRange for start and end in its packed long form, so the caller
        // gets a plain long rather than the value class.
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** The keyboard's insets. */
    public static final androidx.compose.foundation.layout.WindowInsets imeInsets(Object composer) {
        // The composer arrives as Object and is cast to Compose's Composer, so any other argument
        // fails with ClassCastException. The trailing 0 is the changed-flags argument.
        return androidx.compose.foundation.layout.WindowInsets_notMobileKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Pads the modifier by the given insets. */
    public static final R0.q_2 imeAwarePadding(Object modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        // The Compose modifier taken out with R0.q_2.real goes through windowInsetsPadding and is
        // put back with R0.q_2.of, so callers keep the same modifier type that ChatLayouts takes.
        return R0.q_2.of(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(R0.q_2.real(modifier), insets));
    }

    /** rememberScrollState(): a scroll position kept across recompositions, starting at the top. */
    public static final androidx.compose.foundation.ScrollState rememberTextStyle(Object composer) {
        // The first 0 is the starting scroll offset. The screens below call this on every
        // composition and get back the same remembered state, so the scroll position survives
        // recomposition.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, (androidx.compose.runtime.Composer) composer, 0, 0);
    }

    /** Modifier.verticalScroll(state): the content scrolls vertically with the given state. */
    public static final R0.q_2 withFocusSelectedModifier(Object modifier, androidx.compose.foundation.ScrollState state) {
        // The arguments are: scrolling enabled, no custom fling behaviour, and no reversed
        // scrolling, so offset 0 is the top of the content.
        return R0.q_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(R0.q_2.real(modifier), state, true, null, false));
    }

    /** The lazy layout itself: items from the provider, measured by the policy, prefetched ahead. */
    public static final void LazyLayout(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy, Object composer, int changed) {
        // itemProvider must be a Function0. prefetchState and measurePolicy go through
        // F0.d_2.unwrap before their casts, so a value of the wrong type fails here with
        // ClassCastException.
        androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) itemProvider, R0.q_2.real(modifier),
                (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) F0.d_2.unwrap(prefetchState), (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) F0.d_2.unwrap(measurePolicy),
                (androidx.compose.runtime.Composer) composer, 0, 0);
    }

    /** Keeps the items a focus search needs composed beyond the visible bounds (only while scrolling is enabled). */
    public static final R0.q_2 lazyBeyondBounds(Object modifier, Object beyondBoundsState, Object beyondBoundsInfo, boolean reverseLayout, Object layoutDirection, Object orientation, boolean enabled, Object composer, int changed) {
        // When scrolling is disabled, the modifier is only rewrapped and nothing extra is added.
        if (!enabled) {
            return R0.q_2.of(R0.q_2.real(modifier));
        }
        // reverseLayout and the unwrapped orientation are passed on, so which items count as
        // beyond the bounds follows the list's own direction.
        return R0.q_2.of(androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(R0.q_2.real(modifier),
                (androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState) F0.d_2.unwrap(beyondBoundsState),
                (androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo) beyondBoundsInfo, reverseLayout,
                (androidx.compose.foundation.gestures.Orientation) F0.d_2.unwrap(orientation)));
    }

    /**
     * Reads the whole file into memory in one array. An IOException from kotlin.io propagates to
     * the caller unchecked.
     */
    public static final byte[] readFileBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /**
     * Replaces any existing contents of the file with bytes.
     */
    public static final void writeFileBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    // --- names and formatting -------------------------------------------------------------------

    /** How a contact is shown: one's own chat is the notes, anyone else by profile name or nick. */
    public static final String displayNameFor(String selfId, Contact contact) {
        // A missing contact gives an empty label, and no session lookup is made.
        if (contact == null) {
            return "";
        }
        if (b4.i_2.a(contact.peerId, selfId)) {
            return Messages.get("Заметки");
        }
        // Any contact whose peerId does not match selfId is labelled by
        // ClientSession.Companion.displayName.
        return ClientSession.Companion.displayName(contact);
    }

    public static final String formatTime(long timestamp) {
        // %<tM reuses the same argument as %tH, so one Long gives a zero-padded 24-hour time in
        // the default time zone; for example, a quarter past nine in the evening prints as
        // "21:15". Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%tH:%<tM", Long.valueOf(timestamp));
    }

    public static final boolean isSameDay(long first, long second) {
        // Both instants are read in the default time zone, so "same day" means the same local
        // calendar day.
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year and day-of-year are both compared. For example, 23:59 on a year's last day and
        // 00:01 the next morning are two minutes apart but differ in YEAR, so the result is false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The names are in the genitive form that follows a day number. They are indexed by
     * Calendar.MONTH, which counts from 0 for January, so the order must stay January through
     * December.
     */
    private static final String[] MONTHS = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};

    /** A day header: today, yesterday, a date this year, or a date with the year. */
    public static final String formatDate(long timestamp) {
        // now is read once so the today check and the yesterday check measure from the same
        // instant.
        long now = System.currentTimeMillis();
        if (isSameDay(timestamp, now)) {
            return Messages.get("Сегодня");
        }
        // 86,400,000 ms is 24 hours. The instant 24 hours back is compared by calendar day, so any
        // time on the previous local day matches.
        if (isSameDay(timestamp, now - 86400000L)) {
            return Messages.get("Вчера");
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        // For example, day 5 with Calendar.MONTH 2 builds "5 марта", with the month name passed
        // through Messages.get first.
        String date = day.get(Calendar.DAY_OF_MONTH) + " " + Messages.get(MONTHS[day.get(Calendar.MONTH)]);
        Calendar today = Calendar.getInstance();
        // The year is added only when it differs from the current year, so dates from this year
        // stay short.
        if (day.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return date + " " + day.get(Calendar.YEAR);
        }
        return date;
    }

    /** A list's time: the time today, "вчера", otherwise the date. */
    public static final String formatRelativeDate(long timestamp) {
        long now = System.currentTimeMillis();
        // A timestamp from today shows only its clock time, for example "09:05".
        if (isSameDay(timestamp, now)) {
            return formatTime(timestamp);
        }
        if (isSameDay(timestamp, now - 86400000L)) {
            // This is the lowercase key, separate from formatDate's capitalised one, because it
            // stands alone in a list row and is not a header.
            return Messages.get("вчера");
        }
        // Today and yesterday are already handled, so formatDate falls through to the
        // day-and-month form, with the year added for other years.
        return formatDate(timestamp);
    }

    public static final String formatFileSize(long size) {
        // Anything under 1024 is shown in bytes, and that includes zero and negative sizes.
        if (size < 1024L) {
            return size + " " + Messages.get("Б");
        }
        if (size < 1048576L) {
            // Integer division truncates. For example, 1536 bytes gives "1 КБ", and 1048575 bytes
            // gives "1023 КБ".
            return (size / 1024L) + " " + Messages.get("КБ");
        }
        // Sizes of 1 MiB or more get one decimal place, with Locale.ROOT keeping the dot: 1572864
        // gives "1.5 МБ". There is no larger unit, so 5 GiB prints as "5120.0 МБ".
        return String.format(Locale.ROOT, "%.1f", Double.valueOf(size / 1048576.0d)) + " " + Messages.get("МБ");
    }

    /** The last message as a chat row shows it. */
    private static String preview(ChatMessage message) {
        if (message == null) {
            // Returning null makes messageRow leave out the preview line entirely.
            return null;
        }
        // The "Вы: " prefix is added to every message type when the message is the user's own.
        String prefix = message.mine ? Messages.get("Вы: ") : "";
        String type = message.type;
        if (b4.i_2.a(type, "text")) {
            return prefix + message.text;
        }
        if (b4.i_2.a(type, "sticker")) {
            return prefix + Messages.get("Стикер");
        }
        if (b4.i_2.a(type, "media")) {
            return prefix + Messages.get("Вложение");
        }
        // Any other type shows its text when it has some. Otherwise it shows only the prefix,
        // which is an empty string for a message from the other side.
        return prefix + (message.text != null ? message.text : "");
    }

    // --- composables -----------------------------------------------------------------------------

    /** A chat list row: name, last message and its time, the unread count; a tap opens, a long press the menu. */
    public static final void messageRow(MessageItem item, ClientSession client, boolean selected, Producer onLongClick, Producer onClick, Object composerObj, int changed) {
        // composerObj must be an F0.r_2; anything else throws ClassCastException.
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1733215045);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        composer.Y(-1733211276);
        // The gesture handler is stored in the composer and rebuilt only when either composer.g
        // check on the two callbacks returns true, or when the slot still holds F0.m_2.a, the
        // value ChatLayouts.remember also treats as empty.
        boolean changedActions = composer.g(onClick) | composer.g(onLongClick);
        Object gestures = composer.N();
        if (changedActions || gestures == F0.m_2.a) {
            gestures = new RowGestures(onClick, onLongClick, null);
            composer.i0(gestures);
        }
        composer.q(false);
        R0.q_2 base = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F);
        // Only a selected row gets the surface-coloured background; an unselected row keeps the
        // bare full-width modifier.
        R0.q_2 background = selected ? androidx.compose.foundation.a.b(base, colors.surface, Y0.o_2.a_2) : base;
        // The item and the cached gestures go into i1.y_2.a, so handling is tied to this row's
        // item and does not have to be rebuilt on every composition.
        R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(i1.y_2.a(background, item, gestures), 16, 10);
        // The nodes nest as row, then a first column (name and preview), then a second column
        // (time and badge). The three end calls below close them in reverse order and must stay
        // paired with these opens.
        ChatLayouts.row(composer, rowModifier);
        ChatLayouts.column(composer, l0.f0_2.a(R0.n_2.b));
        ChatLayouts.text(composer, item.peer.name, null, colors.ink, typography.bodyStrong);
        String preview = preview(item.last);
        // Each optional piece sits inside a Y(key) and q(false) pair, the same bracket
        // ChatLayouts.remember uses. The pair runs even when the condition is false, so the group
        // structure stays the same.
        composer.Y(-1733198950);
        if (preview != null) {
            ChatLayouts.text(composer, preview, null, colors.muted, typography.caption);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.l(R0.n_2.b, 8, 0.0F, 0.0F, 0.0F, 14));
        composer.Y(-1733193622);
        if (item.last != null) {
            ChatLayouts.text(composer, formatRelativeDate(item.last.timestamp), null, colors.muted, typography.caption);
        }
        composer.q(false);
        composer.Y(-1733190012);
        // The badge appears only for a positive count and shows the plain number with no cap; 150
        // unread prints as "150".
        if (item.unread > 0) {
            R0.q_2 badge = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(R0.n_2.b, s0.e_2.a(10)), colors.ink, Y0.o_2.a_2), 7, 1);
            ChatLayouts.text(composer, String.valueOf(item.unread), badge, colors.onInk, typography.label);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // Kind 0 of ChatUiRestart carries this row's arguments and changed, so a rerun of this
            // row gets the same inputs.
            scope.d = new ChatUiRestart(0, item, client, Boolean.valueOf(selected), onLongClick, onClick, null, changed);
        }
    }

    /**
     * A chat button: the avatar (its colour keyed by iconName), the label over the subtitle, and
     * the time of timestamp when there is one; a tap runs onClick while enabled.
     */
    public static final void chatButton(String label, String subtitle, String iconName, long timestamp, boolean enabled, a4.a onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1733251907);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        R0.q_2 base = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F);
        // enabled goes into the clickable modifier, and the label below is greyed out, so a
        // disabled button both looks and acts inactive.
        R0.q_2 clickable = androidx.compose.foundation.a.f(base, enabled, null, onClick, 6);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(clickable, 16, 10));
        // The avatar is drawn at size 40 from label and iconName.
        app.ui.SafetyCodeKt.peerCard(label, iconName, 40, null, false, null, composer, 384, 56);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.l(l0.f0_2.a(R0.n_2.b), 12, 0.0F, 0.0F, 0.0F, 14));
        ChatLayouts.text(composer, label, null, enabled ? colors.ink : colors.muted, typography.bodyStrong);
        ChatLayouts.text(composer, subtitle, null, colors.muted, typography.caption);
        ChatLayouts.end(composer);
        composer.Y(-1733236214);
        // Only a positive timestamp shows a time; 0 means there is none.
        if (timestamp > 0L) {
            ChatLayouts.text(composer, formatRelativeDate(timestamp), androidx.compose.foundation.layout.a.l(R0.n_2.b, 8, 0.0F, 0.0F, 0.0F, 14), colors.muted, typography.caption);
        }
        composer.q(false);
        // This closes the row; the text column was already closed before the optional time.
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.ChatButtonContent(label, subtitle, iconName, timestamp, enabled, onClick, changed);
        }
    }

    /** A muted, centred line standing in for an empty list. */
    public static final void emptyMessage(String text, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1181236716);
        // When the low two bits of changed equal 2 and composer.D() returns true, the text is not
        // emitted and composer.S() runs instead. Any other value of those bits always emits the
        // text.
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
            R0.q_2 modifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 24, 32);
            C0.w0_2.b(text, modifier, colors.muted, 0L, null, null, null, 0L, null, new I1.g_2(3), 0L, 0, false, 0, 0, null, typography.caption, composer, 0, 0, 65016);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The restart carries the text and changed, with 0 as the last argument.
            scope.d = new app.chat.ui2.DelegatingContent(text, changed, 0);
        }
    }

    /**
     * A confirmation sheet on its own card: the title, the content when given, the confirm button and the
     * dismiss button (labelled dismissLabel, "Отмена" by default; none for an empty label). Closing the
     * sheet dismisses.
     */
    public static final void confirmDialog(String title, String confirmLabel, Producer onConfirm, Producer onDismiss, String dismissLabel, Object content, Object composerObj, int changed, int defaults) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1962411826);
        // Bit 16 of defaults marks dismissLabel as left out, so it becomes null whatever was
        // passed. contactScreen passes 16 with a null label, so each of its dialogs uses the
        // default label.
        String dismiss = (defaults & 16) != 0 ? null : dismissLabel;
        final Producer dismissAction = onDismiss;
        // The sheet's dismiss handler is built once under its key and forwards to
        // onDismiss.produce().
        Object onSheetDismiss = ChatLayouts.remember(composer, -1962407320, () -> (a4.a) () -> dismissAction.produce());
        // ChatUiLambda kind 1 holds everything the sheet body draws: the title, both labels, both
        // actions, the resolved dismiss label and the optional content.
        N0.b_2 body = N0.g_2.b(-1962404190, new ChatUiLambda(1, title, confirmLabel, onConfirm, onDismiss, dismiss, content), composer);
        // The sheet gets the same onDismiss path as the dismiss button, so closing it by hand and
        // tapping dismiss end the same way.
        EmojiPickerKt.ModalSheet((a4.a) onSheetDismiss, false, true, 0L, null, body, composer, 0, 24);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The restart keeps the original dismissLabel and defaults rather than the resolved
            // label, so a rerun resolves the default the same way again.
            scope.d = new TextRowContent(title, confirmLabel, onConfirm, onDismiss, dismissLabel, (app.composables.ComposableBlock) content, changed, defaults);
        }
    }

    /** A section card: icon row with a title and a muted subtitle, the content below. */
    public static final void iconSection(app.icons.IconImage icon, String title, String subtitle, Object content, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-521473098);
        // The section body is the card's column content (a Function3; ChatUiLambda is a Function2 as well).
        ChatUiLambda section = new ChatUiLambda(2, title, subtitle, content, null, null, null);
        N0.b_2 body = N0.g_2.b(-521469321, (a4.f_2) section::d, composer);
        // The card spans the full width, and its body is the section composable made just above.
        EmojiPickerKt.Card(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 6), body, composer, 0, 0);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The icon, title, subtitle, content and changed are handed to the restart, with a
            // trailing 0 for the kind.
            scope.d = new app.chat.ui2.ActionInvoker(icon, title, subtitle, content, changed, 0);
        }
    }

    /** A tappable row with an icon, a title and a subtitle. */
    public static final void actionRow(String title, String subtitle, app.icons.IconImage icon, Producer onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1406911447);
        final Producer click = onClick;
        // The tap handler is built once under its key and calls onClick.produce().
        Object action = ChatLayouts.remember(composer, 1406914230, () -> (a4.a) () -> click.produce());
        EmojiPickerKt.ListRow(title, null, (d1.e_2) (Object) icon, subtitle, null, true, false, false, (a4.a) action, null, null, composer, 0, 0, 1026);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // This ActionInvoker constructor takes the title first; iconSection uses the overload
            // that takes the icon first.
            scope.d = new app.chat.ui2.ActionInvoker(title, subtitle, icon, onClick, changed);
        }
    }

    /** A contact's card: the avatar, the name and the nick. */
    public static final void contactCard(ClientSession repository, Contact contact, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1075452310);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 10));
        // contact must not be null, because its nick and peerId are read here without a check. The
        // avatar gets the nick as its label and the peerId as its colour key.
        app.ui.SafetyCodeKt.peerCard(contact.nick, contact.peerId, 48, null, false, null, composer, 384, 56);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.l(l0.f0_2.a(R0.n_2.b), 12, 0.0F, 0.0F, 0.0F, 14));
        // The own peer id is passed so that the user's own card reads as the notes label rather
        // than a name.
        ChatLayouts.text(composer, displayNameFor(repository.getOwnPeerId(), contact), null, colors.ink, typography.bodyStrong);
        ChatLayouts.text(composer, "@" + contact.nick, null, colors.muted, typography.caption);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.ContactCardContent(repository, contact, changed, 0);
        }
    }

    /**
     * A new contact (the new-chat route): the top bar, the way to find the person (a scanned code,
     * a pasted invite or the nick in the ledger, the add options of PickerContent) and the card
     * found (ChatSectionLambda kind 1), whose button sends the request; the lookup's error under it.
     */
    public static final void newContactScreen(final ClientSession repository, final PlatformBridge bridge, final ChatStack chatStack, Object composerObj, final int changed) {
        // The composer is obtained through F0.r_2.of instead of a cast, unlike the other
        // composables in this class.
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1075452410);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final r4.c_2 scope = F0.d_2.B(composer);
        // The model is built once under its key with the session and scope it had first. Later
        // recompositions reuse that instance.
        app.account.ContactAddModel model = (app.account.ContactAddModel) ChatLayouts.remember(composer, -1075450345, () -> new app.account.ContactAddModel(repository, scope));
        // mode starts at 2, which is the third segment. The labels below are ordered QR code,
        // link, nick, so the screen opens on the nick search.
        final F0.f0_2 mode = (F0.f0_2) ChatLayouts.remember(composer, -1075448280, () -> F0.d_2.R(Integer.valueOf(2)));
        // The scan-asked flag, the invite text and the nick text all start empty and are handed to
        // PickerContent, which edits them.
        F0.f0_2 scanAsked = (F0.f0_2) ChatLayouts.remember(composer, -1075446215, () -> F0.d_2.R(Boolean.FALSE));
        F0.f0_2 invite = (F0.f0_2) ChatLayouts.remember(composer, -1075444150, () -> F0.d_2.R(""));
        F0.f0_2 nick = (F0.f0_2) ChatLayouts.remember(composer, -1075442085, () -> F0.d_2.R(""));
        // card, status and error are the model's observable fields read as state, so a change in
        // any of them redraws this screen.
        F0.n0_2 card = F0.d_2.w(model.card, composer);
        F0.n0_2 status = F0.d_2.w(model.status, composer);
        String error = (String) F0.d_2.w(model.error, composer).getValue();
        // Back pops this entry off the shared ChatStack.
        Object onBack = ChatLayouts.remember(composer, -1075440020, () -> (a4.a) () -> {
            chatStack.pop();
            return N3.A_2.a;
        });
        // A segment tap stores its index in mode, which selects what PickerContent shows.
        Object onMode = ChatLayouts.remember(composer, -1075437955, () -> (a4.c_2) index -> {
            mode.setValue(index);
            return N3.A_2.a;
        });
        // An outer full-size column with the background holds the top bar. The scrolling column
        // inside it holds the rest. The two end calls at the bottom close them inner first.
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        EmojiPickerKt.TopBar((a4.a) onBack, null, new ChatUiLambda(0, Messages.get("Новый контакт")), null, composer, 0, 10);
        ChatLayouts.column(composer, withFocusSelectedModifier(androidx.compose.foundation.layout.c_2.c, rememberTextStyle(composer)));
        EmojiPickerKt.SegmentedControl(((Number) mode.getValue()).intValue(), 0, 0, composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 8), (a4.c_2) onMode,
                O3.n_2.z(new String[]{Messages.get("QR-код"), Messages.get("Ссылка"), Messages.get("Ник")}));
        // mode's current value and PickerContent go to U3.b_2.d under the label "add".
        // PickerContent holds the bridge, the model, the three remembered inputs and status.
        U3.b_2.d(mode.getValue(), null, null, null, "add", null,
                N0.g_2.b(-1075429700, new app.accounttransfer.PickerContent(bridge, model, scanAsked, invite, nick, status), composer), composer, 0, 46);
        composer.Y(-1075426370);
        // The lookup error shows only while the model reports one.
        if (error != null) {
            ChatLayouts.text(composer, error, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 8), colors.ink2, typography.caption);
        }
        composer.q(false);
        R0.q_2 cardPadding = androidx.compose.foundation.layout.a.j(R0.n_2.b, app.ui.Spacing.md, 0.0F, 2);
        // The first argument is whether a card was found, so the card section with its request
        // button depends on model.card not being null.
        androidx.compose.animation.a.b(card.getValue() != null, cardPadding, null, null, null,
                N0.g_2.b(-1075420095, new app.chat.ui2.ChatSectionLambda(card, model, chatStack, repository, colors), composer), composer, 0, 28);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            // The restart lambda calls this method again with changed | 1. It captures repository,
            // bridge, chatStack and changed, which is why those parameters are final.
            restart.d = (kotlin.jvm.functions.Function2) (c, flags) -> {
                newContactScreen(repository, bridge, chatStack, c, changed | 1);
                return N3.A_2.a;
            };
        }
    }

    /**
     * A contact's info (the ChatInfo screen): name and nick, a button to the chat, the keys with the
     * safety code, the chat's media, and the chat's menu (tokens sent, clear, delete, block), each asked first.
     */
    public static final void contactScreen(int changed, Object composerObj, final ClientSession repository, PlatformBridge bridge, final ChatStack chatStack, final String peerId) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1075430661);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        // The contact may be null for an unknown peerId. The title then falls back to the raw
        // peerId, and every contact-only section and dialog below is skipped.
        final Contact contact = repository.contacts.find(peerId);
        String name = contact != null ? displayNameFor(repository.getOwnPeerId(), contact) : peerId;
        // Each of the four flags starts false and, once set by GroupMenuSection, shows one
        // confirmation sheet: transfer, clear, delete or block.
        F0.f0_2 transferFlag = (F0.f0_2) ChatLayouts.remember(composer, -1075424421, () -> F0.d_2.R(Boolean.FALSE));
        final F0.f0_2 clearFlag = (F0.f0_2) ChatLayouts.remember(composer, -1075422210, () -> F0.d_2.R(Boolean.FALSE));
        final F0.f0_2 deleteFlag = (F0.f0_2) ChatLayouts.remember(composer, -1075419999, () -> F0.d_2.R(Boolean.FALSE));
        final F0.f0_2 blockFlag = (F0.f0_2) ChatLayouts.remember(composer, -1075417788, () -> F0.d_2.R(Boolean.FALSE));
        Object onBack = ChatLayouts.remember(composer, -1075415577, () -> (a4.a) () -> {
            chatStack.pop();
            return N3.A_2.a;
        });
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        EmojiPickerKt.TopBar((a4.a) onBack, null, new ChatUiLambda(0, name), null, composer, 0, 10);
        ChatLayouts.column(composer, withFocusSelectedModifier(androidx.compose.foundation.layout.c_2.c, rememberTextStyle(composer)));
        ChatLayouts.centeredColumn(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 16));
        ChatLayouts.text(composer, name, null, colors.ink, typography.title);
        composer.Y(-1075401023);
        if (contact != null) {
            ChatLayouts.text(composer, "@" + contact.nick, null, colors.muted, typography.caption);
            // The write button appears only for ACCEPTED contacts. It pushes a Chat for this peer
            // onto the stack.
            if (contact.status == ContactStatus.ACCEPTED) {
                ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 12));
                Object write = ChatLayouts.remember(composer, -1075395410, () -> (a4.a) () -> {
                    chatStack.push(new Chat(peerId, null));
                    return N3.A_2.a;
                });
                EmojiPickerKt.PrimaryButton(Messages.get("Написать"), (a4.a) write, null, true, false, null, composer, 0, 36);
            }
        }
        composer.q(false);
        ChatLayouts.end(composer);
        composer.Y(-1075387177);
        if (contact != null) {
            String mySigPub = repository.identity.getContactCard().sigPub;
            // The safety code is computed from the user's own card's signing key and the contact's
            // signing key, so both sides can compare it.
            String safetyCode = app.ui.SafetyCodeKt.computeSafetyNumber(mySigPub, contact.sigPub);
            Object onMedia = ChatLayouts.remember(composer, -1075389100, () -> (a4.a) () -> {
                chatStack.push(new social.Media(peerId));
                return N3.A_2.a;
            });
            EmojiPickerKt.ListRow(Messages.get("Медиа"), null, O3.n_2.s(), null, null, false, false, false, (a4.a) onMedia, null, null, composer, 0, 0, 1722);
            EmojiPickerKt.SectionLabel(Messages.get("Ключи"), null, composer, 0, 2);
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(-1075380341, new PermissionHost(contact, contact.sigPub, colors, safetyCode), composer), composer, 384);
            // GroupMenuSection is told whether this is the user's own chat, by comparing peerId
            // with the own peer id, along with the four flags it sets.
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(-1075376001, new GroupMenuSection(peerId.equals(repository.getOwnPeerId()), repository, transferFlag, clearFlag, deleteFlag, blockFlag), composer), composer, 384);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        composer.Y(-1075372800);
        // The transfer sheet stays open while transferFlag is true. The amount and its error start
        // empty and null, and are remembered inside this group.
        if (contact != null && ((Boolean) transferFlag.getValue()).booleanValue()) {
            final m4.A_2 scope = (m4.A_2) F0.d_2.B(composer);
            final F0.f0_2 amount = (F0.f0_2) ChatLayouts.remember(composer, -1075371900, () -> F0.d_2.R(""));
            final F0.f0_2 transferError = (F0.f0_2) ChatLayouts.remember(composer, -1075371000, () -> F0.d_2.R(null));
            // Confirming builds StateAction kind 1 with the scope, flag, session, peer, amount and
            // error state, and runs its b().
            Producer send = () -> new app.call.StateAction(scope, transferFlag, repository, peerId, amount, transferError, 1).b();
            confirmDialog(Messages.get("Перевести токены"), Messages.get("Перевести"), send, () -> {
                // Dismissing only clears the flag, which removes the sheet on the next
                // composition.
                transferFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(-1075370100, new app.accounttransfer.ComposeScreenLambda(repository, colors, amount, 3), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(-1075369510);
        if (contact != null && ((Boolean) clearFlag.getValue()).booleanValue()) {
            final m4.A_2 scope = (m4.A_2) F0.d_2.B(composer);
            Producer confirm = () -> {
                // The flag is cleared before the launch so the sheet closes at once while
                // ClearChatCoroutine runs on the IO dispatcher.
                clearFlag.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, r4.c_2.block(new ClearChatCoroutine(repository, null, peerId, false)));
                return N3.A_2.a;
            };
            confirmDialog(Messages.get("Очистить чат?"), Messages.get("Очистить"), confirm, () -> {
                clearFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(-1075360111, new ConfirmDialogAction(colors, 4), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(-1075355420);
        if (contact != null && ((Boolean) deleteFlag.getValue()).booleanValue()) {
            Producer confirm = () -> {
                deleteFlag.setValue(Boolean.FALSE);
                // The contact is removed first, then the stack pops to the root, so no screen for
                // the removed contact stays open.
                repository.removeContact(peerId);
                ChatStack.popToRoot(chatStack);
                return N3.A_2.a;
            };
            confirmDialog(Messages.get("Удалить контакт?"), Messages.get("Удалить"), confirm, () -> {
                deleteFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(-1075346501, new ConfirmDialogAction(colors, 2), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(-1075341701);
        if (contact != null && ((Boolean) blockFlag.getValue()).booleanValue()) {
            Producer confirm = () -> {
                blockFlag.setValue(Boolean.FALSE);
                // Blocking sets the blocked mark and keeps the contact, then returns to the root
                // of the stack.
                repository.setBlocked(peerId, true);
                ChatStack.popToRoot(chatStack);
                return N3.A_2.a;
            };
            confirmDialog(Messages.get("Заблокировать?"), Messages.get("Заблокировать"), confirm, () -> {
                blockFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(-1075332781, new ConfirmDialogAction(colors, 1), composer), composer, 0, 16);
        }
        composer.q(false);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // RenderAction kind 0 reruns this screen with the same session, peer, stack and
            // bridge.
            scope.d = new RenderAction(repository, peerId, chatStack, bridge, changed, 0);
        }
    }

    /** A chat's media (the Media screen): the photos and videos (a tap opens the viewer there), the voice messages and the files sent in it; its Отправить row opens the send sheet (sendTabs). */
    public static final void mediaTabs(int changed, Object composerObj, ClientSession repository, PlatformBridge bridge, final ChatStack chatStack, String peerId) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1284118291);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        // The messages are fetched and sorted on each composition. Audio goes to voice and file
        // goes to files, both kept as messages. Image, gif and video go to photos as their
        // MediaRef. Messages without media or with any other kind are dropped.
        List<ChatMessage> messages = repository.messages.getMessages(peerId);
        java.util.ArrayList voice = new java.util.ArrayList();
        java.util.ArrayList files = new java.util.ArrayList();
        java.util.ArrayList photos = new java.util.ArrayList();
        for (ChatMessage message : messages) {
            if (message.media == null) {
                continue;
            }
            if (b4.i_2.a(message.media.kind, "audio")) {
                voice.add(message);
            } else if (b4.i_2.a(message.media.kind, "file")) {
                files.add(message);
            } else if (b4.i_2.a(message.media.kind, "image") || b4.i_2.a(message.media.kind, "gif") || b4.i_2.a(message.media.kind, "video")) {
                photos.add(message.media);
            }
        }
        // opened holds the index into photos of the item being viewed, or null while none is open.
        final F0.f0_2 opened = (F0.f0_2) ChatLayouts.remember(composer, 1284126100, () -> F0.d_2.R(null));
        Object onBack = ChatLayouts.remember(composer, 1284127900, () -> (a4.a) () -> {
            chatStack.pop();
            return N3.A_2.a;
        });
        final m4.A_2 scope = (m4.A_2) F0.d_2.B(composer);
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        EmojiPickerKt.TopBar((a4.a) onBack, null, new ChatUiLambda(0, Messages.get("Медиа")), null, composer, 0, 10);
        // Sending into the chat: the photos and videos, files or a GIF found (sendTabs).
        final F0.f0_2 sending = (F0.f0_2) ChatLayouts.remember(composer, 1284128200, () -> F0.d_2.R(Boolean.FALSE));
        // A tap only raises sending; the sheet itself is drawn near the end of this method.
        EmojiPickerKt.ListRow(Messages.get("Отправить"), null, O3.n_2.s(), null, null, false, false, false, (a4.a) () -> {
            sending.setValue(Boolean.TRUE);
            return N3.A_2.a;
        }, null, null, composer, 0, 0, 1722);
        ChatLayouts.column(composer, withFocusSelectedModifier(androidx.compose.foundation.layout.c_2.c, rememberTextStyle(composer)));
        composer.Y(1284138311);
        // The empty notice shows only when all three groups are empty.
        if (voice.isEmpty() && files.isEmpty() && photos.isEmpty()) {
            emptyMessage(Messages.get("Здесь будут голосовые и файлы из этого чата"), composer, 0);
        }
        composer.q(false);
        composer.Y(1284140200);
        if (!photos.isEmpty()) {
            EmojiPickerKt.SectionLabel(Messages.get("Фото и видео"), null, composer, 0, 2);
            for (int i = 0; i < photos.size(); i++) {
                // index is a fresh final copy on each pass, so every preview's tap stores its own
                // position in photos and not the loop's final value.
                final int index = i;
                app.chat.media.AppHelpers.MediaPreview(repository, bridge, (com.velrotix.klich.common.model.MediaRef) photos.get(i), (app.functional.Transform) media -> {
                    opened.setValue(index);
                    return N3.A_2.a;
                }, composer, 0);
            }
        }
        composer.q(false);
        composer.Y(1284142107);
        if (!voice.isEmpty()) {
            EmojiPickerKt.SectionLabel(Messages.get("Голосовые"), null, composer, 0, 2);
            // The voice section gets the peer's contact from a new lookup, which may be null,
            // together with the session, scope and bridge. ChatSectionLambda kind 2 draws it.
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1284145120, new app.chat.ui2.ChatSectionLambda(voice, repository.contacts.find(peerId), repository, scope, bridge, 2), composer), composer, 384);
        }
        composer.q(false);
        composer.Y(1284150221);
        if (!files.isEmpty()) {
            EmojiPickerKt.SectionLabel(Messages.get("Файлы"), null, composer, 0, 2);
            // The files section is PermissionHost kind 1 with the file messages, scope, session
            // and bridge.
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1284153110, new PermissionHost(files, scope, repository, bridge, 1), composer), composer, 384);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        composer.Y(1284156300);
        if (opened.getValue() != null) {
            // The viewer gets the whole photos list and the stored index. Closing it resets opened
            // to null, which removes the viewer.
            app.chat.media.AppHelpers.sessionDialog(repository, bridge, photos, ((Integer) opened.getValue()).intValue(), (a4.a) () -> {
                opened.setValue(null);
                return N3.A_2.a;
            }, composer, 0);
        }
        composer.q(false);
        composer.Y(1284157300);
        if (((Boolean) sending.getValue()).booleanValue()) {
            // Closing the sheet clears sending. The sheet's body is sendTabs, drawn with the
            // composer it is given.
            EmojiPickerKt.ModalSheet((a4.a) () -> {
                sending.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, false, true, 0L, null, N0.g_2.b(1284158300, (a4.e_2) (c, ch) -> {
                sendTabs(repository, bridge, chatStack, peerId, (F0.r_2) c);
                return N3.A_2.a;
            }, composer), composer, 0, 24);
        }
        composer.q(false);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            // RenderAction kind 2 reruns the media screen with the same arguments.
            restart.d = new RenderAction(repository, peerId, chatStack, bridge, changed, 2);
        }
    }

    /**
     * The send sheet of a chat's media, on its own card: PickerContent's tabs, the photos and videos (0), any files (1)
     * and the GIF search (2), over one FileSelectionModel; a send or a GIF picked pops the screen.
     */
    static void sendTabs(ClientSession repository, PlatformBridge bridge, ChatStack chatStack, String peerId, F0.r_2 composer) {
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        final r4.c_2 scope = F0.d_2.B(composer);
        // One FileSelectionModel for this peer is built once and shared by all three tabs through
        // PickerContent.
        app.account.FileSelectionModel model = (app.account.FileSelectionModel) ChatLayouts.remember(composer, 1957610100, () -> new app.account.FileSelectionModel(repository, peerId, scope));
        // tab starts at 0, the photos-and-videos tab. Its label order below must match the indices
        // PickerContent switches on.
        final F0.f0_2 tab = (F0.f0_2) ChatLayouts.remember(composer, 1957610200, () -> F0.d_2.R(Integer.valueOf(0)));
        Object onTab = ChatLayouts.remember(composer, 1957610300, () -> (a4.c_2) index -> {
            tab.setValue(index);
            return N3.A_2.a;
        });
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(R0.n_2.b, 16), 0.0F, 460, 1), 1.0F), 520), s0.e_2.a(28)), colors.bg, Y0.o_2.a_2), 20));
        EmojiPickerKt.SegmentedControl(((Number) tab.getValue()).intValue(), 0, 0, composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 12, 6), (a4.c_2) onTab,
                O3.n_2.z(new String[]{Messages.get("Фото и видео"), Messages.get("Файлы"), Messages.get("GIF")}));
        // The tab's value, the model, the bridge, the stack, and the model's files and status as
        // state all reach PickerContent under the label "files".
        U3.b_2.d(tab.getValue(), null, null, null, "files", null, N0.g_2.b(1957610400, new app.accounttransfer.PickerContent(model, bridge, chatStack,
                F0.d_2.w(model.files, composer), colors, F0.d_2.w(model.status, composer)), composer), composer, 1597440, 46);
        // This closes the sheet's single column, the only node this method opens.
        ChatLayouts.end(composer);
    }

    /** The chat list of a session on its own stack, for hosts that give none. */
    public static final void chatContent(ClientSession repository, PlatformBridge bridge, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-144233513);
        // The ChatStack is made once, so navigation inside the list survives recomposition.
        ChatStack chatStack = (ChatStack) ChatLayouts.remember(composer, -144230188, () -> new ChatStack());
        Producer none = () -> N3.A_2.a;
        // The two Producer callbacks and the TriFunction all do nothing and return the unit value,
        // so those actions have no effect when this host is used.
        drawcache.Screens.ChatListScreen(0, composer, repository, bridge, none, none, (app.functional.TriFunction) (a, b, c) -> N3.A_2.a, chatStack);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ContentRenderer kind 6 reruns this with changed, the session and the bridge.
            scope.d = new app.accounttransfer.ContentRenderer(changed, 6, repository, bridge);
        }
    }

    /** The GIF search of the attach sheet: the query, the GIFs found (a tap sends one), why none. */
    public static final void gifSearchScreen(final app.account.FileSelectionModel model, PlatformBridge bridge, a4.a onDismiss, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1957613000);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final F0.f0_2 query = (F0.f0_2) ChatLayouts.remember(composer, 1957616355, () -> F0.d_2.R(""));
        // Each change to the text stores it and starts model.search with the new text, so the
        // search runs on every keystroke and not on submit.
        Object onQuery = ChatLayouts.remember(composer, 1957618422, () -> (a4.c_2) text -> {
            query.setValue(text);
            model.search((String) text);
            return N3.A_2.a;
        });
        ChatLayouts.column(composer, androidx.compose.foundation.layout.c_2.c);
        EmojiPickerKt.InputField((String) query.getValue(), (a4.c_2) onQuery, Messages.get("Поиск GIF"), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 8), false, true, null, false, 0.0F, composer, 0, 448);
        // The model's search notice is read as state and shown only while it is not null.
        String notice = (String) F0.d_2.w(model.searchNotice, composer).getValue();
        composer.Y(1957627514);
        if (notice != null) {
            ChatLayouts.text(composer, notice, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 8), colors.muted, typography.caption);
        }
        composer.q(false);
        // The GIFs found in a grid (ScreenContent kind 2: its cells are ListItemContent kind 2, a grid's items).
        lazy.Grids.LazyGrid(new n0.a(120), androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false,
                new app.animation.ScreenContent(F0.d_2.w(model.selectedFiles, composer), model, bridge, (Producer) onDismiss), composer, 48, 508);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ChatUiRestart kind 1 carries the model, the bridge and onDismiss.
            scope.d = new ChatUiRestart(1, model, bridge, onDismiss, null, null, null, changed);
        }
    }

    /** A GIF found: its title on a tile; a tap sends it. */
    public static final void gifItem(GifItem gif, app.account.FileSelectionModel model, PlatformBridge bridge, Producer onClick, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-1587430412);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final Producer click = onClick;
        // The tap handler is built once under its key and calls onClick.produce().
        Object action = ChatLayouts.remember(composer, -1587426117, () -> (a4.a) () -> click.produce());
        R0.q_2 tile = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 4), 1.0F), s0.e_2.a(14)), colors.surface, Y0.o_2.a_2), false, null, (a4.a) action, 7), 14, 12);
        // An empty title shows "GIF" instead. The title is read without a null check, so it must
        // not be null.
        ChatLayouts.text(composer, gif.title.length() > 0 ? gif.title : "GIF", tile, colors.ink, typography.body);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ChatUiRestart kind 2 carries the gif, the model, the bridge and onClick.
            scope.d = new ChatUiRestart(2, gif, model, bridge, onClick, null, null, changed);
        }
    }

    /** The nicknames sheet of the profile: the main nick, the others, and adding one. */
    public static final void pane(ClientSession repository, Producer onDismiss, Object composerObj, int changed) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(1545020718);
        // All drawing is done by NickPaneKt.NickPane; this method only adds its group and restart
        // around it.
        NickPaneKt.NickPane(repository, onDismiss, composer, 0);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ClickableContent kind 1 reruns this with the session, onDismiss and changed.
            scope.d = new app.chat.ui2.ClickableContent(repository, onDismiss, changed, 1);
        }
    }

    /** A channel (page) on the stack: its page screen. */
    public static final void ChannelScreen(int changed, Object composerObj, ClientSession repository, PlatformBridge bridge, ChatStack chatStack, String channelId) {
        F0.r_2 composer = (F0.r_2) composerObj;
        composer.a0(-617093524);
        // The page screen is shown with false as its flag and receives the stack so it can
        // navigate.
        app.chat.ui2.CommentsPanel.pageScreen(repository, chatStack, bridge, channelId, false, composer, 0, 0);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // ChatUiRestart kind 4 carries the session, bridge, stack and channel id.
            scope.d = new ChatUiRestart(4, repository, bridge, chatStack, channelId, null, null, changed);
        }
    }

    /** Moves the calendar to the start of its day: hour, minute, second and millisecond set to 0. */
    public static final void clearTimeOfDay(java.util.Calendar calendar) {
        // HOUR_OF_DAY is used rather than HOUR, so afternoon times also go to midnight. For
        // example, 15:42:10.500 becomes 00:00:00.000 on the same day, in the calendar's own time
        // zone.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }
}
