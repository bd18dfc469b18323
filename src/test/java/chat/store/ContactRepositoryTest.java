/*
 * Checks ContactRepository holding contacts and group entries in two files under one directory,
 * each through a ChainPersistence with a random 32-byte key. items exposes the current list, save
 * adds or replaces by id, and find and remove look up by id. New repositories on the same files
 * and key must read back what was saved. A repository on the file under another key must show an
 * empty list.
 */
package chat.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.persistence.ChainPersistence;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;

import crypto.CryptoUtils;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import okio.Path;

import org.junit.Test;

/** Contacts and groups kept encrypted in contacts.bin and groups.bin, read back under the same key. */
public class ContactRepositoryTest {
    static Contact contact(String id, String nick, ContactStatus status) {
        return new Contact(id, nick, "sig" + id, "enc" + id, status, 10L, Collections.emptyList(), null);
    }

    static ContactRepository<Contact> contacts(Path dir, byte[] key) {
        return new ContactRepository<>(new ChainPersistence(new D4.p_2(dir.resolve("contacts.bin")), key), 0);
    }

    static ContactRepository<GroupEntry> groups(Path dir, byte[] key) {
        return new ContactRepository<>(new ChainPersistence(new D4.p_2(dir.resolve("groups.bin")), key), 1);
    }

    @Test
    public void contactsAndGroupsSavedReloadedAndRemoved() throws Exception {
        Path dir = Path.get(Files.createTempDirectory("store").toString());
        byte[] key = CryptoUtils.randomBytes(32);

        ContactRepository<Contact> contacts = contacts(dir, key);
        assertEquals(Collections.emptyList(), contacts.items.getValue());
        contacts.save(contact("a1", "ann", ContactStatus.PENDING_OUT));
        contacts.save(contact("b2", "bob", ContactStatus.ACCEPTED));
        // Saving a1 again replaces it in place instead of appending. The order stays a1, b2, and
        // the status becomes ACCEPTED.
        contacts.save(contact("a1", "ann", ContactStatus.ACCEPTED));
        assertEquals(Arrays.asList("a1", "b2"), Arrays.asList(contacts.items.getValue().get(0).peerId, contacts.items.getValue().get(1).peerId));
        assertEquals(ContactStatus.ACCEPTED, contacts.find("a1").status);

        GroupState state = new GroupState("g1", "team", "a1", null, Collections.emptyList(), false, 1L, "a1", 5L);
        ContactRepository<GroupEntry> groups = groups(dir, key);
        groups.save(new GroupEntry(state, false));

        ContactRepository<Contact> reopened = contacts(dir, key);
        // A fresh repository on the same file and key reads back an equal list.
        assertEquals(contacts.items.getValue(), reopened.items.getValue());
        assertEquals(new GroupEntry(state, false), groups(dir, key).find("g1"));

        // A removal through one repository is seen by fresh repositories on the same files.
        reopened.remove("a1");
        groups.remove("g1");
        assertNull(contacts(dir, key).find("a1"));
        assertEquals("bob", contacts(dir, key).find("b2").nick);
        assertEquals(Collections.emptyList(), groups(dir, key).items.getValue());
    }

    @Test
    public void unreadableUnderAnotherKey() throws Exception {
        Path dir = Path.get(Files.createTempDirectory("store").toString());
        contacts(dir, CryptoUtils.randomBytes(32)).save(contact("a1", "ann", ContactStatus.ACCEPTED));

        // The raw bytes on disk must not contain the nick as plain text.
        String onDisk = new String(Files.readAllBytes(java.nio.file.Paths.get(dir.toString(), "contacts.bin")));
        assertTrue(!onDisk.contains("ann"));
        // Reading under another key yields an empty list instead of throwing.
        assertEquals(Collections.emptyList(), contacts(dir, CryptoUtils.randomBytes(32)).items.getValue());
    }
}
