/*
 * Adds a source to a map style when constructed and keeps that source in pendingSource. The
 * constructor requires the owner thread, a style passing checkValid, a present controller and an
 * unused source id, then calls addSource; each failed check ends in an exception, and a false
 * result means the style is no longer loaded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StyleSourceAdder {

    public final StyleManager map;

    public final AtomicReference pendingSource;

    public final String sourceId;

    public StyleSourceAdder(StyleManager map, Identifiable type) {
        super();
        map.getClass();
        this.map = map;
        pendingSource = new AtomicReference(type);
        this.sourceId = type.getId();
        this.sourceId.getClass();
        RunLoop mapHandle = map.mapHandle;
        if (!mapHandle.ownerThread.isCurrent()) {
            Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner");
            throw null;
        }
        map.checkValid();
        MapController controller = map.mapHandle.controller;
        if (controller == null) {
            Checks.fail("The map owner loop has no map");
            throw null;
        }
        if (Boolean.valueOf(controller.containsSource(this.sourceId)).equals(Boolean.TRUE)) {
            Requirements.fail(Helpers.concat("Source ID '", this.sourceId, "' already exists in style"));
            throw null;
        }
        boolean added;
        try {
            added = map.addSource(type);
        } catch (StyleCallException e) {
            throw new IllegalStateException(StringConcat.of("Could not add source '", this.sourceId, "': ", e.getMessage()), e);
        }
        if (!added) {
            Requirements.fail(Helpers.concat("Source '", this.sourceId, "' was not added because its style is no longer loaded"));
            throw null;
        }
    }

}
