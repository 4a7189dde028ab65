/*
 * Supplies default values, chosen by a variant byte, mostly for composition locals. Many variants
 * have no usable default: they report the missing local by name through
 * CompositionLocals.missingDefault and then throw. Others return null, a DefaultUriHandler, 1.0f,
 * Unit, Boolean.TRUE or an image resource, and variant 25 clears the application log as a side
 * effect.
 */
package unnamed;

import java.io.File;

public final class LocalProvider2 implements ValueSource {
    public final byte variant;

    public LocalProvider2(byte b) {
        this.variant = b;
    }

    @Override // unnamed.ValueSource
    public final Object getValue() {
        switch (this.variant) {
            case 0:
            // Variants 0, 1, 3, 7, 21 and 22 default to null, so readers must handle an absent
            // value.
            case 1:
                return null;
            case 2:
                CompositionLocals.missingDefault("LocalUriHandler");
                // missingDefault is expected to throw; if it returned, throw null would raise
                // NullPointerException, so these branches never yield a value.
                throw null;
            case 3:
                return null;
            case 4:
                CompositionLocals.missingDefault("LocalViewConfiguration");
                throw null;
            case 5:
                CompositionLocals.missingDefault("LocalWindowInfo");
                throw null;
            case 6:
                // Unlike variant 2, which has no default, this variant creates a fresh
                // DefaultUriHandler on each call.
                return new DefaultUriHandler();
            case 7:
                return null;
            case 8:
                CompositionLocals.missingDefault("LocalAutofillTree");
                throw null;
            case 9:
                CompositionLocals.missingDefault("LocalAutofillManager");
                throw null;
            case 10:
                CompositionLocals.missingDefault("LocalClipboardManager");
                throw null;
            case 11:
                CompositionLocals.missingDefault("LocalClipboard");
                throw null;
            case 12:
                CompositionLocals.missingDefault("LocalFontFamilyResolver");
                throw null;
            case 13:
                CompositionLocals.missingDefault("LocalGraphicsContext");
                throw null;
            case 14:
                CompositionLocals.missingDefault("LocalDensity");
                throw null;
            case 15:
                CompositionLocals.missingDefault("LocalFocusManager");
                throw null;
            case 16:
                CompositionLocals.missingDefault("LocalFontLoader");
                throw null;
            case 17:
                CompositionLocals.missingDefault("LocalHapticFeedback");
                throw null;
            case 18:
                CompositionLocals.missingDefault("LocalInputManager");
                throw null;
            case 19:
                CompositionLocals.missingDefault("LocalLayoutDirection");
                throw null;
            case 20:
                CompositionLocals.missingDefault("LocalProvidableLocaleList");
                throw null;
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                CompositionLocals.missingDefault("LocalTextToolbar");
                throw null;
            case 24:
                // This branch always ends in DefaultProviderException, after defaultError has run
                // with the message.
                LocalDefaultsKt.defaultError("Unexpected call to default provider");
                throw new DefaultProviderException();
            case 25:
                // The in-memory cache is cleared before the file is touched, so the cache is empty
                // even if deleting the file fails.
                AppLog.cache.clear();
                try {
                    File file = AppLog.logFile;
                    if (file != null) {
                        // The boolean result of delete is ignored; a missing or undeletable file
                        // still returns Unit, and any exception is swallowed.
                        file.delete();
                    }
                    return Unit.INSTANCE;
                } catch (Exception ignored) {
                    return Unit.INSTANCE;
                }
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Boolean.TRUE;
            default:
                // Builds a new image resource for the add drawable on each call, tied to the
                // default locale.
                return new ImageResource("drawable:add", SetFactory.resource(new ResourceFile(DefaultLocale.locale, "composeResources/org.maplibre.compose.generated/drawable/add.xml", -1L, -1L)));
        }
    }
}
