/*
 * Callback interface with start, success and error hooks, each given a result value.
 */
package unnamed;

public interface ResultListener {
    void onError(ResultValue resultValue);

    void onStart(ResultValue resultValue);

    void onSuccess(ResultValue resultValue);
}
