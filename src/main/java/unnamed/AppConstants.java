package unnamed;

/**
 * Holds constants shared across the app.
 */
public final class AppConstants {
    /** Build number used when none is known. */
    public static final String DEFAULT_NAME = "";
}
