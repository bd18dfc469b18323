/*
 * Represents a ledger block with a height, a previous-block reference, a timestamp, a validator
 * identity and key, a validator list, a list of Tx, and hash and sig strings. It comes with the
 * kotlinx.serialization serializer that maps it to nine indexed elements. Deserialize gathers
 * elements in any order into locals, along with a bitmask of those seen. The bitmask constructor
 * requires the first six elements and gives validators an empty list and hash and sig "" when they
 * are absent. Serialize writes the six required elements in index order and the last three under
 * the default test. computeHash renders every field except hash and sig as newline-separated UTF-8
 * text and passes the bytes to CryptoUtils.sha256Hex.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;

import N3.c_2;

import O3.m_2;

import hashing.HashUtils;

import java.security.SecureRandom;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import lists.ListHashing;

import numeric.LongHashing;

import crypto.CryptoUtils;

import tasks.ErrorTask;

import z4.O_2;

/**
 * Each field has a plain getter except timestamp, which is read directly; equals and hashCode
 * cover all nine fields.
 */
public final class Block {
    public static final BlockCompanion Companion = new BlockCompanion();
    public final long height;
    public final long getHeight() { return height; }
    public final String hash;
    public final String getHash() { return hash; }
    public final long timestamp;
    public final String prev;
    public final String getPrev() { return prev; }
    public final String validator;
    public final String getValidator() { return validator; }
    public final String validatorPub;
    public final String getValidatorPub() { return validatorPub; }
    public final List<String> validators;
    public final List<String> getValidators() { return validators; }
    public final String sig;
    public final String getSig() { return sig; }
    public final List<Tx> txs;
    public final List<Tx> getTxs() { return txs; }
    /**
     * The array is indexed by descriptor element: slot 5 holds the serializer for the txs list of
     * Tx and slot 6 the one for the validators list of strings. The null slots belong to long and
     * string elements, which are read and written directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(Tx.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null};

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer blockSerializer = new $serializer();
            INSTANCE = blockSerializer;
            // Indices come from the addElement order: height 0, prev 1, ts 2, validator 3,
            // validatorPub 4, txs 5, validators 6, hash 7, sig 8. The timestamp field travels
            // under the name "ts". The first six elements are required and the last three
            // optional, which matches the 63 mask and the defaults in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.ledger.Block", blockSerializer, 9);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("prev", false);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("validator", false);
            pluginGeneratedSerialDescriptor.addElement("validatorPub", false);
            pluginGeneratedSerialDescriptor.addElement("txs", false);
            pluginGeneratedSerialDescriptor.addElement("validators", true);
            pluginGeneratedSerialDescriptor.addElement("hash", true);
            pluginGeneratedSerialDescriptor.addElement("sig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Block.$childSerializers;
            KSerializer kSerializer = kSerializerArr[5];
            KSerializer kSerializer2 = kSerializerArr[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element order must match the descriptor: long, string, long, string, string, txs
            // list, validators list, string, string.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, kSerializer, kSerializer2, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Block deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = Block.$childSerializers;
            List txs = null;
            String prev = null;
            String validator = null;
            String validatorPub = null;
            String hash = null;
            String sig = null;
            long height = 0L;
            long timestamp = 0L;
            // seen gets bit value 1 << i when element i is decoded, for example 32 for txs and 256
            // for sig; a repeated element overwrites its local.
            int seen = 0;
            boolean decoding = true;
            List validators = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        height = compositeDecoder.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        prev = compositeDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        timestamp = compositeDecoder.decodeLongElement(descriptor2, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        validator = compositeDecoder.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        validatorPub = compositeDecoder.decodeStringElement(descriptor2, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        // List elements go through their slot in $childSerializers, and the list
                        // read so far is passed in as the previous value.
                        txs = (List) compositeDecoder.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], txs);
                        seen |= 32;
                        continue;
                    case 6:
                        validators = (List) compositeDecoder.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], validators);
                        seen |= 64;
                        continue;
                    case 7:
                        hash = compositeDecoder.decodeStringElement(descriptor2, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        sig = compositeDecoder.decodeStringElement(descriptor2, 8);
                        seen |= 256;
                        continue;
                    default:
                        // Indices above 8 do not exist in the descriptor, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Arguments follow descriptor order, not field declaration order, so prev comes before
            // timestamp and txs before validators.
            return new Block(seen, height, prev, timestamp, validator, validatorPub, txs, validators, hash, sig);
        }

        public final void serialize(Encoder encoder, Block block) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(block, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(descriptor2));
            // Elements 0 through 5 are required and are written every time, in index order.
            compositeEncoder.u(descriptor2, 0, block.height);
            compositeEncoder.y(descriptor2, 1, block.prev);
            compositeEncoder.u(descriptor2, 2, block.timestamp);
            compositeEncoder.y(descriptor2, 3, block.validator);
            compositeEncoder.y(descriptor2, 4, block.validatorPub);
            KSerializer[] kSerializerArr = Block.$childSerializers;
            compositeEncoder.x(descriptor2, 5, kSerializerArr[5], block.txs);
            // Optional fields are written only when they differ from the default or defaults are requested
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(block.validators, EmptyList.INSTANCE)) {
                compositeEncoder.x(descriptor2, 6, kSerializerArr[6], block.validators);
            }
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(block.hash, "")) {
                compositeEncoder.y(descriptor2, 7, block.hash);
            }
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(block.sig, "")) {
                compositeEncoder.y(descriptor2, 8, block.sig);
            }
            compositeEncoder.z(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type fails the cast.
            serialize(encoder, (Block) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    // Used by the generated serializer; seen has one bit per decoded field
    public Block(int seen, long height, String prev, long timestamp, String validator, String validatorPub, List txs, List validators, String hash, String sig) {
        // 63 covers bits 0 to 5, the six required elements. Example: all required elements plus
        // hash give seen 63 + 128 = 191, and 191 & 63 = 63 passes; validators then becomes the
        // empty list and sig becomes "". Leaving out txs clears bit 5, so seen is 159 and 159 & 63
        // = 31. That fails: O_2.f is called, throw null follows, and no Block is built.
        if (63 != (seen & 63)) {
            O_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.height = height;
        this.prev = prev;
        this.timestamp = timestamp;
        this.validator = validator;
        this.validatorPub = validatorPub;
        this.txs = txs;
        // These defaults mirror the values serialize leaves out: EmptyList for validators and ""
        // for hash and sig.
        if ((seen & 64) == 0) {
            this.validators = EmptyList.INSTANCE;
        } else {
            this.validators = validators;
        }
        if ((seen & 128) == 0) {
            this.hash = "";
        } else {
            this.hash = hash;
        }
        if ((seen & 256) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
    }

    /**
     * The text is "block/v1", then height, prev, timestamp, validator, validatorPub, the rendered
     * validators and the rendered txs, one per line. Because hash and sig are not part of it, the
     * result is the same before and after those two fields are filled.
     */
    public final String computeHash() {
        SecureRandom random = CryptoUtils.RANDOM;
        // m_2.b0 is given the validators with a "," argument, and txs go through the same call
        // with an ErrorTask(2) argument. The hashed bytes therefore depend on exactly what those
        // calls return for each list.
        String joinedValidators = m_2.b0(this.validators, ",", null, null, null, 62);
        // The field order, the "block/v1" prefix and the "\n" separators are all part of the bytes
        // that are hashed, so changing any of them changes the input for the same block.
        byte[] bytes = ("block/v1\n" + this.height + "\n" + this.prev + "\n" + this.timestamp + "\n" + this.validator + "\n" + this.validatorPub + "\n" + joinedValidators + "\n" + m_2.b0(this.txs, ",", null, null, new ErrorTask(2), 30)).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return CryptoUtils.sha256Hex(new byte[][]{bytes});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Block)) {
            return false;
        }
        Block block = (Block) other;
        // Compares all nine fields, including hash, sig and the full txs and validators lists.
        return this.height == block.height && Intrinsics.areEqual(this.prev, block.prev) && this.timestamp == block.timestamp && Intrinsics.areEqual(this.validator, block.validator) && Intrinsics.areEqual(this.validatorPub, block.validatorPub) && Intrinsics.areEqual(this.txs, block.txs) && Intrinsics.areEqual(this.validators, block.validators) && Intrinsics.areEqual(this.hash, block.hash) && Intrinsics.areEqual(this.sig, block.sig);
    }

    @Override
    public final int hashCode() {
        // Mixes all nine fields, so blocks that are equal by equals also get equal hash codes.
        return this.sig.hashCode() + HashUtils.combine(ListHashing.combine(this.validators, ListHashing.combine(this.txs, HashUtils.combine(HashUtils.combine(LongHashing.combine(HashUtils.combine(Long.hashCode(this.height) * 31, 31, this.prev), 31, this.timestamp), 31, this.validator), 31, this.validatorPub), 31), 31), 31, this.hash);
    }

    @Override
    public final String toString() {
        // Prints the timestamp under its serial name ts, and prints every field including sig.
        StringBuilder sb = new StringBuilder("Block(height=");
        sb.append(this.height);
        sb.append(", prev=");
        sb.append(this.prev);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", validator=");
        sb.append(this.validator);
        sb.append(", validatorPub=");
        sb.append(this.validatorPub);
        sb.append(", txs=");
        sb.append(this.txs);
        sb.append(", validators=");
        sb.append(this.validators);
        sb.append(", hash=");
        sb.append(this.hash);
        sb.append(", sig=");
        return HashUtils.finish(sb, this.sig, ")");
    }
}
