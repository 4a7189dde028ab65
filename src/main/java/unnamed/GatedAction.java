/*
 * ValueSource that applies the owner's camera to the primary map, passing the enabled flag. It
 * does so only when the secondary map reports the camera identified by firstId and secondId as
 * current. Either way it returns Unit.INSTANCE.
 */
package unnamed;

public final class GatedAction implements ValueSource {
    public final GestureConfig owner;
    public final long firstId;
    public final long secondId;
    public final boolean enabled;

    public GatedAction(GestureConfig owner, long firstId, long secondId, boolean enabled) {
        this.owner = owner;
        this.firstId = firstId;
        this.secondId = secondId;
        this.enabled = enabled;
    }

    @Override
    public final Object getValue2() {
        GestureConfig owner = this.owner;
        if (((NativeMapController) owner.secondaryMap).isCameraCurrent(firstId, secondId)) {
            ((CacheStore) owner.cache).camera.controller.applyCamera((NativeMapController) owner.primaryMap, enabled);
        }
        return Unit.INSTANCE;
    }
}
