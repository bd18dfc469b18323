// Stand-in for kotlin.Result.exceptionOrNull under a shrunk name: a(result) is the failure's exception or null.
package N3;

import kotlin.Result;

public final class m_2 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
