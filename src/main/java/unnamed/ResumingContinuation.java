/*
 * Holds the saved locals and step label for a suspended CacheLoader.load call. resumeWith stores
 * the result, sets the sign bit of label, and enters load again with this continuation.
 */
package unnamed;

import java.io.File;

public final class ResumingContinuation extends ScopedNode {
    public CacheSession pendingCache;
    public RequestHolder loader;
    public File cacheFile;
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public final CacheLoader owner;

    public ResumingContinuation(CacheLoader cacheLoader, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = cacheLoader;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
