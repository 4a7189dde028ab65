/*
 * Checked exception whose only constructor passes a message up to Exception.
 */
package unnamed;

public final class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
