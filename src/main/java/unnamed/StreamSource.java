/*
 * Abstract source of bytes: subclasses report their length and write their bytes into a sink. By
 * default a source is not seekable and uses ContentFormats.DEFAULT.
 */
package unnamed;

import java.io.IOException;

/**
 * A stream of bytes
 */
public abstract class StreamSource {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading StaticHolder.INSTANCE makes StaticHolder initialize whenever StreamSource
        // initializes.
        StaticHolder.INSTANCE.getClass();
    }

    public abstract long getLength() throws IOException;

    public boolean isSeekable() {
        return false;
    };

    public abstract void writeTo(BufferedSinkWrapper sink) throws IOException;

    public ContentFormat getDefaultFormat() {
        return ContentFormats.DEFAULT;
    };
}
