/*
 * Builds a JSON sample for every subclass of the sealed Frame hierarchy from its serial
 * descriptor. It decodes each sample with Frame.fromBytes, re-encodes it with toBytes, decodes
 * again and requires the two frames to be equal. Because the samples come from descriptors, a new
 * frame kind is covered without a new sample, but the pinned kind count must change with it. A
 * second test requires an unknown type discriminator, or a known type with missing fields, to be
 * refused.
 */
package com.velrotix.klich.net.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialKind.ENUM;

import org.junit.Test;

/** Every wire frame survives Frame.toBytes() and the decode path; unknown or incomplete frames are refused. */
public class FrameCodecTest {

    /** A JSON value with every element of the descriptor filled. */
    static String sample(SerialDescriptor d) {
        // Recursive. Strings become "v", booleans true, every other primitive 3 (valid for both
        // integer and floating kinds), an enum its first constant, a list one element, a map one
        // entry under key "k", and anything else an object with every element filled. For example,
        // a class with id:String and n:Int gives {"id":"v","n":3}.
        SerialKind kind = d.getKind();
        if (kind == PrimitiveKind.STRING.INSTANCE) return "\"v\"";
        if (kind == PrimitiveKind.BOOLEAN.INSTANCE) return "true";
        if (kind instanceof PrimitiveKind) return "3";
        if (kind == ENUM.INSTANCE) return "\"" + d.getElementName(0) + "\"";
        if (kind == StructureKind.LIST.INSTANCE) return "[" + sample(d.getElementDescriptor(0)) + "]";
        if (kind == StructureKind.MAP.INSTANCE) return "{\"k\":" + sample(d.getElementDescriptor(1)) + "}";
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < d.getElementsCount(); i++) {
            sb.append(i == 0 ? "" : ",").append('"').append(d.getElementName(i)).append("\":").append(sample(d.getElementDescriptor(i)));
        }
        return sb.append('}').toString();
    }

    @Test
    public void everyFrameKindSurvivesBytesAndBack() {
        SerialDescriptor sealed = Frame.Companion.serializer().getDescriptor();
        assertEquals(PolymorphicKind.SEALED.INSTANCE, sealed.getKind());
        // In a sealed descriptor, element 0 is the type discriminator and element 1 holds one
        // descriptor per subclass.
        SerialDescriptor kinds = sealed.getElementDescriptor(1);
        // Pinned number of frame kinds; adding or removing a Frame subclass fails here until this
        // is updated.
        assertEquals(45, kinds.getElementsCount());
        for (int i = 0; i < kinds.getElementsCount(); i++) {
            SerialDescriptor d = kinds.getElementDescriptor(i);
            String body = sample(d);
            // Drops the sample's opening brace and puts the type field first. A kind with no
            // fields samples as "{}" (length 2) and gives just {"type":"<name>"}.
            String json = "{\"type\":\"" + d.getSerialName() + "\"" + (body.length() > 2 ? "," + body.substring(1) : "}");
            Frame frame = Frame.Companion.fromBytes(json.getBytes(StandardCharsets.UTF_8));
            // The serial name is the failure message, so a failure names the kind that broke.
            assertEquals(d.getSerialName(), frame, Frame.Companion.fromBytes(frame.toBytes()));
        }
    }

    @Test
    public void unknownFrameKindAndMissingFieldAreRefused() {
        assertThrows(SerializationException.class,
                () -> Frame.Companion.fromBytes("{\"type\":\"nope\",\"id\":\"a\"}".getBytes(StandardCharsets.UTF_8)));
        // "ack" is a known kind, so this failure comes from its missing fields, not from the type
        // lookup.
        assertThrows(SerializationException.class,
                () -> Frame.Companion.fromBytes("{\"type\":\"ack\",\"id\":\"a\"}".getBytes(StandardCharsets.UTF_8)));
    }
}
