/*
 * Runs an update check as a coroutine body. It reads a manifest from each configured source in
 * turn, records when a manifest was obtained, and checks a signed block against the configured
 * public key when the check applies. It then builds an UpdateInfo for the android entry, or
 * returns null when the version is not newer than 41 or a required field is missing or unusable. f
 * asks j for a fresh job bound to the scope and runs its body m. If every source fails, the last
 * failure is thrown.
 */
package app.session;

import A4.z_2;

import app.vault.Codecs;

import com.velrotix.klich.common.crypto.UpdateSigning$Signed;

import crypto.CryptoUtils;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import text.Messages;

import java.io.InputStream;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;

public final class UpdateFetchJob extends T3.i_2 implements a4.e_2 {
    public Object value;
    public final SessionState checker;

    public UpdateFetchJob(SessionState sessionState, Continuation continuation) {
        super(2, continuation);
        this.checker = sessionState;
    }

    @Override
    public final Object f(Object o, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        // A new job is created for each invocation, so the scope stored in value is never shared
        // between runs.
        return ((UpdateFetchJob) j((Continuation) obj, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        UpdateFetchJob updateFetchJob = new UpdateFetchJob(this.checker, continuation);
        updateFetchJob.value = obj;
        return updateFetchJob;
    }

    @Override
    public final Object m(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            z.c_2.z(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.value;
            SessionState sessionState = this.checker;
            // Relative download URLs are resolved against the source the manifest came from
            Object baseUrl = O3.m_2.W(SessionState.sources(sessionState));
            Iterator iterator = SessionState.sources(sessionState).iterator();
            // Keeps the most recent failure so that, when no source works, that failure is what
            // the caller sees.
            Throwable th = null;
            A4.c_2 json;
            z_2 manifest;
            // Try each source until one returns a usable manifest
            do {
                boolean hasNext = iterator.hasNext();
                json = sessionState.json;
                // The loop ends here only when the sources are exhausted without a manifest.
                if (!hasNext) {
                    manifest = null;
                    break;
                }
                String str = (String) iterator.next();
                Object result;
                try {
                    InputStream inputStream = SessionState.openUrl(str).getInputStream();
                    byte[] bytesReadBytes;
                    try {
                        b4.i_2.b(inputStream);
                        bytesReadBytes = V0.a.A0(inputStream);
                    } catch (Throwable th2) {
                        S3.f_2.A(inputStream, th2);
                        throw th2;
                    }
                    S3.f_2.A(inputStream, null);
                    String str2 = new String(bytesReadBytes, j4.a.a);
                    json.getClass();
                    A4.m_2 jsonElement = (A4.m_2) json.b(str2, A4.q_2.a_2);
                    z4.z_2 module = A4.n_2.a;
                    b4.i_2.e(jsonElement, "<this>");
                    z_2 manifestObject = jsonElement instanceof z_2 ? (z_2) jsonElement : null;
                    if (manifestObject == null) {
                        A4.n_2.a(jsonElement, "JsonObject");
                        throw null;
                    }
                    // A parsed object with neither versionCode nor signed counts as a failed
                    // source. For example, an object holding only android is rejected and the next
                    // source is tried.
                    if (!manifestObject.containsKey("versionCode") && !manifestObject.containsKey("signed")) {
                        String message = "Failed requirement.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    result = manifestObject;
                } catch (Throwable th3) {
                    // Any exception from opening, reading or parsing becomes a failure result
                    // instead of leaving the loop, so the remaining sources are still tried.
                    result = z.c_2.j(th3);
                }
                boolean failed = result instanceof Result.Failure;
                if (!failed) {
                    // baseUrl moves only on success, so it always names the source that served the
                    // accepted manifest.
                    baseUrl = str;
                }
                Throwable exceptionOrNull = N3.m_2.a(result);
                if (exceptionOrNull != null) {
                    th = exceptionOrNull;
                }
                if (failed) {
                    result = null;
                }
                manifest = (z_2) result;
            } while (manifest == null);
            if (manifest == null) {
                // th is still null only when no source was listed at all; a new exception is
                // created in that case.
                if (th == null) {
                    String message = Messages.format("манифест недоступен");
                    th = new IllegalStateException(message);
                }
                throw th;
            }
            long jCurrentTimeMillis = System.currentTimeMillis();
            // The time is recorded as soon as a manifest arrives, before validation, so a manifest
            // rejected below still updates lastCheck.
            this.checker.lastCheck.setValue(new Long(jCurrentTimeMillis));
            String str3 = this.checker.publicKey;
            UpdateSigning$Signed signed;
            // With a public key configured, the manifest must carry a valid signed block
            signatureCheck:
            {
                if (!j4.n_2.f1(str3)) {
                    A4.m_2 jsonElement2 = (A4.m_2) manifest.get("signed");
                    if (jsonElement2 != null) {
                        Object objDecodeFromJsonElement;
                        try {
                            objDecodeFromJsonElement = (UpdateSigning$Signed) json.a(UpdateSigning$Signed.Companion.serializer(), jsonElement2);
                        } catch (Throwable th4) {
                            objDecodeFromJsonElement = z.c_2.j(th4);
                        }
                        // A signed block that cannot be decoded is treated like an absent one,
                        // which leads to the throw below.
                        signed = (UpdateSigning$Signed) (objDecodeFromJsonElement instanceof Result.Failure ? null : objDecodeFromJsonElement);
                    } else {
                        signed = null;
                    }
                    if (signed != null) {
                        b4.i_2.e(str3, "publicB64");
                        Object verified;
                        try {
                            SecureRandom secureRandom = CryptoUtils.RANDOM;
                            byte[] publicKey = Codecs.fromBase64(str3);
                            // The signature covers the canonicalMessage bytes, not the raw JSON,
                            // and both the key and sig are base64 text.
                            byte[] bytes = signed.canonicalMessage().getBytes(j4.a.a);
                            b4.i_2.d(bytes, "getBytes(...)");
                            verified = CryptoUtils.verifySignature(publicKey, bytes, Codecs.fromBase64(signed.sig));
                        } catch (Throwable th5) {
                            verified = z.c_2.j(th5);
                        }
                        // An exception during verification counts as a failed check, not as an
                        // error that propagates.
                        if ((Boolean) (verified instanceof Result.Failure ? Boolean.FALSE : verified)) {
                            break signatureCheck;
                        }
                    }
                    // Reached when the signed block is missing, cannot be decoded, or fails
                    // verification.
                    String message2 = Messages.format("подпись обновления не сходится").toString();
                    throw new IllegalStateException(message2);
                }
                // With the check skipped, signed stays null and every later value comes from the
                // plain manifest fields.
                signed = null;
            }
            int iVersionCode;
            // A verified signed block overrides the plain versionCode field, which is then not
            // read.
            if (signed != null) {
                iVersionCode = signed.versionCode;
            } else {
                A4.m_2 jsonElement3 = (A4.m_2) manifest.get("versionCode");
                if (jsonElement3 == null) {
                    return null;
                }
                iVersionCode = A4.n_2.b(A4.n_2.c(jsonElement3));
            }
            // Only versions above 41 are offered: 41 returns null, 42 continues.
            if (iVersionCode <= 41) {
                return null;
            }
            A4.m_2 jsonElement4 = (A4.m_2) manifest.get("android");
            if (jsonElement4 == null) {
                return null;
            }
            z4.z_2 module2 = A4.n_2.a;
            // A non-object android entry ends in an exception rather than a null result.
            z_2 androidObject = jsonElement4 instanceof z_2 ? (z_2) jsonElement4 : null;
            if (androidObject == null) {
                A4.n_2.a(jsonElement4, "JsonObject");
                throw null;
            }
            A4.m_2 jsonElement5 = (A4.m_2) androidObject.get("url");
            if (jsonElement5 == null) {
                return null;
            }
            String content = A4.n_2.c(jsonElement5).a();
            if (content == null) {
                return null;
            }
            // A url for which j4.n_2.f1 holds is handled as if it were missing.
            if (j4.n_2.f1(content)) {
                content = null;
            }
            if (content == null) {
                return null;
            }
            String variantHash = null;
            if (signed != null) {
                // The hash from the signed block takes precedence. The plain android.sha256 field
                // is read only when there is no signed block or its hash is null.
                if ("android".equals("android")) {
                    variantHash = signed.android;
                } else {
                    variantHash = signed.windows;
                }
            }
            if (variantHash == null) {
                A4.m_2 jsonElement6 = (A4.m_2) androidObject.get("sha256");
                if (jsonElement6 != null) {
                    variantHash = A4.n_2.c(jsonElement6).a();
                } else {
                    variantHash = null;
                }
            }
            if (variantHash == null) {
                return null;
            }
            String lowerCase = variantHash.toLowerCase(Locale.ROOT);
            b4.i_2.d(lowerCase, "toLowerCase(...)");
            // Only a 64-character hash is accepted, after lowercasing. A 63-character value
            // returns null.
            String str4 = lowerCase.length() == 64 ? lowerCase : null;
            if (str4 == null) {
                return null;
            }
            String str5;
            // The name comes from the signed block, then the manifest's versionName, and otherwise
            // the decimal version code. For example, 42 becomes "42".
            if (signed == null || (str5 = signed.versionName) == null) {
                A4.m_2 jsonElement7 = (A4.m_2) manifest.get("versionName");
                if (jsonElement7 != null) {
                    str5 = A4.n_2.c(jsonElement7).a();
                } else {
                    str5 = String.valueOf(iVersionCode);
                }
            }
            // A relative url resolves against the directory of the source that served the
            // manifest, while an absolute url replaces it entirely.
            String string = new URI((String) baseUrl).resolve(content).toString();
            b4.i_2.d(string, "toString(...)");
            A4.m_2 jsonElement8 = (A4.m_2) androidObject.get("size");
            // size is optional and becomes 0 when absent.
            return new UpdateInfo(iVersionCode, str5, string, str4, jsonElement8 != null ? A4.n_2.d(A4.n_2.c(jsonElement8)) : 0L);
        } catch (Throwable undeclared) {
            // Passes checked exceptions such as URISyntaxException out of m even though m declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
