/*
 * Reads and stores a session token; a read may return null, but any token stored must be non-null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for session token management.
 */
public interface SessionProvider {

    @Nullable
    String getSessionToken();

    void setSessionToken(@NonNull String token);
}
