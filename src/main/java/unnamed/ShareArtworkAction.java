/*
 * A no-argument action with two modes, working over a map view model, a context and a menu-open
 * state. Mode 0 checks whether the active network has internet capability, then either shows an
 * offline toast or sets the view model's sortState to true. Any other mode builds CSV text from
 * the artwork items and opens a share chooser. Both modes set the menu state to false and send
 * event 16 to the callback when showCluster is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Map;

public final class ShareArtworkAction implements Provider {
    /**
     * Selects the branch in invoke: 0 runs the connectivity check, and any other value runs the
     * share export.
     */
    public final byte mode;

    public final ArtworkMapViewModel viewModel;
    public final EventCallback eventCallback;
    public final Context context;
    public final MutableState menuExpanded;

    public ShareArtworkAction(ArtworkMapViewModel artworkMapViewModel, EventCallback eventCallback, Context context, MutableState mutableState, byte mode) {
        this.mode = mode;
        viewModel = artworkMapViewModel;
        this.eventCallback = eventCallback;
        this.context = context;
        menuExpanded = mutableState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Context context;
        MutableState mutableState;
        ArtworkMapViewModel artworkMapViewModel;
        switch (mode) {
            case 0:
                artworkMapViewModel = this.viewModel;
                // The callback is cast to EventCallbackImpl before perform is called, so any other
                // implementation causes a ClassCastException here.
                if (((Boolean) artworkMapViewModel.showCluster.state.getValue()).booleanValue()) {
                    ((EventCallbackImpl) eventCallback).perform(16);
                }
                context = this.context;
                context.getClass();
                // i becomes 1 only when an active network exists and its capabilities report
                // capability 12; if either lookup returns null, it stays 0.
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // 12 = NET_CAPABILITY_INTERNET
                        i = networkCapabilities.hasCapability(12) ? 1 : 0;
                    }
                }
                if (i == 0) {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, context.getString(R.string.deviceOffline), 1).show();
                } else {
                    artworkMapViewModel.sortState.setValue(Boolean.TRUE);
                }
                // The menu is closed whether the device was offline or not.
                mutableState = this.menuExpanded;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState = this.menuExpanded;
                mutableState.setValue(Boolean.FALSE);
                artworkMapViewModel = this.viewModel;
                if (((Boolean) artworkMapViewModel.showCluster.state.getValue()).booleanValue()) {
                    ((EventCallbackImpl) eventCallback).perform(16);
                }
                context = this.context;
                context.getClass();
                // With no items nothing is shared, although the menu has already been closed
                // above.
                if (!artworkMapViewModel.artworkItems.isEmpty()) {
                    // A header row is followed by one line per item in longitude, latitude, type,
                    // name order; an item at latitude 52.5 and longitude 13.4 with type statue and
                    // name Bear gives "13.4,52.5,statue,Bear".
                    StringBuilder sb = new StringBuilder(StringConcat.concat("longitude,latitude,type", System.lineSeparator()));
                    ArrayList arrayList = artworkMapViewModel.artworkItems;
                    int size = arrayList.size();
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        Attributes attributes = (Attributes) obj;
                        double d = attributes.latitude;
                        double d2 = attributes.longitude;
                        Map map = attributes.tags;
                        String str = (String) map.get("artwork_type");
                        // A missing artwork_type becomes an empty field, and a missing name
                        // becomes "No name".
                        if (str == null) {
                            str = "";
                        }
                        String str2 = (String) map.get("name");
                        if (str2 == null) {
                            str2 = "No name";
                        }
                        String lineSeparator = System.lineSeparator();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(d2);
                        sb2.append(",");
                        sb2.append(d);
                        sb2.append(",");
                        sb2.append(str);
                        sb2.append(",");
                        sb2.append(str2);
                        sb2.append(lineSeparator);
                        sb.append(sb2.toString());
                    }
                    // Sends the CSV as plain-text extra data through ACTION_SEND, wrapped in a
                    // chooser titled "Share via".
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.setType("text/plain");
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                }
                return unit;
        }
    }
}
