/*
 * Runs one request to a discovered peer over TCP. It connects, sends an HMAC proof of the request
 * text, reads one reply line and decrypts that line when the peer accepts. combine runs
 * invokeSuspend to completion on the calling thread and returns its result directly. Any failure,
 * from connecting to decrypting, gives null, and so does any reply that does not start with "ok ".
 */
package app.discovery;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import app.functional.Combiner;
import kotlin.coroutines.Continuation;
import j4.Charsets;
import j4.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Unit;
import render.ResultKt;
import T3.SuspendLambda2;

public final class TransferRequest extends SuspendLambda2 implements Combiner {
    public Object receiver;
    public final PeerInfo peer;
    public final String requestJson;

    public TransferRequest(PeerInfo peer, String str, Continuation continuation) {
        super(2, continuation);
        this.peer = peer;
        this.requestJson = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TransferRequest) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TransferRequest transferRequest;
        transferRequest = new TransferRequest(peer, requestJson, continuation);
        transferRequest.receiver = obj;
        return transferRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object decryptPayload;
        CoroutineSingletons ret = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PeerInfo peer = this.peer;
        String str = requestJson;
        try {
            Socket socket = new Socket();
            try {
                String generateEnvelope = peer.host;
                String accessToken = peer.token;
                // Connecting waits up to 5 s, and each later read waits up to 10 s. A silent peer
                // therefore ends in a timeout and a null result.
                socket.connect(new InetSocketAddress(InetAddress.getByName(generateEnvelope), peer.port), 5000);
                socket.setSoTimeout(10000);
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8), 8192);
                // The request is trimmed before both the HMAC and the key derivation, so
                // surrounding whitespace in the entered text does not change either one.
                String transferWebMessage = StringUtils.trim(str).toString();
                // The proof appends "|client" to the token, but decryption uses the bare token.
                bufferedWriter.write(TransferCrypto.hmacSha256(transferWebMessage, accessToken + "|client") + "\n");
                bufferedWriter.flush();
                String str2 = null;
                // Only the first line is read. A connection closed early gives null, which is
                // treated as empty and so as not accepted.
                String payload = new BufferedReader(new InputStreamReader(socket.getInputStream(), Charsets.UTF_8), 8192).readLine();
                if (payload == null) {
                    payload = "";
                }
                if (payload.startsWith("ok ")) {
                    CharSequence trim = StringUtils.trim(str);
                    String str3 = StringUtils.removePrefix(payload, "ok ");
                    // The text after "ok " is the Base64 payload, and a decrypt failure leaves the
                    // result null.
                    str2 = TransferCrypto.decryptPayload(trim.toString(), accessToken, str3);
                }
                decryptPayload = str2;
            } catch (Throwable th) {
                // closeFinally closes the socket on failure as well. The error is then rethrown
                // and turned into null by the outer catch.
                CloseableKt.closeFinally(socket, th);
                throw th;
            }
            CloseableKt.closeFinally(socket, null);
        } catch (Throwable th6) {
            decryptPayload = ResultKt.createFailure(th6);
        }
        if (decryptPayload instanceof Failure) {
            return null;
        }
        return decryptPayload;
    }
}
