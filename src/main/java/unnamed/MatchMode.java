/*
 * Two match modes, exact and inexact, with no further state.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT;
}
