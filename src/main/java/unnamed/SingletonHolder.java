/*
 * Holds one shared instance and one SharedHelper, both created at class load.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public static final SharedHelper helper = new SharedHelper();
}
