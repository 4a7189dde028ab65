/*
 * Scheduled task whose behaviour is fixed by which constructor built it. Kind 0 holds an
 * EntryPool: it scans the pool's entry queue, evicts at most one entry and returns the delay
 * before the next run. Kind 1 holds a ValueSource: it calls it once, discards the result and
 * returns -1.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ExpiredEntryEvictor extends NamedItem2 {
    public final byte kind;
    public final Object source;

    public ExpiredEntryEvictor(EntryPool sink, String delegate) {
        super(delegate, true);
        this.kind = (byte) 0;
        this.source = sink;
    }

    // kind 0:移除空闲最久的条目,返回距下次清理的纳秒数(0 表示立即再运行,-1 表示无需再调度)
    @Override
    public final long currentTime() {
        switch (this.kind) {
            case 0:
                EntryPool pool = (EntryPool) this.source;
                // Current time is read once, so every entry is judged against the same instant.
                long max = System.nanoTime();
                int length = 0;
                // Bound for the expired search is now minus baseTime plus 1. Example: baseTime 100
                // and now 1000 give 901, so an entry with expiry 900 can be chosen here but one
                // with expiry 950 cannot.
                long minimalExtraExpiration = max - pool.baseTime + 1;
                long minimalExtraTtn = Long.MAX_VALUE;
                Iterator it = ((ConcurrentLinkedQueue) pool.entries).iterator();
                it.getClass();
                PoolEntry candidate;
                PoolEntry oldestExpired = null;
                PoolEntry oldestIdle = null;
                long nextExpiration = minimalExtraExpiration;
                int aliveCount = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    candidate = (PoolEntry) next;
                    synchronized (candidate) {
                        // Entries with a positive expirationDelay count as alive and are never
                        // chosen. Every other entry adds to length and competes for the smallest
                        // expiry overall.
                        if (pool.expirationDelay(candidate, max) > 0) {
                            aliveCount++;
                        } else {
                            if (candidate.expiry < nextExpiration) {
                                nextExpiration = candidate.expiry;
                                oldestExpired = candidate;
                            }
                            length++;
                            if (candidate.expiry < minimalExtraTtn) {
                                minimalExtraTtn = candidate.expiry;
                                oldestIdle = candidate;
                            }
                        }
                    }
                }
                // An entry older than the bound wins. Otherwise, with more than five non-alive
                // entries, the one with the smallest expiry is taken anyway. Otherwise nothing is
                // evicted and nextExpiration becomes -1.
                if (oldestExpired != null) {
                    candidate = oldestExpired;
                } else if (length > 5) {
                    nextExpiration = minimalExtraTtn;
                    candidate = oldestIdle;
                } else {
                    nextExpiration = -1;
                    candidate = null;
                }
                long genuineDelay;
                if (candidate != null) {
                    synchronized (candidate) {
                        // Rechecked under the same entry lock: removal needs no pending work and
                        // an expiry unchanged since the scan. If either check fails, 0 is returned
                        // so the pass repeats at once.
                        if (candidate.pending.isEmpty() && candidate.expiry == nextExpiration) {
                            candidate.removed = true;
                            ((ConcurrentLinkedQueue) pool.entries).remove(candidate);
                        } else {
                            return 0;
                        }
                    }
                    // The resource is closed outside the entry lock, after the entry has left the
                    // queue.
                    IoUtils.closeQuietly(candidate.resource);
                    // When the queue becomes empty, the pool's scheduler is rescheduled under its
                    // lock, but only if it reports idle.
                    if (((ConcurrentLinkedQueue) pool.entries).isEmpty()) {
                        EvictionScheduler ec = (EvictionScheduler) pool.scheduler;
                        synchronized (ec.lock) {
                            if (ec.isIdle()) {
                                ec.lock.reschedule(ec);
                            }
                        }
                    }
                } else if (oldestIdle != null) {
                    // Between one and five non-alive entries and none past the bound: wait until
                    // the oldest reaches the bound. Example: expiry 950, baseTime 100 and now 1000
                    // give 50.
                    genuineDelay = (minimalExtraTtn + pool.baseTime) - max;
                    return genuineDelay;
                } else if (aliveCount > 0) {
                    // Only alive entries remain, so the next check comes a full baseTime later.
                    genuineDelay = pool.baseTime;
                    return genuineDelay;
                } else {
                    return -1;
                }
                // After an eviction the next pass starts at once, since further entries may also
                // be due.
                genuineDelay = 0;
                return genuineDelay;
            // Kind 1 path.
            default:
                ((ValueSource) this.source).getValue2();
                return -1;
        }
    }

    public ExpiredEntryEvictor(String sink, ValueSource supplier) {
        super(sink, true);
        this.kind = (byte) 1;
        this.source = supplier;
    }
}
