/*
 * Joins and normalizes paths stored as byte strings, accepting both '/' and '\' as separators.
 * resolve picks a separator, concatenates two paths and passes the buffer to normalize. rootLength
 * decides whether a path is absolute. The separatorFrom helpers map a byte or string to one of the
 * shared constants.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    /**
     * Holds both separator bytes and serves as a byte set when searching for the next separator of
     * either kind.
     */
    public static final ByteString SLASHES;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString byteString = ByteString.EMPTY;
        SLASH = EmptyValue.encodeUtf8("/");
        BACKSLASH = EmptyValue.encodeUtf8("\\");
        SLASHES = EmptyValue.encodeUtf8("/\\");
        DOT = EmptyValue.encodeUtf8(".");
        DOT_DOT = EmptyValue.encodeUtf8("..");
    }

    /**
     * Joins other onto path. An absolute other, or one with a volume letter, replaces path
     * outright. Otherwise the separator is the first one found in path, else in other, else the
     * platform's. Example: path "a/b", other "../c" and normalizePath true give buffer "a/b/../c"
     * and result "a/c".
     */
    public static final Path resolve(Path path, Path other, boolean normalizePath) {
        // Throws NullPointerException here when other is null.
        other.getClass();
        if (rootLength(other) != -1 || other.volumeLetter() != null) {
            return other;
        }
        ByteString separator = findSeparator(path);
        if (separator == null) {
            separator = findSeparator(other);
            if (separator == null) {
                separator = separatorFromString(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(path.bytes);
        // No separator is added after an empty path, so joining "" with "x" gives "x", not "/x".
        if (buffer.size > 0) {
            buffer.write(separator);
        }
        buffer.write(other.bytes);
        return normalize(buffer, normalizePath);
    }

    /**
     * Returns '/' if path contains one anywhere, else '\' if it contains one, else null; '/' wins
     * when both occur.
     */
    public static final ByteString findSeparator(Path path) {
        ByteString byteString = path.bytes;
        ByteString byteString2 = SLASH;
        if (ByteString.indexOf(byteString, byteString2) != -1) {
            return byteString2;
        }
        ByteString byteString3 = path.bytes;
        ByteString byteString4 = BACKSLASH;
        if (ByteString.indexOf(byteString3, byteString4) != -1) {
            return byteString4;
        }
        return null;
    }

    /**
     * Length of the root prefix, or -1 for a relative path. "/x" gives 1. A single leading '\', or
     * "\\" with nothing after it, also gives 1. "\\srv\share" gives 5, the index of the '\' after
     * the server name, or the full size if there is none. "C:\x" gives 3, and "C:x" gives -1.
     */
    public static final int rootLength(Path path) {
        ByteString byteString = path.bytes;
        if (byteString.size() == 0) {
            return -1;
        }
        if (byteString.getByte(0) == 47) {
            return 1;
        }
        if (byteString.getByte(0) == 92) {
            if (byteString.size() <= 2 || byteString.getByte(1) != 92) {
                return 1;
            }
            ByteString byteString2 = BACKSLASH;
            byteString2.getClass();
            int iIndexOfBytes = byteString.indexOfBytes(2, byteString2.internalArray());
            return iIndexOfBytes == -1 ? byteString.size() : iIndexOfBytes;
        }
        if (byteString.size() <= 2 || byteString.getByte(1) != 58 || byteString.getByte(2) != 92) {
            return -1;
        }
        char c = (char) byteString.getByte(0);
        // Accepts only a to z and A to Z; '{' and '[' are the characters just after 'z' and 'Z'.
        if (!('a' <= c && c < '{')) {
            if (!('A' <= c && c < '[')) {
                return -1;
            }
        }
        return 3;
    }

    /**
     * Rebuilds a path from buffer, reading it to the end. Leading separators are counted first and
     * the root is written. The rest is then split on either separator. '.', empty parts and, when
     * allowed, '..' are folded away, and the remaining parts are rejoined with one separator.
     */
    public static final Path normalize(Buffer buffer, boolean normalizePath) {
        Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSlashes = 0;
        // Each pass that sees a leading separator reads one byte, takes the first such byte as the
        // separator and counts it. The first pass without one builds the result.
        while (true) {
            if (!buffer.startsWith(SLASH)) {
                ByteString backslash = BACKSLASH;
                if (!buffer.startsWith(backslash)) {
                    // Two or more leading backslashes mark a UNC path, and its root is written as
                    // two separators.
                    boolean windowsUncPath = leadingSlashes >= 2 && Builders.equal(separator, backslash);
                    ByteString slashes = SLASHES;
                    if (windowsUncPath) {
                        separator.getClass();
                        result.write(separator);
                        result.write(separator);
                    } else if (leadingSlashes > 0) {
                        separator.getClass();
                        result.write(separator);
                    } else {
                        // Reached only when there is no leading separator, so separator is still
                        // null. It comes from the first separator in the text, or else from the
                        // platform default.
                        long firstSlash = buffer.indexOfElement(slashes);
                        if (separator == null) {
                            if (firstSlash == -1L) {
                                separator = separatorFromString(Path.DIRECTORY_SEPARATOR);
                            } else {
                                separator = separatorFromByte(buffer.getByte(firstSlash));
                            }
                        }
                        // Keep a leading volume such as "C:" or "C:\"
                        if (Builders.equal(separator, backslash) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                            char volume = (char) buffer.getByte(0L);
                            if ('a' <= volume && volume < '{' || 'A' <= volume && volume < '[') {
                                // "C:\" keeps three bytes when the backslash sits at index 2; "C:"
                                // alone keeps two.
                                if (firstSlash == 2L) {
                                    result.writeFrom(3L, buffer);
                                } else {
                                    result.writeFrom(2L, buffer);
                                }
                            }
                        }
                    }
                    // The path counts as absolute when any root or volume prefix was written.
                    boolean absolute = result.size > 0L;
                    ArrayList list = new ArrayList<>();
                    ByteString dot;
                    while (true) {
                        boolean exhausted = buffer.exhausted();
                        dot = DOT;
                        if (exhausted) {
                            break;
                        }
                        long slashIndex = buffer.indexOfElement(slashes);
                        ByteString part;
                        if (slashIndex == -1L) {
                            part = buffer.readByteString(buffer.size);
                        } else {
                            part = buffer.readByteString(slashIndex);
                            buffer.readByte();
                        }
                        ByteString dotDot = DOT_DOT;
                        if (Builders.equal(part, dotDot)) {
                            // A '..' at the root of an absolute path is dropped, since nothing
                            // lies above the root. For example, "/a/./b/../../.." normalizes to
                            // "/".
                            if (absolute && list.isEmpty()) {
                                continue;
                            }
                            // With normalizePath, '..' removes the previous part unless that part
                            // is itself a kept '..'. Without it, '..' is kept as written. In a UNC
                            // path the first part names the server and is not removed.
                            if (normalizePath && (absolute || !list.isEmpty() && !Builders.equal(CollectionUtils.last(list), dotDot))) {
                                if (windowsUncPath && list.size() == 1) {
                                    continue;
                                }
                                MutableListUtils.removeLast(list);
                                continue;
                            }
                            list.add(part);
                            continue;
                        }
                        // Single dots, and empty parts left by repeated separators, are skipped.
                        if (!Builders.equal(part, dot) && !Builders.equal(part, ByteString.EMPTY)) {
                            list.add(part);
                        }
                    }
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (i > 0) {
                            result.write(separator);
                        }
                        result.write((ByteString) list.get(i));
                    }
                    // An empty result becomes ".", as for "a/.." with normalizePath true.
                    if (result.size == 0L) {
                        result.write(dot);
                    }
                    return new Path(result.readByteString(result.size));
                }
            }
            byte b = buffer.readByte();
            if (separator == null) {
                separator = separatorFromByte(b);
            }
            leadingSlashes++;
        }
    }

    /**
     * Maps '/' to SLASH and '\' to BACKSLASH. Any other byte is passed to Exceptions.fail with a
     * message.
     */
    public static final ByteString separatorFromByte(byte b) {
        if (b != 47) {
            if (b == 92) {
                return BACKSLASH;
            }
            Exceptions.fail(StringFormat2.format("not a directory separator: ", b));
            return null;
        }
        return SLASH;
    }

    /**
     * Same mapping for a one-character string such as Path.DIRECTORY_SEPARATOR.
     */
    public static final ByteString separatorFromString(String str) {
        if (Builders.equal(str, "/")) {
            return SLASH;
        }
        if (Builders.equal(str, "\\")) {
            return BACKSLASH;
        }
        Exceptions.fail(StringFormat2.format("not a directory separator: ", str));
        return null;
    }
}
