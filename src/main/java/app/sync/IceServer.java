/*
 * Holds one server entry; equals, hashCode and toString all cover urls, username and credential.
 */
package app.sync;

import java.util.List;

// An ICE (STUN/TURN) server: its URLs and the credentials to use with them.
public final class IceServer {
    public final List urls;
    public final String username;
    public final String credential;

    /**
     * Arguments arrive as username, credential, urls, unlike the field order; urls gets no check
     * here, but hashCode calls urls.hashCode(), so it needs a non-null list.
     */
    public IceServer(String username, String credential, List urls) {
        b4.i_2.e(username, "username");
        b4.i_2.e(credential, "credential");
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in the order urls, username, credential, and the first mismatch
        // returns false.
        if (this == o) {
            return true;
        } else if (!(o instanceof IceServer)) {
            return false;
        } else {
            IceServer other = (IceServer) o;
            if (!b4.i_2.a(this.urls, other.urls)) {
                return false;
            } else if (!b4.i_2.a(this.username, other.username)) {
                return false;
            } else if (!b4.i_2.a(this.credential, other.credential)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.credential.hashCode()
                + r4.d_2.a(this.urls.hashCode() * 31, 31, this.username);
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order and includes the credential value.
        return r4.d_2.e((new StringBuilder("IceServer(urls=")).append(this.urls)
                        .append(", username=")
                        .append(this.username)
                        .append(", credential="),
                this.credential,
                ")");
    }
}
