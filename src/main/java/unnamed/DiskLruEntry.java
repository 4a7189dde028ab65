/*
 * Represents one cache key that has two value files, each with a clean path and a temporary dirty
 * path under the store's directory. It hands out snapshots only while every clean file still
 * exists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {
    public final DiskLruStore cache;
    public final ArrayList cleanFiles;
    public EntryEditor currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public boolean readable;
    public final long[] lengths;

    public int sequenceNumber;

    public boolean zombie;

    public DiskLruEntry(DiskLruStore ac, String entryKey) {
        this.cache = ac;
        this.key = entryKey;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(entryKey);
        sb.append('.');
        int truncateTo = sb.length();
        // One builder is reused: for key k this adds k.0, k.0.tmp, k.1 and k.1.tmp, cutting back
        // to "k." after each index.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(truncateTo);
        }
    }

    /**
     * Returns null while the entry is unreadable, being edited or a zombie. If any clean file is
     * missing, the entry is removed from the store and null is returned as well; otherwise
     * sequenceNumber is bumped once per snapshot handed out.
     */
    public final EntrySnapshot newSnapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        DiskLruStore ac = this.cache;
        int size = this.cleanFiles.size();
        for (int i = 0; i < size; i++) {
            if (!ac.fileSystem.exists((FilePath) this.cleanFiles.get(i))) {
                try {
                    ac.removeEntry(this);
                } catch (IOException e) {
                    // the entry is reported as missing either way
                }
                return null;
            }
        }
        this.sequenceNumber++;
        return new EntrySnapshot(this.cache, this);
    }
}
