package unnamed;

import com.google.android.gms.internal.ads.zzbs$zza;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Reads a pair of timestamps through a reflected method and applies them.
 */
public final class TimestampReader extends ReflectiveTask
{

    /**
     * The result of the first call to the reflected method.
     */
    public List<Long> cachedTimestamps;

    public TimestampReader(TaskHolder holder, String tag, String methodName, zzbs$zza.a timestamps, int environment)
    {
        super(holder, tag, methodName, timestamps, environment, 31);
        this.cachedTimestamps = null;
    }

    /**
     * Resets both timestamps, then applies the cached pair when it holds two entries.
     */
    @Override
    public final void applyTimestamps()
            throws IllegalAccessException, InvocationTargetException
    {
        // Both times are reset first, so a null or wrong-sized list leaves -1 instead of an
        // earlier pair.
        timestamps.setStartTime(-1);
        timestamps.setEndTime(-1);

        /*
           Fetch the timestamps once and keep them.
         */
        if (cachedTimestamps == null)
        {
            // This is a static call with holder.args. A null result is not kept, so the method is
            // invoked again next time.
            cachedTimestamps = (List<Long>) getTimestampsMethod.invoke(null, holder.args);
        }

        /*
           Check cache is filled and valid.
         */
        if (cachedTimestamps == null || cachedTimestamps.size() != 2)
        {
            return;
        }

        // The pair is set while holding the timestamps monitor.
        synchronized (timestamps)
        {
            timestamps.setStartTime(cachedTimestamps.get(0).longValue());
            timestamps.setEndTime(cachedTimestamps.get(1).longValue());
        }
    }
}
