/*
 * Returns the Random held by the ThreadLocalBox, throwing NullPointerException if it holds null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProviderBase {

   public final ThreadLocalBox threadLocal = new ThreadLocalBox((byte) 3);


   @Override
   public final Random getRandom() {
      Object value = this.threadLocal.get();
      value.getClass();
      return (Random) value;
   }
}
