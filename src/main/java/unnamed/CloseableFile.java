/*
 * Pairs a File with an atomic closed flag; close only sets that flag to true, leaves the file
 * untouched and may be called repeatedly.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseableFile implements ClosableResource {
    public final AtomicBoolean closed;
    public final File file;

    public CloseableFile(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
