@file:JvmName("ContentRouterKt")

package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.PlatformBridge
import app.chat.ui2.CommentsPanel
import app.chat.ui2.ImportSheet
import app.chat.ui2.ListContentLambda
import app.chat.ui2.StatusPollTask
import app.accounttransfer.ContentTransformer
import app.functional.Producer
import app.functional.TriFunction
import app.i18n.Messages
import app.sync.ClientSession
import app.ui.EmojiPickerKt
import app.ui.KlichColors
import app.ui.TabItem
import app.ui.ThemeKt
import app.util.MiscUtilsKt
import com.velrotix.klich.KlichApp
import com.velrotix.klich.common.model.GroupStateCompanion
import geometry.FlowUtils
import nav.ChatRoute
import nav.ContactRoute
import screens.CommentsScreenKt
import social.Chat
import social.ChatInfo
import social.ChatSource
import social.ChatStack
import social.HomeSources
import social.NewChatRoute
import social.Media
import social.NewGroupRoute
import social.Page2
import social.Post2
import social.Search
import social.Sources
import social.Tab

/** The stack the routes are drawn on, for a screen whose parameters don't carry it (the settings' import row). */
@JvmField val LocalChatStack = staticCompositionLocalOf<ChatStack?> { null }

/**
 * The screen for the top of the ChatStack: the home screen with its tabs (the chats, the feed, the
 * own profile page) at the root, and above it a chat, a page, a post with its comments, a search,
 * the import sources, a new chat or a new group, a chat's media. The main screen's three account actions come along
 * to the settings: signing out (onLogout), the password change (onChangePassword) and removing the
 * account from this device (onDeleteAccount).
 */
@Composable
fun ContentRouter(
    route: ChatSource,
    session: ClientSession,
    stack: ChatStack,
    platform: PlatformBridge,
    onLogout: Producer,
    onChangePassword: TriFunction,
    onDeleteAccount: Producer,
) {
    val composer = F0.r_2.of(currentComposer)
    CompositionLocalProvider(LocalChatStack provides stack) { when (route) {
        is HomeSources -> Home(session, stack, platform, onLogout, onChangePassword, onDeleteAccount)
        // A group's conversation is the chat screen as well (ChatRoute opens a group's info).
        is Chat ->
            if (GroupStateCompanion.isGroupChat(route.peerId)) app.screens.ChatScreenKt.ChatScreen(0, composer, session, platform, stack, route.peerId, route.focus)
            else UiHelpersKt.RouteContent(ChatRoute(route.peerId), session, stack, platform, onLogout, onChangePassword, onDeleteAccount, composer, 0)
        is ChatInfo ->
            if (GroupStateCompanion.isGroupChat(route.peerId)) FlowUtils.GroupInfoScreen(session, route.peerId, stack, composer, 0)
            else UiHelpersKt.RouteContent(ContactRoute(route.peerId, session.contacts.find(route.peerId)?.nick ?: ""), session, stack, platform,
                onLogout, onChangePassword, onDeleteAccount, composer, 0)
        is Page2 -> CommentsPanel.pageScreen(session, stack, platform, route.id, false, composer, 0, 0)
        is Post2 -> CommentsScreenKt.showCommentsScreen(0, composer, session, platform, stack, route.postId1, route.pageId2)
        is Search -> CommentsPanel.EditorScreen(0, composer, session, platform, stack, route.query)
        is Sources -> ImportSheet.ImportScreen(session, stack, route.onboarding, composer, 0)
        is NewChatRoute -> app.chat.ChatUi.newContactScreen(session, platform, stack, composer, 0)
        is NewGroupRoute -> FlowUtils.NewGroupScreen(session, stack, composer, 0)
        is Media -> app.chat.ChatUi.mediaTabs(0, composer, session, platform, stack, route.peerId)
        else -> {}
    } }
}

/** The home screen: the selected tab's screen over the tab bar. */
@Composable
private fun Home(session: ClientSession, stack: ChatStack, platform: PlatformBridge, onLogout: Producer, onChangePassword: TriFunction, onDeleteAccount: Producer) {
    val composer = F0.r_2.of(currentComposer)
    val tab = (stack.receiver as F0.n0_2).value as Tab
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (tab) {
                Tab.CHATS -> drawcache.Screens.ChatListScreen(0, composer, session, platform, onLogout, onDeleteAccount, onChangePassword, stack)
                Tab.NEARBY -> Nearby(session, stack, platform)
                Tab.FEED -> CommentsPanel.PostScreen(session, stack, platform, composer, 0)
                // One's own page, editable (its new-page button sits above the tab bar); the settings open from the chat list's header.
                Tab.PROFILE -> CommentsPanel.pageScreen(session, stack, platform, session.ownPeerId, true, composer, 0, 0)
            }
        }
        val tabs = listOf(
            TabItem(Messages.localize("Чаты"), UiHelpersKt.getReplyIcon() as d1.e_2, UiHelpersKt.getReplyIcon() as d1.e_2),
            TabItem(Messages.localize("Рядом"), O3.B_2.w(), O3.B_2.w()),
            TabItem(Messages.localize("Лента"), MiscUtilsKt.getFavorite(), MiscUtilsKt.getFavorite()),
            TabItem(Messages.localize("Профиль"), MiscUtilsKt.getAlternateEmail(), MiscUtilsKt.getAlternateEmail()),
        )
        EmojiPickerKt.TabBar(Tab.entries.indexOf(tab), 0, 0, composer, R0.q_2.of(Modifier.navigationBarsPadding().padding(12.dp)), ContentTransformer(stack, 2), tabs)
    }
}

/**
 * The nearby tab: its list (ListContentLambda) is the title, the radar over the nearby list with the
 * Wi-Fi Direct status line (StatusPollTask reads it every 2 s), the peers' rows with the contacts
 * they are, and the note on the mesh.
 */
@Composable
private fun Nearby(session: ClientSession, stack: ChatStack, platform: PlatformBridge) {
    val composer = F0.r_2.of(currentComposer)
    val colors = composer.l(ThemeKt.localColors) as KlichColors
    val peers = F0.d_2.w(session.contactListFlow, composer)
    val contacts = F0.d_2.w(session.contacts.items, composer)
    val status = remember { mutableStateOf(KlichApp.wifiDirectStatus) }
    LaunchedEffect(Unit) { StatusPollTask(platform, status).invoke(this) }
    val scope = F0.d_2.B(composer)
    val content = remember(colors, platform, stack, session) { ListContentLambda(colors, platform, peers, F0.n0_2(status), contacts, stack, scope, session) }
    V0.a.M(R0.q_2.of(Modifier.fillMaxSize()), null, null, false, null, null, null, false, content, composer, 0, 254)
}
