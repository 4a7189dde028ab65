/*
 * Returns the signatures of the named package from PackageManager.getPackageInfo with flag 64; an
 * unknown name raises NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends PackageProviderBase {
    public PackageSignatureProvider(byte b) {
        super(b);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
