/*
 * Keeps chat messages in memory, grouped by chat, and backs them with one append-only encrypted
 * log per chat plus an encrypted file of deletion tombstones. The constructor loads every log,
 * rebuilds the envelope-id index, compacts logs that have grown large, and then loads the
 * tombstones. saveMessage appends one line, while updates, removals and renames rewrite the whole
 * file from the in-memory map. Each mutation ends with notifyChat, which pushes the sorted list to
 * that chat's observer flow if one is registered and bumps a store-wide revision counter. The maps
 * are concurrent, and the mutating methods also synchronize on the instance.
 */
package chat.store;

import app.vault.Codecs;

import com.velrotix.klich.data.model.ChatMessage;

import crypto.CryptoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonCodec;
import json.JsonFormat;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;

import com.velrotix.klich.data.model.MessageStatus;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import app.ordering.BlockOrdering;

import storage.TextFiles;

/**
 * EncryptedChatStore: chat messages are kept in memory and stored encrypted on disk,
 * one log file per chat.
 *
 * File layout:
 *   <chat id with ':' replaced by '_'>.log   One encrypted, encoded ChatMessage per line (append)
 *   deleted.ids                              Encrypted "chat:id" tombstones for deleted messages (append)
 */
public final class EncryptedChatStore {

    /**
     * Holds every chat log and the tombstone file; the constructor creates it if it is absent.
     */
    public final Path directory;
    /**
     * Used for every encrypt and decrypt call. Each line is encrypted on its own with a random
     * nonce, so two equal messages still produce different lines.
     */
    public final byte[] blockKey;
    public final FileSystem fileSystem;

    /**
     * Maps a chat id to its messages keyed by message id, in insertion order. File rewrites follow
     * this order, while getMessages sorts its own copy.
     */
    public final ConcurrentHashMap<String, LinkedHashMap<String, ChatMessage>> messagesByChat = new ConcurrentHashMap<>();
    /**
     * Maps an envelopeId to its (chat id, message id). Save, remove, delete and rename each update
     * it alongside messagesByChat.
     */
    public final ConcurrentHashMap<String, Pair<String, String>> remoteIdIndex = new ConcurrentHashMap<>();
    /**
     * notifyChat pushes a chat's list only when that chat has an entry here.
     */
    public final ConcurrentHashMap<String, MutableStateFlow<List<ChatMessage>>> observers = new ConcurrentHashMap<>();
    /**
     * Incremented by every notifyChat call, for any chat, so a single collector can react to all
     * changes.
     */
    public final MutableStateFlow<Long> revision;
    /**
     * Holds the same flow object as revision.
     */
    public final MutableStateFlow<Long> revisionFlow;
    public final Path deletedIdsFile;
    // "chat:id" keys of deleted messages
    public final ConcurrentHashMap.KeySetView<String, Boolean> deletedKeys;

