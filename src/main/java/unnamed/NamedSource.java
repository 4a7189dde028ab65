/*
 * Interface that extends SourceBase and adds no members.
 */
package unnamed;

public interface NamedSource extends SourceBase {
}
