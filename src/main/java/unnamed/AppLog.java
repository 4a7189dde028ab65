package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The debug log: lines in memory (newest first) and in debugLog.txt, which the next run loads.
 */
public final class AppLog {
    public static final SnapshotStateList<String> buffer = new SnapshotStateList<>();
    public static boolean initialized;
    public static File logFile;

    /**
     * Synchronized, so lines from several threads keep the same order in memory and in the file.
     */
    public static synchronized void log(String message) {
        String line = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()) + " " + message;
        buffer.add(0, line);
        // Until logFile is set, lines stay in memory only.
        if (logFile != null) {
            // Append mode. The writer is closed per line, so each line is on disk when log
            // returns.
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write(line + "\n");
            } catch (IOException ignored) {
                // the line stays in memory
            }
        }
    }
}
