/*
 * Single-method callback that receives two TargetNode arguments, first and second.
 */
package unnamed;

public interface PairCallback {
    void onPairChanged(TargetNode first, TargetNode second);
}
