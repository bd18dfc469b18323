// Stand-in for Composer.Empty and the mutation policies under one of their made-up names (see F0.Z_2).
package runtime;

public interface SlotEmptyMarker {
    F0.Z_2 STRUCTURAL = F0.Z_2.f;
    F0.Z_2 DERIVED = F0.Z_2.DERIVED;
    F0.Z_2 INSTANCE = F0.Z_2.f;
    F0.Z_2 empty = F0.Z_2.EMPTY;
}
