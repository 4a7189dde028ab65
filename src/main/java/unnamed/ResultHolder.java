/*
 * Holds one mutable StoredResult, null until assigned.
 */
package unnamed;

public final class ResultHolder {
    public StoredResult result;
}
