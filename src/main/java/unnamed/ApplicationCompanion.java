package unnamed;

/**
 * Companion of the application class; the instance itself is the static field
 * PublicArtExplorer.instance.
 */
public final class ApplicationCompanion {
}
