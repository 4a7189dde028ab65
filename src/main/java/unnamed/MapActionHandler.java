/*
 * Handles two map callbacks picked by kind. Kind 0 receives a style event and replaces the fourth
 * function of its StyleSpec with a new kind-1 handler sharing the same view model and enabled
 * state, keeping the other three; kind 1 handles a map event by selecting the event's position and
 * choosing which view-model panel to show.
 */
package unnamed;

import android.net.Uri;

public final class MapActionHandler implements Function1 {
    public final byte kind;
    public final ArtworkMapViewModel viewModel;
    public final ValueHolder3 enabledState;

    public MapActionHandler(ArtworkMapViewModel viewModel, ValueHolder3 enabledState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    StyleEvent styleEvent = (StyleEvent) obj;
                    styleEvent.getClass();
                    StyleLock styleLock = styleEvent.styleLock;
                    StyleSpec styleSpec = (StyleSpec) styleLock.value;
                    Function1 previousFourth = styleSpec.fourth;
                    MapActionHandler mapActionHandler = new MapActionHandler(this.viewModel, this.enabledState, (byte) 1);
                    Function1 first = styleSpec.first;
                    Function1 second = styleSpec.second;
                    Function1 third = styleSpec.third;
                    // A new StyleSpec is written instead of changing the old one, so the lock's
                    // value changes in a single assignment.
                    styleLock.value = new StyleSpec(first, second, third, mapActionHandler);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapEvent event = (MapEvent) obj;
                    event.getClass();
                    // The enabled flag is read on every event, so toggling the state takes effect
                    // without recreating the handler.
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    ArtworkMapViewModel artworkMapViewModel = this.viewModel;
                    if (enabled) {
                        LatLng latLng = event.latLng;
                        artworkMapViewModel.selectedArtworkFlow.setValue(latLng);
                        // With no selected Uri the filters are shown; otherwise the loading
                        // indicator is.
                        if (((Uri) artworkMapViewModel.selectedUri.getValue()) == null) {
                            artworkMapViewModel.setShowFilters(true);
                        } else {
                            artworkMapViewModel.setShowLoading(true);
                        }
                    }
                    // The event is reported as consumed even when disabled and nothing was
                    // selected.
                    return EventResult.Consume;
                }
        }
    }
}
