/*
 * Wraps a strategy id in an object; fromValue builds a new instance on every call, with no range
 * check.
 */
package app.tracker;

/**
 * A tracking strategy, known by its id.
 */
public final class TrackStrategy {
    public final int id;

    private TrackStrategy(int id) {
        this.id = id;
    }

    public static TrackStrategy fromValue(int id) {
        return new TrackStrategy(id);
    }
}
