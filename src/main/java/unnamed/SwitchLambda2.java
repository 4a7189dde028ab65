/*
 * Packs many unrelated one-argument callbacks into one Function1. kind picks a branch in invoke,
 * first and second are the captured values, and arg is the call argument; each branch casts them
 * to the types it expects, so a wrong pairing fails with ClassCastException. Branches update
 * state, scroll and resize, draw outlines, build the text selection menu, launch coroutines, add
 * nodes to LinkedGraph lists, read EXIF data from a picked image, and attach lifecycle observers.
 * Some branches return new lambdas instead of Unit. Cases 9 and 16 create SwitchLambda2 instances
 * of kinds 10 and 17, which later run through this same switch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SwitchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 24 each have their own case, and any other value
     * takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
        float noOffset = 0.0f;
        // Case 14 uses index as the counter for its second list, so it must start at 0.
        int index = 0;
        // layerState, lastInsets and result start null and are set only in cases 12 and 13. There,
        // result doubles as a marker that a value was found.
        LayerState layerState = null;
        ColorHolder lastInsets = null;
        Object result = null;
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                MutableState2 state = (MutableState2) first;
                StateEntry from = (StateEntry) second;
                StateEntry to = (StateEntry) arg;
                // Records the change from the captured entry to the new one as a single pair in
                // the state.
                PairBlock pair = new PairBlock(from, to);
                state.a.setValue(pair);
                return unit;
            }
            case 1: {
                ScrollState scrollState = (ScrollState) first;
                Decayer decayer = (Decayer) second;
                DragDelta delta = (DragDelta) arg;
                // A delta with b set is reversed: the offset is scaled by -1 instead of 1.
                float sign = delta.b ? -1.0f : 1.0f;
                long offset = delta.a;
                // The packed offset goes through Offset.a with mode 1 for a horizontal decayer and
                // mode 2 otherwise. It is then scaled by the sign and handed to the scroll state.
                scrollState.a(Offset.h(decayer.d == Orientation.Horizontal ? Offset.a(offset, 0.0f, 1) : Offset.a(offset, 0.0f, 2), sign), 1);
                return unit;
            }
            case 2: {
                Context2 scope = (Context2) first;
                TextValueHolder holder = (TextValueHolder) second;
                TextValue text = (TextValue) arg;
                // With UNDISPATCHED start, TextRequestBlock begins running in the caller's thread
                // until its first suspension.
                Builders.y(scope, null, undispatched, new TextRequestBlock(holder, text, null, (byte) 2), 1);
                return unit;
            }
            case 3: {
                PopupHolder popup = (PopupHolder) first;
                Function1 callback = (Function1) second;
                DataNode selection = (DataNode) arg;
                // popup.o gets the selection before the callback is invoked with it.
                popup.o(selection);
                callback.invoke(selection);
                return unit;
            }
            case 4: {
                PopupHolder popup = (PopupHolder) first;
                Context context = (Context) second;
                ActionMenuHolder menu = (ActionMenuHolder) arg;
                // menu.a() is called once before the items are added and once after them.
                menu.a();
                ActionTarget target = menu.a;
                ActionKind autofill = ActionKind.Autofill;
                boolean canCopy = popup.k();
                MenuCallback copyCallback = new MenuCallback(popup, (byte) 7);
                Resources resources = context.getResources();
                MenuAction copyAction = new MenuAction(copyCallback, null, (byte) 0);
                // The copy item is added only when popup.k() reports true.
                if (canCopy) {
                    Object copyKey = MenuItemKeys.v;
                    String copyLabel = resources.getString(android.R.string.copy);
                    target.a(new MenuItemEntry(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                ActionKind autofillAgain = ActionKind.Autofill;
                TimerHolder selectionSource = popup.f;
                ArrayList items = selectionSource.e(popup.m());
                boolean allSelected;
                // Select-all is only offered while some non-empty item is not fully selected
                search: {
                    if (!items.isEmpty()) {
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            LabelInfo info = (LabelInfo) items.get(i);
                            TextValue text = info.e();
                            if (text.g.length() != 0) {
                                DataNode selection = (DataNode) selectionSource.a().e(info.a);
                                // A non-empty item counts as fully selected when the gap between
                                // the two b offsets equals its text length. For example, length 10
                                // with offsets 2 and 12 gives 10, which is full; a missing
                                // selection counts as partial.
                                if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.g.length()) {
                                    allSelected = false;
                                    break search;
                                }
                            }
                        }
                    }
                    // Reached when the list is empty or no non-empty item is partly selected.
                    // Empty texts therefore never make select-all appear.
                    allSelected = true;
                }
                MenuCallback selectAllExtra = new MenuCallback(popup, (byte) 8);
                MenuCallback selectAllCallback = new MenuCallback(popup, (byte) 9);
                Resources resources2 = context.getResources();
                MenuAction selectAllAction = new MenuAction(selectAllCallback, selectAllExtra, (byte) 0);
                // Select-all is offered only when some item is not fully selected.
                if (!allSelected) {
                    Object selectAllKey = MenuItemKeys.x;
                    String selectAllLabel = resources2.getString(android.R.string.selectAll);
                    target.a(new MenuItemEntry(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                menu.a();
                return unit;
            }
            case 5: {
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel) first;
                SettingKey settingKey = (SettingKey) second;
                String value = (String) arg;
                // Throws NullPointerException for a null value before the view model is updated.
                value.getClass();
                viewModel.updateSetting(settingKey, value);
                return unit;
            }
            case 6: {
                ScopeLaunch launch = (ScopeLaunch) first;
                ResultProvider provider = (ResultProvider) arg;
                ReentrantLock lock = (ReentrantLock) launch.c;
                // The check and the update run under the launch's lock, so other holders of that
                // lock cannot interleave with them.
                lock.lock();
                try {
                    RecordBuilder record = (RecordBuilder) launch.d;
                    // The provider is stored and e() is called only when the record's g is the
                    // very object captured as second (an identity comparison).
                    if ((record != null ? record.g : result) == second) {
                        record.i = provider;
                        launch.e();
                    }
                } finally {
                    lock.unlock();
                }
                return unit;
            }
            case 7: {
                Placeable placeable = (Placeable) first;
                StyleState style = (StyleState) second;
                // Places the captured placeable at 0,0 through the sink, passing style.M.
                Sink.n((Sink) arg, placeable, 0, 0, style.M, 4);
                return unit;
            }
            case 8: {
                ValueHolder3 scaleHolder = (ValueHolder3) first;
                MutableState sizeState = (MutableState) second;
                PackedSize size = (PackedSize) arg;
                long packed = size.a;
                // The scale is read from the holder on every call, so a changed scale applies to
                // the next size.
                float scale = ((Number) scaleHolder.getValue()).floatValue();
                // Both halves of the packed value hold float bits
                float width = Float.intBitsToFloat((int) (packed >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (packed & 4294967295L)) * scale;
                PackedSize current = (PackedSize) sizeState.getValue();
                long currentPacked = current.a;
                // Writes only when width or height differs, so an equal size causes no state
                // write. For example, 100x50 at scale 2 gives 200x100, written unless the state
                // already holds 200x100.
                if (!(Float.intBitsToFloat((int) (currentPacked >> 32)) == width && Float.intBitsToFloat((int) (currentPacked & 4294967295L)) == height)) {
                    int widthBits = Float.floatToRawIntBits(width);
                    int heightBits = Float.floatToRawIntBits(height);
                    // Repacks width into the high 32 bits and height into the low 32 bits. Height
                    // is masked so its sign extension cannot overwrite the width bits.
                    sizeState.setValue(new PackedSize((((long) widthBits) << 32) | (((long) heightBits) & 4294967295L)));
                }
                return unit;
            }
            case 9: {
                OutlineShape shape = (OutlineShape) first;
                ExtendedLayoutParams params = (ExtendedLayoutParams) second;
                DrawScope scope = (DrawScope) arg;
                // Builds the outline from scope.f.d() and the layout direction, then returns a
                // draw callback that runs case 10 with that outline.
                FloatUtils outline = shape.a(scope.f.d(), scope.f.getLayoutDirection(), scope);
                SwitchLambda2 draw = new SwitchLambda2(outline, params, (byte) 10);
                return scope.a(new SwitchingFunction2(draw, (byte) 17));
            }
            case 10: {
                FloatUtils outline = (FloatUtils) first;
                ExtendedLayoutParams params = (ExtendedLayoutParams) second;
                // The colour is read from params.a at draw time, so a changed colour shows on the
                // next draw.
                Canvas2.l((DrawContext) arg, outline, ((Colors) params.a.get()).a);
                return unit;
            }
            case 11: {
                MutableState state = (MutableState) first;
                ValueHolder holder = (ValueHolder) second;
                ListItem scope = (ListItem) arg;
                return new SwitchLambda3(state, holder, (byte) 9);
            }
            case 12: {
                ZoomFlow flow = (ZoomFlow) first;
                InsetsSides sides = ((TextHolder) second).b;
                MeasureScope scope = (MeasureScope) arg;
                ScrollSource source = (ScrollSource) flow.a;
                ScrollNode node = source.a();
                ColorHolder baseInsets;
                // Starts from node.a whenever source.a() returns a node.
                if (node != null) {
                    baseInsets = node.a;
                } else {
                    baseInsets = null;
                }
                ScrollNode firstNode;
                ColorHolder firstInsets;
                // Bit 1 of sides.g() selects node.b, bit 2 selects node.c and bit 4 selects
                // node.d, each merged through c into the running value. For example, g() = 5
                // merges a, b and d, and skips c.
                if ((sides.g() & 1) != 0 && (firstNode = source.a()) != null) {
                    firstInsets = firstNode.b;
                } else {
                    firstInsets = null;
                }
                if (baseInsets != null) {
                    firstInsets = baseInsets.c(firstInsets);
                }
                ScrollNode secondNode;
                ColorHolder secondInsets;
                if ((sides.g() & 2) != 0 && (secondNode = source.a()) != null) {
                    secondInsets = secondNode.c;
                } else {
                    secondInsets = null;
                }
                if (firstInsets != null) {
                    secondInsets = firstInsets.c(secondInsets);
                }
                if ((sides.g() & 4) != 0) {
                    ScrollNode lastNode = source.a();
                    if (lastNode != null) {
                        lastInsets = lastNode.d;
                        result = lastInsets;
                    }
                }
                // When nothing was merged earlier, combined is just node.d, or null.
                Object combined = secondInsets != null ? secondInsets.c(lastInsets) : result;
                LocationResult locationResult = new LocationResult();
                // The ScopeCall carries the combined insets; the result of scope.a.b is stored in
                // scope.b.
                scope.b = scope.a.b(new ScopeCall(locationResult, flow, combined, (byte) 9));
                return unit;
            }
            case 13: {
                PointerDragHandler handler = (PointerDragHandler) first;
                ZoomFlow flow = (ZoomFlow) second;
                PathBuilder builder = (PathBuilder) arg;
                TextValue text = handler.b;
                LayoutState layoutState = handler.a;
                LayoutValue value = (LayoutValue) layoutState.getValue();
                LayoutInput input;
                TextValue layoutText;
                if (value != null && (input = value.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                Segment segment;
                // A segment is built only when Builders.n accepts the handler's text against the
                // layout input's text. Each missing step (no layout, no input, no range) leaves
                // segment null.
                if (Builders.n(text, layoutText)) {
                    LayoutValue currentValue = (LayoutValue) layoutState.getValue();
                    if (currentValue != null) {
                        Measure measure = currentValue.b;
                        ZoomFlow range = PointerDragHandler.c(flow, currentValue);
                        if (range != null) {
                            // range.b and range.c bound the segment; last is the final index
                            // inside it. For example, start 3 and end 8 give last 7.
                            int end = range.c;
                            int start = range.b;
                            segment = currentValue.i(start, end);
                            Bounds startBounds = currentValue.b(start);
                            int last = end - 1;
                            Bounds lastBounds = currentValue.b(last);
                            // The left shift is the smaller left edge of the first and last
                            // characters only when measure.d returns the same value for both;
                            // otherwise it is 0.
                            float left = measure.d(start) == measure.d(last) ? Math.min(lastBounds.a, startBounds.a) : noOffset;
                            float top = startBounds.b;
                            long leftBits = Float.floatToRawIntBits(left);
                            // Moves the segment by the negated (left, top) offset
                            segment.g((0xffffffffL & Float.floatToRawIntBits(top) | leftBits << 32) ^ 0x8000000080000000L);
                        } else {
                            segment = null;
                        }
                    } else {
                        segment = null;
                    }
                } else {
                    segment = null;
                }
                if (segment != null) {
                    layerState = new LayerState(segment);
                    result = layerState;
                }
                // result is non-null only when a segment was found, so the builder receives the
                // layer and f(true) only then.
                if (result != null) {
                    builder.m(layerState);
                    builder.f(true);
                }
                return unit;
            }
            case 14: {
                List list = (List) first;
                List list2 = (List) second;
                Sink sink = (Sink) arg;
                // Either list may be null and is then skipped. First-list pairs hold fixed packed
                // offsets, applied as they are.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LabelPair pair = (LabelPair) list.get(i);
                        Sink.k(sink, (Placeable) pair.f, ((PackedOffset) pair.g).a);
                    }
                }
                if (list2 != null) {
                    int size = list2.size();
                    for (; index < size; index++) {
                        LabelPair pair = (LabelPair) list2.get(index);
                        Placeable placeable = (Placeable) pair.f;
                        Provider offsetProvider = (Provider) pair.g;
                        // Second-list offsets come from providers read at this call; a null
                        // provider places at offset 0.
                        Sink.k(sink, placeable, offsetProvider != null ? ((PackedOffset) offsetProvider.a()).a : 0L);
                    }
                }
                return unit;
            }
            case 15: {
                Context2 scope = (Context2) first;
                LinkedGraph graph = (LinkedGraph) second;
                ListItem item = (ListItem) arg;
                // GraphCollector starts undispatched on the scope; the returned SuspendBlock goes
                // back to the caller.
                Builders.y(scope, null, undispatched, new GraphCollector(graph, null), 1);
                return new SuspendBlock((byte) 8);
            }
            case 16: {
                ThreadHolder holder = (ThreadHolder) first;
                Context2 scope = (Context2) second;
                ListItem item = (ListItem) arg;
                Thread currentThread = Thread.currentThread();
                // Captures the calling thread so case 17 can later tell whether it is running on
                // that same thread.
                ThreadTask task = new ThreadTask(new SwitchLambda2(currentThread, scope, (byte) 17));
                ((QueueHolder) holder).D(task);
                return new ThreadRunner(holder, (byte) 21);
            }
            case 17: {
                Context2 scope = (Context2) second;
                Provider block = (Provider) arg;
                // Runs directly on the capturing thread, otherwise launches on the scope
                if (first == Thread.currentThread()) {
                    block.a();
                } else {
                    // On another thread, the block is wrapped in ProviderCall and launched on the
                    // captured scope.
                    Builders.y(scope, null, null, new ProviderCall(block, null, (byte) 8), 3);
                }
                return unit;
            }
            case 18: {
                LinkedGraph graph = (LinkedGraph) first;
                NodeHolder node = (NodeHolder) second;
                ListItem item = (ListItem) arg;
                // Adding the node to graph.j happens as soon as this runs; the returned
                // SwitchLambda3 of kind 13 holds the same graph and node.
                graph.j.add(node);
                return new SwitchLambda3(graph, node, (byte) 13);
            }
            case 19: {
                LinkedGraph graph = (LinkedGraph) first;
                LinkedGraph child = (LinkedGraph) second;
                ListItem item = (ListItem) arg;
                // The child is added to graph.k now; the returned SwitchLambda3 of kind 11 keeps
                // both.
                graph.k.add(child);
                return new SwitchLambda3(graph, child, (byte) 11);
            }
            case 20: {
                LinkedGraph graph = (LinkedGraph) first;
                BoxHolder box = (BoxHolder) second;
                ListItem item = (ListItem) arg;
                return new SwitchLambda3(graph, box, (byte) 12);
            }
            case 21: {
                DelayState delayState = (DelayState) first;
                Function1 callback = (Function1) second;
                // Reads and clears the pending amount before the callback. Any value added to e
                // during the callback is kept for the next call.
                float pending = delayState.e;
                delayState.e = 0.0f;
                callback.invoke(pending);
                return unit;
            }
            case 22: {
                Context context = (Context) first;
                Function3Lambda callback = (Function3Lambda) second;
                DialogResult dialogResult = (DialogResult) arg;
                dialogResult.getClass();
                Intent intent = dialogResult.g;
                Uri data;
                if (intent != null) {
                    data = intent.getData();
                } else {
                    data = null;
                }
                if (data != null) {
                    // Takes persistable read permission (FLAG_GRANT_READ_URI_PERMISSION) on the
                    // picked URI before reading it.
                    context.getContentResolver().takePersistableUriPermission(data, 1);
                    try {
                        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(data, "r");
                        if (descriptor != null) {
                            try {
                                Concatenate exif = new Concatenate(descriptor.getFileDescriptor());
                                // Logs each tag in this fixed list through AppLog, including tags
                                // whose value is null.
                                for (String tag : (List<String>) IndexUtils.b0(new String[]{"DateTime", "Make", "Model", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef", "GPSTimeStamp", "GPSDateStamp", "Software"})) {
                                    StringBuilder message = new StringBuilder("EXIF: ");
                                    message.append(tag);
                                    message.append(": ");
                                    String tagValue = exif.c(tag);
                                    message.append(tagValue);
                                    File logFile = AppLog.a;
                                    AppLog.a(message.toString());
                                }
                                // For each public field of Concatenate that StringUtils.X accepts
                                // against the TAG_ prefix, reads the static value as a tag name.
                                // The tag is logged under EXIF_ALL only when it has a value.
                                for (Field field : Concatenate.class.getFields()) {
                                    String fieldName = field.getName();
                                    fieldName.getClass();
                                    if (StringUtils.X(fieldName, "TAG_", false)) {
                                        Object tagName = field.get(null);
                                        tagName.getClass();
                                        String tagValue = exif.c((String) tagName);
                                        if (tagValue != null) {
                                            Log.d("EXIF_ALL", field.getName() + ": " + tagValue);
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // On failure, the descriptor and the error go to Exceptions.s and
                                // the error is rethrown. On success, the descriptor is closed
                                // after the loops.
                                Exceptions.s(descriptor, t);
                                throw t;
                            }
                            descriptor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    GeoResult geo = ExifLocationReader.z(context, data);
                    Location location = new Location("exif");
                    Double latitude = geo.a;
                    // A missing latitude or longitude becomes 0.0 in the Location passed to the
                    // callback.
                    location.setLatitude(latitude != null ? latitude.doubleValue() : 0.0d);
                    Double longitude = geo.b;
                    location.setLongitude(longitude != null ? longitude.doubleValue() : 0.0d);
                    callback.invoke(data, location);
                } else {
                    // With no result intent or no data URI, the callback receives two nulls.
                    callback.invoke(null, null);
                }
                return unit;
            }
            case 23: {
                OwnerHolder owner = (OwnerHolder) first;
                View view = (View) second;
                ListItem item = (ListItem) arg;
                // owner.a(view) is called now; the returned SwitchLambda3 of kind 14 holds the
                // same owner and view.
                owner.a(view);
                return new SwitchLambda3(owner, view, (byte) 14);
            }
            case 24: {
                ComposeHolder holder = (ComposeHolder) first;
                ComposableContent content = (ComposableContent) second;
                LifecycleScope owners = (LifecycleScope) arg;
                // Does nothing once holder.h is true.
                if (!holder.h) {
                    LifecycleSource lifecycleSource = owners.d();
                    View ownerView = owners.a;
                    LifecycleTracker lifecycle = lifecycleSource.h();
                    // The content is stored before either path, so a deferred attach still works
                    // with the content given here.
                    holder.j = content;
                    // The first call attaches the lifecycle. Later calls recompose only when the
                    // lifecycle stage is CREATED or later.
                    if (holder.i == null) {
                        // The lifecycle observer must be attached on the view's own looper
                        if (!Builders.n(Looper.myLooper(), ownerView.getHandler().getLooper())) {
                            // From another looper, the attach is posted to the view so it runs on
                            // the view's looper.
                            ownerView.post(new RunnableSwitch(holder, lifecycle, (byte) 8));
                        } else {
                            holder.i = lifecycle;
                            lifecycle.a(holder);
                        }
                    } else if (lifecycle.i.compareTo(LifecycleStage.CREATED) >= 0) {
                        ContentComposition composition = holder.g;
                        ContentLambda lambda = new ContentLambda(holder, owners, content, (byte) 26);
                        composition.A(new ComposableContent(-1723985096, true, lambda));
                    }
                }
                return unit;
            }
            default: {
                Placeable placeable = (Placeable) first;
                CompositionHolder holder = (CompositionHolder) second;
                ((Sink) arg).i(placeable, 0, 0, holder.t);
                return unit;
            }
        }
    }

    /**
     * Stores the same state as the three-argument constructor; the leading argument is not kept.
     */
    public SwitchLambda2(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
