/*
 * Holds one immutable settings record of 36 final fields and converts it to and from a structured
 * format through the nested $serializer. Decoding reads elements by index in any order, records
 * each one seen in two bit masks, and passes values plus masks to the mask constructor, which
 * gives every absent field its default. Encoding writes an element only when the encoder asks for
 * defaults or the value differs from that same default, so the defaults in the mask constructor,
 * the convenience constructor and serialize must stay identical. The descriptor's element order,
 * the serializers array, the mask bits and the switch in deserialize share one index space, and
 * equals, hashCode and toString cover every field in declaration order.
 */
package com.velrotix.klich.data.model;

import hash.ListHashing;

import serialization.StructureEncoder;
import serialization.UnknownFieldException;

import com.velrotix.klich.data.model.NetMode;
import com.velrotix.klich.data.model.ThemeMode;

import collections.EmptyList;

import animation.ComposeLayoutHelper;

import jvm.Intrinsics;

import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.stickers.StickerPack;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.HashUtils;

import decoding.CompositeDecoder;

import serializers.ArrayListSerializer;
import serializers.BooleanSerializer;
import serializers.GeneratedSerializer;
import serializers.GeneratedSerializerHelper;
import serializers.IntSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

/**
 * Every field is final and is set once, by the mask constructor or by the primary constructor,
 * which the convenience constructor and copy$default both call. A change is made by building a new
 * instance. Equality and hashing are by value over all fields, so two independently decoded
 * instances with the same content compare equal and hash alike within one run.
 */
