package chain;

/** Chain's companion object; Chain's constants are its static fields, so it holds nothing. */
public final class GenesisCompanion {
}
