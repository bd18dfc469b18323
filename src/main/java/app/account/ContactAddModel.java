/*
 * Turns text pasted or scanned by the user into a contact, by one of two paths. A nick link or
 * @handle starts an asynchronous lookup through resolveNick, which sets status to LOADING and
 * clears the error. Any other text is decoded in place as a signed invite card, and the result
 * goes to card and error. The lookup task receives this model, so it works on the same status,
 * error and card flows.
 */
package app.account;

import json.JsonCodec;
import json.JsonFormat;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.text.StringOps;
import app.text.StringUtils;
import app.vault.Codecs;
import com.velrotix.klich.common.model.ContactCard;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Base64;
import java.util.List;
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
    public final MutableStateFlow card;
    public final MutableStateFlow status;
    public final MutableStateFlow error;
    public final Regex nickMatcher;

    public ContactAddModel(ClientSession clientSession, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(clientSession, "session");
        this.session = clientSession;
        this.scope = coroutineScope;
        this.card = StateFlowKt.MutableStateFlow(null);
        this.status = StateFlowKt.MutableStateFlow(ViewState.IDLE);
        this.error = StateFlowKt.MutableStateFlow(null);
        Pattern compile = Pattern.compile(
                "^(?:https?://[^/\\s]+/@|o2://u/|@)([a-z0-9_]{3,24})/?$", 66);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.nickMatcher = new Regex(compile);
    }

    public final void resolveNick(String nick) {
        Intrinsics.checkNotNullParameter(nick, "nick");
        this.status.setValue(ViewState.LOADING);
        this.error.setValue(null);
        ContactLookup task = new ContactLookup(this, nick);
        // The lookup runs in the model's scope with default start, so this method returns before
        // the lookup has finished.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> task.invoke(c));
    }

    /** Accepts either a nick link or an encoded invite card. */
    public final void handleInput(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The nick regex is tried first, so text such as "@Bob_42" never reaches the card decoder.
        // Group 1 is lower-cased with the ROOT locale, giving "bob_42".
        MatchResult match = nickMatcher.find(StringUtils.trim(text).toString(), 0);
        String nick = null;
        if (match != null) {
            String group = (String) ((List) match.getGroupValues()).get(1);
            nick = group != null ? group.toLowerCase(Locale.ROOT) : null;
        }
        if (nick != null) {
            resolveNick(nick);
            return;
        }
        ContactCard parsed = null;
        try {
            String input = StringUtils.trim(text).toString();
            // Only the first matching rule strips anything. The two add-link prefixes are removed,
            // and otherwise only the text after the first '#' is kept. Text with none of these is
            // decoded whole.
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
            JsonCodec json = JsonFormat.json;
            KSerializer serializer = ContactCard.Companion.serializer();
            char[] alphabet = Codecs.hexDigits;
            // The payload must be URL-safe Base64 of UTF-8 JSON. Bad Base64 or JSON throws, and
            // the catch below swallows it, leaving parsed null.
            String decoded = new String(
                    Base64.getUrlDecoder().decode(input), Charsets.UTF_8);
            ContactCard card = (ContactCard) json.decode(decoded, serializer);
            // A card that decodes but fails verifySignature is treated the same as unreadable
            // input.
            if (card.verifySignature()) {
                parsed = card;
            }
        } catch (Exception ignored) {
        }
        // Every failure sets the error message and clears any previously shown card. Success
        // clears the error.
        if (parsed == null) {
            this.error.setValue(
                    Messages.get("Не похоже на приглашение O2"));
            this.card.setValue(null);
        } else {
            this.error.setValue(null);
            this.card.setValue(parsed);
        }
    }
}
