/*
 * Converts a configuration string by kind: kind 0 returns it unchanged, and any other kind parses
 * it with Uri.parse. The constructor also stores a string and a boolean in inherited fields.
 */
package unnamed;

import android.net.Uri;

public final class UriConverter extends BroadcastBinder {
    public final byte kind;

    public UriConverter(String str, Boolean bool, byte b) {
        super(0);
        this.kind = b;
        this.context = str;
        this.cache = bool;
    }

    @Override
    public final Object getValue(String configPath) {
        switch (this.kind) {
            case 0:
                return configPath;
            default:
                return Uri.parse(configPath);
        }
    }
}
