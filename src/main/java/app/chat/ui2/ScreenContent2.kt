/*
 * Draws three screen bodies chosen by kind, all through the one method f. Kind 0 lists peers found
 * on the network, lets the user pick one and then asks for the 6-digit code shown on that device.
 * Kind 1 shows three password fields, an error line and a notice about new keys. Any other kind
 * draws a month calendar card: a header with two arrow buttons, a weekday row and a day grid in
 * which marked days can be clicked. The constructor fields are the shared state that f reads, and
 * each branch casts them to the types it expects.
 */
package app.chat.ui2

import app.actions.ActionHandler
import app.i18n.Messages
import app.text.StringResources
import app.text.StringUtils
import app.ui.EmojiPickerKt.IconCircleButton
import app.ui.EmojiPickerKt.InputField
import app.ui.KlichColors
import app.ui.ThemeKt
import app.ui.TypographySet
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The unchecked casts are needed because the same four fields hold different types per kind:
 * F0.f0_2 states for kinds 0 and 1, and a Locale, a Set<Long> and a callback for the calendar.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent2 : a4.e_2 {
    /**
     * Selects the branch in f: 0 is the peer screen, 1 is the password screen, and any other value
     * is the calendar.
     */
    val kind: Int
    val theme: KlichColors
    /**
     * For kind 0 it holds the peer list, for kind 1 the current password, and for the calendar a
     * millisecond time marking the shown month.
     */
    val primaryState: F0.f0_2
    /**
     * Typed Any? so that the calendar constructor can store a Locale here, while the other
     * constructor stores an F0.f0_2.
     */
    val secondaryState: Any?
    val tertiaryState: Any?
    val quaternaryState: Any?

    constructor(theme: KlichColors, primaryState: F0.f0_2, secondaryState: F0.f0_2,
        tertiaryState: F0.f0_2, quaternaryState: F0.f0_2, kind: Int) {
        // The kind is taken as given. Callers must pass 0 or 1, because the calendar branch casts
        // secondaryState to Locale and tertiaryState to Set<Long>, which these F0.f0_2 values
        // would not satisfy.
        this.kind = kind
        this.theme = theme
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.tertiaryState = tertiaryState
        this.quaternaryState = quaternaryState
    }

    constructor(theme: KlichColors, locale: Locale, primaryState: F0.f0_2,
        set: Set<*>, transform: a4.c_2) {
        // Fixes kind at 2, so f always takes its else branch for objects built here. The locale,
        // the marked-day set and the day callback go into the secondary, tertiary and quaternary
        // slots.
        kind = 2
        this.theme = theme
        secondaryState = locale
        this.primaryState = primaryState
        tertiaryState = set
        quaternaryState = transform
    }

    /**
     * Each branch casts composerArg to F0.r_2 and changedArg to Number, draws its content, and
     * returns Unit whether or not anything was drawn.
     */
    override fun f(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as F0.r_2
                val flags = changedArg
                // The body runs unless the low two bits of flags equal 2 and composer.D() returns
                // true; only then is composer.S() called. For example, flags 2 gives 2 and 3 = 2,
                // so the outcome depends on D(), while flags 3 gives 3 and runs the body.
                if ((((flags as Number).toInt() and 3) != 2) || !composer.D()) {
                    // The peer state has three cases: null means the search is still running, an
                    // empty list means nothing was found, and a non-empty list shows peers or the
                    // code step.
                    val peers = primaryState.value as List<*>?
                    val colors = theme
                    if (peers == null) {
                        // Each branch opens its own Y call with a distinct constant and closes it
                        // with q(false), so the three message cases are kept apart.
                        composer.Y(-546091987)
                        val message = Messages.translate("Ищем устройство в этой сети… На старом: Настройки → «Перенести на другое устройство» → «Перенести по Wi-Fi».")
                        val style = (composer.l(ThemeKt.localTypography) as TypographySet).callout
                        C0.w0_2.b(message, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.q(false)
                    } else if (peers.isEmpty()) {
                        // An empty list shows the not-found hint, which says both devices must
                        // share a Wi-Fi network and transfer must be open on the old one.
                        composer.Y(-545898950)
                        val message = Messages.translate("Не нашли. Оба устройства должны быть в одной сети Wi-Fi, а на старом — открыт перенос по Wi-Fi.")
                        val style = (composer.l(ThemeKt.localTypography) as TypographySet).callout
                        C0.w0_2.b(message, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.q(false)
                    } else {
                        // The selected peer is a separate state. While it is null the list is
                        // shown, and once the user taps a row the code prompt replaces the list.
                        val selectedState = secondaryState as F0.f0_2
                        val selected = selectedState.value as app.discovery.PeerInfo?
                        val empty = F0.m_2.a
                        val modifier = R0.n_2.b
                        // The code branch is only reached after a selection, so the list and the
                        // code prompt are never shown together.
                        if (selected == null) {
                            composer.Y(-545712392)
                            for (peer in peers as List<app.discovery.PeerInfo>) {
                                val label = "@" + peer.name
                                val style = (composer.l(ThemeKt.localTypography) as TypographySet).body
                                val color = colors.accent
                                // Each row stretches to full width, is clipped to a rounded shape
                                // with padding 12, and then gets the click action and the same 12
                                // padding inside.
                                val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                                val padding = 12f
                                val clipped = S3.f_2.x(rowModifier, s0.e_2.a(padding))
                                composer.Y(-2088285252)
                                val peerChanged = composer.i(peer)
                                var onClick = composer.N()
                                // A new ActionHandler is made when peerChanged is set or nothing
                                // is stored yet, so each row's action holds its own peer.
                                if (peerChanged || onClick == empty) {
                                    onClick = ActionHandler(peer, 1, selectedState)
                                    composer.i0(onClick)
                                }
                                val selectPeer = onClick as a4.a
                                composer.q(false)
                                C0.w0_2.b(label, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(clipped, false, null, selectPeer, 7), padding),
                                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                            }
                            composer.q(false)
                        } else {
                            // One-element argument array for the {0} placeholder in the prompt
                            // template, filled with the selected peer's name.
                            val args = arrayOfNulls<Any?>(1)
                            composer.Y(-545438569)
                            val peer = selectedState.value as app.discovery.PeerInfo?
                            args[0] = peer!!.name
                            // With a peer named "laptop", the prompt reads the device as @laptop
                            // and asks for the 6 digits from its screen.
                            val prompt = StringResources.format("Устройство @{0}. Введите 6 цифр с его экрана:", *args)
                            val typographyLocal = ThemeKt.localTypography
                            val style = (composer.l(typographyLocal) as TypographySet).callout
                            C0.w0_2.b(prompt, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                            // Inserts a 10-unit spaced item between the prompt and the code field.
                            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 10f))
                            val codeState = tertiaryState as F0.f0_2
                            val code = codeState.value as String?
                            composer.Y(-433230318)
                            // Unlike the peer rows, this handler has no key check, so the
                            // FieldUpdater built on the first pass is reused for as long as the
                            // stored value differs from empty.
                            var onCodeChange = composer.N()
                            val errorState = quaternaryState as F0.f0_2
                            if (onCodeChange == empty) {
                                // FieldUpdater receives both the code state and the error state,
                                // so entering a code can also change or clear the error shown
                                // under the field.
                                onCodeChange = FieldUpdater(codeState, errorState, 0)
                                composer.i0(onCodeChange)
                            }
                            val updateCode = onCodeChange as a4.c_2
                            composer.q(false)
                            // The field shows the current code value and passes edits to
                            // updateCode. The hint text is the translated word for "code".
                            InputField(code, updateCode, Messages.translate("код"), null, false, false, null, true, 0.0f, composer, 12582960, 376)
                            // The error line is drawn only while errorState holds a non-null
                            // string, in accent colour with a top padding of 6.
                            val error = errorState.value as String?
                            if (error != null) {
                                val captionStyle = (composer.l(typographyLocal) as TypographySet).caption
                                C0.w0_2.b(error, androidx.compose.foundation.layout.a.l(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                                    colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528)
                            }
                            // Closes the Y(-545438569) opened at the start of the code branch.
                            composer.q(false)
                        }
                    }
                } else { composer.S() }
                // Returns Unit on both the drawn and the skipped path.
                return Unit
            }
            // The password screen lays out its fields in a column with 10 units of spacing between
            // children.
            1 -> {
                val composer = composerArg as F0.r_2
                val flags = changedArg
                if ((((flags as Number).toInt() and 3) != 2) || !composer.D()) {
                    val spacing = l0.j_2.g(10f)
                    val modifier = R0.n_2.b
                    val columnPolicy = l0.s_2.a(spacing, R0.b_2.n, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a.d(composer, modifier)
                    val nodeFactory = o1.j_2.b
                    // This block of calls is repeated for every layout node in the file: a check
                    // on composer.a, then c0, then m(nodeFactory) when composer.O is set or l0()
                    // otherwise, then the measure policy, locals, key hash and modifier. The
                    // matching q(true) ends the node.
                    if (composer.a !is F0.e_2) F0.d_2.K()
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.l0()
                    F0.d_2.a0(composer, o1.j_2.f, columnPolicy)
                    F0.d_2.a0(composer, o1.j_2.e, localMap)
                    val setKeyHash = o1.j_2.g
                    // The key hash is written again only when composer.O is set or the stored
                    // value differs from composer.P.
                    if (composer.O || composer.N() != keyHash) e0.a.t(keyHash, composer, keyHash, setKeyHash)
                    F0.d_2.a0(composer, o1.j_2.d, materialized)
                    val currentState = primaryState
                    val current = currentState.value as String?
                    composer.Y(1561554906)
                    var onCurrentChange = composer.N()
                    val empty = F0.m_2.a
                    // Each password field gets its own TextFilter, numbered 1, 2 and 3, bound to
                    // its own state. Each is built once while the stored value equals empty.
                    if (onCurrentChange == empty) { onCurrentChange = TextFilter(1, currentState); composer.i0(onCurrentChange) }
                    val updateCurrent = onCurrentChange as a4.c_2
                    composer.q(false)
                    // All three password fields pass true and StringUtils.passwordFieldOptions()
                    // with the same flags, so they differ only in value, handler and hint text.
                    InputField(current, updateCurrent, Messages.translate("Текущий пароль"), null, true, false, StringUtils.passwordFieldOptions(), false, 0.0f, composer, 24624, 424)
                    val newState = secondaryState as F0.f0_2
                    val newPassword = newState.value as String?
                    composer.Y(1561558743)
                    var onNewChange = composer.N()
                    if (onNewChange == empty) { onNewChange = TextFilter(2, newState); composer.i0(onNewChange) }
                    val updateNew = onNewChange as a4.c_2
                    composer.q(false)
                    // The hint states a minimum of 8 characters, but this method does not check
                    // length; any such check happens outside the code shown.
                    InputField(newPassword, updateNew, Messages.translate("Новый пароль, от 8 символов"), null, true, false, StringUtils.passwordFieldOptions(), false, 0.0f, composer, 24624, 424)
                    val repeatState = tertiaryState as F0.f0_2
                    val repeated = repeatState.value as String?
                    composer.Y(1561562969)
                    var onRepeatChange = composer.N()
                    if (onRepeatChange == empty) { onRepeatChange = TextFilter(3, repeatState); composer.i0(onRepeatChange) }
                    val updateRepeat = onRepeatChange as a4.c_2
                    composer.q(false)
                    InputField(repeated, updateRepeat, Messages.translate("Повторите новый"), null, true, false, StringUtils.passwordFieldOptions(), false, 0.0f, composer, 24624, 424)
                    // The error state is the fourth field. Its caption is drawn in accent colour
                    // only when the value is non-null.
                    val error = (quaternaryState as F0.f0_2).value as String?
                    composer.Y(1561566533)
                    val colors = theme
                    if (error != null) {
                        val captionStyle = (composer.l(ThemeKt.localTypography) as TypographySet).caption
                        C0.w0_2.b(error, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    }
                    composer.q(false)
                    // The notice is two translated sentences joined together: one about moving
                    // data onto new keys and informing friends, and one about other devices being
                    // signed out.
                    val notice = Messages.translate("Появятся новые ключи. Переписка, друзья, группы и ники переедут на них, друзья получат уведомление. ") +
                        Messages.translate("Другие устройства выйдут — войдите на них с новым паролем.")
                    val noticeStyle = (composer.l(ThemeKt.localTypography) as TypographySet).caption
                    C0.w0_2.b(notice, null, colors.hint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0, 0, 65530)
                    // Closes the column node opened at 142, after the notice has been drawn inside
                    // it.
                    composer.q(true)
                } else { composer.S() }
                return Unit
            }
            else -> {
                // Calendar branch, reached for every kind other than 0 or 1. It relies on the
                // second constructor's field types.
                val composer = composerArg as F0.r_2
                val flags = changedArg
                if ((((flags as Number).toInt() and 3) != 2) || !composer.D()) {
                    val modifier = R0.n_2.b
                    // The card is full width with a maximum of 380, has 16 padding outside, is
                    // clipped with radius 28, takes the surface colour as background and has 18
                    // padding inside.
                    val cardBase = S3.f_2.x(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, 380f, 1), 1.0f), 16f), s0.e_2.a(28f))
                    val surfaceColor = theme.surface
                    val rectShape = Y0.o_2.a_2
                    val cardModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(cardBase, surfaceColor, rectShape), 18f)
                    val locale = secondaryState as Locale
                    val colors = theme
                    val monthState = primaryState
                    // Marked days are matched by exact millisecond values, so the set entries must
                    // be built the same way as dayMillis below.
                    val markedDays = tertiaryState as Set<Long>
                    val onDayClick = quaternaryState as a4.c_2
                    val columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = R0.a.d(composer, cardModifier)
                    val nodeFactory = o1.j_2.b
                    if (composer.a !is F0.e_2) F0.d_2.K()
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.l0()
                    val setMeasurePolicy = o1.j_2.f
                    F0.d_2.a0(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = o1.j_2.e
                    F0.d_2.a0(composer, setLocals, columnLocals)
                    val setKeyHash = o1.j_2.g
                    if (composer.O || composer.N() != columnKeyHash) e0.a.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    val setModifier = o1.j_2.d
                    F0.d_2.a0(composer, setModifier, columnModifier)
                    // The month state's milliseconds are taken as the first day of the shown
                    // month. Both the weekday offset and the header title come from this one
                    // instant.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = (monthState.value as Number).toLong()
                    val centerVertically = R0.b_2.l
                    val startArrangement = l0.j_2.a
                    val headerPolicy = l0.d0_2.b(startArrangement, centerVertically, composer, 48)
                    val headerKeyHash = composer.P
                    val headerLocals = composer.n()
                    val headerModifier = R0.a.d(composer, modifier)
                    if (composer.a !is F0.e_2) F0.d_2.K()
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.l0()
                    F0.d_2.a0(composer, setMeasurePolicy, headerPolicy)
                    F0.d_2.a0(composer, setLocals, headerLocals)
                    if (composer.O || composer.N() != headerKeyHash) e0.a.t(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    F0.d_2.a0(composer, setModifier, headerModifier)
                    // The pattern LLLL gives the standalone month name, which in locales such as
                    // Russian is lowercase, hence the capitalization step that follows.
                    var title = SimpleDateFormat("LLLL yyyy", locale).format(calendar.time)
                    // Capitalize the first letter of the month title for the locale
                    if (title.length > 0) {
                        val builder = StringBuilder()
                        val firstChar = title[0]
                        val firstText = firstChar.toString()
                        // Only the first character is uppercased, in the given locale, which may
                        // produce more than one character.
                        var titleCased = firstText.uppercase(locale)
                        if (titleCased.length > 1) {
                            if (firstChar != '\u0149') {
                                val head = titleCased[0]
                                val rest = titleCased.substring(1)
                                val restLower = rest.lowercase(Locale.ROOT)
                                titleCased = head.toString() + restLower
                            }
                        } else {
                            // For a single-char result, if it matches the root-locale uppercase,
                            // Character.toTitleCase is used instead. For "m", the result "M"
                            // equals the root uppercase "M", so the title case 'M' is used.
                            val single = firstChar.toString()
                            val rootUpper = single.uppercase(Locale.ROOT)
                            if (titleCased == rootUpper) titleCased = Character.toTitleCase(firstChar).toString()
                        }
                        val appended = builder.append(titleCased)
                        // The rest of the title, including the year, is appended unchanged.
                        val tail = title.substring(1)
                        title = appended.append(tail).toString()
                    }
                    val titleStyle = (composer.l(ThemeKt.localTypography) as TypographySet).label
                    val titleColor = colors.accent
                    C0.w0_2.b(title, l0.f0_2.a(modifier), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65528)
                    // The vector is built only while the static field z.c_2.c is null and is then
                    // stored there, so later calls reuse the same object.
                    var leftIcon = z.c_2.c
                    if (leftIcon == null) {
                        val iconBuilder = d1.d_2("Rounded.ChevronLeft", false)
                        val fillType = d1.A_2.a
                        val fill = Y0.O_2(Y0.s_2.b)
                        val path = r4.d_2.c(14.71f, 6.71f)
                        path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.i(8.71f, 11.3f)
                        path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.j(4.59f, 4.59f)
                        path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.i(10.83f, 12.0f)
                        path.j(3.88f, -3.88f)
                        path.d(0.39f, -0.39f, 0.38f, -1.03f, 0.0f, -1.41f)
                        path.a()
                        d1.d_2.a(iconBuilder, path.a_2, fill)
                        leftIcon = iconBuilder.b()
                        z.c_2.c = leftIcon
                    }
                    val previousLabel = Messages.translate("Предыдущий месяц")
                    composer.Y(1379942843)
                    var previousAction = composer.N()
                    val empty = F0.m_2.a
                    // Both arrow buttons act on monthState itself, with StateUpdateTask kind 6 for
                    // previous and 7 for next.
                    if (previousAction == empty) { previousAction = StateUpdateTask(6, monthState); composer.i0(previousAction) }
                    val showPrevious = previousAction as a4.a
                    composer.q(false)
                    val buttonSize = 38f
                    // Both arrow buttons use size 38 and the same flags. They differ only in icon,
                    // translated label and action.
                    IconCircleButton(leftIcon, previousLabel, showPrevious, null, false, buttonSize, false, composer, 196992, 88)
                    // Same caching as the left icon, but stored in the separate static field
                    // E.g_2.e.
                    var rightIcon = E.g_2.e
                    if (rightIcon == null) {
                        val iconBuilder = d1.d_2("Rounded.ChevronRight", false)
                        val fillType = d1.A_2.a
                        val fill = Y0.O_2(Y0.s_2.b)
                        val path = r4.d_2.c(9.29f, 6.71f)
                        path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.i(13.17f, 12.0f)
                        path.j(-3.88f, 3.88f)
                        path.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.j(4.59f, -4.59f)
                        path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.i(10.7f, 6.7f)
                        path.d(-0.38f, -0.38f, -1.02f, -0.38f, -1.41f, 0.01f)
                        path.a()
                        d1.d_2.a(iconBuilder, path.a_2, fill)
                        rightIcon = iconBuilder.b()
                        E.g_2.e = rightIcon
                    }
                    val nextLabel = Messages.translate("Следующий месяц")
                    composer.Y(1379946906)
                    var nextAction = composer.N()
                    if (nextAction == empty) { nextAction = StateUpdateTask(7, monthState); composer.i0(nextAction) }
                    val showNext = nextAction as a4.a
                    composer.q(false)
                    IconCircleButton(rightIcon, nextLabel, showNext, null, false, buttonSize, false, composer, 196992, 88)
                    // Closes the header row with the title and the two arrows.
                    composer.q(true)
                    // A 10-unit space separates the header from the weekday row.
                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 10f))
                    // Weeks start on Sunday for English, on Monday otherwise
                    val firstDay = if (Messages.current == "en") 1 else 2
                    // The shortWeekdays array is indexed 1 to 7, with Sunday at 1 and index 0
                    // unused, which is why the loop below adds 1.
                    val shortWeekdays = DateFormatSymbols(locale).shortWeekdays
                    val top = R0.b_2.k
                    val weekdayPolicy = l0.d0_2.b(startArrangement, top, composer, 0)
                    val weekdayKeyHash = composer.P
                    val weekdayLocals = composer.n()
                    val weekdayModifier = R0.a.d(composer, modifier)
                    if (composer.a !is F0.e_2) F0.d_2.K()
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.l0()
                    F0.d_2.a0(composer, setMeasurePolicy, weekdayPolicy)
                    F0.d_2.a0(composer, setLocals, weekdayLocals)
                    if (composer.O || composer.N() != weekdayKeyHash) e0.a.t(weekdayKeyHash, composer, weekdayKeyHash, setKeyHash)
                    F0.d_2.a0(composer, setModifier, weekdayModifier)
                    composer.Y(1379957737)
                    for (day in 0 until 7) {
                        // For a Monday start (firstDay 2), day 0 maps to (1+0)%7+1 = 2, Monday,
                        // and day 6 maps to (1+6)%7+1 = 1, Sunday. The name is then passed to
                        // j4.n_2.z1 with 2.
                        val name = shortWeekdays[(firstDay - 1 + day) % 7 + 1]!!
                        val shortName = j4.n_2.z1(2, name)
                        val captionStyle = (composer.l(ThemeKt.localTypography) as TypographySet).caption
                        val hintColor = colors.hint
                        C0.w0_2.b(shortName, l0.f0_2.a(modifier), hintColor, 0L, null, null, null, 0L, null, I1.g_2(3), 0L, 0,
                            false, 0, 0, null, captionStyle, composer, 0, 0, 65016)
                    }
                    composer.q(false)
                    composer.q(true)
                    // Counts the empty cells before day 1. Field 7 is the day of the week. A
                    // Wednesday (4) with a Monday start gives (4-2+7)%7 = 2, and adding 7 keeps
                    // the value non-negative for a Sunday start.
                    val offset = (calendar.get(7) - firstDay + 7) % 7
                    // Field 5 is the day of the month, so this is the month's length, from 28 to
                    // 31.
                    val daysInMonth = calendar.getActualMaximum(5)
                    composer.Y(382338595)
                    // Rounds up to whole weeks. An offset of 2 with 31 days gives (2+31+6)/7 = 5
                    // rows, and an offset of 0 with 28 days gives 4.
                    val weeks = (offset + daysInMonth + 6) / 7
                    for (week in 0 until weeks) {
                        val rowPolicy = l0.d0_2.b(l0.j_2.a, top, composer, 0)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = R0.a.d(composer, modifier)
                        val rowNodeFactory = o1.j_2.b
                        if (composer.a !is F0.e_2) F0.d_2.K()
                        composer.c0()
                        if (composer.O) composer.m(rowNodeFactory) else composer.l0()
                        F0.d_2.a0(composer, o1.j_2.f, rowPolicy)
                        F0.d_2.a0(composer, o1.j_2.e, rowLocals)
                        val rowSetKeyHash = o1.j_2.g
                        if (composer.O || composer.N() != rowKeyHash) e0.a.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        F0.d_2.a0(composer, o1.j_2.d, rowModifier)
                        composer.Y(1379975505)
                        for (weekday in 0 until 7) {
                            // Cells before day 1 or after the month's end get values outside
                            // 1..daysInMonth. With offset 2, week 0 weekday 0 is -1.
                            val dayOfMonth = week * 7 + weekday - offset + 1
                            val cellModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(
                                l0.f0_2.a(modifier), 1.0f), 2f)
                            val center = R0.b_2.e
                            val cellPolicy = l0.o_2.e(center, false)
                            val cellKeyHash = composer.P
                            val cellLocals = composer.n()
                            val cellMaterialized = R0.a.d(composer, cellModifier)
                            val cellNodeFactory = o1.j_2.b
                            if (composer.a !is F0.e_2) F0.d_2.K()
                            composer.c0()
                            if (composer.O) composer.m(cellNodeFactory) else composer.l0()
                            val cellSetMeasurePolicy = o1.j_2.f
                            F0.d_2.a0(composer, cellSetMeasurePolicy, cellPolicy)
                            val cellSetLocals = o1.j_2.e
                            F0.d_2.a0(composer, cellSetLocals, cellLocals)
                            val cellSetKeyHash = o1.j_2.g
                            if (composer.O || composer.N() != cellKeyHash) e0.a.t(cellKeyHash, composer, cellKeyHash, cellSetKeyHash)
                            val cellSetModifier = o1.j_2.d
                            F0.d_2.a0(composer, cellSetModifier, cellMaterialized)
                            composer.Y(-147437636)
                            // Out-of-range cells keep their box node but draw nothing inside, so
                            // the grid columns stay aligned.
                            if (1 <= dayOfMonth && dayOfMonth <= daysInMonth) {
                                val dayCalendar = Calendar.getInstance()
                                // A fresh calendar is set to the month instant and only the day of
                                // the month is changed, so dayMillis keeps the month state's time
                                // of day.
                                dayCalendar.timeInMillis = (monthState.value as Number).toLong()
                                dayCalendar.set(5, dayOfMonth)
                                val dayMillis = dayCalendar.timeInMillis
                                val marked = markedDays.contains(dayMillis)
                                val circle = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifier, 40f), s0.e_2.a)
                                // Marked days get the accent colour at 0.08 via Y0.s_2.b as
                                // background, and unmarked days use the surface colour.
                                val dayBackground = if (marked) Y0.s_2.b(0.08f, colors.accent) else colors.surface
                                val withBackground = androidx.compose.foundation.a.b(circle, dayBackground, rectShape)
                                composer.Y(-147422419)
                                // The TimedCallback is rebuilt when composer.g reports a change
                                // for onDayClick or composer.f reports one for dayMillis, so each
                                // cell's action carries its own day.
                                val keysChanged = composer.g(onDayClick) or composer.f(dayMillis)
                                var dayAction = composer.N()
                                if (keysChanged || dayAction == empty) { dayAction = TimedCallback(onDayClick, dayMillis); composer.i0(dayAction) }
                                val openDay = dayAction as a4.a
                                composer.q(false)
                                // The marked flag is passed with the action.
                                val clickableModifier = androidx.compose.foundation.a.f(withBackground, marked, null, openDay, 6)
                                val innerPolicy = l0.o_2.e(center, false)
                                val innerKeyHash = composer.P
                                val innerLocals = composer.n()
                                val innerModifier = R0.a.d(composer, clickableModifier)
                                if (composer.a !is F0.e_2) F0.d_2.K()
                                composer.c0()
                                if (composer.O) composer.m(cellNodeFactory) else composer.l0()
                                F0.d_2.a0(composer, cellSetMeasurePolicy, innerPolicy)
                                F0.d_2.a0(composer, cellSetLocals, innerLocals)
                                if (composer.O || composer.N() != innerKeyHash) e0.a.t(innerKeyHash, composer, innerKeyHash, cellSetKeyHash)
                                F0.d_2.a0(composer, cellSetModifier, innerModifier)
                                val dayText = dayOfMonth.toString()
                                // Marked days switch the subtitle style to C1.D_2.h and the text
                                // colour to accent. Other days use C1.D_2.e and the normal text
                                // colour.
                                val dayStyle = x1.J_2.a((ThemeKt.localTypography.let {
                                    composer.l(it)
                                } as TypographySet).subtitle, 0L, 0L, if (marked) C1.D_2.h else C1.D_2.e,
                                    null, null, 0L, null, 0, 0L, null, null, 16777211)
                                C0.w0_2.b(dayText, null, if (marked) colors.accent else colors.text, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, dayStyle, composer, 0, 0, 65530)
                                // Closes the inner clickable box. The q(false) and q(true) that
                                // follow close the cell's Y group and its outer box, which also
                                // exist for empty cells.
                                composer.q(true)
                            }
                            composer.q(false)
                            composer.q(true)
                        }
                        // Ends the per-cell Y group and then the week row node.
                        composer.q(false)
                        composer.q(true)
                    }
                    composer.q(false)
                    // The legend explains that bold days contain messages, matching the marked-day
                    // style above.
                    val legend = Messages.translate("Жирные дни — в них есть сообщения.")
                    val legendStyle = (composer.l(ThemeKt.localTypography) as TypographySet).caption
                    val legendColor = colors.hint
                    C0.w0_2.b(legend, androidx.compose.foundation.layout.a.l(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), legendColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, legendStyle, composer, 48, 0, 65528)
                    composer.q(true)
                } else { composer.S() }
                // As in the other branches, Unit is returned after either the drawn path or the
                // composer.S() path.
                return Unit
            }
        }
    }

}
