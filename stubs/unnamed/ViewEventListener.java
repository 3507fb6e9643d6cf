// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.view.View;

public interface ViewEventListener {
    void onHide();

    void onShow();

    void onViewAttached(View view);
}
