/*
 * An event source that can also load a result for a request, given a bound task and a scoped node.
 */
package unnamed;

public interface LoadingSource extends MapEventSource2 {
    Object loadResult(LoadRequest request, BoundTask boundTask, ScopedNode scopedNode);
}
