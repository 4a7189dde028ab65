/*
 * Wraps an xu3 and forwards every z42 method to it unchanged. It adds one per-index lookup that
 * builds an item's content and stores the delegate's result. The item collection is read from the
 * provider once in the constructor and kept, and measure takes each index's key and type from it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemMeasurableProvider implements z42 {
    public final pq1 itemProvider;

    public final xu3 delegate;

    /**
     * Read once at construction; measure looks up each index's key and type here.
     */
    public final qq1 items;

    /**
     * Results keyed by index. This class never removes entries, so a repeat request returns the
     * list stored first.
     */
    public final wc2 cache;

    public ItemMeasurableProvider(pq1 itemProvider, xu3 delegate) {
        this.itemProvider = itemProvider;
        this.delegate = delegate;
        this.items = (qq1) itemProvider.b.a();
        bh1.a();
        this.cache = new wc2();
    }

    /**
     * Density, conversion and layout calls such as this one pass straight through to the delegate.
     */
    @Override
    public final long A(long j) {
        return this.delegate.A(j);
    }

    @Override
    public final float A0(float f) {
        return this.delegate.A0(f);
    }

    @Override
    public final float B(float f) {
        return this.delegate.B(f);
    }

    @Override
    public final int L(long j) {
        return this.delegate.L(j);
    }

    @Override
    public final float N(long j) {
        return this.delegate.N(j);
    }

    @Override
    public final y42 T(int width, int height, Map map, h41 placement, h41 rulers) {
        return this.delegate.T(width, height, map, placement, rulers);
    }

    @Override
    public final int U(float f) {
        return this.delegate.U(f);
    }

    // Returns the cached results for an index, creating and caching them on first request.
    public final List measure(int index) {
        wc2 cache = this.cache;
        // A non-null cached list is returned without asking the provider or delegate again.
        List list = (List) cache.b(index);
        if (list != null) {
            return list;
        }
        qq1 items = this.items;
        Object key = items.b(index);
        Object type = items.c(index);
        // Content is built by the provider from the index, key and type, then measured by the
        // delegate under the same key.
        l41 content = this.itemProvider.a(index, key, type);
        List measured = this.delegate.K(content, key);
        // The result is stored before it is returned, so later calls for this index skip both
        // steps.
        cache.i(index, measured);
        return measured;
    }

    @Override
    public final float b() {
        return this.delegate.b();
    }

    @Override
    public final long g0(long j) {
        return this.delegate.g0(j);
    }

    @Override
    public final vo1 getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float k0(long j) {
        return this.delegate.k0(j);
    }

    @Override
    public final y42 l0(int width, int height, Map map, h41 placement) {
        return this.delegate.l0(width, height, map, placement);
    }

    @Override
    public final float o() {
        return this.delegate.o();
    }

    @Override
    public final long s0(float f) {
        return this.delegate.s0(f);
    }

    @Override
    public final boolean v() {
        return this.delegate.v();
    }

    @Override
    public final float x0(int i) {
        return this.delegate.x0(i);
    }

    @Override
    public final long z(float f) {
        return this.delegate.z(f);
    }
}
