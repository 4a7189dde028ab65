/*
 * Spring animation spec built on a DampedSpringSolver whose angular frequency is the square root
 * of stiffness. Value and velocity both come from one solve call at the play time in whole
 * milliseconds, which returns the two packed into a long. getDurationNanos estimates, with closed
 * forms plus Newton's method, when the displacement measured in visibilityThreshold units falls to
 * magnitude 1. Each value or velocity query overwrites the solver's target, so the solver is
 * mutable state shared by every query on this instance.
 */
package unnamed;

public final class SpringMotion implements SpringSpec {
    public final DampedSpringSolver solver;
    public final float visibilityThreshold;

    public SpringMotion(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        DampedSpringSolver solver = new DampedSpringSolver();
        // Frequency and damping are overwritten below once the arguments pass their checks, and
        // target is set again on every query.
        solver.target = 1.0f;
        solver.angularFrequency = Math.sqrt(50.0d);
        solver.dampingRatio = 1.0f;
        // Negative damping is rejected, but zero is allowed and sends getDurationNanos down its
        // fixed undamped branch.
        if (dampingRatio < 0.0f) {
            ChecksKt.failIllegalArgument("Damping ratio must be non-negative");
        }
        solver.dampingRatio = dampingRatio;
        double frequency = solver.angularFrequency;
        if (stiffness <= 0.0f) {
            ChecksKt.failIllegalArgument("Spring stiffness constant must be positive.");
        }
        // For example, stiffness 400 gives an angular frequency of 20.
        solver.angularFrequency = Math.sqrt(stiffness);
        this.solver = solver;
    }

