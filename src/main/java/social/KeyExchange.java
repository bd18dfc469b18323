/*
 * Immutable record that pairs the local and remote sides of an exchange, each with a nick, an id
 * and a key, plus a code and a title. Equality, hashing and text all use all eight fields.
 */
package social;

import b4.Intrinsics;
import r4.HashUtils;

public final class KeyExchange {
    public final String code;
    public final String myId;
    public final String myKey;
    public final String myNick;
    public final String theirId;
    public final String theirKey;
    public final String theirNick;
    public final String title;

    public KeyExchange(final String myNick, final String myId, final String myKey,
                       final String theirNick, final String theirId, final String theirKey, final String code, final String title) {
        // Only the two nicks and the two ids are checked; myKey, theirKey, code and title may be
        // null.
        Intrinsics.checkNotNullParameter(myNick, "myNick");
        Intrinsics.checkNotNullParameter(myId, "myId");
        Intrinsics.checkNotNullParameter(theirNick, "theirNick");
        Intrinsics.checkNotNullParameter(theirId, "theirId");
        this.myNick = myNick;
        this.myId = myId;
        this.myKey = myKey;
        this.theirNick = theirNick;
        this.theirId = theirId;
        this.theirKey = theirKey;
        this.code = code;
        this.title = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyExchange)) {
            return false;
        }
        final KeyExchange keyExchange = (KeyExchange)o;
        // Fields are compared in constructor order, and the first mismatch ends the chain, so
        // later fields are not compared.
        return Intrinsics.areEqual(this.myNick, keyExchange.myNick) && Intrinsics.areEqual(this.myId, keyExchange.myId) && Intrinsics.areEqual(this.myKey, keyExchange.myKey) && Intrinsics.areEqual(this.theirNick, keyExchange.theirNick) && Intrinsics.areEqual(this.theirId, keyExchange.theirId) && Intrinsics.areEqual(this.theirKey, keyExchange.theirKey) && Intrinsics.areEqual(this.code, keyExchange.code) && Intrinsics.areEqual(this.title, keyExchange.title);
    }

    @Override
    public final int hashCode() {
        // The hash starts from myNick's hash times 31 and folds in myId, myKey, theirNick,
        // theirId, theirKey and code in that order through combineHash with 31. It then adds the
        // title's hash, or 0 when title is null.
        return (this.title == null ? 0 : this.title.hashCode()) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.myNick.hashCode() * 31, 31, this.myId), 31, this.myKey), 31, this.theirNick), 31, this.theirId), 31, this.theirKey), 31, this.code);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, ending with title and the closing parenthesis.
        return HashUtils.appendLast(new StringBuilder("KeyExchange(myNick=").append(this.myNick).append(", myId=").append(this.myId).append(", myKey=").append(this.myKey).append(", theirNick=").append(this.theirNick).append(", theirId=").append(this.theirId).append(", theirKey=").append(this.theirKey).append(", code=").append(this.code).append(", title="), this.title, ")");
    }
}
