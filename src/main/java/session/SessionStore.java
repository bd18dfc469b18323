package session;

import java.util.concurrent.ConcurrentHashMap;

/** The unlocked session's key entries (sessions.json beside the vault), loaded by Vault.initSession. */
public final class SessionStore {
    public D4.p_2 path;
    public D4.k_2 fileSystem;
    public A4.c_2 json;
    public ConcurrentHashMap entries;

    public final void clear() {
        if (entries != null) entries.clear();
    }
}
