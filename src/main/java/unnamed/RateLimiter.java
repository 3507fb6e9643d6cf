package unnamed;

import javax.annotation.concurrent.GuardedBy;

/**
 * A rate-limiter.
 */
public final class RateLimiter
{
    @GuardedBy("lock")
    public long lastGrantTime = Long.MIN_VALUE;
    public final Object lock = new Object();
    public long intervalMillis;

    /**
     * Creates a rate-limiter using minIntervalMillis as the minimum milliseconds
     * between permits.
     * @param minIntervalMillis the minimum milliseconds between permits.
     */
    public RateLimiter(long minIntervalMillis)
    {
        intervalMillis = minIntervalMillis;
    }

    /**
     * Returns true if a permit is acquired and false otherwise.
     */
    public final boolean tryAcquire()
    {
        synchronized (lock)
        {
            final long now = ServiceLocator.INSTANCE.settingsStore.now();
            // A permit needs intervalMillis since the last grant. With 1000 and a grant at 5000,
            // calls before 6000 get false. The Long.MIN_VALUE start lets a first call with
            // non-negative now pass.
            if (lastGrantTime + intervalMillis > now)
            {
                return false;
            }

            lastGrantTime = now;
            return true;
        }
    }
}
