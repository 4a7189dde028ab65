/*
 * Contract for objects that hand out a Source through getSource.
 */
package unnamed;

public interface SourceProvider {
    Source getSource();
}
