package app.tracker;

import org.json.JSONObject;

/**
 * Interface for providing page information to the tracking system.
 */
public interface PageInfo {

    /**
     * No nullness is declared for path, title or extras; callers should check.
     */
    String path();

    String title();

    JSONObject getExtras();
}
