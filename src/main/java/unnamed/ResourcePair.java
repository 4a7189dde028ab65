/*
 * Pairs a ResourceEntry with the CancellableJob passed alongside it; both fields are fixed at
 * construction.
 */
package unnamed;

public final class ResourcePair {
    
    public final ResourceEntry first;
    
    public final CancellableJob second;
    
    public ResourcePair(ResourceEntry first, CancellableJob second) {
        this.first = first;
        this.second = second;
    }
}
