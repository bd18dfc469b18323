// Stand-in for Composer.Empty and the mutation policies under one of their made-up names (see F0.Z_2).
package runtime;

public interface SlotPolicy {
    /** structuralEqualityPolicy(). */
    F0.Z_2 policy = F0.Z_2.f;
}
