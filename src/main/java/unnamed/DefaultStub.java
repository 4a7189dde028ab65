/*
 * Declares a final SelectionDisplay subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultStub extends SelectionDisplay {}
