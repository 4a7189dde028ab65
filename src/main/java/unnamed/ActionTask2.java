/*
 * Packs twelve small actions into one ValueSource. getValue switches on kind and casts the four
 * untyped slots to the types its branch expects, so each kind must be paired with matching slot
 * values or the cast throws ClassCastException. The branches measure a layout, launch coroutine
 * blocks, build a report message, restart a float animation, create a task and submit map
 * requests. Others update bottom-sheet state, advance a pager, build a ShapeState, reset the map
 * style and refresh artworks. Two typed constructors fix kind at 10 and 7, and the general one
 * takes kind as its last argument.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ActionTask2 implements ValueSource {

	/**
	 * Values 0 through 10 select a case; any other value runs the default branch, which refreshes
	 * the artwork data.
	 */
	public final byte kind;

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	/**
	 * Every branch returns Unit except kind 4, which returns the created task, and kind 10, which
	 * returns a new ShapeState.
	 */
	@Override
	public final Object getValue() {
		switch (kind) {
		case 0: {
			SubcomposeMeasurer measurer = (SubcomposeMeasurer) first;
			ValueSource measurables = (ValueSource) second;
			MeasureConstraints constraints = (MeasureConstraints) third;
			LayoutDirection layoutDirection = (LayoutDirection) fourth;
			measurer.calculateHeight(measurables, constraints, layoutDirection);
			return Unit.INSTANCE;
		}
		case 1: {
			Context2 scope = (Context2) first;
			ValueSource afterLaunch = (ValueSource) second;
			Task task = (Task) third;
			Function1 error = (Function1) fourth;
			// afterLaunch runs as soon as launch returns, without waiting for the launched block
			// that wraps task and the error handler.
			Builders.launch(scope, null, null, new SuspendBlock(task, error, null, (byte) 7), 3);
			afterLaunch.getValue();
			return Unit.INSTANCE;
		}
		case 2: {
			String poemTitle = (String) first;
			String sourceUrl = (String) second;
			Function1 onReport = (Function1) third;
			MutableState feedbackEmail = (MutableState) fourth;
			// The feedback value comes first, then the object title and link lines. trimIndent
			// strips the common indentation that the embedded newlines carry, and the finished
			// text goes to onReport.
			onReport.invoke(Strings.trimIndent(Helpers.builderOf("\n                        ", (String) feedbackEmail.getValue(),
					"\n                        \n                        ---\n                        Object: ",
					poemTitle, "\n                        Link: ").append(sourceUrl)
					.append("\n                        (Reported via PublicArtExplorer Android)\n                    ")
					.toString()));
			return Unit.INSTANCE;
		}
		case 3: {
			Float it = (Float) first;
			RangeAnimation controller = (RangeAnimation) second;
			Float zoomState = (Float) third;
			AnimSpec spec = (AnimSpec) fourth;
			// Float.equals compares the boxed values, so an unchanged start and target leave the
			// controller alone. A change in either one rebuilds the animation from it to zoomState
			// with spec.
			if (!it.equals(controller.initialValue) || !zoomState.equals(controller.targetValue)) {
				controller.initialValue = it;
				controller.targetValue = zoomState;
				controller.animation = new TargetAnimation(spec, Converters.floatConverter, it, zoomState, null);
				// Together these three writes leave the controller running, not finished, and with
				// a restart pending.
				controller.transition.isRunning.setValue(Boolean.TRUE);
				controller.finished = false;
				controller.restartPending = true;
			}
			return Unit.INSTANCE;
		}
		case 4: {
			Task task = ((TaskFactory) first).create((InputSource) second, (InputConfig) third, (Callback2) fourth);
			// getClass on task.job throws NullPointerException when the new task has no job,
			// before the task is returned.
			task.job.getClass();
			return task;
		}
		case 5: {
			GestureConfig config = (GestureConfig) first;
			MapAction action = (MapAction) second;
			CompletionTarget request = (CompletableResult) third;
			String requestKey = (String) fourth;
			Unit unit = Unit.INSTANCE;
			// request is completed with Unit on both paths; requestKey is submitted only when the
			// controller reports that it can handle the action.
			if (!((NativeMapController) config.second).canHandle(action)) {
				request.complete(unit);
			} else {
				((MapHost) config.third).services.requests.submit((NativeMapController) config.first, requestKey);
				request.complete(unit);
			}
			return unit;
		}
		case 6: {
			ShapeState it = (ShapeState) first;
			CameraValue visualCamera = (CameraValue) second;
			CameraValue diagnosticCamera = (CameraValue) third;
			CameraValue diagnosticCameraThrottle = (CameraValue) fourth;
			it.visualCamera = visualCamera;
			it.diagnosticCamera = diagnosticCamera;
			it.diagnosticCameraThrottle = diagnosticCameraThrottle;
			return Unit.INSTANCE;
		}
		case 7: {
			ShapeState it = (ShapeState) first;
			Context2 scope = (Context2) third;
			AnimationHolder expand = (AnimationHolder) fourth;
			ValueSource onFinish = (ValueSource) second;
			// Only an Expanded sheet whose anchors include PartiallyExpanded takes the two-block
			// path, where the expand animation and sheet block variant 0 launch side by side with
			// no onFinish hook. Every other state launches variant 1 and runs onFinish when that
			// job completes.
			if ((SheetPosition) it.anchorState.current.getValue() == SheetPosition.Expanded) {
				AnchorMap anchors = it.anchorState.anchors();
				SheetPosition partial = SheetPosition.PartiallyExpanded;
				if (anchors.positions.containsKey(partial)) {
					Builders.launch(scope, null, null, new AnimateBlock(expand, null, (byte) 9), 3);
					Builders.launch(scope, null, null, new SheetBlock(it, null, (byte) 0), 3);
					return Unit.INSTANCE;
				}
			}
			Builders.launch(scope, null, null, new SheetBlock(it, null, (byte) 1), 3).invokeOnCompletion(new ErrorAction(onFinish, (byte) 3));
			return Unit.INSTANCE;
		}
		case 8: {
			PagerModel pager = (PagerModel) first;
			List pages = (List) second;
			Context2 coroutineScope = (Context2) third;
			Function1 onFinish = (Function1) fourth;
			// Example with three pages: on page 1 a block moves to page 2, and on page 2 the test
			// fails so onFinish gets NORMAL. An empty list also reaches onFinish unless
			// currentPage is below -1.
			if (pager.currentPage() < pages.size() - 1) {
				int nextPage = pager.currentPage() + 1;
				Builders.launch(coroutineScope, null, null, new PageBlock(pager, nextPage, null, (byte) 1), 3);
			} else {
				onFinish.invoke(AppStartType.NORMAL);
			}
			return Unit.INSTANCE;
		}
		case 9: {
			Context context = (Context) first;
			MutableState tiles = (MutableState) second;
			MutableState lastZoom = (MutableState) third;
			MutableState isUsingOsm = (MutableState) fourth;
			// The style is initialised before the three states are reset: tiles is cleared,
			// lastZoom becomes the string "0" and isUsingOsm becomes false.
			BongMapStyle.initOsm(context);
			tiles.setValue(null);
			lastZoom.setValue("0");
			isUsingOsm.setValue(Boolean.FALSE);
			return Unit.INSTANCE;
		}
		case 10: {
			ValueSource measurables = (ValueSource) second;
			ValueSource constraints = (ValueSource) first;
			SheetPosition position = (SheetPosition) third;
			Function1 mutator = (Function1) fourth;
			// measurables comes from second and constraints from first, matching the swapped
			// parameter order of the kind-10 constructor, so ShapeState receives that
			// constructor's arguments in call order.
			return new ShapeState(measurables, constraints, position, mutator);
		}
		default: {
			ArtworkMapViewModel it = (ArtworkMapViewModel) first;
			Attributes oldAttributes = (Attributes) second;
			MutableState newId = (MutableState) third;
			ValueHolder3 seen = (ValueHolder3) fourth;
			// The refreshing flag is cleared only when seen holds an empty list; otherwise it
			// keeps its value after the feature collection is rebuilt.
			it.dirtyArtworks.remove(oldAttributes);
			it.refresh();
			it.setArtworkGeoJson(it.buildFeatureCollection());
			newId.setValue(null);
			if (((List) seen.getValue()).size() == 0) {
				it.isRefreshingFlag.setValue(Boolean.FALSE);
			}
			return Unit.INSTANCE;
		}
		}
	}

	/**
	 * Parameters are listed second before first, so the first argument lands in the second slot;
	 * case 10 reads the slots back in the same swapped way.
	 */
	public ActionTask2(
		ValueSource second,
		ValueSource first,
		SheetPosition third,
		Function1 fourth
	) {
		kind = 10;
		this.second = second;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Fixes kind 7; the onFinish source is the last argument but is stored in the second slot,
	 * where case 7 reads it.
	 */
	public ActionTask2(
		ShapeState first,
		Context2 third,
		AnimationHolder fourth,
		ValueSource second
	) {
		kind = 7;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}

	/**
	 * General form: kind comes last, and each slot is stored as given, with no check that it fits
	 * the chosen kind.
	 */
	public ActionTask2(Object first, Object second, Object third, Object fourth, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
