/*
 * Round-trips four models (Settings, Contact, ChatMessage, Envelope) through their
 * kotlinx.serialization serializers on the shared JsonFormat.json instance and compares the
 * decoded values with the originals. It also checks that decoding JSON which lacks fields the
 * serializer requires throws SerializationException. Each model is built with every constructor
 * argument given, so the equality checks cover every field, including lists and the nested
 * ReplyRef.
 */
package com.velrotix.klich.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.velrotix.klich.common.model.Envelope;
import com.velrotix.klich.common.model.ReplyRef;

import java.util.List;

import json.JsonFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import org.junit.Test;

/** The persisted and sent models survive their serializers; a missing required field is refused. */
public class ModelCodecTest {

    /**
     * Encodes to a JSON string and decodes that string with the same serializer. Any field the
     * serializer drops or changes then shows up as an inequality in the caller's assertEquals. The
     * serializer is untyped so that one helper serves every model.
     */
    private static Object roundTrip(KSerializer serializer, Object value) {
        return JsonFormat.json.decodeFromString(serializer, JsonFormat.json.encodeToString(serializer, value));
    }

    @Test
    public void modelsSurviveTheirSerializers() {
        Settings settings = new Settings(ThemeMode.DARK, List.of("wss://127.0.0.1:1/s/live#ab"), true, "warm", 0);
        Contact contact = new Contact("ab", "bob", "c2ln", "ZW5j", ContactStatus.ACCEPTED, 5L, List.of("wss://n#ab"), null);
        ChatMessage message = new ChatMessage("m1", "ab", "cd", true, 9L, "text", "hi", null, 3L, MessageStatus.DELIVERED,
                "e1", "h1", "", true, "fw", new ReplyRef("m0", "ab", "earlier"));
        Envelope envelope = new Envelope("e1", "ab", 1L, 2L, "h", "eph", "ct", 1, 42L);
        assertEquals(settings, roundTrip(Settings.Companion.serializer(), settings));
        assertEquals(contact, roundTrip(Contact.Companion.serializer(), contact));
        assertEquals(message, roundTrip(ChatMessage.Companion.serializer(), message));
        assertEquals(envelope, roundTrip(Envelope.Companion.serializer(), envelope));
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        // Only peerId and nick are present, so the decode must fail on the absent required Contact
        // fields rather than fill them in.
        assertThrows(SerializationException.class,
                () -> JsonFormat.json.decodeFromString(Contact.Companion.serializer(), "{\"peerId\":\"ab\",\"nick\":\"bob\"}"));
        assertThrows(SerializationException.class,
                () -> JsonFormat.json.decodeFromString(Envelope.Companion.serializer(), "{\"id\":\"e1\"}"));
    }
}
