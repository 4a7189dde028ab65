/*
 * Runs one of two map-related actions when getValue2 is called, chosen by the mode byte fixed at
 * construction, and always returns Unit. Mode 0 opens a Commons wiki page through an ACTION_VIEW
 * intent; any other mode launches a suspend block in the view model's lifecycle scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ContextActionTask implements Provider {
    public final byte mode;
    public final ArtworkMapViewModel map;

    public final Context context;

    public ContextActionTask(ArtworkMapViewModel map, Context context, byte mode) {
        this.mode = mode;
        this.map = map;
        this.context = context;
    }

    @Override
    public final Object getValue2() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        ArtworkMapViewModel artworkMapViewModel = this.map;
        switch (mode) {
            default:
                // These getClass calls only force a NullPointerException if the view model or
                // context is null, before anything is launched.
                artworkMapViewModel.getClass();
                context.getClass();
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(artworkMapViewModel), null, null, new ContextSuspendBlock(context, artworkMapViewModel, null, (byte) 7), 3);
                return unit;
            case 0:
                String id = (String) artworkMapViewModel.clusterSource.get("wikimedia_commons");
                // A missing id gives the bare wiki path instead of putting null into the URL.
                if (id == null)
                    id = "";
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://commons.wikimedia.org/wiki/" + id)));
                return unit;
        }
    }
}
