/*
 * Supplies one of many unrelated values, chosen by the case index fixed at construction, through
 * getValue2. Some cases build a new object on each call, such as the drawable assets, the
 * main-thread Handler and the size value, while others return a shared instance or what another
 * holder gives. Index 10 throws instead of returning, and index 20 and any index outside 0 to 28
 * return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.acra.sender.EmailIntentSender;

public final class LazyProvider implements ValueSource {
    public final byte caseIndex;

    public LazyProvider(byte b) {
        this.caseIndex = b;
    }

    // Each case index supplies a different lazily created value
    @Override
    public final Object getValue2() {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                DefaultLocale companion = DefaultLocale.DEFAULT;
                // Cases 0 to 3 share one shape: a drawable resource for the default locale at a
                // compose resource path, wrapped in an asset named by its key, with -1 for both
                // long arguments.
                DrawableResource drawableResource = new DrawableResource(companion, "composeResources/org.maplibre.compose.generated/drawable/compass_needle.xml", -1L, -1L);
                return new DrawableAsset("drawable:compass_needle", SetFactory.setOf(drawableResource));
            case 1:
                DefaultLocale companion2 = DefaultLocale.DEFAULT;
                DrawableResource drawableResource2 = new DrawableResource(companion2, "composeResources/org.maplibre.compose.generated/drawable/info.xml", -1L, -1L);
                return new DrawableAsset("drawable:info", SetFactory.setOf(drawableResource2));
            case 2:
                DefaultLocale companion3 = DefaultLocale.DEFAULT;
                DrawableResource drawableResource3 = new DrawableResource(companion3, "composeResources/org.maplibre.compose.generated/drawable/maplibre_logo.xml", -1L, -1L);
                return new DrawableAsset("drawable:maplibre_logo", SetFactory.setOf(drawableResource3));
            case 3:
                DefaultLocale companion4 = DefaultLocale.DEFAULT;
                DrawableResource drawableResource4 = new DrawableResource(companion4, "composeResources/org.maplibre.compose.generated/drawable/remove.xml", -1L, -1L);
                return new DrawableAsset("drawable:remove", SetFactory.setOf(drawableResource4));
            case 4:
                // A new Handler is made on each call, bound to the main looper so posted work runs
                // on the main thread.
                return new Handler(Looper.getMainLooper());
            case 5:
                return EmailIntentSender.a();
            case 6:
                return Boolean.FALSE;
            case 7:
                // Maps each GeoJSON type name to its serializer; the nine entries match the array
                // size, so adding a type means growing the array.
                Pair[] pairs = new Pair[9];
                Serializer pointSerializer = Point.Companion.serializer();
                pairs[0] = new Pair("Point", pointSerializer);
                Serializer multiPointSerializer = MultiPoint.Companion.serializer();
                pairs[1] = new Pair("MultiPoint", multiPointSerializer);
                Serializer lineStringSerializer = LineString.Companion.serializer();
                pairs[2] = new Pair("LineString", lineStringSerializer);
                Serializer multiLineStringSerializer = MultiLineString.Companion.serializer();
                pairs[3] = new Pair("MultiLineString", multiLineStringSerializer);
                Serializer polygonSerializer = Polygon.Companion.serializer();
                pairs[4] = new Pair("Polygon", polygonSerializer);
                Serializer multiPolygonSerializer = MultiPolygon.Companion.serializer();
                pairs[5] = new Pair("MultiPolygon", multiPolygonSerializer);
                GeometryCollectionCompanion collectionCompanion = GeometryCollection.Companion;
                GeometryCompanion geometryCompanion = Geometry.Companion;
                // GeometryCollection members are serialized with the general Geometry serializer.
                Serializer collectionSerializer = collectionCompanion.serializer(geometryCompanion.serializer());
                pairs[6] = new Pair("GeometryCollection", collectionSerializer);
                FeatureCompanion featureCompanion = Feature.Companion;
                // Feature and FeatureCollection both accept a null geometry and null properties,
                // since each element serializer is wrapped by MathUtils.nullable.
                Serializer geometrySerializer = MathUtils.nullable(geometryCompanion.serializer());
                FeaturePropertiesCompanion propertiesCompanion = FeatureProperties.Companion;
                Serializer featureSerializer = featureCompanion.serializer(geometrySerializer, MathUtils.nullable(propertiesCompanion.serializer()));
                pairs[7] = new Pair("Feature", featureSerializer);
                Serializer featureCollectionSerializer = FeatureCollection.Companion.serializer(MathUtils.nullable(geometryCompanion.serializer()), MathUtils.nullable(propertiesCompanion.serializer()));
                pairs[8] = new Pair("FeatureCollection", featureCollectionSerializer);
                return MapUtils.mapOf(pairs);
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                // This index never yields a value; asking for it always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 11:
                Settings settings = Config.INSTANCE;
                return DefaultsHolder.INSTANCE.defaultValue;
            case 12:
                // Cases 12, 13, 17 and 18 return whatever the named holders give from getValue,
                // cast to the expected type.
                return (ProvidedValue) LazyHolder.value.getValue();
            case 13:
                return (ImageVectorLoader) ResourceDefaults.loader.getValue();
            case 14:
                return HandleUtil.create(1, 1, 0, 28);
            case 15:
                // Builds an image vector named emptyImageVector with 1.0 for each size argument,
                // anew on every call.
                return new ImageVectorBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0L, 0, false, 224).build();
            case 16:
                ImageVectorLoader loader = (ImageVectorLoader) ResourceDefaults.loader.getValue();
                // Wraps the same loader that case 13 returns in a new provider.
                return new ImageVectorProvider(loader);
            case 17:
                return (ResourceCache) ResourceDefaults.cache.getValue();
            case 18:
                return (ImageVector) ResourceDefaults.imageVector.getValue();
            case 19:
                CacheMap cacheMap = VectorDefaults.cache;
                return EmptyValues.INSTANCE;
            case 20:
                return null;
            case 21:
                // A fresh SizeValue of 48 is made on every call.
                return new SizeValue(48.0f);
            case 22:
                return MeasurePolicyDefault.INSTANCE;
            case 23:
                return MeasurePolicyRoot.INSTANCE;
            case 24:
                return MeasurePolicyEmpty.INSTANCE;
            case 25:
                return MeasurePolicyFill.INSTANCE;
            case 26:
                return MeasurePolicyBox.INSTANCE;
            case 27:
                return new ComposeViewNode(3);
            case 28:
                return new Span(0, 0);
            default:
                return null;
        }
    }
}
