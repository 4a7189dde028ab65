/*
 * Unit of work: execute is required, onPrepare an optional no-op hook.
 */
package unnamed;

public abstract class Task {
	public void onPrepare(){

	}

	public abstract void execute();
}
