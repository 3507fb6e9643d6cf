// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzbs$zza;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public final TaskHolder holder;
    public final zzbs$zza.a timestamps;
    public Method getTimestampsMethod;

    public ReflectiveTask(TaskHolder holder, String tag, String methodName, zzbs$zza.a timestamps, int environment, int id) {
        this.holder = holder;
        this.timestamps = timestamps;
    }

    public abstract void applyTimestamps() throws IllegalAccessException, InvocationTargetException;
}
