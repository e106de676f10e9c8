package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback interface for error handling.
 */
public interface ErrorListener {

    /**
     * Called when an error occurs.
     *
     * @param errorMessage Error message
     * @param throwable Optional underlying exception
     */
    void onError(@NonNull String errorMessage, @Nullable Throwable throwable);
}
