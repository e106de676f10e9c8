package app.tracker;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Callback interface for JSON data.
 */
@Deprecated
public interface JsonHandler {

    /**
     * Called with a JSON object.
     *
     * @param jsonData JSON data
     */
    void onJson(@NonNull JSONObject jsonData);
}
