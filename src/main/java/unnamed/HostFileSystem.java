/*
 * File system backed by java.io.File that the rest of the program reaches through SYSTEM and
 * TEMP_DIRECTORY. Class loading picks the NIO-backed subclass when java.nio.file.Files exists,
 * else the plain one, and resolves the temporary directory from java.io.tmpdir. Reads, writes and
 * appends open stream-backed sources and sinks; metadata, existence and listing are derived from
 * File queries. Each failing operation rethrows its original exception, checked ones included,
 * through rethrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class HostFileSystem implements Closeable {
    public static final PlainFileSystem SYSTEM;
    public static final FilePath TEMP_DIRECTORY;

    static {
        PlainFileSystem fileSystem;
        try {
            // Only probes that the class can be loaded; a ClassNotFoundException selects the plain
            // implementation instead.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fileSystem = new PlainFileSystem();
        }
        SYSTEM = fileSystem;
        String separator = FilePath.DIRECTORY_SEPARATOR;
        String tmpDir = System.getProperty("java.io.tmpdir");
        // Fails with a NullPointerException at class load when java.io.tmpdir is unset.
        tmpDir.getClass();
        TEMP_DIRECTORY = PathFactory.toPath(tmpDir);
        new ResourceFileSystem(Objects.requireNonNull(ResourceFileSystem.class.getClassLoader()));
    }

    public DataSink appendingSink(FilePath file) {
        try {
            File file2 = file.toFile();
            // The true flag opens the file for appending rather than truncating it.
            return new OutputStreamSink(new FileOutputStream(file2, true), new Timeout());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void atomicMove(FilePath source, FilePath target) {
        try {
            target.getClass();
            // renameTo reports failure only as false, so it is turned into an IOException naming
            // both paths.
            if (!source.toFile().renameTo(target.toFile())) {
                throw new IOException("failed to move " + source + " to " + target);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void close() {
    }

    public final void deleteStrict(FilePath path) {
        path.getClass();
        deleteFile(path);
    }

    public final boolean exists(FilePath file) {
        file.getClass();
        return metadataOrNull(file) != null;
    }

    /**
     * Returns child paths sorted; an unreadable existing directory throws an IOException, while a
     * missing path goes through the no-such-file warning.
     */
    public List listOrNull(FilePath dir) {
        File file = dir.toFile();
        String[] list = file.list();
        // File.list returns null both for a non-directory and on I/O error, so existence is
        // checked next to tell them apart.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (String entry : list) {
                entry.getClass();
                arrayList.add(dir.resolve(entry));
            }
            Sorting.sort(arrayList);
            return arrayList;
        }
        if (file.exists()) {
            Failures.throwIoException("failed to list ", dir);
            return null;
        }
        Checks.warn("no such file: ", dir);
        return null;
    }

    public final FileMetadata metadata(FilePath file) {
        file.getClass();
        FileMetadata metadataOrNull = metadataOrNull(file);
        if (metadataOrNull != null) {
            return metadataOrNull;
        }
        Checks.warn("no such file: ", file);
        return null;
    }

    public FileMetadata metadataOrNull(FilePath file) {
        file.getClass();
        File file2 = file.toFile();
        boolean isFile = file2.isFile();
        boolean isDirectory = file2.isDirectory();
        long lastModified = file2.lastModified();
        long length = file2.length();
        // File reports zeros and false for a missing path, so any non-zero value is taken as
        // existence; exists() settles the case of an empty, unmodified file.
        if (isFile || isDirectory || lastModified != 0 || length != 0 || file2.exists()) {
            // Only kind, size and modification time are filled; the other metadata slots stay
            // null.
            return new FileMetadata(isFile, isDirectory, null, Long.valueOf(length), null, Long.valueOf(lastModified), null);
        }
        return null;
    }

    public DataSource source(FilePath file) {
        try {
            file.getClass();
            File file2 = file.toFile();
            return new InputStreamSource(new FileInputStream(file2), Timeout.NONE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public DataSink sink(FilePath file, boolean mustCreate) {
        try {
            file.getClass();
            // With mustCreate, an existing file is refused; otherwise the false flag truncates any
            // existing content.
            if (mustCreate && exists(file)) {
                throw new IOException(file + " already exists.");
            }
            File file2 = file.toFile();
            return new OutputStreamSink(new FileOutputStream(file2, false), new Timeout());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public RandomAccessHandle openReadOnly(FilePath file) {
        try {
            // Mode "r" opens read-only, failing when the file is absent.
            return new RandomAccessHandle(new RandomAccessFile(file.toFile(), "r"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void rejectWrite(FilePath path) {
        try {
            path.getClass();
            // Every call throws, reporting this file system as read-only.
            throw new IOException(this + " is read-only");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void deleteFile(FilePath path) {
        try {
            path.getClass();
            // Thread.interrupted also clears the interrupt flag before the InterruptedIOException
            // is thrown.
            if (Thread.interrupted()) {
                throw new InterruptedIOException("interrupted");
            }
            File file = path.toFile();
            // A file that was deleted, or that was already absent, counts as success; only a file
            // that still exists after delete fails.
            if (file.delete() || !file.exists()) {
                return;
            }
            Failures.throwIoException("failed to delete ", path);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable unchecked by erasing T; the RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
