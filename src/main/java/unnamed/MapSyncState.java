package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Wikimedia and OpenStreetMap logins read on start (the other version's MapStateLoader keeps
 * the same two states).
 */
public final class MapSyncState {
    /**
     * Both states start as an empty login, so value is never null before the stored logins are
     * read.
     */
    public static final MutableStateFlow<AppInfoSnapshot> wikiState = StateFlowKt.MutableStateFlow(new AppInfoSnapshot("", "", 0L, 0L));
    public static final MutableStateFlow<AppInfoSnapshot> osmState = StateFlowKt.MutableStateFlow(new AppInfoSnapshot("", "", 0L, 0L));
}
