/*
 * Runs one of many small actions chosen by the kind byte fixed at construction, each casting the
 * single source object to the type that case needs. A source of the wrong type for its kind fails
 * with a ClassCastException, and any kind not listed falls to the default case. The largest case
 * decodes an image: it reads the bounds and EXIF orientation, picks a pixel config, a sample size
 * and a density scale, decodes the full image, then mirrors or rotates the result. Other cases
 * release handles and locks, work out a window size or build a memory cache. All throwables,
 * checked ones included, leave getValue2 unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.acra.dialog.CrashReportDialogHelper;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;
import org.maplibre.nativeffi.internal.rustlsplatformverifier.CertificateVerifier;

public final class TaskDispatcher2 implements ValueSource {
    /**
     * Selects the case that getValue2 runs, and cannot change after construction.
     */
    public final byte kind;
    /**
     * The one input every case reads, so its runtime type must fit the kind.
     */
    public final Object source;

    public TaskDispatcher2(Object obj, byte kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object getValue2() {
        try {
            switch (this.kind) {
                case 0:
                    // Cancels the holder's scope with a null cause and returns Unit.
                    IntrinsicUtils.cancelScope(((ScopeHolder) this.source).scope, null);
                    return Unit.INSTANCE;
                case 1:
                    HandleUtil.dispose((ManagedHandle) this.source);
                    return Unit.INSTANCE;
                case 2:
                    return ((EncodingStrategy) this.source).getOptions();
                case 3:
                    return Unit.INSTANCE;
                case 4: {
                    Object[] items = (Object[]) this.source;
                    // A null array throws NullPointerException here, before it is wrapped.
                    items.getClass();
                    return new ArrayCollection(items);
                }
                case 5: {
                    ((UncheckedHolder) this.source).target.getClass();
                    throw new ClassCastException();
                }
                case 6:
                    return (TextValue) this.source;
                case 7: {
                    // Decodes in two passes over one buffered stream: a bounds-only pass that sets
                    // the size options, then the full decode.
                    BitmapDecoder decoder = (BitmapDecoder) this.source;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = decoder.options;
                    DataSource source = ((ImageSource) decoder.source).openSource();
                    // The wrapper records any exception from the source. It is checked after each
                    // pass, because a read failure would otherwise show only as a bad or null
                    // decode.
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
                    BufferedStream buffered = new BufferedStream(safeSource);
                    // Read only the bounds first, through a peeked copy of the source.
                    options.inJustDecodeBounds = true;
                    PeekSource boundsPeek = new PeekSource(buffered);
                    BufferedStream boundsBuffered = new BufferedStream(boundsPeek);
                    // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight,
                    // outMimeType and, on newer platforms, outConfig without allocating pixels.
                    BitmapFactory.decodeStream(new StreamAdapter(boundsBuffered, (byte) 1), null, options);
                    Exception exc = safeSource.exception;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeDefaults.PAINT;
                    String outMimeType = options.outMimeType;
                    ((ExifPolicy) decoder.exifPolicy).getClass();
                    ExifData exifData;
                    // Orientation is read only for these four MIME types. Every other type, and a
                    // null type, gets ExifData.NONE.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean debug = ExifReader.DEBUG;
                        // The EXIF pass also reads through a peek, so buffered still starts at the
                        // beginning for the full decode.
                        PeekSource exifPeek = new PeekSource(buffered);
                        BufferedStream exifBuffered = new BufferedStream(exifPeek);
                        StreamAdapter exifStream = new StreamAdapter(exifBuffered, (byte) 1);
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader exif = new ExifReader(exifInput);
                        // A missing or non-numeric Orientation counts as 1, which means neither a
                        // flip nor a rotation.
                        ExifAttribute flipAttribute = exif.getAttribute("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // Orientations 2, 4, 5 and 7 are mirrored.
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7
                                || flipOrientation == 4 || flipOrientation == 5;
                        ExifAttribute rotationAttribute = exif.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Example: orientation 6 gives 90 degrees with no flip, and 7 gives 90
                        // degrees with a flip.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, isFlipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotation = exifData.rotationDegrees;
                    boolean flipped = exifData.isFlipped;
                    Exception exc2 = safeSource.exception;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // A preferred color space is set only on API 26 and above, and only when the
                    // option is present.
                    if (sdkInt >= 26) {
                        OptionKey colorSpaceKey = ImageOptions.COLOR_SPACE;
                        if ((ColorSpace) OptionsUtils.get(decodeOptions, colorSpaceKey) != null) {
                            OptionsCompat.setPreferredColorSpace(options, (ColorSpace) OptionsUtils.get(decodeOptions, colorSpaceKey));
                        }
                    }
                    boolean booleanValue = (Boolean) OptionsUtils.get(decodeOptions, ImageOptions.PREMULTIPLIED);
                    Context context = decodeOptions.context;
                    options.inPremultiplied = booleanValue;
                    Bitmap.Config config = (Bitmap.Config) OptionsUtils.get(decodeOptions, ImageOptions.BITMAP_CONFIG);
                    // A flip or a rotation is later drawn through a Canvas onto a new bitmap of
                    // the same config, so a missing or hardware config becomes ARGB_8888 in that
                    // case.
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when it is allowed, the config is ARGB_8888 and the
                    // image is a JPEG, which carries no alpha.
                    if ((Boolean) OptionsUtils.get(decodeOptions, ImageOptions.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888
                            && ObjectUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // If the bounds pass reported RGBA_F16, that config is kept unless the caller
                    // asked for HARDWARE.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // When the bounds are unknown or non-positive, the else branch decodes at full
                    // size with no sampling or scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // For 90 or 270 degrees, width and height swap, so the target size applies
                        // to the upright image. A 4000x3000 image rotated 90 degrees is sized as
                        // 3000x4000.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight = outWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        }
                        TargetSize size = decodeOptions.size;
                        ScaleMode scale = decodeOptions.scale;
                        OptionKey maxSizeKey = SizeOptions.MAX_SIZE;
                        long dstSize = OptionsUtils.computeDstSize(srcWidth, srcHeight, size, scale, (TargetSize) OptionsUtils.get(decodeOptions, maxSizeKey));
                        // computeDstSize packs the width in the high 32 bits and the height in the
                        // low 32 bits.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Example: source 4000x3000 and destination 1000x1000 give
                        // highestOneBit(4)=4 and highestOneBit(3)=2. Scale ordinal 0 takes the
                        // smaller, 2, and ordinal 1 takes the larger, 4.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Checks.unreachable();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A source smaller than its destination gives a quotient of 0 and
                        // highestOneBit(0)=0, so the sample size is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The sampled size is what the decoder yields before density scaling. It
                        // gives the remaining multiplier, for example 1000/2000=0.5 and
                        // 1000/1500≈0.667, and ordinal 0 takes the larger of the two while ordinal
                        // 1 takes the smaller.
                        double sampledWidth = srcWidth / sample;
                        double sampledHeight = srcHeight / sample;
                        TargetSize maxSize = (TargetSize) OptionsUtils.get(decodeOptions, maxSizeKey);
                        double widthPercent = dstWidth / sampledWidth;
                        double heightPercent = dstHeight / sampledHeight;
                        int scaleOrdinal = scale.ordinal();
                        double multiplier;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Checks.unreachable();
                                return null;
                            }
                            multiplier = Math.min(widthPercent, heightPercent);
                        } else {
                            multiplier = Math.max(widthPercent, heightPercent);
                        }
                        // A maximum given in pixels caps the multiplier so the scaled side never
                        // passes it. Other dimension types leave it unchanged.
                        Dimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).px / sampledWidth;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        Dimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).px / sampledHeight;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        // With INEXACT precision the image is never enlarged, only shrunk.
                        if (decodeOptions.precision == Precision.INEXACT && multiplier > 1.0) {
                            multiplier = 1.0;
                        }
                        boolean unscaled = multiplier == 1.0;
                        options.inScaled = !unscaled;
                        // BitmapFactory scales by inTargetDensity/inDensity, so the multiplier is
                        // put into that ratio with one side at Integer.MAX_VALUE for precision.
                        // For example, 0.5 gives a target of about 1073741824 against MAX_VALUE.
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                options.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    // If decoding throws, the stream is closed with the failure passed along and
                    // the failure is rethrown. Otherwise the stream is closed right after
                    // decoding.
                    try {
                        bitmap = BitmapFactory.decodeStream(new StreamAdapter(buffered, (byte) 1), null, options);
                    } catch (Throwable e) {
                        HelpIconsKt.closeFinally(buffered, e);
                        throw e;
                    }
                    buffered.close();
                    Exception exc3 = safeSource.exception;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap != null) {
                        // The bitmap density is set to the display density, so the drawable built
                        // below shows it at its decoded pixel size.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // The flip and the rotation both turn about the centre. mapRect then
                            // finds the new bounds, and the translation moves them back to the
                            // origin. A 200x100 bitmap turned 90 degrees maps to x 50..150 and y
                            // -50..150, so it shifts by (-50, 50).
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(rectF);
                            if (rectF.left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-rectF.left, -rectF.top);
                            }
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            // The new bitmap swaps width and height for 90 and 270 degrees, and
                            // uses ARGB_8888 when the source config is null.
                            Bitmap transformed = (rotation == 90 || rotation == 270)
                                    ? Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig)
                                    : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeDefaults.PAINT);
                            // The source bitmap is recycled once it has been drawn, and only the
                            // transformed copy is kept.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        Image image = Coroutines.asImage(new BitmapDrawable(resources, bitmap));
                        // The result is marked as sampled when any down-sampling or density
                        // scaling was applied.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(image, sampled);
                    }
                    // Reached only when decodeStream returned null without the wrapper recording
                    // an exception.
                    Checks.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 8:
                    return (PendingResult) this.source;
                case 9:
                    return CertificateVerifier.a((KeyStore) this.source);
                case 10:
                    return Coroutines.toSingletonList((LabelPair) this.source);
                case 11: {
                    ViewHost host = (ViewHost) this.source;
                    boolean unspecified = LongPair.areEqual(0L, 0L);
                    View view = host.view;
                    // Works out the window size, in both pixels and dp, from the context behind
                    // the view.
                    if (unspecified) {
                        Context viewContext = view.getContext();
                        Context activityContext = null;
                        ContextWrapper wrapper;
                        // Looks for the Activity, input method service or Application behind the view's context.
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                activityContext = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (activityContext != null) {
                            WindowMetricsProvider.INSTANCE.getClass();
                            WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                            MetricsCalculator calculator = WindowMetricsDefaults.calculator;
                            calculator.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The metrics implementation is picked by platform level: API 34 and
                            // above, API 30 and above, or the legacy path.
                            WindowMetricsResult metrics = (sdkInt >= 34 ? MetricsApi34.INSTANCE
                                    : sdkInt >= 30 ? MetricsApi30.INSTANCE : MetricsLegacy.INSTANCE)
                                    .computeMetrics(activityContext, calculator.densityCompat);
                            // Packs the width into the high 32 bits and the height into the low 32
                            // bits. A 1080x2400 window becomes 1080L<<32 | 2400.
                            long pxSize = (long) metrics.getBounds().width() << 32 | 0xffffffffL & metrics.getBounds().height();
                            long dpSize = SelectionDisplay.densityOf(activityContext).toDpSize(MaterialIconsKt.toSize(pxSize));
                            return new WindowSize(pxSize, dpSize);
                        }
                        // With no Activity, input method service or Application found, the size
                        // comes from the configuration's screen dp. For example, 360x800 dp at
                        // density 2.75 gives 990x2200 px.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        Density density = SelectionDisplay.densityOf(viewContext);
                        long dpSize = IntPacking.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxFloats = density.toPxSize(dpSize);
                        // Each half of pxFloats holds float bits. They are turned into floats, cut
                        // to ints and packed again as width and height.
                        long pxSize = (long) (int) Float.intBitsToFloat((int) (pxFloats >> 32)) << 32
                                | 0xffffffffL & (int) Float.intBitsToFloat((int) (pxFloats & 0xffffffffL));
                        return new WindowSize(pxSize, dpSize);
                    }
                    // Reports a zero pixel size together with its dp conversion.
                    long dpSize = SelectionDisplay.densityOf(view.getContext()).toDpSize(MaterialIconsKt.toSize(0L));
                    return new WindowSize(0L, dpSize);
                }
                case 12:
                    return ((ContentState) this.source).compute();
                case 13: {
                    Orientation orientation = (Orientation) this.source;
                    return new FilterState(orientation, 0.0F);
                }
                case 14:
                    return CrashReportDialogHelper.c((CrashReportDialogHelper) this.source);
                case 15:
                    ((ManagedResource) this.source).close();
                    return Unit.INSTANCE;
                case 16:
                    return new DrawableCallback((DrawablePainter) this.source);
                case 17:
                    return ((KeyedValue) this.source).key.hashCode();
                case 18: {
                    File file = (File) this.source;
                    // The shared path set is changed only while holding FileLocks.LOCK, so
                    // concurrent add and remove calls on it do not interleave.
                    synchronized (FileLocks.LOCK) {
                        FileLocks.ACTIVE_PATHS.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 19:
                    ((LifecycleNode) this.source).detach();
                    return Unit.INSTANCE;
                case 20: {
                    Map map = (Map) PolymorphicGeoJsonSerializer.registry.getValue();
                    PolymorphicGeoJsonSerializer polymorphicGeoJsonSerializer = (PolymorphicGeoJsonSerializer) this.source;
                    Map filtered = new LinkedHashMap();
                    // Keeps only the registry entries whose key is one of this serializer's
                    // subtypes. The LinkedHashMap keeps the registry's order.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (polymorphicGeoJsonSerializer.subtypes.contains(entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return filtered;
                }
                case 21:
                    // Frees the native GeoJSON data through its handle and returns 0.
                    MaplibreNativeC.mln_geojson_source_data_destroy(((GeoJsonData) this.source).handle);
                    return 0;
                case 22: {
                    StreamConnection connection = (StreamConnection) this.source;
                    try {
                        // If writing the ping fails, the connection is closed, with PROTOCOL_ERROR
                        // given for both codes and the IOException as the cause.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    NativeHandle handle = (NativeHandle) this.source;
                    // The handle is removed from the registry by its id before its resource is
                    // closed.
                    NativeHandle.REGISTRY.remove(Long.valueOf(handle.id));
                    handle.resource.close();
                    return Unit.INSTANCE;
                }
                case 24: {
                    Context context = (Context) ((GestureConfig) this.source).host;
                    // The cache gets 20% of the app's memory class, or 15% on a device that
                    // reports low RAM. A failed lookup keeps 20%.
                    double percent = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception e) {
                        // Keep the default percentage.
                    }
                    Object cache = null;
                    if (0.0 <= percent && percent <= 1.0) {
                        WeakMemoryCache weakCache = new WeakMemoryCache();
                        // If the memory-class lookup fails, 256 MB is assumed.
                        int memoryClass = 256;
                        try {
                            Object systemService = context.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager manager = (ActivityManager) systemService;
                            // 0x100000 is the large heap flag of the application.
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception e) {
                            // Keep the default memory class.
                        }
                        // The strong cache size is in bytes. For example, 0.2 × 256 × 1048576 =
                        // 53687091.2, which truncates to 53687091.
                        ExpiringCache strongCache = new ExpiringCache((long) (percent * (memoryClass * 1048576L)), weakCache);
                        // The strong cache and the real cache share the same weak cache.
                        cache = new RealMemoryCache(strongCache, weakCache);
                    } else {
                        Checks.invalidArgument("percent must be in the range [0.0, 1.0].");
                    }
                    return cache;
                }
                case 25:
                    return BundleUtils.size(((Context2) this.source).get());
                case 26: {
                    Context context6 = ((View) ((RecordBuilder) this.source).target).getContext();
                    Object systemService = context6.getSystemService("input_method");
                    // A null input-method service throws a NullPointerException with the cast
                    // message instead of returning null.
                    if (systemService != null) {
                        return (InputMethodManager) systemService;
                    }
                    throw new NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                }
                case 27: {
                    Context context7 = ((View) ((ViewAnchor) this.source).target).getContext();
                    Object systemService2 = context7.getSystemService("input_method");
                    if (systemService2 != null) {
                        return (InputMethodManager) systemService2;
                    }
                    throw new NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                }
                case 28: {
                    // The source is cast to NodeOwner and then SizedNode, and only its size is
                    // wrapped.
                    long size = ((SizedNode) (NodeOwner) this.source).size;
                    return new LongPair(size);
                }
                default: {
                    long size = ((SizedNode) this.source).size;
                    return new LongPair(size);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, so the checked exceptions
            // rethrown by the decode case reach the caller even though getValue2 declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
