/*
 * Holds six Compose content bodies behind one Function3 instance: each constructor fixes kind (0
 * to 5) and stores its arguments in the shared Object fields, and invoke casts those fields back
 * and draws the matching body. The meaning of owner, value, extra, sourceState and callback
 * therefore depends on kind. invoke receives a content argument, the composer and an int of change
 * flags. Each body first checks whether it may skip; if not, it builds its click callbacks in the
 * composer's remembered slots, rebuilding some of them when compared inputs change, and passes
 * them to menu items, a checked control, a lazy list or import-source rows.
 */
package app.accounttransfer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import lambda.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import vector.ImageVector;

import app.call2.CallController;

import app.chat.ui2.ChatActionTask;
import app.chat.ui2.ChatActionsHandler;
import app.chat.ui2.ChatComposables;
import app.chat.ui2.ContactActionLambda;
import app.chat.ui2.ImportSheet;
import app.chat.ui2.ToggleAction;

import app.chat.MessageItem;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.GroupStateCompanion;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.net.proto.ImportSource;

import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ScreenContentLambda;

import app.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.call.VoiceTask;
import app.call.StateAction;
import app.call.VideoControlAction;
import app.call.PlatformBridge;

import social.ChatSource;
import social.ChatStack;

import app.sync.ClientSession;

import app.chat.ui.UiHelpersKt;

/**
 * Composable content lambdas sharing one class; {@code kind} selects which one runs.
 */
public final class ChatLambda implements Function3
{
   /**
    * Repository used by every kind: it is passed to the routed content, used for contact lookup
    * and own-peer checks, and handed to toggles and actions.
    */
   public final ClientSession repo;
   /**
    * Kinds 0, 3 and 4 store a ChatStack here, kind 1 the contact id string, kind 2 the GroupState
    * and kind 5 the list of ImportSource rows.
    */
   public final Object owner;
   /**
    * Kind 1 stores the menu state here, which every menu action receives; kind 5 stores the
    * pending-load map, keyed from type and id.
    */
   public final Object value;
   public final Object extra;
   public final Object sourceState;
   public final Object callback;
   /**
    * Selects the body in invoke; each constructor sets a fixed value, and any value other than 0
    * to 4 falls to the import-rows body.
    */
   public final int kind;
   /**
    * Only the kind 1 constructor sets this; it stays null for every other kind, and only the kind
    * 1 body reads it.
    */
   public CallController callController;

   /**
    * kind 2: owner holds the group whose onlyAdminsWrite flag drives the checked state, value the
    * scope for the toggle, extra the key string, sourceState the colours and callback the state
    * given to the toggle.
    */
   public ChatLambda(GroupState groupState, r4.c_2 coroutineScope, ClientSession chatRepository, String str, KlichColors klichColors, MutableState mutableState) {
      kind = 2;
      this.owner = groupState;
      this.value = coroutineScope;
      this.repo = chatRepository;
      this.extra = str;
      this.sourceState = klichColors;
      this.callback = mutableState;
   }

   /**
    * kind 3: chat row menu; value is the entry, owner the stack, extra the scope, sourceState the
    * menu state and callback the state used by the delete action.
    */
   public ChatLambda(MessageItem chatEntry, ChatStack chatBox, CoroutineScope scope,
                     ClientSession chatRepository, MutableState mutableState,
                     MutableState mutableState2) {
      kind = 3;
      this.value = chatEntry;
      this.owner = chatBox;
      this.extra = scope;
      this.repo = chatRepository;
      this.sourceState = mutableState;
      this.callback = mutableState2;
   }

   /**
    * kind 4: the parameter order differs from the field order, so value receives the colours,
    * owner the stack, extra the chat id, sourceState state and callback extA.
    */
   public ChatLambda(MutableState state, MutableState extA, ClientSession repo,
                     KlichColors klichColors, ChatStack box, String extB) {
      kind = 4;
      this.value = klichColors;
      this.repo = repo;
      this.extra = extB;
      this.owner = box;
      this.sourceState = state;
      this.callback = extA;
   }

   /**
    * kind 5: owner holds the import sources, value the map of pending loads, extra the import
    * state, sourceState the scope and callback the second state passed to each row's click action.
    */
   public ChatLambda(ArrayList arrayList, ClientSession chatRepository, java.util.Map counts,
                     MutableState mutableState, CoroutineScope scope, MutableState mutableState2) {
      kind = 5;
      this.owner = arrayList;
      this.repo = chatRepository;
      this.value = counts;
      this.extra = mutableState;
      this.sourceState = scope;
      this.callback = mutableState2;
   }

