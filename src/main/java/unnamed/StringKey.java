/*
 * String-valued key whose behavior comes entirely from BaseKey.
 */
package unnamed;

public final class StringKey extends BaseKey {
    public StringKey(String str) {
        super(str);
    }
}
