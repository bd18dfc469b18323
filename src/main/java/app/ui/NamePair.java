/*
 * Holds two strings as key and value; equality is by identity only.
 */
package app.ui;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
