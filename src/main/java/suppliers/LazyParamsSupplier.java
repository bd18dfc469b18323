/*
 * Builds, when asked, the value that one lazy holder needs, chosen by the kind number given at
 * construction. Kind 7 is the polymorphic serializer for the wire frames. Kinds 8, 11, 13 and 14
 * are fixed default values. Kind 23 is the secp256r1 curve parameters and kind 24 is a Bouncy
 * Castle EC key factory. produce and invoke return the same thing, so one instance serves through
 * either interface. The instance stores no result, so kinds 7, 23 and 24 redo their work on every
 * call.
 */
package suppliers;

import com.velrotix.klich.net.proto.Frame$Ack;
import com.velrotix.klich.net.proto.Frame$Blocks;
import com.velrotix.klich.net.proto.Frame$BlocksReq;
import com.velrotix.klich.net.proto.Frame$ChannelPub;
import com.velrotix.klich.net.proto.Frame$ChannelQuery;
import com.velrotix.klich.net.proto.Frame$ChunkData;
import com.velrotix.klich.net.proto.Frame$ChunkGet;
import com.velrotix.klich.net.proto.Frame$ChunkMiss;
import com.velrotix.klich.net.proto.Frame$CommentsQuery;
import com.velrotix.klich.net.proto.Frame$Env;
import com.velrotix.klich.net.proto.Frame$FeedQuery;
import com.velrotix.klich.net.proto.Frame$GifData;
import com.velrotix.klich.net.proto.Frame$GifFetch;
import com.velrotix.klich.net.proto.Frame$GifQuery;
import com.velrotix.klich.net.proto.Frame$GifResult;
import com.velrotix.klich.net.proto.Frame$ImportFound;
import com.velrotix.klich.net.proto.Frame$ImportPick;
import com.velrotix.klich.net.proto.Frame$ImportPicked;
import com.velrotix.klich.net.proto.Frame$ImportSearch;
import com.velrotix.klich.net.proto.Frame$Inv;
import com.velrotix.klich.net.proto.Frame$LikePub;
import com.velrotix.klich.net.proto.Frame$NameQuery;
import com.velrotix.klich.net.proto.Frame$NameResult;
import com.velrotix.klich.net.proto.Frame$PackFind;
import com.velrotix.klich.net.proto.Frame$PackGet;
import com.velrotix.klich.net.proto.Frame$PackInstall;
import com.velrotix.klich.net.proto.Frame$PackPub;
import com.velrotix.klich.net.proto.Frame$PacksFound;
import com.velrotix.klich.net.proto.Frame$PagePub;
import com.velrotix.klich.net.proto.Frame$PagesQuery;
import com.velrotix.klich.net.proto.Frame$PagesResult;
import com.velrotix.klich.net.proto.Frame$Peers;
import com.velrotix.klich.net.proto.Frame$Ping;
import com.velrotix.klich.net.proto.Frame$Pong;
import com.velrotix.klich.net.proto.Frame$PostGossip;
import com.velrotix.klich.net.proto.Frame$PostPub;
import com.velrotix.klich.net.proto.Frame$Posts;
import com.velrotix.klich.net.proto.Frame$RemovePub;
import com.velrotix.klich.net.proto.Frame$ReportPub;
import com.velrotix.klich.net.proto.Frame$SearchQuery;
import com.velrotix.klich.net.proto.Frame$SocialAck;
import com.velrotix.klich.net.proto.Frame$TurnQuery;
import com.velrotix.klich.net.proto.Frame$TurnResult;
import com.velrotix.klich.net.proto.Frame$TxFrame;
import com.velrotix.klich.net.proto.Frame$Want;
import com.velrotix.klich.net.proto.Frame;

import java.security.KeyFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.bouncycastle.jce.ECNamedCurveTable;

/**
 * The shrinker's merged initializer lambdas: each kind is one lazy value's initializer. Kinds
 * whose callers are not in the build yet are added as they come in.
 */
public final class LazyParamsSupplier implements app.functional.Producer {
    /**
     * Picks the branch of invoke and is fixed at construction, so one instance always yields the
     * same kind of value.
     */
    public final int kind;

    /**
     * Any int is accepted here. An unknown kind only shows up when produce or invoke is called,
     * e.g. new LazyParamsSupplier(9).invoke() throws IllegalArgumentException with message "kind
     * 9".
     */
    public LazyParamsSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * produce just goes through invoke, so both entry points share the one switch and a new kind
     * is added only there.
     */
    @Override
    public Object produce() {
        return invoke();
    }

