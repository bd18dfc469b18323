/*
 * A single Function1 holding many small callbacks. caseId picks the branch of invoke, and captured
 * carries the one value that branch needs, so each instance acts as one lambda. Branches edit
 * Settings through copy$default and filter peers, envelope ids and ledger transactions. Others
 * wire views, video sinks and media picking, return cleanup actions for DisposableEffect, format
 * serial descriptor entries and derive EC key pairs. Any throwable from a branch, checked ones
 * included, leaves invoke unchanged.
 */
package app.sync;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velrotix.klich.MainActivity;
import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.data.model.Settings;

import app.account.ContactAddModel;
import app.account.FileSelectionModel;
import runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.cache.LruMap;
import chain.Chain;
import crypto.Argon2KeyDeriver;
import crypto.CryptoUtils;
import crypto.KeyType;
import crypto.SecretKeyHolder;
import app.discovery.DiscoverySession;
import app.effects.ExpiryAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import app.call.PlatformBridge;
import app.call.ResultMapper;
import app.call.VoicePlayer;
import com.velrotix.klich.data.model.ThemeMode;
import net.calsato.Peer;
import net.calsato.PeerManager;
import net.PeersRemoved;
import net.valsarex.PeerAddress;
import outbox.OutboxCarry;
import chain.sync.ChainState;
import text.Texts;
import app.ui.TabItem;
import app.vault.Codecs;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPrivateKeySpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.math.ec.ECPoint;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * caseId must agree with the types of captured and input; a mismatch fails with ClassCastException
 * at the cast. Values 0 through 19 have their own branches, and any other value falls into the
 * default branch.
 */
public final class LambdaDispatch implements Function1 {
    public final int caseId;
    public final Object captured;

