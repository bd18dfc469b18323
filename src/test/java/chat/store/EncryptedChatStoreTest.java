/*
 * Checks EncryptedChatStore, which keeps chats under a directory, is opened with a key, and logs
 * each save for chat "peer" as a line of peer.log. Messages are saved, edited, marked read,
 * removed and their chats deleted. A second store on the same directory and key must then give the
 * same view, remember the deletions, and map envelope ids to chats. A log holding sixty saves of
 * one message must shrink to one line when the store is opened again.
 */
package chat.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.MessageStatus;

import crypto.CryptoUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.Path;

import org.junit.Test;

/** A chat's history, kept encrypted on disk, reads back the same after the store is reopened. */
public class EncryptedChatStoreTest {
    static ChatMessage message(String id, String chat, long ts, String envelopeId) {
        return new ChatMessage(id, chat, "peer", false, ts, "text", "text " + id, null, null, MessageStatus.SENT, envelopeId, null, "", false, null, null);
    }

    @Test
    public void savedEditedAndDeletedMessagesReadBackAfterReopen() throws Exception {
        String dir = Files.createTempDirectory("chats").toString();
        Path path = Path.get(dir);
        byte[] key = CryptoUtils.randomBytes(32);
        String group = "g:ab:cd";
        String peer = "0123abcd";

        EncryptedChatStore store = new EncryptedChatStore(path, key);
        store.saveMessage(message("m2", group, 20, "env2"));
        // The messages are saved out of order, and reading back lists m1 at ts 10 before m2 at ts
        // 20.
        store.saveMessage(message("m1", group, 10, "env1"));
        store.saveMessage(message("m3", group, 30, null));
        store.saveMessage(message("p1", peer, 10, null));
        // The copy gives m2 the text "edited" and marks it edited. The predicate below then skips
        // it, so m2 stays SENT while m1 becomes READ.
        store.updateMessage(ChatMessage.copy(store.getMessage(group, "m2"), null, null, "edited", null, true, 57279));
        store.updateMessagesWhere(group, Arrays.asList("m1", "m2"), MessageStatus.READ, m -> !m.edited);
        store.removeMessages(group, Collections.singletonList("m3"));
        // Deleting the peer chat empties it, and isDeleted still reports p1 after reopening.
        store.deleteChat(peer);
        List<ChatMessage> before = store.getMessages(group);
        assertEquals(2, before.size());
        assertEquals("m1", before.get(0).messageId);
        assertEquals(MessageStatus.READ, before.get(0).status);
        assertEquals("edited", before.get(1).text);
        assertEquals(MessageStatus.SENT, before.get(1).status);

        EncryptedChatStore reopened = new EncryptedChatStore(path, key);
        assertEquals(before, reopened.getMessages(group));
        assertEquals(Collections.emptyList(), reopened.getMessages(peer));
        assertNull(reopened.getMessage(group, "m3"));
        assertTrue(reopened.isDeleted(group, "m3") && reopened.isDeleted(peer, "p1"));
        // The index maps env1 to a pair whose first element is the chat id.
        assertEquals(group, reopened.remoteIdIndex.get("env1").getFirst());

        // under another key nothing on disk reads back
        assertEquals(Collections.emptyList(), new EncryptedChatStore(path, CryptoUtils.randomBytes(32)).getMessages(group));
    }

    @Test
    public void aRenamedChatsMessageIsFoundByItsEnvelopeAndAnUnknownEditIsNotKept() throws Exception {
        EncryptedChatStore store = new EncryptedChatStore(Path.get(Files.createTempDirectory("chats").toString()), CryptoUtils.randomBytes(32));
        store.saveMessage(message("m1", "old", 10, "env1"));
        // Renaming must move the index entry for env1 to the new chat id.
        store.renameChat("old", "new");
        assertEquals("new", store.remoteIdIndex.get("env1").getFirst());
        // Updating a message id the chat has never stored adds nothing.
        store.updateMessage(message("x", "new", 20, null));
        assertNull(store.getMessage("new", "x"));
    }

    @Test
    public void longLogIsCompactedOnReopen() throws Exception {
        String dir = Files.createTempDirectory("chats").toString();
        byte[] key = CryptoUtils.randomBytes(32);
        EncryptedChatStore store = new EncryptedChatStore(Path.get(dir), key);
        ChatMessage m = message("m1", "peer", 10, null);
        for (int i = 0; i < 60; i++) {
            // Each save of the same message appends a line, so sixty saves leave sixty lines.
            store.saveMessage(ChatMessage.copy(m, null, null, "v" + i, null, false, 65471));
        }
        assertEquals(60, Files.readAllLines(Paths.get(dir, "peer.log")).size());

        EncryptedChatStore reopened = new EncryptedChatStore(Path.get(dir), key);
        // Opening the store again rewrites the log to one line holding the last version, v59.
        assertEquals(1, Files.readAllLines(Paths.get(dir, "peer.log")).size());
        assertEquals("v59", reopened.getMessage("peer", "m1").text);
    }
}
