/*
 * Holds one shared Settings instance built with argument 0 at class load.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final Settings defaultSetting = new Settings(0);
}
