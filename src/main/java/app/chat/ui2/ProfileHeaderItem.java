/*
 * Renders one item of a lazy list as a profile header. The header holds an avatar, a name, a
 * handle, optional about text, an optional birthday chip, a row of counters, a row of action
 * buttons picked by the profile flags and, for accepted contacts, a row for keys and the security
 * code. invoke is the composable body that takes the item scope, the composer and the change
 * flags. It reads every input from the final fields set by the constructor and from the states and
 * caches those fields hold. The counter row calls the static helper showCounter once per number.
 * Every emitted node follows the same composer sequence: start the node, create or reuse it, set
 * the measure policy, locals, key hash and modifier, emit its children, then close it with
 * endGroup(true).
 */
package app.chat.ui2;

import alignment.LazyItemProvider;
import app.accounttransfer.ClickHandler;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.functional.Producer;
import app.functional.TriFunction;
import social.ChatStack;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import avatar.Avatars;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;
import dialogs.DialogDefaultsKt;
import animation.ComposeLayoutHelper;
import app.i18n.Messages;
import icons.SecurityIcons;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxLayout2;
import layout.FillKt;
import layout.MeasurePolicy2;
import layout.RowLayoutFactory;
import layout.RowPolicy;
import layout.SpacerLayout;
import lazy.ItemScope;
import material.AvatarImage;
import material.TextComposable;
import measure.BoxPolicy;
import modifiers.Alignments;
import modifiers.ModifierCompanion;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import paths.PathCommands;
import resources.StringResources;
import runtime.ComposeNodes;
import runtime.ComposerDefaults;
import runtime.LocalValueMap;
import runtime.NodeApplier;
import runtime.SlotEmptyMarker;
import runtime.State2;
import runtime.UiComposer;
import runtime.ValueState;
import shapes.CornerShapes;
import snapshot.CountsIterator;
import snapshot.ReactionCounts;
import strings.StringOps;
import strings.StringUtils;
import ui.graphics.Colors;
import ui.graphics.RectangleShapes;
import ui.graphics.SolidBrush;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.VectorIcon;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole render input in final fields. The ValueState and State2 fields are read with
 * getValue while invoke runs, so their current contents drive labels and counts. The booleans and
 * strings stay fixed for the life of the instance.
 */
public final class ProfileHeaderItem implements TriFunction {
    /**
     * Only selects the top offset passed with the outer modifier: 24 when true, 4 when false.
     */
    public final boolean expanded;
    /**
     * Gates the handle text, the friends counter, the write and add-friend buttons and the keys
     * row. It is also passed straight to UserAvatar.
     */
    public final boolean isOwnProfile;
    public final KlichColors textStyles;
    /**
     * Has three uses: it is passed to both avatar composables, asked for the own peer id while
     * friends are counted, and captured by the subscribe ClickAction.
     */
    public final ClientSession imageRequester;
    public final String userId;
    public final String userName;
    public final String handle;
    /**
     * Captured by the write, add-friend and keys callbacks. A new instance makes those remembered
     * callbacks rebuild, because each is keyed with changedInstance on it.
     */
    public final ChatStack friendActions;
    /**
     * Null means no contact record, which shows the add-friend button. A status of ACCEPTED shows
     * the write button and, when not editable, the keys row.
     */
    public final Contact contact;
    public final Profile profile;
    public final Page page;
    /**
     * posts supplies the post count. counts maps string keys to Integer values. Keys starting with
     * sub: hold subscriber counts per user id, and every other entry is summed into the last
     * counter.
     */
    public final PostFeedCache profileStats;
    /**
     * Chooses the editable layout. Friends are counted live from contactList, the edit and code
     * buttons replace the subscribe actions, and the keys row is hidden.
     */
    public final boolean isEditable;
    /**
     * Read by casting to ValueState. Its value must be a List whose elements are Contact.
     */
    public final State2 contactList;
    /**
     * Its String value is the last fallback for the about text. It is used only when the page
     * gives no about and the profile about is null or blank.
     */
    public final ValueState defaultName;
    /**
     * Captured by a callback that is remembered only while its slot is empty, with no change check
     * on the state itself. The same holds for the two states declared next to it.
     */
    public final ValueState codeState;
    public final ValueState pageNameState;
    public final ValueState nameState;
    /**
     * Checked only when isEditable is false. When true, a single edit-page button replaces the
     * subscribe buttons.
     */
    public final boolean canRename;
    /**
     * Boolean state that picks the primary button label. It is also handed to ClickAction, which
     * is rebuilt whenever this state object changes.
     */
    public final ValueState isSubscribed;

