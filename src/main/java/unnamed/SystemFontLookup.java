/*
 * D returns a Font for requests whose URI uses the systemfont scheme and takes the family name
 * from the URI authority. It returns null for any other request, for an unmatched family, or when
 * a copy with variation settings fails. When the request has variation settings, they are applied
 * to a copy of the matched font rather than to the font itself.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/** Resolves fonts for systemfont: URIs from the installed system typefaces. **/
public final class SystemFontLookup extends FontProvider
{

	@Override
	public Font D(FontRequest request)
	{
		Uri uri = request.a;
		String systemFontFamilyName = "systemfont".equals(uri.getScheme()) ? uri.getAuthority() : null;
		if (systemFontFamilyName != null)
		{
			android.graphics.Typeface systemFamily = android.graphics.Typeface.create(systemFontFamilyName, 0);
			var defaultFamily = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, 0);
			// Typeface.create falls back to the default family for names it does not know, so a
			// result equal to the default is treated as no match.
			if (systemFamily != null && !systemFamily.equals(defaultFamily))
			{
				final Font systemFont = TypefaceFonts.d(systemFamily);
				if (systemFont != null)
				{
					String variationSettings = request.e;
					if (TextUtils.isEmpty(variationSettings))
					{
						return systemFont;
					}
					else
					{
						try
						{
							// build() may throw IOException; in that case the error is logged and
							// null is returned.
							return new Font.Builder(systemFont).setFontVariationSettings(variationSettings).build();
						}
						catch (IOException e)
						{
							Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
							return null;
						}
					}
				}
			}
		}
		return null;
	}
}
