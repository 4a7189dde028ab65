/*
 * Immutable pair that keeps a ValueSource, stored as route, together with a Handler.
 */
package unnamed;

public final class ConfigPair {
    public final Handler handler;
    public final ValueSource route;

    public ConfigPair(ValueSource valueSource, Handler handler) {
        this.route = valueSource;
        this.handler = handler;
    }
}
