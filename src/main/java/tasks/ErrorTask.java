package tasks;

import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.data.model.NetMode;
import com.velrotix.klich.data.model.Settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged one-argument lambdas. Kind 2: a block's tx as it stands in the block
 * hash, its digest. Kinds 9, 10, 18 and 21 are settings updates (Settings to Settings) for the
 * settings store: 9 after a password change, 10 when the device moves to another network, 18 when
 * the import sheet is closed (its sources were asked for), 21 once the subscriptions are synced to the node. Kind 29: one byte as two lowercase hex digits
 * (TransferCrypto's HMAC in hex). Kinds whose callers are not in the build yet are added as they
 * come in.
 */
public final class ErrorTask implements Function1 {
    public final int kind;

    public ErrorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                return ((Tx) arg).digest();
            // The password change sent a revoke to each of our other devices along with the new
            // keys, so none of them is listed any more.
            case 9:
                return Settings.copy$default((Settings) arg, null, null, null, null, null, false, null, null, false,
                        null, null, false, false, null, null, CollectionsKt.emptyList(), null, false, false, false,
                        false, null, null, null, null, false, false, false, null, null, false, false, -65537, 3);
            // Another network: leave P2P mode, so the nodes are dialed again (the caller also drops
            // the dial backoff).
            case 10:
                return Settings.copy$default((Settings) arg, NetMode.NORMAL, null, null, null, null, false, null, null,
                        false, null, null, false, false, null, null, null, null, false, false, false, false, null, null,
                        null, null, false, false, false, null, null, false, false, -2, 3);
            case 18:
                return Settings.copy$default((Settings) arg, null, null, null, null, null, false, null, null, false,
                        null, null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, true, null, null, false, false, -536870913, 3);
            // Every followed id was confirmed by the node: the subscriptions are not sent again.
            case 21:
                return Settings.copy$default((Settings) arg, null, null, null, null, null, false, null, null, false,
                        null, null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, true, false, null, null, false, false, -268435457, 3);
            case 29:
                return String.format("%02x", (Byte) arg);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
