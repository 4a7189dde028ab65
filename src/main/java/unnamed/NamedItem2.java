/*
 * Abstract named item with a required non-null name, a sticky flag, an optional listener and a
 * lastTime that starts at -1; toString returns the name.
 */
package unnamed;

public abstract class NamedItem2 {
    public abstract long currentTime();
    public final String name;
    public NamedListener listener;
    public long lastTime;
    public final boolean sticky;

    public NamedItem2(String str, boolean z) {
        str.getClass();
        this.name = str;
        this.sticky = z;
        this.lastTime = -1L;
    }

    public final String toString() {
        return this.name;
    }
}
