/*
 * Sizes a placeholder view to the status bar's height and tags it with the given mark. The view
 * must already have layout params, because they are changed in place and then set back to trigger
 * a new layout.
 */
package helper;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zy.kd.utils.StatusBarUtils;

public final class StatusBarHelper {

    /**
     * Gives the status view the status bar's height and tags it with the mark.
     */
    public static void attach(Activity activity, FrameLayout statusView, String mark) {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight(activity);
        statusView.setLayoutParams(params);
        statusView.setTag(mark);
    }
}
