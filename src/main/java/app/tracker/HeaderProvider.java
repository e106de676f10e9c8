/*
 * Supplies extra string headers for a given Level, or null when it has none.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderProvider {
    @Nullable HashMap<String, String> headersFor(@NonNull Level level);
}