   /**
    * kind 0: extra, callback and sourceState are passed on to ContentRouter in that order, that is
    * src, content and onSelectContact.
    */
   public ChatLambda(ClientSession repo, ChatStack stack, PlatformBridge platform,
                     Function0 src, app.functional.TriFunction content, Function0 onSelectContact) {
      kind = 0;
      this.repo = repo;
      this.owner = stack;
      this.value = platform;
      this.extra = src;
      this.callback = content;
      this.sourceState = onSelectContact;
   }

   /**
    * kind 1: owner is the contact id string, value the menu state, and extra, sourceState and
    * callback the states handed to the three menu actions; callController places the menu's video call.
    */
   public ChatLambda(CallController callController, String str, ClientSession chatRepository,
                     MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
                     MutableState mutableState4) {
      kind = 1;
      this.callController = callController;
      this.owner = str;
      this.repo = chatRepository;
      this.value = mutableState;
      this.extra = mutableState2;
      this.sourceState = mutableState3;
      this.callback = mutableState4;
   }

   @Override
   public final Object invoke(Object obj0, Object obj1, Object obj2) {
      // Sentinel that rememberedValue returns for a slot not yet filled; every body compares
      // against it to build a callback on first composition.
      Object obj = F0.Z_2.EMPTY;
      Unit unit = Unit.INSTANCE;
      // obj2 is the change-flags int; only kind 0 updates it, because only that body reads obj0.
      int flags = ((Number) obj2).intValue();
      switch (kind) {
         case 0: {
            ChatSource route = (ChatSource) obj0;
            // Kind 0 is the only body that uses obj0, which is the route to show.
            F0.r_2 composer = F0.r_2.of(obj1);
            // When neither of the two low route bits is set, the route's state is unknown, so it
            // is compared now: 4 when the composer sees a new route, 2 when the route is the same.
            if ((flags & 6) == 0) {
               flags |= composer.changed(route) ? 4 : 2;
            }

            // 19 keeps bits 1, 2 and 16. Example: flags 18 gives 18, so the body skips if the
            // composer is skipping; flags 20 (route changed) gives 16, so it composes.
            if ((flags & 19) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // (flags & 14) forwards only the route's change bits, with 512 added; the stored
               // fields go through uncast except stack and platform.
               UiHelpersKt.ContentRouter(route, repo, (ChatStack) owner,
                     (PlatformBridge) value, extra,
                     callback, sourceState, composer, (flags & 14) | 512);
            }

            return unit;
         }
         case 1: {
            F0.r_2 composer = F0.r_2.of(obj1);
            // The other bodies ignore obj0, so they only test bit 16 against bit 1. Example: flags
            // 16 allows a skip, flags 17 always composes.
            if ((flags & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.Y(612877497);
               // This call action is built once and then reused, and no input is compared. It
               // captures the menu state and contact id from the first composition.
               Object callAction = composer.rememberedValue();
               // The video call: the menu closes and the call goes to this chat's peer.
               if (callAction == obj) {
                  // The menu state is set to false before the call starts, and the second argument
                  // to startCall is true.
                  callAction = (Function0) () -> { ((MutableState) value).setValue(false); callController.startCall((String) owner, true); return unit; };
                  composer.updateRememberedValue(callAction);
               }
               composer.q(false);
               C0.e_2.b(ChatComposables.videoCallTitle, callAction, null,
                     ChatComposables.videoCallIcon, null, false, null, null, null, composer, 3126);
               ComposableLambda headerText = ChatComposables.headerLambda;
               composer.Y(612890842);
               Object firstAction = composer.rememberedValue();
               MutableState menuState = (MutableState) value;
               if (firstAction == obj) {
                  MutableState mutableState = (MutableState) extra;
                  // Built once from the menu state and extra with mode 4; the second action below
                  // uses the same class with sourceState and mode 5.
                  firstAction = new VideoControlAction((app.runtime.MutableState) menuState, (app.runtime.MutableState) mutableState, 4);
                  composer.updateRememberedValue(firstAction);
               }

               Function0 onFirstClick = (Function0) firstAction;
               composer.q(false);
               C0.e_2.b(headerText, onFirstClick, null,
                     ChatComposables.bodyLambda, null, false,
                     null, null, null, composer, 3126);
               MutableState mutableState2 = (MutableState) sourceState;
               // Unlike the first row, this row's label is built from sourceState through
               // ScreenContentLambda, so its text follows that state.
               ComposableLambda secondText = N0.g_2.b(300746463, new ScreenContentLambda(1, mutableState2), composer);
               composer.Y(612901856);
               Object secondAction = composer.rememberedValue();
               if (secondAction == obj) {
                  secondAction = new VideoControlAction((app.runtime.MutableState) menuState, (app.runtime.MutableState) mutableState2, 5);
                  composer.updateRememberedValue(secondAction);
               }

               Function0 onSecondClick = (Function0) secondAction;
               composer.q(false);
               C0.e_2.b(secondText, onSecondClick, null,
                     ChatComposables.footerLambda, null, false, null, null, null, composer, 3126);
               // The merge entry appears only when the ledger binds this contact's nick to another,
               // accepted contact (the confirmed one). A null contact drops the row entirely.
               Contact contact = repo.findContactByNameRecord((String) owner);
               if (contact != null) {
                  ComposableLambda contactText = N0.g_2.b(-1474022757,
                        new ScreenContentLambda(2, contact), composer);
                  composer.Y(-1355480351);
                  // This row's action is the only one in kind 1 that is rebuilt, which happens
                  // when a different Contact instance is found, so the click always acts on the
                  // current contact.
                  boolean contactChanged = composer.changedInstance(contact);
                  Object contactAction = composer.rememberedValue();
                  if (contactChanged || contactAction == obj) {
                     MutableState mutableState3 = (MutableState) callback;
                     contactAction = new VoiceTask(6, (app.runtime.MutableState) menuState, contact, mutableState3);
                     composer.updateRememberedValue(contactAction);
                  }

                  Function0 onContactClick = (Function0) contactAction;
                  composer.q(false);
                  // 0x6 | 0xC00 equals 3078, not the 3126 used by the three rows above.
                  C0.e_2.b(contactText, onContactClick, null,
                        ChatComposables.iconLambda, null, false,
                        null, null, null, composer, 0x6 | 0xC00);
               }
            }

            return unit;
         }
         case 2: {
            F0.r_2 composer = F0.r_2.of(obj1);
            if ((flags & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The control's checked value is read straight from the group on each composition
               // and is not remembered.
               boolean isChecked = ((GroupState) owner).onlyAdminsWrite;
               composer.Y(-1148759926);
               CoroutineScope managerScope = (CoroutineScope) value;
               // The toggle is rebuilt when the scope instance, the repo instance or the key value
               // changes; the state in callback is not compared.
               boolean scopeChanged = composer.changedInstance(managerScope) | composer.changedInstance(repo);
               String key = (String) extra;
               boolean changed = scopeChanged | composer.changed(key);
               Object toggle = composer.rememberedValue();
               if (changed || toggle == obj) {
                  MutableState state = (MutableState) callback;
                  toggle = new ToggleAction(repo, key, (r4.c_2) managerScope, (F0.f0_2) state);
                  composer.updateRememberedValue(toggle);
               }

               Function1 onCheckedChange = (Function1) toggle;
               composer.q(false);
               KlichColors klichColors = (KlichColors) sourceState;
               // ink and onInk are passed to C0.h0_2.e in the order thumb then track, and the
               // other three colour slots are left as 0L.
               long trackColor = klichColors.ink;
               long thumbColor = klichColors.onInk;
               androidx.compose.material3.a.a(isChecked, onCheckedChange, null, null, false,
                     C0.h0_2.e(thumbColor, trackColor, 0L, 0L, 0L, composer, 65532),
                     null, composer, 0);
            }

            return unit;
         }
         case 3: {
            F0.r_2 composer = F0.r_2.of(obj1);
            if ((flags & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MessageItem chatEntry = (MessageItem) value;
               // Whether the peer identity is a group chat only decides which delete label is
               // shown further down.
               boolean isGroup = GroupStateCompanion.isGroupChat(chatEntry.peer.identity);
               String string = Messages.get("Открыть");
               ImageVector cachedImageVector = O3.B_2.p();
               composer.Y(-568649913);
               ChatStack chatStack = (ChatStack) owner;
               // The open action is rebuilt when the stack or entry instance changes, because it
               // captures both along with the menu state.
               boolean stackUpdater = composer.changedInstance(chatStack) | composer.changedInstance(chatEntry);
               Object updater = composer.rememberedValue();
               MutableState menuState = (MutableState) sourceState;
               if (stackUpdater || updater == obj) {
                  updater = new ChatActionTask(chatStack, chatEntry, menuState);
                  composer.updateRememberedValue(updater);
               }

               Function0 onOpen = (Function0) updater;
               composer.q(false);
               EmojiPickerKt.MenuItem(string, cachedImageVector, false, onOpen, composer, 0, 4);
               String clearLabel = Messages.get("Очистить переписку");
               // The "Rounded.CleaningServices" icon is built on first use and cached.
               ImageVector cleaningIcon = F.l_2.e;
               // F.l_2.e is a static slot shared across compositions, so the path below runs only
               // while that slot is null; after that every menu reuses the same vector.
               if (cleaningIcon == null) {
                  d1.d_2 builder = new d1.d_2("Rounded.CleaningServices", false);
                  int fillType = d1.A_2.a;
                  Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                  B.p0_2 path = new B.p0_2(2);
                  // The path uses 24-unit coordinates: the first subpath starts at (16, 11) and is
                  // closed by a(); the second starts at (19, 21) and traces three bars of the same
                  // shape.
                  path.k(16.0F, 11.0F);
                  path.h(-1.0F);
                  path.n(4.0F);
                  path.d(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                  path.h(0.0F);
                  path.d(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                  path.o(7.0F);
                  path.g(8.0F);
                  path.d(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                  path.o(5.0F);
                  path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.h(14.0F);
                  path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.o(-5.0F);
                  path.c(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                  path.a();
                  path.k(19.0F, 21.0F);
                  path.h(-2.0F);
                  path.o(-3.0F);
                  path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                  path.o(3.0F);
                  path.h(-2.0F);
                  path.o(-3.0F);
                  path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                  path.o(3.0F);
                  path.g(9.0F);
                  path.o(-3.0F);
                  path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                  path.o(3.0F);
                  path.g(5.0F);
                  path.o(-5.0F);
                  path.d(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                  path.h(8.0F);
                  path.d(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                  path.n(21.0F);
                  path.a();
                  // The finished path is added to the builder with the fill created from Y0.s_2.b,
                  // then built and stored in the static slot in a single assignment.
                  d1.d_2.a(builder, path.a_2, fill);
                  cleaningIcon = F.l_2.e = builder.b();
               }

               composer.Y(-568643915);
               coroutines.CoroutineScope scope = (coroutines.CoroutineScope) extra;
               // The clear action captures the scope, repo and entry, so a change to any of these
               // three instances replaces it; the menu state is not compared.
               boolean scopeUpdater = composer.changedInstance(scope) | composer.changedInstance(repo) | composer.changedInstance(chatEntry);
               Object contactAction = composer.rememberedValue();
               if (scopeUpdater || contactAction == obj) {
                  contactAction = new ContactActionLambda(scope, (runtime.MutableState) menuState, repo, chatEntry);
                  composer.updateRememberedValue(contactAction);
               }

               Function0 onClear = (Function0) contactAction;
               composer.q(false);
               EmojiPickerKt.MenuItem(clearLabel, cleaningIcon, false, onClear, composer, 0, 4);
               // No delete entry for the user's own chat.
               if (!Intrinsics.areEqual(chatEntry.peer.identity, repo.getOwnPeerId())) {
                  String deleteLabel = Messages.get(isGroup ? "Удалить группу" : "Удалить чат");
                  ImageVector cachedIcon = E.g_2.t();
                  composer.Y(-568628820);
                  boolean updaterUpdater = composer.changedInstance(chatEntry);
                  Object deleteAction = composer.rememberedValue();
                  if (updaterUpdater || deleteAction == obj) {
                     // The delete action is keyed only on the entry; the menu state and callback
                     // state are captured when it is first built.
                     deleteAction = new ChatActionTask(chatEntry, menuState, (MutableState) callback, 2);
                     composer.updateRememberedValue(deleteAction);
                  }

                  Function0 onDelete = (Function0) deleteAction;
                  composer.q(false);
                  // This is the only menu item created with true for the third argument and with
                  // flags 384 and 0 instead of 0 and 4.
                  EmojiPickerKt.MenuItem(deleteLabel, cachedIcon, true, onDelete, composer, 384, 0);
               }
            }

            return unit;
         }
         case 4: {
            F0.r_2 composer = F0.r_2.of(obj1);
            if ((flags & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               EmojiPickerKt.SectionLabel(Messages.get("Мои профили"), null, composer, 0, 2);
               // The padding is built from Spacing.md, and items are spaced by l0.j_2.g(8); both
               // are recomputed on every composition and are not remembered.
               l0.Z_2 contentPadding = androidx.compose.foundation.layout.a.a(Spacing.md, 2);
               l0.g_2 arrangement = l0.j_2.g(8);
               composer.Y(-341990560);
               // The list content is rebuilt when the colours, chat id string, repo or stack
               // change; the two MutableStates are captured but not compared.
               boolean changed = composer.changed((KlichColors) value) | composer.changedInstance(repo)
                     | composer.changed((String) extra) | composer.changedInstance((ChatStack) owner);
               Object content = composer.rememberedValue();
               if (changed || content == obj) {
                  String chatId = (String) extra;
                  MutableState mutableState = (MutableState) sourceState;
                  KlichColors klichColors = (KlichColors) value;
                  ChatStack chatStack = (ChatStack) owner;
                  MutableState importErr = (MutableState) callback;
                  content = new ChatActionsHandler(mutableState, importErr, repo, klichColors, chatStack, chatId);
                  composer.updateRememberedValue(content);
               }

               Function1 listContent = (Function1) content;
               composer.q(false);
               // ChatActionsHandler serves as the item block of the lazy list, so the profiles
               // themselves are emitted by that handler rather than here.
               V0.a.N(null, null, contentPadding, false, arrangement, null, null, false,
                     listContent, composer, 24576, 235);
            }

            return unit;
         }
         // Reached for kind 5: one row per ImportSource, in list order; an empty list emits
         // nothing after the skip check.
         default: {
            F0.r_2 composer = F0.r_2.of(obj1);
            if ((flags & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               for (ImportSource source : (List<ImportSource>) owner) {
                  Page page = source.page;
                  String id = source.handle;
                  // Title: the page name, else the source name, else its id.
                  String title;
                  // The assignment inside the condition sets title from the page. Example: page
                  // present with title "News" gives "News", while a null page or page title falls
                  // back to source.title, and then to the handle when j4.n_2.f1 holds for that
                  // title.
                  if (page == null || (title = page.title) == null) {
                     title = source.title;
                     if (j4.n_2.f1(title)) {
                        title = id;
                     }
                  }

                  StringBuilder builder = new StringBuilder();
                  String type = source.platform;
                  // The subtitle is built from the platform and the handle; a fresh builder is
                  // created for each row.
                  String subtitle = r4.d_2.e(builder, type, id);
                  MutableState importState = (MutableState) extra;
                  // A row counts as imported when the import state already holds a picked page id
                  // for this type, handle and page.
                  boolean imported = ImportSheet.pickedPageId((F0.f0_2) importState, type, id, source.page) != null;
                  String key = B.h_2.g(type, ":", id);
                  java.util.Map pending = (java.util.Map) value;
                  // Only an entry equal to Boolean.TRUE under this row's key marks it as loading;
                  // a missing key, null or false all leave the row idle.
                  boolean loading = Intrinsics.areEqual(pending.get(key), Boolean.TRUE);
                  composer.Y(-202232662);
                  CoroutineScope scope = (CoroutineScope) sourceState;
                  // The remembered slot sits inside the loop, so each row gets its own click
                  // action, which is rebuilt when the import state, repo, scope or that row's
                  // source changes.
                  boolean changed = composer.changed(importState) | composer.changedInstance(repo)
                        | composer.changedInstance(scope) | composer.changedInstance(source);
                  Object onClick = composer.rememberedValue();
                  if (changed || onClick == obj) {
                     MutableState mutableState = (MutableState) callback;
                     // The click action receives the source, the pending map from value, the repo,
                     // the scope and both states, so it can update the pending map and the import
                     // state that the next composition reads.
                     onClick = new StateAction(source, (P0.t_2) value, repo, (m4.A_2) scope, (F0.f0_2) importState, (F0.f0_2) mutableState);
                     composer.updateRememberedValue(onClick);
                  }

                  a4.a onSourceClick = (a4.a) onClick;
                  composer.q(false);
                  ImportSheet.SourceRow(repo, title, source.page, subtitle, imported, loading,
                        onSourceClick, composer, 0);
               }
            }

            return unit;
         }
      }
   }
}
