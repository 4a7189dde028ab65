/*
 * Supplies default or lazily created values picked by a one-byte kind: getValue switches on kind
 * and returns a fresh random id, a shared singleton, a newly built object, or, for kinds 4 to 8,
 * reports a missing composition local by name. Some kinds touch platform state: kind 10
 * initializes the default EGL display, kind 13 builds a UI dispatcher on the main thread's
 * Choreographer, and kind 17 registers a settings observer. Kind 23 nests another Action of kind
 * 24 inside a factory, so instances of this class can feed one another.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Choreographer;

import com.obleria.publicartexplorer.PublicArtExplorer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.maplibre.compose.mlnffi.AndroidContextProvider;

public final class Action implements ValueSource {
    /**
     * Fixed at construction; any value outside 0..28 falls to the default branch, which builds a
     * new ComposeViewNode.
     */
    public final byte kind;

    public Action(byte b) {
        this.kind = b;
    }

    @Override
    public final Object getValue() {
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    RandomSource source = RandomHolder.INSTANCE;
                    // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives 65536 up to
                    // Integer.MAX_VALUE (2147483647) without overflow; values below 65536 never
                    // come out.
                    return Integer.valueOf(RandomHolder.INSTANCE.get().nextInt(2147418112) + 65536);
                }
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                {
                    ShapeValue shapeValue = ShapeDefaults.INSTANCE;
                    return ColorDefaults.INSTANCE;
                }
            case 3:
                {
                    ValueHolder4 holder4 = HolderDefaults.INSTANCE;
                    return HolderValue.INSTANCE;
                }
            case 4:
                // Kinds 4 through 8 produce no value: each passes the name of the missing local to
                // fail, and the throw null after it ends the case so it cannot fall into the next
                // one.
                CompositionErrors.fail("LocalConfiguration");
                throw null;
            case 5:
                CompositionErrors.fail("LocalContext");
                throw null;
            case 6:
                CompositionErrors.fail("LocalImageVectorCache");
                throw null;
            case 7:
                CompositionErrors.fail("LocalResourceIdCache");
                throw null;
            case 8:
                CompositionErrors.fail("LocalView");
                throw null;
            case 9:
                // Kinds 9 and 12 return the UUID object itself, while kind 1 returns its string
                // form.
                return UUID.randomUUID();
            case 10:
                {
                    // eglGetDisplay(0) asks for the default display; the result stays null unless
                    // the display exists and eglInitialize succeeds, and each failure path logs
                    // its own warning.
                    EGLDisplay display = EGL14.eglGetDisplay(0);
                    if (!Builders.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
                        // eglInitialize writes the major version to index 0 and the minor version
                        // to index 1 of this one two-slot array.
                        int[] version = new int[2];
                        if (EGL14.eglInitialize(display, version, 0, version, 1)) {
                            result = display;
                        } else {
                            Checks.warn("Could not initialize EGL");
                        }
                    } else {
                        Checks.warn("EGL display is unavailable");
                    }
                    return result;
                }
            case 11:
                return "DEFAULT_TEST_TAG";
            case 12:
                return UUID.randomUUID();
            case 13:
                {
                    Object mainInstance = AndroidUiDispatcher.mainInstance;
                    Choreographer choreographer;
                    // On the main thread the Choreographer can be taken directly;
                    // Choreographer.getInstance is per-thread, so from any other thread the main
                    // one has to be fetched by blocking on the main context.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        WorkerDispatcher dispatcher = BackgroundDispatchers.defaultDispatcher;
                        // Fetches the main thread's Choreographer by blocking on the main context.
                        choreographer = (Choreographer) BlockingRunner.run(MainContext.main,
                                new ChoreographerFetcher(2, null, (byte) 0));
                    }
                    Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
                    // The dispatcher pairs the main-thread Choreographer with a main-looper
                    // Handler, and the returned context combines it with its frameClock so both
                    // travel as one value.
                    AndroidUiDispatcher uiDispatcher = new AndroidUiDispatcher(choreographer, handler);
                    return ContextCombiner.combine(uiDispatcher, uiDispatcher.frameClock);
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                {
                    // The spring starts at the current animator duration scale, and the observer
                    // registered below is handed the spring and a main-looper Handler.
                    float currentAnimationTimeScale = AnimationScale.getCurrentAnimationTimeScale();
                    SpringValue scaleSpring = new SpringValue(currentAnimationTimeScale);
                    // Any failure while registering is swallowed, so the spring is still returned,
                    // only without live updates.
                    try {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(scaleSpring, handler, (byte) 0);
                        Context context = AndroidContextProvider.f;
                        // notifyForDescendants is false, so only changes to the exact
                        // animator_duration_scale setting are reported.
                        ComposeUtils.getApplicationContext().getContentResolver()
                                .registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false,
                                animatorScaleObserver);
                    } catch (Throwable th) {
                    }
                    return scaleSpring;
                }
            case 18:
                {
                    ValueHolder4 holder42 = ComposeDefaults.INSTANCE;
                    return DefaultColorScheme.INSTANCE;
                }
            case 19:
                {
                    ValueHolder4 holder43 = ComposeDefaults.INSTANCE;
                    return ViewportHelper.placeholderFour;
                }
            case 20:
                {
                    // Builds a solid-color brush from a fixed packed color.
                    long color = FloatUtils.toColorLong(1308617531);
                    return new SolidColor(color);
                }
            case 21:
                // Kind 21 has no default and yields null.
                return null;
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    // The app instance is read from a static field; until it is set, a warning is
                    // logged and null is returned.
                    PublicArtExplorer.Companion.getClass();
                    PublicArtExplorer publicArtExplorer = PublicArtExplorer.instance;
                    if (publicArtExplorer != null) {
                        GestureConfig application = new GestureConfig(publicArtExplorer, (byte) 6);
                        ArrayList firstList = new ArrayList<>();
                        ArrayList secondList = new ArrayList<>();
                        ArrayList thirdList = new ArrayList<>();
                        ArrayList definitions = new ArrayList<>();
                        ArrayList fifthList = new ArrayList<>();
                        // The only definition registered is for ModuleService, whose factory wraps
                        // an Action of kind 24 (AppInfo.INSTANCE).
                        Action serviceAction = new Action((byte) 24);
                        FactoryLambda factory = new FactoryLambda(serviceAction, (byte) 26);
                        InstanceFactory instanceFactory = new InstanceFactory(factory);
                        TypeToken type = ClassReferences.classOf(ModuleService.class);
                        definitions.add(new Definition(instanceFactory, type, (byte) 15));
                        // The other four lists stay empty; all five go through toList before being
                        // handed to the registry.
                        List firstCopy = CoordinateUtils.toList(firstList);
                        List secondCopy = CoordinateUtils.toList(secondList);
                        List thirdCopy = CoordinateUtils.toList(thirdList);
                        List definitionsCopy = CoordinateUtils.toList(definitions);
                        List fifthCopy = CoordinateUtils.toList(fifthList);
                        application.components = new ComponentRegistry(firstCopy, secondCopy, thirdCopy, definitionsCopy,
                                fifthCopy);
                        result = application.build();
                    } else {
                        Checks.warn("App not initialized yet!");
                    }
                    return result;
                }
            case 24:
                return AppInfo.INSTANCE;
            case 25:
                // Every color slot is set to 0L, followed by the two trailing int arguments.
                return LocalColorSchemeKt.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
            case 26:
                return Boolean.TRUE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return new ComposeViewNode(2);
        }
    }
}
