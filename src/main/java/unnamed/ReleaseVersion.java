/*
 * A three-part version (major, minor, patch) passed to ContentNodeBase, with one shared CURRENT
 * instance.
 */
package unnamed;

public final class ReleaseVersion extends ContentNodeBase {
    public static final ReleaseVersion CURRENT = new ReleaseVersion(1, 0, 2);

    public ReleaseVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
