/*
 * Mutable record of a running flag, a start time and a clock source.
 */
package unnamed;

public final class FrameState extends FloatUtils {
   public boolean running;
   public long startTime;
   public ClockSource clock;
}
