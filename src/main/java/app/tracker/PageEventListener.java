/*
 * Gets timestamped page callbacks: entering and leaving a page by its path, and named events that
 * occur on it, with properties that may be null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Listener interface for receiving page event callbacks.
 */
public interface PageEventListener {

    void onPageLeave(long timestamp, @NonNull String pagePath);

    void onPageEvent(long timestamp, @NonNull String eventName, @Nullable JSONObject eventProperties);

    void onPageEnter(long timestamp, @NonNull String pagePath, @Nullable JSONObject pageProperties);
}
