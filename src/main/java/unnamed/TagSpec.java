/*
 * Holds a tag with a code narrowed to char and flags narrowed to byte, so flags of 300 are stored
 * as 44. The three-argument form sets index to -1.
 */
package unnamed;

public final class TagSpec {
    public final String tag;
    public final char code;
    public final byte flags;
    public final int index;

    public TagSpec(String tag, int code, int flags) {
        this.tag = tag;
        this.code = (char) code;
        this.flags = (byte) flags;
        this.index = -1;
    }

    public TagSpec(String tag, int code, int flags, int index) {
        this.tag = tag;
        this.code = (char) code;
        this.flags = (byte) flags;
        this.index = index;
    }
}
