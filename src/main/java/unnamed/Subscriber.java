/*
 * A gesture subscriber for two pointers. The constructor builds a DragHandler anchored at the
 * midpoint of the pointers and wired to the session's beginGesture and retainCameraAuthority
 * methods. It may also begin tracking a two-finger tap. reset pauses the handler's transform
 * tracker and clears its history.
 */
package unnamed;

import java.util.Set;

public final class Subscriber extends GestureSubscriber {
   public final DragHandler gestureHandler;

   public Subscriber(
           GestureRecognizer recognizer,
           GestureEvent event,
           Token first,
           Token second,
           GestureSubscriber previous) {
      super(event.time, previous);
      GestureSession session = recognizer.pendingActions;
      ActionHandler resetAction = new ActionHandler(this, (byte) 12);
      // Throws NullPointerException when the recognizer has no pending session, before its context
      // is read.
      session.getClass();
      GestureRecognizer context = session.context;
      // The anchor is (first + second) / 2, so pointers at (0, 0) and (10, 4) give (5, 2). The
      // snapshot also records both pointer types.
      this.gestureHandler = new DragHandler(
              context.host,
              context.environment,
              context.density,
              context.createSnapshot(event, Offset.div(Offset.plus(first.position, second.position), 2.0F), SetOf.of(new PointerTypeFormatter[]{new PointerTypeFormatter(first.type), new PointerTypeFormatter(second.type)})),
              first,
              second,
              new Releasable(0, session, GestureSession.class, "beginGesture", "beginGesture()Lorg/maplibre/compose/camera/internal/CameraInputAuthority$Token;", 0, (byte) 8),
              resetAction,
              new Releasable(0, session, GestureSession.class, "retainCameraAuthority", "retainCameraAuthority()Z", 0, (byte) 9),
              context.flingSlop,
              context.touchSlop
      );
      // A tap is considered only when the previous subscriber is not itself a Subscriber.
      boolean isSubscriber = previous instanceof Subscriber;
      TwoFingerTapState tap = null;
      if (!isSubscriber) {
         CloseableGroup group;
         if (previous instanceof CloseableGroup) {
            group = (CloseableGroup) previous;
         } else {
            group = null;
         }

         BaseContent body;
         Long downTime;
         // The down time comes from a previous CloseableGroup's body when one exists; otherwise
         // the sample's uptime is used instead.
         if (group != null && (body = group.body) != null) {
            downTime = body.downTime;
         } else {
            downTime = null;
         }

         // a stylus pointer never starts a two-finger tap
         if (first.type != 2 && second.type != 2) {
            GesturePointerSample sample = recognizer.createSnapshot(event, Offset.div(Offset.plus(first.position, second.position), 2.0F), SetOf.of(new PointerTypeFormatter[]{new PointerTypeFormatter(first.type), new PointerTypeFormatter(second.type)}));
            long uptime = sample.uptimeMillis;
            if (session.shouldHandle(GestureType.TwoFingerTap, sample)) {
               // start is the earlier of the down time and the uptime, so a down time of 100 and
               // an uptime of 180 give 100.
               long start = Math.min(downTime != null ? downTime.longValue() : uptime, uptime);
               Set pointerTypes = sample.pointerTypes;
               tap = new TwoFingerTapState(start, first.id, second.id, first.position, second.position, pointerTypes);
            }
         }
      }

      // Remains null when no tap is being tracked.
      this.twoFingerTap = tap;
   }

   @Override
   public final void reset() {
      TransformTracker tracker = this.gestureHandler.tracker;
      tracker.paused = true;
      tracker.history.clear();
   }
}
