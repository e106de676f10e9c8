/*
 * Receives events by name, either as a timed event with namespace, id and duration, or as a name
 * with optional JSON parameters.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Interface for tracking V3 events with timing information.
 */
public interface EventV3Callback {

    void onTimedEvent(@NonNull String eventName,
                      @NonNull String namespace, String params, long eventId, long duration, String metadata);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject eventParams);

}
