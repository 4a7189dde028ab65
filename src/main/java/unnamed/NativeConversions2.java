/*
 * Converts between Java values and the MapLibre native C structures reached through JavaCPP. It
 * builds an OpenGL/EGL surface descriptor from nested RecordBuilder values and handles, and reads
 * a native queried-feature list into QueriedFeature objects. Native structs are closed after use,
 * and any failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public abstract class NativeConversions2 {
    /**
     * A zero address becomes null; any other address is wrapped in a RawPointer.
     */
    public static final RawPointer toNativeHandle(Handle handle) {
        if (handle.address == 0L) {
            return null;
        }
        return new RawPointer(handle.address);
    }

    /**
     * The builder holds the extent first, a RecordBuilder of EGL display, config and
     * get_proc_address handles second, and the surface handle third. Fields are written over the
     * library's default descriptor.
     */
    public static final MaplibreNativeC.mln_opengl_surface_descriptor createSurfaceDescriptor(RecordBuilder builder) {
        MaplibreNativeC.mln_opengl_surface_descriptor descriptor = MaplibreNativeC.mln_opengl_surface_descriptor_default();

        MaplibreNativeC.mln_render_target_extent extent = descriptor.extent();
        extent.getClass();

        copyRenderTargetExtent(extent, (Extent2) builder.first);

        MaplibreNativeC.mln_opengl_context_descriptor context = descriptor.context();
        context.getClass();

        RecordBuilder eglParts = (RecordBuilder) builder.second;

        // Each nested struct gets its size field from sizeof before its other fields are set.
        context.size(context.sizeof());
        context.ownership(1);
        context.platform(2);

        MaplibreNativeC.mln_egl_context_descriptor data_egl = context.data_egl();

        data_egl.size(data_egl.sizeof());
        data_egl.display(toNativeHandle((Handle) eglParts.first));
        data_egl.config(toNativeHandle((Handle) eglParts.second));
        // No share context is passed.
        data_egl.share_context(null);
        data_egl.client_api(2);
        data_egl.get_proc_address(toNativeHandle((Handle) eglParts.third));

        descriptor.surface(toNativeHandle((Handle) builder.third));
        return descriptor;
    }

    public static final void copyRenderTargetExtent(MaplibreNativeC.mln_render_target_extent mln_render_target_extent, Extent2 overlay) {
        mln_render_target_extent.width(overlay.width);
        mln_render_target_extent.height(overlay.height);
        mln_render_target_extent.scale_factor(overlay.scaleFactor);
    }

    /**
     * Reads every feature from native list handle j, and the finally block destroys the list
     * whether reading succeeds or fails. A zero handle throws IllegalArgumentException. The count
     * goes through Math.toIntExact, which throws ArithmeticException if it does not fit an int.
     * Each feature struct is closed after conversion, with the cause attached when conversion
     * fails.
     */
    public static final ArrayList queryFeatures(long j) {
        try {
            try {
                if (j == 0L) {
                    throw new IllegalArgumentException("mln_queried_feature_list returned the null handle");
                }
                SizeTPointer pointer = new SizeTPointer(1L);
                ArrayList features;
                try {
                    NativeResultChecker.check(MaplibreNativeC.mln_queried_feature_list_count(j, pointer));
                    int intExact = Math.toIntExact(pointer.get());
                    features = new ArrayList(intExact);

                    for (int i = 0; i < intExact; ++i) {
                        MaplibreNativeC.mln_queried_feature feature = new MaplibreNativeC.mln_queried_feature();
                        QueriedFeature queried;
                        try {
                            feature.size(feature.sizeof());
                            NativeResultChecker.check(MaplibreNativeC.mln_queried_feature_list_get(j, i, feature));
                            queried = toQueriedFeature(feature);
                        } catch (Throwable cause) {
                            Closeables.closeFinally(feature, cause);
                            throw cause;
                        }
                        Closeables.closeFinally(feature, null);
                        features.add(queried);
                    }
                } catch (Throwable cause) {
                    Closeables.closeFinally(pointer, cause);
                    throw cause;
                }
                Closeables.closeFinally(pointer, null);
                return features;
            } finally {
                MaplibreNativeC.mln_queried_feature_list_destroy(j);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Bit 1 of fields selects the source id, bit 2 the source layer id and bit 4 the state bytes.
     * An absent part stays null, while the feature bytes are always copied. For example, fields 5
     * gives a source id and state but a null layer id.
     */
    public static final QueriedFeature toQueriedFeature(MaplibreNativeC.mln_queried_feature mln_queried_feature) {
        int fields = mln_queried_feature.fields();

        byte[] byteArray = JavaCppSupport.INSTANCE.byteArray(mln_queried_feature.feature().data(), mln_queried_feature.feature().size());

        byte[] state = null;
        String readBufferString = ((fields & 1) != 0) ? readBufferString(mln_queried_feature.source_id()) : null;
        String readBufferString2 = ((fields & 2) != 0) ? readBufferString(mln_queried_feature.source_layer_id()) : null;
        if ((fields & 4) != 0) {
            state = JavaCppSupport.INSTANCE.byteArray(mln_queried_feature.state().data(), mln_queried_feature.state().size());
        }
        return new QueriedFeature(byteArray, readBufferString, readBufferString2, state);
    }

    /**
     * A zero-length view returns an empty string without touching data. Otherwise the bytes are
     * copied out and decoded as UTF-8.
     */
    public static final String readBufferString(MaplibreNativeC.mln_buffer_view bufferView) {
        int intExact = Math.toIntExact(bufferView.size());
        if (intExact == 0) {
            return "";
        }
        byte[] bytes = new byte[intExact];
        BytePointer pointer = new BytePointer(bufferView.data());
        pointer.get(bytes, 0, intExact);
        Charset forName = StandardCharsets.UTF_8;
        forName.getClass();
        return new String(bytes, forName);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
