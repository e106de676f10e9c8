package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback interface that may be invoked from any thread.
 */
public interface AnyThreadCallback {

    /**
     * Called when data is available, from any thread.
     *
     * @param message Data payload
     */
    @AnyThread
    void onMessage(@NonNull Payload message);

    /**
     * Payload wrapper for thread communication.
     */
    final class Payload {
        /**
         * String representation of the payload data.
         */
        @Nullable
        public final String value;

        /**
         * Creates a payload with the specified value.
         *
         * @param value String representation of data
         */
        public Payload(@Nullable String value) {
            // The only field is final, so a Payload cannot change after construction and can be
            // handed between threads. value may be null.
            this.value = value;
        }
    }
}