    /**
     * Only stores the arguments. The parameter order differs from the field order, so callers must
     * match by position against this list, not against the field declarations.
     */
    public ProfileHeaderItem(
            boolean expanded,
            Page page,
            ClientSession imageRequester,
            String userId,
            String userName,
            boolean isOwnProfile,
            KlichColors textStyles,
            String handle,
            Profile profile,
            Contact contact,
            boolean isEditable,
            ChatStack friendActions,
            ValueState defaultName,
            PostFeedCache profileStats,
            State2 contactList,
            boolean canRename,
            ValueState isSubscribed,
            ValueState nameState,
            ValueState codeState,
            ValueState pageNameState
    ) {
        this.expanded = expanded;
        this.page = page;
        this.imageRequester = imageRequester;
        this.userId = userId;
        this.userName = userName;
        this.isOwnProfile = isOwnProfile;
        this.textStyles = textStyles;
        this.handle = handle;
        this.profile = profile;
        this.contact = contact;
        this.isEditable = isEditable;
        this.friendActions = friendActions;
        this.defaultName = defaultName;
        this.profileStats = profileStats;
        this.contactList = contactList;
        this.canRename = canRename;
        this.isSubscribed = isSubscribed;
        this.nameState = nameState;
        this.codeState = codeState;
        this.pageNameState = pageNameState;
    }

