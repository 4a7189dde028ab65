/*
 * Builds a Typeface from one support font family through the private method
 * Typeface.createFromFamiliesWithDefault, reached by reflection. findCreateMethod looks up and
 * opens that method. createTypeface invokes the base class's createMethod with a one-element array
 * of the base class's fontFamilyClass.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory2 extends TypefaceFactoryBase {
    @Override
    public final Method findCreateMethod(Class supportFontFamilyClass) throws NoSuchMethodException {
        // The array parameter type is obtained as the class of a one-element array of the given
        // family class.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(supportFontFamilyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypeface(Object supportFontFamilyInstance) {
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, supportFontFamilyInstance);
            // The family is wrapped in a one-element array, and sans-serif is passed as the
            // default family name.
            return (Typeface) createMethod.invoke(null, new Object[]{familyArray, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Checked reflection failures are rethrown unchecked, with the original exception kept
            // as the cause.
            throw new RuntimeException(e);
        }
    }
}
