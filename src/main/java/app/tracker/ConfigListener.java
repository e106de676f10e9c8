package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Configuration listener for handling configuration updates.
 */
public interface ConfigListener {

    /**
     * Called when configuration data is updated.
     *
     * @param config Updated configuration data
     */
    void onConfig(@Nullable JSONObject config);

    /**
     * Called with the configuration source.
     *
     * @param source Source identifier
     */
    void onSource(@Nullable String source);
}