    /**
     * Runs the initializer for kind on each call, with nothing remembered between calls, so a
     * caller that wants one value for the process must keep what the first call returns.
     */
    @Override
    public Object invoke() {
        // Every case returns or throws directly, so no kind falls through into the next; a case
        // added without a return would run on into the following one.
        switch (this.kind) {
            // SealedClassSerializer pairs the two arrays below by position: the class at index i
            // is written and read with the serializer at index i. The library rejects arrays of
            // different lengths and two subclasses with the same serial name. Both lists hold 45
            // entries, sorted by name, so a new frame type goes into both at the same index. A
            // frame type left out can be neither encoded nor decoded through this serializer.
            case 7:
                // Frame's polymorphic serializer: one subclass per wire frame, each under the
                // serial name its own descriptor gives.
                return new SealedClassSerializer("com.velrotix.klich.net.proto.Frame", Reflection.getOrCreateKotlinClass(Frame.class),
                    new KClass[]{
                        Reflection.getOrCreateKotlinClass(Frame$Ack.class),
                        Reflection.getOrCreateKotlinClass(Frame$Blocks.class),
                        Reflection.getOrCreateKotlinClass(Frame$BlocksReq.class),
                        Reflection.getOrCreateKotlinClass(Frame$ChannelPub.class),
                        Reflection.getOrCreateKotlinClass(Frame$ChannelQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$ChunkData.class),
                        Reflection.getOrCreateKotlinClass(Frame$ChunkGet.class),
                        Reflection.getOrCreateKotlinClass(Frame$ChunkMiss.class),
                        Reflection.getOrCreateKotlinClass(Frame$CommentsQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$Env.class),
                        Reflection.getOrCreateKotlinClass(Frame$FeedQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$GifData.class),
                        Reflection.getOrCreateKotlinClass(Frame$GifFetch.class),
                        Reflection.getOrCreateKotlinClass(Frame$GifQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$GifResult.class),
                        Reflection.getOrCreateKotlinClass(Frame$ImportFound.class),
                        Reflection.getOrCreateKotlinClass(Frame$ImportPick.class),
                        Reflection.getOrCreateKotlinClass(Frame$ImportPicked.class),
                        Reflection.getOrCreateKotlinClass(Frame$ImportSearch.class),
                        Reflection.getOrCreateKotlinClass(Frame$Inv.class),
                        Reflection.getOrCreateKotlinClass(Frame$LikePub.class),
                        Reflection.getOrCreateKotlinClass(Frame$NameQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$NameResult.class),
                        Reflection.getOrCreateKotlinClass(Frame$PackFind.class),
                        Reflection.getOrCreateKotlinClass(Frame$PackGet.class),
                        Reflection.getOrCreateKotlinClass(Frame$PackInstall.class),
                        Reflection.getOrCreateKotlinClass(Frame$PackPub.class),
                        Reflection.getOrCreateKotlinClass(Frame$PacksFound.class),
                        Reflection.getOrCreateKotlinClass(Frame$PagePub.class),
                        Reflection.getOrCreateKotlinClass(Frame$PagesQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$PagesResult.class),
                        Reflection.getOrCreateKotlinClass(Frame$Peers.class),
                        Reflection.getOrCreateKotlinClass(Frame$Ping.class),
                        Reflection.getOrCreateKotlinClass(Frame$Pong.class),
                        Reflection.getOrCreateKotlinClass(Frame$PostGossip.class),
                        Reflection.getOrCreateKotlinClass(Frame$PostPub.class),
                        Reflection.getOrCreateKotlinClass(Frame$Posts.class),
                        Reflection.getOrCreateKotlinClass(Frame$RemovePub.class),
                        Reflection.getOrCreateKotlinClass(Frame$ReportPub.class),
                        Reflection.getOrCreateKotlinClass(Frame$SearchQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$SocialAck.class),
                        Reflection.getOrCreateKotlinClass(Frame$TurnQuery.class),
                        Reflection.getOrCreateKotlinClass(Frame$TurnResult.class),
                        Reflection.getOrCreateKotlinClass(Frame$TxFrame.class),
                        Reflection.getOrCreateKotlinClass(Frame$Want.class)},
                    new KSerializer[]{
                        Frame$Ack.$serializer.INSTANCE,
                        Frame$Blocks.$serializer.INSTANCE,
                        Frame$BlocksReq.$serializer.INSTANCE,
                        Frame$ChannelPub.$serializer.INSTANCE,
                        Frame$ChannelQuery.$serializer.INSTANCE,
                        Frame$ChunkData.$serializer.INSTANCE,
                        Frame$ChunkGet.$serializer.INSTANCE,
                        Frame$ChunkMiss.$serializer.INSTANCE,
                        Frame$CommentsQuery.$serializer.INSTANCE,
                        Frame$Env.$serializer.INSTANCE,
                        Frame$FeedQuery.$serializer.INSTANCE,
                        Frame$GifData.$serializer.INSTANCE,
                        Frame$GifFetch.$serializer.INSTANCE,
                        Frame$GifQuery.$serializer.INSTANCE,
                        Frame$GifResult.$serializer.INSTANCE,
                        Frame$ImportFound.$serializer.INSTANCE,
                        Frame$ImportPick.$serializer.INSTANCE,
                        Frame$ImportPicked.$serializer.INSTANCE,
                        Frame$ImportSearch.$serializer.INSTANCE,
                        Frame$Inv.$serializer.INSTANCE,
                        Frame$LikePub.$serializer.INSTANCE,
                        Frame$NameQuery.$serializer.INSTANCE,
                        Frame$NameResult.$serializer.INSTANCE,
                        Frame$PackFind.$serializer.INSTANCE,
                        Frame$PackGet.$serializer.INSTANCE,
                        Frame$PackInstall.$serializer.INSTANCE,
                        Frame$PackPub.$serializer.INSTANCE,
                        Frame$PacksFound.$serializer.INSTANCE,
                        Frame$PagePub.$serializer.INSTANCE,
                        Frame$PagesQuery.$serializer.INSTANCE,
                        Frame$PagesResult.$serializer.INSTANCE,
                        Frame$Peers.$serializer.INSTANCE,
                        Frame$Ping.$serializer.INSTANCE,
                        Frame$Pong.$serializer.INSTANCE,
                        Frame$PostGossip.$serializer.INSTANCE,
                        Frame$PostPub.$serializer.INSTANCE,
                        Frame$Posts.$serializer.INSTANCE,
                        Frame$RemovePub.$serializer.INSTANCE,
                        Frame$ReportPub.$serializer.INSTANCE,
                        Frame$SearchQuery.$serializer.INSTANCE,
                        Frame$SocialAck.$serializer.INSTANCE,
                        Frame$TurnQuery.$serializer.INSTANCE,
                        Frame$TurnResult.$serializer.INSTANCE,
                        Frame$TxFrame.$serializer.INSTANCE,
                        Frame$Want.$serializer.INSTANCE});
            case 8:
                // The players' default onFinished and playVoice's: nothing is told when playback ends.
                return N3.A_2.a;
            // Callers reading this default get null and must check for it before using a
            // controller.
            case 11:
                // CallStateSaver.stateSaver's default: no call controller outside the main screen,
                // which provides its own.
                return null;
            // The value is boxed because invoke returns Object, and callers read it back as a
            // Boolean.
            case 13:
                // EmojiPickerKt.emojiLocal's default: one pane; NavigationHostContent provides true
                // when the window is wide enough for two.
                return Boolean.FALSE;
            // The lambda takes the clicked tag and ignores it. It is cast to a4.c_2 so that the
            // returned object has the one-argument type the callers expect.
            case 14:
                // MarkdownRenderer.LocalLinkClick's default: a hashtag click with no handler
                // provided does nothing.
                return (a4.c_2) tag -> N3.A_2.a;
            // The spec is looked up by name in Bouncy Castle's ECNamedCurveTable on every call,
            // and nothing here holds it.
            case 23:
                // The curve of every key the app makes and reads (EnvelopeCodec generates secp256r1).
                return ECNamedCurveTable.getParameterSpec("secp256r1");
            // The provider registered under the name "BC" must be installed before the first call,
            // or getInstance fails.
            case 24:
                // NoSuchAlgorithmException and NoSuchProviderException both end in the catch.
                try {
                    return KeyFactory.getInstance("EC", "BC");
                } catch (Exception e) {
                    // Rethrown unchecked with the original as the cause, so invoke never declares
                    // a checked exception.
                    throw new IllegalStateException(e);
                }
            // Any kind outside 7, 8, 11, 13, 14, 23 and 24 ends here, negative ones included, with
            // a message naming it, e.g. "kind 12".
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
