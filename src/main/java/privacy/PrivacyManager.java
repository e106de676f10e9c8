/*
 * Keeps process-wide static state that decides whether the splash screen shows again: a copy of
 * the settings, a foreground flag and a weak reference to the last recorded activity.
 * shouldShowSplash returns true only after init, recordActivity and setForeground(true) have all
 * been called.
 */
package privacy;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the privacy pre-init settings and decides whether the splash screen is shown again when
 * the app comes back from the background.
 */
public final class PrivacyManager {

    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_DEBUG = "debug";

    private static Map<String, Object> settings;
    private static boolean foreground;
    /**
     * A weak reference, so the recorded activity can still be garbage-collected; only the fact
     * that one was recorded is checked, not whether it is still alive.
     */
    private static WeakReference<Activity> lastActivity;

    public static void init(Context context, Map<String, Object> configs) {
        // Copied, so later changes to the caller's map have no effect here; a null map throws
        // NullPointerException.
        settings = new HashMap<>(configs);
    }

    public static void setForeground(boolean value) {
        foreground = value;
    }

    public static void recordActivity(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }

    /**
     * True only after init without KEY_DEBUG set to true, once a screen was recorded, and while
     * the last setForeground value is true.
     */
    public static boolean shouldShowSplash() {
        // Boolean.TRUE.equals treats a missing or non-Boolean debug value as off.
        return settings != null && !Boolean.TRUE.equals(settings.get(KEY_DEBUG))
                && lastActivity != null && foreground;
    }
}
