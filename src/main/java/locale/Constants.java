/*
 * Holds one shared ChainPersistence built from byte zero and three.
 */
package locale;

import persistence.ChainPersistence;

public abstract class Constants {

    public static final ChainPersistence defaultLevel = new ChainPersistence((byte) 0, 3);
}
