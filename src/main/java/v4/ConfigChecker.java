/*
 * Rejects a tracker config whose app key is null or has zero length, before the config is used.
 */
package v4;

import android.text.TextUtils;

import app.tracker.AppConfig;

public final class ConfigChecker {

    /**
     * Throws IllegalArgumentException when the config has no app key.
     */
    public static void check(AppConfig config) {
        if (TextUtils.isEmpty(config.getAppKey())) {
            throw new IllegalArgumentException("app key is empty");
        }
    }
}
