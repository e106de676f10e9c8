/*
 * Records page views as info-level log lines tagged StatTracker, ending with the page name.
 */
package helper;

import android.app.Activity;
import android.util.Log;

public final class StatTracker {

    /**
     * Records a page view in the log.
     */
    public static void trackPage(Activity activity, String page) {
        Log.i("StatTracker", "page view: " + page);
    }
}
