/*
 * Receives tracked events in several shapes: session events with a session id, key/value pairs,
 * raw JSON events, detailed events split into separate string fields, and status events, three of
 * them carrying a foreground flag.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event callback for receiving detailed event information.
 */
public interface EventCallback {
    void onSessionEvent(@NonNull String eventName, @NonNull String eventType, @NonNull String sessionId);

    void onPairEvent(@NonNull String key, @NonNull String value);

    void onJsonEvent(boolean isForeground, @NonNull JSONObject jsonEvent);

    /**
     * May throw JSONException, so an implementation can build JSON from these strings without
     * catching; eventId is the only argument allowed to be null.
     */
    void onDetailedEvent(boolean isForeground,
                         @Nullable String eventId,
                         @NonNull String type,
                         @NonNull String name,
                         @NonNull String category,
                         @NonNull String action,
                         @NonNull String data) throws JSONException;

    void onStatusEvent(boolean isForeground, @Nullable JSONObject statusData);
}
