/*
 * Packs many unrelated one-argument callbacks into a single Function1. The byte kind fixed at
 * construction picks a switch branch, and state holds the captured object that branch casts and
 * works on. The argument is cast per branch as well, so a kind paired with the wrong state or
 * argument fails with ClassCastException. Branches cover collection and map element text,
 * alignment-line propagation, inset rulers, border drawing with a cached bitmap, haptics, GeoJSON
 * output, view-tree tag lookup, completion handlers and edit-command descriptions. Any throwable
 * raised inside a branch is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import com.obleria.publicartexplorer.foss.R;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Function whose behaviour is selected by {@link #kind}; {@link #state} holds the captured value.
 */
public final class SwitchingFunction2 implements Function1 {
  /**
   * Values 0 through 28 have explicit cases; any other value, negative ones included, runs the
   * default feature-collection branch.
   */
  public final byte kind;
  public final java.lang.Object state;

  /**
   * Fixes kind at 28, the edit-command description branch, with the given command as the current
   * one.
   */
  public SwitchingFunction2(EditCommand state, ConstructorMarker marker) {
    kind = 28;
    this.state = state;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object index) {
    try {
      byte kind = this.kind;
      // These locals are shared scratch across branches: feedbackConstant keeps 6 for haptic
      // ordinal 2, counter is a loop index in case 5 and a reuse flag in case 14, found carries
      // the tag in case 22, and accepted is the default result of case 27.
      int feedbackConstant = 6;
      int counter = 0;
      java.lang.Object found = null;
      boolean accepted = true;
      Unit unit = Unit.INSTANCE;
      java.lang.Object state = this.state;
      switch (kind) {
        case 0:
          // Returning "(this Collection)" when the element is the collection itself keeps a
          // self-containing collection from recursing endlessly in its own toString.
          return index == (BaseCollection) state ? "(this Collection)" : String.valueOf(index);
        case 1: {
          BaseMap map = (BaseMap) state;
          Map.Entry entry = (Map.Entry) index;
          java.lang.Object key = entry.getKey();
          // Keys and values are checked separately, so an entry can show "(this Map)" on either
          // side of the '='.
          String keyText = key == map ? "(this Map)" : String.valueOf(key);
          StringBuilder builder = new StringBuilder(keyText).append('=');
          java.lang.Object value = entry.getValue();
          return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
        }
        case 2: {
          CallbackModifierNode node = (CallbackModifierNode) state;
          CallbackScope scope = (CallbackScope) index;
          // The callback gets the scope plus the value of PlatformLocals.current as read from this
          // node.
          node.callback.invoke(scope, ComposeUtils.readLocal(node, PlatformLocals.current));
          return unit;
        }
        case 3: {
          AlignmentLinesTracker tracker = (AlignmentLinesTracker) state;
          AlignmentLinesOwner child = (AlignmentLinesOwner) index;
          // Children whose place order is Integer.MAX_VALUE contribute nothing. Dirty lines are
          // recomputed with layoutChildren before their values are read.
          if (child.getPlaceOrder() != Integer.MAX_VALUE) {
            if (child.getAlignmentLines().dirty) {
              child.layoutChildren();
            }
            for (Map.Entry entry : (Set<Map.Entry>) child.getAlignmentLines().lineValues.entrySet()) {
              // Each of the child's lines is first recorded against the child's own inner
              // coordinator.
              tracker.addAlignmentLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), child.getInnerCoordinator());
            }
            NodeCoordinator coordinator = child.getInnerCoordinator().wrappedBy;
            // Walk up the coordinator chain until the tracker owner's own inner coordinator is reached.
            while (!coordinator.equals(tracker.owner.getInnerCoordinator())) {
              // Every coordinator between the child and the owner re-adds its lines at the
              // position getPositionFor reports, so the tracker sees each line as it is translated
              // up the chain.
              for (AlignmentLine line : (Set<AlignmentLine>) tracker.getAlignmentLinesMap(coordinator).keySet()) {
                tracker.addAlignmentLine(line, tracker.getPositionFor(coordinator, line), coordinator);
              }
              coordinator = coordinator.wrappedBy;
            }
          }
          return unit;
        }
        case 4: {
          ArgumentHolder holder = (ArgumentHolder) state;
          // Returns whatever accept produces for the holder's argument.
          return ((TargetNode) index).accept(holder.argument);
        }
        case 5: {
          ComposeViewHolder holder = (ComposeViewHolder) state;
          RulerScope scope = (RulerScope) index;
          ComposeHostView view = holder.view;
          // Nothing is provided while no rulers are active.
          if (view.getInsetsListener().activeRulers.getSize() > 0) {
            RulerRegistry registry = InsetsRulers.rulerMap;
            long size = scope.getCoordinates().getSize();
            InsetsValueMap values = view.getInsetsListener().insetsValues;
            // The packed size holds the width in the high 32 bits and the height in the low 32.
            // For example, 0x00000064000000C8 gives a width of 100 and a height of 200.
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            for (InsetsType type : InsetsRulers.allTypes) {
              InsetsValues insets = (InsetsValues) values.get(type);
              InsetsRulers.provideRulers(scope, ((InsetsRulerPair) type).insetsRuler, insets.current, width, height);
              // Animation source and target rulers are provided only while the visible state is
              // true; current and maximum rulers are always provided for each type.
              if ((Boolean) insets.visibleState.getValue()) {
                InsetsRulers.provideRulers(scope, insets.animationSourceRuler, insets.animationSource, width, height);
                InsetsRulers.provideRulers(scope, insets.animationTargetRuler, insets.animationTarget, width, height);
              }
              InsetsRulers.provideRulers(scope, ((InsetsRulerPair) type).maximumRuler, insets.maximum, width, height);
            }
            CutoutRectStates rects = view.getInsetsListener().cutoutRects;
            if (rects.isNotEmpty()) {
              LogBuffer rulers = view.getInsetsListener().cutoutRulers;
              java.lang.Object[] content = rects.content;
              int count = rects.size;
              // counter indexes both arrays, so content[i] is paired with rulers.get(i) and both
              // must hold at least size entries.
              for (; counter < count; counter++) {
                ValueState rectState = (RectState) content[counter];
                EdgeRulers edgeRulers = (EdgeRulers) rulers.get(counter);
                Rect value = (Rect) rectState.getValue();
                scope.provide(edgeRulers.getLeft(), value.left);
                scope.provide(edgeRulers.getTop(), value.top);
                scope.provide(edgeRulers.getRight(), value.right);
                scope.provide(edgeRulers.getBottom(), value.bottom);
              }
            }
          }
          return unit;
        }
        case 6:
          // Maps only the entry's value field.
          return ((ValueMapper) state).map(((ResourceEntry) index).value);
        case 7: {
          Resources resources = (Resources) state;
          return ResourceUtils.resolve((ResourceEntry) index, resources);
        }
        case 8: {
          CursorHandleState handleState = (CursorHandleState) state;
          SemanticsConfig config = (SemanticsConfig) index;
          SemanticsKey key = SelectionSemantics.handleInfoKey;
          long position = handleState.getPosition();
          HandleAnchor anchor = HandleAnchor.Middle;
          HandleType handle = HandleType.Cursor;
          // Publishes the handle's current position under handleInfoKey as a Cursor handle with a
          // Middle anchor.
          config.set(key, new SelectionHandleInfo(handle, position, anchor, true));
          return unit;
        }
        case 9:
          ((ComposeViewNode) state).setDensity((DensityScope) index);
          return unit;
        case 10: {
          CoordinatesGeometry geometry = (CoordinatesGeometry) state;
          JsonObjectBuilder builder = (JsonObjectBuilder) index;
          // Writes the type, bbox and coordinates fields in that order into the builder.
          JsonObjectBuilder.put(builder, "type", GeoJsonTypes.typeValue, 12);
          JsonObjectBuilder.put(builder, "bbox", geometry.bbox.toJson(), 12);
          JsonObjectBuilder.put(builder, "coordinates", geometry.coordinates.toJson(), 12);
          return unit;
        }
        case 11: {
          EffectOwner owner = (EffectOwner) state;
          EffectScope scope = (EffectScope) index;
          // The scope is not read; the result is a new lambda of kind 5 wrapping the owner.
          return new SwitchingLambda(owner, (byte) 5);
        }
        case 12: {
          EffectTarget target = (EffectTarget) state;
          EffectScope scope = (EffectScope) index;
          return new SwitchingLambda(target, (byte) 6);
        }
        case 13: {
          View view = (View) state;
          HapticType type = (HapticType) index;
          // Ordinal 0 yields 27 on API 34 and up, otherwise 4. Ordinal 1 yields 26 on API 34 and
          // up, otherwise 4. Ordinal 2 keeps the initial 6. Any other ordinal ends in
          // throwNoBranch.
          int ordinal = type.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                Errors.throwNoBranch();
                return null;
              }
            } else if (Build.VERSION.SDK_INT >= 34) {
              feedbackConstant = 26;
            } else {
              feedbackConstant = 4;
            }
          } else if (Build.VERSION.SDK_INT >= 34) {
            feedbackConstant = 27;
          } else {
            feedbackConstant = 4;
          }
          view.performHapticFeedback(feedbackConstant);
          return unit;
        }
        case 14: {
          BorderNode border = (BorderNode) state;
          DrawCacheScope cacheScope = (DrawCacheScope) index;
          float width = border.width;
          GraphicsHandle result;
          // A negative scaled width or an empty smallest side skips all border geometry and takes
          // the fallback at the end.
          if (cacheScope.getDensity() * width >= 0.0F && SizeUtils.minDimension(cacheScope.params.getSize()) > 0.0F) {
            float strokeWidthPx;
            // A zero width becomes a 1px hairline; otherwise the width is scaled by density and
            // rounded up. For example, width 1 at density 2.75 gives ceil(2.75) = 3px.
            if (DpUtils.areEqual(border.width, 0.0F)) {
              strokeWidthPx = 1.0F;
            } else {
              float borderWidth = border.width;
              strokeWidthPx = (float) Math.ceil(cacheScope.getDensity() * borderWidth);
            }
            // The stroke is clamped to half the smallest side, rounded up. For example, a 40x10
            // area with an 8px stroke gives min(8, 5) = 5.
            float strokeWidth = Math.min(strokeWidthPx, (float) Math.ceil(SizeUtils.minDimension(cacheScope.params.getSize()) / 2.0F));
            float halfStroke = strokeWidth / 2.0F;
            // topLeft puts halfStroke in both halves, and insetSize is the full size minus one
            // stroke. For a 100x50 area with a 4px stroke that is (2,2) and 96x46, which keeps a
            // centred stroke inside the bounds.
            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
            float insetWidth = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) - strokeWidth;
            float insetHeight = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL)) - strokeWidth;
            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
            float doubleStroke = strokeWidth * 2.0F;
            // A stroke wider than half the smallest side covers the whole shape.
            boolean fillArea;
            if (doubleStroke > SizeUtils.minDimension(cacheScope.params.getSize())) {
              fillArea = true;
            } else {
              fillArea = false;
            }
            ShapeOutline outline = border.shape.createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
            // A generic path outline is either filled directly (kind 12 draw function) or, when it
            // is a true ring, rendered once into a cached offscreen image.
            if (outline instanceof GenericOutline) {
              SolidBrush brush = border.brush;
              GenericOutline genericOutline = (GenericOutline) outline;
              PathHandle outlinePath = genericOutline.path;
              if (!fillArea) {
                TintFilter tint;
                int config;
                // A non-null brush selects config 1 and an opaque tint of its color. A null brush
                // selects config 0 and no tint.
                if (brush != null) {
                  long opaqueColor = ColorUtils.withAlpha(brush.color, 1.0F);
                  tint = new TintFilter(opaqueColor, 5);
                  config = 1;
                } else {
                  config = 0;
                  tint = null;
                }
                RectBounds bounds = outlinePath.getBounds();
                float top = bounds.top;
                float left = bounds.left;
                // The cache and its path are created lazily once per border node and reused; the
                // path is reset on every call so earlier geometry never accumulates.
                BorderCache cache = border.cache;
                if (cache == null) {
                  cache = new BorderCache();
                  border.cache = cache;
                }
                PathHandle borderPath = cache.path;
                if (borderPath == null) {
                  borderPath = PathFactory.create();
                  cache.path = borderPath;
                }
                borderPath.reset();
                PathHandle.addRect(borderPath, bounds);
                // The outline's bounding rectangle is combined with the outline path using op mode
                // 0, and the result is kept in the cached path.
                borderPath.op(borderPath, outlinePath, 0);
                ObjectHolder cachedImage = new ObjectHolder();
                // pathSize packs the rounded-up bounds width and height as integers. For example,
                // bounds spanning 0.5 to 10.2 horizontally give ceil(9.7) = 10.
                long pathSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                BorderCache currentCache = border.cache;
                ImageBitmapHandle image = currentCache.image;
                CanvasHolder canvasHolder = currentCache.canvas;
                ImageConfig existingConfig;
                if (image != null) {
                  int imageConfig = image.getConfig();
                  existingConfig = new ImageConfig(imageConfig);
                } else {
                  existingConfig = null;
                }
                // counter ends as 1 when the cached image's config is 0 or equals the requested
                // config. It stays 0 when there is no image or its config differs.
                if (existingConfig == null || existingConfig.value != 0) {
                  ImageConfig currentConfig;
                  if (image != null) {
                    int imageConfig = image.getConfig();
                    currentConfig = new ImageConfig(imageConfig);
                  } else {
                    currentConfig = null;
                  }
                  if (currentConfig != null && config == currentConfig.value) {
                    counter = 1;
                  }
                } else {
                  counter = 1;
                }
                // Reuse the cached bitmap unless it is missing, too small or of another config.
                reuse: {
                  // The too-small check compares the bitmap with the full drawing size, while a
                  // fresh image is allocated at pathSize.
                  if (image != null && canvasHolder != null) {
                    float cacheWidth = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32));
                    Bitmap bitmap = image.bitmap;
                    if (!(cacheWidth > bitmap.getWidth())
                        && (!(Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL))
                        > bitmap.getHeight()) && counter != 0)) {
                      break reuse;
                    }
                  }
                  // The new image and its canvas are written back to the cache, so later calls can
                  // reuse them.
                  image = ComposeUtils.createImageBitmap((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), config, 24);
                  currentCache.image = image;
                  Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
                  canvasHolder = new CanvasHolder();
                  Bitmap androidBitmap = BitmapUtils.asAndroidBitmap(image);
                  canvasHolder.nativeCanvas = new Canvas(androidBitmap);
                  currentCache.canvas = canvasHolder;
                }
                CanvasDrawScope drawScope = currentCache.drawScope;
                if (drawScope == null) {
                  drawScope = new CanvasDrawScope();
                  currentCache.drawScope = drawScope;
                }
                DrawContext drawContext = drawScope.drawContext;
                DrawParams drawParams = drawScope.drawParams;
                long drawSize = SizeConversions.toSize(pathSize);
                LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                // The draw scope's density, direction, canvas and size are saved here and restored
                // after the offscreen pass, leaving the shared scope as it was found.
                DensityScope previousDensity = drawParams.density;
                LayoutDirection previousDirection = drawParams.layoutDirection;
                DrawCanvas previousCanvas = drawParams.canvas;
                long previousSize = drawParams.size;
                drawParams.density = cacheScope;
                drawParams.layoutDirection = layoutDirection;
                drawParams.canvas = canvasHolder;
                drawParams.size = drawSize;
                canvasHolder.save();
                long clearColor = ColorUtils.CLEAR_COLOR;
                DrawScope scope = drawScope;
                // Clearing the whole image first wipes pixels left from an earlier use of a reused
                // bitmap.
                DrawScope.drawRect(scope, clearColor, 0L, drawSize, 0.0F, null, 58);
                // Translating by the negated bounds origin maps the path's top-left corner onto
                // the image's origin.
                float translateX = -left;
                float translateY = -top;
                ((GraphicsHandle) drawContext.transform).translate(translateX, translateY);
                float scaleX;
                float scaleY;
                long center;
                long savedSize;
                Throwable failure;
                try {
                  // The outline is stroked at double width, centred on the path.
                  DrawScope.drawPath(scope, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                  // Each scale factor is (side + 1) / side. For example, a width of 100 gives
                  // 1.01, which enlarges the cached path by about one pixel around the centre.
                  scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0F)
                      / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                  scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0F)
                      / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                  center = scope.getCenter();
                  savedSize = drawContext.getSize();
                  drawContext.getCanvas().save();
                } catch (Throwable error) {
                  failure = error;
                  ((GraphicsHandle) drawContext.transform).translate(-translateX, -translateY);
                  throw failure;
                }
                try {
                  ((GraphicsHandle) drawContext.transform).scale(scaleX, scaleY, center);
                  DrawScope.drawPath(scope, borderPath, brush, 0.0F, null, 28);
                } catch (Throwable error) {
                  // If drawing fails, the canvas save and the size are undone first, then the
                  // translation, before the error escapes.
                  try {
                    drawContext.getCanvas().restore();
                    drawContext.setSize(savedSize);
                    throw error;
                  } catch (Throwable restoreError) {
                    failure = restoreError;
                    ((GraphicsHandle) drawContext.transform).translate(-translateX, -translateY);
                    throw failure;
                  }
                }
                try {
                  drawContext.getCanvas().restore();
                  drawContext.setSize(savedSize);
                } catch (Throwable error) {
                  failure = error;
                  ((GraphicsHandle) drawContext.transform).translate(-translateX, -translateY);
                  throw failure;
                }
                ((GraphicsHandle) drawContext.transform).translate(-translateX, -translateY);
                canvasHolder.restore();
                drawParams.density = previousDensity;
                drawParams.layoutDirection = previousDirection;
                drawParams.canvas = previousCanvas;
                drawParams.size = previousSize;
                // The finished bitmap is stored in the holder and drawn later, with its bounds,
                // size and tint, by CachedBorderDraw.
                image.bitmap.prepareToDraw();
                cachedImage.value = image;
                return cacheScope.drawWithContent(new CachedBorderDraw(bounds, cachedImage, pathSize, tint));
              }
              result = cacheScope.drawWithContent(new SwitchingDrawFunction(genericOutline, brush, (byte) 12));
            } else if (outline instanceof RoundedOutline) {
              SolidBrush brush = border.brush;
              RoundRectBounds roundRect = ((RoundedOutline) outline).roundRect;
              // Rounded rectangles that pass isSimple are drawn from topLeftRadius alone with a
              // plain stroke, without building a path.
              if (RoundRectUtils.isSimple(roundRect)) {
                long cornerRadius = roundRect.topLeftRadius;
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                result = cacheScope.drawWithContent(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke));
              } else {
                BorderCache cache = border.cache;
                if (cache == null) {
                  cache = new BorderCache();
                  border.cache = cache;
                }
                PathHandle borderPath = cache.path;
                if (borderPath == null) {
                  borderPath = PathFactory.create();
                  cache.path = borderPath;
                }
                borderPath.reset();
                PathHandle.addRoundRect(borderPath, roundRect);
                if (!fillArea) {
                  // Cut out the inner rounded rectangle so only the border ring remains.
                  PathHandle innerPath = PathFactory.create();
                  // The inner rectangle spans strokeWidth to side minus strokeWidth in local
                  // coordinates, with each corner radius shrunk by the stroke. For a width of 100
                  // and a 4px stroke it runs from 4 to 96.
                  float innerRight = roundRect.right - roundRect.left - strokeWidth;
                  float innerBottom = roundRect.bottom - roundRect.top - strokeWidth;
                  long topLeftRadius = CornerRadiusUtils.shrink(roundRect.topLeftRadius, strokeWidth);
                  long topRightRadius = CornerRadiusUtils.shrink(roundRect.topRightRadius, strokeWidth);
                  long bottomLeftRadius = CornerRadiusUtils.shrink(roundRect.bottomLeftRadius, strokeWidth);
                  long bottomRightRadius = CornerRadiusUtils.shrink(roundRect.bottomRightRadius, strokeWidth);
                  PathHandle.addRoundRect(innerPath, new RoundRectBounds(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                  borderPath.op(borderPath, innerPath, 0);
                }
                result = cacheScope.drawWithContent(new SwitchingDrawFunction(borderPath, brush, (byte) 11));
              }
            } else if (outline instanceof RectangleOutline) {
              SolidBrush brush = border.brush;
              // When fillArea is set, the whole size is filled from the origin. Otherwise a stroke
              // is drawn on the rectangle inset by half the stroke.
              long rectTopLeft = fillArea ? 0L : topLeft;
              long rectSize = fillArea ? cacheScope.params.getSize() : insetSize;
              DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
              result = cacheScope.drawWithContent(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
            } else {
              Errors.throwNoBranch();
              result = null;
            }
          } else {
            // The fallback uses ContentDrawFunction kind 1 and builds no border geometry.
            result = cacheScope.drawWithContent(new ContentDrawFunction((byte) 1));
          }
          return result;
        }
        case 15: {
          HighlightNode node = (HighlightNode) state;
          ContentDrawScope scope = (ContentDrawScope) index;
          CanvasDrawScope drawScope = scope.canvasDrawScope;
          // The content is drawn first, so the highlight sits on top of it; nothing more is drawn
          // while the bounds state is null.
          scope.drawContent();
          BoundsRect bounds = (BoundsRect) node.boundsState.getValue();
          if (bounds != null) {
            float top = bounds.top;
            float left = bounds.left;
            float leftPx = scope.toPx(left);
            float topPx = scope.toPx(top);
            long topLeft = (long) Float.floatToRawIntBits(leftPx) << 32
                | Float.floatToRawIntBits(topPx) & 0xffffffffL;
            float widthPx = scope.toPx(bounds.right - left);
            float heightPx = scope.toPx(bounds.bottom - top);
            long size = (long) Float.floatToRawIntBits(widthPx) << 32
                | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            long color = ShapeOutline.toColor(4279858898L);
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (0xffffffffL & drawScope.getSize()));
            DrawContext drawContext = drawScope.drawContext;
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
              ((GraphicsHandle) drawContext.transform).clipRect(0.0F, 0.0F, width, height, 1);
              // The box is filled with the fixed color at 15% alpha and then outlined in that
              // color at 1dp, both clipped to the draw size. The finally block restores the canvas
              // even if drawing throws.
              DrawScope.drawRect(scope, ColorUtils.withAlpha(color, 0.15F), topLeft, size, 0.0F, null, 120);
              float strokePx = scope.toPx(1.0F);
              DrawScope.drawRect(scope, color, topLeft, size, 0.0F, new StrokeStyle(strokePx, 0.0F, 0, 0, 30), 104);
            } finally {
              ComposeHelpers.restoreCanvas(drawContext, previousSize);
            }
          }
          return unit;
        }
        case 16: {
          ModifierNode node = (LifecycleCallbackHolder) state;
          RectBounds rect = (RectBounds) index;
          if (node.isAttached) {
            // The suspend lambda of kind 5, carrying the rectangle, is launched only while the
            // node is attached.
            CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new SwitchingSuspendLambda(node, rect, null, (byte) 5), 3);
          }
          return unit;
        }
        case 17: {
          DrawCallback callback = (DrawCallback) state;
          ContentDrawScope scope = (ContentDrawScope) index;
          // The callback runs before drawContent, so its output lies beneath the content.
          callback.invoke(scope);
          scope.drawContent();
          return unit;
        }
        case 18: {
          CompletionListener listener = (CompletionListener) state;
          Throwable cause = (Throwable) index;
          // The cause is ignored; the listener is notified on both success and failure.
          listener.onComplete();
          return unit;
        }
        case 19: {
          ContinuationHolder holder = (ContinuationHolder) state;
          Throwable cause = (Throwable) index;
          // The continuation is always resumed with Unit, whatever the cause.
          holder.continuation.resume(unit);
          return unit;
        }
        case 20: {
          CancellationSignal signal = (CancellationSignal) state;
          // Only a non-null cause cancels the signal.
          if ((Throwable) index != null) {
            signal.cancel();
          }
          return unit;
        }
        case 21: {
          ViewHolderNode holder = (ViewHolderNode) state;
          LocalScope scope = (LocalScope) index;
          ViewAdapter adapter = holder.adapter;
          // The adapter is created once per holder and reused on later calls.
          if (adapter == null) {
            View view = holder.view;
            adapter = new ViewAdapter(view);
            holder.adapter = adapter;
          }
          return adapter;
        }
        case 22: {
          ViewTreeLookup lookup = (ViewTreeLookup) state;
          LocalScope scope = (LocalScope) index;
          LocalKey key = ViewLocals.localView;
          View view = ((ViewLocalValue) LocalReader.read(scope, key)).view;
          // Search the view and its ancestors for the requested owner tag.
          while (view != null) {
            int tagId;
            // A lookup kind of 17 searches for the navigation-event dispatcher owner tag; any
            // other kind searches for the view-model-store owner tag. The first non-null tag found
            // going up the parents is returned, or null if none is found.
            switch (lookup.kind) {
              case 17:
                tagId = R.id.view_tree_navigation_event_dispatcher_owner;
                break;
              default:
                tagId = R.id.view_tree_view_model_store_owner;
                break;
            }
            java.lang.Object tag = view.getTag(tagId);
            if (tag != null) {
              found = tag;
              break;
            }
            ViewParent parent = Nodes.getParentOf(view);
            if (parent instanceof View) {
              view = (View) parent;
              continue;
            }
            view = null;
          }
          return found;
        }
        case 23: {
          ResourceLoader loader = (ResourceLoader) state;
          LazyValue lazyResource = loader.lazyResource;
          Throwable cause = (Throwable) index;
          if (cause != null) {
            // A failure completes the result with a FailureResult. The lazy resource is closed
            // only if it was already initialized, so it is never created just to be closed.
            loader.result.completeWith(new FailureResult(cause));
          }
          if (lazyResource.isInitialized()) {
            ((ResourceHandle) lazyResource.getValue()).close();
          }
          return unit;
        }
        case 24: {
          LogBuffer items = (LogBuffer) state;
          LazyItemsScope scope = (LazyItemsScope) index;
          int size = items.size();
          // One interval covering every item is added, using the size read at this moment.
          ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 0);
          ItemContentLambda contentLambda = new ItemContentLambda(items, (byte) 0);
          ComposableLambda content = new ComposableLambda(802480018, true, contentLambda);
          scope.intervals.addInterval(size, new LazyInterval(null, typeLambda, content));
          return unit;
        }
        case 25: {
          DiskCacheEditor editor = (DiskCacheEditor) state;
          IOException error = (IOException) index;
          // Any IOException marks the editor as having errors; the exception itself is not kept.
          editor.hasErrors = true;
          return unit;
        }
        case 26: {
          GraphicsHandle handle = (GraphicsHandle) state;
          TargetTreeNode node = (TargetTreeNode) index;
          TraversalAction result;
          // Detached nodes skip their whole subtree. Attached ones first visit their active child
          // with a new kind-26 visitor that shares the handle, descend further only if that child
          // returned ContinueTraversal, and then clear their own active child and event.
          if (!node.attachedNode.isAttached) {
            result = TraversalAction.SkipSubtreeAndContinueTraversal;
          } else {
            TargetTreeNode c = node.activeChild;
            result = TraversalAction.ContinueTraversal;
            if (c != null) {
              SwitchingFunction2 visitor = new SwitchingFunction2(handle, (byte) 26);
              if (visitor.invoke(c) == result) {
                NodeTraversal.traverseDescendants(c, visitor);
              }
            }
            node.activeChild = null;
            node.activeEvent = null;
          }
          return result;
        }
        case 27: {
          tf predicate = (tf) state;
          NamedItem item = (NamedItem) index;
          // Items that are not MatchableItem are accepted as true without calling the predicate.
          return item instanceof MatchableItem ? ((Boolean) predicate.invoke(item)).booleanValue() : accepted;
        }
        case 28: {
          EditCommand current = (EditCommand) state;
          EditCommand command = (EditCommand) index;
          // The current command gets " > " and others three spaces, so lines stay aligned. For
          // example, a non-current commit of five characters with cursor 1 gives "
          // CommitTextCommand(text.length=5, newCursorPosition=1)".
          java.lang.String to = current == command ? " > " : "   ";
          int length;
          int cursorPosition;
          java.lang.String prefix;
          java.lang.String effectsList;
          if (command instanceof CommitTextCommand) {
            CommitTextCommand commit = (CommitTextCommand) command;
            length = commit.annotatedString.text.length();
            cursorPosition = commit.newCursorPosition;
            prefix = "CommitTextCommand(text.length=";
            effectsList = CommonUtils.concat(prefix, length, ", newCursorPosition=", cursorPosition, ")");
          } else if (!(command instanceof SetComposingTextCommand)) {
            if (command instanceof ComposingRegionEdit) {
              effectsList = ((ComposingRegionEdit) command).toString();
            } else if (command instanceof SurroundingDeleteEdit) {
              effectsList = ((SurroundingDeleteEdit) command).toString();
            } else if (command instanceof CodePointDeleteEdit) {
              effectsList = ((CodePointDeleteEdit) command).toString();
            } else if (command instanceof SelectionEdit) {
              effectsList = ((SelectionEdit) command).toString();
            } else if (command instanceof FinishComposingTextCommand) {
              effectsList = "FinishComposingTextCommand()";
            } else if (command instanceof DeleteAllCommand) {
              effectsList = "DeleteAllCommand()";
            } else {
              // Unrecognised commands are described by their simple class name, or by "{anonymous
              // EditCommand}" when that name is null.
              java.lang.String simpleName = ClassReflection.classOf(command.getClass()).getSimpleName();
              effectsList = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
            }
          } else {
            SetComposingTextCommand composing = (SetComposingTextCommand) command;
            length = composing.annotatedString.text.length();
            cursorPosition = composing.newCursorPosition;
            prefix = "SetComposingTextCommand(text.length=";
            effectsList = CommonUtils.concat(prefix, length, ", newCursorPosition=", cursorPosition, ")");
          }
          return to.concat(effectsList);
        }
        default: {
          FeatureCollection collection = (FeatureCollection) state;
          JsonObjectBuilder builder = (JsonObjectBuilder) index;
          // Writes the type, bbox and features fields in that order into the builder.
          JsonObjectBuilder.put(builder, "type", GeoJsonTypes.typeValue, 12);
          JsonObjectBuilder.put(builder, "bbox", collection.bbox.toJson(), 12);
          JsonObjectBuilder.put(builder, "features", collection.features.elements, 12);
          return unit;
        }
      }
    } catch (Throwable thrown) {
      // rethrowUnchecked always throws, so this throw never completes; checked throwables escape
      // unwrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * General constructor: the first argument becomes the captured state and kind selects the
   * branch.
   */
  public SwitchingFunction2(java.lang.Object index, byte kind) {
    this.kind = kind;
    this.state = index;
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked, so any throwable, checked ones included, leaves without being
    // declared or wrapped.
    throw (T) thrown;
  }
}
