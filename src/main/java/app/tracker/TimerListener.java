package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Timer event listener for handling timing-based events.
 */
public interface TimerListener {

    /**
     * Called when timer is started.
     */
    void onStart();

    /**
     * Called with a time value.
     *
     * @param elapsedTime Elapsed time
     */
    void onDelay(long elapsedTime);

    /**
     * Called when timer completes.
     *
     * @param timerData Optional timer completion data
     */
    void onFinish(@Nullable JSONObject timerData);
}
