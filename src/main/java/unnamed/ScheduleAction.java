/*
 * Defers one piece of map work until it can run. getValue resumes the callback at once when the
 * panel is destroyed. Otherwise it hands a MapState2 built from all the captured values to the
 * panel's session through runOrRelease, with the flag true. The constructor takes the values in a
 * different order from the fields.
 */
package unnamed;

public final class ScheduleAction implements ValueSource {
	public final NativeMapController panel;
	public final ResumeHandle callback;
	public final PendingContinuation sink;
	public final InputSession source;
	public final ViewportScope scope;
	public final Function1 onDone;
	public final HostRef host;
	public final Callback2 onError;

	@Override
	public final Object getValue() {
		final NativeMapController panel = this.panel;
		final ResumeHandle callback = this.callback;
		// A destroyed panel only resumes callback; no work is scheduled.
		if (panel.isDestroyed()) {
			callback.resume();
		} else {
			final NativeMapSession mapCore = panel.mapCore;
			final HostRef host = this.host;
			final Callback2 onError = this.onError;
			final ViewportScope scope = this.scope;
			final InputSession source = this.source;
			final PendingContinuation sink = this.sink;
			final Function1 onDone = this.onDone;
			mapCore.runOrRelease(callback, new MapState2(host, scope, source, sink, onDone, onError, callback, panel), true);
		}
		return Unit.INSTANCE;
	}

	public ScheduleAction(HostRef host, ViewportScope scope, InputSession source, PendingContinuation sink, Function1 onDone, Callback2 onError, ResumeHandle callback, NativeMapController panel) {
		this.panel = panel;
		this.callback = callback;
		this.sink = sink;
		this.source = source;
		this.scope = scope;
		this.onDone = onDone;
		this.host = host;
		this.onError = onError;
	}
}
