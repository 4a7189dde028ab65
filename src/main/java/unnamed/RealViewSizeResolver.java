/*
 * Resolves a view's size in pixels, minus padding, for a suspending size request. calculateSize
 * resolves width and then height from layout params and current dimensions. If either is unknown,
 * size registers a pre-draw listener and suspends until a later layout supplies one, removing the
 * listener on cancellation. Equality and hash depend only on the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements SizeSource {
   public final View view;

   public RealViewSizeResolver(View view) {
      this.view = view;
   }

   // Subtracts the padding from the layout size, falling back to the measured size.
   public static SizeDimension resolveDimension(int paramSize, int viewSize, int padding) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which gives an undefined dimension instead of a
      // pixel count.
      if(paramSize == -2) {
         return UndefinedDimension.INSTANCE;
      }

      // For example, a layout width of 100 with 20 padding gives 80; MATCH_PARENT (-1) or a
      // missing params value goes negative here and falls through to the measured size, so 300
      // measured minus 20 gives 280; if both are not positive the result is null.
      int inner = paramSize - padding;
      if(inner > 0) {
         PixelDimension.validate(inner);
         return new PixelDimension(inner);
      }

      int measuredInner = viewSize - padding;
      if(measuredInner > 0) {
         PixelDimension.validate(measuredInner);
         return new PixelDimension(measuredInner);
      }

      return null;
   }

   public final ViewSize calculateSize() {
      View view = this.view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      int paramWidth;
      if(params != null) {
         paramWidth = params.width;
      } else {
         paramWidth = -1;
      }

      int viewWidth = view.getWidth();
      int paddingLeft = view.getPaddingLeft();
      SizeDimension width = resolveDimension(paramWidth, viewWidth, view.getPaddingRight() + paddingLeft);
      ViewSize size;
      // Height is resolved only when width succeeded; either one failing yields null, so the
      // caller waits for layout.
      if(width == null) {
         size = null;
      } else {
         ViewGroup.LayoutParams heightParams = view.getLayoutParams();
         int paramHeight = -1;
         if(heightParams != null) {
            paramHeight = heightParams.height;
         }

         int viewHeight = view.getHeight();
         int paddingTop = view.getPaddingTop();
         SizeDimension height = resolveDimension(paramHeight, viewHeight, view.getPaddingBottom() + paddingTop);
         if(height == null) {
            size = null;
         } else {
            size = new ViewSize(width, height);
         }
      }

      return size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof RealViewSizeResolver && true && Equality.areEqual(this.view, ((RealViewSizeResolver)other).view)) {
            equal = true;
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final Object size(CoroutineStep continuation) {
      ViewSize size = this.calculateSize();
      if(size != null) {
         return size;
      } else {
         PendingResult pending = new PendingResult(1, IntrinsicUtils.intercepted(continuation));
         pending.initCancellability();
         ViewTreeObserver observer = this.view.getViewTreeObserver();
         SizePreDrawListener listener = new SizePreDrawListener(this, observer, pending);
         observer.addOnPreDrawListener(listener);
         pending.onCancellation(new DispatchFunction(this, observer, listener, (byte)2));
         return pending.getResult();
      }
   }

   @Override
   public final int hashCode() {
      // Mixes in the fixed padding flag so the hash agrees with equals, which compares only the
      // view.
      return this.view.hashCode() * 31 + Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
   }
}
