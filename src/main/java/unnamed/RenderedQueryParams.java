package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Internal helper that owns the JavaCPP/native query state (layer IDs,
 * filter, options). Must be closed after the query executes.
 */
public final class RenderedQueryParams implements AutoCloseable {
    public final ByteArrayViewScope filterScope;
    public final MaplibreNativeC.mln_buffer_view layerIds; // native array of the layer ID strings
    public final MaplibreNativeC.mln_rendered_feature_query_options options;
    public final ArrayList<NativeStringHolder> ownedLayerIds = new ArrayList<>();

    /**
     * Builds every native piece up front; the caller must call close() once the query has run, or
     * the filter view, layer ID array and strings stay allocated.
     */
    public RenderedQueryParams(RenderedQueryOptions query) {
        byte[] filter = query.filter;
        this.filterScope = filter != null
                ? new ByteArrayViewScope(filter)
                : null;

        List<String> queriedLayerIds = query.layerIds;
        if (queriedLayerIds != null && !queriedLayerIds.isEmpty()) {
            // Sized to the list so each ID takes one slot; an empty or null list allocates
            // nothing.
            this.layerIds = new MaplibreNativeC.mln_buffer_view((long) queriedLayerIds.size());
            int i = 0;
            for (String id : queriedLayerIds) {
                NativeStringHolder holder = new NativeStringHolder(id);
                // Holders are kept in ownedLayerIds so each string outlives the array slot that
                // points at it.
                ownedLayerIds.add(holder);
                layerIds.position(i).put(holder.nativeString);
                i++;
            }
            // Rewinds to slot 0 so the view handed to the options starts at the first ID.
            layerIds.position(0);
        } else {
            this.layerIds = null;
        }

        MaplibreNativeC.mln_rendered_feature_query_options opts = MaplibreNativeC.mln_rendered_feature_query_options_default();
        boolean hasFields = false;
        // A non-null list counts as set even when empty: three IDs give layer_id_count 3, an empty
        // list gives count 0 with no array.
        if (queriedLayerIds != null) {
            hasFields = true;
            if (layerIds != null) { // null when the list of layer IDs is empty
                opts.layer_ids(layerIds);
            }
            opts.layer_id_count(queriedLayerIds.size());
        }
        if (filterScope != null) {
            opts.filter(filterScope.getView());
        }
        // fields is 1 only when a layer list was given; a filter alone leaves it 0.
        opts.fields((int) (hasFields ? 1 : 0));
        this.options = opts;
    }


    /**
     * Closes the query, freeing all native resources.
     * <p>
     * Call this after the query has been issued.
     * </p>
     */
    @Override
    public final void close() {
        // Options go first, then the array and filter they point into, then the strings the array
        // slots point at.
        if (options != null) {
            options.close();
        }
        if (layerIds != null) {
            layerIds.close();
        }
        if (filterScope != null) {
            filterScope.close();
        }
        // Release the layer ID strings in reverse order of creation
        ListIterator<NativeStringHolder> iterator = ownedLayerIds.listIterator(ownedLayerIds.size());
        while (iterator.hasPrevious()) {
            iterator.previous().close();
        }
    }
}
