/*
 * Runs one fixed action on the shared ArtworkMapViewModel, chosen by the kind byte given at
 * construction. Most kinds set visibility flags, clear the selection or reset source state, and
 * return Unit. Kind 4 counts the selected filters and kind 15 returns them as a list. Several
 * kinds do the same thing: 0 and 1, 6 and 7, 8 and 12, 9 and 13, and 17 and every unlisted kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ViewModelActions implements ValueSource {
    public final byte kind;
    public final ArtworkMapViewModel viewModel;

    public ViewModelActions(ArtworkMapViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object getValue2() {
        // The counter is used only by kind 4.
        int count = 0;
        ArtworkMapViewModel model = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Resets the refresh trigger to 0.
                model.refreshTrigger.set(0);
                return unit;
            case 1:
                model.refreshTrigger.set(0);
                return unit;
            case 2: {
                // Hides the selection, then sets the Wikimedia refresh request and the refreshing
                // flag to the same TRUE value.
                model.selectionVisible.setValue(Boolean.FALSE);
                StateValue refreshRequested = model.wikimediaRefreshRequested;
                Boolean value = Boolean.TRUE;
                refreshRequested.setValue(value);
                model.refreshing.setValue(value);
                return unit;
            }
            case 3:
                // Turns off the loading indicator before clearing both the selected artwork and
                // the selected URI.
                model.setShowLoading(false);
                model.setSelectedArtwork(null);
                model.setSelectedUri(null);
                return unit;
            case 4: {
                LogBuffer filters = model.filters;
                // Counts the filters whose selected flag is set, walking them through the snapshot
                // iterator. An empty list skips the loop and returns 0, and three filters with two
                // selected return 2.
                if (filters == null || !filters.isEmpty()) {
                    ListIterator iterator = filters.listIterator();
                    while (true) {
                        SnapshotListIterator snapshotIterator = (SnapshotListIterator) iterator;
                        if (!snapshotIterator.hasNext()) {
                            break;
                        }
                        // The counter is checked for overflow: wrapping past Integer.MAX_VALUE
                        // throws ArithmeticException instead of returning a negative count.
                        if (((Attributes) snapshotIterator.next()).selected && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                return count;
            }
            case 5:
                model.filterExplainVisible.setValue(Boolean.TRUE);
                return unit;
            case 6:
                model.selectionVisible.setValue(Boolean.FALSE);
                model.setSelectedUri(null);
                return unit;
            case 7:
                model.selectionVisible.setValue(Boolean.FALSE);
                model.setSelectedUri(null);
                return unit;
            case 8:
                model.setShowFilters(false);
                // Hiding the filters and turning on loading happen together; kind 12 repeats this.
                model.setShowLoading(true);
                return unit;
            case 9:
                model.setShowFilters(false);
                return unit;
            case 10:
                model.bottomInfoVisible.setValue(Boolean.FALSE);
                return unit;
            case 11:
                model.bottomMediaVisible.setValue(Boolean.FALSE);
                return unit;
            case 12:
                model.setShowFilters(false);
                model.setShowLoading(true);
                return unit;
            case 13:
                model.setShowFilters(false);
                return unit;
            case 14:
                model.selectedDetails.setValue(null);
                return unit;
            case 15: {
                LogBuffer filters = model.filters;
                // Collects the selected filters into a new list in iteration order, and returns an
                // empty list when none are selected.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = filters.iterator();
                while (true) {
                    SnapshotListIterator snapshotIterator = (SnapshotListIterator) iterator;
                    if (!snapshotIterator.hasNext()) {
                        return arrayList;
                    }
                    Object next = snapshotIterator.next();
                    if (((Attributes) next).selected) {
                        arrayList.add(next);
                    }
                }
            }
            case 16:
                model.filterExplainVisible.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Resets the wikimedia_commons source selection to an empty string and drops every
                // loaded item. The default branch does the same, so any unlisted kind ends here
                // too.
                model.sourceSelections.put("wikimedia_commons", "");
                model.loadedItems.clear();
                return unit;
            default:
                model.sourceSelections.put("wikimedia_commons", "");
                model.loadedItems.clear();
                return unit;
        }
    }
}
