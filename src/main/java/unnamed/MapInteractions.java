/*
 * Immutable map interaction settings: an animation duration, camera gesture settings with
 * per-gesture start callbacks, and click callbacks. The second constructor copies a previous
 * instance into a builder, lets a caller-supplied block edit it, then reads the pan, zoom, rotate
 * and pitch entries back out. It checks each duration and scale through AppInfoProvider before
 * assembling the camera settings. equals and hashCode use all three fields, while toString names
 * only the callbacks that are set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MapInteractions {
    /**
     * Checked by AppInfoProvider.checkDuration in both constructors and compared through
     * DurationValue.sameValue in equals.
     */
    public final long animationDuration;

    public final CameraSettings state;

    public final ClickCallbacks callbacks;

    /**
     * Built in the static block with a 300 millisecond duration, fresh default camera settings and
     * all four click callbacks null.
     */
    public static final MapInteractions DEFAULT;

    public MapInteractions(long animationDuration, CameraSettings state, ClickCallbacks callbacks) {
        super();
        this.animationDuration = animationDuration;
        this.state = state;
        this.callbacks = callbacks;

        // Checked only after all fields are assigned, in both constructors.
        AppInfoProvider.checkDuration(this.animationDuration, "animationDuration");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapInteractions)) return false;
        // Durations are compared with DurationValue.sameValue rather than raw ==.
        if (!DurationValue.sameValue(this.animationDuration, ((MapInteractions) other).animationDuration)) return false;
        if (!Builders.areEqual(this.state, ((MapInteractions) other).state)) return false;
        if (!Builders.areEqual(this.callbacks, ((MapInteractions) other).callbacks)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31: Long.hashCode(duration)*961 + state.hashCode()*31 +
        // callbacks.hashCode(). state and callbacks must be non-null, or this throws.
        int result = Long.hashCode(this.animationDuration);
        result *= 31;
        result += this.state.hashCode();
        result *= 31;
        result += this.callbacks.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Reports the camera, the key set of the start-callback map, the names of set click
        // callbacks, and the duration. Each click callback contributes its name only when
        // non-null, otherwise null, before ArrayHelpers.filterNotNull; with only onClick and
        // onLongClick set, the candidates are click, null, null, longClick.
        String outString = "MapInteractions";

        LabelPair localLabelPair1 = new LabelPair("camera", this.state.camera);
        Set callbackKeys = this.state.startCallbacks.keySet();
        LabelPair localLabelPair2 = new LabelPair("cameraStartCallbacks", callbackKeys);

        String a = this.callbacks.onClick != null ? "click" : null;
        String b = this.callbacks.onUnhandledClick != null ? "unhandledClick" : null;
        String c2 = this.callbacks.onDoubleClick != null ? "doubleClick" : null;
        String c3 = this.callbacks.onLongClick != null ? "longClick" : null;

        String[] callbackNames = new String[]{a, b, c2, c3};
        ArrayList presentNames = ArrayHelpers.filterNotNull(callbackNames);
        LabelPair localLabelPair3 = new LabelPair("callbacks", presentNames);
        DurationValue duration = new DurationValue(this.animationDuration);
        LabelPair localLabelPair4 = new LabelPair("animationDuration", duration);
        LabelPair[] outArray = new LabelPair[]{localLabelPair1, localLabelPair2, localLabelPair3, localLabelPair4};
        return NativeResultChecker.describe(outString, outArray);
    }

    static {
        CameraSettings localSettings = new CameraSettings();
        ClickCallbacks localCallbacks = new ClickCallbacks(null, null, null, null);
        // 300 converted by TextDisplay.toDuration in milliseconds gives the default animation
        // duration.
        DEFAULT = new MapInteractions(TextDisplay.toDuration(300, DurationUnitType.MILLISECONDS), localSettings, localCallbacks);
        // Built and discarded; only the configuring callback's effects remain.
        new MapInteractions(DEFAULT, new TaggedCallback((byte) 26));
    }

    /**
     * Copies previous into a builder, runs block on it, then rebuilds every field from the
     * builder. previous and block must be non-null, since getClass throws otherwise.
     */
    public MapInteractions(MapInteractions previous, SingleArgFunction block) {
        super();
        previous.getClass();
        block.getClass();

        MapInteractionsBuilder builder = new MapInteractionsBuilder(previous);
        // The block changes the builder in place, so everything read below reflects its edits.
        block.invoke(builder);

        // The four gesture slots are read in a fixed order: first pan, second zoom, third rotate,
        // fourth pitch. Each cast throws ClassCastException if a slot holds another type.
        GestureConfig gestures = builder.gestures;
        GestureEntry panEntry = (GestureEntry) gestures.first;
        boolean panEnabled = panEntry.enabled;
        PanSpec panSpec = (PanSpec) panEntry.spec;
        boolean panAnimationEnabled = panSpec.enabled;
        double minimumSpeed = panSpec.minimumSpeed;
        long baseTime = panSpec.baseTime;
        double panDurationScale = panSpec.durationScale;
        PanAnimation panAnimation = new PanAnimation(panAnimationEnabled, minimumSpeed, baseTime, panDurationScale);
        // The checks run after the animation object is built, each labelled with the name of the
        // value it validates.
        AppInfoProvider.checkValue("minimumSpeedDpPerSecond", minimumSpeed);
        AppInfoProvider.checkDuration(baseTime, "baseTime");
        AppInfoProvider.checkValue("durationScale", panDurationScale);
        PanGesture panGesture = new PanGesture(panEnabled, panAnimation);

        GestureEntry zoomEntry = (GestureEntry) gestures.second;
        boolean zoomEnabled = zoomEntry.enabled;
        AnimationSpec zoomSpec = (AnimationSpec) zoomEntry.spec;
        boolean zoomAnimationEnabled = zoomSpec.enabled;
        double zoomDurationScale = zoomSpec.factor;
        long zoomMaximumDuration = zoomSpec.limit;
        ScaledAnimation zoomAnimation = new ScaledAnimation(zoomAnimationEnabled, zoomDurationScale, zoomMaximumDuration);
        AppInfoProvider.checkValue("durationScale", zoomDurationScale);
        AppInfoProvider.checkDuration(zoomMaximumDuration, "maximumDuration");
        ZoomGesture zoomGesture = new ZoomGesture(zoomEnabled, zoomAnimation);

        // Rotate differs from the other gestures: it also carries a threshold and a list of items,
        // both handed to RotateGesture.
        RotateEntry rotateEntry = (RotateEntry) gestures.third;
        boolean rotateEnabled = rotateEntry.enabled;
        AnimationSpec rotateSpec = (AnimationSpec) rotateEntry.spec;
        boolean rotateAnimationEnabled = rotateSpec.enabled;
        double rotateDurationScale = rotateSpec.factor;
        long rotateMaximumDuration = rotateSpec.limit;
        ScaledAnimation rotateAnimation = new ScaledAnimation(rotateAnimationEnabled, rotateDurationScale, rotateMaximumDuration);
        AppInfoProvider.checkValue("durationScale", rotateDurationScale);
        AppInfoProvider.checkDuration(rotateMaximumDuration, "maximumDuration");
        GestureThreshold rotateThreshold = (GestureThreshold) rotateEntry.threshold;
        List rotateItems = (List) rotateEntry.items;
        RotateGesture rotateGesture = new RotateGesture(rotateEnabled, rotateAnimation, rotateThreshold, rotateItems);

        GestureEntry pitchEntry = (GestureEntry) gestures.fourth;
        boolean pitchEnabled = pitchEntry.enabled;
        AnimationSpec pitchSpec = (AnimationSpec) pitchEntry.spec;
        boolean pitchAnimationEnabled = pitchSpec.enabled;
        // Pitch reuses AnimationSpec, reading factor as a minimum speed in degrees per second and
        // limit as a plain duration. Zoom and rotate read them as a scale and a maximum duration
        // instead.
        double minimumDegreesSpeed = pitchSpec.factor;
        long pitchDuration = pitchSpec.limit;
        PitchAnimation pitchAnimation = new PitchAnimation(pitchAnimationEnabled, minimumDegreesSpeed, pitchDuration);
        AppInfoProvider.checkValue("minimumSpeedDegreesPerSecond", minimumDegreesSpeed);
        AppInfoProvider.checkDuration(pitchDuration, "duration");
        PitchGesture pitchGesture = new PitchGesture(pitchEnabled, pitchAnimation);
        CameraGestures camera = new CameraGestures(panGesture, zoomGesture, rotateGesture, pitchGesture);

        // A start callback is added only for a gesture that has one, keyed by its Transaction
        // value; null callbacks leave no entry, so the map can end up empty.
        CallbackMap startCallbacks = new CallbackMap();
        ValueSource panCallback = (ValueSource) panEntry.callback;
        if (panCallback != null) {
            ValueSource previousPan = (ValueSource) startCallbacks.put(Transaction.Pan, panCallback);
        }
        ValueSource zoomCallback = (ValueSource) zoomEntry.callback;
        if (zoomCallback != null) {
            ValueSource previousZoom = (ValueSource) startCallbacks.put(Transaction.Zoom, zoomCallback);
        }
        ValueSource rotateCallback = (ValueSource) rotateEntry.callback;
        if (rotateCallback != null) {
            ValueSource previousRotate = (ValueSource) startCallbacks.put(Transaction.Rotate, rotateCallback);
        }
        ValueSource pitchCallback = (ValueSource) pitchEntry.callback;
        if (pitchCallback != null) {
            startCallbacks.put(Transaction.Pitch, pitchCallback);
        }
        // The built map goes into the camera settings, and toString later lists its keys.
        CallbackMap builtCallbacks = startCallbacks.build();

        CameraSettings localSettings = new CameraSettings(camera, builtCallbacks);
        // Click callbacks are taken straight from the builder's holder value.
        ClickCallbacks localCallbacks = (ClickCallbacks) builder.callbacks.value;
        this.animationDuration = builder.animationDuration;
        this.state = localSettings;
        this.callbacks = localCallbacks;

        AppInfoProvider.checkDuration(this.animationDuration, "animationDuration");
    }
}
