/*
 * Receives a scope context and a throwable, and may throw any throwable.
 */
package unnamed;

public interface ErrorListener extends NamedValue {
    void onError(ScopeContext context, Throwable throwable) throws Throwable;
}
