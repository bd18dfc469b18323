package chat.store;

import app.persistence.ChainPersistence;

import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonFormat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The session's contacts (kind 0, Contact by peerId, contacts.bin) or groups (kind 1, GroupEntry
 * by its state's id, groups.bin). The list is held in {@code items} in stored order and written
 * whole, as encrypted JSON, through the file after every change. A file that is missing or does
 * not open under the key loads as an empty list.
 */
public final class ContactRepository<T> {
    public final ChainPersistence file;
    public final int kind;
    public final MutableStateFlow<List<T>> items;

    public ContactRepository(ChainPersistence file, int kind) {
        this.file = file;
        this.kind = kind;
        List<T> loaded = Collections.emptyList();
        String text = file.load();
        if (text != null) {
            try {
                loaded = (List<T>) JsonFormat.json.decodeFromString(serializer(), text);
            } catch (RuntimeException e) {
                // An unparsable file loads as empty, as an unreadable one does.
            }
        }
        this.items = StateFlowKt.MutableStateFlow(loaded);
    }

    private KSerializer<List<T>> serializer() {
        KSerializer element = kind == 0 ? Contact.Companion.serializer() : GroupEntry.Companion.serializer();
        return (KSerializer<List<T>>) BuiltinSerializersKt.ListSerializer(element);
    }

    private String idOf(T item) {
        return kind == 0 ? ((Contact) item).peerId : ((GroupEntry) item).state.id;
    }

    /** The entry with this id (a contact's peerId, a group's id), or null. */
    public final T find(String id) {
        for (T item : items.getValue()) {
            if (idOf(item).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** Replaces the entry with the same id in place, or appends it, and writes the file. */
    public final synchronized void save(T item) {
        String id = idOf(item);
        ArrayList<T> next = new ArrayList<>(items.getValue());
        int at = -1;
        for (int i = 0; i < next.size(); i++) {
            if (idOf(next.get(i)).equals(id)) {
                at = i;
                break;
            }
        }
        if (at >= 0) {
            next.set(at, item);
        } else {
            next.add(item);
        }
        items.setValue(next);
        save();
    }

    /** Drops the entry with this id, if any, and writes the file. */
    public final synchronized void remove(String id) {
        ArrayList<T> next = new ArrayList<>();
        for (T item : items.getValue()) {
            if (!idOf(item).equals(id)) {
                next.add(item);
            }
        }
        items.setValue(next);
        save();
    }

    /** Writes the list as it stands in {@code items}. */
    public final synchronized void save() {
        file.save(JsonFormat.json.encodeToString(serializer(), items.getValue()));
    }
}
