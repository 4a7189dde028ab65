/*
 * Popup list window that forwards menu click and update callbacks to an optional listener. Its
 * list is built as a MenuPopupView that reports hover events back to this window. The static block
 * looks up PopupWindow's setTouchModal method by reflection, but only on SDK level 28 and below.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupListWindow implements MenuCallback {
   public static final Method setTouchModalMethod;
   public MenuListener menuListener;

   static {
      // The method stays null on newer SDK levels or when the lookup fails, so code using it has
      // to handle null.
      Method method = null;
      try {
         if (Build.VERSION.SDK_INT <= 28) {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
         }
      } catch (NoSuchMethodException e) {
         // A missing method is only logged, and the class still loads.
         Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
      }

      setTouchModalMethod = method;
   }

   @Override
   public void onMenuItemClicked(MenuModel menu, MenuItem item) {
      // With no listener set, clicks are dropped.
      MenuListener listener = this.menuListener;
      if (listener != null) {
         listener.onMenuItemClicked(menu, item);
      }
   }

   @Override
   public void onMenuUpdated(MenuModel menu, MenuEntry entry) {
      // With no listener set, updates are dropped.
      MenuListener listener = this.menuListener;
      if (listener != null) {
         listener.onMenuUpdated(menu, entry);
      }
   }

   @Override
   public PopupListView createPopup(Context context, boolean hijackFocus) {
      MenuPopupView view = new MenuPopupView(context, hijackFocus);
      view.setHoverListener(this);
      return view;
   }

   public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
