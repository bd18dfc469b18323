package app.account;

import app.json.JsonCodec;
import app.json.JsonFormat;
import app.i18n.Messages;
import app.state.CheckpointHolder;
import app.state.LongCell;
import app.sync.ClientSession;
import app.text.StringOps;
import app.text.StringUtils;
import app.util.MatchGroups;
import app.vault.Codecs;
import com.velrotix.klich.common.model.ContactCard;
import coroutine.core.Coroutines;
import coroutine.core.ScopeImpl;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class ContactAddModel {

    public final CoroutineScope scope;
    public final ClientSession session;
    public final CheckpointHolder card;
    public final CheckpointHolder status;
    public final CheckpointHolder error;
    public final Regex nickMatcher;

    public ContactAddModel(ClientSession clientSession, ScopeImpl coroutineScope) {
        Intrinsics.checkNotNullParameter(clientSession, "session");
        this.session = clientSession;
        this.scope = coroutineScope;
        this.card = LongCell.of(null);
        this.status = LongCell.of(LoadStatus.IDLE);
        this.error = LongCell.of(null);
        Pattern compile = Pattern.compile(
                "^(?:https?://[^/\\s]+/@|o2://u/|@)([a-z0-9_]{3,24})/?$", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.nickMatcher = new Regex(compile);
    }

    public final void resolveNick(String nick) {
        Intrinsics.checkNotNullParameter(nick, "nick");
        // The old error is cleared before the lookup is launched.
        this.status.compareAndSet(null, LoadStatus.LOADING);
        this.error.setValue(null);
        ContactAdd task = new ContactAdd(this, nick, null);
        Coroutines.launch(scope, null, null, task, 3);
    }

    /** Accepts either a nick link or an encoded invite card. */
    public final void handleInput(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Nick links are checked first, so text that matches the pattern is never decoded as a
        // card.
        MatchResult match = nickMatcher.find(StringUtils.trim(text).toString(), 0);
        String nick = null;
        if (match != null) {
            String group = (String) ((MatchGroups) match.getGroupValues()).get(1);
            // Matching ignores case, so "@Alice_1" resolves as "alice_1".
            nick = group != null ? group.toLowerCase(Locale.ROOT) : null;
        }
        if (nick != null) {
            resolveNick(nick);
            return;
        }
        ContactCard parsed = null;
        // Any failure here, such as bad Base64, bad JSON or wrong fields, is swallowed and treated
        // as "not an invite".
        try {
            String input = StringUtils.trim(text).toString();
            // One wrapper is stripped: either prefix, or else everything up to and including a
            // '#'. Bare payloads pass through unchanged.
            if (StringOps.hasPrefix(input, "o2://add/")) {
                input = StringUtils.removePrefix(input, "o2://add/");
            } else if (input.startsWith("klich://add/")) {
                input = StringUtils.removePrefix(input, "klich://add/");
            } else if (StringUtils.contains(input, "#", false)) {
                int index = StringUtils.indexOf(6, input, "#");
                if (index != -1) {
                    String substring = input.substring(index + 1, input.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    input = substring;
                }
            }
            JsonCodec json = JsonFormat.INSTANCE;
            KSerializer serializer = ContactCard.Companion.serializer();
            char[] alphabet = Codecs.ALPHABET;
            String decoded = new String(
                    Base64.getUrlDecoder().decode(input), Charsets.UTF_8);
            ContactCard card = (ContactCard) json.decode(decoded, serializer);
            // A card whose signature fails is treated like unparsable input.
            if (card.verifySignature()) {
                parsed = card;
            }
        } catch (Exception ignored) {
        }
        // On failure the previous card is cleared so a stale one is not shown.
        if (parsed == null) {
            this.error.compareAndSet(null,
                    Messages.get("Не похоже на приглашение O2"));
            this.card.setValue(null);
        } else {
            this.error.setValue(null);
            this.card.compareAndSet(null, parsed);
        }
    }
}