    @Override
    public final float getStartVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 16,900,000 ns of play time is solved as 16 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        DampedSpringSolver dampedSpringSolver = this.solver;
        dampedSpringSolver.target = targetValue;
        // The solver packs value into the high 32 bits and velocity into the low 32 bits; this
        // reads the high half.
        return Float.intBitsToFloat((int) (dampedSpringSolver.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        DampedSpringSolver dampedSpringSolver = this.solver;
        dampedSpringSolver.target = targetValue;
        return Float.intBitsToFloat((int) (dampedSpringSolver.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        DampedSpringSolver dampedSpringSolver = this.solver;
        double frequency = dampedSpringSolver.angularFrequency;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = dampedSpringSolver.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Both quantities are scaled by the threshold so that settling means reaching magnitude 1.
        // For example, start 1, target 0 and threshold 0.01 give a displacement of 100.
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long millis;
        // An undamped spring keeps oscillating, so a fixed large millisecond count is used.
        if (dampingRatio == 0.0f) {
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            // b is the damping coefficient 2·zeta·sqrt(k) in x'' + b·x' + k·x = 0. The
            // characteristic roots are (-b ± sqrt(b² - 4k)) / 2, and a negative discriminant's
            // root is kept separately as the imaginary part.
            double b = Math.sqrt(k) * (zeta * 2.0d);
            double discriminant = b * b - k * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negB = -b;
            double r1 = (negB + realRoot) * 0.5d;
            double r1Imaginary = imaginaryRoot * 0.5d;
            double r2 = (negB - realRoot) * 0.5d;
            // Already resting on the target takes no time.
            if (x0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // The problem is mirrored so the start is positive: velocity is negated together
                // with the displacement, which is then used as its absolute value.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double x0Abs = Math.abs(x0);
                double offset = 1.0d;
                double criticalOffset = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                if (zeta > 1.0d) {
                    // overdamped
                    double rootDifference = r1 - r2;
                    // The solution is x(t) = c1·e^(r1 t) + c2·e^(r2 t), where these c1 and c2
                    // satisfy c1 + c2 = x0 and r1·c1 + r2·c2 = v0.
                    double c2 = (r1 * x0Abs - v0) / rootDifference;
                    double c1 = x0Abs - c2;
                    // Each term on its own reaches 1 at ln(1/|c|)/r. The masked-bit checks below
                    // keep the larger of the two times when both pass, and fall back to t2 when t
                    // fails.
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // tInflection is where the slope c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero,
                    // which is the turning point of x.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d) {
                            double c1Term = Math.exp(r1 * tInflection) * c1;
                            // If x at the turning point stays above -1, the curve never reaches
                            // -1, so offset -1 makes Newton solve x = +1. Otherwise Newton starts
                            // from the time where x'' is zero and keeps offset +1 to solve x = -1.
                            if (-(Math.exp(tInflection * r2) * c2 + c1Term) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                offset = -1.0d;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                        }
                    } else {
                        // With no positive turning point there is no overshoot, so the root sought
                        // is x = +1.
                        offset = -1.0d;
                    }
                    double c1Slope = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when the slope at the starting time is nearly
                    // zero, because dividing by it would throw t far off.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + c1Slope) < 0.0001d)) {
                        int i = 0;
                        // At most 100 Newton steps, stopping once a step changes t, in seconds, by
                        // no more than 0.001.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double c1Value = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + c1Value + offset;
                            double c1Derivative = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + c1Derivative);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // underdamped
                    double c2 = (v0 - r1 * x0Abs) / r1Imaginary;
                    // The oscillation envelope sqrt(c2² + x0²)·e^(r1 t) falls to 1 at this time.
                    // Here r1 is the negative real part of the roots, and no iteration is needed.
                    t = Math.log(1.0d / Math.sqrt(c2 * c2 + x0Abs * x0Abs)) / r1;
                } else {
                    // critically damped
                    double r1x0 = r1 * x0Abs;
                    // A repeated root r1 gives x(t) = (x0 + c2·t)·e^(r1 t), and this c2 makes the
                    // starting slope equal to v0.
                    double c2 = v0 - r1x0;
                    t = Math.log(Math.abs(1.0d / x0Abs)) / r1;
                    double estimate;
                    double initialLog = estimate = Math.log(Math.abs(1.0d / c2));
                    // Six fixed-point steps refine when the c2·t·e^(r1 t) term reaches 1, a time
                    // with no closed form.
                    for (int i = 0; i < 6; i++) {
                        estimate = initialLog - Math.log(Math.abs(estimate / r1));
                    }
                    double t2 = estimate / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // tPeak is where the slope of x is zero, and peakValue is x at that time.
                    double tPeak = -(r1x0 + c2) / (r1 * c2);
                    double r1tPeak = r1 * tPeak;
                    double x0Term = Math.exp(r1tPeak) * x0Abs;
                    double peakValue = Math.exp(r1tPeak) * (c2 * tPeak) + x0Term;
                    if (!Double.isNaN(tPeak) && !(tPeak <= 0.0d)) {
                        if (tPeak > 0.0d && -peakValue < 1.0d) {
                            t = c2 < 0.0d && x0Abs > 0.0d ? 0.0d : t;
                        } else {
                            // If the peak dips to -1 or below, the search starts at the inflection
                            // time -2/r1 - x0/c2. criticalOffset +1 then makes Newton solve x = -1
                            // instead of x = +1.
                            t = -(2.0d / r1) - x0Abs / c2;
                            criticalOffset = 1.0d;
                        }
                    }
                    int i = 0;
                    // Same Newton loop as the two-root case, applied to (x0 + c2·t)·e^(r1 t) +
                    // criticalOffset with its derivative as the divisor.
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double r1t = r1 * t;
                        double next = t - (Math.exp(r1t) * (c2 * t + x0Abs) + criticalOffset)
                                / (Math.exp(r1t) * ((r1t + 1.0d) * c2 + r1x0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds become whole milliseconds, truncated, and are scaled to nanoseconds on
                // return.
                millis = (long) (t * 1000.0d);
            }
        }
        return millis * 1000000L;
    }

    public SpringMotion(float f, float f2) {
        // Uses a default visibility threshold of 0.01.
        this(f, f2, 0.01f);
    }
}
