/*
 * Holds a long start and end pair; mode is accepted but not kept.
 */
package unnamed;

public final class TimeRange {
    public final long end;
    public final long start;

    public TimeRange(int mode, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
