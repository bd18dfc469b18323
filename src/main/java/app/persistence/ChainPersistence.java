package app.persistence;

import com.velrotix.klich.common.ledger.Block;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.vault.VaultMetadata;

import app.vault.Codecs;

import crypto.CryptoUtils;

import json.JsonFormat;

import java.io.IOException;
import java.util.List;

import kotlin.text.Charsets;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import storage.TextFiles;

/**
 * A file the app keeps, by kind. Kind 8: the vault file (the vault's metadata as JSON), written
 * once and read on unlock. Kind 12: the ledger folder; {@code blocksPath} holds one JSON block per
 * line, appended as blocks are accepted, and {@code txsPath} the JSON list of the own pending txs,
 * rewritten whole. Kind 0 (built with a key instead of a kind): one file of text kept encrypted
 * with the storage key, as the chat store keeps its lines (contacts.bin, groups.bin).
 */
public final class ChainPersistence {
    public final int kind;
    public final Object fileSystem;
    public final Object path;
    public final Object blocksPath;
    public final Object txsPath;
    public final byte[] key;

    public ChainPersistence(D4.p_2 path, int kind) {
        this.kind = kind;
        this.fileSystem = D4.g_2.a;
        this.path = path;
        this.blocksPath = kind == 12 ? path.path.resolve("blocks.jsonl") : null;
        this.txsPath = kind == 12 ? path.path.resolve("txs.json") : null;
        this.key = null;
    }

    public ChainPersistence(D4.p_2 path, byte[] key) {
        this.kind = 0;
        this.fileSystem = D4.g_2.a;
        this.path = path;
        this.blocksPath = null;
        this.txsPath = null;
        this.key = key;
    }

    public final boolean exists() {
        return ((D4.g_2) fileSystem).h((D4.p_2) path);
    }

    public final void write(VaultMetadata metadata) {
        FileSystem fs = (FileSystem) fileSystem;
        Path file = ((D4.p_2) path).path;
        try {
            Path dir = file.parent();
            if (dir != null) fs.createDirectories(dir);
            try (BufferedSink sink = Okio.buffer(fs.sink(file))) {
                sink.writeUtf8(JsonFormat.json.encodeToString(VaultMetadata.Companion.serializer(), metadata));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final VaultMetadata read() {
        try (BufferedSource source = Okio.buffer(((FileSystem) fileSystem).source(((D4.p_2) path).path))) {
            return (VaultMetadata) JsonFormat.json.decodeFromString(VaultMetadata.Companion.serializer(), source.readUtf8());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Kind 0: the file's text, or null when the file is missing or does not open under the key. */
    public final String load() {
        try (BufferedSource source = Okio.buffer(((FileSystem) fileSystem).source(((D4.p_2) path).path))) {
            byte[] plain = CryptoUtils.decrypt(key, Codecs.fromBase64(source.readUtf8()), new byte[0]);
            return new String(plain, Charsets.UTF_8);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Kind 0: replaces the file with {@code text}, encrypted under a fresh nonce. */
    public final synchronized void save(String text) {
        FileSystem fs = (FileSystem) fileSystem;
        Path file = ((D4.p_2) path).path;
        try {
            Path dir = file.parent();
            if (dir != null) fs.createDirectories(dir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        TextFiles.write(fs, file, Codecs.toBase64(CryptoUtils.encryptWithRandomNonce(key, text.getBytes(Charsets.UTF_8))));
    }

    public final synchronized void saveBlock(Block block) {
        FileSystem fs = (FileSystem) fileSystem;
        Path file = (Path) blocksPath;
        try {
            fs.createDirectories(file.parent());
            try (BufferedSink sink = Okio.buffer(fs.appendingSink(file))) {
                sink.writeUtf8(JsonFormat.json.encodeToString(Block.Companion.serializer(), block)).writeUtf8("\n");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final synchronized void saveTxs(List<Tx> txs) {
        FileSystem fs = (FileSystem) fileSystem;
        Path file = (Path) txsPath;
        try {
            fs.createDirectories(file.parent());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        TextFiles.write(fs, file, JsonFormat.json.encodeToString(BuiltinSerializersKt.ListSerializer(Tx.Companion.serializer()), txs));
    }
}
