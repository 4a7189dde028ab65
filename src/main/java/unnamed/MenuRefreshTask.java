package unnamed;

/**
 * Runnable posted to refresh an activity host, either its state or its options menu.
 */
public final class MenuRefreshTask implements Runnable {
    public final byte kind;
    public final ComposeActivityBase host;

    // kind 0 refreshes the activity's state, any other kind invalidates the options menu
    public MenuRefreshTask(ComposeActivityBase d, byte k) {
        kind = k;
        host = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ComposeActivityBase.refreshState(host);
                return;
            default:
                host.invalidateOptionsMenu();
        }
    }
}