    /**
     * Loading is eager: every log in the directory is decrypted into memory before the tombstones
     * are read. Individual bad lines and unreadable files do not make construction fail.
     */
    public EncryptedChatStore(Path directory, byte[] blockKey) throws IOException {
        FileSystem system = FileSystem.SYSTEM;
        this.directory = directory;
        this.blockKey = blockKey;
        this.fileSystem = system;
        this.revision = StateFlowKt.MutableStateFlow(0L);
        this.revisionFlow = revision;
        // The directory is created first so that the list call below works on an empty start.
        this.fileSystem.createDirectories(directory);

        for (Path file : this.fileSystem.list(this.directory)) {
            if (StringsKt.endsWith(file.name(), ".log", false)) {
                String chatId = StringsKt.removeSuffix(file.name(), ".log");
                // Only the "g_" prefix is turned back into "g:". For example "g_a_b.log" gives
                // "g:a_b", and the remaining underscores stay as they are.
                if (chatId.startsWith("g_")) {
                    chatId = "g:".concat(StringsKt.removePrefix(chatId, "g_"));
                }
                // toFileName maps the rebuilt id back to the listed name, so chatFile is the same
                // file that was found.
                Path chatFile = this.directory.resolve(toFileName(chatId).concat(".log"));
                LinkedHashMap<String, ChatMessage> messages = new LinkedHashMap<>();
                int lineCount = 0;
                boolean readFailed = false;

                try (BufferedSource reader = Okio.buffer(this.fileSystem.source(chatFile))) {
                    String line;
                    while ((line = reader.readUtf8Line()) != null) {
                        lineCount++;
                        Object decoded;
                        try {
                            JsonCodec json = JsonFormat.json;
                            KSerializer<ChatMessage> serializer = ChatMessage.Companion.serializer();
                            // Each line is Base64 of one encrypted JSON message, decrypted with
                            // empty associated data.
                            byte[] payload = CryptoUtils.decrypt(this.blockKey, Codecs.fromBase64(line), new byte[0]);
                            decoded = json.decodeFromString(serializer, new String(payload, Charsets.UTF_8));
                        } catch (Throwable t) {
                            decoded = ResultKt.createFailure(t);
                        }

                        // Any failure from Base64, decryption or JSON decoding becomes null, so
                        // the line is dropped below.
                        if (decoded instanceof Result.Failure) {
                            decoded = null;
                        }

                        // Lines that cannot be decrypted or parsed are skipped
                        ChatMessage message = (ChatMessage) decoded;
                        if (message == null) {
                            continue;
                        }
                        // saveMessage appends updated copies, so a later line with the same
                        // messageId replaces the earlier one. The last version wins, and the key
                        // keeps its first position in the map.
                        messages.put(message.messageId, message);
                    }
                } catch (Throwable t) {
                    // An unreadable file keeps what was read so far
                    readFailed = true;
                    // readFailed blocks compaction, so a partly read map never overwrites the full
                    // file.
                    ResultKt.createFailure(t);
                }

                // The file name cannot tell ':' from '_' past the "g_" prefix, so the chat id the
                // stored messages carry is used when there is one.
                if (!messages.isEmpty()) {
                    // The first message's chatId names the whole chat, which assumes every line in
                    // one file shares it.
                    chatId = messages.values().iterator().next().chatId;
                }
                this.messagesByChat.put(chatId, messages);

                for (ChatMessage msg : messages.values()) {
                    String remoteId = msg.envelopeId;
                    if (remoteId != null) {
                        String messageId = msg.messageId;
                        this.remoteIdIndex.put(remoteId, new Pair<>(chatId, messageId));
                    }
                }

                // Compact the log once it holds far more lines than live messages
                if (!readFailed && lineCount > messages.size() * 2 + 50) {
                    String content = CollectionsKt.joinToString(messages.values(), "", "", "", -1, "...",
                            msg -> Codecs.toBase64(CryptoUtils.encryptWithRandomNonce(this.blockKey,
                                    JsonFormat.json.encodeToString(ChatMessage.Companion.serializer(), msg)
                                            .getBytes(Charsets.UTF_8))) + "\n");
                    // Compaction writes each message once, in map order, with fresh nonces.
                    TextFiles.write(this.fileSystem, chatFile, content);
                }
            }
        }

        this.deletedIdsFile = this.directory.resolve("deleted.ids");

        ConcurrentHashMap.KeySetView<String, Boolean> keySet = ConcurrentHashMap.newKeySet();
        // If the tombstone file does not exist, opening it throws, the catch swallows the error,
        // and deletedKeys starts empty.
        try (BufferedSource reader = Okio.buffer(this.fileSystem.source(this.deletedIdsFile))) {
            String line;
            while ((line = reader.readUtf8Line()) != null) {
                ArrayList<String> keys = new ArrayList<>();
                // Each line is treated as one block, and lines that fail to decrypt are skipped.
                for (String block : CollectionsKt.listOf(line)) {
                    Object decoded;
                    try {
                        byte[] payload = CryptoUtils.decrypt(this.blockKey, Codecs.fromBase64(block), new byte[0]);
                        decoded = new String(payload, Charsets.UTF_8);
                    } catch (Throwable t) {
                        decoded = ResultKt.createFailure(t);
                    }

                    if (decoded instanceof Result.Failure) {
                        decoded = null;
                    }
                    String key = (String) decoded;
                    if (key != null) {
                        keys.add(key);
                    }
                }
                keySet.addAll(keys);
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        this.deletedKeys = keySet;
    }

    /**
     * Replaces every ':' with '_'; for example "g:abc" becomes "g_abc".
     */
    public static String toFileName(String key) {
        return StringsKt.replace(key, ':', '_', false);
    }

    /**
     * Writes only to disk and leaves the maps untouched, so callers update messagesByChat first,
     * as saveMessage does.
     */
    public final void appendMessage(ChatMessage message) throws IOException {
        JsonCodec json = JsonFormat.json;
        KSerializer<ChatMessage> messageSerializer = ChatMessage.Companion.serializer();
        String jsonString = json.encodeToString(messageSerializer, message);
        byte[] jsonBytes = jsonString.getBytes(Charsets.UTF_8);
        String encodedBlock = Codecs.toBase64(CryptoUtils.encryptWithRandomNonce(this.blockKey, jsonBytes));
        String fileName = toFileName(message.chatId).concat(".log");
        Path file = this.directory.resolve(fileName);
        try (BufferedSink sink = Okio.buffer(this.fileSystem.appendingSink(file))) {
            sink.writeUtf8(encodedBlock);
            sink.writeUtf8("\n");
        }
    }

    /**
     * Every message id gets a tombstone before the map entry is dropped. A failure to delete the
     * file, such as when it is missing, is ignored.
     */
    public final synchronized void deleteChat(String chatKey) throws IOException {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(chatKey);
        if (messages != null) {
            for (String id : messages.keySet()) {
                this.recordDeletion(chatKey, id);
            }
            for (ChatMessage m : messages.values()) {
                if (m.envelopeId != null) {
                    this.remoteIdIndex.remove(m.envelopeId);
                }
            }
        }

        this.messagesByChat.remove(chatKey);

        try {
            this.fileSystem.delete(this.directory.resolve(StringsKt.replace(chatKey, ':', '_', false) + ".log"));
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        // Notifying after the removal means any observer receives an empty list.
        this.notifyChat(chatKey);
    }

    public final ChatMessage getMessage(String chatKey, String messageId) {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(chatKey);
        return messages != null ? messages.get(messageId) : null;
    }

    /**
     * Checks the tombstone set, not the message map, so a message can be reported deleted while a
     * copy still exists elsewhere.
     */
    public final boolean isDeleted(String chatKey, String messageId) {
        String tombstone = chatKey + ":" + messageId;
        return this.deletedKeys.contains(tombstone);
    }

    public final void notifyChat(String chatKey) {
        MutableStateFlow<List<ChatMessage>> observer = this.observers.get(chatKey);
        if (observer != null) {
            List<ChatMessage> messages = this.getMessages(chatKey);
            observer.setValue(messages);
        }

        MutableStateFlow<Long> counter = this.revision;
        Long next = counter.getValue() + 1L;
        counter.setValue(next);
    }

    public final void recordDeletion(String chatKey, String messageId) throws IOException {
        String tombstone = chatKey + ":" + messageId;
        // A key already in the set is not written again, which keeps the file free of duplicates
        // within one run.
        if (!this.deletedKeys.add(tombstone)) {
            return;
        }
        String inner = chatKey + ":" + messageId;
        byte[] innerBytes = inner.getBytes(Charsets.UTF_8);
        String encoded = Codecs.toBase64(CryptoUtils.encryptWithRandomNonce(this.blockKey, innerBytes));
        try (BufferedSink sink = Okio.buffer(this.fileSystem.appendingSink(this.deletedIdsFile))) {
            sink.writeUtf8(encoded);
            sink.writeUtf8("\n");
        }
    }

    /**
     * Tombstones are recorded for every given id, including ids that are not in the map. One
     * rewrite at the end then drops the removed messages from the log.
     */
    public final synchronized void removeMessages(String chatKey, Collection<String> ids) throws IOException {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(chatKey);
        if (messages == null) {
            return;
        }

        for (String id : ids) {
            ChatMessage removed = messages.remove(id);
            if (removed != null) {
                String remoteId = removed.envelopeId;
                if (remoteId != null) {
                    this.remoteIdIndex.remove(remoteId);
                }
            }

            this.recordDeletion(chatKey, id);
        }

        this.rewriteChatFile(chatKey);
        this.notifyChat(chatKey);
    }

    /**
     * Merges the old chat into the new one. Messages already in the target win on duplicate ids,
     * and senderId is changed to newKey where it equalled oldKey.
     */
    public final synchronized void renameChat(String oldKey, String newKey) {
        if (oldKey.equals(newKey)) {
            return;
        }
        LinkedHashMap<String, ChatMessage> source = this.messagesByChat.remove(oldKey);
        if (source == null) {
            return;
        }

        LinkedHashMap<String, ChatMessage> target = this.messagesByChat.get(newKey);
        if (target == null) {
            target = new LinkedHashMap<>();
        }

        for (ChatMessage m : source.values()) {
            if (!target.containsKey(m.messageId)) {
                String sender = Objects.equals(m.senderId, oldKey) ? newKey : m.senderId;
                target.put(m.messageId, ChatMessage.copy(m, newKey, sender, null, null, false, 65529));
            }
            // Every source message with an envelopeId is repointed to newKey, including messages
            // skipped because the target already held that id.
            if (m.envelopeId != null) {
                this.remoteIdIndex.put(m.envelopeId, new Pair<>(newKey, m.messageId));
            }
        }

        // Rebuilding from a sorted list makes the map's insertion order, and so the rewritten
        // file, follow BlockOrdering(4).
        List<ChatMessage> sorted = CollectionsKt.sortedWith(target.values(), new BlockOrdering(4));
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        LinkedHashMap<String, ChatMessage> byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ChatMessage m : sorted) {
            byId.put(m.messageId, m);
        }
        this.messagesByChat.put(newKey, new LinkedHashMap<>(byId));

        try {
            // The old file is deleted before the new one is rewritten, and a delete failure is
            // ignored.
            this.fileSystem.delete(this.directory.resolve(StringsKt.replace(oldKey, ':', '_', false) + ".log"));
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }

        this.rewriteChatFile(newKey);
        // Both chats are notified, so the old chat's observer receives an empty list.
        this.notifyChat(oldKey);
        this.notifyChat(newKey);
    }

    /**
     * Only replaces a message already stored, and an unknown chat or id is ignored. Unlike
     * saveMessage, it rewrites the whole file and leaves remoteIdIndex unchanged.
     */
    public final synchronized void updateMessage(ChatMessage message) {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(message.chatId);
        if (messages != null && messages.containsKey(message.messageId)) {
            messages.put(message.messageId, message);
            this.rewriteChatFile(message.chatId);
            this.notifyChat(message.chatId);
        }
    }

    /**
     * Rewrites the chat's log file from the in-memory message map.
     */
    public final void rewriteChatFile(String chatKey) {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(chatKey);
        if (messages == null) {
            return;
        }
        // Each message is re-encrypted with a fresh nonce, and the result replaces the file's
        // whole content.
        String content = CollectionsKt.joinToString(messages.values(), "", "", "", -1, "...",
                m -> Codecs.toBase64(CryptoUtils.encryptWithRandomNonce(this.blockKey,
                        JsonFormat.json.encodeToString(ChatMessage.Companion.serializer(), m)
                                .getBytes(Charsets.UTF_8))) + "\n");
        String fileName = toFileName(chatKey).concat(".log");
        Path file = this.directory.resolve(fileName);
        TextFiles.write(this.fileSystem, file, content);
    }

    /**
     * Ids that are not found are skipped, as are messages that already have the status or fail
     * onlyIf. Each match is saved separately, so it appends one line and fires one notification.
     */
    public final void updateMessagesWhere(String chatId, Collection<String> ids, MessageStatus status,
            Function1<? super ChatMessage, Boolean> onlyIf) throws IOException {
        ArrayList<ChatMessage> found = new ArrayList<>();
        for (String id : ids) {
            ChatMessage message = this.getMessage(chatId, id);
            if (message != null) {
                found.add(message);
            }
        }

        ArrayList<ChatMessage> matching = new ArrayList<>();
        for (ChatMessage m : found) {
            if (m.status != status && onlyIf.invoke(m)) {
                matching.add(m);
            }
        }

        for (ChatMessage m : matching) {
            // The copy carries the new status; the other arguments and the mask are passed through
            // as given.
            this.saveMessage(ChatMessage.copy(m, null, null, null, status, false, 65023));
        }
    }

    /**
     * Returns a new sorted list, or an empty list for an unknown chat, so callers never hold the
     * internal map.
     */
    public final synchronized List<ChatMessage> getMessages(String chatKey) {
        LinkedHashMap<String, ChatMessage> messages = this.messagesByChat.get(chatKey);
        if (messages != null) {
            return CollectionsKt.sortedWith(messages.values(), new BlockOrdering(6));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * The chat entry is created on its first message. Replacing a message appends a new line, and
     * the old line stays until the next load's compaction or a rewrite.
     */
    public final synchronized void saveMessage(ChatMessage message) throws IOException {
        LinkedHashMap<String, ChatMessage> messages =
                this.messagesByChat.computeIfAbsent(message.chatId, key -> new LinkedHashMap<>());
        messages.put(message.messageId, message);
        String remoteId = message.envelopeId;
        if (remoteId != null) {
            this.remoteIdIndex.put(remoteId, new Pair<>(message.chatId, message.messageId));
        }

        this.appendMessage(message);
        this.notifyChat(message.chatId);
    }
}
