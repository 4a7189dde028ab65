/*
 * Gathers helpers that each throw one exception type, with a message built by concatenating their
 * arguments, and a logger that maps an entry's severity level to an Android log priority. The same
 * class also serves as an identity double function. It also serves as a text transform that
 * returns its input with the identity offset mapping.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class Failures implements DoubleUnaryFunction, ModifierScope {
    public final byte kind;

    public Failures(byte b) {
        this.kind = b;
    }

    public static void log(LogEntry entry) {
        byte i = ((LogSeverity) entry.severity).level;
        // The priority starts at 3 (DEBUG). Levels comparing at or above 40 give 6 (ERROR), at or
        // above 30 give 5 (WARN), and at or above 20 give 4 (INFO). For example, level 25 logs at
        // INFO and level 10 at DEBUG.
        int i2 = 3;
        if (Builders.compare(i, 40) >= 0) {
            i2 = 6;
        } else if (Builders.compare(i, 30) >= 0) {
            i2 = 5;
        } else if (Builders.compare(i, 20) >= 0) {
            i2 = 4;
        }
        Throwable th = (Throwable) entry.throwable;
        String str = "";
        // With a throwable, its stack trace is appended after a newline; without one the suffix
        // stays empty.
        String trace = th != null ? StringFormat2.concat2("\n", Log.getStackTraceString(th)) : str;
        if (trace != null) {
            str = trace;
        }
        String str2 = (String) entry.tag;
        String str3 = (String) entry.message;
        // A tag becomes a bracketed prefix: tag "net" with message "down" gives "[net] down".
        if (str2 != null) {
            str3 = StringFormat2.concat4("[", str2, "] ", str3);
        }
        // Every entry goes out under the same fixed log tag, and the entry's own tag appears only
        // inside the message.
        Log.println(i2, "maplibre-compose", str3 + str);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void illegalArgumentWithChar(int i, Object obj, String str) {
        // The int is appended as a char, so 65 adds 'A' to the end of the message.
        throw new IllegalArgumentException(str + obj + (char) i);
    }

    public static void illegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void illegalArgumentPair(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void noSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void illegalArgumentDouble(String str, double d) {
        throw new IllegalArgumentException(str + d);
    }

    public static void illegalStateInt(String str, int i) {
        throw new IllegalStateException(str + i);
    }

    public static void illegalArgumentLong(String str, long j, Object obj) {
        throw new IllegalArgumentException(str + j + obj);
    }

    public static void illegalStateValue(String str, Object obj) {
        throw new IllegalStateException(str + obj);
    }

    public static void illegalState3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void illegalState4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
    }

    public static void runtimeWithValue(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    public static void runtime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void illegalStatePair(Object obj, Object obj2, String str) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void unsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void illegalStateNumber(String str, int i) {
        throw new IllegalStateException(str + i);
    }

    public static void illegalStateObject(String str, Object obj) {
        throw new IllegalStateException(str + obj);
    }

    public static void illegalArgument3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void illegalArgument4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void ioException(String str, Object obj) {
        // IOException is checked, so sneakyThrow is what lets this method throw it without
        // declaring it.
        throw sneakyThrow(new IOException(str + obj));
    }

    @Override
    public TextTransformResult transform(TextValue textValue) {
        // The text comes back unchanged, paired with the identity offset mapping.
        return new TextTransformResult(textValue, OffsetMappings.IDENTITY);
    }

    @Override
    public double apply(double d) {
        // Identity: returns its argument as given.
        return d;
    }

    public Failures(SourceContext context, byte b) {
        this.kind = b;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves unchanged even when it is checked.
        throw (T) thrown;
    }
}
