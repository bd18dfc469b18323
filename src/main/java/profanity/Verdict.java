/*
 * Holds a check outcome: ok tells whether the text passes, and reason names the rule that rejected
 * it or is null when none did; describe builds a message from the reason, and equality and hashing
 * use both fields.
 */
package profanity;

public final class Verdict {

    public final boolean ok;
    public final Reason reason;

    /**
     * The passing verdict, for which describe returns an empty string.
     */
    public Verdict() {
        this(true, null);
    }

    public Verdict(boolean z, Reason reason) {
        this.ok = z;
        this.reason = reason;
    }

    public final String describe() {
        String str;
        Reason reason = this.reason;
        if (reason != null) {
            str = "Публикация отклонена: " + reason.description;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verdict)) {
            return false;
        }
        Verdict verdict = (Verdict) obj;
        return this.ok == verdict.ok && this.reason == verdict.reason;
    }

    @Override
    public final int hashCode() {
        // With ok true and no reason this is 1231 times 31, that is 38161.
        int iHashCode = Boolean.hashCode(this.ok) * 31;
        Reason reason = this.reason;
        return iHashCode + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "Verdict(ok=" + this.ok + ", reason=" + this.reason + ")";
    }
}