    public LambdaDispatch(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // matches is used by the predicate branches 1 and 7 and stays false unless every
            // condition of that branch holds.
            boolean matches = false;
            switch (this.caseId) {
                case 0:
                    {
                        // The input is only null-checked; the new Settings is built from
                        // captured's theme, nodes and palette with true and -2119, so its content
                        // does not depend on the input.
                        Intrinsics.checkNotNullParameter((Settings) input, "it");
                        Settings outer = (Settings) this.captured;
                        List nodes = outer.nodes;
                        Object companion = Settings.Companion;
                        String locale = outer.palette;
                        ThemeMode profile = outer.theme;
                        return new Settings(profile, nodes, true, locale, -2119);
                    }
                case 1:
                    {
                        Peer entry = (Peer) input;
                        Intrinsics.checkNotNullParameter(entry, "it");
                        // A peer matches only if it is connected and its id is in the captured
                        // set; a disconnected peer is rejected without the set lookup.
                        if (entry.getConnected()) {
                            String peerId = entry.getId();
                            if (((Set) this.captured).contains(peerId)) {
                                matches = true;
                            }
                        }
                        return matches;
                    }
                case 2:
                    {
                        Settings settings = (Settings) input;
                        Intrinsics.checkNotNullParameter(settings, "it");
                        String uri = ((PeerAddress) this.captured).toString();
                        // The node list after h0 and T with uri goes in the third argument; mask
                        // -5 is all ones except the bit of value 4, the bit for that third
                        // argument.
                        return Settings.copy$default(settings, null, null, O3.m_2.T(O3.m_2.h0(settings.nodes, uri)), null, null, false,
                                null, null, false, null, null, false, false, null, null, null, null, false, false,
                                false, false, null, null, null, null, false, false, false, null, null, false, false, -5,
                                3);
                    }
                case 3:
                    {
                        Settings settings = (Settings) input;
                        Intrinsics.checkNotNullParameter(settings, "it");
                        // The mask -3 leaves only the bit of value 2 clear, which matches the
                        // theme passed as the second argument.
                        return Settings.copy$default(settings, null, (ThemeMode) this.captured, null, null, null, false, null, null, false,
                                null, null, false, false, null, null, null, null, false, false, false, false, null,
                                null, null, null, false, false, false, null, null, false, false, -3, 3);
                    }
                case 4:
                    {
                        Settings settings = (Settings) input;
                        Intrinsics.checkNotNullParameter(settings, "s");
                        List peerIds = ((PeersRemoved) this.captured).peerIds;
                        // The learned nodes pass through g0 with the removed peer ids, then
                        // through T, before the filter below.
                        Iterable remaining = O3.m_2.T(O3.m_2.g0(settings.learnedNodes, peerIds));
                        ArrayList list = new ArrayList<>();
                        // keep learned nodes that are not already configured
                        for (Object item : remaining) {
                            String node = (String) item;
                            if (!settings.nodes.contains(node)) {
                                list.add(item);
                            }
                        }
                        // The filtered list goes through k0 with 16 into the fourth argument; mask
                        // -9 clears only the bit of value 8, the bit for that argument.
                        return Settings.copy$default(settings, null, null, null, O3.m_2.k0(list, 16), null, false, null, null,
                                false, null, null, false, false, null, null, null, null, false, false, false, false,
                                null, null, null, null, false, false, false, null, null, false, false, -9, 3);
                    }
                case 5:
                    {
                        String id = (String) input;
                        // Returns whether the captured HashSet contains the input id.
                        return ((HashSet) this.captured).contains(id);
                    }
                case 6:
                    {
                        // The entry's value is a Tx, and the branch returns true when its nonce is
                        // at or below the chain's nonce for its sender; with a chain nonce of 5,
                        // tx nonces 3 and 5 give true and 6 gives false.
                        Map.Entry entry = (Map.Entry) input;
                        Intrinsics.checkNotNullParameter(entry, "<destruct>");
                        Object value = entry.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                        Tx tx = (Tx) value;
                        long nonce = ((Chain) ((ChainState) this.captured).chain).nonceOf(tx.from);
                        return tx.nonce <= nonce;
                    }
                case 7:
                    {
                        PeerManager peers = (PeerManager) this.captured;
                        String hex = (String) input;
                        Intrinsics.checkNotNullParameter(hex, "it");
                        // accept only envelope ids that are not pending, not recently seen and not acknowledged
                        if (Codecs.isHexOfLength(16, hex)) {
                            OutboxCarry outbox = peers.getEnvelopes();
                            // getClass() throws NullPointerException if outbox is null, before the
                            // carried envelopes are read.
                            outbox.getClass();
                            if (!((ConcurrentHashMap) outbox.envelopes).containsKey(hex)) {
                                RateLimiter limiter = peers.envelopeLimiter;
                                boolean limited;
                                // The last-seen lookup runs while holding the limiter's monitor.
                                // An id seen less than windowMillis ago counts as limited: with a
                                // 1000 ms window, an id seen 400 ms ago is limited and one seen
                                // 1500 ms ago is not.
                                synchronized (limiter) {
                                    Long seenAt = (Long) ((LruMap) limiter.store).get(hex);
                                    if (seenAt != null) {
                                        long longValue = seenAt;
                                        limited = System.currentTimeMillis() - longValue < limiter.windowMillis;
                                    } else {
                                        limited = false;
                                    }
                                }
                                // Only an id that is neither limited nor present in the acks map
                                // reaches true.
                                if (!limited && peers.getAcks().getMap().get(hex) == null) {
                                    matches = true;
                                }
                            }
                        }
                        return matches;
                    }
                case 8:
                    {
                        VideoTrack track = (VideoTrack) input;
                        Intrinsics.checkNotNullParameter(track, "v");
                        // Adds the captured renderer as a sink of the incoming video track.
                        track.addSink((SurfaceViewRenderer) this.captured);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Function1 callback = (Function1) input;
                        Intrinsics.checkNotNullParameter(callback, "cb");
                        PlatformBridge bridge = (PlatformBridge) this.captured;
                        MainActivity activity = bridge.activity;
                        // The ResultMapper built from the callback and the bridge is stored in
                        // pickCallback before mediaPicker.H receives the request.
                        activity.pickCallback = new ResultMapper((app.functional.Transform) callback::invoke, bridge, 1);
                        g.a mediaType = g.a.a;
                        f.h_2 request = new f.h_2();
                        request.a = mediaType;
                        activity.mediaPicker.H(request);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        ImageView view = (ImageView) input;
                        Intrinsics.checkNotNullParameter(view, "view");
                        Drawable drawable = (Drawable) this.captured;
                        view.setImageDrawable(drawable);
                        AnimatedImageDrawable animated;
                        // The drawable is set on the view first; start is called only when it is
                        // an AnimatedImageDrawable, and other drawables are shown as they are.
                        if (drawable instanceof AnimatedImageDrawable) {
                            animated = (AnimatedImageDrawable) drawable;
                        } else {
                            animated = null;
                        }
                        if (animated != null) {
                            animated.start();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        // The nearby list's refresh: the session rebuilds its list of peers.
                        ((ClientSession) this.captured).refreshContactList();
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        String text = (String) input;
                        // The text is null-checked and handed to the captured model's handleInput.
                        Intrinsics.checkNotNullParameter(text, "it");
                        ((ContactAddModel) this.captured).handleInput(text);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                        VoicePlayer player = (VoicePlayer) this.captured;
                        // Returns ExpiryAction with selector 4 and the player as the result given
                        // back to DisposableEffect; case 16 does the same with selector 5 and the
                        // discovery session.
                        return new ExpiryAction(4, player);
                    }
                case 14:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        v1.q_2.d(receiver, ((TabItem) this.captured).label);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        List list = (List) input;
                        Intrinsics.checkNotNullParameter(list, "it");
                        ((FileSelectionModel) this.captured).selectFiles(list);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                        DiscoverySession session = (DiscoverySession) this.captured;
                        return new ExpiryAction(5, session);
                    }
                case 17:
                    {
                        int index = (Integer) input;
                        x4.e_2 descriptor = (x4.e_2) this.captured;
                        // Builds descriptor.f[index], then ": ", then b() of descriptor.g[index];
                        // an index outside either array throws ArrayIndexOutOfBoundsException.
                        return descriptor.f[index] + ": " + descriptor.g[index].b();
                    }
                case 18:
                    {
                        KeyType type = (KeyType) input;
                        Intrinsics.checkNotNullParameter(type, "it");
                        SecretKeyHolder keyHolder = (SecretKeyHolder) this.captured;
                        Argon2KeyDeriver kdf = keyHolder.kdf;
                        // getClass() throws NullPointerException when kdf is null, before the salt
                        // is read.
                        kdf.getClass();
                        byte[] seed = keyHolder.key;
                        Intrinsics.checkNotNullParameter(seed, "seed");
                        // The curve comes from the key type's curve name, and its order n bounds
                        // the accepted scalar.
                        ECParameterSpec curve = ECNamedCurveTable.getParameterSpec(type.curveName);
                        BigInteger n = curve.getN();
                        KeyFactory kf = KeyFactory.getInstance("EC", "BC");
                        // derive a deterministic scalar via HKDF, retrying with a counter until it lies in [1, n)
                        for (int counter = 0; counter < 64; counter++) {
                            SecureRandom random = CryptoUtils.RANDOM;
                            // info is the prefix, a slash and the counter, as in prefix/0 then
                            // prefix/1, so each retry feeds HKDF-SHA512 different info with the
                            // same seed and salt, and the same inputs always give the same key
                            // pair.
                            String info = type.prefix + "/" + counter;
                            Intrinsics.checkNotNullParameter(info, "info");
                            SHA512Digest digest = new SHA512Digest();
                            HKDFBytesGenerator generator = new HKDFBytesGenerator(digest);
                            byte[] infoBytes = info.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(infoBytes, "getBytes(...)");
                            byte[] salt = kdf.salt;
                            generator.init(new HKDFParameters(seed, salt, infoBytes));
                            byte[] candidate = new byte[32];
                            generator.generateBytes(candidate, 0, 32);
                            // The 32 bytes are read as an unsigned big-endian integer, and the
                            // buffer is zeroed right after the conversion.
                            BigInteger d = new BigInteger(1, candidate);
                            Arrays.fill(candidate, 0, 32, (byte) 0);
                            // Zero and any value at or above n are rejected and the next counter
                            // is tried; after 64 rejected attempts an IllegalStateException with
                            // the key type's name is thrown.
                            if (d.signum() > 0 && d.compareTo(n) < 0) {
                                PrivateKey privateKey = kf.generatePrivate(new ECPrivateKeySpec(d, curve));
                                // The public point is G multiplied by d, normalized before it
                                // becomes a key.
                                ECPoint point = curve.getG().multiply(d).normalize();
                                PublicKey publicKey = kf.generatePublic(new ECPublicKeySpec(point, curve));
                                return new KeyPair(publicKey, privateKey);
                            }
                        }
                        String message = Texts.concat("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u0432\u0435\u0441\u0442\u0438 \u043a\u043b\u044e\u0447 \u0434\u043b\u044f ",
                                type.name());
                        throw new IllegalStateException(message);
                    }
                case 19:
                    {
                        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                        ((z4.N_2) this.captured).getClass();
                        // The captured value is only null-checked; the annotations come from
                        // O3.v_2.a.
                        builder.setAnnotations(O3.v_2.a);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        int index = (Integer) input;
                        z4.Q_2 descriptor = (z4.Q_2) this.captured;
                        // Any caseId not listed above lands here and builds e[index], ": " and
                        // k(index).b() in the same shape as case 17.
                        return descriptor.e[index] + ": " + descriptor.k(index).b();
                    }
            }
        } catch (Throwable thrown) {
            // invoke itself declares no checked exceptions, yet a checked exception from a branch
            // still leaves it as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from the key factory) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so any Throwable is thrown as is; the method
        // never returns normally, and its RuntimeException return type lets the call sit after
        // throw.
        throw (T) thrown;
    }
}
