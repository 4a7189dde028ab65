/*
 * Int-valued key whose behavior comes entirely from BaseIntKey.
 */
package unnamed;

public final class IntKey extends BaseIntKey {
    public IntKey(int key) {
        super(key);
    }
}
