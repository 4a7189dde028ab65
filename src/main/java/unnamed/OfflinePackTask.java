/*
 * Callback for a Response in the offline manager. Mode 0 handles a finished pack listing: it
 * completes readySignal, then moves the state from loading to a snapshot list of the packs. Any
 * other mode starts that listing through runIfOpen, passing a mode-0 task as the continuation. It
 * fails with a storage exception if runIfOpen reports false. An error in the response always goes
 * to owner.fail, and the result is always unit.
 */
package unnamed;

public final class OfflinePackTask implements UnaryFunction {
    public final byte mode;
    public final OfflineManager owner;

    public OfflinePackTask(OfflineManager owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Response response = (Response) result;
        Object value;
        Throwable error;
        switch (mode) {
            case 0: {
                value = response.value;
                error = Response.exceptionOrNull(value);
                OfflineManager owner = this.owner;
                if (error == null) {
                    // readySignal completes before the state changes.
                    owner.readySignal.complete(unit);
                    StateCell state = owner.state;
                    PackListState packs = new PackListState(CollectionUtils.toList((Iterable) owner.packs.values()));
                    // compareAndSet replaces only PackListLoading, so a state that has already
                    // moved on is left alone. The list copies the pack values as they stand now.
                    state.compareAndSet(PackListLoading.INSTANCE, packs);
                } else {
                    owner.fail(error);
                }

                return unit;
            }
            default: {
                value = response.value;
                error = Response.exceptionOrNull(value);
                OfflineManager that = this.owner;
                if (error == null) {
                    // A new mode-0 task handles the listing's response. A false return from
                    // runIfOpen is treated as closed storage.
                    if (!OfflineManager.runIfOpen(that, "list the offline packs", new DispatchFunction4((byte) 14), new SwitchLambda3(that, (byte) 18), new OfflinePackTask(that, (byte) 0), 24)) {
                        that.fail(new OfflineStorageException("The offline storage is closed", null));
                    }
                } else {
                    that.fail(error);
                }

                return unit;
            }
        }
    }
}
