// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdSignals {
    void registerView(View view);

    void recordTouchEvent(int x, int y, int type);

    String getViewSignals(Context context, View view, Activity activity);

    String getClickSignals(Context context, String query, View view);

    void recordMotionEvent(MotionEvent event);

    String getSignals(Context context);

    String getSignalsWithQuery(Context context, String query, View view, Activity activity);
}
