/*
 * An empty final class that carries the Jelly Bean TargetApi annotation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class ApiCompat {}
