package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Result listener for handling operation outcomes.
 */
public interface ResultListener {

    /**
     * Called when an operation completes successfully.
     *
     * @param result Operation result data
     */
    void onSuccess(@Nullable JSONObject result);

    /**
     * Called when an operation encounters an error.
     *
     * @param error Error information
     */
    void onError(@Nullable JSONObject error);

    /**
     * Called when an operation is cancelled.
     *
     * @param cancelReason Cancellation reason data
     */
    void onCancel(@Nullable JSONObject cancelReason);
}
