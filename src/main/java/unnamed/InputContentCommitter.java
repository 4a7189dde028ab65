/*
 * Holds one listener object whose type depends on the method called. onResult reads a function
 * from it as a StateHolder and calls it. commitContent treats it as a ContentTarget for content
 * committed by an input method. register adds it to the snapshot apply observers. commitContent
 * turns the content info into ClipData and a payload, using a platform builder from API 31 and a
 * compat builder below that.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

public final class InputContentCommitter implements ResultCallback {

    public final Object listener;

    public InputContentCommitter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj) {
        SingleArgFunction function = (SingleArgFunction) ((StateHolder) this.listener).getValue();
        function.invoke(obj);
    }

    public boolean commitContent(Holder2 holder2, int i, Bundle bundle) {
        ContentTarget target = (ContentTarget) this.listener;
        int i2 = Build.VERSION.SDK_INT;
        // From API 25, when flag bit 0 is set, read permission is requested first. If that request
        // fails, the failure is logged and false is returned.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoSource) holder2.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoSource) holder2.value).getInfo();
            // The caller's bundle is copied instead of changed before the content info is added
            // under the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoSource source = (ContentInfoSource) holder2.value;
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentInfoBuilder builder;
        if (i2 >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null; any non-null result gives false.
        return ViewCompatUtils.receiveContent(target, builder.build()) == null;
    }

    public void register() {
        synchronized (SnapshotRegistry.lock) {
            // The observer collection is replaced while holding the lock, so concurrent
            // registrations cannot overwrite each other's result.
            SnapshotRegistry.applyObservers = CollectionUtils.plus(SnapshotRegistry.applyObservers, (TwoArgFunction) this.listener);
        }
    }
}
