/*
 * Exposes the shared DefaultValues.DEFAULT constant to every implementing type.
 */
package unnamed;

public interface DefaultsHolder2 {
   DefaultValues defaultValue = DefaultValues.DEFAULT;
}
