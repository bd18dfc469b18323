package app.chat.ui2;

import app.call.PlatformBridge;
import app.call.SessionStateAction;
import app.call.StatePairAction;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.sync.ClientSession;
import app.ui.Spacing;
import app.ui.Dimens;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ScreenRestarter;
import app.ui.ThemeKt;
import app.ui.ThemedSessionLambda;
import box.BoxLayout;
import box.Insets;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.Settings;
import composehelpers.GroupHelper;
import coroutines.CoroutineScope;
import coroutinesinternal.ContextScope;
import dialogs.Dialogs;
import icons.Icons;
import java.util.Iterator;
import java.util.List;
import lambdas.ComposableLambdas;
import animation.ComposeLayoutHelper;
import lazy.LazyLists;
import measure.MeasurePolicy;
import node.KeySetter;
import node.NodeFactory;
import node.NodeSetters;
import runtime.Applier;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.SlotEmptyMarker;
import runtime.SlotPolicy;
import runtime.State2;
import sheets.Sheets;
import social.ChatStack;
import strings.Strings;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierRoot;
import ui.graphics.Brush;
import vector.ImageVector;

/**
 * Holds the composable page screen, which shows either a page or a user profile depending on the
 * form of the id.
 */
public abstract class CommentsPanel {

	/**
	 * Draws the screen for pageId in a box with a lazy list, plus sheets and dialogs driven by
	 * remembered flags. Bit 0x10 of defaults means editing was not supplied and is taken as false.
	 */
	public static final void pageScreen(final ClientSession repository, final ChatStack nav, final PlatformBridge platform, final String pageId, boolean editing, Composer composer, final int changed, final int defaults) {
		String pageKey = pageId;
		Intrinsics.checkNotNullParameter(repository, "session");
		Intrinsics.checkNotNullParameter(nav, "nav");
		Intrinsics.checkNotNullParameter(platform, "platform");
		Intrinsics.checkNotNullParameter(pageId, "pageId");
		composer.startRestartGroup(-1316873901);
		// Bits of `dirty` record which parameters changed since the last composition.
		int dirty;
		// Each parameter has a three-bit slot in changed and dirty. A slot already filled by the
		// caller is kept; an empty one is filled by comparing with the last composition, using 4
		// for changed and 2 for same in the first slot.
		if ((changed & 6) == 0) {
			dirty = (composer.changedRef(repository) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// Bit 0x40 (0x200 for platform below) selects a reference comparison instead of an
			// equality check for that argument.
			dirty |= ((changed & 0x40) == 0 ? composer.changed(nav) : composer.changedRef(nav)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= ((changed & 0x200) == 0 ? composer.changed(platform) : composer.changedRef(platform)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(pageId) ? 2048 : 1024;
		}
		int editingDefault = defaults & 0x10;
		if (editingDefault != 0) {
			// A defaulted editing gets both slot bits, so editingChanged below is never true for
			// it.
			dirty |= 0x6000;
		} else if ((changed & 0x6000) == 0) {
			dirty |= composer.changedBoolean(editing) ? 16384 : 8192;
		}
		// 0x2492 under mask 0x2493 means every one of the five slots reports "same" and no forcing
		// bit is set; only then may the whole body be skipped.
		if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (editingDefault != 0) {
				// The default is applied after the skip check, so a skipped pass never reads
				// editing.
				editing = false;
			}
			KlichColors sp = (KlichColors) composer.consume(ThemeKt.localColors);
			Object scopeValue = composer.rememberedValue();
			SlotPolicy empty = SlotEmptyMarker.empty;
			CoroutineScope scope = ((ScopeHolder) (scopeValue == empty ? ComposeLayoutHelper.rememberedValue(ComposeNodes.currentKey(composer), composer) : scopeValue)).scope;
			composer.startGroup(1304609427);
			// A value of 2048 means pageId changed. Every remembered value tested against it is
			// rebuilt for the new page, while the others keep their state.
			int pageIdBits = dirty & 0x1c00;
			Object cacheValue = composer.rememberedValue();
			if (pageIdBits == 2048 || cacheValue == empty) {
				// A fresh cache per page keeps posts and attachments of the previous page out of
				// the new one.
				cacheValue = new PostFeedCache();
				composer.updateRememberedValue(cacheValue);
			}
			final PostFeedCache cache = (PostFeedCache) cacheValue;
			composer.endGroup(false);
			State2 settingsState = ComposeNodes.collectState(repository.packsFlow, composer);
			MutableState contactsState = ComposeNodes.collectState(repository.contacts.flow, composer);
			composer.startGroup(1304614710);
			Object profileFormValue = composer.rememberedValue();
			SlotPolicy policy = SlotPolicy.policy;
			if (profileFormValue == empty) {
				profileFormValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(profileFormValue);
			}
			final MutableState showProfileForm = (MutableState) profileFormValue;
			Object attachmentsValue = GroupHelper.nextGroupValue(composer, false, 1304616438);
			if (attachmentsValue == empty) {
				attachmentsValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(attachmentsValue);
			}
			final MutableState showAttachments = (MutableState) attachmentsValue;
			Object pagePostValue = GroupHelper.nextGroupValue(composer, false, 1304618230);
			if (pagePostValue == empty) {
				pagePostValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(pagePostValue);
			}
			final MutableState showPagePost = (MutableState) pagePostValue;
			composer.endGroup(false);
			final boolean emojiEnabled = (Boolean) composer.consume(EmojiPickerKt.emojiLocal);
			composer.startGroup(1304622134);
			Object setupValue = composer.rememberedValue();
			if (setupValue == empty) {
				setupValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(setupValue);
			}
			final MutableState showSetup = (MutableState) setupValue;
			Object shareStateValue = GroupHelper.nextGroupValue(composer, false, 1304623830);
			if (shareStateValue == empty) {
				shareStateValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(shareStateValue);
			}
			final MutableState showShare = (MutableState) shareStateValue;
			Object editValue = GroupHelper.nextGroupValue(composer, false, 1304625590);
			if (editValue == empty) {
				editValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(editValue);
			}
			final MutableState isEdit = (MutableState) editValue;
			Object attachmentListValue = GroupHelper.nextGroupValue(composer, false, 1304627432);
			if (attachmentListValue == empty) {
				attachmentListValue = ComposeNodes.mutableStateOf(EmptyList.INSTANCE, policy);
				composer.updateRememberedValue(attachmentListValue);
			}
			final MutableState attachments = (MutableState) attachmentListValue;
			composer.endGroup(false);
			composer.startGroup(1304629812);
			Object followingValue = composer.rememberedValue();
			if (pageIdBits == 2048 || followingValue == empty) {
				// Following state is read once from a store snapshot when created or when pageId
				// changes; later store updates do not reach it here.
				followingValue = ComposeNodes.mutableStateOf(repository.store.snapshot().following.contains(pageId), policy);
				composer.updateRememberedValue(followingValue);
			}
			final MutableState followingState = (MutableState) followingValue;
			// The draft text is not keyed on pageId, so it survives a change of page.
			Object draftValue = GroupHelper.nextGroupValue(composer, false, 1304632403);
			if (draftValue == empty) {
				draftValue = ComposeNodes.mutableStateOf("", policy);
				composer.updateRememberedValue(draftValue);
			}
			final MutableState draftText = (MutableState) draftValue;
			composer.endGroup(false);
			composer.startGroup(1304634174);
			Object commentsValue = composer.rememberedValue();
			if (pageIdBits == 2048 || commentsValue == empty) {
				commentsValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(commentsValue);
			}
			final MutableState commentsEnabled = (MutableState) commentsValue;
			composer.endGroup(false);
			// A 64-character id names a user profile rather than a page.
			final boolean isProfileId = pageId.length() == 64;
			// Only a profile id equal to the current user's id counts as the user's own page.
			final boolean isUserPage = isProfileId && pageId.equals(repository.getOwnPeerId());
			// Profile ids never have a cached page; for a page id this stays null until the cache
			// holds the page.
			final Page localPage = isProfileId ? null : (Page) cache.attachments.get(pageId);
			// For a profile the id itself is the owner; for a page the cached page's owner is
			// used, or null while it is missing.
			boolean isOwner = Intrinsics.areEqual(isProfileId ? pageKey : localPage != null ? localPage.owner : null, repository.getOwnPeerId());
			Contact localContactPage;
			if (isProfileId) {
				// Takes the first contact whose peerId equals pageId, or null when none matches or
				// the list is empty.
				Iterator iterator = ((List) contactsState.getValue()).iterator();
				Object found;
				while (true) {
					if (iterator.hasNext()) {
						found = iterator.next();
						if (!Intrinsics.areEqual(((Contact) found).peerId, pageId)) {
							continue;
						}
					} else {
						found = null;
					}
					break;
				}
				localContactPage = (Contact) found;
			} else {
				localContactPage = null;
			}
			Profile profile;
			// Own settings win over a matching contact; with neither there is no profile.
			if (isUserPage) {
				profile = ((Settings) settingsState.getValue()).profile;
			} else if (localContactPage != null) {
				profile = localContactPage.profile;
			} else {
				profile = null;
			}
			String postId;
			// Label order: own nickname, contact nick, label of the first cached post, then a
			// shortened pageId when there is no post or it yields no label.
			if (isUserPage) {
				postId = repository.identity.nickname;
			} else if (localContactPage != null) {
				postId = localContactPage.nick;
			} else {
				Post localPost = (Post) CollectionUtils.firstOrNull(cache.posts);
				if (localPost != null) {
					postId = repository.postAuthorName(localPost);
					if (postId == null) {
						postId = StringUtils.truncate(8, pageId);
					}
				} else {
					postId = StringUtils.truncate(8, pageId);
				}
			}

			String title;
			// Title order: cached page title, then a non-blank full name, then postId, so it is
			// never null.
			if (localPage == null || (title = localPage.title) == null) {
				if (profile == null || StringUtils.isBlank(title = profile.getFullName())) {
					title = null;
				}
				if (title == null) {
					title = postId;
				}
			}
			composer.startGroup(1304660190);
			Object titleDraftValue = composer.rememberedValue();
			if (pageIdBits == 2048 || titleDraftValue == empty) {
				titleDraftValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(titleDraftValue);
			}
			final MutableState titleDraftFlag = (MutableState) titleDraftValue;
			composer.endGroup(false);
			composer.startGroup(1304662302);
			Object submittingValue = composer.rememberedValue();
			if (pageIdBits == 2048 || submittingValue == empty) {
				submittingValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(submittingValue);
			}
			final MutableState submitting = (MutableState) submittingValue;
			composer.endGroup(false);
			composer.startGroup(1304687870);
			// The sync action must be rebuilt when anything it captures changes, or it would keep
			// working on old state.
			boolean syncChanged = composer.changedRef(scope) | composer.changedRef(repository) | pageIdBits == 2048
					| composer.changed(cache) | composer.changed(commentsEnabled) | composer.changed(titleDraftFlag)
					| composer.changedBoolean(isProfileId);
			Object syncValue = composer.rememberedValue();
			if (syncChanged || syncValue == empty) {
				ContextScope contextScope = (ContextScope) scope;
				ChatSyncCoroutine sync = new ChatSyncCoroutine(contextScope, repository, pageId, isProfileId, showProfileForm, cache, draftText, commentsEnabled, titleDraftFlag, attachments, null);
				composer.updateRememberedValue(sync);
				syncValue = sync;
			}
			Combiner combiner = (Combiner) syncValue;
			composer.endGroup(false);
			// The effect restarts when the sync action or pageId changes, not on every
			// recomposition.
			ComposeNodes.launchEffect(composer, combiner, pageId);
			ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
			Modifier fill = androidx.compose.foundation.layout.c_2.c;
			Modifier modifierB = androidx.compose.foundation.a.b(fill, sp.bg, Brush.background);
			MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
			// The composite key for the box node is taken before the node is begun.
			int keyHash = composer.nodeIndex;
			CompositionContext localMap = composer.compositionContext();

			Modifier modifierD = ComposedModifiers.materialize(composer, modifierB);

			NodeFactory factory = NodeSetters.constructorFactory;
			// Nodes can only be emitted into an applier of this type; otherwise this always
			// throws.
			if (!(composer.applier instanceof Applier)) {
				ComposeNodes.invalidApplier();
				throw null;
			}
			// A new node is inserted on first composition, and the existing one is reused
			// afterwards.
			composer.beginNode();
			if (composer.inserting) {
				composer.insertNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodes.setNodeValue(composer, NodeSetters.setMeasurePolicy, measurePolicy);
			ComposeNodes.setNodeValue(composer, NodeSetters.setCompositionLocalMap, localMap);
			KeySetter setCompositeKey = NodeSetters.setCompositeKey;
			// The key is written only when inserting or when the stored key differs, to avoid
			// needless node updates.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeLayoutHelper.reconcileKey(keyHash, composer, keyHash, setCompositeKey);
			}
			ComposeNodes.setNodeValue(composer, NodeSetters.setModifier, modifierD);
			androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
			// Bar padding is left out while editing.
			Modifier listModifier = fill.then(editing ? modifierRoot : Insets.barsPadding(modifierRoot));
			composer.startGroup(759273928);
			boolean editingChanged = (0xe000 & dirty) == 16384;
			int navBits = dirty & 0x70;
			// Lists every value PageContentBuilder captures; leaving one out keeps a stale value
			// in the list content. nav uses its slot bits, or a reference check when bit 0x40 is
			// set.
			boolean contentChanged = (navBits == 32 || (dirty & 0x40) != 0 && composer.changedRef(nav)) | editingChanged
					| composer.changedRef(localPage) | composer.changedRef(repository) | pageIdBits == 2048
					| composer.changed(title) | composer.changedBoolean(isProfileId) | composer.changed(sp)
					| composer.changed(postId) | composer.changedRef(profile) | composer.changed(cache)
					| composer.changedBoolean(isUserPage) | composer.changed(contactsState) | composer.changedBoolean(isOwner)
					| composer.changed(followingState) | composer.changedRef(localContactPage) | composer.changedBoolean(emojiEnabled);
			int platformBits = dirty & 0x380;
			boolean layoutChanged = contentChanged | (platformBits == 256 || (dirty & 0x200) != 0 && composer.changedRef(platform))
					| composer.changed(titleDraftFlag) | composer.changedRef(scope) | composer.changed(submitting);
			Object contentValue = composer.rememberedValue();
			if (layoutChanged || contentValue == empty) {
				ContextScope contextScope = (ContextScope) scope;
				PageContentBuilder builder = new PageContentBuilder(editing, isUserPage, isOwner, emojiEnabled, cache, nav, localPage, repository, pageId, title, isProfileId, sp, postId, profile, localContactPage,
						draftText, contactsState, followingState, showAttachments, showShare, isEdit, attachments, showSetup, platform, showPagePost, showProfileForm, titleDraftFlag, contextScope, submitting);
				composer.updateRememberedValue(builder);
				contentValue = builder;
			}
			Transform content = (Transform) contentValue;
			composer.endGroup(false);
			LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254);
			composer.startGroup(759626131);
			// The add button appears only while editing the user's own profile.
			if (editing && isUserPage) {
				ImageVector icon = Icons.add();
				String label = Strings.localize("\u041d\u043e\u0432\u0430\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430");
				float size = 56;
				// The bottom padding lifts the button above the nav bar by its own size plus the
				// gap.
				Modifier buttonModifier = androidx.compose.foundation.layout.a.l(Insets.contentPadding(boxScope.a(modifierRoot, Alignments.bottomEnd)), 0.0F, 0.0F, Spacing.md,
						Dimens.navBarHeight + size + Spacing.sm, 3);
				composer.startGroup(759628485);
				Object openSetupValue = composer.rememberedValue();
				if (openSetupValue == empty) {
					// Built once, since it captures only a state object whose identity never
					// changes.
					openSetupValue = new FlagAction(9, showSetup);
					composer.updateRememberedValue(openSetupValue);
				}
				Producer onAdd = (Producer) openSetupValue;
				composer.endGroup(false);
				EmojiPickerKt.IconCircleButton(icon, label, onAdd, buttonModifier, true, size, false, composer, 221568, 64);
			}
			composer.endGroup(false);
			// Closes the box node begun above; the sheets and dialogs below are outside it.
			composer.endGroup(true);
			composer.startGroup(1305070055);
			// Toggling comments captures the scope, repository and pageId, so it is rebuilt when
			// they change.
			boolean toggleChanged = composer.changed(commentsEnabled) | composer.changedRef(scope) | composer.changedRef(repository) | pageIdBits == 2048;
			Object toggleValue = composer.rememberedValue();
			if (toggleChanged || toggleValue == empty) {
				ContextScope contextScope = (ContextScope) scope;
				toggleValue = new CommentsToggle(contextScope, commentsEnabled, repository, pageId);
				composer.updateRememberedValue(toggleValue);
			}
			Transform onCommentsChange = (Transform) toggleValue;
			composer.endGroup(false);
			composer.startGroup(1305075875);
			if ((Boolean) showAttachments.getValue()) {
				Boolean comments = (Boolean) commentsEnabled.getValue();
				// While the profile form is shown, the sheet gets null instead of the comments
				// flag.
				Boolean sheetComments = !((Boolean) showProfileForm.getValue()).booleanValue() ? comments : null;
				composer.startGroup(1305078727);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new FlagAction(10, showAttachments);
					composer.updateRememberedValue(dismissValue);
				}
				Producer onDismiss = (Producer) dismissValue;
				composer.endGroup(false);
				// Flags forward slot bits: dirty & 0xe passes repository's slot, and dirty >> 3 &
				// 0x70 moves platform's slot (0x380) into the second slot, e.g. 256 >> 3 = 32 for
				// "changed". 0x6000 marks the fifth argument as static.
				Sheets.attachmentsSheet(repository, platform, sheetComments, onCommentsChange, onDismiss, composer, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70);
			}
			composer.endGroup(false);
			composer.startGroup(1305079602);
			if ((Boolean) showPagePost.getValue()) {
				composer.startGroup(1305081865);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new FlagAction(11, showPagePost);
					composer.updateRememberedValue(dismissValue);
				}
				Producer onDismiss = (Producer) dismissValue;
				composer.endGroup(false);
				composer.startGroup(1305082609);
				boolean cacheChanged = composer.changed(cache);
				Object postedValue = composer.rememberedValue();
				if (cacheChanged || postedValue == empty) {
					postedValue = new CacheAction(cache, 0);
					composer.updateRememberedValue(postedValue);
				}
				Transform onPosted = (Transform) postedValue;
				composer.endGroup(false);
				// localPage may be null here while the page is not cached.
				PagePostDialog(repository, platform, localPage, null, onDismiss, onPosted, composer, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70);
			}
			composer.endGroup(false);
			composer.startGroup(1305084182);
			if ((Boolean) showShare.getValue()) {
				String shareTitle = Strings.localize("\u041c\u043e\u0439 \u043a\u043e\u0434");
				String shareLabel = Strings.localize("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0441\u0441\u044b\u043b\u043a\u043e\u0439");
				composer.startGroup(1305086187);
				boolean platformChanged = platformBits == 256 || (dirty & 0x200) != 0 && composer.changedRef(platform);
				boolean shareChanged = composer.changedRef(repository) | platformChanged;
				Object shareValue = composer.rememberedValue();
				if (shareChanged || shareValue == empty) {
					shareValue = new SessionStateAction(platform, repository, showShare, 12);
					composer.updateRememberedValue(shareValue);
				}
				Producer onShare = (Producer) shareValue;
				Object closeValue = GroupHelper.nextGroupValue(composer, false, 1305088358);
				if (closeValue == empty) {
					closeValue = new FlagAction(12, showShare);
					composer.updateRememberedValue(closeValue);
				}
				Producer onClose = (Producer) closeValue;
				composer.endGroup(false);
				Dialogs.confirmDialog(shareTitle, shareLabel, onShare, onClose, null, ComposableLambdas.composableLambda(-1629756965, new ThemedSessionLambda(sp, 3, repository), composer), composer, 199680, 16);
			}
			composer.endGroup(false);
			// One form serves both creating a page and editing one; isEdit selects the mode.
			if ((Boolean) showSetup.getValue() || readBoolean(isEdit)) {
				composer.startGroup(1305101756);
				// The field values are computed only when first remembered. Changes to isEdit or
				// localPage afterwards do not refill them, and a missing page or value gives an
				// empty string.
				Object titleFieldValue = composer.rememberedValue();
				if (titleFieldValue == empty) {
					boolean editingPage = readBoolean(isEdit);
					String initialTitle;
					if (editingPage) {
						if (localPage != null) {
							initialTitle = localPage.title;
						} else {
							initialTitle = null;
						}
						if (initialTitle == null) {
							initialTitle = "";
						}
					} else {
						initialTitle = "";
					}
					titleFieldValue = ComposeNodes.mutableStateOf(initialTitle, policy);
					composer.updateRememberedValue(titleFieldValue);
				}
				MutableState titleField = (MutableState) titleFieldValue;
				Object descriptionFieldValue = GroupHelper.nextGroupValue(composer, false, 1305104636);
				if (descriptionFieldValue == empty) {
					String initialDescription;
					if (readBoolean(isEdit)) {
						if (localPage != null) {
							initialDescription = localPage.description;
						} else {
							initialDescription = null;
						}
						if (initialDescription == null) {
							initialDescription = "";
						}
					} else {
						initialDescription = "";
					}
					descriptionFieldValue = ComposeNodes.mutableStateOf(initialDescription, policy);
					composer.updateRememberedValue(descriptionFieldValue);
				}
				MutableState descriptionField = (MutableState) descriptionFieldValue;
				Object imageFieldValue = GroupHelper.nextGroupValue(composer, false, 1305107581);
				if (imageFieldValue == empty) {
					String initialImage;
					if (readBoolean(isEdit)) {
						if (localPage != null) {
							initialImage = localPage.image;
						} else {
							initialImage = null;
						}
						if (initialImage == null) {
							initialImage = "";
						}
					} else {
						initialImage = "";
					}
					imageFieldValue = ComposeNodes.mutableStateOf(initialImage, policy);
					composer.updateRememberedValue(imageFieldValue);
				}
				MutableState imageField = (MutableState) imageFieldValue;
				Object pendingImageValue = GroupHelper.nextGroupValue(composer, false, 1305110526);
				if (pendingImageValue == empty) {
					pendingImageValue = ComposeNodes.mutableStateOf(null, policy);
					composer.updateRememberedValue(pendingImageValue);
				}
				MutableState pendingImage = (MutableState) pendingImageValue;
				Object pendingUploadValue = GroupHelper.nextGroupValue(composer, false, 1305112577);
				if (pendingUploadValue == empty) {
					pendingUploadValue = ComposeNodes.mutableStateOf(null, policy);
					composer.updateRememberedValue(pendingUploadValue);
				}
				MutableState pendingUpload = (MutableState) pendingUploadValue;
				composer.endGroup(false);
				String dialogTitle = readBoolean(isEdit) ? Strings.localize("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430")
						: Strings.localize("\u041d\u043e\u0432\u0430\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430");
				String confirmLabel = Strings.localize(((Boolean) isEdit.getValue()).booleanValue()
						? "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"
						: "\u0421\u043e\u0437\u0434\u0430\u0442\u044c");
				composer.startGroup(1305119970);
				// Lists everything PageSaveAction captures, so saving always uses current state
				// and the current page.
				boolean saveChanged = composer.changedRef(scope) | composer.changedRef(repository) | composer.changedRef(localPage)
						| (navBits == 32 || (dirty & 0x40) != 0 && composer.changedRef(nav))
						| pageIdBits == 2048 | composer.changed(cache) | composer.changed(commentsEnabled)
						| composer.changed(titleDraftFlag) | composer.changedBoolean(isProfileId);
				Object saveValue = composer.rememberedValue();
				if (saveChanged || saveValue == empty) {
					ContextScope contextScope = (ContextScope) scope;
					PageSaveAction save = new PageSaveAction(contextScope, repository, localPage, isEdit, titleField, descriptionField, imageField, pendingUpload, nav, showSetup, pageId, isProfileId, showProfileForm, cache,
							draftText, commentsEnabled, titleDraftFlag, attachments, pendingImage);
					composer.updateRememberedValue(save);
					saveValue = save;
				}
				Producer onSave = (Producer) saveValue;
				Object cancelValue = GroupHelper.nextGroupValue(composer, false, 1305131801);
				if (cancelValue == empty) {
					cancelValue = new StatePairAction(showSetup, isEdit, 8);
					composer.updateRememberedValue(cancelValue);
				}
				Producer onCancel = (Producer) cancelValue;
				composer.endGroup(false);
				ContextScope formScope = (ContextScope) scope;
				Dialogs.confirmDialog(dialogTitle, confirmLabel, onSave, onCancel, null,
						ComposableLambdas.composableLambda(-403511174,
						new PageFormContent(sp, platform, formScope, onCommentsChange, pendingImage, pendingUpload, localPage, repository, isEdit, titleField, imageField, descriptionField, showProfileForm, commentsEnabled), composer),
						composer, 199680, 16);
			}
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// On restart the screen is recomposed with the same arguments and original flag words.
			recomposeScope.block = new ScreenRestarter(repository, nav, platform, pageId, editing, changed, defaults);
		}
	}

	/**
	 * Unboxes a Boolean state; a null value here would throw.
	 */
	public static final boolean readBoolean(MutableState state) {
		return (Boolean) state.getValue();
	}
}
