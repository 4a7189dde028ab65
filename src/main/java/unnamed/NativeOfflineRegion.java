/*
 * Builds a native mln_offline_region_definition from a Java region description and owns what it
 * allocates for it. The constructor fills either a tile pyramid or a geometry definition and links
 * it into the top-level struct. Each struct and C string it creates goes into pointers, and the
 * geometry byte view goes into closeables. close() releases closeables and then pointers, each
 * newest first, so the top-level definition is freed last.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeOfflineRegion implements AutoCloseable {
   /**
    * Native objects created here: the top-level struct, the variant struct and its style URL
    * string, plus the bounds struct for tile pyramids.
    */
   public final ArrayList pointers = new ArrayList<>();
   /**
    * Scopes whose data the native definition points at. For geometry regions this holds the
    * geometry byte view, so it must stay open until close.
    */
   public final ArrayList closeables = new ArrayList<>();
   public final MaplibreNativeC.mln_offline_region_definition definition;

   public NativeOfflineRegion(RegionDefinition definition) {
      MaplibreNativeC.mln_offline_region_definition regionDefinition = new MaplibreNativeC.mln_offline_region_definition();
      this.pointers.add(regionDefinition);
      this.definition = regionDefinition;
      this.definition.size(this.definition.sizeof());
      if (definition instanceof TilePyramidRegion) {
         // Type code 1 selects the tile pyramid variant; geometry regions use 2. Each struct first
         // records its own byte size in its size field.
         this.definition.type(1);
         TilePyramidRegion tilePyramid = (TilePyramidRegion) definition;
         MaplibreNativeC.mln_offline_tile_pyramid_region_definition pyramidDefinition = new MaplibreNativeC.mln_offline_tile_pyramid_region_definition();
         this.pointers.add(pyramidDefinition);
         pyramidDefinition.size(pyramidDefinition.sizeof());
         String styleUrl = tilePyramid.styleUrl;
         // The style URL is copied into a native C string whose pointer the struct keeps, so that
         // string stays in pointers until close.
         BytePointer styleUrlPointer = JavaCppSupport.INSTANCE.cString(styleUrl);
         this.pointers.add(styleUrlPointer);
         pyramidDefinition.style_url(styleUrlPointer);
         GeoBounds regionBounds = tilePyramid.bounds;
         GeoPoint southwest = regionBounds.southwest;
         // The corners are copied one by one, latitude and longitude separately, into a native
         // lat/lng bounds struct.
         MaplibreNativeC.mln_lat_lng_bounds bounds = new MaplibreNativeC.mln_lat_lng_bounds();
         this.pointers.add(bounds);
         bounds.southwest().latitude(southwest.latitude);
         bounds.southwest().longitude(southwest.longitude);
         MaplibreNativeC.mln_lat_lng northeastPoint = bounds.northeast();
         GeoPoint northeast = regionBounds.northeast;
         northeastPoint.latitude(northeast.latitude);
         bounds.northeast().longitude(northeast.longitude);
         pyramidDefinition.bounds(bounds);
         pyramidDefinition.min_zoom(tilePyramid.minZoom);
         pyramidDefinition.max_zoom(tilePyramid.maxZoom);
         pyramidDefinition.pixel_ratio(tilePyramid.pixelRatio);
         pyramidDefinition.include_ideographs(tilePyramid.includeIdeographs);
         this.definition.data_tile_pyramid(pyramidDefinition);
      } else if (definition instanceof GeometryRegion) {
         this.definition.type(2);
         GeometryRegion geometryRegion = (GeometryRegion) definition;
         MaplibreNativeC.mln_offline_geometry_region_definition geometryDefinition = new MaplibreNativeC.mln_offline_geometry_region_definition();
         this.pointers.add(geometryDefinition);
         // The struct receives only the scope's view of the geometry bytes, and that view is valid
         // while the scope is open. The scope is therefore kept in closeables and closed in
         // close() rather than here.
         ByteArrayViewScope scope = new ByteArrayViewScope(geometryRegion.geometry);
         this.closeables.add(scope);
         geometryDefinition.size(geometryDefinition.sizeof());
         String styleUrl = geometryRegion.styleUrl;
         BytePointer styleUrlPointer = JavaCppSupport.INSTANCE.cString(styleUrl);
         this.pointers.add(styleUrlPointer);
         geometryDefinition.style_url(styleUrlPointer);
         geometryDefinition.geometry(scope.getView());
         geometryDefinition.min_zoom(geometryRegion.minZoom);
         geometryDefinition.max_zoom(geometryRegion.maxZoom);
         geometryDefinition.pixel_ratio(geometryRegion.pixelRatio);
         geometryDefinition.include_ideographs(geometryRegion.includeIdeographs);
         this.definition.data_geometry(geometryDefinition);
      } else {
         // Any other kind of definition, UnknownRegion included, ends in a Logger failure, so only
         // the two concrete kinds become native input.
         if (definition instanceof UnknownRegion) {
            Logger.fail("unknown offline region definitions cannot be used as input");
            throw null;
         }

         Logger.noBranchMatched();
         throw null;
      }
   }

   @Override
   public void close() throws Exception {
      ArrayList closeables = this.closeables;

      // Counts down from the last index to 0, so the scope added most recently is closed first.
      for (int index = IndexUtils.lastIndex(closeables); -1 < index; --index) {
         AutoCloseable closeable = (AutoCloseable) closeables.get(index);
         if (closeable instanceof AutoCloseable) {
            closeable.close();
         } else if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The shared common pool is skipped. Other executors are shut down and then awaited in
            // one-day slices until they terminate.
            if (service != ForkJoinPool.commonPool()) {
               boolean terminated = service.isTerminated();
               if (!terminated) {
                  service.shutdown();
                  // On the first interrupt force the shutdown, keep waiting and restore the flag afterwards
                  int interrupted = 0;
                  while (!terminated) {
                     try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        if (interrupted == 0) {
                           service.shutdownNow();
                           interrupted = 1;
                        }
                     }
                  }
                  if (interrupted != 0) {
                     Thread.currentThread().interrupt();
                  }
               }
            }
         } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
         } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
         } else {
            // An element of none of the handled types goes to
            // CloseErrors.throwIllegalArgumentEmpty, and the method returns before releasing
            // pointers.
            if (!(closeable instanceof MediaDrm)) {
               CloseErrors.throwIllegalArgumentEmpty();
               return;
            }
            ((MediaDrm) closeable).release();
         }
      }

      ArrayList pointers = this.pointers;

      // For a tile pyramid the list holds definition, pyramid, style URL and bounds in that order.
      // Counting down closes bounds first and the top-level definition last.
      for (int index = IndexUtils.lastIndex(pointers); -1 < index; --index) {
         ((Pointer) pointers.get(index)).close();
      }

   }
}
