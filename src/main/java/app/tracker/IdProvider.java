package app.tracker;

import androidx.annotation.Nullable;

/**
 * Interface for providing unique identifiers.
 */
public interface IdProvider {
    /**
     * Either id may be null, so callers must handle a missing value.
     */
    @Nullable
    String getDeviceId();

    @Nullable
    String getUserId();
}
