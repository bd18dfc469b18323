/*
 * Saves an edited profile and spreads it. m settles the avatar, then builds the profile from the
 * sanitized input, using this identity's nick as id, the current time and the friends from the
 * stored profile. It writes the profile to the store, broadcasts it and queues a "profile" sync
 * packet that carries the serialized profile. f builds a fresh copy through j, runs m and returns
 * Unit.
 */
package app.sync;

import app.vault.Codecs;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.common.model.SyncPacket;

public final class SyncProfile extends T3.i_2 implements a4.e_2 {
    public final ClientSession client;
    public final byte[] avatarBytes;
    public final Profile profile;

    public SyncProfile(ClientSession client, byte[] avatarBytes, Profile profile, R3.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.avatarBytes = avatarBytes;
        this.profile = profile;
    }

    @Override
    public final Object f(Object scopeObj, Object continuationObj) {
        m4.A_2 scope = (m4.A_2) scopeObj;
        SyncProfile syncProfile = (SyncProfile) j((R3.d_2) continuationObj, scope);
        N3.A_2 unit = N3.A_2.a;
        syncProfile.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new SyncProfile(this.client, this.avatarBytes, this.profile, continuation);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a $completion = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        MediaRef mediaRef = this.client.store.current().profile.avatar;
        byte[] avatar = this.avatarBytes;
        // null keeps the current avatar, an empty array removes it
        if (avatar != null) {
            if (avatar.length != 0) {
                // The upload runs before anything is written, so if it throws, the store and peers
                // keep the old profile.
                mediaRef = this.client.uploadAvatar(avatar);
            } else {
                mediaRef = null;
            }
        }
        Profile sanitized = this.profile.sanitized();
        String profileId = this.client.identity.nick;
        char[] alphabet = Codecs.hexDigits;
        // friends is taken from the stored profile at this point, so an edit passed in cannot
        // change it.
        Profile value = Profile.copy$default(sanitized, profileId, null, null, null, null, mediaRef,
                System.currentTimeMillis(), this.client.store.current().profile.friends, 30);
        this.client.store.update((kotlin.jvm.functions.Function1) new SettingsUpdater(value, 2));
        this.client.broadcastProfile(null);
        this.client.queueSyncPacket(
                new SyncPacket(this.client.getOwnId(), "profile", null, null, null, null,
                        D2.a.a.c(Profile.Companion.serializer(), value), 60));
        return N3.A_2.a;
    }
}
