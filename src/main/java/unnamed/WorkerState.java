/*
 * Lists the five states a worker can be in, from holding a CPU slot through blocking, parking and
 * dormant to terminated.
 */
package unnamed;

public enum WorkerState {

    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
