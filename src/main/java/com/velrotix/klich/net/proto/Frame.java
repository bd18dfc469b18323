package com.velrotix.klich.net.proto;

import frames.FrameCompanion;

import suppliers.LazyParamsSupplier;

/**
 * Base of all wire frames, serialized polymorphically to JSON
 * (Inv, Want, TxFrame, Ack, ChunkGet, ... are its subtypes).
 */
public abstract class Frame {
    public static final FrameCompanion Companion = new FrameCompanion();
    public static final N3.g_2 lazySerializer = g1.c_2.y(N3.h_2.PUBLICATION, new LazyParamsSupplier(7));

    /** Encode → UTF-8 bytes. */
    public final byte[] toBytes() {
        // Encodes through the base Frame serializer rather than the subtype's, so every subtype
        // goes through one polymorphic encoder.
        String jsonString = D2.a.a.c(Companion.serializer(), this);
        byte[] bytes = jsonString.getBytes(j4.a.a);
        b4.i_2.d(bytes, "getBytes(...)");
        return bytes;
    }
}