    /**
     * Emits one layout node that holds the value as headline text followed by the label as caption
     * text, colored ink and muted from tstyles. The node sits inside the helper's own group. The
     * final endGroup(true) closes the node and the endGroup(false) after it closes that group, and
     * the two must stay in this order. For example, value 12 gives the texts "12" and the label.
     */
    public static final void showCounter(KlichColors tstyles, int value, String label, UiComposer composer) {
        composer.startGroup(-1786214123);
        // Measure policy, key hash and locals are read before startNode so they can be written
        // into the node right after it is created or reused.
        MeasurePolicy2 rowMeasurePolicy = RowLayoutFactory.measurePolicy(
                Arrangements.Top,
                Alignments.CenterHorizontally,
                composer,
                48
        );
        int compositeKeyHash = composer.compositeKeyHash;
        LocalValueMap compositionContext = composer.currentLocals();
        UiModifier modifier2 = ModifierMaterializer.materialize(composer, ModifierCompanion.Empty);
        ComposeNodeCompanion.Companion.getClass();
        ComposeNodeFactory factory = NodeSetters.Constructor;
        // Only a NodeApplier may receive these layout nodes. Any other applier goes to
        // invalidApplier, and throw null stops the method from going on.
        if (!(composer.applier instanceof NodeApplier)) {
            ComposeNodes.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition the node is built from the Constructor factory. On recomposition
        // the existing node at this position is reused, and only its properties are updated below.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
        ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext);
        NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash, which spares a write on each recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = NodeSetters.SetModifier;
        ComposeNodes.set(composer, setModifier, modifier2);
        // String.valueOf prints the count as it is, so 0 shows as 0 and there is no formatting or
        // abbreviation of large numbers.
        TextComposable.text(
                String.valueOf(value),
                null,
                tstyles.ink,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((TypographySet) composer.consume(ThemeKt.localTypography)).headline,
                composer,
                0,
                0,
                65530
        );
        TextComposable.text(
                label,
                null,
                tstyles.muted,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((TypographySet) composer.consume(ThemeKt.localTypography)).caption,
                composer,
                0,
                0,
                65530
        );
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Body of the list item. It skips when allowed, otherwise emits the outer node, and fills it
     * top to bottom: avatar, name, handle, about, birthday, counters, buttons, keys row. Each
     * conditional part opens its own group with a fixed key and closes it outside the condition,
     * so the group structure is the same whether or not the content appears.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // TriFunction passes untyped arguments: the item scope, the composer and a Number carrying
        // the change flags.
        ItemScope itemScope = (ItemScope) o;
        F0.r_2 composer = (F0.r_2) o2;
        int intValue = ((Number) o3).intValue();
        // Fails immediately if the item scope receiver is null.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the masked flags equal 16 and the composer reports it may skip, the whole body is
        // bypassed and the earlier output stays. Unit is still returned.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = ModifierCompanion.Empty;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
            float fAvatar = Spacing.md;
            // The top offset follows expanded. The bottom value of 8 is reused later as the spacer
            // height above the birthday chip.
            float topPadding = this.expanded ? 24 : 4;
            float bottomPadding = 8;
            // Measure policy for the outer node. Every element down to the keys row becomes a
            // child of this node, in the order it is emitted.
            MeasurePolicy2 rowMeasurePolicy = RowLayoutFactory.measurePolicy(
                    Arrangements.Top,
                    Alignments.CenterHorizontally,
                    composer,
                    48
            );
            int compositeKeyHash = composer.compositeKeyHash;
            LocalValueMap compositionContext = composer.currentLocals();
            // Full width with Spacing.md on both sides. This materialized modifier
            // belongs to the outer node, which is closed by the last endGroup(true) of the method.
            UiModifier modifier2 = ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a.k(fullWidth, fAvatar, topPadding, fAvatar, bottomPadding));
            ComposeNodeCompanion.Companion.getClass();
            ComposeNodeFactory factory = NodeSetters.Constructor;
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
            ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext);
            NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeNodes.set(composer, setModifier, modifier2);
            // Fields are copied to locals so the branches and callbacks below read one consistent
            // set. id and name stay equal to userId and userName throughout.
            Page page = this.page;
            ClientSession chatRepository = this.imageRequester;
            String id = this.userId;
            String name = this.userName;
            boolean ownProfile = this.isOwnProfile;
            // A non-null page takes priority. The page avatar is drawn at size 96, and the user id
            // and name are then not used for the avatar.
            if (page != null) {
                // Each avatar branch has its own group key, so switching page between null and
                // non-null replaces the content of the group. The shared endGroup after the if
                // closes whichever group was opened.
                composer.startGroup(-1112115953);
                Avatars.PageAvatar(
                        chatRepository,
                        page,
                        96,
                        null,
                        false,
                        composer,
                        384
                );
            } else {
                composer.startGroup(-1112114711);
                Avatars.UserAvatar(
                        chatRepository,
                        id,
                        name,
                        96,
                        null,
                        ownProfile,
                        composer,
                        3072,
                        16
                );
            }
            composer.endGroup(false);
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 16));
            // The display name uses the title style, the ink color and the alignment from
            // LazyItemProvider.center().
            TextComposable.text(
                    name,
                    null,
                    this.textStyles.ink,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    LazyItemProvider.center(),
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    ((TypographySet) composer.consume(ThemeKt.localTypography)).title,
                    composer,
                    0,
                    3120,
                    54778
            );
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 4));
            // isOwnProfile shows @ followed by the handle field. The else branch takes its handle
            // from the page instead.
            if (ownProfile) {
                composer.startGroup(-115444648);
                TextComposable.text(
                        "@" + this.handle,
                        null,
                        this.textStyles.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).callout,
                        composer,
                        0,
                        0,
                        65530
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(-115356794);
                // A page handle that is absent, including when page is null, or empty falls back
                // to a localized label. For example, handle news gives @news.
                String pageHandle = page != null ? page.handle : null;
                String handleText = (pageHandle == null || pageHandle.length() == 0) ? Messages.get("страница") : "@" + page.handle;
                TextComposable.text(
                        handleText,
                        null,
                        this.textStyles.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).callout,
                        composer,
                        0,
                        0,
                        65530
                );
                composer.endGroup(false);
            }
            Profile profile = this.profile;
            String birthday = null;
            // A non-null page about is used as it is, even when blank. Without it the profile
            // about is taken if not blank, otherwise the value of defaultName. Example: page null
            // and profile about of only spaces gives the defaultName value.
            String about = page != null ? page.about : null;
            if (about == null) {
                about = profile != null ? profile.about : null;
                if (about == null || StringUtils.isBlank(about)) {
                    about = null;
                }
                if (about == null) {
                    about = (String) this.defaultName.getValue();
                }
            }
            // The group opens whether or not there is text, so the about block always takes
            // exactly one group.
            composer.startGroup(-1112090597);
            // Blank text is not shown and neither is its 12 spacer, so no gap is left.
            if (!StringUtils.isBlank(about)) {
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 12));
                TextComposable.text(
                        about,
                        null,
                        this.textStyles.ink2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        LazyItemProvider.center(),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).body,
                        composer,
                        0,
                        0,
                        65018
                );
            }
            composer.endGroup(false);
            // birthday stays null unless the profile supplies one. A blank profile birthday is
            // reset to null here so that no chip appears.
            if (profile != null && (birthday = profile.birthday) != null && StringUtils.isBlank(birthday)) {
                birthday = null;
            }
            composer.startGroup(-1112080830);
            if (birthday != null) {
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, bottomPadding));
                // The chip text is a cake emoji, two spaces and the birthday passed through
                // reverseDotted. The chip modifier is built with applyBackground,
                // CornerShapes.Circle and the surface color.
                TextComposable.text(
                        "🎂  ".concat(UiHelpersKt.reverseDotted(birthday)),
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(modifier, CornerShapes.Circle), this.textStyles.surface, RectangleShapes.Rectangle), 12, 5),
                        this.textStyles.ink2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).caption,
                        composer,
                        0,
                        0,
                        65528
                );
            }
            composer.endGroup(false);
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 16));
            // Counter row node with spacedBy(28) between children and Top alignment. It reuses the
            // factory and the key hash and modifier setters taken for the outer node.
            RowPolicy boxMeasurePolicy = BoxLayout.measurePolicy(
                    Arrangements.spacedBy(28),
                    Alignments.Top,
                    composer,
                    6
            );
            int compositeKeyHash2 = composer.compositeKeyHash;
            LocalValueMap compositionContext2 = composer.currentLocals();
            UiModifier modifier3 = ModifierMaterializer.materialize(composer, modifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, boxMeasurePolicy);
            ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeNodes.set(composer, setModifier, modifier3);
            // The same cache instance supplies the displayed post and subscriber numbers and is
            // also handed to the subscribe ClickAction.
            PostFeedCache feedCache = this.profileStats;
            showCounter(this.textStyles, feedCache.posts.size(), Messages.get("записей"), composer);
            // Subscriber counts are stored under sub: plus the user id. For example, id u42 looks
            // up sub:u42, and a missing entry shows as 0.
            String subscriberKey = "sub:" + id;
            ReactionCounts reactionCounts = feedCache.counts;
            Integer num = (Integer) reactionCounts.get(subscriberKey);
            showCounter(this.textStyles, num != null ? num.intValue() : 0, Messages.get("подписчиков"), composer);
            // Friends: accepted contacts other than the current user
            int count = 0;
            if (this.isEditable) {
                // The State2 field is cast to ValueState to read the list. An element that is not
                // a Contact fails with a ClassCastException.
                List list = (List) ((ValueState) this.contactList).getValue();
                // An empty list skips the loop and leaves count at 0.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (Object next : list) {
                        Contact item = (Contact) next;
                        if (item.status == ContactStatus.ACCEPTED) {
                            // The own peer id is fetched for each accepted contact so the user's
                            // own entry is left out. For example, three accepted contacts, one of
                            // them self, count as 2.
                            String selfId = chatRepository.getOwnPeerId();
                            // ++count < 0 catches int wraparound and raises through
                            // throwCountOverflow. The throw null after it stops execution.
                            if (!Intrinsics.areEqual(item.peerId, selfId) && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
            } else if (profile != null) {
                // When not editable, the profile's friends field is shown as given, or 0 when
                // there is no profile.
                count = profile.friends;
            } else {
                count = 0;
            }
            composer.startGroup(-1276022770);
            // The friends counter appears only for isOwnProfile. In the editable layout it shows
            // even at 0; otherwise it needs a positive count. For example, not editable with
            // friends 0 hides it.
            if (ownProfile && (this.isEditable || count > 0)) {
                showCounter(this.textStyles, count, Messages.get("друзей"), composer);
            }
            composer.endGroup(false);
            // Total reactions, leaving out the subscriber counters
            LinkedHashMap reactionSum = new LinkedHashMap();
            // The iterator from entries is cast to CountsIterator on each pass. Entries whose key
            // starts with sub: are dropped, and all others are copied with their values into an
            // insertion-ordered map.
            Iterator it = reactionCounts.entries.iterator();
            while (true) {
                CountsIterator countsIterator = (CountsIterator) it;
                if (!countsIterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) countsIterator.next();
                if (!StringOps.startsWith((String) entry.getKey(), "sub:")) {
                    reactionSum.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable iterable = (Iterable) reactionSum.values();
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            Iterator it2 = iterable.iterator();
            // Values are added as ints. For example, {sub:u1=3, a=2, b=5} gives 2 + 5 = 7, because
            // the sub: entry was filtered out above.
            int sum = 0;
            while (it2.hasNext()) {
                Number number = (Number) it2.next();
                sum += number.intValue();
            }
            showCounter(this.textStyles, sum, Messages.get("отметок"), composer);
            // Closes the counter row node. The spacer that follows belongs to the outer node
            // again.
            composer.endGroup(true);
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 20));
            UiModifier contentModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
            // Button row node with spacedBy(10) between children. Each button inside is given
            // FillKt.weight(modifier).
            RowPolicy columnMeasurePolicy = BoxLayout.measurePolicy(
                    Arrangements.spacedBy(10),
                    Alignments.Top,
                    composer,
                    6
            );
            int compositeKeyHash3 = composer.compositeKeyHash;
            LocalValueMap compositionContext3 = composer.currentLocals();
            UiModifier modifier4 = ModifierMaterializer.materialize(composer, contentModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, columnMeasurePolicy);
            ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            ComposeNodes.set(composer, setModifier, modifier4);
            // The Empty marker is what rememberedValue returns for a slot that holds nothing yet.
            // Each callback below is created when its slot shows this marker.
            SlotEmptyMarker empty = ComposerDefaults.Empty;
            ChatStack chatStack = this.friendActions;
            Contact contact4 = this.contact;
            // Exactly one of three button sets is emitted. Editable gets edit and code buttons,
            // canRename gets an edit-page button, and everything else gets subscribe plus the
            // optional write and add-friend buttons.
            if (this.isEditable) {
                composer.startGroup(-901581766);
                String editLabel = Messages.get("Изменить");
                // The edit callback is remembered in its own group with no change keys. It is
                // built once for this slot and then reused.
                composer.startGroup(-1276007424);
                Object remembered = composer.rememberedValue();
                Object obj = remembered;
                if (remembered == empty) {
                    StateSetter stateSetter = new StateSetter(29, this.nameState);
                    composer.updateRememberedValue(stateSetter);
                    obj = stateSetter;
                }
                a4.a producer = (a4.a) obj;
                composer.endGroup(false);
                EmojiPickerKt.SecondaryButton(
                        editLabel,
                        producer,
                        FillKt.weight(modifier),
                        StringResources.editIcon(),
                        false,
                        composer,
                        48,
                        16
                );
                String codeLabel = Messages.get("Мой код");
                // The code callback follows the same build-once pattern, wrapping codeState.
                composer.startGroup(-1276003457);
                Object remembered2 = composer.rememberedValue();
                Object obj2 = remembered2;
                if (remembered2 == empty) {
                    FlagResetAction flagResetAction = new FlagResetAction(0, this.codeState);
                    composer.updateRememberedValue(flagResetAction);
                    obj2 = flagResetAction;
                }
                a4.a producer2 = (a4.a) obj2;
                composer.endGroup(false);
                R0.q_2 modifierA = FillKt.weight(modifier);
                // QR code icon, built once and cached
                d1.e_2 imageVector = (d1.e_2) DialogDefaultsKt.qrCode2;
                // Built only while the shared static is still null; after that every header reuses
                // the stored vector. The path is made of closed rectangles and rounded squares
                // that share one solid black brush.
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.QrCode2", false);
                    int defaultFillType = ImageVectorDefaults.defaultFillType;
                    SolidBrush solidBrush = new SolidBrush(Colors.Black);
                    PathCommands pathBuilder = new PathCommands(2);
                    pathBuilder.moveTo(15.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(21.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 14.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(5.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(14.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(21.0f, 12.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.0f, 10.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(10.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(7.0f, 12.0f);
                    pathBuilder.horizontalLineTo(5.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(5.0f, 10.0f);
                    pathBuilder.horizontalLineTo(3.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(10.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 5.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(3.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineTo(5.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(4.5f, 4.5f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.horizontalLineTo(4.5f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 9.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.curveTo(3.45f, 9.0f, 3.0f, 8.55f, 3.0f, 8.0f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.curveTo(9.0f, 8.55f, 8.55f, 9.0f, 8.0f, 9.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(4.5f, 16.5f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.horizontalLineTo(4.5f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 21.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.curveTo(9.0f, 20.55f, 8.55f, 21.0f, 8.0f, 21.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(16.5f, 4.5f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.horizontalLineToRelative(3.0f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.horizontalLineTo(16.5f);
                    pathBuilder.close();
                    pathBuilder.moveTo(20.0f, 9.0f);
                    pathBuilder.horizontalLineToRelative(-4.0f);
                    pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.curveTo(21.0f, 8.55f, 20.55f, 9.0f, 20.0f, 9.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.0f, 19.0f);
                    pathBuilder.verticalLineToRelative(-3.0f);
                    pathBuilder.lineToRelative(-4.0f, 0.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(3.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineTo(19.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(17.0f, 12.0f);
                    pathBuilder.lineToRelative(-4.0f, 0.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.verticalLineTo(12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 10.0f);
                    pathBuilder.horizontalLineTo(7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineTo(10.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(14.0f, 9.0f);
                    pathBuilder.verticalLineTo(7.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineTo(5.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.lineTo(14.0f, 9.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(6.75f, 5.25f);
                    pathBuilder.horizontalLineToRelative(-1.5f);
                    pathBuilder.verticalLineToRelative(1.5f);
                    pathBuilder.horizontalLineToRelative(1.5f);
                    pathBuilder.verticalLineTo(5.25f);
                    pathBuilder.close();
                    pathBuilder.moveTo(6.75f, 17.25f);
                    pathBuilder.horizontalLineToRelative(-1.5f);
                    pathBuilder.verticalLineToRelative(1.5f);
                    pathBuilder.horizontalLineToRelative(1.5f);
                    pathBuilder.verticalLineTo(17.25f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.75f, 5.25f);
                    pathBuilder.horizontalLineToRelative(-1.5f);
                    pathBuilder.verticalLineToRelative(1.5f);
                    pathBuilder.horizontalLineToRelative(1.5f);
                    pathBuilder.verticalLineTo(5.25f);
                    pathBuilder.close();
                    // All subpaths go into a single path. The built vector is stored back into the
                    // static so later compositions skip this block.
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                    imageVector = imageVectorBuilder.build();
                    DialogDefaultsKt.qrCode2 = imageVector;
                }
                EmojiPickerKt.SecondaryButton(
                        codeLabel,
                        producer2,
                        modifierA,
                        imageVector,
                        false,
                        composer,
                        48,
                        16
                );
                composer.endGroup(false);
            } else if (this.canRename) {
                composer.startGroup(-1275999180);
                String editPageLabel = Messages.get("Изменить страницу");
                composer.startGroup(-1275997951);
                Object remembered3 = composer.rememberedValue();
                Object obj3 = remembered3;
                if (remembered3 == empty) {
                    FlagResetAction flagResetAction2 = new FlagResetAction(1, this.pageNameState);
                    composer.updateRememberedValue(flagResetAction2);
                    obj3 = flagResetAction2;
                }
                a4.a producer3 = (a4.a) obj3;
                composer.endGroup(false);
                EmojiPickerKt.SecondaryButton(
                        editPageLabel,
                        producer3,
                        FillKt.weight(modifier),
                        StringResources.editIcon(),
                        false,
                        composer,
                        48,
                        16
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(-901107528);
                ValueState subscribedState = this.isSubscribed;
                // The state must hold a non-null Boolean, because it is unboxed here to choose
                // between the subscribed and subscribe labels.
                String subscribeLabel = Messages.get(((Boolean) subscribedState.getValue()).booleanValue() ? "Вы подписаны" : "Подписаться");
                composer.startGroup(-1275991067);
                // Bitwise | makes every changed and changedInstance call run, so each one records
                // its input even when an earlier one already reported a change.
                boolean subscribeChanged = composer.changed(subscribedState) | composer.changedInstance(chatRepository) | composer.changed(id) | composer.changed(feedCache);
                Object remembered4 = composer.rememberedValue();
                Object obj4 = remembered4;
                if (subscribeChanged || remembered4 == empty) {
                    // The callback is rebuilt when any of the four inputs changed, so it always
                    // holds the current session, id, cache and subscription state.
                    ClickAction clickAction = new ClickAction(chatRepository, id, feedCache, (F0.f0_2) subscribedState);
                    composer.updateRememberedValue(clickAction);
                    obj4 = clickAction;
                }
                a4.a producer4 = (a4.a) obj4;
                composer.endGroup(false);
                EmojiPickerKt.PrimaryButton(
                        subscribeLabel,
                        producer4,
                        FillKt.weight(modifier),
                        false,
                        false,
                        null,
                        composer,
                        0,
                        56
                );
                composer.startGroup(-1275977537);
                // The write button needs isOwnProfile and a contact with ACCEPTED status. A null
                // contact counts as not accepted.
                if (ownProfile && (contact4 != null ? contact4.status : null) == ContactStatus.ACCEPTED) {
                    String writeLabel = Messages.get("Написать");
                    composer.startGroup(-1275974738);
                    // Keyed on chatStack and id, while the action is given the userId field, which
                    // holds the same value as id.
                    boolean writeChanged = composer.changedInstance(chatStack) | composer.changed(id);
                    Object remembered5 = composer.rememberedValue();
                    Object obj5 = remembered5;
                    if (writeChanged || remembered5 == empty) {
                        ChatEventAction eventAction = new ChatEventAction(chatStack, userId, 5);
                        composer.updateRememberedValue(eventAction);
                        obj5 = eventAction;
                    }
                    a4.a producer5 = (a4.a) obj5;
                    composer.endGroup(false);
                    EmojiPickerKt.SecondaryButton(
                            writeLabel,
                            producer5,
                            FillKt.weight(modifier),
                            null,
                            false,
                            composer,
                            0,
                            24
                    );
                }
                composer.endGroup(false);
                // The add-friend button needs isOwnProfile and no contact at all. Any existing
                // contact, in any status, hides it.
                if (ownProfile && contact4 == null) {
                    String addFriendLabel = Messages.get("В друзья");
                    composer.startGroup(-1275969877);
                    boolean addFriendChanged = composer.changedInstance(chatStack);
                    Object remembered6 = composer.rememberedValue();
                    Object obj6 = remembered6;
                    if (addFriendChanged || remembered6 == empty) {
                        ClickHandler handler = new ClickHandler(chatStack, 16);
                        composer.updateRememberedValue(handler);
                        obj6 = handler;
                    }
                    a4.a producer6 = (a4.a) obj6;
                    composer.endGroup(false);
                    EmojiPickerKt.SecondaryButton(
                            addFriendLabel,
                            producer6,
                            FillKt.weight(modifier),
                            null,
                            false,
                            composer,
                            0,
                            24
                    );
                }
                composer.endGroup(false);
            }
            // Closes the button row node. The keys row group that follows is a sibling in the
            // outer node.
            composer.endGroup(true);
            composer.startGroup(-1111977196);
            // Shown only for isOwnProfile with an ACCEPTED contact outside the editable layout.
            // The group around it is opened either way.
            if (ownProfile && (contact4 != null ? contact4.status : null) == ContactStatus.ACCEPTED && !this.isEditable) {
                // The value 12 is reused as the spacer height above the row and as a value passed
                // with both the row modifier and the text column modifier.
                float keyPadding = 12;
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, keyPadding));
                UiModifier modifier5 = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
                // The value 18 is used both for the rounded corners of the row background and for
                // the size of the security icon.
                float iconSize = 18;
                UiModifier keysBackground = androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(modifier5, CornerShapes.rounded(iconSize)), this.textStyles.surface, RectangleShapes.Rectangle);
                composer.startGroup(-1111966285);
                // The keys callback is rebuilt when chatStack or id changes, and it captures the
                // local id.
                boolean keysChanged = composer.changedInstance(chatStack) | composer.changed(id);
                Object remembered7 = composer.rememberedValue();
                Object obj7 = remembered7;
                if (keysChanged || remembered7 == empty) {
                    ChatEventAction keysAction = new ChatEventAction(chatStack, id, 6);
                    composer.updateRememberedValue(keysAction);
                    obj7 = keysAction;
                }
                Producer producer7 = (Producer) obj7;
                composer.endGroup(false);
                // The remembered keys action is attached here to the row's modifier chain, on top
                // of the rounded surface background.
                UiModifier modifierI = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(keysBackground, false, null, producer7, 7), 14, keyPadding);
                // Row node with Start arrangement and vertical centering. Its three children, in
                // order, are the icon circle, the text column and the arrow icon.
                RowPolicy columnMeasurePolicy2 = BoxLayout.measurePolicy(
                        Arrangements.Start,
                        Alignments.CenterVertically,
                        composer,
                        48
                );
                int compositeKeyHash4 = composer.compositeKeyHash;
                LocalValueMap compositionContext4 = composer.currentLocals();
                UiModifier modifier6 = ModifierMaterializer.materialize(composer, modifierI);
                if (!(composer.applier instanceof NodeApplier)) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, columnMeasurePolicy2);
                ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext4);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                    ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
                }
                ComposeNodes.set(composer, setModifier, modifier6);
                // Centered box whose modifier gives a 38-sized circle in the ink color. It holds
                // the security icon tinted onInk at size 18.
                BoxPolicy boxMeasurePolicy2 = BoxLayout2.measurePolicy(
                        Alignments.Center,
                        false
                );
                int compositeKeyHash5 = composer.compositeKeyHash;
                LocalValueMap compositionContext5 = composer.currentLocals();
                UiModifier modifier7 = ModifierMaterializer.materialize(composer, androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.n(modifier, 38), CornerShapes.Circle), this.textStyles.ink, RectangleShapes.Rectangle));
                if (!(composer.applier instanceof NodeApplier)) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, boxMeasurePolicy2);
                ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext5);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                    ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
                }
                ComposeNodes.set(composer, setModifier, modifier7);
                AvatarImage.icon(
                        SecurityIcons.securityIcon(),
                        null,
                        androidx.compose.foundation.layout.c_2.n(modifier, iconSize),
                        this.textStyles.onInk,
                        composer,
                        432,
                        0
                );
                // Closes the circle box, so the text column becomes the next child of the keys
                // row.
                composer.endGroup(true);
                // Text column node with Top arrangement and Start alignment. Its modifier is given
                // FillKt.weight and keyPadding.
                MeasurePolicy2 rowMeasurePolicy2 = RowLayoutFactory.measurePolicy(
                        Arrangements.Top,
                        Alignments.Start,
                        composer,
                        0
                );
                int compositeKeyHash6 = composer.compositeKeyHash;
                LocalValueMap compositionContext6 = composer.currentLocals();
                UiModifier modifier8 = ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a.j(FillKt.weight(modifier), keyPadding, 0.0f, 2));
                if (!(composer.applier instanceof NodeApplier)) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy2);
                ComposeNodes.set(composer, NodeSetters.SetCompositionLocalMap, compositionContext6);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash6)) {
                    ComposeLayoutHelper.updateCompositeKeyHash(compositeKeyHash6, composer, compositeKeyHash6, setCompositeKeyHash);
                }
                ComposeNodes.set(composer, setModifier, modifier8);
                // Title line in bodyStrong and ink, followed by a muted caption line in the same
                // column.
                TextComposable.text(
                        Messages.get("Ключи и код безопасности"),
                        null,
                        this.textStyles.ink,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).bodyStrong,
                        composer,
                        0,
                        0,
                        65530
                );
                TextComposable.text(
                        Messages.get("Сверьте код — переписка защищена · медиа"),
                        null,
                        this.textStyles.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((TypographySet) composer.consume(ThemeKt.localTypography)).caption,
                        composer,
                        0,
                        0,
                        65530
                );
                // Closes the text column. The arrow icon after it is the last child of the keys
                // row.
                composer.endGroup(true);
                // The arrow icon carries a localized content description, unlike the security
                // icon, which is given null.
                AvatarImage.icon(
                        ComposeHelpers.keyboardArrowRightIcon(),
                        Messages.get("Открыть"),
                        null,
                        this.textStyles.muted,
                        composer,
                        0,
                        4
                );
                // Closes the keys row node. The endGroup(false) next closes the group opened
                // around the condition.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the outer node opened at the start of the body. Every child above has already
            // been closed in reverse order.
            composer.endGroup(true);
        }
        // Unit is returned on both the skipped and the composed path, as TriFunction expects an
        // Object.
        return Unit.INSTANCE;
    }
}
