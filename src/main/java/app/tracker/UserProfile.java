/*
 * Declares an empty interface type with no methods or constants.
 */
package app.tracker;

public interface UserProfile {
}
