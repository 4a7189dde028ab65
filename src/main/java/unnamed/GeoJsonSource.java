/*
 * GeoJSON map source that holds either structured geometry with options or a ready-made JSON
 * object. The first constructor wraps geometry and options in GeometrySourceData. The second wraps
 * given ForeignMembers in RawSourceData. describe and toJson both branch on which of these the
 * source field holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GeoJsonSource extends MapSource {
    public final SourceData source;

    public GeoJsonSource(String sourceId, GeoJsonData geometry, GeoJsonDefaults options) {
        super(sourceId);
        // The given options are not stored as is; they are wrapped in a new GeoJsonDefaults
        // together with an OptionsAction.
        OptionsAction dirty = new OptionsAction((byte) 29);
        this.source = new GeometrySourceData(geometry, new GeoJsonDefaults(options, dirty));
    }

    @Override
    public final Identifiable describe() {
        SourceData s = this.source;
        // Geometry sources are described with their data and a fresh GeoJsonDefaults built from
        // the stored options. Raw sources fall back to the MapSource description.
        if (s instanceof GeometrySourceData) {
            GeoJsonData value = ((GeometrySourceData) s).data;
            GeoJsonDefaults options = ((GeometrySourceData) s).options;
            GeoJsonDefaults newOptions = new GeoJsonDefaults(options, new SourceDataAction(s, (byte) 3));
            return new GeoJsonDescription(this.id, value, newOptions);
        } else if (s instanceof RawSourceData) {
            return super.describe();
        } else {
            // Any other SourceData subtype goes to Checks.noWhenBranchMatched, and null is
            // returned after it.
            Checks.noWhenBranchMatched();
            return null;
        }
    }

    @Override
    public final ForeignMembers toJson() {
        ForeignMembers members;
        SourceData s = this.source;
        if (s instanceof GeometrySourceData) {
            // Builds the style JSON: type is always "geojson", data holds the geometry as a
            // JsonNode, and the zoom, buffer, tolerance and cluster options follow.
            JsonBuilder b = new JsonBuilder();
            b.put("type", JsonValues.ofString("geojson"));
            SourceData source2 = this.source;
            GeoJsonData geometry = ((GeometrySourceData) source2).data;
            // String geometry is parsed directly. Object geometry is first encoded to a JSON
            // string with GeoJsonCodec and then parsed. Either way "data" ends up as a JsonNode.
            if (geometry instanceof GeoJsonString) {
                JsonFormat json = JsonFormat.DEFAULT;
                String text = ((GeoJsonString) geometry).json;
                json.getClass();
                b.put("data", (JsonNode) json.decode(JsonNodeSerializer.INSTANCE, text));
            } else if (geometry instanceof GeoJsonObject) {
                JsonFormat json2 = JsonFormat.DEFAULT;
                GeoJsonValue geom = ((GeoJsonObject) geometry).value;
                String data = GeoJsonCodec.json.encode(GeoJsonElement.Companion.serializer(), geom);
                json2.getClass();
                b.put("data", (JsonNode) json2.decode(JsonNodeSerializer.INSTANCE, data));
            } else {
                Checks.noWhenBranchMatched();
                return null;
            }
            GeoJsonDefaults options = ((GeometrySourceData) source2).options;
            b.put("maxzoom", JsonValues.ofNumber(options.maxZoom));
            b.put("buffer", JsonValues.ofNumber(options.buffer));
            b.put("tolerance", JsonValues.ofNumber(options.tolerance));
            b.put("lineMetrics", new JsonScalar(options.lineMetrics, false));
            b.put("cluster", new JsonScalar(options.cluster, false));
            b.put("clusterRadius", JsonValues.ofNumber(options.clusterRadius));
            b.put("clusterMaxZoom", JsonValues.ofNumber(options.clusterMaxZoom));
            b.put("clusterMinPoints", JsonValues.ofNumber(options.clusterMinPoints));
            // clusterProperties is written only when the options map is non-empty; an empty map
            // leaves the key out entirely.
            Map map = options.clusterProperties;
            if (!map.isEmpty()) {
                Map<String, JsonNode> properties = new LinkedHashMap<>();
                Iterator it = map.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value == null) {
                        key.getClass();
                        new ArrayList<>();
                        throw null;
                    }
                    Failures.throwClassCastException();
                    return null;
                }
                b.put("clusterProperties", new ForeignMembers(properties));
            }
            members = b.build();
        } else if (s instanceof RawSourceData) {
            // Raw sources return their stored JSON unchanged, so none of the options above are
            // added.
            members = ((RawSourceData) s).json;
        } else {
            Checks.noWhenBranchMatched();
            members = null;
        }
        return members;
    }

    public GeoJsonSource(String str, ForeignMembers format) {
        super(str);
        // A null id is rejected with NullPointerException, after the superclass constructor has
        // run.
        str.getClass();
        this.source = new RawSourceData(format);
    }
}