public final class Settings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * One slot per descriptor element, in element order (36 slots). Lists and enums get their
     * serializer here. A null slot means the element is a string, int, boolean or Profile and is
     * handled directly in childSerializers, deserialize and serialize. Moving, adding or removing
     * a slot shifts every later index used through Settings.serializers.
     */
    public static final KSerializer[] serializers = {
        GeneratedSerializerHelper.createSimpleEnumSerializer("com.velrotix.klich.data.model.NetMode", NetMode.values()),
        GeneratedSerializerHelper.createSimpleEnumSerializer("com.velrotix.klich.data.model.ThemeMode", ThemeMode.values()),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        new ArrayListSerializer(DeviceInfo.$serializer.INSTANCE),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null,
        null,
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null,
        new ArrayListSerializer(PickedSource.$serializer.INSTANCE),
        new ArrayListSerializer(StickerPack.$serializer.INSTANCE),
        null,
        null,
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE)
    };

    /**
     * Element 0, bit 1 of the first mask. An absent element gives NetMode.NORMAL, and serialize
     * leaves the element out while the field still holds NORMAL, so a default mode never appears
     * in the output unless the encoder asks for defaults.
     */
    public final NetMode mode;
    /**
     * Element 1, bit 2. ThemeMode.SYSTEM is used when decoding finds no value and when the
     * convenience constructor's bit 2 is set, and serialize omits it on the same condition.
     */
    public final ThemeMode theme;
    /**
     * List fields hold whatever List object the caller or decoder supplied, with no copy made
     * here. A mutable list that its owner changes later changes what this object reports, its hash
     * code and what serialize writes.
     */
    public final List<String> nodes;
    public final List<String> learnedNodes;
    public final String nick;
    /**
     * Element 5. The mask constructor and the convenience constructor use 10 as the default, and
     * serialize omits the element when it equals 10. No range is enforced, so zero or a negative
     * number is stored and written like any other value.
     */
    public final int autoDownloadMb;
    /**
     * Elements 6, 9, 18 to 21, 24, 27 to 29 and 34 are boolean flags that default to false.
     * serialize writes each of them only when it is true, and the mask constructor restores false
     * when one is absent.
     */
    public final boolean seeded;
    public final List<String> seededNodes;
    public final String deviceId;
    public final boolean historyAsked;
    /**
     * Element 10. The default is a Profile built with the same arguments in the mask constructor,
     * the convenience constructor and serialize. Omitting it on write therefore depends on
     * Profile.equals treating two separately built defaults as equal.
     */
    public final Profile profile;
    /**
     * Elements 11, 14 and 15 default to mono, chat and system. Each is compared with equals on
     * write, so any other spelling, including a change of case, counts as a non-default value and
     * is written out.
     */
    public final String palette;
    /**
     * notifySound, notifyVibrate, wifiDirect and bluetooth default to true. Unlike the other
     * flags, they are written only when false, and an absent element reads back as true.
     */
    public final boolean notifySound;
    public final boolean notifyVibrate;
    public final String chatBackdrop;
    public final String language;
    /**
     * Element 16 is encoded with the list serializer in slot 16 of the serializers array, which
     * wraps DeviceInfo.$serializer for each entry.
     */
    public final List<DeviceInfo> devices;
    public final List<String> following;
    public final boolean founderFollowed;
    public final boolean founderFollowed2;
    public final boolean founderFollowed3;
    public final boolean founderFollowed4;
    public final String renamedFrom;
    public final List<String> keyChanges;
    public final boolean callSetupDismissed;
    public final List<String> merges;
    public final List<String> mergeKept;
    public final boolean subsSynced;
    public final boolean subsSynced2;
    public final boolean sourcesAsked;
    /**
     * Elements 30 and 31 use the PickedSource and StickerPack list serializers from slots 30 and
     * 31. They take the last two bits of the first mask, and stickerPacks sits on the sign bit.
     */
    public final List<PickedSource> pickedSources;
    public final List<StickerPack> stickerPacks;
    public final boolean wifiDirect;
    public final boolean bluetooth;
    // Set once the nick chosen at sign-up is registered in the ledger (ClientSession.registerNick).
    public final boolean nickRegistered;
    // The sticker packs stickers were last sent from, the latest first (sendStickerMessage).
    public final List<String> recentPackIds;

    // Deserialization constructor: a clear bit in i/i2 means the field was absent and takes its default.
    public Settings(int i, int i2, NetMode mode, ThemeMode theme, List nodes, List learnedNodes, String nick, int autoDownloadMb, boolean seeded, List seededNodes, String deviceId, boolean historyAsked, Profile profile, String palette, boolean notifySound, boolean notifyVibrate, String chatBackdrop, String language, List devices, List following, boolean founderFollowed, boolean founderFollowed2, boolean founderFollowed3, boolean founderFollowed4, String renamedFrom, List keyChanges, boolean callSetupDismissed, List merges, List mergeKept, boolean subsSynced, boolean subsSynced2, boolean sourcesAsked, List pickedSources, List stickerPacks, boolean wifiDirect, boolean bluetooth, boolean nickRegistered, List recentPackIds) {
        // Element k (0..31) is bit k of i, so 1 << k. Elements 32 to 35 are bits 0 to 3 of i2.
        // The defaults below must equal the values that serialize leaves out. Otherwise a field
        // omitted on write reads back with a different value.
        if ((i & 1) == 0) {
            // A missing element leaves deserialize's local at null, so this branch is what keeps
            // mode non-null after a decode that never saw element 0.
            this.mode = NetMode.NORMAL;
        } else {
            this.mode = mode;
        }
        if ((i & 2) == 0) {
            this.theme = ThemeMode.SYSTEM;
        } else {
            this.theme = theme;
        }
        // One EmptyList instance backs every absent list field, so decoded instances without lists
        // share that object. serialize compares against the same EmptyList.INSTANCE when deciding
        // whether to omit a list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 4) == 0) {
            this.nodes = emptyList;
        } else {
            this.nodes = nodes;
        }
        if ((i & 8) == 0) {
            this.learnedNodes = emptyList;
        } else {
            this.learnedNodes = learnedNodes;
        }
        // Example: input holding only a nick element gives i = 16 and i2 = 0. This branch stores
        // the decoded nick, and every other branch in this constructor falls back to its default,
        // because each of their bits is clear.
        if ((i & 16) == 0) {
            this.nick = "";
        } else {
            this.nick = nick;
        }
        // The value 10 here must match the comparison in serialize, which omits autoDownloadMb
        // when it equals 10. A mismatch would turn an omitted element into a different number on
        // the next read.
        if ((i & 32) == 0) {
            this.autoDownloadMb = 10;
        } else {
            this.autoDownloadMb = autoDownloadMb;
        }
        if ((i & 64) == 0) {
            this.seeded = false;
        } else {
            this.seeded = seeded;
        }
        if ((i & 128) == 0) {
            this.seededNodes = emptyList;
        } else {
            this.seededNodes = seededNodes;
        }
        if ((i & 256) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
        if ((i & 512) == 0) {
            this.historyAsked = false;
        } else {
            this.historyAsked = historyAsked;
        }
        if ((i & 1024) == 0) {
            // A new Profile is built for every instance that lacks element 10. Nothing is shared
            // here, but serialize compares by equals, so object identity does not decide whether
            // it is written.
            this.profile = new Profile(null, null, null, null, null, 255);
        } else {
            this.profile = profile;
        }
        if ((i & 2048) == 0) {
            this.palette = "mono";
        } else {
            this.palette = palette;
        }
        // deserialize starts its notifySound local at false. Without this bit test an absent
        // element would read back as false instead of the default true, and a value that serialize
        // omitted as default would flip on the next load.
        if ((i & 4096) == 0) {
            this.notifySound = true;
        } else {
            this.notifySound = notifySound;
        }
        if ((i & 8192) == 0) {
            this.notifyVibrate = true;
        } else {
            this.notifyVibrate = notifyVibrate;
        }
        if ((i & 16384) == 0) {
            this.chatBackdrop = "chat";
        } else {
            this.chatBackdrop = chatBackdrop;
        }
        if ((32768 & i) == 0) {
            this.language = "system";
        } else {
            this.language = language;
        }
        if ((65536 & i) == 0) {
            this.devices = emptyList;
        } else {
            this.devices = devices;
        }
        if ((131072 & i) == 0) {
            this.following = emptyList;
        } else {
            this.following = following;
        }
        if ((262144 & i) == 0) {
            this.founderFollowed = false;
        } else {
            this.founderFollowed = founderFollowed;
        }
        if ((524288 & i) == 0) {
            this.founderFollowed2 = false;
        } else {
            this.founderFollowed2 = founderFollowed2;
        }
        if ((1048576 & i) == 0) {
            this.founderFollowed3 = false;
        } else {
            this.founderFollowed3 = founderFollowed3;
        }
        if ((2097152 & i) == 0) {
            this.founderFollowed4 = false;
        } else {
            this.founderFollowed4 = founderFollowed4;
        }
        if ((4194304 & i) == 0) {
            this.renamedFrom = "";
        } else {
            this.renamedFrom = renamedFrom;
        }
        if ((8388608 & i) == 0) {
            this.keyChanges = emptyList;
        } else {
            this.keyChanges = keyChanges;
        }
        if ((16777216 & i) == 0) {
            this.callSetupDismissed = false;
        } else {
            this.callSetupDismissed = callSetupDismissed;
        }
        if ((33554432 & i) == 0) {
            this.merges = emptyList;
        } else {
            this.merges = merges;
        }
        if ((67108864 & i) == 0) {
            this.mergeKept = emptyList;
        } else {
            this.mergeKept = mergeKept;
        }
        if ((134217728 & i) == 0) {
            this.subsSynced = false;
        } else {
            this.subsSynced = subsSynced;
        }
        if ((268435456 & i) == 0) {
            this.subsSynced2 = false;
        } else {
            this.subsSynced2 = subsSynced2;
        }
        if ((536870912 & i) == 0) {
            this.sourcesAsked = false;
        } else {
            this.sourcesAsked = sourcesAsked;
        }
        if ((1073741824 & i) == 0) {
            this.pickedSources = emptyList;
        } else {
            this.pickedSources = pickedSources;
        }
        // Bit 31 is the sign bit, so its mask is Integer.MIN_VALUE rather than a positive literal.
        // Any i with stickerPacks present is negative, which the & test handles the same as any
        // other bit.
        if ((i & Integer.MIN_VALUE) == 0) {
            this.stickerPacks = emptyList;
        } else {
            this.stickerPacks = stickerPacks;
        }
        // From here the bits come from i2, because one int holds only 32 bits and there are 36
        // elements. Element 32 maps to bit 0 of i2.
        if ((i2 & 1) == 0) {
            this.wifiDirect = true;
        } else {
            this.wifiDirect = wifiDirect;
        }
        if ((i2 & 2) == 0) {
            this.bluetooth = true;
        } else {
            this.bluetooth = bluetooth;
        }
        if ((i2 & 4) == 0) {
            this.nickRegistered = false;
        } else {
            this.nickRegistered = nickRegistered;
        }
        // Bit 3 of i2, value 8, is the highest bit this constructor reads. A 37th element would
        // use bit 4 of i2, value 16.
        if ((i2 & 8) == 0) {
            this.recentPackIds = emptyList;
        } else {
            this.recentPackIds = recentPackIds;
        }
    }

    /**
     * Field-by-field constructor used by the convenience constructor and copy$default. All 20
     * reference parameters are null-checked before any field is assigned, so a null throws before
     * an instance holding a null field can exist. Primitive parameters are stored unchecked.
     */
    public Settings(NetMode mode, ThemeMode theme, List<String> nodes, List<String> learnedNodes, String nick, int i, boolean seeded, List<String> seededNodes, String deviceId, boolean historyAsked, Profile profile, String palette, boolean notifySound, boolean notifyVibrate, String chatBackdrop, String language, List<DeviceInfo> devices, List<String> following, boolean founderFollowed, boolean founderFollowed2, boolean founderFollowed3, boolean founderFollowed4, String renamedFrom, List<String> keyChanges, boolean callSetupDismissed, List<String> merges, List<String> mergeKept, boolean subsSynced, boolean subsSynced2, boolean sourcesAsked, List<PickedSource> pickedSources, List<StickerPack> stickerPacks, boolean wifiDirect, boolean bluetooth, boolean nickRegistered, List<String> recentPackIds) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(learnedNodes, "learnedNodes");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(seededNodes, "seededNodes");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(palette, "palette");
        Intrinsics.checkNotNullParameter(chatBackdrop, "chatBackdrop");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(following, "following");
        Intrinsics.checkNotNullParameter(renamedFrom, "renamedFrom");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        Intrinsics.checkNotNullParameter(merges, "merges");
        Intrinsics.checkNotNullParameter(mergeKept, "mergeKept");
        Intrinsics.checkNotNullParameter(pickedSources, "pickedSources");
        Intrinsics.checkNotNullParameter(stickerPacks, "stickerPacks");
        Intrinsics.checkNotNullParameter(recentPackIds, "recentPackIds");
        this.mode = mode;
        this.theme = theme;
        this.nodes = nodes;
        this.learnedNodes = learnedNodes;
        this.nick = nick;
        // Parameter i is autoDownloadMb. Any int is accepted, with no range check.
        this.autoDownloadMb = i;
        this.seeded = seeded;
        this.seededNodes = seededNodes;
        this.deviceId = deviceId;
        this.historyAsked = historyAsked;
        this.profile = profile;
        this.palette = palette;
        this.notifySound = notifySound;
        this.notifyVibrate = notifyVibrate;
        this.chatBackdrop = chatBackdrop;
        this.language = language;
        this.devices = devices;
        this.following = following;
        this.founderFollowed = founderFollowed;
        this.founderFollowed2 = founderFollowed2;
        this.founderFollowed3 = founderFollowed3;
        this.founderFollowed4 = founderFollowed4;
        this.renamedFrom = renamedFrom;
        this.keyChanges = keyChanges;
        this.callSetupDismissed = callSetupDismissed;
        this.merges = merges;
        this.mergeKept = mergeKept;
        this.subsSynced = subsSynced;
        this.subsSynced2 = subsSynced2;
        this.sourcesAsked = sourcesAsked;
        this.pickedSources = pickedSources;
        this.stickerPacks = stickerPacks;
        this.wifiDirect = wifiDirect;
        this.bluetooth = bluetooth;
        this.nickRegistered = nickRegistered;
        this.recentPackIds = recentPackIds;
    }

    /**
     * Builds a mostly default instance where only theme, nodes, seeded and palette can be
     * supplied. Bits of i reuse the element masks: 2 for theme, 4 for nodes, 64 for seeded and
     * 2048 for palette. A set bit discards the argument and takes the default. Example: i = 2050
     * sets bits 2 and 2048, so theme becomes SYSTEM and palette mono, while nodes comes from list
     * and seeded from z. Other bits of i have no effect. A clear bit paired with a null reference
     * argument throws in the primary constructor.
     */
    public Settings(ThemeMode themeMode, List list, boolean z, String str, int i) {
        this(NetMode.NORMAL, (i & 2) != 0 ? ThemeMode.SYSTEM : themeMode, (i & 4) != 0 ? EmptyList.INSTANCE : list, EmptyList.INSTANCE, "", 10, (i & 64) != 0 ? false : z, EmptyList.INSTANCE, "", false, new Profile(null, null, null, null, null, 255), (i & 2048) != 0 ? "mono" : str, true, true, "chat", "system", EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, false, "", EmptyList.INSTANCE, false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, true, true, false, EmptyList.INSTANCE);
    }

    // A set bit in i/i2 keeps the current value of that field.
    public static  Settings copy$default(Settings settings, NetMode netMode, ThemeMode themeMode, List list, List list2, String str, boolean newSeeded, List list3, String str2, boolean newHistoryAsked, Profile profile, String str3, boolean newNotifySound, boolean newNotifyVibrate, String str4, String str5, List list4, List list5, boolean newFounderFollowed, boolean newFounderFollowed2, boolean newFounderFollowed3, boolean newFounderFollowed4, String str6, List list6, List list7, List list8, boolean newSubsSynced, boolean newSubsSynced2, boolean newSourcesAsked, List list9, ArrayList arrayList, boolean newWifiDirect, boolean newBluetooth, int i, int i2) {
        // Example: to replace only the theme, pass i = -3 (every bit except 2) and i2 = 3. Every
        // other argument is then ignored and may be null, and the result differs from settings in
        // theme alone. Each bit position matches the element index used by the serializer, 1 << k
        // for element k.
        NetMode mode = ((i & 1) != 0) ? settings.mode : netMode;
        ThemeMode theme = ((i & 2) != 0) ? settings.theme : themeMode;
        List nodes = ((i & 4) != 0) ? settings.nodes : list;
        List learnedNodes = ((i & 8) != 0) ? settings.learnedNodes : list2;
        String nick = ((i & 16) != 0) ? settings.nick : str;
        // autoDownloadMb is copied from settings unconditionally. Bit 32 of i is not consulted,
        // and no parameter carries a new value, so changing it needs the primary constructor.
        int autoDownloadMb = settings.autoDownloadMb;
        // The boolean parameters are overwritten in place when their bit is set. The argument then
        // stands for the final value, and the same variable goes into the new instance.
        if ((i & 64) != 0) {
            newSeeded = settings.seeded;
        }
        List seededNodes = ((i & 128) != 0) ? settings.seededNodes : list3;
        String deviceId = ((i & 256) != 0) ? settings.deviceId : str2;
        if ((i & 512) != 0) {
            newHistoryAsked = settings.historyAsked;
        }
        Profile profile2 = ((i & 1024) != 0) ? settings.profile : profile;
        String palette = ((i & 2048) != 0) ? settings.palette : str3;
        if ((i & 4096) != 0) {
            newNotifySound = settings.notifySound;
        }
        boolean notifyVibrate = ((i & 8192) != 0) ? settings.notifyVibrate : newNotifyVibrate;
        String chatBackdrop = ((i & 16384) != 0) ? settings.chatBackdrop : str4;
        String language = ((i & 32768) != 0) ? settings.language : str5;
        List devices = ((i & 65536) != 0) ? settings.devices : list4;
        List following = ((i & 131072) != 0) ? settings.following : list5;
        if ((i & 262144) != 0) {
            newFounderFollowed = settings.founderFollowed;
        }
        if ((524288 & i) != 0) {
            newFounderFollowed2 = settings.founderFollowed2;
        }
        if ((1048576 & i) != 0) {
            newFounderFollowed3 = settings.founderFollowed3;
        }
        if ((2097152 & i) != 0) {
            newFounderFollowed4 = settings.founderFollowed4;
        }
        String renamedFrom = ((4194304 & i) != 0) ? settings.renamedFrom : str6;
        List keyChanges = ((8388608 & i) != 0) ? settings.keyChanges : list6;
        // callSetupDismissed, bit 16777216, is likewise always taken from settings, whatever i
        // holds.
        boolean callSetupDismissed = settings.callSetupDismissed;
        List merges = ((33554432 & i) != 0) ? settings.merges : list7;
        List mergeKept = ((67108864 & i) != 0) ? settings.mergeKept : list8;
        if ((134217728 & i) != 0) {
            newSubsSynced = settings.subsSynced;
        }
        if ((268435456 & i) != 0) {
            newSubsSynced2 = settings.subsSynced2;
        }
        if ((536870912 & i) != 0) {
            newSourcesAsked = settings.sourcesAsked;
        }
        List pickedSources = ((1073741824 & i) != 0) ? settings.pickedSources : list9;
        List stickerPacks = ((i & Integer.MIN_VALUE) != 0) ? settings.stickerPacks : arrayList;
        if ((i2 & 1) != 0) {
            newWifiDirect = settings.wifiDirect;
        }
        // Only bits 1 and 2 of i2 are read, for wifiDirect and bluetooth. Other bits of i2 are
        // ignored.
        boolean bluetooth = (i2 & 2) != 0 ? settings.bluetooth : newBluetooth;
        settings.getClass();
        // This copy has no parameters for nickRegistered and recentPackIds: they keep the source's.
        // These checks run after the mask merge. A clear bit paired with a null argument fails
        // here and does not yield a Settings with a null field.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(learnedNodes, "learnedNodes");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(seededNodes, "seededNodes");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(profile2, "profile");
        Intrinsics.checkNotNullParameter(palette, "palette");
        Intrinsics.checkNotNullParameter(chatBackdrop, "chatBackdrop");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(following, "following");
        Intrinsics.checkNotNullParameter(renamedFrom, "renamedFrom");
        Intrinsics.checkNotNullParameter(keyChanges, "keyChanges");
        Intrinsics.checkNotNullParameter(merges, "merges");
        Intrinsics.checkNotNullParameter(mergeKept, "mergeKept");
        Intrinsics.checkNotNullParameter(pickedSources, "pickedSources");
        Intrinsics.checkNotNullParameter(stickerPacks, "stickerPacks");
        // Builds the result through the primary constructor, which repeats these null checks and
        // adds one for recentPackIds taken from settings.
        return new Settings(mode, theme, nodes, learnedNodes, nick, autoDownloadMb, newSeeded, seededNodes, deviceId, newHistoryAsked, profile2, palette, newNotifySound, notifyVibrate, chatBackdrop, language, devices, following, newFounderFollowed, newFounderFollowed2, newFounderFollowed3, newFounderFollowed4, renamedFrom, keyChanges, callSetupDismissed, merges, mergeKept, newSubsSynced, newSubsSynced2, newSourcesAsked, pickedSources, stickerPacks, newWifiDirect, bluetooth, settings.nickRegistered, settings.recentPackIds);
    }

    @Override
    public final  boolean equals(Object obj) {
        // Two objects are equal only when all 36 fields match. Lists and strings are compared with
        // equals.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check. A
        // subclass cannot exist because the class is final.
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        NetMode netMode = settings.mode;
        NetMode netMode2 = this.mode;
        // Enum constants are singletons, so reference comparison is exact for mode and theme.
        if (netMode2 != netMode) {
            return false;
        }
        if (this.theme != settings.theme) {
            return false;
        }
        // For java.util lists, equals compares elements in order. Two lists holding the same node
        // strings in a different order make the instances unequal.
        if (!Intrinsics.areEqual(this.nodes, settings.nodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.learnedNodes, settings.learnedNodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, settings.nick)) {
            return false;
        }
        if (this.autoDownloadMb != settings.autoDownloadMb) {
            return false;
        }
        if (this.seeded != settings.seeded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seededNodes, settings.seededNodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, settings.deviceId)) {
            return false;
        }
        if (this.historyAsked != settings.historyAsked) {
            return false;
        }
        // The profile match depends entirely on Profile.equals. Two separately decoded profiles
        // match only if that method compares by content.
        if (!Intrinsics.areEqual(this.profile, settings.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.palette, settings.palette)) {
            return false;
        }
        if (this.notifySound != settings.notifySound) {
            return false;
        }
        if (this.notifyVibrate != settings.notifyVibrate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatBackdrop, settings.chatBackdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, settings.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, settings.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.following, settings.following)) {
            return false;
        }
        if (this.founderFollowed != settings.founderFollowed) {
            return false;
        }
        if (this.founderFollowed2 != settings.founderFollowed2) {
            return false;
        }
        if (this.founderFollowed3 != settings.founderFollowed3) {
            return false;
        }
        if (this.founderFollowed4 != settings.founderFollowed4) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renamedFrom, settings.renamedFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyChanges, settings.keyChanges)) {
            return false;
        }
        if (this.callSetupDismissed != settings.callSetupDismissed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merges, settings.merges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mergeKept, settings.mergeKept)) {
            return false;
        }
        if (this.subsSynced != settings.subsSynced) {
            return false;
        }
        if (this.subsSynced2 != settings.subsSynced2) {
            return false;
        }
        if (this.sourcesAsked != settings.sourcesAsked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickedSources, settings.pickedSources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerPacks, settings.stickerPacks)) {
            return false;
        }
        if (this.wifiDirect != settings.wifiDirect) {
            return false;
        }
        if (this.bluetooth != settings.bluetooth) {
            return false;
        }
        if (this.nickRegistered != settings.nickRegistered) {
            return false;
        }
        return Intrinsics.areEqual(this.recentPackIds, settings.recentPackIds);
    }

    /**
     * The hash folds fields in the same order as equals, with each helper taking the running value
     * and the multiplier 31. In each nested expression the innermost call's field is folded first.
     * Equal instances produce equal hashes as long as each field's own hashCode agrees with its
     * equals.
     */
    @Override
    public final  int hashCode() {
        // Java's enum hashCode is identity-based, so the result can differ between JVM runs. It
        // suits in-memory hash tables but not storage or comparison across processes.
        int hash = this.mode.hashCode() * 31;
        // Example: with mode hash m and theme hash t, themeHash is (t + m * 31) * 31. That becomes
        // the running value the list helper receives for nodes.
        int themeHash = (this.theme.hashCode() + hash) * 31;
        int nodesHash = ListHashing.hashList(this.nodes, themeHash, 31);
        // The inner call folds learnedNodes into the running value first. The outer call then
        // folds nick, and the name learnedNodesHash covers both.
        int learnedNodesHash = HashUtils.hashString(ListHashing.hashList(this.learnedNodes, nodesHash, 31), 31, this.nick);
        int autoHash = ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashInt(this.autoDownloadMb, learnedNodesHash, 31), 31, this.seeded);
        int deviceHash = ComposeLayoutHelper.hashBoolean(HashUtils.hashString(ListHashing.hashList(this.seededNodes, autoHash, 31), 31, this.deviceId), 31, this.historyAsked);
        int languageHash = HashUtils.hashString(HashUtils.hashString(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(HashUtils.hashString((this.profile.hashCode() + deviceHash) * 31, 31, this.palette), 31, this.notifySound), 31, this.notifyVibrate), 31, this.chatBackdrop), 31, this.language);
        int devicesHash = ListHashing.hashList(this.devices, languageHash, 31);
        int followingHash = HashUtils.hashString(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ListHashing.hashList(this.following, devicesHash, 31), 31, this.founderFollowed), 31, this.founderFollowed2), 31, this.founderFollowed3), 31, this.founderFollowed4), 31, this.renamedFrom);
        int keyChangesHash = ComposeLayoutHelper.hashBoolean(ListHashing.hashList(this.keyChanges, followingHash, 31), 31, this.callSetupDismissed);
        int mergesHash = ListHashing.hashList(this.merges, keyChangesHash, 31);
        int mergeKeptHash = ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ListHashing.hashList(this.mergeKept, mergesHash, 31), 31, this.subsSynced), 31, this.subsSynced2), 31, this.sourcesAsked);
        int pickedSourcesHash = ListHashing.hashList(this.pickedSources, mergeKeptHash, 31);
        int stickerPacksHash = ComposeLayoutHelper.hashBoolean(ListHashing.hashList(this.stickerPacks, pickedSourcesHash, 31), 31, this.wifiDirect);
        int bluetoothHash = ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(stickerPacksHash, 31, this.bluetooth), 31, this.nickRegistered);
        // recentPackIds is added without a final multiplication, which ends the chain. A new field
        // would need one more helper step before this addition, or instances differing only in
        // that field would always collide.
        return this.recentPackIds.hashCode() + bluetoothHash;
    }

    /**
     * Every field is rendered in declaration order as Settings(name=value, ...). Lists, enums and
     * Profile use their own toString, so the text shows deviceId, nick and all list contents in
     * full.
     */
    @Override
    public final  String toString() {
        NetMode netMode = this.mode;
        ThemeMode themeMode = this.theme;
        List list = this.nodes;
        List list2 = this.learnedNodes;
        String str = this.nick;
        int i = this.autoDownloadMb;
        boolean z = this.seeded;
        List list3 = this.seededNodes;
        String str2 = this.deviceId;
        boolean z2 = this.historyAsked;
        Profile profile = this.profile;
        String str3 = this.palette;
        boolean z3 = this.notifySound;
        boolean z4 = this.notifyVibrate;
        String str4 = this.chatBackdrop;
        String str5 = this.language;
        List list4 = this.devices;
        List list5 = this.following;
        boolean z5 = this.founderFollowed;
        boolean z6 = this.founderFollowed2;
        boolean z7 = this.founderFollowed3;
        boolean z8 = this.founderFollowed4;
        String str6 = this.renamedFrom;
        List list6 = this.keyChanges;
        boolean z9 = this.callSetupDismissed;
        List list7 = this.merges;
        List list8 = this.mergeKept;
        boolean z10 = this.subsSynced;
        boolean z11 = this.subsSynced2;
        boolean z12 = this.sourcesAsked;
        List list9 = this.pickedSources;
        List list10 = this.stickerPacks;
        boolean z13 = this.wifiDirect;
        boolean z14 = this.bluetooth;
        StringBuilder sb = new StringBuilder("Settings(mode=");
        sb.append(netMode);
        sb.append(", theme=");
        sb.append(themeMode);
        sb.append(", nodes=");
        sb.append(list);
        sb.append(", learnedNodes=");
        sb.append(list2);
        sb.append(", nick=");
        sb.append(str);
        sb.append(", autoDownloadMb=");
        sb.append(i);
        sb.append(", seeded=");
        sb.append(z);
        sb.append(", seededNodes=");
        sb.append(list3);
        sb.append(", deviceId=");
        sb.append(str2);
        sb.append(", historyAsked=");
        sb.append(z2);
        sb.append(", profile=");
        sb.append(profile);
        sb.append(", palette=");
        sb.append(str3);
        sb.append(", notifySound=");
        sb.append(z3);
        sb.append(", notifyVibrate=");
        sb.append(z4);
        sb.append(", chatBackdrop=");
        sb.append(str4);
        sb.append(", language=");
        sb.append(str5);
        sb.append(", devices=");
        sb.append(list4);
        sb.append(", following=");
        sb.append(list5);
        sb.append(", founderFollowed=");
        sb.append(z5);
        sb.append(", founderFollowed2=");
        sb.append(z6);
        sb.append(", founderFollowed3=");
        sb.append(z7);
        sb.append(", founderFollowed4=");
        sb.append(z8);
        sb.append(", renamedFrom=");
        sb.append(str6);
        sb.append(", keyChanges=");
        sb.append(list6);
        sb.append(", callSetupDismissed=");
        sb.append(z9);
        sb.append(", merges=");
        sb.append(list7);
        sb.append(", mergeKept=");
        sb.append(list8);
        sb.append(", subsSynced=");
        sb.append(z10);
        sb.append(", subsSynced2=");
        sb.append(z11);
        sb.append(", sourcesAsked=");
        sb.append(z12);
        sb.append(", pickedSources=");
        sb.append(list9);
        sb.append(", stickerPacks=");
        sb.append(list10);
        sb.append(", wifiDirect=");
        sb.append(z13);
        sb.append(", bluetooth=");
        sb.append(z14);
        sb.append(", nickRegistered=");
        sb.append(this.nickRegistered);
        sb.append(", recentPackIds=");
        sb.append(this.recentPackIds);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton serializer. All callers share INSTANCE and the one static descriptor, so
     * no per-call state survives between serialize and deserialize.
     */
    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, and Java runs static initializers in
         * textual order. The descriptor constructor therefore receives a non-null INSTANCE, and
         * moving this line below the block would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor. serialize and deserialize
         * pass it with every element call, so indices resolve against the same 36 names.
         */
        private static final SerialDescriptor descriptor;

        static {
            // There are 36 elements, all marked optional, so any subset may be missing on input.
            // The order of these names fixes each element's index. That order must match the
            // serializers array, the mask bits and the switch cases in deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.model.Settings", INSTANCE, 36);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("theme", true);
            pluginGeneratedSerialDescriptor.addElement("nodes", true);
            pluginGeneratedSerialDescriptor.addElement("learnedNodes", true);
            pluginGeneratedSerialDescriptor.addElement("nick", true);
            pluginGeneratedSerialDescriptor.addElement("autoDownloadMb", true);
            pluginGeneratedSerialDescriptor.addElement("seeded", true);
            pluginGeneratedSerialDescriptor.addElement("seededNodes", true);
            pluginGeneratedSerialDescriptor.addElement("deviceId", true);
            pluginGeneratedSerialDescriptor.addElement("historyAsked", true);
            pluginGeneratedSerialDescriptor.addElement("profile", true);
            pluginGeneratedSerialDescriptor.addElement("palette", true);
            pluginGeneratedSerialDescriptor.addElement("notifySound", true);
            pluginGeneratedSerialDescriptor.addElement("notifyVibrate", true);
            pluginGeneratedSerialDescriptor.addElement("chatBackdrop", true);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            pluginGeneratedSerialDescriptor.addElement("devices", true);
            pluginGeneratedSerialDescriptor.addElement("following", true);
            pluginGeneratedSerialDescriptor.addElement("founderFollowed", true);
            pluginGeneratedSerialDescriptor.addElement("founderFollowed2", true);
            pluginGeneratedSerialDescriptor.addElement("founderFollowed3", true);
            pluginGeneratedSerialDescriptor.addElement("founderFollowed4", true);
            pluginGeneratedSerialDescriptor.addElement("renamedFrom", true);
            pluginGeneratedSerialDescriptor.addElement("keyChanges", true);
            pluginGeneratedSerialDescriptor.addElement("callSetupDismissed", true);
            pluginGeneratedSerialDescriptor.addElement("merges", true);
            pluginGeneratedSerialDescriptor.addElement("mergeKept", true);
            pluginGeneratedSerialDescriptor.addElement("subsSynced", true);
            pluginGeneratedSerialDescriptor.addElement("subsSynced2", true);
            pluginGeneratedSerialDescriptor.addElement("sourcesAsked", true);
            pluginGeneratedSerialDescriptor.addElement("pickedSources", true);
            pluginGeneratedSerialDescriptor.addElement("stickerPacks", true);
            pluginGeneratedSerialDescriptor.addElement("wifiDirect", true);
            pluginGeneratedSerialDescriptor.addElement("bluetooth", true);
            pluginGeneratedSerialDescriptor.addElement("nickRegistered", true);
            // recentPackIds is index 35, the highest. A new element would be index 36 and bit 4 of
            // i2, and the size argument 36 in the descriptor constructor would have to grow with
            // it.
            pluginGeneratedSerialDescriptor.addElement("recentPackIds", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. Slots that are null in
         * Settings.serializers are filled here with the String, Int, Boolean or Profile serializer
         * that matches the field, so every entry is non-null. Example: index 5 gets IntSerializer,
         * index 10 Profile.$serializer and index 16 the DeviceInfo list serializer from slot 16.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{Settings.serializers[0], Settings.serializers[1], Settings.serializers[2], Settings.serializers[3], StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, Settings.serializers[7], StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, Profile.$serializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Settings.serializers[16], Settings.serializers[17], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, Settings.serializers[23], BooleanSerializer.INSTANCE, Settings.serializers[25], Settings.serializers[26], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, Settings.serializers[30], Settings.serializers[31], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, Settings.serializers[35]};
        }

        @Override
        public Settings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // All element reads below go through headerBuffer. The endStructure call after the
            // loop runs on this same object and pairs with this beginStructure.
            CompositeDecoder headerBuffer = new y4.a(decoder.beginStructure(serialDescriptor));
            // Local alias of Settings.serializers. The slot indices used in the switch must match
            // the slot positions in that array.
            KSerializer[] kSerializerArr = Settings.serializers;
            // Placeholders: any element that never arrives keeps null, false or 0 here. The mask
            // constructor ignores these values because the element's bit stays clear.
            NetMode mode = null;
            ThemeMode theme = null;
            List nodes = null;
            List learnedNodes = null;
            String nick = null;
            int autoDownloadMb = 0;
            boolean seeded = false;
            List seededNodes = null;
            String deviceId = null;
            boolean historyAsked = false;
            Profile profile = null;
            String palette = null;
            boolean notifySound = false;
            boolean notifyVibrate = false;
            String chatBackdrop = null;
            String language = null;
            List devices = null;
            List following = null;
            boolean founderFollowed = false;
            boolean founderFollowed2 = false;
            boolean founderFollowed3 = false;
            boolean founderFollowed4 = false;
            String renamedFrom = null;
            List keyChanges = null;
            boolean callSetupDismissed = false;
            List merges = null;
            List mergeKept = null;
            boolean subsSynced = false;
            boolean subsSynced2 = false;
            boolean sourcesAsked = false;
            List pickedSources = null;
            List stickerPacks = null;
            boolean wifiDirect = false;
            boolean bluetooth = false;
            boolean nickRegistered = false;
            List recentPackIds = null;
            // mask collects bits for elements 0 to 31 and mask2 for elements 32 to 35, in the same
            // layout the mask constructor reads.
            int mask = 0;
            int mask2 = 0;
            boolean reading = true;
            // Elements may arrive in any order and any subset. The loop keeps reading until
            // decodeElementIndex returns -1.
            while (reading) {
                int n = headerBuffer.decodeElementIndex(serialDescriptor);
                switch (n) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, which is still null
                        // unless element 0 already appeared. OR-ing the bit again on a repeat
                        // leaves the mask unchanged.
                        mode = (NetMode) headerBuffer.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], mode);
                        mask |= 1;
                        break;
                    case 1:
                        theme = (ThemeMode) headerBuffer.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], theme);
                        mask |= 2;
                        break;
                    case 2:
                        nodes = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], nodes);
                        mask |= 4;
                        break;
                    case 3:
                        learnedNodes = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], learnedNodes);
                        mask |= 8;
                        break;
                    case 4:
                        // Primitive reads take no previous value, so a repeated string, int or
                        // boolean element keeps the last value read.
                        nick = headerBuffer.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        autoDownloadMb = headerBuffer.decodeIntElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        seeded = headerBuffer.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        seededNodes = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 7, kSerializerArr[7], seededNodes);
                        mask |= 128;
                        break;
                    case 8:
                        deviceId = headerBuffer.decodeStringElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        historyAsked = headerBuffer.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        // Profile has no slot in the serializers array and is decoded with
                        // Profile.$serializer directly, matching index 10 in childSerializers.
                        profile = (Profile) headerBuffer.decodeSerializableElement(serialDescriptor, 10, Profile.$serializer.INSTANCE, profile);
                        mask |= 1024;
                        break;
                    case 11:
                        palette = headerBuffer.decodeStringElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        notifySound = headerBuffer.decodeBooleanElement(serialDescriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        notifyVibrate = headerBuffer.decodeBooleanElement(serialDescriptor, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        chatBackdrop = headerBuffer.decodeStringElement(serialDescriptor, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        language = headerBuffer.decodeStringElement(serialDescriptor, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        devices = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 16, kSerializerArr[16], devices);
                        mask |= 65536;
                        break;
                    case 17:
                        following = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 17, kSerializerArr[17], following);
                        mask |= 131072;
                        break;
                    case 18:
                        founderFollowed = headerBuffer.decodeBooleanElement(serialDescriptor, 18);
                        mask |= 262144;
                        break;
                    case 19:
                        founderFollowed2 = headerBuffer.decodeBooleanElement(serialDescriptor, 19);
                        mask |= 524288;
                        break;
                    case 20:
                        founderFollowed3 = headerBuffer.decodeBooleanElement(serialDescriptor, 20);
                        mask |= 1048576;
                        break;
                    case 21:
                        founderFollowed4 = headerBuffer.decodeBooleanElement(serialDescriptor, 21);
                        mask |= 2097152;
                        break;
                    case 22:
                        renamedFrom = headerBuffer.decodeStringElement(serialDescriptor, 22);
                        mask |= 4194304;
                        break;
                    case 23:
                        keyChanges = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 23, kSerializerArr[23], keyChanges);
                        mask |= 8388608;
                        break;
                    case 24:
                        callSetupDismissed = headerBuffer.decodeBooleanElement(serialDescriptor, 24);
                        mask |= 16777216;
                        break;
                    case 25:
                        merges = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 25, kSerializerArr[25], merges);
                        mask |= 33554432;
                        break;
                    case 26:
                        mergeKept = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 26, kSerializerArr[26], mergeKept);
                        mask |= 67108864;
                        break;
                    case 27:
                        subsSynced = headerBuffer.decodeBooleanElement(serialDescriptor, 27);
                        mask |= 134217728;
                        break;
                    case 28:
                        subsSynced2 = headerBuffer.decodeBooleanElement(serialDescriptor, 28);
                        mask |= 268435456;
                        break;
                    case 29:
                        sourcesAsked = headerBuffer.decodeBooleanElement(serialDescriptor, 29);
                        mask |= 536870912;
                        break;
                    case 30:
                        pickedSources = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 30, kSerializerArr[30], pickedSources);
                        mask |= 1073741824;
                        break;
                    case 31:
                        stickerPacks = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 31, kSerializerArr[31], stickerPacks);
                        // Bit 31 for element 31, matching the Integer.MIN_VALUE test in the mask
                        // constructor.
                        mask |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        wifiDirect = headerBuffer.decodeBooleanElement(serialDescriptor, 32);
                        // Elements from 32 upward set bits in mask2, starting again from bit 0.
                        mask2 |= 1;
                        break;
                    case 33:
                        bluetooth = headerBuffer.decodeBooleanElement(serialDescriptor, 33);
                        mask2 |= 2;
                        break;
                    case 34:
                        nickRegistered = headerBuffer.decodeBooleanElement(serialDescriptor, 34);
                        mask2 |= 4;
                        break;
                    case 35:
                        recentPackIds = (List) headerBuffer.decodeSerializableElement(serialDescriptor, 35, kSerializerArr[35], recentPackIds);
                        mask2 |= 8;
                        break;
                    default:
                        // An index outside 0..35 fails the whole decode instead of being skipped.
                        throw new UnknownFieldException(n);
                }
            }
            // The structure is closed before the object is built, so a failure in endStructure
            // means no Settings is returned.
            headerBuffer.endStructure(serialDescriptor);
            // Passes both masks first, then every local in element order. Absent elements are
            // replaced by defaults inside the constructor, not here.
            return new Settings(mask, mask2, mode, theme, nodes, learnedNodes, nick, autoDownloadMb, seeded, seededNodes, deviceId, historyAsked, profile, palette, notifySound, notifyVibrate, chatBackdrop, language, devices, following, founderFollowed, founderFollowed2, founderFollowed3, founderFollowed4, renamedFrom, keyChanges, callSetupDismissed, merges, mergeKept, subsSynced, subsSynced2, sourcesAsked, pickedSources, stickerPacks, wifiDirect, bluetooth, nickRegistered, recentPackIds);
        }

        /**
         * Returns the shared static descriptor, so callers see the same element names and indices
         * that serialize and deserialize use.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in ascending index order, each behind the same test: the encoder wants
         * defaults, or the value differs from the default the mask constructor supplies. Example:
         * the convenience constructor with i = 2 | 4 | 64 | 2048 yields only defaults, so with
         * defaults off this writes an empty structure. deserialize then sees no elements, builds
         * masks 0 and 0, and returns an instance equal to the original.
         */
        public void serialize(Encoder encoder, Settings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write goes through this output object, and the closing endStructure
            // runs on it after the last element.
            StructureEncoder output = new B4.F_2(encoder.beginStructure(serialDescriptor));
            SettingsCompanion settingsCompanion = Settings.Companion;
            // shouldEncodeDefaults is asked again for each element with the same descriptor.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.mode != NetMode.NORMAL) {
                output.encodeSerializableElement(serialDescriptor, 0, Settings.serializers[0], value.mode);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.theme != ThemeMode.SYSTEM) {
                output.encodeSerializableElement(serialDescriptor, 1, Settings.serializers[1], value.theme);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            // The list is compared by equals against EmptyList.INSTANCE. An empty list of another
            // type counts as default when its equals accepts any empty List, as java.util lists
            // do, and is then omitted.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.nodes, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 2, Settings.serializers[2], value.nodes);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.learnedNodes, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 3, Settings.serializers[3], value.learnedNodes);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.nick, "")) {
                output.encodeStringElement(serialDescriptor, 4, value.nick);
            }
            // encodeIntElement takes the index first and the descriptor last, unlike the other
            // element writers here, so the arguments must not be reordered to match them.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.autoDownloadMb != 10) {
                output.encodeIntElement(5, value.autoDownloadMb, serialDescriptor);
            }
            // For a flag that defaults to false, the value itself is the test: true is written and
            // false is omitted.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.seeded) {
                output.encodeBooleanElement(serialDescriptor, 6, value.seeded);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.seededNodes, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 7, Settings.serializers[7], value.seededNodes);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.deviceId, "")) {
                output.encodeStringElement(serialDescriptor, 8, value.deviceId);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.historyAsked) {
                output.encodeBooleanElement(serialDescriptor, 9, value.historyAsked);
            }
            // A new Profile is built on every call purely for this comparison, with the same
            // arguments as the default in the mask constructor.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.profile, new Profile(null, null, null, null, null, 255))) {
                output.encodeSerializableElement(serialDescriptor, 10, Profile.$serializer.INSTANCE, value.profile);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.palette, "mono")) {
                output.encodeStringElement(serialDescriptor, 11, value.palette);
            }
            // The test is inverted because notifySound defaults to true, so only false is written.
            if (output.shouldEncodeDefaults(serialDescriptor) || !value.notifySound) {
                output.encodeBooleanElement(serialDescriptor, 12, value.notifySound);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !value.notifyVibrate) {
                output.encodeBooleanElement(serialDescriptor, 13, value.notifyVibrate);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.chatBackdrop, "chat")) {
                output.encodeStringElement(serialDescriptor, 14, value.chatBackdrop);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.language, "system")) {
                output.encodeStringElement(serialDescriptor, 15, value.language);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.devices, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 16, Settings.serializers[16], value.devices);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.following, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 17, Settings.serializers[17], value.following);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.founderFollowed) {
                output.encodeBooleanElement(serialDescriptor, 18, value.founderFollowed);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.founderFollowed2) {
                output.encodeBooleanElement(serialDescriptor, 19, value.founderFollowed2);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.founderFollowed3) {
                output.encodeBooleanElement(serialDescriptor, 20, value.founderFollowed3);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.founderFollowed4) {
                output.encodeBooleanElement(serialDescriptor, 21, value.founderFollowed4);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.renamedFrom, "")) {
                output.encodeStringElement(serialDescriptor, 22, value.renamedFrom);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.keyChanges, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 23, Settings.serializers[23], value.keyChanges);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.callSetupDismissed) {
                output.encodeBooleanElement(serialDescriptor, 24, value.callSetupDismissed);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.merges, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 25, Settings.serializers[25], value.merges);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.mergeKept, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 26, Settings.serializers[26], value.mergeKept);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.subsSynced) {
                output.encodeBooleanElement(serialDescriptor, 27, value.subsSynced);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.subsSynced2) {
                output.encodeBooleanElement(serialDescriptor, 28, value.subsSynced2);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.sourcesAsked) {
                output.encodeBooleanElement(serialDescriptor, 29, value.sourcesAsked);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.pickedSources, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 30, Settings.serializers[30], value.pickedSources);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.stickerPacks, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 31, Settings.serializers[31], value.stickerPacks);
            }
            // wifiDirect and bluetooth also default to true and are written only when false, which
            // matches the true defaults the mask constructor applies from bits 0 and 1 of i2.
            if (output.shouldEncodeDefaults(serialDescriptor) || !value.wifiDirect) {
                output.encodeBooleanElement(serialDescriptor, 32, value.wifiDirect);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || !value.bluetooth) {
                output.encodeBooleanElement(serialDescriptor, 33, value.bluetooth);
            }
            if (output.shouldEncodeDefaults(serialDescriptor) || value.nickRegistered) {
                output.encodeBooleanElement(serialDescriptor, 34, value.nickRegistered);
            }
            // This is the last element. A new element needs its own guarded write after this one,
            // with the same default the mask constructor uses for it.
            if (output.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(value.recentPackIds, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 35, Settings.serializers[35], value.recentPackIds);
            }
            // Closes the structure opened at the start, and must follow every element write.
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point that casts and delegates, so a non-Settings argument throws
         * ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Settings) o);
        }

        /**
         * Settings has no type parameters, so this returns the shared empty serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
