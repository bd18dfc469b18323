// Stand-in for Composer.Empty and the mutation policies under one of their made-up names (see F0.Z_2).
package app.compose;

public interface SlotEmptyMarker {
    F0.Z_2 EMPTY = F0.Z_2.EMPTY;
}
