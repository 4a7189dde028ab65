/*
 * Collects unrelated static helpers behind a small abstract base for building typefaces. The
 * helpers turn native result codes into typed exceptions, pick and load fonts, read bytes from
 * URLs and app assets, and build Compose painters from drawable resources, parsing vector XML and
 * caching the result weakly. They also walk semantics nodes, sample pointer movement for velocity
 * tracking, collect flows into Compose state, fit a least-squares polynomial and escape bytes. No
 * method reads instance fields. Only a few calls link one helper to another: throwIfError
 * delegates to createNativeError, polyFitLeastSquares relies on dot, collectValueAsState forwards
 * to collectAsState, and several methods rethrow through rethrowUnchecked so checked exceptions
 * escape without a throws clause. The Compose helpers must run during composition, and each group
 * they start is closed before they return.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.maplibre.compose.mlnffi.AndroidContextProvider;
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Subclasses supply the two abstract typeface builders. Every other member is static except
 * createFontWithFallback and createTypefaceFromResource, which subclasses inherit and may
 * override.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class NativeResultChecker {
    public static ImageVector fallbackVector;
    public static ImageVector cachedVector;

    public NativeResultChecker() {
        new ConcurrentHashMap<>();
    }

    // A code of zero returns silently. Any other value, positive ones included, is turned into an
    // exception by createNativeError and thrown, so a native call can be wrapped in this method
    // without the caller testing the code.
    public static void throwIfError(int resultCode) {
        if (resultCode != 0) {
            throw createNativeError(resultCode);
        }
    }

    // Builds the exception but does not throw it; throwIfError throws it. The message comes from
    // the current thread's diagnostic state, and the code picks the exception subclass.
    public static StyleException createNativeError(int resultCode) {
        String message;
        try {
            // The thread diagnostic is tried first. The native last-error message is read only
            // when the diagnostic returns null, so a diagnostic that is present always wins.
            JavaCppSupport support = JavaCppSupport.INSTANCE;
            message = support.takeThreadDiagnostic();
            if (message == null) {
                message = support.cString(MaplibreNativeC.mln_thread_last_error_message());
            }
        } catch (final UnsatisfiedLinkError ignored) {
            // Reading either message can fail with UnsatisfiedLinkError when the native library is
            // not loaded. The exception is still built, only with an empty message, so callers
            // always get a typed error rather than a link error.
            message = "";
        }

        // Codes -1 to -5 each map to their own subclass and pass the code in both numeric
        // arguments. Any other code, such as -7 or 12, falls to the default and produces a plain
        // StyleException that carries that code twice.
        switch (resultCode) {
            case -1:
                return new InvalidArgument(message, -1, resultCode);
            case -2:
                return new InvalidState(message, -2, resultCode);
            case -3:
                return new Unsupported(message, -3, resultCode);
            case -4:
                return new Interrupted(message, -4, resultCode);
            case -5:
                return new Unavailable(message, -5, resultCode);
            default:
                return new StyleException(message, resultCode, resultCode);
        }
    }

    // Left to subclasses. selectClosestFont and createTypefaceFromResource below are the shared
    // helpers they can build on.
    public abstract Typeface createFromFontFamily(
            final Context context,
            final FontFamily family,
            final Resources resources,
            final int style);

    public abstract Typeface createFromFontFiles(
            final Context context,
            final FontFile[] fonts,
            final int style);

    public Typeface createFontWithFallback(
            final Context context,
            final List fonts,
            final int fallbackStyle) {
        // The base version always throws, so a working fallback path has to come from an override
        // in a subclass.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    // Copies the font resource into a temporary file from CompatUtils and loads it with
    // Typeface.createFromFile. It returns null when no temporary file can be made, when the copy
    // reports failure, or when loading throws a RuntimeException. Other throwables propagate.
    public Typeface createTypefaceFromResource(
            final Context context,
            final Resources resources,
            final int resourceId,
            final String targetPath,
            final int tonalTargetSize) {
        File tempFile = CompatUtils.createFontFile(context);

        if (tempFile == null) return null;

        try {
            if (CompatUtils.copyFontResource(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
        } catch (final RuntimeException ignored) {
            return null;
        } finally {
            // Runs on every exit, including both null returns and the successful return, so the
            // temporary copy is removed whether or not a typeface was made.
            tempFile.delete();
        }

        return null;
    }

    // Bit 1 of fontAttributes asks for weight 700 instead of 400, and bit 2 asks for italic. Each
    // font scores twice its weight distance plus one for an italic mismatch, and the lowest score
    // wins. Example: wanting bold italic (3), a 400 upright font scores 300*2+1 = 601, while a 700
    // upright font scores 1 and is chosen. An empty array returns null.
    public static FontFile selectClosestFont(FontFile[] fonts, int fontAttributes) {
        FontFile closestFont = null;
        int minimumScore = Integer.MAX_VALUE;

        int wantedWeight = (fontAttributes & 1) == 0 ? 400 : 700;
        boolean wantedItalic = (fontAttributes & 2) != 0;

        for (FontFile font : fonts) {
            // Weight distance counts double, an italic mismatch adds one.
            int score = Math.abs(font.weight - wantedWeight) * 2;
            score += font.italic == wantedItalic ? 0 : 1;

            // The null test makes the first font the starting candidate whatever its score. The
            // strict comparison keeps the earliest font when scores tie.
            if (closestFont == null || minimumScore > score) {
                closestFont = font;
                minimumScore = score;
            }
        }

        return closestFont;
    }

    // The joined text starts with callName followed by an opening parenthesis. ArgumentFormatter
    // renders each LabelPair, and ArrayUtils.joinToString does the joining.
    public static final String buildCallSignature(
            String callName,
            LabelPair... args) {
        return ArrayUtils.joinToString(
                args,
                callName.concat("("),
                new ArgumentFormatter((byte) 0),
                25);
    }

    // Two KeyedIdentifiable values compare only by key, even if other fields differ. Any two
    // SingletonIdentifiable values are equal. Mixed kinds fall back to a.equals(b), so a null
    // first argument that reaches that line throws NullPointerException.
    public static final boolean areEquivalent(Identifiable a, Identifiable b) {
        if (a instanceof KeyedIdentifiable && b instanceof KeyedIdentifiable) {
            return ((KeyedIdentifiable) a).key.equals(((KeyedIdentifiable) b).key);
        }
        if (a instanceof SingletonIdentifiable && b instanceof SingletonIdentifiable) {
            return true;
        }
        return a.equals(b);
    }

    public static Holder2 expandControlChains(List controlTypes, MenuActionRunner parentControl, Context2 pluginContext) {
        // The raw controller wraps a fresh ViewportSource over pluginContext and becomes the first
        // stage handed to IdProviderSource.
        final ViewportSourceWrapper rawController = new ViewportSourceWrapper(new ViewportSource(pluginContext, (byte) 24));
        final List customControls = controlTypes;

        // When the parent's coroutine context has no element under JOB_KEY, a NullElement is added
        // before use. Otherwise the parent context is used unchanged.
        final ScopeContext scopeContext = parentControl.getCoroutineContext().get(ViewportHelper.JOB_KEY) == null ?
                parentControl.getCoroutineContext().plus(new NullElement(null)) :
                parentControl.getCoroutineContext();
        final TypefaceFactory i = new TypefaceFactory((byte) 10);
        // Concatenating onto the empty list copies controlTypes into a new ArrayList, so later
        // changes to the caller's list do not reach the chain.
        final ArrayList chainTail = CollectionUtils.concat(EmptyList.INSTANCE, customControls);
        final List terminalControl = Coroutines.toSingletonList(new ListBuilder(chainTail, null, (byte) 11));
        final IdProviderSource networkHandler = new IdProviderSource(rawController, terminalControl, i, scopeContext);
        final Holder2 resultWrapper = new Holder2(networkHandler, (byte) 22);

        // The IdProviderSource is wrapped in Holder2 twice, with the same tag each time, and the
        // outer wrapper is returned.
        return new Holder2(resultWrapper, (byte) 22);
    }

    // Reads the whole resource behind a URL into memory. Failures are rethrown as WrappedException
    // with an ErrorKind: NotFound for FileNotFoundException, InvalidUrl for URISyntaxException,
    // and Unreadable for anything else. A VirtualMachineError passes through unwrapped.
    public static final byte[] readUrlBytes(String url) {
        try {
            try {
                URI uri = new URI(url);
                String path = uri.getPath();
                InputStream stream;
                // file:///android_asset/ URLs are served from the app's assets
                if (Builders.areEqual(uri.getScheme(), "file") && path != null
                        && StringPrefix.startsWith(path, "/android_asset/", false)) {
                    // Only a file URL whose path starts with the asset prefix is routed to the
                    // AssetManager. Example: the path "/android_asset/styles/base.json" opens the
                    // asset "styles/base.json".
                    String assetName = StringExt.substringAfter(path, "/android_asset/");
                    Context context = AndroidContextProvider.f;
                    stream = AppContexts.requireContext().getAssets().open(assetName);
                } else {
                    // Every other URL, including file URLs outside the asset prefix, is opened
                    // through java.net.URL, so its scheme must have a registered handler.
                    stream = uri.toURL().openStream();
                }
                byte[] bytes;
                try {
                    // If reading fails, closeFinally closes the stream with the read failure
                    // attached before it is rethrown. The original failure, not a close error, is
                    // the one that reaches the mapping below.
                    bytes = PermissionCheck.readBytes(stream);
                } catch (Throwable t) {
                    CloseUtils.closeFinally(stream, t);
                    throw t;
                }
                // On success the stream is closed before the bytes are returned, so no stream
                // stays open after the method returns.
                stream.close();
                return bytes;
            } catch (Throwable t) {
                // The outer try covers URI parsing, opening and reading, so any of these failures
                // is classified here. Example: a URL with an illegal character fails in new URI
                // and becomes ErrorKind.InvalidUrl.
                if (!(t instanceof VirtualMachineError)) {
                    throw new WrappedException(
                            t instanceof FileNotFoundException ?
                                    ErrorKind.NotFound :
                                    t instanceof URISyntaxException ?
                                            ErrorKind.InvalidUrl :
                                            ErrorKind.Unreadable,
                            t);
                }
                // VirtualMachineError, such as OutOfMemoryError, is rethrown unchanged instead of
                // being wrapped.
                throw t;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets whatever reached this point, including WrappedException or a
            // checked exception, leave without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Returns a painter for a drawable resource. If the resource value names an .xml file, it is
    // parsed as a vector into an ImageVector, cached per theme and id, and turned into a
    // VectorPainter. Otherwise the resource is decoded once into a BitmapImage and wrapped in a
    // BitmapPainter. It returns null when the XML root is not vector or a path has no pathData. It
    // must be called during composition, because it reads composition locals and opens and closes
    // groups.
    public static final DerivedState loadVectorResource(int vectorResId, Composer v2) {
        try {
            Context current = (Context) v2.consume(CompositionLocals.LOCAL_CONTEXT);
            Resources resources = (Resources) v2.consume(CompositionLocals.LOCAL_RESOURCES);
            ResourceCache resourceCache = (ResourceCache) v2.consume(CompositionLocals.LOCAL_RESOURCE_CACHE);
            TypedValue str;
            // The lock on the shared ResourceCache keeps lookup and insertion of the resolved
            // TypedValue atomic. A resource id is resolved through Resources.getValue at most once
            // while it stays cached.
            synchronized (resourceCache) {
                str = (TypedValue) resourceCache.cache.get(vectorResId);
                if (str == null) {
                    str = new TypedValue();
                    resources.getValue(vectorResId, str, true);
                    SparseCache cache = resourceCache.cache;
                    // The value is written directly into the sparse cache's key and value arrays
                    // at the slot indexOf returns, so that slot must be valid for inserting this
                    // id.
                    int index = cache.indexOf(vectorResId);
                    Object[] values = cache.values;
                    Object oldValue = values[index];
                    cache.keys[index] = vectorResId;
                    values[index] = str;
                }
            }
            CharSequence string = str.string;
            // A file name ending in ".xml" selects the vector branch. Any other value, including
            // one with no string, takes the bitmap branch further down.
            if (string != null && StringExt.endsWith(string, ".xml")) {
                // Each branch opens a replaceable group with its own key, so the composer can tell
                // which branch ran last time. Every return inside the branch closes the group
                // first.
                v2.startReplaceableGroup(-1771798434);
                Resources.Theme newTheme = current.getTheme();
                int changingConfigurations = str.changingConfigurations;
                VectorCache vectorCache = (VectorCache) v2.consume(CompositionLocals.LOCAL_VECTOR_CACHE);
                // Cache entries are keyed by theme and resource id and held through WeakReference.
                // The same vector under a different theme is parsed separately, and a collected
                // entry is rebuilt.
                ThemeKey key = new ThemeKey(newTheme, vectorResId);
                Reference weakReference = (WeakReference) vectorCache.entries.get(key);
                VectorEntry vectorEntry;
                if (weakReference != null) {
                    vectorEntry = (VectorEntry) weakReference.get();
                } else {
                    vectorEntry = null;
                }
                if (vectorEntry == null) {
                    XmlPullParser parser = resources.getXml(vectorResId);
                    int type;
                    // Skips events until the first START_TAG (2) or END_DOCUMENT (1). If the
                    // document ends first, the XmlPullParserException below reports that no start
                    // tag was found.
                    for (type = parser.next(); type != 2 && type != 1; type = parser.next()) {
                    }
                    if (type != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a vector root element is accepted. Other XML drawables log a warning
                    // and return null after the group is closed.
                    if (!Builders.areEqual(parser.getName(), "vector")) {
                        CoreUtils.warn("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        v2.endReplaceGroup(false);
                        return null;
                    }
                    AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
                    VectorBuilderState vectorBuilderState = new VectorBuilderState();
                    vectorBuilderState.parser = parser;
                    vectorBuilderState.changingConfigs = 0;
                    vectorBuilderState.pathParser = new TypedHolder((byte) 10);
                    int[] iArr = Builders.vectorAttrs;
                    // With a theme, attributes go through obtainStyledAttributes so theme
                    // references resolve. Without one, they are read raw from Resources. Each
                    // nested element below makes the same choice.
                    TypedArray obtainAttributes = newTheme == null ? resources.obtainAttributes(asAttributeSet, iArr)
                            : newTheme.obtainStyledAttributes(asAttributeSet, iArr, 0, 0);
                    vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                    // The autoMirrored value is read only when the attribute is written in the
                    // XML; otherwise it is false.
                    boolean isAutoMirrored = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
                            != null ? obtainAttributes.getBoolean(5, false) : false;
                    vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                    float viewportWidth = vectorBuilderState.readFloat(obtainAttributes, "viewportWidth", 7, 0.0f);
                    float viewportHeight = vectorBuilderState.readFloat(obtainAttributes, "viewportHeight", 8, 0.0f);
                    // Both viewport sizes default to 0 when absent, so a vector missing either one
                    // fails here with the parser position in the message.
                    if (viewportWidth <= 0.0f) {
                        throw new XmlPullParserException(obtainAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
                    }
                    if (viewportHeight <= 0.0f) {
                        throw new XmlPullParserException(obtainAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
                    }
                    // getDimension returns pixels. The values are converted to dp further down,
                    // before the builder is created.
                    float width = obtainAttributes.getDimension(3, 0.0f);
                    vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                    float height = obtainAttributes.getDimension(2, 0.0f);
                    vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                    long tintColor;
                    if (obtainAttributes.hasValue(1)) {
                        TypedValue version = new TypedValue();
                        obtainAttributes.getValue(1, version);
                        // A TypedValue of type 2 (TYPE_ATTRIBUTE) is a theme attribute that did
                        // not resolve, so the vector gets no tint instead of failing.
                        if (version.type == 2) {
                            tintColor = PackedColor.UNSPECIFIED;
                        } else {
                            ColorStateList tintList;
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue value4 = new TypedValue();
                                obtainAttributes.getValue(1, value4);
                                int it2 = value4.type;
                                if (it2 == 2) {
                                    throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value4);
                                }
                                // Types 28 to 31 are TypedValue's literal colour-int range, so the
                                // colour is used directly. Any other type is treated as a colour
                                // state list resource and inflated.
                                if (it2 >= 28 && it2 <= 31) {
                                    tintList = ColorStateList.valueOf(value4.data);
                                } else {
                                    Resources resources2 = obtainAttributes.getResources();
                                    int resourceId = obtainAttributes.getResourceId(1, 0);
                                    ThreadLocal threadLocal = ColorStateListCompat.threadLocal;
                                    try {
                                        // An inflation failure is logged and leaves no tint, so a
                                        // broken tint resource does not stop the vector from
                                        // loading.
                                        tintList = ColorStateListCompat.inflate(resources2, resources2.getXml(resourceId), newTheme);
                                    } catch (Exception ex) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex);
                                        tintList = null;
                                    }
                                }
                            } else {
                                tintList = null;
                            }
                            vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                            // Only the default colour of the state list is kept, packed into the
                            // builder's long colour form.
                            tintColor = tintList != null ? FloatUtils.packColor(tintList.getDefaultColor()) : PackedColor.UNSPECIFIED;
                        }
                    } else {
                        tintColor = PackedColor.UNSPECIFIED;
                    }
                    // A missing tint mode reads as -1. Traced mapping: 3 stays 3, 9 stays 9, 14
                    // becomes 13, 15 becomes 14, 16 becomes 12, and every other value, including
                    // -1 and 5, becomes 5.
                    int tintBlendMode = obtainAttributes.getInt(6, -1);
                    vectorBuilderState.accumulateConfig(obtainAttributes.getChangingConfigurations());
                    // Maps the XML tintMode value to the blend mode code
                    int blendMode;
                    if (tintBlendMode != -1) {
                        if (tintBlendMode == 3) {
                            blendMode = 3;
                        } else if (tintBlendMode != 5) {
                            if (tintBlendMode == 9) {
                                blendMode = 9;
                            } else {
                                switch (tintBlendMode) {
                                    case 14:
                                        blendMode = 13;
                                        break;
                                    case 15:
                                        blendMode = 14;
                                        break;
                                    case 16:
                                        blendMode = 12;
                                        break;
                                    default:
                                        blendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            blendMode = 5;
                        }
                    } else {
                        blendMode = 5;
                    }
                    // Pixel sizes are divided by display density. Example: a 48px width at density
                    // 2.0 gives 24dp.
                    float widthDp = width / resources.getDisplayMetrics().density;
                    float heightDp = height / resources.getDisplayMetrics().density;
                    // The root TypedArray is recycled before the element loop, because each nested
                    // element obtains its own array.
                    obtainAttributes.recycle();
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(null, widthDp, heightDp, viewportWidth, viewportHeight, tintColor, blendMode, isAutoMirrored, 1);
                    int i = 0;
                    // The loop runs until END_DOCUMENT (1), or until an END_TAG (3) is reached at
                    // depth below 1. It handles the parser's current event first and then advances
                    // it at the bottom of each pass.
                    while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
                        EmptyList emptyNodes = EmptyList.INSTANCE;
                        String clipName = "";
                        XmlPullParser parser2 = (XmlPullParser) vectorBuilderState.parser;
                        TypedHolder holder = (TypedHolder) vectorBuilderState.pathParser;
                        int eventType = parser2.getEventType();
                        // Among events that are not start tags, only the end of a group does
                        // anything. Other end tags and text are skipped.
                        if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == 3 && "group".equals(parser2.getName())) {
                                // Closes the group and the clip-path groups opened inside it
                                i++;
                                // Each clip-path inside a group opened an extra clip group in the
                                // builder, so closing the group clears the counted clip groups
                                // plus the group itself. Example: a group holding two clip-paths
                                // counts 2, becomes 3, and calls clearGroup three times.
                                for (int i22 = 0; i22 < i; i22++) {
                                    imageVectorBuilder.clearGroup();
                                }
                                // Restores the clip-group count of the enclosing group from the
                                // stack. An empty or missing stack means the outer level had none
                                // and resets the count to 0.
                                int[] groupStack = (int[]) vectorBuilderState.groupStack;
                                if (groupStack != null) {
                                    int stackSize = vectorBuilderState.groupStackSize;
                                    if (stackSize != 0) {
                                        stackSize--;
                                        vectorBuilderState.groupStackSize = stackSize;
                                        i = groupStack[stackSize];
                                    } else {
                                        i = 0;
                                    }
                                } else {
                                    i = 0;
                                }
                            }
                        } else {
                            String name2 = parser2.getName();
                            if (name2 != null) {
                                if (name2.equals("group")) {
                                    int[] iArr4 = Builders.groupAttrs;
                                    TypedArray obtainAttributes3;
                                    if (newTheme == null) {
                                        obtainAttributes3 = resources.obtainAttributes(asAttributeSet, iArr4);
                                    } else {
                                        obtainAttributes3 = newTheme.obtainStyledAttributes(asAttributeSet, iArr4, 0, 0);
                                    }
                                    vectorBuilderState.accumulateConfig(obtainAttributes3.getChangingConfigurations());
                                    // Defaults apply when an attribute is absent: rotation 0,
                                    // pivot 0, scale 1 and translation 0. A missing name becomes
                                    // the empty string.
                                    float rotate = vectorBuilderState.readFloat(obtainAttributes3, "rotation", 5, 0.0f);
                                    float pivotX = obtainAttributes3.getFloat(1, 0.0f);
                                    vectorBuilderState.accumulateConfig(obtainAttributes3.getChangingConfigurations());
                                    float pivotY = obtainAttributes3.getFloat(2, 0.0f);
                                    vectorBuilderState.accumulateConfig(obtainAttributes3.getChangingConfigurations());
                                    float scaleX = vectorBuilderState.readFloat(obtainAttributes3, "scaleX", 3, 1.0f);
                                    float scaleY = vectorBuilderState.readFloat(obtainAttributes3, "scaleY", 4, 1.0f);
                                    float translateX = vectorBuilderState.readFloat(obtainAttributes3, "translateX", 6, 0.0f);
                                    float translateY = vectorBuilderState.readFloat(obtainAttributes3, "translateY", 7, 0.0f);
                                    String string4 = obtainAttributes3.getString(0);
                                    vectorBuilderState.accumulateConfig(obtainAttributes3.getChangingConfigurations());
                                    String name5 = string4 == null ? "" : string4;
                                    obtainAttributes3.recycle();
                                    int defaults = VectorDefaults.DEFAULT;
                                    imageVectorBuilder.addGroup(name5, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyNodes);
                                    // Remembers the clip-path count of the enclosing group
                                    int[] depthPrevGroupLen = (int[]) vectorBuilderState.groupStack;
                                    // The int stack starts with four slots and doubles when full.
                                    // Example: pushing a fifth level copies it to eight slots.
                                    if (depthPrevGroupLen == null) {
                                        depthPrevGroupLen = new int[4];
                                        vectorBuilderState.groupStack = depthPrevGroupLen;
                                    } else if (vectorBuilderState.groupStackSize >= depthPrevGroupLen.length) {
                                        depthPrevGroupLen = Arrays.copyOf(depthPrevGroupLen, depthPrevGroupLen.length * 2);
                                        vectorBuilderState.groupStack = depthPrevGroupLen;
                                    }
                                    // Saves the enclosing level's clip-group count and starts the
                                    // new group at zero, so clip-paths are counted per group.
                                    depthPrevGroupLen[vectorBuilderState.groupStackSize++] = i;
                                    i = 0;
                                } else if (name2.equals("path")) {
                                    int[] iArr3 = Builders.pathAttrs;
                                    TypedArray obtainAttributes2;
                                    if (newTheme == null) {
                                        obtainAttributes2 = resources.obtainAttributes(asAttributeSet, iArr3);
                                    } else {
                                        obtainAttributes2 = newTheme.obtainStyledAttributes(asAttributeSet, iArr3, 0, 0);
                                    }
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    // The attribute is checked in the raw XML, not in the resolved
                                    // array. A path with no pathData ends the whole load with null
                                    // after closing the group.
                                    if (parser2.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                        CoreUtils.warn("No path data available");
                                        v2.endReplaceGroup(false);
                                        return null;
                                    }
                                    String string2 = obtainAttributes2.getString(0);
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    String name4 = string2 == null ? "" : string2;
                                    String string3 = obtainAttributes2.getString(2);
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    List pathNodes;
                                    // A missing or null string gives an empty node list. Otherwise
                                    // the holder parses the path string into nodes.
                                    if (string3 == null) {
                                        int defaults = VectorDefaults.DEFAULT;
                                        pathNodes = emptyNodes;
                                    } else {
                                        ArrayList parsedNodes = new ArrayList<>();
                                        holder.parsePathData(string3, parsedNodes);
                                        pathNodes = parsedNodes;
                                    }
                                    ColorValue fillRes = vectorBuilderState.readColor(obtainAttributes2, newTheme, "fillColor", 1);
                                    float fillAlpha = vectorBuilderState.readFloat(obtainAttributes2, "fillAlpha", 12, 1.0f);
                                    int strokeLineCapInt;
                                    // A stroke cap written in the XML is read from the array; an
                                    // absent one is -1. Only 1 and 2 are kept as they are, and
                                    // every other value, -1 included, maps to 0.
                                    if (!AttrHelper.hasAttribute((XmlPullParser) vectorBuilderState.parser, "strokeLineCap")) {
                                        strokeLineCapInt = -1;
                                    } else {
                                        strokeLineCapInt = obtainAttributes2.getInt(8, -1);
                                    }
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    int strokeLineCap;
                                    if (strokeLineCapInt != 0) {
                                        if (strokeLineCapInt == 1) {
                                            strokeLineCap = 1;
                                        } else if (strokeLineCapInt == 2) {
                                            strokeLineCap = 2;
                                        } else {
                                            strokeLineCap = 0;
                                        }
                                    } else {
                                        strokeLineCap = 0;
                                    }
                                    int strokeLineJoinInt;
                                    // The stroke join follows the same rule as the cap: absent
                                    // reads as -1, 1 and 2 are kept, and everything else becomes
                                    // 0.
                                    if (!AttrHelper.hasAttribute((XmlPullParser) vectorBuilderState.parser, "strokeLineJoin")) {
                                        strokeLineJoinInt = -1;
                                    } else {
                                        strokeLineJoinInt = obtainAttributes2.getInt(9, -1);
                                    }
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    int strokeLineJoin;
                                    if (strokeLineJoinInt != 0) {
                                        if (strokeLineJoinInt == 1) {
                                            strokeLineJoin = 1;
                                        } else if (strokeLineJoinInt == 2) {
                                            strokeLineJoin = 2;
                                        } else {
                                            strokeLineJoin = 0;
                                        }
                                    } else {
                                        strokeLineJoin = 0;
                                    }
                                    // Path defaults when an attribute is absent: miter 4, fill and
                                    // stroke alpha 1, stroke width 1, trim from 0 to 1 with offset
                                    // 0.
                                    float strokeMiter = vectorBuilderState.readFloat(obtainAttributes2, "strokeMiterLimit", 10, 4.0f);
                                    ColorValue strokeRes = vectorBuilderState.readColor(obtainAttributes2, newTheme, "strokeColor", 3);
                                    float strokeAlpha = vectorBuilderState.readFloat(obtainAttributes2, "strokeAlpha", 11, 1.0f);
                                    float strokeLineWidth = vectorBuilderState.readFloat(obtainAttributes2, "strokeWidth", 4, 1.0f);
                                    float trimPathEnd = vectorBuilderState.readFloat(obtainAttributes2, "trimPathEnd", 6, 1.0f);
                                    float trimPathOffset = vectorBuilderState.readFloat(obtainAttributes2, "trimPathOffset", 7, 0.0f);
                                    float trimPathStart = vectorBuilderState.readFloat(obtainAttributes2, "trimPathStart", 5, 0.0f);
                                    // fillType is read only when written in the XML. Zero gives
                                    // builder fill type 0, and any other value gives 1.
                                    int fillTypeInt = !AttrHelper.hasAttribute((XmlPullParser) vectorBuilderState.parser, "fillType") ? 0 : obtainAttributes2.getInt(13, 0);
                                    vectorBuilderState.accumulateConfig(obtainAttributes2.getChangingConfigurations());
                                    obtainAttributes2.recycle();
                                    Shader fillShader = (Shader) fillRes.shader;
                                    int fillColor = fillRes.color;
                                    // A shader takes priority over a colour. A colour of 0, which
                                    // is fully transparent, with no shader gives no brush, so
                                    // nothing is filled. The stroke brush below is chosen the same
                                    // way.
                                    Brush localBrush = fillShader != null || fillColor != 0
                                            ? fillShader != null ? new ShaderBrush(fillShader) : new SolidColor(FloatUtils.packColor(fillColor))
                                            : null;
                                    Shader strokeShader = (Shader) strokeRes.shader;
                                    int strokeColor = strokeRes.color;
                                    imageVectorBuilder.addPath(fillAlpha, strokeAlpha, strokeLineWidth, strokeMiter, trimPathStart, trimPathEnd, trimPathOffset, fillTypeInt == 0 ? 0 : 1, strokeLineCap, strokeLineJoin, localBrush,
                                            strokeShader != null || strokeColor != 0
                                                    ? strokeShader != null ? new ShaderBrush(strokeShader) : new SolidColor(FloatUtils.packColor(strokeColor))
                                                    : null,
                                            name4, pathNodes);
                                } else if (name2.equals("clip-path")) {
                                    // A clip-path opens a clip group that stays open until its
                                    // enclosing group closes, so the clip covers the sibling
                                    // elements that follow it.
                                    int[] iArr6 = Builders.clipPathAttrs;
                                    TypedArray obtainAttributes4;
                                    if (newTheme == null) {
                                        obtainAttributes4 = resources.obtainAttributes(asAttributeSet, iArr6);
                                    } else {
                                        obtainAttributes4 = newTheme.obtainStyledAttributes(asAttributeSet, iArr6, 0, 0);
                                    }
                                    vectorBuilderState.accumulateConfig(obtainAttributes4.getChangingConfigurations());
                                    String string5 = obtainAttributes4.getString(0);
                                    vectorBuilderState.accumulateConfig(obtainAttributes4.getChangingConfigurations());
                                    if (string5 != null) {
                                        clipName = string5;
                                    }
                                    String string6 = obtainAttributes4.getString(1);
                                    vectorBuilderState.accumulateConfig(obtainAttributes4.getChangingConfigurations());
                                    List clipPathNodes;
                                    if (string6 == null) {
                                        int defaults = VectorDefaults.DEFAULT;
                                        clipPathNodes = emptyNodes;
                                    } else {
                                        ArrayList parsedNodes = new ArrayList<>();
                                        clipPathNodes = parsedNodes;
                                        holder.parsePathData(string6, parsedNodes);
                                    }
                                    obtainAttributes4.recycle();
                                    ImageVectorBuilder.addClipGroup(imageVectorBuilder, clipName, clipPathNodes);
                                    // Counts this clip group so the matching group end can close
                                    // it.
                                    i++;
                                }
                            }
                        }
                        // Advancing last means the next pass sees the following event. The loop
                        // condition then stops at END_DOCUMENT or at a closing tag below depth 1.
                        parser.next();
                    }
                    // The cache entry keeps the bitwise OR of the resource's own changing
                    // configurations and every mask gathered from the TypedArrays during parsing.
                    int imagePxSize = changingConfigurations | vectorBuilderState.changingConfigs;
                    vectorEntry = new VectorEntry(imageVectorBuilder.build(), imagePxSize);
                    // Stored weakly under the theme and id key, so a later call with the same pair
                    // skips parsing while the entry is still reachable.
                    vectorCache.entries.put(key, new WeakReference<>(vectorEntry));
                }
                // rememberVectorPainter is called on both paths, whether the image came from the
                // cache or was just parsed, before the group is closed.
                VectorPainter vectorPainter = FieldsKt.rememberVectorPainter(vectorEntry.image, v2);
                v2.endReplaceGroup(false);
                return vectorPainter;
            }
            v2.startReplaceableGroup(-1771643000);
            Resources.Theme theme = current.getTheme();
            // The bitmap is rebuilt when the resource string, resource id or theme changed since
            // the last composition, or when nothing has been remembered yet.
            boolean changedKey = v2.changed(string) | v2.changed(vectorResId);
            boolean makePrototype = v2.changed(theme) | changedKey;
            Object rememberPrototypeRequester = v2.rememberedValue();
            if (makePrototype || rememberPrototypeRequester == ComposerCompanion.Empty) {
                try {
                    Drawable drawable = resources.getDrawable(vectorResId, null);
                    // The drawable must be a BitmapDrawable. Any other kind throws
                    // ClassCastException, which the catch below reports as
                    // ResourceNotFoundException naming the resource string.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    rememberPrototypeRequester = new BitmapImage(bitmap);
                } catch (Exception ex) {
                    throw new ResourceNotFoundException("Error attempting to load resource: " + string, ex);
                }
                v2.updateRememberedValue(rememberPrototypeRequester);
            }
            BitmapImage bitmapImage = (BitmapImage) rememberPrototypeRequester;
            BitmapPainter bitmapPainter = new BitmapPainter(bitmapImage);
            v2.endReplaceGroup(false);
            return bitmapPainter;
        } catch (Throwable undeclared) {
            // Checked exceptions from XML parsing leave through rethrowUnchecked without a throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Sends the PendingIntent, attaching a background-start mode on newer platforms. A
    // CanceledException is only logged on API 34 and above; below that it propagates through
    // rethrowUnchecked.
    public static void sendPendingIntent(PendingIntent pi) {
        try {
            // From API 34 (UPSIDE_DOWN_CAKE), the intent is sent with ActivityOptions whose
            // background-start mode BackgroundStart has set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    android.app.ActivityOptions options = android.app.ActivityOptions.makeBasic();
                    // API 36 (BAKLAVA) and above use the V36 variant of the helper; API 34 and 35
                    // use the V34 variant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
                        BackgroundStart.applyModeV36(options);
                    } else {
                        BackgroundStart.applyModeV34(options);
                    }
                    android.os.Bundle extras = options.toBundle();
                    pi.send(extras);
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pi + " error: " + e);
                }
            } else {
                // Below API 34 the intent is sent with no options.
                pi.send();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Visits the visible descendants that carry content and a positive value, depth first,
    // reporting each with its nesting depth.
    public static final void traverseSemanticsNodes(ViewTranslationData currentNode, int depth, ForwardingCallback callback) {
        // An explicit stack with room for 16 entries replaces recursion for nodes that do not
        // match. Recursion happens only at matching nodes.
        GrowableList stack = new GrowableList(new ViewTranslationData[16]);
        List children = currentNode.getChildren(false, false);

        while (true) {

            // Children are appended in list order and popped from the end, so among siblings the
            // last child is visited first.
            stack.addAll(stack.size, children);

            while (true) {

                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                ViewTranslationData node = (ViewTranslationData) stack.removeAt(size);

                boolean hidden = PermissionCheck.isSemanticsHidden(node);
                TranslationInfo info = node.unmergedInfo;
                PropertyMap config = info.config;
                // A hidden node is skipped along with its whole subtree, because its children are
                // never pushed.
                if (hidden || config.contains(TranslationKeys.IS_HIDDEN)) continue;

                LayoutCoordinates coordinator = node.getCoordinator();
                // Every visible node must have a layout coordinator. A missing one throws
                // IllegalStateException instead of being skipped.
                if (coordinator == null) {
                    throw ComposeSupport.illegalStateError("Expected semantics node to have a coordinator.");
                }

                // Bounds are the node's rounded bounds from the coordinator. An empty rectangle,
                // with left not less than right or top not less than bottom, drops the node and
                // its subtree.
                Bounds bounds = HandleUtil.roundToBounds(LayoutHelper.getBounds(coordinator, true));

                // zero sized
                if (!(bounds.left < bounds.right && bounds.top < bounds.bottom)) continue;

                ComposableLambda lambdaEncaseCounterpart = (ComposableLambda) info.config.get(ValueKeys.CONTENT_KEY);

                Parameter parameter = (Parameter) config.get(TranslationKeys.SPEAKER_KEY);

                // A node matches only when it has content and a speaker parameter whose maxValue
                // is above 0. Example: a node with content but maxValue 0 is not reported, and its
                // children are still searched at the same depth.
                if (lambdaEncaseCounterpart != null && parameter != null && ((Number) parameter.maxValue.getValue2()).floatValue() > 0.0F) {
                    int childDepth = 1 + depth;
                    callback.invoke(new TraversalEvent(node, childDepth, bounds, coordinator));
                    // Only matching nodes increase depth, so the reported depth counts matching
                    // ancestors. The recursive call searches this node's children, and the loop
                    // then goes on with the remaining stack.
                    traverseSemanticsNodes(node, childDepth, callback);
                    continue;
                }

                // A visible non-matching node is passed through: its children are queued and the
                // outer loop pushes them at the current depth.
                children = node.getChildren(false, false);
                break;

            }

        }
    }

    // Checks only whether the FLAGGED key is present in the node's info config, not what value it
    // holds. This reads getInfo(), unlike the traversal, which reads unmergedInfo.
    public static final boolean isNodeFlagged(ViewTranslationData node) {
        TranslationInfo info = node.getInfo();
        PropertyKey key = TranslationKeys.FLAGGED;
        boolean contains = info.config.contains(key);
        return contains;
    }

    // An empty set gives the literal "none". Otherwise each element goes through ItemMapper, and
    // the results are joined by CollectionUtils.joinToString with DispatchFunction3 as the
    // transform.
    public static final String joinSetOrNone(Set set) {
        if (!set.isEmpty()) {
            return CollectionUtils.joinToString(CollectionUtils.mapIterable((Iterable) set, new ItemMapper((byte) 14)), null, null, null, new DispatchFunction3((byte) 9), 31);
        }
        return "none";
    }

    // When runtime is true this returns the largest selected value, and when false the smallest.
    // Example: values 3, 7 and 5 give 7 for true and 3 for false. An empty array returns cache.
    public static final float maxOfValues(ValueSelector selector, boolean runtime, ValueItem[] listeners, float cache) {
        float map = Float.NaN;
        for (ValueItem listener : listeners) {
            float value1 = selector.getValue(listener);
            // A NaN current result is always replaced by the next value. For minimums, ties go to
            // the later element, because "not greater" includes equal.
            if (Float.isNaN(map) || runtime == value1 > map) {
                map = value1;
            }
        }
        // The result is still NaN only when there were no elements or every selected value was
        // NaN, and then the fallback is returned.
        if (Float.isNaN(map)) {
            return cache;
        }
        return map;
    }

    // Emits a layout node with the given modifier and content.
    public static final void layoutContainer(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        // The restart group's key identifies this call site. The matching endRestartGroup below
        // must run on both the execute path and the skip path.
        composer.startRestartGroup(-1854833411);
        // Bit 4 marks the modifier as changed and bit 2 as unchanged. These are ORed into the
        // caller's flags to decide whether the body may be skipped.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            // The measure policy is remembered on first composition and reused afterwards.
            if (remembered == ComposerCompanion.Empty) {
                remembered = MeasurePolicies.EMPTY;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = FloatUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting. During recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The Updater calls push measure policy, composition locals, key hash and the
            // materialised modifier onto the current node, and the content is then composed into
            // it.
            Updater.set(ViewportHelper.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ViewportHelper.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ViewportHelper.SET_KEY_HASH, composer, keyHashValue);
            Updater.updateKeyHash(composer);
            Updater.set(ViewportHelper.SET_MODIFIER, composer, materialized);
            ComposeSupport.invokeContent(6, content, composer, true);
        } else {
            // When the inputs are unchanged and skipping is allowed, the whole group is skipped.
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the same modifier, content and flags, so a later
        // recomposition can rerun just this call.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(modifier, content, changed, (byte) 2);
        }
    }

    // Feeds one pointer change into the velocity tracker. A press clears both axis sample buffers.
    // Every change that is not a release adds its historical positions and then its current
    // position, and a release long after the previous event clears the samples again.
    public static final void addPointerChange(PointerTrackingState state, PointerChange change) {
        VelocityTracker tracker = (VelocityTracker) state.tracker;
        AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;
        AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
        boolean down = PointerChanges.changedToDown(change);
        long uptime = change.uptimeMillis;
        // A new press discards samples left from the previous gesture on both axes and resets the
        // last-move time.
        if (down) {
            ArrayUtils.fillNull(xTracker.samples);
            xTracker.index = 0;
            ArrayUtils.fillNull(yTracker.samples);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        if (!PointerChanges.changedToUp(change)) {
            List historical = change.getHistorical();
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                // Historical samples are added first and the current position last, so the samples
                // stay in time order.
                tracker.addPosition(historicalChange.uptimeMillis, OffsetMath.plus(historicalChange.position, 0L));
            }
            tracker.addPosition(uptime, OffsetMath.plus(change.position, 0L));
        }
        // A release long after the last move resets the samples
        if (PointerChanges.changedToUp(change) && uptime - tracker.lastMoveTime > 40L) {
            // The gap is measured from the previous call's uptime. Example: a previous event at
            // 1000ms and a release at 1050ms give a 50ms gap, which is over 40, so both axes are
            // cleared.
            ArrayUtils.fillNull(xTracker.samples);
            xTracker.index = 0;
            ArrayUtils.fillNull(yTracker.samples);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        // Updated on every call, press and release included, so the next gap is measured from this
        // change.
        tracker.lastMoveTime = uptime;
    }

    // Remembers three values in a fixed order: the collect task, the state holder and the producer
    // task. The order must stay the same on every composition, because remembered slots are
    // matched by position.
    public static final MutableValue collectAsState(ValueFlow flow, Object initial, Composer composer, int changed, int defaults) {
        EmptyContext context = EmptyContext.INSTANCE;
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(flow);
        Object collectBlock = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.Empty;
        // The collect task is rebuilt when the flow instance changes, or on first composition.
        if (invalid || collectBlock == empty) {
            collectBlock = new CollectTask(context, flow, null, (byte) 3);
            composer.updateRememberedValue(collectBlock);
        }
        ComposableLambda collector = (ComposableLambda) collectBlock;
        Object stateValue = composer.rememberedValue();
        // The state is created once, with initial, and survives flow changes, so a new flow keeps
        // showing the old value until it emits.
        if (stateValue == empty) {
            stateValue = CompatUtils.mutableStateOf(initial);
            composer.updateRememberedValue(stateValue);
        }
        MutableValue state = (MutableValue) stateValue;
        boolean collectorChanged = composer.changedInstance(collector);
        Object producer = composer.rememberedValue();
        // The producer is rebuilt whenever the collector instance changes, so it always uses the
        // current collect task.
        if (collectorChanged || producer == empty) {
            producer = new ProduceStateTask(collector, state, null, (byte) 2);
            composer.updateRememberedValue(producer);
        }
        // The launched effect is keyed on the flow and the context, so changing the flow restarts
        // collection.
        Effects.launchedEffect(flow, context, (ComposableLambda) producer, composer);
        return state;
    }

    // Uses the flow's current value as the initial state, so the first frame shows it before
    // collection begins.
    public static final MutableValue collectValueAsState(StateValueFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), composer, 0, 0);
    }

    // Sums over first's length, so second must be at least as long. Extra entries in second are
    // ignored.
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes.
    public static String escapeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Quote, apostrophe and backslash are checked before the control-character switch.
            // Each gets a backslash escape.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Printable ASCII from 32 to 126 is copied as is.
                                if (b >= 32 && b <= 126) {
                                    builder.append((char) b);
                                    break;
                                }
                                builder.append('\\');
                                // Any other byte becomes three octal digits taken from its low
                                // eight bits. Example: byte -128 (0x80) is written as \200, and
                                // byte 0 as \000.
                                builder.append((char) ((b >>> 6 & 3) + 48));
                                builder.append((char) ((b >>> 3 & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    // A request aimed at a view shares one disposable per view through that view's request
    // manager, under its lock. Any other target gets a new Holder2 around the job.
    public static final Disposable getDisposable(ImageRequest request, RequestJob job) {
        Target target = request.target;
        if (target instanceof ViewTarget) {
            ViewRequestManager manager = ViewRequests.requestManager(((ViewTarget) target).getView());
            synchronized (manager) {
                ViewDisposable current = manager.currentDisposable;
                if (current != null) {
                    Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                    // A restarted request on the main thread reuses the current disposable
                    if (Builders.areEqual(Looper.myLooper(), Looper.getMainLooper()) && manager.isRestart) {
                        // The restart flag is cleared so that only one reuse happens. The existing
                        // disposable is pointed at the new job.
                        manager.isRestart = false;
                        current.job = job;
                        return current;
                    }
                }
                // Any pending clear job is cancelled before a new disposable becomes current, so
                // it cannot clear the request that replaces it.
                Job pendingClear = manager.pendingClear;
                if (pendingClear != null) {
                    pendingClear.cancel(null);
                }
                manager.pendingClear = null;
                ViewDisposable disposable = new ViewDisposable();
                disposable.job = job;
                manager.currentDisposable = disposable;
                return disposable;
            }
        }
        return new Holder2(job, (byte) 18);
    }

    // True unless the byte is a UTF-8 continuation byte.
    public static boolean isNotContinuationByte(byte b) {
        // Continuation bytes, 0x80 to 0xBF, are -128 to -65 as signed bytes, so anything above -65
        // starts a character. Example: 0xC3 is -61 and returns true, and 0xA9 is -87 and returns
        // false.
        return b > -65;
    }

    // Least-squares fit of a polynomial of degree at most 2 using a QR decomposition (Gram-Schmidt).
    public static final void polyFitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero samples are rejected through InlineChecks before any array is sized.
        if (sampleCount == 0) {
            InlineChecks.throwIllegalArgument("At least one point must be provided");
        }
        // The degree is 2 when there are at least three samples, and sampleCount - 1 otherwise.
        // Example: two samples fit a line and one sample fits a constant.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row k of powers holds x^k for each sample, built by multiplying the previous row by x,
        // with row 0 all ones.
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < termCount; row++) {
                float value = powers[row - 1][col] * x[col];
                powers[row][col] = value;
            }
        }
        float[][] q = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            r[row] = new float[termCount];
        }
        // Modified Gram-Schmidt: each projection uses the row as already reduced. This leaves q
        // with orthonormal rows and r upper triangular, so the powers matrix equals the product of
        // r and q.
        for (int row = 0; row < termCount; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
            for (int prev = 0; prev < row; prev++) {
                float[] qPrev = q[prev];
                float projection = dot(qRow, qPrev);
                for (int k = 0; k < sampleCount; k++) {
                    qRow[k] -= qPrev[k] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // The norm is clamped to a small minimum to avoid dividing by zero when a row
            // collapses, for example when all x values are equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int k = 0; k < sampleCount; k++) {
                qRow[k] *= inverse;
            }
            float[] rRow = r[row];
            for (int col = 0; col < termCount; col++) {
                // Entries below the diagonal are 0, and the rest are projections of later power
                // rows onto this q row.
                rRow[col] = col < row ? 0.0F : dot(qRow, powers[col]);
            }
        }
        // Back substitution
        for (int row = degree; -1 < row; row--) {
            // Each step starts from q[row]·y, the y data projected onto that orthonormal row, and
            // subtracts the terms of the coefficients already solved.
            float value = dot(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= rRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            // coefficients[k] multiplies x^k. Example: x = [0, 1] and y = [1, 3] give c1 = 2 and
            // then c0 = 1, so y = 1 + 2x. The array must have at least degree + 1 slots.
            coefficients[row] = value / rRow[row];
        }
    }

    // Wraps the block in a FlowBlockTask with a null second argument and returns it inside a
    // Holder2.
    public static final Holder2 wrapBlock(FlowBlock block) {
        FlowBlockTask task = new FlowBlockTask(block, null);
        return new Holder2(task, (byte) 28);
    }

    // Generic erasure removes the cast, so any throwable, checked ones included, is thrown without
    // a throws clause. The method never returns normally. Its RuntimeException return type lets
    // callers write "throw rethrowUnchecked(t)", so the compiler sees that the branch ends there.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
